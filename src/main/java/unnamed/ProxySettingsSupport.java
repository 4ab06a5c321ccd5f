/*
 * Turns port text from the user and from JSON into checked integer ports and canonical chain
 * strings. parsePort is the base check for one port. parsePortList builds an all-or-nothing list
 * from comma text, and parsePortsFromJson accepts a number, a string or an array.
 * normalizeProfileChain first cleans a priority chain with keepNumericChars, then checks each port
 * against an allowed list. Every method is static and keeps no state.
 */
package unnamed;

import androidx.compose.material3.SnackbarHostState;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import org.json.JSONArray;
import org.json.JSONObject;

/** The myproxy profile's parsers (upstream ports, backend mode, priority chain) and its message helper. */
public final class ProxySettingsSupport {
   /**
   /**
    * Anything other than "priority", compared after trimming and lower-casing with Locale.ROOT,
    * maps to "balance". That includes null and blank input, so " Priority " gives "priority" and
    * "fast" gives "balance".
    */
   public static final String normalizeSortMode(String str) {
      String trimmed;
      String lower;
      if (str != null && (trimmed = StringsKt.trim((CharSequence) str).toString()) != null) {
         lower = trimmed.toLowerCase(Locale.ROOT);
      } else {
         lower = null;
      }
      // areEqual accepts a null lower without throwing, which is how null input reaches the
      // balance branch.
      if (kotlin.jvm.internal.Intrinsics.areEqual(lower, "priority")) {
         return "priority";
      }
      return "balance";
   }

   /**
    * Normalizes a port chain such as "1080,1081;1082": ';' separates groups and ',' separates
    * ports within a group. Input with nothing left after cleaning gives "". An empty allowed list,
    * or any invalid group or port, gives null.
    */
   public static final String normalizeProfileChain(String str, List allowed) {
      // keepNumericChars first folds comma-like and semicolon-like characters to ',' and ';',
      // drops everything else except digits and whitespace, and caps the text at 192 characters.
      String cleaned = StringsKt.trim((CharSequence) keepNumericChars(str)).toString();
      // Input made only of symbols or letters ends up empty and gives "", even when allowed is
      // empty, since this test runs before the allowed check.
      if (cleaned.length() == 0) {
         return "";
      }
      // allowed becomes a set once, so each port lookup is a set check, and duplicates in allowed
      // change nothing.
      Set allowedPorts = CollectionsKt.toSet(allowed);
      if (!allowedPorts.isEmpty()) {
         Set seen = new LinkedHashSet<>();
         ArrayList groups = new ArrayList<>();
         // split with limit 0 keeps empty pieces, which is how a doubled or trailing ';' reaches
         // the empty-group test.
         for (String group : (List<String>) StringsKt.split((CharSequence) cleaned, new char[]{';'}, false, 0)) {
            String trimmedGroup = StringsKt.trim((CharSequence) group).toString();
            // An empty group, as in "1080;;1081" or a trailing ';', rejects the whole chain.
            if (trimmedGroup.length() == 0) {
               return null;
            }
            ArrayList ports = new ArrayList<>();
            // An empty piece between commas, as in "1080,,1081", goes to parsePort as "" and
            // rejects the chain, unlike parsePortList, which skips blank parts.
            for (String part : (List<String>) StringsKt.split((CharSequence) trimmedGroup, new char[]{','}, false, 0)) {
               Integer port = parsePort(part);
               // Every port must be allowed and used only once across all groups
               if (port != null && allowedPorts.contains(port) && seen.add(port)) {
                  ports.add(port);
                  continue;
               }
               return null;
            }
            if (ports.isEmpty()) {
               return null;
            }
            // Ports in a group keep the order they were typed in; only spacing and the form of the
            // separators change.
            groups.add(CollectionsKt.joinToString(ports, ",", "", "", -1, "...", null));
         }
         // Groups are rejoined without the spaces that were trimmed away. With 1080, 1081 and 1082
         // allowed, " 1080, 1081 ；1082" becomes "1080,1081;1082".
         return CollectionsKt.joinToString(groups, ";", "", "", -1, "...", null);
      }
      return null;
   }

   /**
    * Parses a comma-separated port list. Blank parts such as "1080,,1081" are skipped. Any other
    * part that is not a valid port makes the whole result null.
    */
   public static final List parsePortList(String str) {
      Iterable parts = StringsKt.split((CharSequence) str, new char[]{','}, false, 0);
      ArrayList ports = new ArrayList<>();
      Iterator iterator = parts.iterator();
      while (true) {
         boolean hasNext = iterator.hasNext();
         // port is reset to null on every pass, so a blank part adds nothing instead of repeating
         // the previous port.
         Integer port = null;
         if (!hasNext) {
            break;
         }
         String part = StringsKt.trim((CharSequence) (String) iterator.next()).toString();
         if (part.length() != 0) {
            port = parsePort(part);
            if (port == null) {
               return null;
            }
         }
         if (port != null) {
            ports.add(port);
         }
      }
      // Duplicates are removed, keeping the first occurrence, so "80,81,80" gives [80, 81]. A list
      // that ends up empty is returned as null, never as an empty list.
      List distinct = CollectionsKt.distinct(ports);
      if (!distinct.isEmpty()) {
         return distinct;
      }
      return null;
   }

