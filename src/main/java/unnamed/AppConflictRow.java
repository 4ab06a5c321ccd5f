package unnamed;

import com.android.zdtd.service.R;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Lazy list item showing one AppEntry per index, with text about duplicate or moving conflicts.
 */
public final class AppConflictRow implements io0 {
    public final String header;
    public final Map conflictsByApp;
    public final String subtitle;
    public final String suffix;
    public final String tooltip;
    public final String summary;
    public final Map usedByApp;

    public final String title;
    public final String prefix;
    public final String button;
    public final String note;
    public final String extra;

    public final List items;
    public final boolean checked;
    public final ll1 stateHolder;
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
    public final Object n(Object itemScope, Object indexArg, Object composerArg, Object changedArg) {
        b21 $this$item = (b21)itemScope;
        int index = ((Number)indexArg).intValue();
        zo0 $composer = (zo0)composerArg;
        int $changed = ((Number)changedArg).intValue();

        // Scope bits (mask 6) and index bits (mask 48) that the caller left unset are computed
        // here: 4 or 32 if changed, 2 or 16 if not.
        int $dirty = $changed;
        if ((($changed & 6) == 0)) {
            $dirty = $changed | ($composer.g($this$item) ? 4 : 2);
        }

        if ((($changed & 48) == 0)) {
            $dirty |= ($composer.e(index) ? 32 : 16);
        }

        // The body can be skipped only when the masked bits equal 146 (2+16+128), that is, when
        // everything is reported unchanged.
        if ($composer.T($dirty & 1, ($dirty & 147) != 146)) {
            AppEntry app = (AppEntry) items.get(index);
            $composer.c0(-1353356535);
            List conflicts = (List)conflictsByApp.get(app.key);
            // A missing key counts as tg0.f, so an app with no map entry behaves like one without
            // conflicts.
            if (conflicts == null) {
                conflicts = tg0.f;
            }

            List conflicts2 = (List) usedByApp.get(app.key);
            Collection moved = conflicts2 != null ? conflicts2 : tg0.f;

            String duplicatesLabel;
            String movedLabel = null;
            if (conflicts.isEmpty()) {
                // Each c0 group is closed by q(false) on every branch. Adding or removing one on a
                // single path would misalign the composer's groups.
                $composer.c0(-1353170475);
                $composer.q(false);
                duplicatesLabel = null;
            } else {
                $composer.c0(510539144);
                boolean icFix = $composer.g(appId) | $composer.g(label) | $composer.g(summary) | $composer.g(detail)
                        | $composer.g(note) | $composer.g(warning) | $composer.g(hint) | $composer.g(title)
                        | $composer.g(subtitle) | $composer.g(button) | $composer.g(secondary) | $composer.g(footer)
                        | $composer.g(header) | $composer.g(prefix) | $composer.g(suffix) | $composer.g(status)
                        | $composer.g(tooltip) | $composer.g(caption) | $composer.g(extra);
                // The formatter is cached in a composer slot. It is rebuilt only when one of the
                // nineteen strings changed or the slot holds t20.a. The move branch differs only
                // in its last argument, 1.
                Object it = $composer.Q();
                if (icFix || it == t20.a) {
                    it = new dk(appId, label, summary, detail, note, warning, hint, title, subtitle, button, secondary, footer, header, prefix, suffix, status, tooltip, caption, extra, 0);
                    $composer.m0(it);
                }

                duplicatesLabel = yx1.M(
                        R.string.app_picker_conflict_used_in,
                        new Object[] { hy.H0(conflicts, ", ", null, null, (co0) it, 30) }, $composer
                );
                $composer.q(false);
            }

            // Move text is built only when there is no duplicate text, so duplicates always take
            // precedence.
            if (duplicatesLabel == null && !moved.isEmpty()) {
                $composer.c0(510547340);
                boolean icFix2 = $composer.g(appId);
                icFix2 = $composer.g(label) | icFix2;
                icFix2 = $composer.g(summary) | icFix2;
                icFix2 = $composer.g(detail) | icFix2;
                icFix2 = $composer.g(note) | icFix2;
                boolean icFix3 = $composer.g(warning) | icFix2 | $composer.g(hint) | $composer.g(title)
                        | $composer.g(subtitle) | $composer.g(button) | $composer.g(secondary) | $composer.g(footer)
                        | $composer.g(header) | $composer.g(prefix) | $composer.g(suffix) | $composer.g(status)
                        | $composer.g(tooltip) | $composer.g(caption) | $composer.g(extra);
                Object it = $composer.Q();
                if (icFix3 || it == t20.a) {
                    it = new dk(appId, label, summary, detail, note, warning, hint, title, subtitle, button, secondary, footer, header, prefix, suffix, status, tooltip, caption, extra, 1);
                    $composer.m0(it);
                }

                movedLabel = yx1.M(R.string.app_picker_conflict_will_move,
                        new Object[]{hy.H0(moved, ", ", null, null, (co0) it, 30)}, $composer);
                $composer.q(false);
            } else {
                $composer.c0(-1352737963);
                $composer.q(false);
            }

            // Duplicates give no override, duplicate text and no auto-approve. Moves alone give
            // override, move text and auto-approve. Neither case gives override with a null
            // subtitle.
            boolean allowOverride = duplicatesLabel == null; // нет дубля
            String conflictSubtitle = duplicatesLabel == null ? movedLabel : duplicatesLabel; // первый заполнен
            boolean autoApproveConflict = movedLabel != null;
            // The selection callback is cached and rebuilt only when stateHolder or app changes.
            boolean icFix4 = $composer.g(stateHolder) | $composer.g(app);
            Object it2 = $composer.Q();
            if (icFix4 || it2 == t20.a) {
                ck callback = new ck(app, stateHolder, 1);
                $composer.m0(callback);
                it2 = callback;
            }

            HostParser.c(
                    app, false, checked,
                    extras, allowOverride, conflictSubtitle,
                    autoApproveConflict, (rn0)it2, $composer, 48, 0
            );

            $composer.q(false);
        } else {
            $composer.W();
        }
        return p03.a;
    }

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
                          ll1 stateHolder) {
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
