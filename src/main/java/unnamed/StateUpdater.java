/*
 * Single-argument callback that takes a String and writes a derived form of it into a
 * MutableState, with the handling fixed by a mode code. Modes fall into three kinds: storing the
 * text unchanged, handing it to a TextAndHashUtils setter with a per-mode number, or keeping only
 * its digits before TextAndHashUtils.setTruncated with a length of 4 or 8. Many modes repeat the
 * same handling with the same number, so changing one mode means editing only its own case.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stores a String in state, processed according to mode. Every mode returns Unit.
 */
public final class StateUpdater implements Function1 {
   public final int mode;
   public final MutableState state;

   /**
    * mode picks the case in invoke; any value outside 0 to 28 takes the default branch.
    */
   public StateUpdater(MutableState state, int mode) {
      this.mode = mode;
      this.state = state;
   }

   @Override
   public final Object invoke(Object value) {
      int mode = this.mode;
      Unit result = Unit.INSTANCE;
      MutableState state = this.state;
      // The cast throws ClassCastException for an argument that is not a String.
      String text = (String)value;
      StringBuilder digits;
      int length;
      switch(mode) {
      // Modes 0, 5, 15, 18 and 28 store the text unchanged.
      case 0:
         // getClass acts as a null check: a null text throws NullPointerException before state
         // changes.
         text.getClass();
         state.setValue(text);
         break;
      case 1:
         // Modes 1, 9 and 22 pass 120; 2, 10, 17 and 23 pass 220; 6 and 19 pass 48; 7, 8, 20 and
         // 21 pass 180; 16 and the default pass 64.
         TextAndHashUtils.setParsedInt(120, state, text, text);
         break;
      case 2:
         TextAndHashUtils.setParsedInt(220, state, text, text);
         break;
      case 3:
         // setFilteredText is used only by modes 3, with 64, and 4, with 48.
         TextAndHashUtils.setFilteredText(64, state, text, text);
         break;
      case 4:
         TextAndHashUtils.setFilteredText(48, state, text, text);
         break;
      case 5:
         text.getClass();
         state.setValue(text);
         break;
      case 6:
         TextAndHashUtils.setParsedInt(48, state, text, text);
         break;
      case 7:
         TextAndHashUtils.setParsedInt(180, state, text, text);
         break;
      case 8:
         TextAndHashUtils.setParsedInt(180, state, text, text);
         break;
      case 9:
         TextAndHashUtils.setParsedInt(120, state, text, text);
         break;
      case 10:
         TextAndHashUtils.setParsedInt(220, state, text, text);
         break;
      case 11:
         // Modes 11, 12, 14, 24, 25 and 27 keep the digits and pass 8; modes 13 and 26 pass 4.
         digits = TextAndHashUtils.newBuilder(text);
         length = text.length();

         for(int i = 0; i < length; ++i) {
            char c = text.charAt(i);
            // Character.isDigit accepts any Unicode decimal digit, not only ASCII 0 to 9; for
            // example "12-34 ab5" yields "12345".
            if (Character.isDigit(c)) {
               digits.append(c);
            }
         }

         // The filtered digits and the length limit go to setTruncated, which writes the state.
         TextAndHashUtils.setTruncated(digits, 8, state);
         break;
      case 12:
         digits = TextAndHashUtils.newBuilder(text);
         length = text.length();

         for(int i = 0; i < length; ++i) {
            char c = text.charAt(i);
            if (Character.isDigit(c)) {
               digits.append(c);
            }
         }

         TextAndHashUtils.setTruncated(digits, 8, state);
         break;
      case 13:
         digits = TextAndHashUtils.newBuilder(text);
         length = text.length();

         for(int i = 0; i < length; ++i) {
            char c = text.charAt(i);
            if (Character.isDigit(c)) {
               digits.append(c);
            }
         }

         TextAndHashUtils.setTruncated(digits, 4, state);
         break;
      case 14:
         digits = TextAndHashUtils.newBuilder(text);
         length = text.length();

         for(int i = 0; i < length; ++i) {
            char c = text.charAt(i);
            if (Character.isDigit(c)) {
               digits.append(c);
            }
         }

         TextAndHashUtils.setTruncated(digits, 8, state);
         break;
      case 15:
         text.getClass();
         state.setValue(text);
         break;
      case 16:
         TextAndHashUtils.setParsedInt(64, state, text, text);
         break;
      case 17:
         TextAndHashUtils.setParsedInt(220, state, text, text);
         break;
      case 18:
         text.getClass();
         state.setValue(text);
         break;
      case 19:
         TextAndHashUtils.setParsedInt(48, state, text, text);
         break;
      case 20:
         TextAndHashUtils.setParsedInt(180, state, text, text);
         break;
      case 21:
         TextAndHashUtils.setParsedInt(180, state, text, text);
         break;
      case 22:
         TextAndHashUtils.setParsedInt(120, state, text, text);
         break;
      case 23:
         TextAndHashUtils.setParsedInt(220, state, text, text);
         break;
      case 24:
         digits = TextAndHashUtils.newBuilder(text);
         length = text.length();

         for(int i = 0; i < length; ++i) {
            char c = text.charAt(i);
            if (Character.isDigit(c)) {
               digits.append(c);
            }
         }

         TextAndHashUtils.setTruncated(digits, 8, state);
         break;
      case 25:
         digits = TextAndHashUtils.newBuilder(text);
         length = text.length();

         for(int i = 0; i < length; ++i) {
            char c = text.charAt(i);
            if (Character.isDigit(c)) {
               digits.append(c);
            }
         }

         TextAndHashUtils.setTruncated(digits, 8, state);
         break;
      case 26:
         digits = TextAndHashUtils.newBuilder(text);
         length = text.length();

         for(int i = 0; i < length; ++i) {
            char c = text.charAt(i);
            if (Character.isDigit(c)) {
               digits.append(c);
            }
         }

         TextAndHashUtils.setTruncated(digits, 4, state);
         break;
      case 27:
         digits = TextAndHashUtils.newBuilder(text);
         length = text.length();

         for(int i = 0; i < length; ++i) {
            char c = text.charAt(i);
            if (Character.isDigit(c)) {
               digits.append(c);
            }
         }

         TextAndHashUtils.setTruncated(digits, 8, state);
         break;
      case 28:
         text.getClass();
         state.setValue(text);
         break;
      default:
         // Mode 29 and any other unlisted code, negative ones included, land here.
         TextAndHashUtils.setParsedInt(64, state, text, text);
      }

      return result;
   }
}