   /**
    * Returns the port as an Integer only when the trimmed text is all digits and lies in 1..65535.
    * "0", "65536", "+80", "8 0" and "" all give null.
    */
   public static final Integer parsePort(String str) {
      String digits = StringsKt.trim((CharSequence) str).toString();
      // The labeled block leaves digits set only when every character is a digit. Breaking out of
      // allDigits skips the line that nulls it, while a non-digit or an empty string falls through
      // to that line.
      allDigits: {
         if (digits.length() > 0) {
            int index = 0;
            while (true) {
               if (index >= digits.length()) {
                  break allDigits;
               }
               if (!Character.isDigit(digits.charAt(index))) {
                  break;
               }
               index++;
            }
         }
         digits = null;
      }
      if (digits != null) {
         // A digit string too long for an int also gives null, which keeps huge values from
         // wrapping into the valid range.
         Integer port = StringsKt.toIntOrNull(digits);
         if (port != null) {
            int value = port.intValue();
            if (1 <= value && value < 65536) {
               return port;
            }
         }
      }
      return null;
   }

   /**
    * Reads ports from a JSON value that may be a number, a comma-separated string or an array.
    * Null, JSONObject.NULL and any other type give the shared empty list.
    */
   public static final List parsePortsFromJson(Object value) {
      // emptyList gives a read-only list shared by every empty result, so callers must not add to
      // what they get back.
      List empty = CollectionsKt.emptyList();
      if (value != null && !value.equals(JSONObject.NULL)) {
         Number port = null;
         if (value instanceof Number) {
            // Fractional numbers are truncated before the range check, so 8080.9 counts as 8080.
            Number number = ((Number) value).intValue();
            int intValue = number.intValue();
            if (1 <= intValue && intValue < 65536) {
               port = number;
            }
            if (port != null) {
               // A single number gives a one-element list; an out-of-range one, such as 0 or
               // 70000, gives the empty list.
               return CollectionsKt.listOf(port.intValue());
            }
            return empty;
         }
         if (value instanceof String) {
            // A string follows parsePortList's all-or-nothing rule: one bad part gives an empty
            // list.
            List ports = parsePortList((String) value);
            if (ports == null) {
               return empty;
            }
            return ports;
         }
         if (value instanceof JSONArray) {
            List ports = new ArrayList<>();
            JSONArray array = (JSONArray) value;
            int length = array.length();
            // Unlike the string form, an array only skips bad entries. [80, "x", 70000, "81"]
            // gives [80, 81].
            for (int index = 0; index < length; index++) {
               // opt does not throw for an index inside the array. A null or JSON-null entry
               // matches neither type test and is skipped, as are booleans and nested values.
               Object item = array.opt(index);
               if (item instanceof Number) {
                  // Array numbers are truncated like the single-number case, so 80.7 adds 80.
                  Number number = ((Number) item).intValue();
                  int intValue = number.intValue();
                  if (1 > intValue || intValue >= 65536) {
                     number = null;
                  }
                  if (number != null) {
                     ports.add(Integer.valueOf(number.intValue()));
                  }
               } else if (item instanceof String) {
                  // A string entry goes to parsePort on its own, so "80,81" inside an array is
                  // dropped rather than split.
                  Number number = parsePort((String) item);
                  if (number != null) {
                     ports.add(Integer.valueOf(number.intValue()));
                  }
               }
            }
            // Duplicates across number and string entries are removed, keeping the first
            // occurrence.
            return CollectionsKt.distinct(ports);
         }
      }
      return empty;
   }

   /**
    * Keeps digits and whitespace and maps the full-width, small and ideographic comma forms to ','
    * and the semicolon forms of several scripts to ';'. Every other character is dropped, so "port
    * 80，81" becomes " 80,81".
    */
   public static final String keepNumericChars(String str) {
      StringBuilder builder = new StringBuilder();
      for (int index = 0; index < str.length(); index++) {
         char current = str.charAt(index);
         // Character.isDigit accepts any Unicode decimal digit, not only 0 to 9, so those are kept
         // as well.
         if (Character.isDigit(current)) {
            builder.append(current);
         } else if (current != ',' && current != '\uff0c' && current != '\ufe50' && current != '\uff64'
               && current != '\u3001') {
            if (current != ';' && current != '\uff1b' && current != '\ufe54' && current != '\ufe14'
                  && current != '\u037e' && current != '\u061b') {
               // Whitespace is kept so it still separates digits: "10 80" stays two tokens, and
               // parsePort later rejects that part instead of reading it as 1080.
               if (CharsKt.isWhitespace(current)) {
                  builder.append(current);
               }
            } else {
               // Any semicolon variant becomes a plain ';'
               builder.append(';');
            }
         } else {
            // Any comma variant becomes a plain ','
            builder.append(',');
         }
      }
      // The 192-character cap applies after the mapping, so dropped characters do not count toward
      // it.
      return StringsKt.take(builder.toString(), 192);
   }

   /**
    * Posts message on scope and returns at once, without waiting for it to be shown.
    */
   public static final void showMessage(CoroutineScope scope, SnackbarHostState messages, String message) {
      // showSnackbar suspends until the snackbar leaves, so it runs in its own coroutine. It gets
      // no action label, no dismiss action and the short duration.
      BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope1, cont) -> messages.showSnackbar(message, null, false, androidx.compose.material3.SnackbarDuration.Short, (kotlin.coroutines.Continuation) cont));
   }
}
