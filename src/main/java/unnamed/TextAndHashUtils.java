package unnamed;

/**
 * Shared helpers for string building, hash codes and composer updates.
 */
public abstract class TextAndHashUtils {

    public static String concat3(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3).toString();
    }

    public static void setParsedInt(int i, MutableState mutableState, String str, String str2) {
        // getClass throws NullPointerException when str is null. str is not used otherwise.
        str.getClass();
        String str3 = StringUtils.trim(str2).toString();
        // Stores str2 trimmed and then shortened by StringUtils.take to length i.
        mutableState.setValue(StringUtils.take(str3, i));
    }

    public static int hashFloat(float f, int i, int i1) {
        return (Float.hashCode(f) + i) * i1;
    }

    /**
     * One step of a multiply-by-constant hash chain. Example: hashInt(5, 2, 31) = (5 + 2) * 31 =
     * 217.
     */
    public static int hashInt(int i, int i1, int i2) {
        return (Integer.hashCode(i) + i1) * i2;
    }

    public static SpanLabel createFromName(String label) {
        NameChecks.check(label);
        return new SpanLabel(0);
    }

    public static WeightSpec bindWithWeight(Composer c, Modifier modifier, ComposerSetter setter, float f, boolean z) {
        ComposeUtilsKt.rememberAndUpdate(setter, c, modifier);
        return new WeightSpec(f, z);
    }

    /**
     * The policy and the locals go to two separate composers. identity is returned unchanged.
     */
    public static Integer bindAndReturn(Composer c, LayoutPolicy policy, Composer c2, LocalValues locals, int identity) {
        ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.setLayoutPolicy, c, policy);
        ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.setLocals, c2, locals);
        return identity;
    }

    public static String controlHintSeparatedDigit(float f, int resId, Composer c, Composer label, ComposeSize digit) {
        FileUtils.write(c, ModifierBuilder.buildFrame(digit, f));
        return StringResources.get(resId, label);
    }

    public static String concatWithInts(int i, int i1, String str, String str2) {
        return new StringBuilder(str).append(i).append(str2).append(i1).toString();
    }

    public static String concatPair(String str, String str2) {
        return str + str2;
    }

    public static String joinStrings(String left, String sep, String right) {
        return left + sep + right;
    }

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

    public static StringBuilder newBuilder(String str) {
        str.getClass();
        // Returns an empty builder, because str is only null-checked and not appended.
        return new StringBuilder();
    }

    public static StringBuilder concatFive(String str, String str2, String str3, String str4, String str5) {
        return new StringBuilder(str).append(str2).append(str3).append(str4).append(str5);
    }

    public static void identVia(float f, int resId, Composer c, Composer label, ComposeSize digit) {
        c.startGroup(resId);
        FileUtils.write(label, ModifierBuilder.buildFrame(digit, f));
    }

    /**
     * All five values go through DelayKt.validate in argument order.
     */
    public static void requireAll(int b1, int b2, int b3, int b4, int b5) {
        DelayKt.validate(b1);
        DelayKt.validate(b2);
        DelayKt.validate(b3);
        DelayKt.validate(b4);
        DelayKt.validate(b5);
    }

    public static void groupAndApply(int i, Composer c, int i1, ComposerSetter setter) {
        c.startChild(i);
        c.apply(setter, i1);
    }

    public static void bindIntAndApply(int i, Composer c, ComposerSetter setter, Composer c2, NodeAction action) {
        ComposeUtilsKt.rememberAndUpdate(setter, c, i);
        ComposeUtilsKt.bindEffect(c2, action);
    }

    /**
     * str is only null-checked. remaining is stored after StringUtils.take shortens it to length
     * i.
     */
    public static void setLimitedString(int i, MutableState mutableState, String str, String remaining) {
        str.getClass();
        mutableState.setValue(StringUtils.take(remaining, i));
    }

    public static void resetTo(TimedState timedState, long snapshot) {
        // The timer is reset before seekTo, so the seek applies to the reset timer.
        timedState.getTimer().reset();
        timedState.seekTo(snapshot);
    }

    public static void bindPair(Composer c, Integer keyHash, Composer c2, Composer c3, Modifier modifier) {
        ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.setKeyHash, c, keyHash);
        ComposeUtilsKt.bindEffect(c2, UpdaterKeys.applyKeyHash);
        ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.setModifier, c3, modifier);
    }

    /**
     * Null passes, and any non-null value goes to Assertions.fail.
     */
    public static void releaseIfNotNull(Object value) {
        if (value != null) {
            Assertions.fail();
        }
    }

    public static void setTruncated(StringBuilder sb, int i, MutableState token) {
        token.setValue(StringUtils.take(sb.toString(), i));
    }

    public static void appendFour(StringBuilder sb, String str, String str2, String str3, String str4) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
    }

    public static String controlHintDigit(float f, int resId, Composer c, Composer label, ComposeSize digit) {
        FileUtils.write(c, ModifierBuilder.build(digit, f));
        return StringResources.get(resId, label);
    }

    public static String concatPlain(String str, String str2) {
        return str + str2;
    }
}
