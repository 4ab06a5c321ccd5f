/*
 * Builds, once at class load, a fixed set of shared ConverterSpec and ConverterPair constants,
 * each assembled from two indexed parts. Also offers applyOrFalse, which runs a Converter and
 * turns a null input or a null result into Boolean.FALSE. The static block is the only place the
 * constants are set, so every field is ready before any outside code can read it. Every
 * ConverterSpec takes the same leading 28 and trailing false, while a ConverterPair takes just the
 * two parts.
 */
package unnamed;

/**
 * Abstract, so it cannot be instantiated directly; its members are reached through the class.
 */
public abstract class AnimationSpecs2 {
    /**
     * aSpec through oSpec, tSpec, uSpec, ySpec, zSpec and ASpec hold ConverterSpec objects, and
     * each is assigned exactly once in the static block below.
     */
    public static final ConverterSpec aSpec;
    public static final ConverterSpec bSpec;
    public static final ConverterSpec cSpec;
    public static final ConverterSpec dSpec;
    public static final ConverterSpec eSpec;
    public static final ConverterSpec fSpec;
    public static final ConverterSpec gSpec;
    public static final ConverterSpec hSpec;
    public static final ConverterSpec iSpec;
    public static final ConverterSpec jSpec;
    public static final ConverterSpec kSpec;
    public static final ConverterSpec lSpec;
    public static final ConverterSpec mSpec;
    public static final ConverterSpec nSpec;
    public static final ConverterSpec oSpec;
    /**
     * pPair, qPair, rPair, sPair, vPair, wPair, xPair, BPair, CPair and DPair are ConverterPair
     * objects, built from two parts with no count or flag.
     */
    public static final ConverterPair pPair;
    public static final ConverterPair qPair;
    public static final ConverterPair rPair;
    public static final ConverterPair sPair;
    public static final ConverterSpec tSpec;
    public static final ConverterSpec uSpec;
    public static final ConverterPair vPair;
    public static final ConverterPair wPair;
    public static final ConverterPair xPair;
    public static final ConverterSpec ySpec;
    public static final ConverterSpec zSpec;
    public static final ConverterSpec ASpec;
    public static final ConverterPair BPair;
    public static final ConverterPair CPair;
    public static final ConverterPair DPair;

