/*
 * Runs a root shell command through libsu's Shell and folds its /proc/net/dev style output into
 * one byte total. Each interface row other than loopback is split into counters, and its received
 * and transmitted bytes are added. The result is null only when the command fails or prints
 * nothing, so a caller can tell an unreadable source from zero traffic.
 */
package unnamed;

import com.topjohnwu.superuser.Shell;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

/**
 * The Stats tab's total traffic counter: the device's received and sent bytes from a root
 * command whose output has the /proc/net/dev form. DispatchFunction's default case is its reading.
 */
public final class NetworkStatsReader {
   /** The command the Stats tab runs. */
   public static final String COMMAND = "cat /proc/net/dev";

   /**
    * exec() waits for the command to finish, so this call blocks its caller for as long as the
    * command runs.
    */
   public final Long read(String argument) {
            NetworkStatsReader reader = this;
            // The argument runs as a shell command. The result is null unless the exit code is 0
            // and there is output; otherwise it is a Long.
            Shell.Result result = Shell.cmd((String) argument).exec();
            Object total = null;
            if (result.getCode() == 0) {
               Collection out = result.getOut();
               if (!out.isEmpty()) {
                  Iterable<String> lines = result.getOut();
                  // Sums the first and ninth counters of every interface except loopback
                  long sum = 0L;
                  for (String line : lines) {
                     // Only lines with a colon are counted, and the text before the colon is the
                     // interface name compared with "lo".
                     String trimmed = StringsKt.trim((CharSequence) line).toString();
                     // The header rows of /proc/net/dev contain no colon, so only interface rows
                     // pass this check. For example, "lo: 5 …" is excluded while "wlan0: 5 …" is
                     // kept.
                     if (trimmed.indexOf(':') >= 0
                        && !Intrinsics.areEqual(StringsKt.trim((CharSequence) StringsKt.substringBefore(trimmed, ':', trimmed)).toString(), "lo")) {
                        String stats = StringsKt.trim((CharSequence) StringsKt.substringAfter(trimmed, ':', trimmed)).toString();
                        // Splitting on runs of whitespace turns the sixteen counters after the
                        // colon into fields 0 through 15.
                        List fields = new Regex("\\s+").split(stats, 0);
                        // Lines with fewer than 16 whitespace-separated fields are skipped. A
                        // field that doesn't parse as a base-10 long counts as 0, so a line with
                        // 100 and 200 in those two fields adds 300.
                        if (fields.size() >= 16) {
                           // In /proc/net/dev, field 0 is the received-bytes column and field 8
                           // the transmitted-bytes column.
                           String received = (String) CollectionsKt.getOrNull(fields, 0);
                           long receivedBytes;
                           Long parsedReceived;
                           if (received != null && (parsedReceived = StringsKt.toLongOrNull(received, 10)) != null) {
                              receivedBytes = parsedReceived;
                           } else {
                              receivedBytes = 0L;
                           }

                           String sent = (String) CollectionsKt.getOrNull(fields, 8);
                           long sentBytes;
                           Long parsedSent;
                           if (sent != null && (parsedSent = StringsKt.toLongOrNull(sent, 10)) != null) {
                              sentBytes = parsedSent;
                           } else {
                              sentBytes = 0L;
                           }

                           sum += receivedBytes + sentBytes;
                        }
                     }
                  }

                  // If the command succeeded but no row qualified, the total is 0 rather than
                  // null.
                  total = sum;
               }
            }

            return (Long) total;
   }
}
