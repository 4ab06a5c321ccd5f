/*
 * Builds an AnnotatedString by appending plain or annotated text into one StringBuilder while
 * collecting annotation ranges moved to their final positions. Each annotated append reads the
 * buffer length before appending and adds it to every range start and end, so the ranges stay
 * aligned with the combined text. Ranges are held as MutableRange objects in the annotations list
 * and only become AnnotatedRange values when toAnnotatedString copies them out. The Appendable
 * overloads send AnnotatedString input through the same offsetting path and pass any other
 * CharSequence straight to the buffer.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class AnnotatedTextBuilder implements Appendable {
   public final StringBuilder buffer = new StringBuilder(16);
   public final ArrayList annotations;

   public AnnotatedTextBuilder(AnnotatedString initText) {
      // allocated but never stored
      new ArrayList<>();
      this.annotations = new ArrayList<>();
      new ArrayList<>();
      this.appendAnnotatedString(initText);
   }

   public final void appendAnnotatedString(AnnotatedString text) {
      StringBuilder buffer = this.buffer;
      // The offset must be read before the append; e.g. buffer "ab" plus a text whose range is
      // 0..3 gives a stored range 2..5.
      int startOffset = buffer.length();
      buffer.append(text.text);
      List ranges = text.annotations;
      if (ranges != null) {
         int size = ranges.size();
         for (int index = 0; index < size; index++) {
            AnnotatedRange range = (AnnotatedRange) ranges.get(index);
            Object tag = range.tag;
            int start = range.start + startOffset;
            int end = range.end + startOffset;
            String id = range.id;
            MutableRange mutableRange = new MutableRange(start, end, tag, id);
            this.annotations.add(mutableRange);
         }
      }
   }

   @Override
   public final Appendable append(CharSequence text, int startIndex, int endIndex) {
      boolean isAnnotated = text instanceof AnnotatedString;
      StringBuilder buffer = this.buffer;
      if (isAnnotated) {
         AnnotatedString annotatedText = (AnnotatedString) text;
         int newStartOffset = buffer.length();
         buffer.append(annotatedText.text, startIndex, endIndex);
         // Only the ranges that AnnotationSlicer cuts to startIndex..endIndex are kept, and their
         // positions are then shifted by newStartOffset, as in appendAnnotatedString.
         List ranges = AnnotationSlicer.slice(annotatedText, startIndex, endIndex, null);
         if (ranges != null) {
            int size = ranges.size();
            for (int index = 0; index < size; index++) {
               AnnotatedRange range = (AnnotatedRange) ranges.get(index);
               Object tag = range.tag;
               int start = range.start + newStartOffset;
               int end = range.end + newStartOffset;
               String id = range.id;
               MutableRange mutableRange = new MutableRange(start, end, tag, id);
               this.annotations.add(mutableRange);
            }
         }
         return this;
      }
      buffer.append(text, startIndex, endIndex);
      return this;
   }

   public final AnnotatedString toAnnotatedString() {
      StringBuilder buffer = this.buffer;
      String value = buffer.toString();
      ArrayList annotations = this.annotations;
      int capacity = annotations.size();
      ArrayList ranges = new ArrayList<>(capacity);
      int size = annotations.size();
      for (int index = 0; index < size; index++) {
         MutableRange range = (MutableRange) annotations.get(index);
         // An end of Integer.MIN_VALUE marks a range left open, which is closed at the current
         // buffer length; e.g. start 3 on a 10-character buffer becomes 3..10.
         int thisEnd = buffer.length();
         int end = range.end;
         if (end != Integer.MIN_VALUE) {
            thisEnd = end;
         }

         if (thisEnd == Integer.MIN_VALUE) {
            ErrorLogger.logError("Item.end should be set first");
         }

         Object tag = range.tag;
         int start = range.start;
         String id = range.id;
         ranges.add(new AnnotatedRange(start, thisEnd, tag, id));
      }

      return new AnnotatedString(value, (List) ranges);
   }

   @Override
   public final Appendable append(CharSequence text) {
      if (text instanceof AnnotatedString) {
         this.appendAnnotatedString((AnnotatedString) text);
         return this;
      }
      this.buffer.append(text);
      return this;
   }

   @Override
   public final Appendable append(char value) {
      this.buffer.append(value);
      return this;
   }
}
