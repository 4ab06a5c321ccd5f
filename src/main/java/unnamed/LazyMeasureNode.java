/*
 * Layout node that measures the child it is given and hands the packed size and the constraints to
 * contentProvider. It pushes any new measure state and content into the shared ProbeTarget before
 * reporting the child's size.
 */
package unnamed;

public final class LazyMeasureNode extends NodeCoordinator implements MeasureModifier {
    public ProbeTarget state;
    public Function2 contentProvider;
    public LookaheadScope lookaheadScope;
    public boolean needsRemeasure;

    @Override
    public final void reset() {
        // Clears the flag latched by lookahead passes, so the next lookahead measure calls
        // contentProvider again.
        this.needsRemeasure = false;
    }

    @Override
    public final MapBacked measure(ScrollableMapSource scope, MeasureScope measurable, long constraints) {
        Placeable placeable = measurable.measure(constraints);
        // Once a lookahead pass has set needsRemeasure, later lookahead passes skip
        // contentProvider until reset; non-lookahead passes always run it.
        if (!scope.isLookahead() || !this.needsRemeasure) {
            // width in the high 32 bits, height in the low 32 bits
            long size = ((0xffffffffL & placeable.height) | (((long) placeable.width) << 32));
            ContentResult result = (ContentResult) this.contentProvider.invoke(new PollRequest(size), new Constraints(constraints));
            ProbeTarget t = this.state;
            MeasureState measureState = (MeasureState) result.measureState;
            Object content = result.content;
            if (!StringUtils2.equal(t.currentState(), measureState)) {
                t.stateHolder.setValue(measureState);
                SnapshotHandle snapshot = t.snapshotHolder.snapshot;
                boolean apply = snapshot.isApplied();
                // When the snapshot is applied, content goes to the animator and to updateContent,
                // and restore runs afterwards even on failure; otherwise content is stored with
                // setResult.
                if (apply) {
                    try {
                        SizeAnimator animator = t.animator;
                        float measured = t.currentState().compute(content);
                        // A NaN from compute leaves the animator and the stored result untouched.
                        if (!Float.isNaN(measured)) {
                            SizeAnimator.apply(animator, measured);
                            t.setResult(null);
                        }
                        t.updateContent(content);
                    } finally {
                        snapshot.restore(null);
                    }
                }
                if (!apply) {
                    t.setResult(content);
                }
            }
        }
        this.needsRemeasure = scope.isLookahead() || this.needsRemeasure;
        int width = placeable.width;
        int height = placeable.height;
        PlacementBlock block = new PlacementBlock(scope, this, placeable, 6);
        return scope.createDefault(width, height, ModifierFactory.alignmentLines, block);
    }
}
