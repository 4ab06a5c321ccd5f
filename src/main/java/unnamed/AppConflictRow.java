/*
 * Renders one row of a lazy app list. The row takes the item at the given index from items and
 * looks up its package name in conflictsByApp and usedByApp. It then picks a subtitle: a "used in"
 * message when the app has conflict entries, otherwise a "will move" message when it has usage
 * entries, otherwise none. Each message joins its list through an AppListLabel formatter that is
 * cached in a composer slot. An AppClickAction bound to the app and stateHolder is cached the same
 * way, and all of this is handed to HostParser.c together with checked and extras.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.res.StringResources_androidKt;
import com.android.zdtd.service.R;
import com.android.zdtd.service.ui.AppClickAction;
import com.android.zdtd.service.ui.InstalledApp;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * The four arguments are an item scope, an index, a Composer and changed flags. Every value the
 * row needs is captured by the constructor as a final field, and invoke reads only those fields.
 */
public final class AppConflictRow implements Function4 {
    /**
     * The nineteen String fields are never read directly here. They are only forwarded to
     * AppListLabel and used in the change checks that decide when that formatter must be rebuilt.
     */
    public final String header;
    /**
     * Keyed by package name. A present, non-empty list makes the row show the "used in" message.
     */
    public final Map conflictsByApp;
    public final String subtitle;
    public final String suffix;
    public final String tooltip;
    public final String summary;
    /**
     * Keyed by package name. Consulted only when conflictsByApp gives no message for the app.
     */
    public final Map usedByApp;

    public final String title;
    public final String prefix;
    public final String button;
    public final String note;
    public final String extra;

    /**
     * Read by the list index, and each element is cast to InstalledApp, so every index the list
     * requests must hold one.
     */
    public final List items;
    public final boolean checked;
    /**
     * Passed into AppClickAction, and a change to it forces a new callback instance.
     */
    public final MutableState stateHolder;
    public final Map extras;
    public final String detail;
    public final String appId;
    public final String label;
    public final String secondary;
    public final String footer;
    public final String caption;
    public final String warning;
    public final String status;
    public final String hint;


