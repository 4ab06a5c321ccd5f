/*
 * Composable lambda that draws the profile's name with TextBox's default styling; the scope
 * argument is not read.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A hotspot profile button's label (HotspotProfilesContent kind 0 builds it as ProfileItemContent
 * with two arguments, another class than the selector row of that name): the profile's name.
 */
public final class ProfileChoiceLabel implements Function3 {
    public final Profile profile;
    public final int kind;

    public ProfileChoiceLabel(Profile profile, int kind) {
        this.profile = profile;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Draws unless the changed flags report no change and the composer permits skipping, in
        // which case the group is skipped and the previous text stays.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            TextBox.draw(profile.name, null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