    static {
        // Every part is a separate new object, so no constant shares a part with another. No index
        // repeats within a part class: IndexedLambda uses 6 to 29, IndexedFunction 9 to 29,
        // IndexedMapper 0 to 9 and IndexedTransform 0 to 6, each number once. Every IndexedLambda
        // also gets the byte 0.
        final IndexedLambda objectFromString = new IndexedLambda(6, (byte) 0);
        final IndexedFunction objectArgObject = new IndexedFunction(10);
        new ConverterSpec(
                28,
                objectFromString,
                objectArgObject,
                false
        );
        // aSpec pairs IndexedLambda 13 with IndexedFunction 22. The same lambda-plus-function
        // shape is used for eSpec, jSpec, kSpec, lSpec, mSpec, nSpec, oSpec, tSpec, uSpec, ySpec
        // and zSpec.
        final IndexedLambda booleanFromAny = new IndexedLambda(13, (byte) 0);
        final IndexedFunction verifyArgAny = new IndexedFunction(22);
        aSpec = new ConverterSpec(
                28,
                booleanFromAny,
                verifyArgAny,
                false
        );
        // bSpec, fSpec and ASpec pair an IndexedLambda with an IndexedMapper rather than an
        // IndexedFunction, so ConverterSpec's second argument accepts both kinds of part.
        final IndexedLambda byteFromEnum = new IndexedLambda(25, (byte) 0);
        final IndexedMapper betweenBytesArgByte = new IndexedMapper(4);
        bSpec = new ConverterSpec(
                28,
                byteFromEnum,
                betweenBytesArgByte,
                false
        );
        // cSpec, dSpec, gSpec and hSpec use an IndexedTransform first and an IndexedMapper second,
        // while iSpec pairs an IndexedTransform with an IndexedFunction. The first argument
        // therefore takes transforms as well as lambdas.
        final IndexedTransform byteFromKey = new IndexedTransform(2);
        final IndexedMapper byteArgByte = new IndexedMapper(6);
        cSpec = new ConverterSpec(
                28,
                byteFromKey,
                byteArgByte,
                false
        );
        final IndexedTransform charFromKey = new IndexedTransform(4);
        final IndexedMapper charArgChar = new IndexedMapper(7);
        dSpec = new ConverterSpec(
                28,
                charFromKey,
                charArgChar,
                false
        );
        final IndexedLambda intFromEnum = new IndexedLambda(11, (byte) 0);
        final IndexedFunction objectArgInt = new IndexedFunction(19);
        eSpec = new ConverterSpec(
                28,
                intFromEnum,
                objectArgInt,
                false
        );
        // Index 22 appears here as an IndexedLambda and in aSpec as an IndexedFunction; an index
        // repeats only across part classes, never within one.
        final IndexedLambda stringFromAny = new IndexedLambda(22, (byte) 0);
        final IndexedMapper intArgInt = new IndexedMapper(0);
        fSpec = new ConverterSpec(
                28,
                stringFromAny,
                intArgInt,
                false
        );
        final IndexedTransform stringFromKey = new IndexedTransform(3);
        final IndexedMapper stringArgString = new IndexedMapper(8);
        gSpec = new ConverterSpec(
                28,
                stringFromKey,
                stringArgString,
                false
        );
        final IndexedTransform doubleFromKey = new IndexedTransform(5);
        final IndexedMapper doubleArgDouble = new IndexedMapper(9);
        hSpec = new ConverterSpec(
                28,
                doubleFromKey,
                doubleArgDouble,
                false
        );
        final IndexedTransform shortFromKey = new IndexedTransform(6);
        final IndexedFunction objectArgShort = new IndexedFunction(9);
        iSpec = new ConverterSpec(
                28,
                shortFromKey,
                objectArgShort,
                false
        );
        final IndexedLambda classFromEnum = new IndexedLambda(7, (byte) 0);
        final IndexedFunction objectArgClass = new IndexedFunction(11);
        jSpec = new ConverterSpec(
                28,
                classFromEnum,
                objectArgClass,
                false
        );
        final IndexedLambda booleanFromEnum = new IndexedLambda(8, (byte) 0);
        final IndexedFunction objectArgBoolean = new IndexedFunction(12);
        kSpec = new ConverterSpec(
                28,
                booleanFromEnum,
                objectArgBoolean,
                false
        );
        final IndexedLambda floatFromEnum = new IndexedLambda(9, (byte) 0);
        final IndexedFunction objectArgFloat = new IndexedFunction(13);
        lSpec = new ConverterSpec(
                28,
                floatFromEnum,
                objectArgFloat,
                false
        );
        final IndexedLambda longFromEnum = new IndexedLambda(10, (byte) 0);
        final IndexedFunction objectArgLong = new IndexedFunction(14);
        mSpec = new ConverterSpec(
                28,
                longFromEnum,
                objectArgLong,
                false
        );
        final IndexedLambda doubleFromEnum = new IndexedLambda(12, (byte) 0);
        final IndexedFunction objectArgDouble = new IndexedFunction(15);
        nSpec = new ConverterSpec(
                28,
                doubleFromEnum,
                objectArgDouble,
                false
        );
        final IndexedLambda enumFromEnum = new IndexedLambda(14, (byte) 0);
        final IndexedFunction objectArgEnum = new IndexedFunction(16);
        new ConverterSpec(
                28,
                enumFromEnum,
                objectArgEnum,
                false
        );
        final IndexedLambda stringArrayFromEnum = new IndexedLambda(15, (byte) 0);
        final IndexedFunction objectArgStringArray = new IndexedFunction(17);
        oSpec = new ConverterSpec(
                28,
                stringArrayFromEnum,
                objectArgStringArray,
                false
        );

        // pPair is the only constant not built from indexed parts; it takes the DEFAULT instances
        // of LeadingLambdas and TrailingLambdas.
        pPair = new ConverterPair(
                LeadingLambdas.DEFAULT,
                TrailingLambdas.DEFAULT
        );
        // qPair, rPair, sPair, vPair, wPair and xPair each take an IndexedLambda and an
        // IndexedFunction, the same parts a ConverterSpec would get but without the count and
        // flag.
        final IndexedLambda collectionFromEnum = new IndexedLambda(16, (byte) 0);
        final IndexedFunction objectArgCollection = new IndexedFunction(18);
        qPair = new ConverterPair(
                collectionFromEnum,
                objectArgCollection
        );
        final IndexedLambda setFromEnum = new IndexedLambda(17, (byte) 0);
        final IndexedFunction objectArgSet = new IndexedFunction(20);
        rPair = new ConverterPair(
                setFromEnum,
                objectArgSet
        );
        final IndexedLambda mapFromEnum = new IndexedLambda(18, (byte) 0);
        final IndexedFunction objectArgMap = new IndexedFunction(21);
        sPair = new ConverterPair(
                mapFromEnum,
                objectArgMap
        );
        // Function indexes 23 to 29 go to tSpec, uSpec, vPair, wPair, xPair, ySpec and zSpec in
        // that order, skipping none.
        final IndexedLambda anyFromEnum = new IndexedLambda(19, (byte) 0);
        final IndexedFunction objectArgAny = new IndexedFunction(23);
        tSpec = new ConverterSpec(
                28,
                anyFromEnum,
                objectArgAny,
                false
        );
        final IndexedLambda unitFromEnum = new IndexedLambda(20, (byte) 0);
        final IndexedFunction objectArgUnit = new IndexedFunction(24);
        uSpec = new ConverterSpec(
                28,
                unitFromEnum,
                objectArgUnit,
                false
        );
        final IndexedLambda nothingFromEnum = new IndexedLambda(21, (byte) 0);
        final IndexedFunction objectArgNothing = new IndexedFunction(25);
        vPair = new ConverterPair(
                nothingFromEnum,
                objectArgNothing
        );
        final IndexedLambda intRangeFromEnum = new IndexedLambda(23, (byte) 0);
        final IndexedFunction objectArgIntRange = new IndexedFunction(26);
        wPair = new ConverterPair(
                intRangeFromEnum,
                objectArgIntRange
        );
        final IndexedLambda longRangeFromEnum = new IndexedLambda(24, (byte) 0);
        final IndexedFunction objectArgLongRange = new IndexedFunction(27);
        xPair = new ConverterPair(
                longRangeFromEnum,
                objectArgLongRange
        );
        final IndexedLambda charRangeFromEnum = new IndexedLambda(26, (byte) 0);
        final IndexedFunction objectArgCharRange = new IndexedFunction(28);
        ySpec = new ConverterSpec(
                28,
                charRangeFromEnum,
                objectArgCharRange,
                false
        );
        final IndexedLambda intProgressionFromEnum = new IndexedLambda(27, (byte) 0);
        final IndexedFunction objectArgIntProgression = new IndexedFunction(29);
        zSpec = new ConverterSpec(
                28,
                intProgressionFromEnum,
                objectArgIntProgression,
                false
        );
        // From ASpec on, the second part is an IndexedMapper again, with mapper indexes 1, 2, 3
        // and 5 going to ASpec, BPair, CPair and DPair.
        final IndexedLambda longProgressionFromEnum = new IndexedLambda(28, (byte) 0);
        final IndexedMapper objectArgLongProgression = new IndexedMapper(1);
        ASpec = new ConverterSpec(
                28,
                longProgressionFromEnum,
                objectArgLongProgression,
                false
        );
        final IndexedLambda charProgressionFromEnum = new IndexedLambda(29, (byte) 0);
        final IndexedMapper objectArgCharProgression = new IndexedMapper(2);
        BPair = new ConverterPair(
                charProgressionFromEnum,
                objectArgCharProgression
        );
        // CPair and DPair are the only pairs whose first part is an IndexedTransform, using
        // transform indexes 0 and 1.
        final IndexedTransform intArrayFromKey = new IndexedTransform(0);
        final IndexedMapper objectArgIntArray = new IndexedMapper(3);
        CPair = new ConverterPair(
                intArrayFromKey,
                objectArgIntArray
        );
        final IndexedTransform floatArrayFromKey = new IndexedTransform(1);
        final IndexedMapper floatArgFloat = new IndexedMapper(5);
        DPair = new ConverterPair(
                floatArrayFromKey,
                floatArgFloat
        );
    }

    /**
     * Runs converter on value and maps both a null value and a null result to Boolean.FALSE; any
     * other result is returned as is. A FALSE return therefore cannot tell a null from a converter
     * that itself produced Boolean.FALSE.
     */
    public static final Object applyOrFalse(final Object value, final Converter converter, final ConverterScope fallbackArg) {
        // A null value short-circuits, so converter is not called and fallbackArg goes unused.
        if (value == null) {
            return Boolean.FALSE;
        }
        // fallbackArg goes in first and value second. For example, a converter that returns 7 for
        // value "x" makes this method return 7, and one that returns null makes it return FALSE.
        final Object r = converter.convert(fallbackArg, value);
        if (r == null) {
            return Boolean.FALSE;
        }
        return r;
    }
}
