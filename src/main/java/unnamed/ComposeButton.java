/*
 * Static helpers that Java content classes call. The two render overloads read MaterialTheme's
 * colors and typography from the composer they are given and pass them to TextBox.draw, so they
 * must run inside a composition. regionOption and the profile-row render forward to RegionButton
 * and ProfileRouteRow. countOf and positionOf are plain lookups on a state's list and on a list.
 */
package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

/**
 * The app's own composables that the content classes call under this name
 * (StatsProcessesContent, ZygiskSetupContent): the process count, the labeled processes status and
 * the number of entries a state holds.
 */
public final class ComposeButton {
    /**
     * The class only holds static members, so it is never instantiated.
     */
    private ComposeButton() {
    }

    /** The info button's icon in ToggleItemContent's stacked and inline rows. */
    public static final kotlin.jvm.functions.Function2 stackedIconContent = ComposeSwitch.infoIcon;
    /**
     * Both fields refer to the same ComposeSwitch.infoIcon lambda, so the stacked and inline rows
     * always draw the same icon.
     */
    public static final kotlin.jvm.functions.Function2 inlineIconContent = ComposeSwitch.infoIcon;

    /** The process count, in the primary color while the service runs; [mask] bit 0: the modifier takes its default. */
    public static void render(Modifier modifier, boolean running, int count, boolean compact, Composer composer, int changed, int mask) {
        // Any other mask bit set leaves the caller's modifier in place. Bit 0 replaces it with the
        // empty Modifier.Companion, whatever was passed.
        Modifier shown = (mask & 1) != 0 ? Modifier.Companion : modifier;
        ColorScheme scheme = MaterialTheme.INSTANCE.getColorScheme(composer, 0);
        Typography type = MaterialTheme.INSTANCE.getTypography(composer, 0);
        // A stopped service shows "0" whatever count holds. For example, running false with count
        // 7 draws "0" in onSurfaceVariant, while running true draws "7" in primary. compact swaps
        // headlineSmall for the smaller titleMedium.
        TextBox.draw(String.valueOf(running ? count : 0), shown, running ? ColorMath.primary(scheme) : ColorMath.onSurfaceVariant(scheme), 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, compact ? type.getTitleMedium() : type.getHeadlineSmall(), 131064, composer, 0, 0);
    }

    /** A title over its status line, called as (changed, composer, title, status, compact). */
    public static void renderLabeled(int changed, Composer composer, String title, String status, boolean compact) {
        ColorScheme scheme = MaterialTheme.INSTANCE.getColorScheme(composer, 0);
        Typography type = MaterialTheme.INSTANCE.getTypography(composer, 0);
        // Title and status are drawn in this order with the empty modifier, so the caller's layout
        // decides how they stack. compact lowers both styles by one step, titleSmall and
        // bodySmall.
        TextBox.draw(title, Modifier.Companion, ColorMath.onSurface(scheme), 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, compact ? type.getTitleSmall() : type.getTitleMedium(), 131064, composer, 0, 0);
        TextBox.draw(status, Modifier.Companion, ColorMath.onSurfaceVariant(scheme), 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, compact ? type.getBodySmall() : type.getBodyMedium(), 131064, composer, 0, 0);
    }

    /** Opera's region button (ServerSettingsLambda kind 0), drawn by RegionButton; [mask] bit 3: the modifier takes its default. */
    public static void regionOption(String title, String code, boolean selected, Modifier modifier, kotlin.jvm.functions.Function0 onClick, Composer composer, int changed, int mask) {
        // Only the title, the selection, the modifier and the click handler reach RegionButton,
        // with a changed value of 0.
        ServerSettingsPartsKt.RegionButton(title, selected, (mask & 8) != 0 ? Modifier.Companion : modifier, onClick, composer, 0);
    }

    /** The number of entries the holder's list keeps. */
    public static int countOf(MutableState holder) {
        // The holder must hold a Collection. Any other value fails the cast, and a null value
        // fails when size is called.
        return ((java.util.Collection) holder.getValue()).size();
    }

    /** A profile's row on the program screen (PagerItemContent), drawn by ProfileRouteRow. */
    public static void render(String programId, Profile entry, kotlin.jvm.functions.Function0 onSelect, kotlin.jvm.functions.Function1 onValue, kotlin.jvm.functions.Function0 onDelete, boolean last, Composer composer, int changed) {
        // The profile and the four callbacks go to ProfileRouteRow unchanged, with a changed value
        // of 0.
        ProgramRoutePartsKt.ProfileRouteRow(entry, onSelect, onValue, onDelete, last, composer, 0);
    }

    /** The entry's 1-based place in the list, Integer.MIN_VALUE when it isn't there. */
    public static int positionOf(java.util.List items, Object entry) {
        // indexOf compares with equals and takes the first match. For example, entry "b" in [a, b,
        // c] gives index 1 and returns 2, and an absent entry gives -1 and returns
        // Integer.MIN_VALUE.
        int index = items.indexOf(entry);
        return index < 0 ? Integer.MIN_VALUE : index + 1;
    }
}