    @Override
    public final Object invoke(Object itemScope, Object indexArg, Object composerArg, Object changedArg) {
        LazyItemScope $this$item = (LazyItemScope)itemScope;
        int index = ((Number)indexArg).intValue();
        Composer $composer = (Composer)composerArg;
        int $changed = ((Number)changedArg).intValue();

        // Mask 6 holds the scope's change state. If neither bit is set, the composer is asked, and
        // the result records 4 for changed or 2 for unchanged.
        int $dirty = $changed;
        if ((($changed & 6) == 0)) {
            $dirty = $changed | ($composer.changed($this$item) ? 4 : 2);
        }

        // Same scheme for the index in mask 48: 32 means changed, 16 means unchanged.
        if ((($changed & 48) == 0)) {
            $dirty |= ($composer.changed(index) ? 32 : 16);
        }

        // The body runs unless the bits under 147 equal exactly 146 (2, 16 and 128). For example,
        // dirty 18 masks to 18, which is not 146, so the body runs. The low bit is passed as the
        // second argument.
        if ($composer.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
            InstalledApp app = (InstalledApp) items.get(index);
            // This group is closed by the final endReplaceGroup inside the same branch, so every
            // exit path stays balanced.
            $composer.startReplaceGroup(-1353356535);
            List conflicts = (List)conflictsByApp.get(app.getPackageName());
            // A missing key counts as EmptyList.INSTANCE, so an app with no map entry behaves like one without
            // conflicts.
            if (conflicts == null) {
                conflicts = EmptyList.INSTANCE;
            }

            // Same null fallback as above, so a missing entry in usedByApp means nothing will
            // move.
            List conflicts2 = (List) usedByApp.get(app.getPackageName());
            Collection moved = conflicts2 != null ? conflicts2 : EmptyList.INSTANCE;

            String duplicatesLabel;
            String movedLabel = null;
            if (conflicts.isEmpty()) {
                // The no-conflict branch still opens and closes an empty group under its own key,
                // so the composer sees a distinct group for each branch.
                $composer.startReplaceGroup(-1353170475);
                $composer.endReplaceGroup();
                duplicatesLabel = null;
            } else {
                $composer.startReplaceGroup(510539144);
                // The checks are combined with | rather than ||, so every changed call runs on
                // each pass instead of stopping at the first true one.
                boolean icFix = $composer.changed(appId) | $composer.changed(label) | $composer.changed(summary) | $composer.changed(detail)
                        | $composer.changed(note) | $composer.changed(warning) | $composer.changed(hint) | $composer.changed(title)
                        | $composer.changed(subtitle) | $composer.changed(button) | $composer.changed(secondary) | $composer.changed(footer)
                        | $composer.changed(header) | $composer.changed(prefix) | $composer.changed(suffix) | $composer.changed(status)
                        | $composer.changed(tooltip) | $composer.changed(caption) | $composer.changed(extra);
                // The formatter is cached in a composer slot. It is rebuilt only when one of the
                // nineteen strings changed or the slot holds Composer.Companion.getEmpty(). The move branch differs only
                // in its last argument, 1.
                Object it = $composer.rememberedValue();
                if (icFix || it == Composer.Companion.getEmpty()) {
                    it = new AppListLabel(appId, label, summary, detail, note, warning, hint, title, subtitle, button, secondary, footer, header, prefix, suffix, status, tooltip, caption, extra, 0);
                    $composer.updateRememberedValue(it);
                }

                // joinToString uses ", " as the separator, empty prefix and postfix, limit -1 and
                // "..." as the truncation text. For example, conflicts [a, b] become "label(a),
                // label(b)" inside the resource string.
                duplicatesLabel = StringResources_androidKt.stringResource(
                        R.string.app_picker_conflict_used_in,
                        new Object[] { CollectionsKt.joinToString(conflicts, ", ", "", "", -1, "...", (Function1) it) }, $composer, 0
                );
                $composer.endReplaceGroup();
            }

            // The move message is built only when there is no duplicate message. An app with
            // entries in both maps therefore shows only the "used in" text.
            if (duplicatesLabel == null && !moved.isEmpty()) {
                $composer.startReplaceGroup(510547340);
                // These are the same nineteen checks as the conflict branch, split across
                // statements. The non-short-circuit | still evaluates each one.
                boolean icFix2 = $composer.changed(appId);
                icFix2 = $composer.changed(label) | icFix2;
                icFix2 = $composer.changed(summary) | icFix2;
                icFix2 = $composer.changed(detail) | icFix2;
                icFix2 = $composer.changed(note) | icFix2;
                boolean icFix3 = $composer.changed(warning) | icFix2 | $composer.changed(hint) | $composer.changed(title)
                        | $composer.changed(subtitle) | $composer.changed(button) | $composer.changed(secondary) | $composer.changed(footer)
                        | $composer.changed(header) | $composer.changed(prefix) | $composer.changed(suffix) | $composer.changed(status)
                        | $composer.changed(tooltip) | $composer.changed(caption) | $composer.changed(extra);
                Object it = $composer.rememberedValue();
                if (icFix3 || it == Composer.Companion.getEmpty()) {
                    it = new AppListLabel(appId, label, summary, detail, note, warning, hint, title, subtitle, button, secondary, footer, header, prefix, suffix, status, tooltip, caption, extra, 1);
                    $composer.updateRememberedValue(it);
                }

                movedLabel = StringResources_androidKt.stringResource(R.string.app_picker_conflict_will_move,
                        new Object[]{CollectionsKt.joinToString(moved, ", ", "", "", -1, "...", (Function1) it)}, $composer, 0);
                $composer.endReplaceGroup();
            } else {
                // Empty group for the branch that shows no move message, mirroring the conflict
                // branch.
                $composer.startReplaceGroup(-1352737963);
                $composer.endReplaceGroup();
            }

            // allowOverride is true whenever there is no duplicate, including the case where a
            // move message is shown.
            boolean allowOverride = duplicatesLabel == null; // нет дубля
            // The duplicate message wins over the move message, and the subtitle is null when
            // neither applies.
            String conflictSubtitle = duplicatesLabel == null ? movedLabel : duplicatesLabel; // первый заполнен
            boolean autoApproveConflict = movedLabel != null;
            // The same callback instance is reused across recompositions until either stateHolder
            // or the app at this index changes.
            boolean icFix4 = $composer.changed(stateHolder) | $composer.changed(app);
            Object it2 = $composer.rememberedValue();
            if (icFix4 || it2 == Composer.Companion.getEmpty()) {
                AppClickAction callback = new AppClickAction(app, stateHolder);
                $composer.updateRememberedValue(callback);
                it2 = callback;
            }

            // Argument order is the app, false, checked, extras, allowOverride, the chosen
            // subtitle, autoApproveConflict, the cached callback, then the composer and two flag
            // ints.
            HostParser.c(
                    app, false, checked,
                    extras, allowOverride, conflictSubtitle,
                    autoApproveConflict, (AppClickAction)it2, $composer, 48, 0
            );

            $composer.endReplaceGroup();
        } else {
            // When the body is skipped, the previous output for this item stays in place.
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Constructor parameter order differs from the field declaration order, so callers must follow
     * this signature, not the field list.
     */
    public AppConflictRow(List items,
                          Map conflictsByApp,
                          Map usedByApp,
                          String appId,
                          String label,
                          String summary,
                          String detail,
                          String note,
                          String warning,
                          String hint,
                          String title,
                          String subtitle,
                          String button,
                          String secondary,
                          String footer,
                          String header,
                          String prefix,
                          String suffix,
                          String status,
                          String tooltip,
                          String caption,
                          String extra,
                          boolean checked,
                          Map extras,
                          MutableState stateHolder) {
        this.items = items;
        this.conflictsByApp = conflictsByApp;
        this.usedByApp = usedByApp;
        this.appId = appId;
        this.label = label;
        this.summary = summary;
        this.detail = detail;
        this.note = note;
        this.warning = warning;
        this.hint = hint;
        this.title = title;
        this.subtitle = subtitle;
        this.button = button;
        this.secondary = secondary;
        this.footer = footer;
        this.header = header;
        this.prefix = prefix;
        this.suffix = suffix;
        this.status = status;
        this.tooltip = tooltip;
        this.caption = caption;
        this.extra = extra;
        this.checked = checked;
        this.extras = extras;
        this.stateHolder = stateHolder;
    }
}
