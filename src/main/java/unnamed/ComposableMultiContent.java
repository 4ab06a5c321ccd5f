/*
 * One Function2 that, depending on mode, either composes UI from a list of strings or searches
 * text for those strings. Modes 0 to 2 take a Composer and changed flags. Mode 0 shows the items
 * in a lazy column. Mode 1 builds a column node with a conflict message and, for a non-empty list,
 * a bordered surface whose content is a new mode 2 instance over the same list. Mode 2 prints the
 * items as one monospace block. Any other mode takes a CharSequence and a start index and returns
 * Pair(index, length) for the earliest item found, or null.
 */
package unnamed;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import com.android.zdtd.service.R;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntProgression;
import kotlin.text.StringsKt;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class ComposableMultiContent implements Function2 {
   /**
    * Selects the branch of invoke and fixes the argument types invoke casts to: (Composer,
    * Integer) for 0 to 2 and (CharSequence, Integer) for any other value, so a mismatch throws
    * ClassCastException.
    */
   public final int mode;
   /**
    * Items are read as Strings; modes 0 to 2 render them, and the search tries them in list order.
    */
   public final List items;

   public ComposableMultiContent(int mode, List items) {
      this.mode = mode;
      this.items = items;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      Modifier.Companion modifier = Modifier.Companion;
      Unit result = Unit.INSTANCE;
      List entries = this.items;
      switch(this.mode) {
      case 0: {
         Composer composer = (Composer)first;
         int changed = (Integer)second;
         // Modes 0 to 2 share this gate: bit 0 of changed, and whether the low two bits differ
         // from 2, go to shouldExecute. When it returns false, the body is skipped.
         if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Modifier padded = LayoutAdapters.paddingSymmetric(modifier, 10.0F, 8.0F);
            // The items, one text row each, in a lazy column spaced by 6.
            ListAdapters.lazyTextColumn(padded, 6.0F, entries, composer, 0);
         } else {
            composer.skipToGroupEnd();
         }

         return result;
      }
      case 1: {
         Composer composer = (Composer)first;
         int changed = (Integer)second;
         if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Children of the node are laid out in a column, spaced by 8 and aligned to the start.
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(LayoutAdapters.spacedBy(8.0F), Alignment.Companion.getStart(), composer, 6);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            // The node opened by startReusableNode is closed by the final endNode, and each replace
            // group here by endReplaceGroup. Keep these calls paired when editing.
            composer.startReusableNode();
            // While inserting, a fresh node is built from the ComposeUiNode constructor; on
            // recomposition the existing node is reused instead.
            if (composer.getInserting()) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }

            ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
            ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
            // Long.hashCode folds the hash from getCompositeKeyHashCode into an int before it is
            // boxed and set on the node.
            Integer boxedHash = keyHash;
            ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, boxedHash);
            ComposerHelper.bindEffect(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            TextBox.draw(StringResources_androidKt.stringResource(R.string.app_picker_move_conflict_body, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
            // The two branches use different group keys, so the composer can tell a list that
            // became empty from one that gained items; the empty branch composes nothing.
            if (!entries.isEmpty()) {
               composer.startReplaceGroup(1859547002);
               androidx.compose.material3.ColorScheme colorsKey = MaterialTheme.INSTANCE.getColorScheme(composer, 0);
               // Surface colours come from the current scheme: onSurfaceVariant at 45 percent
               // alpha as the container colour, and a 1.0-wide border of onSurface at 10 percent
               // alpha.
               long containerColor = ColorMath.withAlpha(0.45F, ColorMath.onSurfaceVariant(colorsKey));
               ListAdapters.borderedSurface(MaterialTheme.INSTANCE.getShapes(composer, 0).getMedium(), containerColor,
                     1.0F, ColorMath.withAlpha(0.1F, ColorMath.onSurface(colorsKey)),
                     (Function2) ComposableLambdaKt.rememberComposableLambda(1456313713, true, new ComposableMultiContent(2, entries), composer, 54), composer, 0);
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(1860051899);
               composer.endReplaceGroup();
            }

            composer.endNode();
         } else {
            composer.skipToGroupEnd();
         }

         return result;
      }
      case 2: {
         Composer composer = (Composer)first;
         int changed = (Integer)second;
         if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // A negative limit means no truncation, so every item appears; for example, [a, b]
            // becomes a and b separated by one newline, with no prefix or suffix.
            String joined = CollectionsKt.joinToString(this.items, "\n", "", "", -1, "...", null);
            Modifier padded = ComposeSize.padding(modifier, 10.0F);
            TextStyle style = MaterialTheme.INSTANCE.getTypography(composer, 0).getBodySmall();
            // Drawn in a monospace font with the bodySmall style, inside 10 of padding on every
            // side.
            TextBox.draw(joined, padded, 0L, 0L, null, FontFamily.Companion.getMonospace(), 0L, 0, 0L, 0, false, 0, 0, style, 130940, composer, 0, 0);
         } else {
            composer.skipToGroupEnd();
         }

         return result;
      }
      default: {
         // Finds the first item occurring in the text at or after the start index; yields its index and length.
         CharSequence text = (CharSequence)first;
         int startIndex = (Integer)second;
         // Throws NullPointerException when text is null, before any search starts.
         text.getClass();
         int size = entries.size();
         Pair match = null;
         Pair found;
         search: {
            // Single-item path. The size checks repeat those of a single() call: an empty list
            // throws NoSuchElementException, and more than one element throws IllegalArgumentException.
            if (size == 1) {
               int singleSize = entries.size();
               if (singleSize == 0) {
                  throw new NoSuchElementException("List is empty.");
               }

               if (singleSize != 1) {
                  throw new IllegalArgumentException("List has more than one element.");
               }

               String single = (String)entries.get(0);
               // Case-sensitive search for the one item, starting at startIndex; for example, item
               // "bc" in "abcbc" from 2 is found at 3, which becomes Pair(3, 2) below.
               int position = StringsKt.indexOf(text, single, startIndex, false);
               if (position >= 0) {
                  Integer boxedPosition = position;
                  found = new Pair(boxedPosition, single);
               } else {
                  found = null;
               }
            } else {
               // A negative start is clamped to 0. The scan then walks each index through range.getLast(),
               // which is also checked.
               startIndex = startIndex < 0 ? 0 : startIndex;
               // The range is inclusive and runs through text.length(), one past the last
               // character, where only an empty item can match. A start beyond the length leaves
               // the range empty and the result null.
               IntProgression range = new kotlin.ranges.IntRange(startIndex, text.length());
               boolean isString = text instanceof String;
               int step = range.getStep();
               int last = range.getLast();
               // String text uses regionMatches directly, while other CharSequences go through
               // StringsKt.regionMatches. At each index the items are tried in list order, so the earlier item wins
               // when several match.
               if (isString) {
                  // True exactly when the range has at least one index to try.
                  if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                     while (true) {
                        Iterator iterator = entries.iterator();
                        Object candidate;
                        String entry;
                        do {
                           if (!iterator.hasNext()) {
                              candidate = null;
                              break;
                           }

                           candidate = iterator.next();
                           entry = (String)candidate;
                        } while (!entry.regionMatches(0, (String)text, startIndex, entry.length()));

                        String matched = (String)candidate;
                        if (matched != null) {
                           Integer boxedIndex = startIndex;
                           found = new Pair(boxedIndex, matched);
                           break search;
                        }

                        // The last index has been checked, so the scan ends without a match.
                        if (startIndex == last) {
                           break;
                        }

                        startIndex += step;
                     }

                     found = null;
                  } else {
                     found = null;
                  }
               } else if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                  while (true) {
                     Iterator iterator = entries.iterator();
                     Object candidate;
                     String entry;
                     do {
                        if (!iterator.hasNext()) {
                           candidate = null;
                           break;
                        }

                        candidate = iterator.next();
                        entry = (String)candidate;
                     } while (!StringsKt.regionMatches(entry, 0, text, startIndex, entry.length(), false));

                     String matched = (String)candidate;
                     if (matched != null) {
                        Integer boxedIndex = startIndex;
                        found = new Pair(boxedIndex, matched);
                        break search;
                     }

                     if (startIndex == last) {
                        break;
                     }

                     startIndex += step;
                  }

                  found = null;
               } else {
                  found = null;
               }
            }
         }

         // The matched string is reduced to its length; for example, items [ab, abc] on "xabc"
         // from 0 find nothing at 0, match ab at 1, and return Pair(1, 2).
         if (found != null) {
            Object index = found.getFirst();
            Integer length = ((String)found.getSecond()).length();
            match = new Pair(index, length);
         }

         return match;
      }
      }
   }
}
