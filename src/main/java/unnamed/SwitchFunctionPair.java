/*
 * Runs a two-argument function that re-invokes one of several composable renderers with six
 * captured objects and a changed-flags value. caseId, fixed at construction, picks the renderer
 * and the type each captured object is cast to. arg1 must be the Composer, and every branch
 * returns Unit. The two secondary constructors fix the case to 0 or 2 and put their arguments in
 * the slots those branches read.
 */
package unnamed;

/**
 * Two-argument function whose body is chosen by a case id.
 */
public final class SwitchFunctionPair implements Function2 {

    /**
     * Values 0 to 3 select a branch; every other value falls to the default branch.
     */
    public final int caseId;
    /**
     * Folded into the flags passed on; the branches differ in whether bit 1 is set before or after
     * updateChangedFlags.
     */
    public final int changedFlags;
    public final Object obj;
    public final Object obj2;
    public final Object obj3;
    public final Object obj4;
    public final Object obj5;
    public final Object obj6;

    public SwitchFunctionPair(Object arg1, Object arg2, Object arg3,
                      Object arg4, Object arg5, Object arg6, int changedFlags, int caseId) {
        this.caseId = caseId;
        this.obj = arg1;
        this.obj2 = arg2;
        this.obj3 = arg3;
        this.obj4 = arg4;
        this.obj5 = arg5;
        this.obj6 = arg6;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Unit result = Unit.INSTANCE;

        switch (caseId) {
            case 0: {
                ComposableLambda composableLambda = (ComposableLambda) obj;
                // Read from obj6 but passed second, matching where the case-0 constructor stores
                // it.
                Boolean isLoading = (Boolean) obj6;
                Composer composer = (Composer) arg1;
                int flags = 1;
                // Here updateChangedFlags runs on the raw flags and 1 is set on its result. Cases
                // 1, 3 and the default set 1 before the update instead.
                int newFlags = IntUtils.updateChangedFlags(this.changedFlags) | flags;
                composableLambda.invoke(obj2, isLoading, obj3, obj4, obj5, composer, newFlags);
                return result;
            }

            case 1: {
                String s1 = (String) obj;
                String s2 = (String) obj2;
                String s3 = (String) obj3;
                String s4 = (String) obj4;
                String s5 = (String) obj5;
                Function1 callback = (Function1) obj6;
                Composer composer = (Composer) arg1;
                // Sets bit 1 before the update, so flags of 4 become 5 before updateChangedFlags.
                int newFlags = IntUtils.updateChangedFlags(this.changedFlags | 1);
                ComposeRow.render(s1, s2, s3, s4, s5, callback, composer, newFlags);
                return result;
            }

            case 2: {
                ComposableLambda l1 = (ComposableLambda) obj;
                ComposableLambda l2 = (ComposableLambda) obj2;
                Function2 f1 = (Function2) obj3;
                Function2 f2 = (Function2) obj4;
                SizeMeasurer sizeIndicator = (SizeMeasurer) obj5;
                Function2 f4 = (Function2) obj6;
                Composer composer = (Composer) arg1;
                int flags = 1;
                // Passes changedFlags unchanged as the first argument and derives the trailing
                // flags from the constant 1 alone.
                int newFlags = IntUtils.updateChangedFlags(flags);
                FileUtils.bindAll(this.changedFlags, l1, l2, f1, f2, sizeIndicator, f4, composer, newFlags);
                return result;
            }

            case 3: {
                Modifier modifier = (Modifier) obj;
                ComposeEntry style = (ComposeEntry) obj2;
                Function1 imageSource = (Function1) obj3;
                Continuation2 onSuccess = (Continuation2) obj4;
                Continuation2 onError = (Continuation2) obj5;
                Continuation2 content = (Continuation2) obj6;
                Composer composer = (Composer) arg1;
                int newFlags = IntUtils.updateChangedFlags(this.changedFlags | 1);
                ResourceAnchor.install(modifier, style, imageSource, onSuccess, onError, content, composer, newFlags);
                return result;
            }

            // Also reached for any caseId above 3 or below 0, so the casts here fail if the
            // captured objects are of other types.
            default: {
                ProgramIdBase transitionSpec = (ProgramIdBase) obj;
                ProgramIdBase contentTransform = (ProgramIdBase) obj2;
                ProgramIdBase classifier = (ProgramIdBase) obj3;
                ProgramIdBase animatedVisibilityScope = (ProgramIdBase) obj4;
                ProgramIdBase modifier = (ProgramIdBase) obj5;
                ServiceBridge content = (ServiceBridge) obj6;
                Composer composer = (Composer) arg1;
                int newFlags = IntUtils.updateChangedFlags(this.changedFlags | 1);
                ResourceAnchor.installSettings(transitionSpec, contentTransform, classifier, animatedVisibilityScope, modifier, content, composer, newFlags);
                return result;
            }
        }
    }

    /**
     * Fixes caseId to 0 and stores isLoading in obj6, moving o3 to o5 into obj3 to obj5 to match
     * the order branch 0 reads them.
     */
    public SwitchFunctionPair(ComposableLambda l1, Object arg2, Boolean isLoading, Object o3, Object o4,
                         Object o5, int changedFlags) {
        this.caseId = 0;
        this.obj = l1;
        this.obj2 = arg2;
        this.obj3 = o3;
        this.obj4 = o4;
        this.obj5 = o5;
        this.obj6 = isLoading;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes caseId to 2 and stores changedFlags, which branch 2 passes as the first argument to
     * bindAll.
     */
    public SwitchFunctionPair(int changedFlags, ComposableLambda l1, ComposableLambda l2, Function2 f1, Function2 f2,
                         SizeMeasurer f3, Function2 f4, int defaultsMask) {
        this.caseId = 2;
        this.changedFlags = changedFlags;
        this.obj = l1;
        this.obj2 = l2;
        this.obj3 = f1;
        this.obj4 = f2;
        this.obj5 = f3;
        this.obj6 = f4;
    }

}
