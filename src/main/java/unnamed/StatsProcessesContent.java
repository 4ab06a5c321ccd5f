package unnamed;

import com.android.zdtd.service.R;

/**
 * Kind 0 renders a ComposeButton from the running flag and count. Any other kind renders a labeled
 * title and status.
 */
public final class StatsProcessesContent implements ComposeContent {
    public final int kind;
    public final boolean compact;
    public final FieldSource runningSource;
    public final FieldSource countSource;

    public StatsProcessesContent(boolean compact, FieldSource runningSource, FieldSource countSource, int kind) {
        this.kind = kind;
        this.compact = compact;
        this.runningSource = runningSource;
        this.countSource = countSource;
    }

    @Override
    public final Object invoke(Object holderObj, Object composerObj, Object changedObj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        FieldSource countSource = this.countSource;
        FieldSource runningSource = this.runningSource;
        switch (kind) {
            case 0: {
                ShapeHolder shapeHolder = (ShapeHolder) holderObj;
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                // getClass throws on a null holder before anything renders.
                shapeHolder.getClass();
                // When T returns false, nothing is rendered and skipToGroupEnd is called instead.
                if (composer.T(changed & 1, (changed & 17) != 16)) {
                    ComposeButton.render(null, (Boolean) runningSource.getValue(), ((Number) countSource.getValue()).intValue(), this.compact, composer, 0, 1);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            default: {
                ShapeHolder shapeHolder = (ShapeHolder) holderObj;
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                shapeHolder.getClass();
                if (composer.T(changed & 1, (changed & 17) != 16)) {
                    String title = StringResources.getString(R.string.stats_processes_title, composer);
                    String status;
                    // The count is read only while running. Offline shows a fixed string with no
                    // count.
                    if (((Boolean) runningSource.getValue()).booleanValue()) {
                        // Each status branch passes its own numeric key, so keep each key with its
                        // branch when editing.
                        composer.c0(-286055734);
                        status = StringResources.getFormattedString(R.string.stats_running_count, new Object[]{((Number) countSource.getValue()).intValue()}, composer);
                        composer.q(false);
                    } else {
                        status = HashCombiner.stringWithKey(composer, -285967074, R.string.stats_offline, composer, false);
                    }
                    ComposeButton.renderLabeled(0, composer, title, status, this.compact);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
        }
    }
}
