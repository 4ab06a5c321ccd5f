/*
 * Rebuilds a ProxyInfoProbeEvent from an intent's extras, one extra per field, and returns null
 * when the intent is null or has no eventType extra.
 */
package unnamed;

import android.content.Intent;

/** Reads values that other components hand over in intents. */
public final class IntUtils {
   private IntUtils() {
   }

   /**
    * The proxy-info probe event carried in the intent's extras (one extra per event field, under the
    * field's name), or null when the intent carries no event.
    */
   public static ProxyInfoProbeEvent parseProbeEvent(Intent intent) {
      // Only the presence of eventType is checked; any other missing extra falls back to a
      // default.
      if (intent == null || !intent.hasExtra("eventType")) {
         return null;
      }
      // Missing ints default to -1 for uid and 0 for hitCount and windowSecs, so a uid of -1 may
      // mean none was sent.
      return new ProxyInfoProbeEvent(text(intent, "eventType"), text(intent, "packageName"),
            text(intent, "packagesCsv"), intent.getIntExtra("uid", -1), text(intent, "proto"),
            text(intent, "portsHint"), intent.getIntExtra("hitCount", 0), intent.getIntExtra("windowSecs", 0),
            text(intent, "source"));
   }

   private static String text(Intent intent, String key) {
      // A missing or non-string extra comes back null and becomes the empty string.
      String value = intent.getStringExtra(key);
      return value != null ? value : "";
   }
}
