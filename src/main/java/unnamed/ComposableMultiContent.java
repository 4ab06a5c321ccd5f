package unnamed;

import com.android.zdtd.service.R;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * One class for four lambdas chosen by mode. Modes 0 to 2 are composables over items. Any other
 * mode matches text and returns the (index, length) of the first item found.
 */
public final class ComposableMultiContent implements go0 {
   public final int mode;
   public final List items;

   public ComposableMultiContent(int mode, List items) {
      this.mode = mode;
      this.items = items;
   }

   @Override
   public final Object h(Object first, Object second) {
      EmptyModifier modifier = EmptyModifier.INSTANCE;
      p03 result = p03.a;
      List entries = this.items;
      switch(this.mode) {
      case 0: {
         zo0 composer = (zo0)first;
         int changed = (Integer)second;
         // Modes 0 to 2 share this gate: bit 0 of changed, and whether the low two bits differ
         // from 2, go to T. When it returns false, the body is skipped through W().
         if (composer.T(changed & 1, (changed & 3) != 2)) {
            cj1 padded = DnsLinker.i0(ComposeSize.c, 10.0F, 8.0F);
            FloatProvider2 arrangement = new FloatProvider2(6.0F, new Assertions(1));
            boolean itemsChanged = composer.i(entries);
            Object remembered = composer.Q();
            // The ur0 lambda is rebuilt only when items changed or nothing is stored yet, so
            // recompositions reuse the stored one.
            if (itemsChanged || remembered == ColorsTheme.a) {
               remembered = new ur0(0, entries);
               composer.m0(remembered);
            }

            bo.h(27654, 486, null, null, arrangement, null, (co0)remembered, composer, null, padded, null, true, false);
         } else {
            composer.W();
         }

         return result;
      }
      case 1: {
         zo0 composer = (zo0)first;
         int changed = (Integer)second;
         if (composer.T(changed & 1, (changed & 3) != 2)) {
            RowMeasurePolicy measurePolicy = ComposeBuilders.a(new FloatProvider2(8.0F, new Assertions(1)), LayoutStyles.s, composer, 6);
            int keyHash = Long.hashCode(composer.T);
            ComposeSnapshot locals = composer.m();
            cj1 materialized = CoordinatorUtils.M(composer, modifier);
            ComposeConstants.c_2.getClass();
            NodeFactory factory = UpdaterKeys.b;
            // The node opened by f0 is closed by the final q(true), and each c0 group here is
            // closed by q(false). Keep these calls paired when editing.
            composer.f0();
            if (composer.S) {
               composer.l(factory);
            } else {
               composer.p0();
            }

            ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.e, composer, measurePolicy);
            ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.d, composer, locals);
            Integer boxedHash = keyHash;
            ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.f, composer, boxedHash);
            ComposeUtilsKt.bindEffect(composer, UpdaterKeys.g);
            ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.c, composer, materialized);
            TextBox.b(StringResources.L(R.string.app_picker_move_conflict_body, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            // The bordered list appears only for non-empty items. The empty branch still opens and
            // closes its own keyed group.
            if (!entries.isEmpty()) {
               composer.c0(1859547002);
               ColorSchemeKey colorsKey = ColorScheme.a;
               long containerColor = ColorMath.b(0.45F, ((ColorValues)composer.k(colorsKey)).p);
               lp2.a(null, ((ShapeSizes)composer.k(ColorResolver.colorsLocal)).c, containerColor, 0L, 0.0F, 0.0F,
                     ComposeWriter.a(1.0F, ColorMath.b(0.1F, ((ColorValues)composer.k(colorsKey)).q)),
                     ListFactory.m0(1456313713, new ComposableMultiContent(2, entries), composer), composer, 12582912, 57);
               composer.q(false);
            } else {
               composer.c0(1860051899);
               composer.q(false);
            }

            composer.q(true);
         } else {
            composer.W();
         }

         return result;
      }
      case 2: {
         zo0 composer = (zo0)first;
         int changed = (Integer)second;
         if (composer.T(changed & 1, (changed & 3) != 2)) {
            // Items are joined one per line.
            String joined = ListUtils.H0(this.items, "\n", null, null, null, 62);
            cj1 padded = DnsLinker.h0(modifier, 10.0F);
            dv2 style = ((TypographyValues)composer.k(TypographyKey.a)).l;
            TextBox.b(joined, padded, 0L, 0L, null, bq2.c, 0L, null, 0L, 0, false, 0, 0, style, composer, 48, 0, 130940);
         } else {
            composer.W();
         }

         return result;
      }
      default: {
         // Finds the first item occurring in the text at or after the start index; yields its index and length.
         CharSequence text = (CharSequence)first;
         int startIndex = (Integer)second;
         text.getClass();
         int size = entries.size();
         NamePair match = null;
         NamePair found;
         search: {
            // Single-item path. The size checks repeat those of a single() call: an empty list
            // throws NoSuchElementException, and more than one element goes to Assertions.n.
            if (size == 1) {
               int singleSize = entries.size();
               if (singleSize == 0) {
                  throw new NoSuchElementException("List is empty.");
               }

               if (singleSize != 1) {
                  Assertions.n("List has more than one element.");
                  return match;
               }

               String single = (String)entries.get(0);
               int position = ao2.f0(text, single, startIndex, false, 4);
               if (position >= 0) {
                  Integer boxedPosition = position;
                  found = new NamePair(boxedPosition, single);
               } else {
                  found = null;
               }
            } else {
               // A negative start is clamped to 0. The scan then walks each index through range.g,
               // which is also checked.
               startIndex = startIndex < 0 ? 0 : startIndex;
               ox0 range = new qx0(startIndex, text.length(), 1);
               boolean isString = text instanceof String;
               int step = range.h;
               int last = range.g;
               // String text uses regionMatches directly, while other CharSequences go through
               // ao2.n0. At each index the items are tried in list order, so the earlier item wins
               // when several match.
               if (isString) {
                  // An empty range yields no match.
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
                           found = new NamePair(boxedIndex, matched);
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
                     } while (!ao2.n0(entry, 0, text, startIndex, entry.length(), false));

                     String matched = (String)candidate;
                     if (matched != null) {
                        Integer boxedIndex = startIndex;
                        found = new NamePair(boxedIndex, matched);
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

         // The matched string is replaced by its length. For example, items ["cd", "ab"] in "abcd"
         // from 0 give (0, 2).
         if (found != null) {
            Object index = found.first;
            Integer length = ((String)found.second).length();
            match = new NamePair(index, length);
         }

         return match;
      }
      }
   }
}
