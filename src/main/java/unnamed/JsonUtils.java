/*
 * Static helpers used across the program: percent-decoding and canonical percent-encoding of URL
 * text through a ByteQueue, a hash-sorted lookup for HashArrayStore, Kotlin-style cast and
 * function-arity checks, Compose composables for animated content, selection handles and cards,
 * shared-flow and segment-list helpers, and a saved-state handle factory. The class has no
 * instance state. The mutable state it shares is the icon cached by getAltRouteIcon and the
 * bitmap, canvas and draw scope that createHandleImage keeps in HandleImageCache. Each composable
 * follows the same order of calls: start a restart group, fold per-argument change bits into a
 * dirty mask, either run the body or skip to the group end, then attach a restart lambda built
 * from the original arguments. The static initializer builds the constant tokens and composable
 * lambda holders that other code reads.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.net.URLEncoder;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class JsonUtils {
   /**
    * Filled by the first getAltRouteIcon call; once it is non-null, later calls return this
    * instance instead of building the paths again.
    */
   public static VectorIcon cachedAltRouteIcon;
   public static StoreHolder storeHolder;
   public static final FlagValue ZERO_MARKER = new FlagValue(0);
   public static final FlagValue ONE_MARKER = new FlagValue(1);
   public static final NamedSymbol RESUME_TOKEN = new NamedSymbol("RESUME_TOKEN", 1);
   /**
    * Each holder pairs a fixed integer key with a content lambda instance and is built once in the
    * static block below, with false as its third argument in every case.
    */
   public static final ComposableLambdaHolder lambda1;
   public static final ComposableLambdaHolder lambda2;
   public static final ComposableLambdaHolder lambda3;
   public static final ComposableLambdaHolder lambda4;
   public static final ComposableLambdaHolder lambda5;
   public static final ComposableLambdaHolder lambda6;
   public static final ComposableLambdaHolder lambda7;
   public static final ComposableLambdaHolder lambda8;
   public static final ComposableLambdaHolder lambda9;
   public static final ComposableLambdaHolder lambda10;
   public static final ComposableLambdaHolder lambda11;
   public static final ComposableLambdaHolder lambda12;
   public static final ComposableLambdaHolder lambda13;
   public static final ComposableLambdaHolder lambda14;
   public static final ComposableLambdaHolder lambda15;
   public static final ComposableLambdaHolder lambda16;
   public static final ComposableLambdaHolder lambda17;
   public static final ComposableLambdaHolder lambda18;
   public static final ComposableLambdaHolder lambda19;
   public static final ComposableLambdaHolder lambda20;
   public static final ComposableLambdaHolder lambda21;
   public static final ComposableLambdaHolder lambda22;
   public static final ComposableLambdaHolder lambda23;
   public static final ComposableLambdaHolder lambda24;
   public static final ComposableLambdaHolder lambda25;
   public static final ComposableLambdaHolder lambda26;
   public static final ComposableLambdaHolder lambda27;
   public static final ComposableLambdaHolder lambda28;
   public static final ComposableLambdaHolder lambda29;
   public static final ComposableLambdaHolder lambda30;
   public static final ComposableLambdaHolder lambda31;
   public static final ComposableLambdaHolder lambda32;
   public static final ComposableLambdaHolder lambda33;
   public static final ComposableLambdaHolder lambda34;
   public static final ComposableLambdaHolder lambda35;
   public static final ComposableLambdaHolder lambda36;
   public static final ComposableLambdaHolder lambda37;
   public static final ComposableLambdaHolder lambda38;
   public static final ComposableLambdaHolder lambda39;
   public static final ComposableLambdaHolder lambda40;
   public static final ComposableLambdaHolder lambda41;
   public static final ComposableLambdaHolder lambda42;
   public static final ComposableLambdaHolder lambda43;
   public static final ComposableLambdaHolder lambda44;
   public static final ComposableLambdaHolder lambda45;
   public static final ComposableLambdaHolder lambda46;
   public static final ComposableLambdaHolder lambda47;
   public static final ComposableLambdaHolder lambda48;
   public static final ComposableLambdaHolder lambda49;
   public static final ComposableLambdaHolder lambda50;
   public static final ComposableLambdaHolder lambda51;
   public static final ComposableLambdaHolder lambda52;
   public static final ComposableLambdaHolder lambda53;
   public static final ComposableLambdaHolder lambda54;
   public static final ComposableLambdaHolder lambda55;
   public static final ComposableLambdaHolder lambda56;
   public static final ComposableLambdaHolder lambda57;
   public static final ComposableLambdaHolder lambda58;
   public static final ComposableLambdaHolder lambda59;
   public static final ComposableLambdaHolder lambda60;
   /**
    * Returned by findSegmentInternal when a segment's next link reads as this symbol. Callers
    * compare by identity, so it has to stay this single instance.
    */
   public static final NamedSymbol CLOSED;
   /**
    * Scale of 1 on both axes.
    */
   public static final ScalePair UNIT_SCALE;
   public static final ColorToken CONTAINER_COLOR;
   public static final ShapeToken CORNER_SHAPE;
   public static final ColorToken VARIANT_COLOR;
   /**
    * Alpha 0.38, the same value DISABLED_ALPHA_TWO and DISABLED_ALPHA_THREE hold.
    */
   public static final float DISABLED_ALPHA;
   public static final float BORDER_WIDTH;
   public static final float STROKE_WIDTH;
   public static final ProviderHolder DEFAULT_PROVIDER;
   public static final ColorToken ICON_COLOR;
   public static final float DISABLED_ALPHA_TWO;
   public static final ColorToken ICON_COLOR_TWO;
   public static final ColorToken OUTLINE_COLOR;
   /**
    * A zero-length array, so one instance can be handed out anywhere an empty trace is needed.
    */
   public static final StackTraceElement[] EMPTY_STACK_TRACE;
   /**
    * Each of these arrays is four bytes long and ends in a zero byte.
    */
   public static final byte[] VERSION_015;
   public static final byte[] VERSION_010;
   public static final byte[] VERSION_009;
   public static final byte[] VERSION_005;
   public static final byte[] VERSION_001;
   public static final byte[] METADATA_VERSION_001;
   public static final byte[] METADATA_VERSION_002;
   /**
    * Keys into the Extras map that createSavedStateHandle reads. The three differ only in the
    * integer passed to ExtrasKey.
    */
   public static final ExtrasKey SAVED_STATE_REGISTRY_OWNER_KEY;
   public static final ExtrasKey VIEW_MODEL_STORE_OWNER_KEY;
   public static final ExtrasKey DEFAULT_ARGS_KEY;
   public static final NamedSymbol NO_VALUE;
   public static final Object LOCK;
   public static final ColorToken ICON_COLOR_THREE;
   public static final float DISABLED_ALPHA_THREE;
   /**
    * Offset range starting and ending at 0.
    */
   public static final OffsetRange EMPTY_RANGE;
   /**
    * Uppercase hex digits indexed by nibble value. canonicalize uses them, so byte 0xE2 is written
    * as "%E2", never "%e2".
    */
   public static final char[] HEX_DIGITS;

   static {
      // Several lambda classes reuse the same small integers, for instance 15 with both
      // ScreenContentLambda and ItemContentLambda. A lambda is fixed by its class and its argument
      // together, not by the number alone.
      lambda1 = new ComposableLambdaHolder(1522046745, new ScreenContentLambda(0), false);
      lambda2 = new ComposableLambdaHolder(157966039, new ScreenContentLambda(1), false);
      lambda3 = new ComposableLambdaHolder(1434724376, new ScreenContentLambda(6), false);
      lambda4 = new ComposableLambdaHolder(-1166309686, new ScreenContentLambda(10), false);
      lambda5 = new ComposableLambdaHolder(1756891852, new ScreenContentLambda(11), false);
      lambda6 = new ComposableLambdaHolder(-284581119, new ScreenContentLambda(12), false);
      lambda7 = new ComposableLambdaHolder(-574404349, new ScreenContentLambda(13), false);
      lambda8 = new ComposableLambdaHolder(870046314, new ScreenContentLambda(14), false);
      lambda9 = new ComposableLambdaHolder(-705112207, new ScreenContentLambda(15), false);
      lambda10 = new ComposableLambdaHolder(1801985267, new ScreenContentLambda(16), false);
      lambda11 = new ComposableLambdaHolder(-233826504, new ItemContentLambda(21), false);
      lambda12 = new ComposableLambdaHolder(-1127761415, new ItemContentLambda(24), false);
      lambda13 = new ComposableLambdaHolder(579138714, new ScreenContentLambda(17), false);
      lambda14 = new ComposableLambdaHolder(423158172, new ScreenContentLambda(18), false);
      lambda15 = new ComposableLambdaHolder(-1781834079, new ItemContentLambda(25), false);
      lambda16 = new ComposableLambdaHolder(-1859824350, new ItemContentLambda(26), false);
      lambda17 = new ComposableLambdaHolder(814816889, new ScreenContentLambda(19), false);
      lambda18 = new ComposableLambdaHolder(658836347, new ScreenContentLambda(20), false);
      lambda19 = new ComposableLambdaHolder(-1546155904, new ItemContentLambda(27), false);
      lambda20 = new ComposableLambdaHolder(-1624146175, new ItemContentLambda(15), false);
      lambda21 = new ComposableLambdaHolder(1050495064, new ScreenContentLambda(2), false);
      lambda22 = new ComposableLambdaHolder(894514522, new ScreenContentLambda(3), false);
      lambda23 = new ComposableLambdaHolder(-1310477729, new ItemContentLambda(16), false);
      lambda24 = new ComposableLambdaHolder(-1388468000, new ItemContentLambda(17), false);
      lambda25 = new ComposableLambdaHolder(183757292, new ItemContentLambda(18), false);
      lambda26 = new ComposableLambdaHolder(435731269, new ScreenContentLambda(4), false);
      lambda27 = new ComposableLambdaHolder(1555325909, new ItemContentLambda(19), false);
      lambda28 = new ComposableLambdaHolder(-934499316, new ItemContentLambda(20), false);
      lambda29 = new ComposableLambdaHolder(1052435708, new ScreenContentLambda(5), false);
      lambda30 = new ComposableLambdaHolder(405168808, new ItemContentLambda(22), false);
      lambda31 = new ComposableLambdaHolder(-2082584033, new ItemContentLambda(23), false);
      lambda32 = new ComposableLambdaHolder(902144964, new ScreenContentLambda(7), false);
      lambda33 = new ComposableLambdaHolder(-158371187, new ScreenContentLambda(8), false);
      lambda34 = new ComposableLambdaHolder(727516267, new ScreenContentLambda(9), false);
      lambda35 = new ComposableLambdaHolder(623061614, new DialogContentLambda(11), false);
      lambda36 = new ComposableLambdaHolder(-1885119312, new DialogContentLambda(12), false);
      lambda37 = new ComposableLambdaHolder(-521640919, new DialogContentLambda(13), false);
      lambda38 = new ComposableLambdaHolder(-1343958549, new DialogContentLambda(14), false);
      lambda39 = new ComposableLambdaHolder(448403004, new CardContentLambda(26), false);
      lambda40 = new ComposableLambdaHolder(-1158887323, new CardContentLambda(27), false);
      lambda41 = new ComposableLambdaHolder(-1857682824, new HeaderContentLambda(29), false);
      lambda42 = new ComposableLambdaHolder(431542931, new FooterContentLambda(0), false);
      lambda43 = new ComposableLambdaHolder(597639009, new SettingsContentLambda(15), false);
      lambda44 = new ComposableLambdaHolder(128889404, new SettingsContentLambda(29), false);
      lambda45 = new ComposableLambdaHolder(767565875, new SettingsContentLambda(16), false);
      lambda46 = new ComposableLambdaHolder(1908248756, new SettingsContentLambda(17), false);
      lambda47 = new ComposableLambdaHolder(1329710543, new SettingsContentLambda(18), false);
      lambda48 = new ComposableLambdaHolder(-1373854970, new SettingsContentLambda(19), false);
      lambda49 = new ComposableLambdaHolder(976480395, new SettingsContentLambda(20), false);
      lambda50 = new ComposableLambdaHolder(94905099, new SettingsContentLambda(21), false);
      lambda51 = new ComposableLambdaHolder(-1348140698, new SettingsContentLambda(22), false);
      lambda52 = new ComposableLambdaHolder(1738255793, new ListContentLambda(6), false);
      lambda53 = new ComposableLambdaHolder(183016977, new SettingsContentLambda(23), false);
      lambda54 = new ComposableLambdaHolder(-115059078, new SettingsContentLambda(24), false);
      lambda55 = new ComposableLambdaHolder(1101908574, new SettingsContentLambda(25), false);
      lambda56 = new ComposableLambdaHolder(-1882285177, new SettingsContentLambda(26), false);
      lambda57 = new ComposableLambdaHolder(-1833054277, new SettingsContentLambda(27), false);
      lambda58 = new ComposableLambdaHolder(-506319880, new ListContentLambda(7), false);
      lambda59 = new ComposableLambdaHolder(233969353, new ListContentLambda(8), false);
      lambda60 = new ComposableLambdaHolder(-1999377549, new SettingsContentLambda(28), false);
      CLOSED = new NamedSymbol("CLOSED", 1);
      UNIT_SCALE = new ScalePair(1.0F, 1.0F);
      CONTAINER_COLOR = ColorToken.SurfaceContainerHighest;
      CORNER_SHAPE = ShapeToken.CornerMedium;
      VARIANT_COLOR = ColorToken.SurfaceVariant;
      DISABLED_ALPHA = 0.38F;
      BORDER_WIDTH = 6.0F;
      STROKE_WIDTH = 1.0F;
      DEFAULT_PROVIDER = new ProviderHolder(27, new MarkerLambda(25));
      ICON_COLOR = ColorToken.OnSurfaceVariant;
      DISABLED_ALPHA_TWO = 0.38F;
      // Refers to the same token as ICON_COLOR, not to a separate value.
      ICON_COLOR_TWO = ICON_COLOR;
      OUTLINE_COLOR = ColorToken.OutlineVariant;
      EMPTY_STACK_TRACE = new StackTraceElement[0];
      VERSION_015 = new byte[]{48, 49, 53, 0};
      VERSION_010 = new byte[]{48, 49, 48, 0};
      VERSION_009 = new byte[]{48, 48, 57, 0};
      VERSION_005 = new byte[]{48, 48, 53, 0};
      VERSION_001 = new byte[]{48, 48, 49, 0};
      METADATA_VERSION_001 = new byte[]{48, 48, 49, 0};
      METADATA_VERSION_002 = new byte[]{48, 48, 50, 0};
      SAVED_STATE_REGISTRY_OWNER_KEY = new ExtrasKey(17);
      VIEW_MODEL_STORE_OWNER_KEY = new ExtrasKey(18);
      DEFAULT_ARGS_KEY = new ExtrasKey(19);
      NO_VALUE = new NamedSymbol("NO_VALUE", 1);
      LOCK = new Object();
      ICON_COLOR_THREE = ColorToken.OnSurfaceVariant;
      DISABLED_ALPHA_THREE = 0.38F;
      EMPTY_RANGE = new OffsetRange(0, 0);
      HEX_DIGITS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
   }

   /**
    * Kotlin default-argument entry point. A set bit in mask means the caller omitted that
    * argument, so its default takes over: bit 1 gives scaleX 1, bit 2 gives scaleY 1, bit 4 gives
    * alpha 1, 0x20 gives elevation 0 and 0x800 gives the rectangle shape. For example, mask 4 with
    * alpha 0.5 still yields alpha 1. Rotation is always 0, clipping is always off, the origin is
    * the centre and both shadow colours use the default.
    */
   public static UiModifier graphicsLayer$default(UiModifier modifier, float scaleX, float scaleY, float alpha, float shadowElevation, ShapeSpec shape, int mask) {
      float resolvedScaleX = (mask & 1) != 0 ? 1.0F : scaleX;
      float resolvedScaleY = (mask & 2) != 0 ? 1.0F : scaleY;
      float resolvedAlpha = (mask & 4) != 0 ? 1.0F : alpha;
      float resolvedElevation = (mask & 0x20) != 0 ? 0.0F : shadowElevation;
      long origin = Origin.CENTER;
      ShapeSpec resolvedShape = (mask & 0x800) != 0 ? LayoutValues.RECTANGLE : shape;
      long shadowColor = ShadowDefaults.COLOR;
      return modifier.then(new LayerElement(resolvedScaleX, resolvedScaleY, resolvedAlpha, resolvedElevation, 0.0F, origin, resolvedShape, false, shadowColor, shadowColor));
   }

   /**
    * Same mask scheme as graphicsLayer$default, except that bit 0x100 resets rotation to 0 and
    * elevation is always 0. No clip argument exists, so clip is true unless bit 0x1000 is set. A
    * mask of 0x1000 alone therefore keeps every passed value but turns clipping off.
    */
   public static UiModifier graphicsLayerClip$default(UiModifier modifier, float scaleX, float scaleY, float alpha, float rotationZ, ShapeSpec shape, int mask) {
      float resolvedScaleX = (mask & 1) != 0 ? 1.0F : scaleX;
      float resolvedScaleY = (mask & 2) != 0 ? 1.0F : scaleY;
      float resolvedAlpha = (mask & 4) != 0 ? 1.0F : alpha;
      float resolvedRotation = (mask & 0x100) != 0 ? 0.0F : rotationZ;
      long origin = Origin.CENTER;
      ShapeSpec resolvedShape = (mask & 0x800) != 0 ? LayoutValues.RECTANGLE : shape;
      boolean clip = (mask & 0x1000) == 0;
      long shadowColor = ShadowDefaults.COLOR;
      return modifier.then(new LayerElement(resolvedScaleX, resolvedScaleY, resolvedAlpha, 0.0F, resolvedRotation, origin, resolvedShape, clip, shadowColor, shadowColor));
   }

   /**
    * Finds key in store, whose hashes array is searched by binary search, so it has to be in hash
    * order. Several keys can share one hash, so after the search lands somewhere inside a run of
    * equal hashes the code scans forward, then backward, comparing keys. A missing key inside a
    * run gives ~end, where end is the first index past the run. Example: hashes [3,5,5,7] and an
    * absent key with hash 5 scan up to end 3 and return ~3, which is -4. An empty store returns
    * -1.
    */
   public static final int findEntryIndex(HashArrayStore store, Object key, int hash) {
      int size = store.size;
      if (size == 0) {
         return -1;
      }
      int index;
      try {
         index = SharedFunctions.binarySearch(size, hash, store.hashes);
      } catch (IndexOutOfBoundsException e) {
         throw new ConcurrentModificationException();
      }
      // A negative search result means no entry has this hash, and it is passed to the caller
      // unchanged.
      if (index < 0 || CoreFunctions.areEqual(key, store.array[index])) {
         return index;
      }
      // Scan the neighbours that share the same hash in both directions
      int end;
      for (end = index + 1; end < size && store.hashes[end] == hash; end++) {
         if (CoreFunctions.areEqual(key, store.array[end])) {
            return end;
         }
      }
      for (int back = index - 1; back >= 0 && store.hashes[back] == hash; back--) {
         if (CoreFunctions.areEqual(key, store.array[back])) {
            return back;
         }
      }
      return ~end;
   }

   /**
    * True only when value is a FuncBase whose arity equals arity. A FuncWithArity reports its own
    * arity. Otherwise the chain tests the FuncN interfaces in ascending order, so the first match
    * wins. Anything that matches none counts as -1 and so never equals a non-negative arity.
    */
   public static boolean isFunctionOfArity(int arity, Object value) {
      return value instanceof FuncBase && (value instanceof FuncWithArity ? ((FuncWithArity) value).getArity()
            : value instanceof Func0 ? 0
            : value instanceof Func1 ? 1
            : value instanceof Func2 ? 2
            : value instanceof Func3 ? 3
            : value instanceof Func4 ? 4
            : value instanceof Func5 ? 5
            : value instanceof Func6 ? 6
            : value instanceof Func7 ? 7
            : value instanceof Func8 ? 8
            : value instanceof Func9 ? 9
            : value instanceof Func10 ? 10
            : value instanceof Func11 ? 11
            : value instanceof Func13 ? 13
            : value instanceof Func14 ? 14
            : value instanceof Func15 ? 15
            : value instanceof Func16 ? 16
            : value instanceof Func17 ? 17
            : value instanceof Func18 ? 18 : value instanceof Func19 ? 19 : value instanceof Func20 ? 20 : value instanceof Func21 ? 21 : -1)
            == arity;
   }

   /**
    * True when str has a complete "%XY" escape starting at pos, with both hex digits before limit.
    * Example: "a%2Fb" with pos 1 and limit 5 checks '%', '2' and 'F' and returns true. For "%2"
    * with limit 2, the bounds test fails first, so charAt is never called past the end.
    */
   public static final boolean isPercentEncodedAt(int pos, int limit, String str) {
      int secondDigit = pos + 2;
      return secondDigit < limit && str.charAt(pos) == '%' && HexParser.digitValue(str.charAt(pos + 1)) != -1 && HexParser.digitValue(str.charAt(secondDigit)) != -1;
   }

   /**
    * Appends a single DragElement that carries all five settings. Nothing is validated here.
    */
   public static final UiModifier applyDragState(UiModifier modifier, DragTarget state, DragAxis axis, InteractionTracker interactions, boolean enabled, boolean reverseDirection) {
      return modifier.then(new DragElement(state, axis, interactions, enabled, reverseDirection));
   }

   /**
    * Decodes percent escapes in encoded between pos and limit. Mask bit 1 resets pos to 0, bit 2
    * sets limit to the string length, and plusIsSpace is true unless bit 4 is set. The first loop
    * only looks for a '%' or a '+' that counts as a space. If neither appears, the plain substring
    * is returned without going through a buffer. Otherwise the prefix is copied and the rest
    * decoded byte by byte, and the bytes are read back as UTF-8, so "%C3%A9" becomes the single
    * character é.
    */
   public static String percentDecode$default(String encoded, int pos, int limit, int mask) {
      boolean plusIsSpace = false;
      if ((mask & 1) != 0) {
         pos = 0;
      }
      if ((mask & 2) != 0) {
         limit = encoded.length();
      }
      if ((mask & 4) == 0) {
         plusIsSpace = true;
      }
      int index = pos;
      while (index < limit) {
         char current = encoded.charAt(index);
         if (current != '%' && (current != '+' || !plusIsSpace)) {
            index++;
            continue;
         }
         ByteQueue out = new ByteQueue();
         out.writeUtf8Range(pos, index, encoded);
         while (index < limit) {
            int codePoint = encoded.codePointAt(index);
            int secondDigit;
            // 37 is '%' and 43 is '+'. An escape is only decoded when both digit positions lie
            // before limit.
            if (codePoint == 37 && (secondDigit = index + 2) < limit) {
               int high = HexParser.digitValue(encoded.charAt(index + 1));
               int low = HexParser.digitValue(encoded.charAt(secondDigit));
               if (high != -1 && low != -1) {
                  out.writeByte((high << 4) + low);
                  // charCount of '%' is 1, so index lands just past the second digit, for example
                  // moving from 4 to 7 for "%41" at 4.
                  index = Character.charCount(codePoint) + secondDigit;
                  continue;
               }
            } else if (codePoint == 43 && plusIsSpace) {
               out.writeByte(32);
               index++;
               continue;
            }
            // Malformed escapes such as "%zz", or a "%4" cut off by limit, reach this point, so
            // the '%' and what follows are kept literally.
            out.writeCodePoint(codePoint);
            index += Character.charCount(codePoint);
         }
         return out.readUtf8();
      }
      return encoded.substring(pos, limit);
   }

   /**
    * Builds "<runtime class name> cannot be cast to <className>", using "null" for a null value.
    * It passes the exception and this class's name to sanitizeStackTrace, then throws, so it never
    * returns normally.
    */
   public static void throwCce(String className, Object value) {
      String message = InlineHelpers.concat3(value == null ? "null" : value.getClass().getName(), " cannot be cast to ", className);
      ClassCastException exception = new ClassCastException(message);
      CoreFunctions.sanitizeStackTrace(exception, JsonUtils.class.getName());
      throw exception;
   }

   /**
    * Reports an illegal state unless transformed lies in [0, transformedLength]. Both ends are
    * included because an offset just after the last character is valid: with length 5, 5 passes
    * while 6 and -1 fail. The message names the original offset and its mapped value.
    */
   public static final void checkOriginalToTransformed(int transformed, int transformedLength, int original) {
      if (!(transformed >= 0 && transformed <= transformedLength)) {
         StateChecks.illegalState("OffsetMapping.originalToTransformed returned invalid mapping: " + original + " -> " + transformed
               + " is not in range of transformed text [0, " + transformedLength + "]");
      }
   }

   /**
    * Mirror of checkOriginalToTransformed for the reverse mapping. original has to lie in [0,
    * originalLength], ends included.
    */
   public static final void checkTransformedToOriginal(int original, int originalLength, int transformed) {
      if (!(original >= 0 && original <= originalLength)) {
         StateChecks.illegalState("OffsetMapping.transformedToOriginal returned invalid mapping: " + transformed + " -> " + original
               + " is not in range of original text [0, " + originalLength + "]");
      }
   }

   /**
    * Shows content for every state in a remembered "currently visible" list inside one layout
    * node, so outgoing and incoming content can be composed together while the transition runs.
    * Per pass it computes dirty bits, remembers a scope, the visible list and a state-to-content
    * map, brings the list in line with the current and target states, rebuilds content lambdas
    * when needed, then works out the content transform and whether size animates. It then emits
    * the node and composes each visible state's content in a movable group keyed by contentKey.
    */
   public static final void transitionContent(StateTransition transition, UiModifier modifier, Func1 transitionSpec, Func1 contentKey, ComposableLambdaHolder content, GroupComposer composer, int changed) {
      BiasAlign contentAlignment = Alignments.TOP_START;
      composer.startRestartGroup(511725103);
      int dirty;
      // Each argument owns a slot in changed: 0xe for transition, 0x70 modifier, 0x380
      // transitionSpec, 0x1c00 alignment, 0xe000 contentKey and 0x70000 content. When the caller
      // left a slot at 0, the composer is asked here and writes 4 or 2 shifted into that slot, for
      // changed or same. A changed transition, for example, puts 4 into dirty.
      if ((changed & 6) == 0) {
         dirty = (composer.changed(transition) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.changed(modifier) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= composer.changedInstance(transitionSpec) ? 256 : 128;
      }
      if ((changed & 0xc00) == 0) {
         dirty |= composer.changed(contentAlignment) ? 2048 : 1024;
      }
      if ((changed & 0x6000) == 0) {
         dirty |= composer.changedInstance(contentKey) ? 16384 : 8192;
      }
      if ((0x30000 & changed) == 0) {
         dirty |= composer.changedInstance(content) ? 131072 : 65536;
      }
      // 0x12493 keeps bit 0 and the low bit of each slot. Equality with 0x12492 (74898) means bit
      // 0 is clear and every slot holds the 'same' code, which is the only case in which
      // shouldExecute may skip the body.
      if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
         composer.consume(UiLocals.LAYOUT_DIRECTION);
         // A transition slot of 4 means the transition object itself changed. The scope, the
         // visible list and the content map are then rebuilt, so no state from the previous
         // transition carries over.
         int transitionDirty = dirty & 0xe;
         boolean transitionChanged = transitionDirty == 4;
         Object scopeValue = composer.rememberedValue();
         // rememberedValue returns EMPTY on the first composition and then hands back slots in
         // call order. The order of the remember calls below must therefore stay the same on every
         // pass.
         MarkerLambda empty = ComposerSentinel.EMPTY;
         if (transitionChanged || scopeValue == empty) {
            scopeValue = new ContentTransitionScope(transition);
            composer.updateRememberedValue(scopeValue);
         }
         ContentTransitionScope scope = (ContentTransitionScope) scopeValue;
         Object listValue = composer.rememberedValue();
         if (transitionChanged || listValue == empty) {
            Object[] initial = {transition.getCurrentState()};
            ObservableList created = new ObservableList();
            listValue = created;
            created.addAll(ArrayFunctions.asList(initial));
            composer.updateRememberedValue(listValue);
         }
         ObservableList currentlyVisible = (ObservableList) listValue;
         Object mapValue = composer.rememberedValue();
         if (transitionChanged || mapValue == empty) {
            long[] emptyGroup = ScatterConstants.EMPTY_GROUP;
            mapValue = new ContentMap();
            composer.updateRememberedValue(mapValue);
         }
         ContentMap contentMap = (ContentMap) mapValue;
         Object currentState = transition.getCurrentState();
         StateValue targetState = transition.targetStateHolder;
         // If the current state dropped out of the list, for example after a jump to a new state,
         // the list restarts with only the current state.
         if (!currentlyVisible.contains(currentState)) {
            currentlyVisible.clear();
            currentlyVisible.add(transition.getCurrentState());
         }
         // Once the transition has settled (current equals target), the list collapses to that
         // single state so finished content leaves composition.
         if (CoreFunctions.areEqual(transition.getCurrentState(), targetState.getValue())) {
            if (currentlyVisible.size() != 1 || !CoreFunctions.areEqual(currentlyVisible.get(0), transition.getCurrentState())) {
               currentlyVisible.clear();
               currentlyVisible.add(transition.getCurrentState());
            }
            if (contentMap.size != 1 || contentMap.containsKey(transition.getCurrentState())) {
               contentMap.clear();
            }
         }
         // While heading to a target not yet shown, a visible state whose contentKey matches the
         // target's key is replaced in place, so content with the same key is never shown twice.
         // Otherwise the target is appended: with identity keys, list [A] and target B becomes [A,
         // B].
         if (!CoreFunctions.areEqual(transition.getCurrentState(), targetState.getValue()) && !currentlyVisible.contains(targetState.getValue())) {
            // Replace the entry with the same content key, or append the new target
            ListIterator iterator = currentlyVisible.listIterator();
            int index = 0;
            while (true) {
               StateListIterator stateIterator = (StateListIterator) iterator;
               if (!stateIterator.hasNext()) {
                  index = -1;
                  break;
               }
               if (CoreFunctions.areEqual(contentKey.invoke(stateIterator.next()), contentKey.invoke(targetState.getValue()))) {
                  break;
               }
               index++;
            }
            if (index == -1) {
               currentlyVisible.add(targetState.getValue());
            } else {
               currentlyVisible.set(index, targetState.getValue());
            }
         }
         // When both the target and the current state already have content lambdas, nothing is
         // rebuilt. An empty replace group is still emitted so the group structure matches either
         // branch.
         if (contentMap.containsKey(targetState.getValue()) && contentMap.containsKey(transition.getCurrentState())) {
            composer.startReplaceGroup(1968995539);
            composer.end(false);
         } else {
            composer.startReplaceGroup(1966410449);
            contentMap.clear();
            int size = currentlyVisible.size();
            for (int index = 0; index < size; index++) {
               Object stateForContent = currentlyVisible.get(index);
               // Every visible state gets a fresh remembered lambda that captures the transition,
               // that state, the spec, the scope and the shared list.
               contentMap.put(stateForContent, ComposeHelpers.rememberComposableLambda(-23915175, new ContentItemLambda(transition, stateForContent, transitionSpec, scope, currentlyVisible, content), composer));
            }
            composer.end(false);
         }
         // The transform is evaluated again when the transition segment or the scope changes, so a
         // new pair of initial and target states gets its own spec.
         TransitionSegment segment = transition.getSegment();
         boolean scopeChanged = composer.changed(scope);
         boolean specChanged = composer.changed(segment) | scopeChanged;
         Object transformValue = composer.rememberedValue();
         if (specChanged || transformValue == empty) {
            transformValue = (ContentTransformSpec) transitionSpec.invoke(scope);
            composer.updateRememberedValue(transformValue);
         }
         ContentTransformSpec contentTransform = (ContentTransformSpec) transformValue;
         StateTransition scopeTransition = scope.transition;
         boolean scopeChangedAgain = composer.changed(scope);
         Object animatingValue = composer.rememberedValue();
         if (scopeChangedAgain || animatingValue == empty) {
            animatingValue = ComposeStates.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(animatingValue);
         }
         MutableValueState animating = (MutableValueState) animatingValue;
         MutableValueState sizeTransform = ComposeStates.rememberUpdatedState(contentTransform.sizeTransform, composer);
         // The animating flag is set false once settled and true while running with a non-null
         // size transform. In other cases it keeps its previous value, so once on it stays on
         // until the transition settles.
         if (CoreFunctions.areEqual(scopeTransition.getCurrentState(), scopeTransition.targetStateHolder.getValue())) {
            animating.setValue(Boolean.FALSE);
         } else if (sizeTransform.getValue() != null) {
            animating.setValue(Boolean.TRUE);
         }
         boolean animate = (Boolean) animating.getValue();
         UiModifier sizeModifier = EmptyModifier.INSTANCE;
         DeferredAnim sizeAnimation;
         // While animating, a deferred size animation over integer sizes is created. Clipping to
         // bounds is added when the size transform is null or asks for clipping, and that modifier
         // is remembered per animation instance.
         if (animate) {
            composer.startReplaceGroup(1353077497);
            sizeAnimation = ComposeStates.createDeferredAnimation(scope.transition, SharedFunctions.INT_SIZE_CONVERTER, null, composer, 0, 2);
            boolean animationChanged = composer.changed(sizeAnimation);
            Object clipValue = composer.rememberedValue();
            if (animationChanged || clipValue == empty) {
               SizeTransformSpec transformSpec = (SizeTransformSpec) sizeTransform.getValue();
               if (transformSpec == null || transformSpec.clip) {
                  sizeModifier = MiscFunctions.clipToBounds(sizeModifier);
               }
               composer.updateRememberedValue(sizeModifier);
               clipValue = sizeModifier;
            }
            sizeModifier = (UiModifier) clipValue;
            composer.end(false);
         } else {
            composer.startReplaceGroup(1353343539);
            composer.end(false);
            sizeAnimation = null;
         }
         // Chain order is the caller's modifier, then the clip (or the empty modifier), then the
         // size-transform element. The element receives a null animation when size is not
         // animating.
         UiModifier layoutModifier = modifier.then(sizeModifier.then(new SizeTransformElement<>(sizeAnimation, sizeTransform, scope)));
         Object policyValue = composer.rememberedValue();
         // The measure policy is created only when its slot is empty, on the first composition.
         if (policyValue == empty) {
            policyValue = new ContentMeasurePolicy(scope);
            composer.updateRememberedValue(policyValue);
         }
         ContentMeasurePolicy measurePolicy = (ContentMeasurePolicy) policyValue;
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         LocalMap localMap = composer.currentLocalMap();
         UiModifier materialized = UiFunctions.materializeModifier(composer, layoutModifier);
         NodeConstructor constructor = UiNodeOps.CONSTRUCTOR;
         // Emits the layout node: it is created while inserting and reused otherwise. The setters
         // then apply the measure policy, the composition locals, the compound key hash and the
         // materialized modifier, in that order.
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }
         NodeUpdater.set(UiNodeOps.SET_MEASURE_POLICY, composer, measurePolicy);
         NodeUpdater.set(UiNodeOps.SET_LOCAL_MAP, composer, localMap);
         NodeUpdater.setCompositeKeyHash(composer, keyHash, UiNodeOps.SET_COMPOSITE_KEY_HASH);
         NodeUpdater.applyCheck(composer, UiNodeOps.CHECK_NODE);
         NodeUpdater.set(UiNodeOps.SET_MODIFIER, composer, materialized);
         composer.startReplaceGroup(-860173498);
         int size = currentlyVisible.size();
         // Each visible state's content sits in a movable group keyed by contentKey(state), so it
         // keeps its remembered state when the list order changes. A state with no content lambda
         // yields an empty replace group.
         for (int index = 0; index < size; index++) {
            Object state = currentlyVisible.get(index);
            composer.startMovableGroup(-2026002954, contentKey.invoke(state));
            Func2 itemContent = (Func2) contentMap.get(state);
            if (itemContent == null) {
               composer.startReplaceGroup(1618454323);
            } else {
               composer.startReplaceGroup(-2026001778);
               itemContent.invoke(composer, 0);
            }
            composer.end(false);
            composer.end(false);
         }
         composer.end(false);
         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }
      // endRestartGroup returns null when there is no scope to restart. Otherwise the block
      // captures the original changed value, not the computed dirty bits.
      RestartScope restartScope = composer.endRestartGroup();
      if (restartScope != null) {
         restartScope.block = new TransitionContentRestart(transition, modifier, transitionSpec, contentKey, content, changed);
      }
   }

   /**
    * Drives a transition toward targetState through updateTransition, then lets transitionContent
    * draw it. The content key is a remembered identity function, created once.
    */
   public static final void animatedContent(Object targetState, UiModifier modifier, Func1 transitionSpec, AlignmentSpec contentAlignment, String label, Func1 contentKey, ComposableLambdaHolder content, GroupComposer composer, int changed) {
      composer.startRestartGroup(1501828832);
      // Bit 8 in the targetState slot selects instance comparison, otherwise equality is used. The
      // modifier (0x30), alignment (0xc00) and contentKey (0x30000) slots get both bits set
      // instead of being compared.
      int dirty = ((changed & 6) == 0 ? (((changed & 8) == 0 ? composer.changed(targetState) : composer.changedInstance(targetState)) ? 4 : 2) | changed : changed) | 0x30;
      int dirtySpec = ((changed & 0x180) == 0 ? dirty | (composer.changedInstance(transitionSpec) ? 256 : 128) : dirty) | 0xc00;
      int dirtyLabel = ((changed & 0x6000) == 0 ? dirtySpec | (composer.changed(label) ? 16384 : 8192) : dirtySpec) | 0x30000;
      if ((0x180000 & changed) == 0) {
         dirtyLabel |= composer.changedInstance(content) ? 1048576 : 524288;
      }
      AlignmentSpec usedAlignment;
      UiModifier usedModifier;
      Func1 usedContentKey;
      if (composer.shouldExecute(dirtyLabel & 1, (0x92493 & dirtyLabel) != 599186)) {
         BiasAlign topStart = Alignments.TOP_START;
         Object keyValue = composer.rememberedValue();
         if (keyValue == ComposerSentinel.EMPTY) {
            keyValue = DefaultLambdas.IDENTITY;
            composer.updateRememberedValue(keyValue);
         }
         usedContentKey = (Func1) keyValue;
         // updateTransition receives the target slot bits (dirty & 0xe) and the label slot moved
         // down from 0xe000 to 0x70 by shifting right 9, so 0x4000 becomes 0x20.
         StateTransition transition = ComposeStates.updateTransition(targetState, label, composer, dirtyLabel & 0xe | dirtyLabel >> 9 & 0x70, 0);
         int shifted = dirtyLabel >> 3;
         EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
         // The modifier, spec and alignment bits (0x1ff0) already sit where transitionContent
         // expects them. Shifting right by 3 moves contentKey from 0x30000 to 0x6000 and content
         // from 0x180000 to 0x30000. The transition slot is left at 0, so transitionContent asks
         // the composer about it.
         transitionContent(transition, emptyModifier, transitionSpec, usedContentKey, content, composer, dirtyLabel & 0x1ff0 | 0xe000 & shifted | shifted & 0x70000);
         usedAlignment = topStart;
         usedModifier = emptyModifier;
      } else {
         composer.skipToGroupEnd();
         usedModifier = modifier;
         usedAlignment = contentAlignment;
         usedContentKey = contentKey;
      }
      RestartScope restartScope = composer.endRestartGroup();
      if (restartScope != null) {
         restartScope.block = new AnimatedContentRestart(targetState, usedModifier, transitionSpec, usedAlignment, label, usedContentKey, content, changed);
      }
   }

   /**
    * Builds a density from the display density and the font scale. A scale converter is looked up
    * for that font scale, and a LinearScaleConverter built from the same scale is used when the
    * lookup returns null.
    */
   public static final DisplayDensity createDensity(Context context) {
      float fontScale = context.getResources().getConfiguration().fontScale;
      ScaleConverter converter;
      return new DisplayDensity(context.getResources().getDisplayMetrics().density, fontScale,
            (converter = ScaleConverters.forScale(fontScale)) == null ? new LinearScaleConverter(fontScale) : converter);
   }

   /**
    * Draws text in the typography's body style, coloured with the scheme's content colour at 72%
    * alpha. text is the only argument that is compared.
    */
   public static final void secondaryText(String text, GroupComposer composer, int changed) {
      composer.startRestartGroup(-1676864394);
      int dirty = changed | (composer.changed(text) ? 4 : 2);
      // (dirty & 3) != 2 lets the body be skipped only when text is reported unchanged and bit 0
      // is clear.
      if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
         TextStyleSpec style = ((TypeScale) composer.consume(TypographyLocal.CURRENT)).bodyStyle;
         TextComposables.text(text, null, Colors.withAlpha(0.72F, ((Palette) composer.consume(ColorSchemeLocal.CURRENT)).contentColor), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer,
               dirty & 0xe, 0, 131066);
      } else {
         composer.skipToGroupEnd();
      }
      RestartScope restartScope = composer.endRestartGroup();
      if (restartScope != null) {
         restartScope.block = new StringRestartLambda(changed, 28, text);
      }
   }

   /**
    * Shows content in a popup anchored by a remembered HandleAnchor. The anchor is rebuilt when
    * the alignment or the offset provider changes.
    */
   public static final void handlePopup(OffsetSource offsetProvider, AlignmentSpec alignment, ComposableLambdaHolder content, GroupComposer composer, int changed) {
      composer.startRestartGroup(-1090171650);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (((changed & 8) == 0 ? composer.changed(offsetProvider) : composer.changedInstance(offsetProvider)) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.changed(alignment) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= composer.changedInstance(content) ? 256 : 128;
      }
      if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
         // The anchor is invalid when the alignment slot reads 32 (changed) or the provider slot
         // reads 4. When the provider's bit 8 is set, the composer is asked again with the
         // provider itself.
         boolean invalid = (dirty & 0x70) == 32 | ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changed(offsetProvider));
         Object anchorValue = composer.rememberedValue();
         if (invalid || anchorValue == ComposerSentinel.EMPTY) {
            anchorValue = new HandleAnchor(alignment, offsetProvider);
            composer.updateRememberedValue(anchorValue);
         }
         // Shifting left by 3 moves content's slot from 0x380 to 0x1c00. It is combined with 0x180
         // for the popup call.
         Popups.popup((HandleAnchor) anchorValue, null, new PopupSettings(false, SecurePolicy.Inherit, false, 0), content, composer, dirty << 3 & 0x1c00 | 0x180, 2);
      } else {
         composer.skipToGroupEnd();
      }
      RestartScope restartScope = composer.endRestartGroup();
      if (restartScope != null) {
         restartScope.block = new HandlePopupRestart(offsetProvider, alignment, content, changed, 0);
      }
   }

   /**
    * Kotlin default-argument entry point for a shared-flow buffer. replay is 1 unless mask bit 1
    * sets it to 0, bit 2 zeroes extraBufferCapacity and bit 4 picks SUSPEND. A negative extra
    * capacity fails, as does a non-SUSPEND overflow mode when replay and extra capacity are both
    * 0. Total capacity is replay plus extra and is clamped on int overflow: extra
    * Integer.MAX_VALUE with replay 1 wraps negative and becomes Integer.MAX_VALUE.
    */
   public static SharedFlowBuffer mutableSharedFlow$default(int extraBufferCapacity, int mask, OverflowMode onBufferOverflow) {
      int replay;
      if ((mask & 1) != 0) {
         replay = 0;
      } else {
         replay = 1;
      }
      if ((mask & 2) != 0) {
         extraBufferCapacity = 0;
      }
      OverflowMode suspend = OverflowMode.SUSPEND;
      if ((mask & 4) != 0) {
         onBufferOverflow = suspend;
      }
      if (extraBufferCapacity >= 0) {
         if (replay <= 0 && extraBufferCapacity <= 0 && onBufferOverflow != suspend) {
            Checks.failWithValue("replay or extraBufferCapacity must be positive with non-default onBufferOverflow strategy ", onBufferOverflow);
            return null;
         }
         int total = extraBufferCapacity + replay;
         int bufferCapacity = total < 0 ? Integer.MAX_VALUE : total;
         return new SharedFlowBuffer(replay, bufferCapacity, onBufferOverflow);
      }
      Checks.failArgument(StringOps.concat("extraBufferCapacity cannot be negative, but was ", extraBufferCapacity));
      return null;
   }

   /**
    * Shows a card tinted with the accent colour at 72% alpha. Its body is a remembered lambda that
    * captures onClick and enabled.
    */
   public static final void actionCard(boolean enabled, Func0 onClick, GroupComposer composer, int changed) {
      composer.startRestartGroup(1563557680);
      int dirty = (composer.changedBoolean(enabled) ? 4 : 2) | changed | (composer.changedInstance(onClick) ? 32 : 16);
      // 0x13 keeps bit 0 and the low bits of both slots. A value of 18 means both arguments are
      // reported unchanged, so the body may be skipped.
      if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         UiBasics.card(null, null, ComposeHelpers.cardColors(Colors.withAlpha(0.72F, ((Palette) composer.consume(ColorSchemeLocal.CURRENT)).accentColor), composer, 0), null, null,
               ComposeHelpers.rememberComposableLambda(-927524318, new ContentBlockLambda(onClick, enabled, 4), composer), composer, 196608, 27);
      } else {
         composer.skipToGroupEnd();
      }
      RestartScope restartScope = composer.endRestartGroup();
      if (restartScope != null) {
         restartScope.block = new ActionCardRestart(enabled, onClick, changed, 9);
      }
   }

   /**
    * Places a text-selection handle in a popup. A start handle counts as on the left for Ltr
    * without crossing or for Rtl with crossing, and an end handle is the opposite. A left handle
    * is aligned TOP_RIGHT, any other TOP_LEFT: a start handle, Ltr, not crossed, gets TOP_RIGHT.
    */
   public static final void selectionHandle(OffsetSource offsetProvider, boolean isStartHandle, HandleDirection direction, boolean handlesCrossed, long minTouchTargetSize, float lineHeight, UiModifier modifier, GroupComposer composer, int changed) {
      composer.startRestartGroup(-466280168);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (((changed & 8) == 0 ? composer.changed(offsetProvider) : composer.changedInstance(offsetProvider)) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.changedBoolean(isStartHandle) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= composer.changedInt(direction.ordinal()) ? 256 : 128;
      }
      if ((changed & 0xc00) == 0) {
         dirty |= composer.changedBoolean(handlesCrossed) ? 2048 : 1024;
      }
      if ((changed & 0x6000) == 0) {
         // The minTouchTargetSize slot is never compared. It is forced to 0x2000 and cleared again
         // below.
         dirty |= 0x2000;
      }
      if ((0x180000 & changed) == 0) {
         dirty |= composer.changed(modifier) ? 1048576 : 524288;
      }
      long usedTouchTarget;
      if (composer.shouldExecute(dirty & 1, (0x82493 & dirty) != 533650)) {
         // When changed bit 1 is set and the defaults are still valid, the defaults group is
         // skipped. Otherwise minTouchTargetSize is replaced by a fixed value, so the value passed
         // in is only kept on the skip path.
         composer.startDefaults();
         int resolvedDirty;
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            resolvedDirty = dirty & ~0xe000;
         } else {
            resolvedDirty = dirty & ~0xe000;
            minTouchTargetSize = 9205357640488583168L;
         }
         composer.endDefaults();
         HandleDirection rtl = HandleDirection.Rtl;
         HandleDirection ltr = HandleDirection.Ltr;
         boolean isLeft;
         if (isStartHandle) {
            ProvidableLocal selectionColors = SelectionColorsLocal.CURRENT;
            isLeft = direction == ltr && !handlesCrossed || direction == rtl && handlesCrossed;
         } else {
            ProvidableLocal selectionColors = SelectionColorsLocal.CURRENT;
            if (direction == ltr && !handlesCrossed || direction == rtl && handlesCrossed) {
               isLeft = false;
            } else {
               isLeft = true;
            }
         }
         AbsoluteAlign alignment = isLeft ? LayoutFunctions.TOP_RIGHT : LayoutFunctions.TOP_LEFT;
         int providerDirty = resolvedDirty & 0xe;
         // The semantics lambda is rebuilt when the provider, isStartHandle or the computed side
         // changes. changedBoolean(isLeft) is called on every pass because it takes a composer
         // slot, and its order must stay the same.
         boolean semanticsInvalid = (providerDirty == 4 || (resolvedDirty & 8) != 0 && composer.changedInstance(offsetProvider)) | (resolvedDirty & 0x70) == 32 | composer.changedBoolean(isLeft);
         Object semanticsValue = composer.rememberedValue();
         if (semanticsInvalid || semanticsValue == ComposerSentinel.EMPTY) {
            semanticsValue = new HandleSemantics(offsetProvider, isStartHandle, isLeft);
            composer.updateRememberedValue(semanticsValue);
         }
         UiModifier semanticsModifier = SemanticsFunctions.semantics(modifier, false, (Func1) semanticsValue);
         ViewSettings viewConfiguration = (ViewSettings) composer.consume(UiLocals.VIEW_CONFIGURATION);
         // usedTouchTarget is assigned inside the argument list, so the restart lambda later
         // receives the resolved size, not the caller's.
         handlePopup(offsetProvider, alignment, ComposeHelpers.rememberComposableLambda(1365123137, new HandleContentLambda(viewConfiguration, usedTouchTarget = minTouchTargetSize, isLeft, semanticsModifier, offsetProvider), composer), composer, providerDirty | 0x180);
      } else {
         composer.skipToGroupEnd();
         usedTouchTarget = minTouchTargetSize;
      }
      RestartScope restartScope = composer.endRestartGroup();
      if (restartScope != null) {
         restartScope.block = new SelectionHandleRestart(offsetProvider, isStartHandle, direction, handlesCrossed, usedTouchTarget, lineHeight, modifier, changed);
      }
   }

   /**
    * Draws a 25 by 25 spacer whose cached drawing block captures iconVisible and isStartHandle.
    */
   public static final void selectionHandleIcon(UiModifier modifier, Func0 iconVisible, boolean isStartHandle, GroupComposer composer, int changed) {
      composer.startRestartGroup(2111672474);
      int dirty = ((changed & 6) == 0 ? (composer.changed(modifier) ? 4 : 2) | changed : changed) | (composer.changedInstance(iconVisible) ? 32 : 16) | (composer.changedBoolean(isStartHandle) ? 256 : 128);
      if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
         ProvidableLocal selectionColors = SelectionColorsLocal.CURRENT;
         Spacers.spacer(composer, UiFunctions.drawWithCache(SizeModifiers.size(modifier, 25.0F, 25.0F), new ContentBlockLambda(iconVisible, isStartHandle, 0)));
      } else {
         composer.skipToGroupEnd();
      }
      RestartScope restartScope = composer.endRestartGroup();
      if (restartScope != null) {
         restartScope.block = new HandleIconRestart(modifier, iconVisible, isStartHandle, changed, 0);
      }
   }

   /**
    * The resulting spec clips only when mask bit 1 is set.
    */
   public static SizeTransformSpec sizeTransform$default(int mask) {
      return new SizeTransformSpec((mask & 1) != 0);
   }

   /**
    * For example, with a length-8 buffer index 13 goes to slot 5 and index 8 to slot 0. Only the
    * low 32 bits of the long take part after the cast.
    */
   public static final void setBufferAt(Object[] buffer, long index, Object value) {
      // The buffer length is a power of two, so masking wraps the index
      buffer[(int) index & buffer.length - 1] = value;
   }

   /**
    * Values marked read-only but not mutable are rejected with a cast error naming MutableMap.
    * Everything else is cast to Map, and a failed cast has its stack trace passed through
    * sanitizeStackTrace before being rethrown. throwCce always throws, so throw null is never
    * reached and only marks the branch's end.
    */
   public static Map asMutableMap(Object value) {
      if (value instanceof ReadOnlyMarker && !(value instanceof MutableMapMarker)) {
         throwCce("kotlin.collections.MutableMap", value);
         throw null;
      }
      try {
         return (Map) value;
      } catch (ClassCastException e) {
         CoreFunctions.sanitizeStackTrace(e, JsonUtils.class.getName());
         throw e;
      }
   }

   /**
    * null always passes. Any other value must report exactly arity, otherwise the error names the
    * matching interface, for example Function2 for arity 2.
    */
   public static void checkFunctionArity(int arity, Object value) {
      if (value != null && !isFunctionOfArity(arity, value)) {
         throwCce("kotlin.jvm.functions.Function" + arity, value);
         throw null;
      }
   }

   /**
    * Percent-encodes input between pos and limit. Mask bits 1 and 2 default pos and limit.
    * alreadyEncoded, strict, plusIsSpace and unicodeAllowed are each true unless bit 8, 0x10, 0x20
    * or 0x40 is set. The first loop accepts printable ASCII (and non-ASCII when allowed) that is
    * outside encodeSet, with '%' kept only for already-encoded input (and, when strict, only
    * before a valid escape) and '+' kept unless it stands for a space. If every code point passes,
    * the substring is returned unchanged. Otherwise the prefix is copied and encoding goes on from
    * the first code point that failed.
    */
   public static String canonicalize$default(String input, int pos, int limit, String encodeSet, int mask) {
      if ((mask & 1) != 0) {
         pos = 0;
      }
      if ((mask & 2) != 0) {
         limit = input.length();
      }
      boolean alreadyEncoded = (mask & 8) == 0;
      boolean strict = (mask & 0x10) == 0;
      boolean plusIsSpace = (mask & 0x20) == 0;
      boolean unicodeAllowed = (mask & 0x40) == 0;
      int index = pos;
      while (index < limit) {
         int codePoint = input.codePointAt(index);
         if (codePoint >= 32 && codePoint != 127 && (codePoint < 128 || unicodeAllowed)
               && !TextFunctions.contains(encodeSet, (char) codePoint) && (codePoint != 37 || alreadyEncoded && (!strict || isPercentEncodedAt(index, limit, input)))
               && (codePoint != 43 || !plusIsSpace)) {
            index += Character.charCount(codePoint);
            continue;
         }
         ByteQueue out = new ByteQueue();
         out.writeUtf8Range(pos, index, input);
         ByteQueue encoded = null;
         int current;
         for (; index < limit; index += Character.charCount(current)) {
            current = input.codePointAt(index);
            // For already-encoded input, tab, line feed, form feed and carriage return are dropped
            // without writing anything.
            if (!alreadyEncoded || current != 9 && current != 10 && current != 12 && current != 13) {
               String plus = "+";
               // A space becomes '+' only when encodeSet is, by == reference comparison, this same
               // literal.
               if (current == 32 && encodeSet == " !\"#$&'()+,/:;<=>?@[\\]^`{|}~") {
                  out.writeUtf8("+");
               } else if (current == 43 && plusIsSpace) {
                  if (!alreadyEncoded) {
                     plus = "%2B";
                  }
                  out.writeUtf8(plus);
               } else if (current >= 32 && current != 127 && (current < 128 || unicodeAllowed)
                     && !TextFunctions.contains(encodeSet, (char) current)
                     && (current != 37 || alreadyEncoded && (!strict || isPercentEncodedAt(index, limit, input)))) {
                  out.writeCodePoint(current);
               } else {
                  // Percent-encode every UTF-8 byte of the code point
                  if (encoded == null) {
                     encoded = new ByteQueue();
                  }
                  // Every UTF-8 byte of a rejected code point becomes a "%XY" triple: é gives
                  // bytes C3 A9, written as "%C3%A9", and a space outside the special set gives
                  // "%20". The queue is created once and reused for later code points.
                  encoded.writeCodePoint(current);
                  while (!encoded.exhausted()) {
                     byte value = encoded.readByte();
                     out.writeByte(37);
                     char[] hex = HEX_DIGITS;
                     // The byte is masked with 0xff before shifting, so a negative byte such as
                     // 0xC3 yields the high nibble C rather than a sign-extended index.
                     out.writeByte(hex[(value & 0xff) >> 4 & 0xf]);
                     out.writeByte(hex[value & 0xf]);
                  }
               }
            }
         }
         return out.readUtf8();
      }
      return input.substring(pos, limit);
   }

   /**
    * A null permission throws. Below API 33, POST_NOTIFICATIONS is answered by whether
    * notifications are enabled, returning 0 (granted) or -1 (denied). Every other case goes to
    * Context.checkPermission for the current process and user ids.
    */
   public static int checkSelfPermission(Context context, String permission) {
      if (permission == null) {
         throw new NullPointerException("permission must be non-null");
      }
      if (Build.VERSION.SDK_INT < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
         if (new NotificationAccess(context).manager.areNotificationsEnabled()) {
            return 0;
         }
         return -1;
      }
      return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
   }

   /**
    * Creates a new instance through source and copies each index up to the copy's size, so source
    * must hold at least that many entries.
    */
   public static final VectorValues copyVector(VectorValues source) {
      VectorValues copy = source.newInstance();
      int size = copy.getSize();
      for (int index = 0; index < size; index++) {
         copy.set(index, source.get(index));
      }
      return copy;
   }

   /**
    * Draws the handle shape into a bitmap that is shared through HandleImageCache. size is
    * ceil(radius) times 2, so radius 10.3 gives 22. The cached bitmap and canvas are reused when
    * both sides are at least size. Otherwise a size by size bitmap and a new canvas replace them,
    * and the draw scope is created only once. Because a reused bitmap can be larger, the drawing
    * size comes from the bitmap, not from size.
    */
   public static final BitmapImage createHandleImage(DrawCacheScope scope, float radius) {
      int size = (int) (float) Math.ceil(radius) * 2;
      BitmapImage image = HandleImageCache.image;
      ImageCanvas canvas = HandleImageCache.canvas;
      CanvasScope drawScope = HandleImageCache.drawScope;
      reuse: {
         if (image != null && canvas != null) {
            Bitmap bitmap = image.bitmap;
            if (size <= bitmap.getWidth() && size <= bitmap.getHeight()) {
               break reuse;
            }
         }
         image = Widgets.createImageBitmap(size, size, 1);
         HandleImageCache.image = image;
         canvas = UiFunctions.createCanvas(image);
         HandleImageCache.canvas = canvas;
      }
      if (drawScope == null) {
         drawScope = new CanvasScope();
         HandleImageCache.drawScope = drawScope;
      }
      DrawParams params = drawScope.drawParams;
      Direction layoutDirection = scope.params.getLayoutDirection();
      Bitmap bitmap = image.bitmap;
      float width = bitmap.getWidth();
      float height = bitmap.getHeight();
      // Packs width into the high 32 bits and height into the low 32 bits of a long, as raw float
      // bits. The low part is masked so a sign bit cannot spread into the high half.
      long imageSize = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
      // The shared scope's density, direction, canvas and size are saved, switched to this image,
      // then restored after drawing, so any other user of the cached scope finds them unchanged.
      DensityProvider previousDensity = params.density;
      Direction previousDirection = params.layoutDirection;
      DrawCanvas previousCanvas = params.canvas;
      long previousSize = params.size;
      params.density = scope;
      params.layoutDirection = layoutDirection;
      params.canvas = canvas;
      params.size = imageSize;
      canvas.save();
      DrawFunctions.drawRect$default(drawScope, Colors.BLACK, 0L, drawScope.getSize(), 0.0F, 58);
      // The radius is packed into both halves the same way, giving a size of radius by radius for
      // the rectangle and the point (radius, radius) for the circle.
      DrawFunctions.drawRect$default(drawScope, UiBasics.color(4278190080L), 0L,
            (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL, 0.0F, 120);
      DrawFunctions.drawCircle$default(drawScope, UiBasics.color(4278190080L), radius,
            (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL, null, 120);
      canvas.restore();
      params.density = previousDensity;
      params.layoutDirection = previousDirection;
      params.canvas = previousCanvas;
      params.size = previousSize;
      return image;
   }

   /**
    * Returns the saved-state handle for the view model key in extras. The registry owner, the
    * store owner and the view model key must all be present, and each missing one leads to its own
    * failure message. The handles provider must have been registered under its fixed name first.
    * Handles are cached per key in the store owner's HandlesViewModel. On a miss, the provider's
    * restored state is loaded, this key's bundle is taken out so it is used only once, and the
    * provider's restored state is cleared once empty. The new handle is built from that bundle and
    * the default args, then cached.
    */
   public static final StateHandle createSavedStateHandle(Extras extras) {
      LinkedHashMap map = extras.map;
      RegistryOwner registryOwner = (RegistryOwner) map.get(SAVED_STATE_REGISTRY_OWNER_KEY);
      Bundle restored = null;
      if (registryOwner != null) {
         StoreOwner storeOwner = (StoreOwner) map.get(VIEW_MODEL_STORE_OWNER_KEY);
         if (storeOwner != null) {
            Bundle defaultArgs = (Bundle) map.get(DEFAULT_ARGS_KEY);
            String key = (String) map.get(ProviderHolder.VIEW_MODEL_KEY);
            if (key != null) {
               StateProviderRef provider = registryOwner.getSavedStateRegistry().getProvider("androidx.lifecycle.internal.SavedStateHandlesProvider");
               HandlesProvider handlesProvider;
               if (provider instanceof HandlesProvider) {
                  handlesProvider = (HandlesProvider) provider;
               } else {
                  handlesProvider = null;
               }
               if (handlesProvider != null) {
                  LinkedHashMap handles = getHandlesViewModel(storeOwner).handles;
                  StateHandle handle = (StateHandle) handles.get(key);
                  if (handle == null) {
                     handlesProvider.restore();
                     Bundle state = handlesProvider.restoredState;
                     if (state != null && state.containsKey(key)) {
                        restored = state.getBundle(key);
                        if (restored == null) {
                           // A key stored with a null bundle still yields an empty Bundle, so the
                           // handle is created from restored data rather than from nothing.
                           restored = MiscFunctions.bundleOf(Arrays.copyOf(new KeyValue[0], 0));
                        }
                        state.remove(key);
                        if (state.isEmpty()) {
                           handlesProvider.restoredState = null;
                        }
                     }
                     StateHandle created = AppFunctions.createHandle(restored, defaultArgs);
                     handles.put(key, created);
                     return created;
                  }
                  return handle;
               }
               Checks.failState("enableSavedStateHandles() wasn't called prior to createSavedStateHandle() call");
               return null;
            }
            Checks.fail("CreationExtras must have a value by `VIEW_MODEL_KEY`");
            return null;
         }
         Checks.fail("CreationExtras must have a value by `VIEW_MODEL_STORE_OWNER_KEY`");
         return null;
      }
      Checks.fail("CreationExtras must have a value by `SAVED_STATE_REGISTRY_OWNER_KEY`");
      return null;
   }

   /**
    * Checks at most the first 100 offsets in each direction plus the end offset, which keeps the
    * cost bounded on long text: length 250 checks 0 to 99 and then 250. The result pairs the text
    * with a range at its end.
    */
   public static final TransformedValue createTransformedText(OffsetTransform transformation, StyledText text) {
      int originalLength = text.text.length();
      int transformedLength = text.text.length();
      int originalLimit = Math.min(originalLength, 100);
      for (int offset = 0; offset < originalLimit; offset++) {
         checkOriginalToTransformed(offset, transformedLength, offset);
      }
      checkOriginalToTransformed(originalLength, transformedLength, originalLength);
      int transformedLimit = Math.min(transformedLength, 100);
      for (int offset = 0; offset < transformedLimit; offset++) {
         checkTransformedToOriginal(offset, originalLength, offset);
      }
      checkTransformedToOriginal(transformedLength, originalLength, transformedLength);
      return new TransformedValue(text, new OffsetRange(text.text.length(), text.text.length()));
   }

   /**
    * Walks the segment list from start to the first segment whose id is at least id and which is
    * not removed, returning CLOSED if a link reads as closed. A missing successor is created with
    * id current.id + 1 and linked with trySetNext. If another thread linked one first, the loop
    * runs again and follows the winner's segment. Example: from id 3 toward 5 with no successors,
    * segments 4 and 5 are created and 5 is returned.
    */
   public static final Object findSegmentInternal(SegmentNode start, long id, Func2 createNewSegment) {
      SegmentNode current = start;
      while (current.id < id || current.isRemoved()) {
         Object next = current.nextOrClosed();
         NamedSymbol closed = JsonUtils.CLOSED;
         if (next == closed) {
            return closed;
         }
         SegmentNode nextSegment = (SegmentNode) next;
         if (nextSegment == null) {
            nextSegment = (SegmentNode) createNewSegment.invoke(current.id + 1L, current);
            if (!current.trySetNext(nextSegment)) {
               continue;
            }
            // The current segment may have been marked removed before it had a successor. remove
            // is called again once the link exists, so that it can be unlinked now.
            if (current.isRemoved()) {
               current.remove();
            }
         }
         current = nextSegment;
      }
      return current;
   }

   /**
    * Capacity 0 or -3 together with SUSPEND asks for nothing beyond the flow itself, so it is
    * returned unwrapped. Any other combination is wrapped in a FusedFlow carrying the context and
    * buffer settings.
    */
   public static final FlowSource fuse(SharedFlowSource flow, TaskContext context, int capacity, OverflowMode onBufferOverflow) {
      if (capacity != 0 && capacity != -3 || onBufferOverflow != OverflowMode.SUSPEND) {
         return new FusedFlow(flow, context, capacity, onBufferOverflow);
      }
      return flow;
   }

   /**
    * Builds the icon once on a 24 by 24 viewport filled with solid black, from three closed
    * subpaths, and caches it in cachedAltRouteIcon for later calls.
    */
   public static final VectorIcon getAltRouteIcon() {
      VectorIcon cached = cachedAltRouteIcon;
      if (cached != null) {
         return cached;
      }
      VectorIconBuilder builder = new VectorIconBuilder("Outlined.AltRoute", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
      int fillType = PathDefaults.FILL_TYPE;
      SolidFill fill = new SolidFill(Colors.BLACK);
      PathCommands path = new PathCommands(1);
      path.moveTo(9.78F, 11.16F);
      path.lineToRelative(-1.42F, 1.42F);
      path.curveToRelative(-0.68F, -0.69F, -1.34F, -1.58F, -1.79F, -2.94F);
      path.lineToRelative(1.94F, -0.49F);
      path.curveTo(8.83F, 10.04F, 9.28F, 10.65F, 9.78F, 11.16F);
      path.close();
      path.moveTo(11.0F, 6.0F);
      path.lineTo(7.0F, 2.0F);
      path.lineTo(3.0F, 6.0F);
      path.horizontalLineToRelative(3.02F);
      path.curveTo(6.04F, 6.81F, 6.1F, 7.54F, 6.21F, 8.17F);
      path.lineToRelative(1.94F, -0.49F);
      path.curveTo(8.08F, 7.2F, 8.03F, 6.63F, 8.02F, 6.0F);
      path.horizontalLineTo(11.0F);
      path.close();
      path.moveTo(21.0F, 6.0F);
      path.lineToRelative(-4.0F, -4.0F);
      path.lineToRelative(-4.0F, 4.0F);
      path.horizontalLineToRelative(2.99F);
      path.curveToRelative(-0.1F, 3.68F, -1.28F, 4.75F, -2.54F, 5.88F);
      path.curveToRelative(-0.5F, 0.44F, -1.01F, 0.92F, -1.45F, 1.55F);
      path.curveToRelative(-0.34F, -0.49F, -0.73F, -0.88F, -1.13F, -1.24F);
      path.lineTo(9.46F, 13.6F);
      path.curveTo(10.39F, 14.45F, 11.0F, 15.14F, 11.0F, 17.0F);
      path.curveToRelative(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
      path.horizontalLineToRelative(0.0F);
      path.verticalLineToRelative(5.0F);
      path.horizontalLineToRelative(2.0F);
      path.verticalLineToRelative(-5.0F);
      path.curveToRelative(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
      path.curveToRelative(0.0F, -2.02F, 0.71F, -2.66F, 1.79F, -3.63F);
      path.curveToRelative(1.38F, -1.24F, 3.08F, -2.78F, 3.2F, -7.37F);
      path.horizontalLineTo(21.0F);
      path.close();
      VectorIconBuilder.addPath(builder, path.nodes, fill);
      return cachedAltRouteIcon = builder.build();
   }

   /**
    * Asks the owner's store for a HandlesViewModel under a fixed key string through a provider set
    * up with InitializerLambda(1). Every call for the same owner therefore asks for the same
    * entry.
    */
   public static final HandlesViewModel getHandlesViewModel(StoreOwner owner) {
      ProviderHolder provider = Providers.create$default(owner, new InitializerLambda(1), 4);
      KClassRef viewModelClass = ClassRefs.kotlinClass(HandlesViewModel.class);
      return (HandlesViewModel) ((ProviderImpl) provider.impl).get(viewModelClass, "androidx.lifecycle.internal.SavedStateHandlesVM");
   }

   /**
    * Appends a DrawElement that runs onDraw.
    */
   public static final UiModifier withDrawBlock(UiModifier modifier, Func1 onDraw) {
      return modifier.then(new DrawElement(onDraw));
   }

   // Rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // T is erased, so the unchecked cast does nothing at run time and the original throwable is
      // thrown as it is. The declared RuntimeException return type lets callers write throw
      // sneakyThrow(e).
      throw (T) thrown;
   }
}
