/*
 * A single Function1 whose stored id selects one of eighteen branches: copies between geometry
 * types, field reads, integer scalings, and the building of paired enter and exit animation specs.
 * Each case casts its argument to the type it expects, so passing the wrong type for an id throws
 * ClassCastException. Case 12 also creates instances with ids 13 and 14 and uses them as its slide
 * offset functions.
 */
package unnamed;

public final class IndexedMapper implements Function1 {
    /**
     * Fixed at construction; any id above 16 or below 0 takes the default branch.
     */
    public final int id;

    public IndexedMapper(int i) {
        this.id = i;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        keyframesWithSpline keyframeswithspline;
        switch (this.id) {
            case 0:
                FloatPoint floatPoint = (FloatPoint) obj;
                // Each coordinate is rounded and then clamped at zero: x = 3.6 and y = -2.2 give 4
                // and 0, packed as 4L << 32.
                int roundToInt = Math.round(floatPoint.x);
                if (roundToInt < 0) {
                    roundToInt = 0;
                }
                int roundToInt2 = Math.round(floatPoint.y);
                if (roundToInt2 < 0) {
                    roundToInt2 = 0;
                }
                // packs both values into one long: first in the high 32 bits, second in the low 32 bits
                return new FormattedMessage((roundToInt2 & 4294967295L) | (((long) roundToInt) << 32));
            case 1:
                MeasureResult measureResult = (MeasureResult) obj;
                // Copies the four edges unchanged; case 2 is the reverse mapping.
                return new Bounds(measureResult.left, measureResult.top, measureResult.right, measureResult.bottom);
            case 2:
                Bounds bounds = (Bounds) obj;
                return new MeasureResult(bounds.left, bounds.top, bounds.right, bounds.bottom);
            case 3:
                return ((Quantity) obj).magnitude;
            case 4:
                VersionMatch versionMatch = (VersionMatch) obj;
                // Takes capture group 1 of the match and hands that string to DnsHelper.parse.
                return DnsHelper.parse((String) ((GroupValueList) versionMatch.getGroupValues()).get(1));
            case 5:
                return ((Metrics) obj).primary;
            case 6:
                return ((Metrics) obj).count;
            case 7:
                return ((Metrics) obj).extra;
            case 8:
                AppStyle appStyle = (AppStyle) obj;
                // Returns the argument unchanged after the cast.
                return appStyle;
            case 9:
                // Ignores its argument entirely.
                return Unit.INSTANCE;
            case 10:
                // Integer division truncates toward zero, so 10 gives -3 and -10 gives 3; case 11
                // divides by 4 the same way.
                return Integer.valueOf((-((Integer) obj).intValue()) / 3);
            case 11:
                return Integer.valueOf((-((Integer) obj).intValue()) / 4);
            case 12:
                // Enter side: a typed spec from keyframes with 150, chained with a slide over
                // keyframes with 180 whose offset comes from id 13. Exit side: the same pattern
                // with 120, 160 and id 14.
                FloatSpecHolder fadeIn = AnimationSpecs.createTypedSpec(StringUtils2.createKeyframes(150, 0, null, 6), 2);
                KeyframeSpec slideInSpec = StringUtils2.createKeyframes(180, 0, null, 6);
                IndexedMapper slideInOffset = new IndexedMapper(13);
                OffsetMapper slideInMapper = new OffsetMapper(slideInOffset, 0);
                FloatSpecHolder slideInVertically = fadeIn.chain(new FloatSpecHolder(new TransitionData(null, new SlideSpec(slideInMapper, slideInSpec), null, null, null, 125)));
                QuantitySpecHolder fadeOut = AnimationSpecs.createTypedSpecDi(StringUtils2.createKeyframes(120, 0, null, 6), 2);
                KeyframeSpec slideOutSpec = StringUtils2.createKeyframes(160, 0, null, 6);
                IndexedMapper slideOutOffset = new IndexedMapper(14);
                OffsetMapper slideOutMapper = new OffsetMapper(slideOutOffset, 2);
                QuantitySpecHolder quantitySpec = fadeOut.chain(new QuantitySpecHolder(new TransitionData(null, new SlideSpec(slideOutMapper, slideOutSpec), null, null, null, 125)));
                keyframeswithspline = new keyframesWithSpline(slideInVertically, quantitySpec);
                // The result gets its targetOffset from JsonUtils.createInterpolator(2) before it
                // is returned; case 15 does the same.
                keyframeswithspline.targetOffset = JsonUtils.createInterpolator(2);
                return keyframeswithspline;
            case 13:
                // Enter slide offset for case 12: 80 gives 10, while case 14 negates the input
                // first, giving -10.
                return Integer.valueOf(((Integer) obj).intValue() / 8);
            case 14:
                return Integer.valueOf((-((Integer) obj).intValue()) / 8);
            case 15:
                // Like case 12, but the second step is an offset spec with emphasizedEasing,
                // scaled by 0.84 on enter and 0.72 on exit.
                FloatSpecHolder slideInVertically2 = AnimationSpecs.createTypedSpec(StringUtils2.createKeyframes(130, 0, null, 6), 2).chain(AnimationSpecs.createOffsetSpec(StringUtils2.createKeyframes(180, 0, MotionTokens.emphasizedEasing, 2), 0.84f));
                QuantitySpecHolder quantitySpec2 = AnimationSpecs.createTypedSpecDi(StringUtils2.createKeyframes(120, 0, null, 6), 2).chain(AnimationSpecs.createOffsetSpecDi(StringUtils2.createKeyframes(160, 0, MotionTokens.emphasizedEasing, 2), 0.72f));
                keyframeswithspline = new keyframesWithSpline(slideInVertically2, quantitySpec2);
                keyframeswithspline.targetOffset = JsonUtils.createInterpolator(2);
                return keyframeswithspline;
            case 16:
                // For example, 50 gives 7.
                return Integer.valueOf(((Integer) obj).intValue() / 7);
            default:
                // Default branch: 50 gives 4.
                return Integer.valueOf(((Integer) obj).intValue() / 12);
        }
    }
}
