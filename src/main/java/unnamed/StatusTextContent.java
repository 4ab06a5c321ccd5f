package unnamed;

import com.android.zdtd.service.R;

/** Text content lambdas; {@code kind} selects which text is shown. */
public final class StatusTextContent implements go0 {
    public final String label;
    public final int kind;

    /**
     * The first argument is discarded. Only kind and label are stored, the same as with the
     * two-argument constructor.
     */
    public StatusTextContent(int ignored, int kind, String label) {
        this.kind = kind;
        this.label = label;
    }

    public StatusTextContent(String label, int kind) {
        this.kind = kind;
        this.label = label;
    }

    @Override
    public final Object h(Object composerObj, Object changedObj) {
        String conflictBody;
        String status;
        String description;
        String text;
        String text2;
        String text3;
        String detail;
        String title;
        String buttonText;
        String hint;
        String title2;
        String title3;
        String dismissText;
        switch (this.kind) {
            case 0: {
                zo0 composer = (zo0) composerObj;
                int changed = ((Integer) changedObj).intValue();
                // The low bit, and whether the low two bits differ from 2, are passed to T. When T
                // returns false nothing is rendered and W is called instead. The other testing
                // branches repeat this check.
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    // Width is filled with fraction 1.0 and padded by 10. Text uses the body
                    // style, the content color at 85% alpha and emphasized weight. This call
                    // passes 48 where the plain calls pass 0.
                    cj1 modifier = PhotoComposable.padding(SHA512.fillWidth(zi1.a, 1.0f), 10.0f);
                    dv2 style = ((TypographyValues) composer.k(TypographyKey.LOCAL)).bodyStyle;
                    long color = ColorMath.withAlpha(0.85f, ((ColorValues) composer.k(sy.a)).contentColor);
                    TextBox.render(this.label, modifier, color, 0L, null, TextWeights.EMPHASIZED, 0L, null, 0L, 0, false, 0, 0, style, composer, 48, 0, 130936);
                    return p03.a;
                }
                composer.W();
                return p03.a;
            }
            case 1: {
                zo0 composer = (zo0) composerObj;
                int changed = ((Integer) changedObj).intValue();
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    // Plain rendering where only the label and composer are set. Kinds 2, 3, 6 to
                    // 10, 13, 15, 18 and the default make exactly this call; only the local name
                    // differs.
                    TextBox.render(this.label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    return p03.a;
                }
                composer.W();
                return p03.a;
            }
            case 2: {
                zo0 composer = (zo0) composerObj;
                int changed = ((Integer) changedObj).intValue();
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    TextBox.render(this.label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    return p03.a;
                }
                composer.W();
                return p03.a;
            }
            case 3: {
                zo0 composer = (zo0) composerObj;
                int changed = ((Integer) changedObj).intValue();
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    TextBox.render(this.label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    return p03.a;
                }
                composer.W();
                return p03.a;
            }
            case 4: {
                zo0 composer = (zo0) composerObj;
                int changed = ((Integer) changedObj).intValue();
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    // The resource text goes first, with "\n\n" between it and the label.
                    conflictBody = SettingsMenu.resourceText(R.string.settings_blockedquic_conflict_body, composer);
                    TextBox.render(Launcher.joinStrings(conflictBody, "\n\n", this.label), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    return p03.a;
                }
                composer.W();
                return p03.a;
            }
            case 5: {
                zo0 composer = (zo0) composerObj;
                int changed = ((Integer) changedObj).intValue();
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    // The label is the only format argument supplied to the status string.
                    status = SettingsMenu.formattedText(R.string.home_daemon_status_fmt, new Object[]{this.label}, composer);
                    TextBox.render(status, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    return p03.a;
                }
                composer.W();
                return p03.a;
            }
            case 6: {
                zo0 composer = (zo0) composerObj;
                int changed = ((Integer) changedObj).intValue();
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    description = this.label;
                    TextBox.render(description, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    return p03.a;
                }
                composer.W();
                return p03.a;
            }
            case 7: {
                zo0 composer = (zo0) composerObj;
                int changed = ((Integer) changedObj).intValue();
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    text = this.label;
                    TextBox.render(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    return p03.a;
                }
                composer.W();
                return p03.a;
            }
            case 8: {
                zo0 composer = (zo0) composerObj;
                int changed = ((Integer) changedObj).intValue();
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    text2 = this.label;
                    TextBox.render(text2, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    return p03.a;
                }
                composer.W();
                return p03.a;
            }
            case 9: {
                zo0 composer = (zo0) composerObj;
                int changed = ((Integer) changedObj).intValue();
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    text3 = this.label;
                    TextBox.render(text3, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    return p03.a;
                }
                composer.W();
                return p03.a;
            }
            case 10: {
                zo0 composer = (zo0) composerObj;
                int changed = ((Integer) changedObj).intValue();
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    detail = this.label;
                    TextBox.render(detail, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    return p03.a;
                }
                composer.W();
                return p03.a;
            }
            case 11: {
                zo0 composer = (zo0) composerObj;
                int changed = ((Integer) changedObj).intValue();
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    // The label is the only format argument. Layout matches kind 0, but the color
                    // is dimmer (65% against 85% alpha) and no emphasized weight is passed.
                    hint = SettingsMenu.formattedText(R.string.mihomo_dashboard_path_fixed_hint, new Object[]{this.label}, composer);
                    cj1 modifier = PhotoComposable.padding(SHA512.fillWidth(zi1.a, 1.0f), 10.0f);
                    dv2 style = ((TypographyValues) composer.k(TypographyKey.LOCAL)).bodyStyle;
                    long color = ColorMath.withAlpha(0.65f, ((ColorValues) composer.k(sy.a)).contentColor);
                    TextBox.render(hint, modifier, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 48, 0, 131064);
                    return p03.a;
                }
                composer.W();
                return p03.a;
            }
            case 12: {
                zo0 composer = (zo0) composerObj;
                int changed = ((Integer) changedObj).intValue();
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    // Kinds 12 and 22 are identical: the label passes through
                    // ComposeRow.displayName before rendering.
                    buttonText = ComposeRow.displayName(this.label, composer);
                    TextBox.render(buttonText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    return p03.a;
                }
                composer.W();
                return p03.a;
            }
            case 13: {
                zo0 composer = (zo0) composerObj;
                int changed = ((Integer) changedObj).intValue();
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    text = this.label;
                    TextBox.render(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    return p03.a;
                }
                composer.W();
                return p03.a;
            }
            case 14: {
                zo0 composer = (zo0) composerObj;
                int changed = ((Integer) changedObj).intValue();
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    // Kinds 14 and 23 are identical: the label passes through
                    // ComposeRow.displayTitle before rendering.
                    title3 = ComposeRow.displayTitle(this.label, composer);
                    TextBox.render(title3, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    return p03.a;
                }
                composer.W();
                return p03.a;
            }
            case 15: {
                zo0 composer = (zo0) composerObj;
                int changed = ((Integer) changedObj).intValue();
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    title = this.label;
                    TextBox.render(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    return p03.a;
                }
                composer.W();
                return p03.a;
            }
            case 16: {
                zo0 composer = (zo0) composerObj;
                int changed = ((Integer) changedObj).intValue();
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    buttonText = this.label;
                    // Kinds 16, 17, 19 and 20 differ from the plain call only by passing 1 as the
                    // twelfth argument and 24576 and 245758 as the last two values.
                    TextBox.render(buttonText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 24576, 245758);
                    return p03.a;
                }
                composer.W();
                return p03.a;
            }
            case 17: {
                zo0 composer = (zo0) composerObj;
                int changed = ((Integer) changedObj).intValue();
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    title2 = this.label;
                    TextBox.render(title2, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 24576, 245758);
                    return p03.a;
                }
                composer.W();
                return p03.a;
            }
            case 18: {
                zo0 composer = (zo0) composerObj;
                int changed = ((Integer) changedObj).intValue();
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    text2 = this.label;
                    TextBox.render(text2, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    return p03.a;
                }
                composer.W();
                return p03.a;
            }
            case 19: {
                zo0 composer = (zo0) composerObj;
                int changed = ((Integer) changedObj).intValue();
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    text3 = this.label;
                    TextBox.render(text3, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 24576, 245758);
                    return p03.a;
                }
                composer.W();
                return p03.a;
            }
            case 20: {
                zo0 composer = (zo0) composerObj;
                int changed = ((Integer) changedObj).intValue();
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    detail = this.label;
                    TextBox.render(detail, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 24576, 245758);
                    return p03.a;
                }
                composer.W();
                return p03.a;
            }
            case 21: {
                zo0 composer = (zo0) composerObj;
                int changed = ((Integer) changedObj).intValue();
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    cj1 modifier = PhotoComposable.paddingSymmetric(zi1.a, 10.0f, 8.0f);
                    // The body style is copied with emphasized weight. Padding is 10 and 8, the
                    // color is at 74% alpha, and the twelfth argument is 2 where other styled
                    // kinds pass 1 or 0.
                    dv2 style = dv2.a(((TypographyValues) composer.k(TypographyKey.LOCAL)).bodyStyle, 0L, 0L, null, TextWeights.EMPHASIZED, 0L, 0L, null, 16777183);
                    long color = ColorMath.withAlpha(0.74f, ((ColorValues) composer.k(sy.a)).contentColor);
                    TextBox.render(this.label, modifier, color, 0L, null, null, 0L, null, 0L, 0, false, 2, 0, style, composer, 48, 24576, 114680);
                    return p03.a;
                }
                composer.W();
                return p03.a;
            }
            case 22: {
                zo0 composer = (zo0) composerObj;
                int changed = ((Integer) changedObj).intValue();
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    buttonText = ComposeRow.displayName(this.label, composer);
                    TextBox.render(buttonText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    return p03.a;
                }
                composer.W();
                return p03.a;
            }
            case 23: {
                zo0 composer = (zo0) composerObj;
                int changed = ((Integer) changedObj).intValue();
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    title = ComposeRow.displayTitle(this.label, composer);
                    TextBox.render(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    return p03.a;
                }
                composer.W();
                return p03.a;
            }
            case 24: {
                zo0 composer = (zo0) composerObj;
                int changed = ((Integer) changedObj).intValue();
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    cj1 modifier = PhotoComposable.paddingSymmetric(zi1.a, 8.0f, 3.0f);
                    // Kinds 24 and 26 make the same caption-style call with padding 8 and 3. Only
                    // the color differs: accent here, secondary accent in 26.
                    dv2 captionStyle = ((TypographyValues) composer.k(TypographyKey.LOCAL)).captionStyle;
                    long value = ((ColorValues) composer.k(sy.a)).accentColor;
                    TextBox.render(this.label, modifier, value, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, captionStyle, composer, 48, 24576, 114680);
                    return p03.a;
                }
                composer.W();
                return p03.a;
            }
            case 25: {
                zo0 composer = (zo0) composerObj;
                ((Integer) changedObj).intValue();
                // changedObj is unboxed but its value is not used. No T check runs, and
                // IntUtils.changedFlags(1) replaces the caller's flags. Kinds 27 and 28 follow the
                // same pattern with secondaryLabel and JsonUtils.plainLabel.
                dismissText = this.label;
                ComposeRow.primaryLabel(dismissText, composer, IntUtils.changedFlags(1));
                return p03.a;
            }
            case 26: {
                zo0 composer = (zo0) composerObj;
                int changed = ((Integer) changedObj).intValue();
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    cj1 modifier = PhotoComposable.paddingSymmetric(zi1.a, 8.0f, 3.0f);
                    dv2 captionStyle = ((TypographyValues) composer.k(TypographyKey.LOCAL)).captionStyle;
                    long value = ((ColorValues) composer.k(sy.a)).secondaryAccentColor;
                    TextBox.render(this.label, modifier, value, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, captionStyle, composer, 48, 24576, 114680);
                    return p03.a;
                }
                composer.W();
                return p03.a;
            }
            case 27: {
                zo0 composer = (zo0) composerObj;
                ((Integer) changedObj).intValue();
                dismissText = this.label;
                ComposeRow.secondaryLabel(dismissText, composer, IntUtils.changedFlags(1));
                return p03.a;
            }
            case 28: {
                zo0 composer = (zo0) composerObj;
                ((Integer) changedObj).intValue();
                dismissText = this.label;
                JsonUtils.plainLabel(dismissText, composer, IntUtils.changedFlags(1));
                return p03.a;
            }
            default: {
                zo0 composer = (zo0) composerObj;
                int changed = ((Integer) changedObj).intValue();
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    text = this.label;
                    TextBox.render(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    return p03.a;
                }
                composer.W();
                return p03.a;
            }
        }
    }
}
