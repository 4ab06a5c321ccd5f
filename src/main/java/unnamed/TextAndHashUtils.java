/*
 * Provides static helpers of three kinds: string concatenation on plain strings and
 * StringBuilders, one-step hash-code combiners, and Compose calls that remember node setters, add
 * spacers or store shortened text in a MutableState. No helper keeps state; each acts only on its
 * arguments. Helpers that call getClass on a str argument use it only to throw
 * NullPointerException on null.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * Shared helpers for string building, hash codes and composer updates (the shrinker's outlines of
 * the calls its callers repeat; the composer steps are the library's Updater.set and reconcile).
 */
public abstract class TextAndHashUtils {

    /**
     * concat3("a", "b", "c") gives "abc". A null first argument throws, while null later arguments
     * append "null".
     */
    public static String concat3(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3).toString();
    }

    /**
     * Trimming happens before take, so leading spaces don't count toward i; "  12345" with i of 3
     * stores "123". A negative i makes take throw IllegalArgumentException.
     */
    public static void setParsedInt(int i, MutableState mutableState, String str, String str2) {
        str.getClass();
        String str3 = StringsKt.trim(str2).toString();
        // Stores str2 trimmed and then shortened by StringsKt.take to length i.
        mutableState.setValue(StringsKt.take(str3, i));
    }

    /**
     * One step of a multiply-by-prime hash chain: hashFloat(f, acc, 31) adds f's hash to acc and
     * multiplies the sum.
     */
    public static int hashFloat(float f, int i, int i1) {
        return (Float.hashCode(f) + i) * i1;
    }

    /**
     * The same step for an int: hashInt(5, 0, 31) gives (5 + 0) * 31 = 155, and the multiplication
     * wraps on overflow.
     */
    public static int hashInt(int i, int i1, int i2) {
        return (Integer.hashCode(i) + i1) * i2;
    }

    /**
     * Records the setter update with the modifier first, then returns a new weight element built
     * from f and z; the element does not depend on that update.
     */
    public static Modifier bindWithWeight(Composer c, Modifier modifier, Function2 setter, float f, boolean z) {
        ComposerHelper.rememberAndUpdate(setter, c, modifier);
        return new LayoutWeightElement(f, z);
    }

    /**
     * Updates the measure policy on c, then the composition locals on c2, and returns identity
     * unchanged as a boxed Integer.
     */
    public static Integer bindAndReturn(Composer c, MeasurePolicy policy, Composer c2, CompositionLocalMap locals, int identity) {
        ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetMeasurePolicy(), c, policy);
        ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), c2, locals);
        return identity;
    }

    /**
     * Emits a spacer of height f into c, then resolves the string resource through label.
     */
    public static String controlHintSeparatedDigit(float f, int resId, Composer c, Composer label, Modifier digit) {
        SpacerKt.Spacer(ComposeSize.height(digit, f), c, 0);
        return StringResources_androidKt.stringResource(resId, label, 0);
    }

    /**
     * concatWithInts(1, 2, "x=", ",y=") builds "x=1,y=2".
     */
    public static String concatWithInts(int i, int i1, String str, String str2) {
        return new StringBuilder(str).append(i).append(str2).append(i1).toString();
    }

    /**
     * Uses plain + concatenation, so a null argument becomes "null".
     */
    public static String concatPair(String str, String str2) {
        return str + str2;
    }

    public static String joinStrings(String left, String sep, String right) {
        return left + sep + right;
    }

    /**
     * Returns the builder's whole content, not only the appended part, and the builder keeps the
     * additions.
     */
    public static String appendFloatChar(StringBuilder sb, float f, char suffix) {
        sb.append(f);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendIntChar(StringBuilder sb, int i, char suffix) {
        sb.append(i);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendTwoStrings(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }

    /** The text without whitespace, cut to [i] characters; str is only null-checked. */
    public static void setFilteredText(int i, MutableState mutableState, String str, String value) {
        str.getClass();
        // Whitespace is removed before take, so "a b\tc" with i of 2 stores "ab".
        mutableState.setValue(StringsKt.take(value.replaceAll("\\s", ""), i));
    }

    /**
     * The returned builder is empty; str is not appended.
     */
    public static StringBuilder newBuilder(String str) {
        str.getClass();
        return new StringBuilder();
    }

    public static StringBuilder concatFive(String str, String str2, String str3, String str4, String str5) {
        return new StringBuilder(str).append(str2).append(str3).append(str4).append(str5);
    }

    /**
     * Starts a replace group keyed by resId on c, then emits a spacer of height f into label.
     */
    public static void identVia(float f, int resId, Composer c, Composer label, Modifier digit) {
        c.startReplaceGroup(resId);
        SpacerKt.Spacer(ComposeSize.height(digit, f), label, 0);
    }

    /**
     * Updates the remembered value before applying the setter with i1.
     */
    public static void groupAndApply(int i, Composer c, int i1, Function2 setter) {
        c.updateRememberedValue(i);
        c.apply(i1, setter);
    }

    /**
     * The setter update with i comes before the effect is bound on c2.
     */
    public static void bindIntAndApply(int i, Composer c, Function2 setter, Composer c2, Function1 action) {
        ComposerHelper.rememberAndUpdate(setter, c, i);
        ComposerHelper.bindEffect(c2, action);
    }

    /**
     * str is only null-checked. remaining is stored after StringsKt.take shortens it to length
     * i.
     */
    public static void setLimitedString(int i, MutableState mutableState, String str, String remaining) {
        str.getClass();
        mutableState.setValue(StringsKt.take(remaining, i));
    }

    public static void resetTo(DrawContext timedState, long snapshot) {
        // The canvas is restored before the size is set back, so the size applies to the restored canvas.
        timedState.getCanvas().restore();
        DrawContextSize.setSize(timedState, snapshot);
    }

    /**
     * Sets the key hash, binds the deactivated-node assertion and then sets the modifier, each on
     * its own composer.
     */
    public static void bindPair(Composer c, Integer keyHash, Composer c2, Composer c3, Modifier modifier) {
        ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetCompositeKeyHash(), c, keyHash);
        ComposerHelper.bindEffect(c2, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
        ComposerHelper.rememberAndUpdate(ComposeUiNode.Companion.getSetModifier(), c3, modifier);
    }

    /**
     * Null passes, and any non-null value throws IllegalStateException.
     */
    public static void releaseIfNotNull(Object value) {
        if (value != null) {
            throw new IllegalStateException();
        }
    }

    /**
     * Stores the builder's content cut to i characters; the builder itself is left unchanged.
     */
    public static void setTruncated(StringBuilder sb, int i, MutableState token) {
        token.setValue(StringsKt.take(sb.toString(), i));
    }

    /**
     * Unlike the other append helpers, this returns nothing, so the caller reads the builder.
     */
    public static void appendFour(StringBuilder sb, String str, String str2, String str3, String str4) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
    }

    /**
     * Works like controlHintSeparatedDigit, but the spacer is sized by width instead of height.
     */
    public static String controlHintDigit(float f, int resId, Composer c, Composer label, Modifier digit) {
        SpacerKt.Spacer(ComposeSize.width(digit, f), c, 0);
        return StringResources_androidKt.stringResource(resId, label, 0);
    }

    public static String concatPlain(String str, String str2) {
        return str + str2;
    }
}
