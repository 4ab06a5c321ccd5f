/*
 * Measure policy that runs a two-argument measurer against a subcompose state. Each measure call
 * first copies the layout direction, density and font scale from the context into the state's
 * scope. It then picks a scope and a counter to reset, calls the measurer with the constraints,
 * and wraps the result together with the counter's final value.
 */
package unnamed;

import java.util.List;

public final class LayoutMeasurePolicy extends BaseMeasurePolicy {
    public final SubcomposeState owner;
    public final TwoArgFunction measurer;

    public LayoutMeasurePolicy(SubcomposeState owner, TwoArgFunction measurer, String error) {
        super(error);
        this.owner = owner;
        this.measurer = measurer;
    }

    @Override
    public final MeasureOutcome measure(MeasureContext measureScope, List list, long constraints) {
        SubcomposeState state = this.owner;
        SubcomposeScope scope = state.scope;
        scope.layoutDirection = measureScope.getLayoutDirection();
        scope.density = measureScope.density();
        scope.fontScale = measureScope.fontScale();
        boolean lookingAhead = measureScope.isLookingAhead();
        TwoArgFunction measurer = this.measurer;
        // Outside a lookahead pass, under a root that has a lookahead root, measuring goes through
        // lookaheadScope and postLookaheadIndex. Otherwise it goes through scope and currentIndex,
        // and the last argument of the result is 0 or 1 to match.
        if (!lookingAhead && state.root.lookaheadRoot != null) {
            state.postLookaheadIndex = 0;
            MeasureOutcome result = (MeasureOutcome) measurer.invoke(state.lookaheadScope,
                    new LayoutConstraints(constraints));
            int index = state.postLookaheadIndex;
            return new PolicyMeasureResult(result, state, index, result, 0);
        }
        state.currentIndex = 0;
        MeasureOutcome result = (MeasureOutcome) measurer.invoke(scope, new LayoutConstraints(constraints));
        int index = state.currentIndex;
        return new PolicyMeasureResult(result, state, index, result, 1);
    }
}
