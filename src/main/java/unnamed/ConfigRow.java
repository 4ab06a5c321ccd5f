/*
 * Holds one fixed set of the 35 values that ComposeSwitch.render takes, plus a kind value, and
 * replays them each time it is invoked with a Composer. All fields are final and set once by the
 * constructor, so every invoke renders with the same captured values, and changing any argument
 * needs a new ConfigRow. invoke turns 1 and kind into flag words with
 * RecomposeScopeImplKt.updateChangedFlags and passes them after the composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ConfigRow implements Function2 {
    /**
     * Chooses the branch in invoke; 0 and every other value lead to the same render call.
     */
    public final int variant;
    public final boolean enabled;
    public final Function1 title;
    public final Function0 icon;
    public final boolean checked;
    public final Function1 onCheckedChange;
    public final String subtitle;
    public final Function1 subtitleProvider;
    public final String summaryText;
    public final Function1 trailing;
    public final boolean visible;
    public final String tag;
    public final String secondaryTag;
    /**
     * Kept apart from title, which is a Function1; both are forwarded to render side by side.
     */
    public final String titleText;
    public final List primaryItems;
    public final List secondaryItems;
    public final Function1 firstListener;
    public final Function1 secondListener;
    public final Function1 thirdListener;
    public final Function1 fourthListener;
    public final boolean expanded;
    public final boolean locked;
    public final String note;
    public final Function1 noteProvider;
    public final Function1 extraProvider;
    public final Function2 primaryAction;
    public final Function2 secondaryAction;
    public final boolean pinned;
    public final boolean dimmed;
    public final String caption;
    public final Function1 captionProvider;
    public final Function2 handler;
    public final boolean highlighted;
    public final Function0 startAction;
    public final Function0 endAction;
    public final boolean ready;
    /**
     * Passed through updateChangedFlags to become the second flag word given to render.
     */
    public final int kind;

    /**
     * Arguments follow the field order except for the three trailing ints, which are mask, kind
     * and variant in that order. Many neighbouring parameters share a type (runs of Function1,
     * String and boolean), so a swapped pair still compiles and only shows up at run time.
     */
    public ConfigRow(boolean enabled, Function1 title, Function0 icon, boolean checked, Function1 onCheckedChange, String subtitle, Function1 subtitleProvider, String summaryText, Function1 trailing, boolean visible, String tag, String secondaryTag, String titleText, List primaryItems, List secondaryItems, Function1 firstListener, Function1 secondListener, Function1 thirdListener, Function1 fourthListener, boolean expanded, boolean locked, String note, Function1 noteProvider, Function1 extraProvider, Function2 primaryAction, Function2 secondaryAction, boolean pinned, boolean dimmed, String caption, Function1 captionProvider, Function2 handler, boolean highlighted, Function0 startAction, Function0 endAction, boolean ready, int mask, int kind, int variant) {
        this.variant = variant;
        this.enabled = enabled;
        this.title = title;
        this.icon = icon;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.subtitle = subtitle;
        this.subtitleProvider = subtitleProvider;
        this.summaryText = summaryText;
        this.trailing = trailing;
        this.visible = visible;
        this.tag = tag;
        this.secondaryTag = secondaryTag;
        this.titleText = titleText;
        this.primaryItems = primaryItems;
        this.secondaryItems = secondaryItems;
        this.firstListener = firstListener;
        this.secondListener = secondListener;
        this.thirdListener = thirdListener;
        this.fourthListener = fourthListener;
        this.expanded = expanded;
        this.locked = locked;
        this.note = note;
        this.noteProvider = noteProvider;
        this.extraProvider = extraProvider;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.pinned = pinned;
        this.dimmed = dimmed;
        this.caption = caption;
        this.captionProvider = captionProvider;
        this.handler = handler;
        this.highlighted = highlighted;
        this.startAction = startAction;
        this.endAction = endAction;
        this.ready = ready;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int variant = this.variant;
        // Every branch returns this, the Unit result a Kotlin Function2 gives back here.
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        switch (variant) {
            case 0: {
                Composer composer = (Composer) composerObj;
                ((Number) changedObj).intValue();
                // The flag words are rebuilt from 1 and kind rather than from the incoming changed
                // value.
                int firstFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                int secondFlags = RecomposeScopeImplKt.updateChangedFlags(kind);
                // The argument order must match ComposeSwitch.render's parameter list exactly,
                // ending with the composer and the two flag words.
                ComposeSwitch.render(this.enabled, this.title, this.icon, this.checked, this.onCheckedChange, this.subtitle, this.subtitleProvider, this.summaryText, this.trailing, this.visible, this.tag, this.secondaryTag, this.titleText, this.primaryItems, this.secondaryItems, this.firstListener, this.secondListener, this.thirdListener, this.fourthListener, this.expanded, this.locked, this.note, this.noteProvider, this.extraProvider, this.primaryAction, this.secondaryAction, this.pinned, this.dimmed, this.caption, this.captionProvider, this.handler, this.highlighted, this.startAction, this.endAction, this.ready, composer, firstFlags, secondFlags);
                return unit;
            }
            default: {
                Composer composer = (Composer) composerObj;
                ((Number) changedObj).intValue();
                int firstFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                int secondFlags = RecomposeScopeImplKt.updateChangedFlags(kind);
                ComposeSwitch.render(this.enabled, this.title, this.icon, this.checked, this.onCheckedChange, this.subtitle, this.subtitleProvider, this.summaryText, this.trailing, this.visible, this.tag, this.secondaryTag, this.titleText, this.primaryItems, this.secondaryItems, this.firstListener, this.secondListener, this.thirdListener, this.fourthListener, this.expanded, this.locked, this.note, this.noteProvider, this.extraProvider, this.primaryAction, this.secondaryAction, this.pinned, this.dimmed, this.caption, this.captionProvider, this.handler, this.highlighted, this.startAction, this.endAction, this.ready, composer, firstFlags, secondFlags);
                return unit;
            }
        }
    }
}
