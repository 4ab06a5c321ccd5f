package unnamed;

import com.android.zdtd.service.R;

/**
 * Delete-module dialog content chosen by caseIndex. All cases read the same compact flag and the
 * two actions.
 */
public final class DeleteDialogLambda implements go0 {
    public final int caseIndex;
    public final boolean compact;
    public final ActionSupplier confirmAction;
    public final ActionSupplier dismissAction;

    /**
     * caseIndex comes from the caller. Case 0 uses this constructor to build case 1 with the same
     * flag and actions.
     */
    public DeleteDialogLambda(boolean compact, ActionSupplier confirmAction, ActionSupplier dismissAction, int caseIndex) {
        this.caseIndex = caseIndex;
        this.compact = compact;
        this.confirmAction = confirmAction;
        this.dismissAction = dismissAction;
    }

    @Override
    public final Object h(Object value, Object changed) {
        int caseIndex = this.caseIndex;
        ActionSupplier dismissAction = this.dismissAction;
        ActionSupplier confirmAction = this.confirmAction;
        p03 unit = p03.a;
        boolean compact = this.compact;
        switch (caseIndex) {
            case 0:
                {
                    zo0 composer = (zo0)value;
                    int intValue = ((Integer)changed).intValue();
                    if (composer.T(intValue & 1, (intValue & 3) != 2)) {
                        // Wraps case 1 in lp2.a. The copy carries the same compact and action
                        // values, so both levels always agree.
                        lp2.a(
                               ComposeSize.c,
                               null,
                               0L,
                               0L,
                               0f,
                               0f,
                               null,
                               Icon2.m0(69649841, new DeleteDialogLambda(compact, confirmAction, dismissAction, 1), composer),
                               composer,
                               12582918,
                               126
                        );
                    } else {
                        composer.W();
                    }
                    return unit;
                }
            case 1:
                {
                    zo0 composer = (zo0)value;
                    int intValue = ((Integer)changed).intValue();
                    if (composer.T(intValue & 1, (intValue & 3) != 2)) {
                        // compact gives 16f instead of 20f for the first size; the second size,
                        // 18f, is the same in both layouts.
                        cj1 modifier = DnsLinker.i0(HostParser.H(ComposeSize.c, HostParser.E(composer), true), compact ? 16f : 20f, 18f);
                        nq alignment = LayoutStyles.t;
                        BrushValue brush = ComposeBuilders.a(UiHelpers.c, alignment, composer, 48);
                        int hashCode = Long.hashCode(composer.T);
                        ComposeSnapshot snapshot = composer.m();
                        cj1 contentModifier = CoordinatorUtils.M(composer, modifier);
                        ComposeConstants.c.getClass();
                        NodeFactory nodeFactory = UpdaterKeys.b;
                        composer.f0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.p0();
                        }
                        ComposerSetter e = UpdaterKeys.e;
                        ComposeUtilsKt.y(e, composer, brush);
                        ComposerSetter d = UpdaterKeys.d;
                        ComposeUtilsKt.y(d, composer, snapshot);
                        Integer integer = (Integer)hashCode;
                        ComposerSetter setterF = UpdaterKeys.f;
                        ComposeUtilsKt.y(setterF, composer, integer);
                        ProfileSet profile = UpdaterKeys.g;
                        ComposeUtilsKt.x(composer, profile);
                        ComposerSetter setterC = UpdaterKeys.c;
                        ComposeUtilsKt.y(setterC, composer, contentModifier);
                        bv1 image = FileUtils.T(R.drawable.zdtd_goodbye, composer);
                        String contentDesc = StringResources.L(R.string.cd_goodbye_image, composer);
                        // Example: 168f tall when compact, 220f otherwise.
                        float height = compact ? 168f : 220f;
                        EmptyModifier empty = EmptyModifier.INSTANCE;
                        CoordinatorUtils.f(image, contentDesc, ComposeSize.l(empty, height), null, null, 0f, composer, 8, 120);
                        String title = TextAndHashUtils.attachAndLabel(12f, R.string.delete_module_title, composer, composer, empty);
                        ColorSchemeKey typography = TypographyKey.a;
                        TextBox.b(
                               title,
                               null,
                               0L,
                               0L,
                               null,
                               null,
                               0L,
                               null,
                               0L,
                               0,
                               false,
                               0,
                               0,
                               ((TypographyValues)composer.k(typography)).g,
                               composer,
                               0,
                               0,
                               131070
                        );
                        TextBox.b(
                               TextAndHashUtils.attachAndLabel(10f, R.string.delete_module_confirm_text, composer, composer, empty),
                               null,
                               0L,
                               0L,
                               null,
                               null,
                               0L,
                               null,
                               0L,
                               0,
                               false,
                               0,
                               0,
                               ((TypographyValues)composer.k(typography)).k,
                               composer,
                               0,
                               0,
                               131070
                        );
                        String warning = TextAndHashUtils.attachAndLabel(12f, R.string.delete_module_warning_reboot, composer, composer, empty);
                        dv2 warningStyle = ((TypographyValues)composer.k(typography)).l;
                        // This call also sets the third argument, a color. That color is
                        // typography color q passed through ColorMath.b with 0.75f. Its mask,
                        // 131066, is 4 (bit 2) lower than the 131070 used by the other TextBox
                        // calls.
                        TextBox.b(
                               warning,
                               null,
                               ColorMath.b(0.75f, ((ColorValues)composer.k(sy.a)).q),
                               0L,
                               null,
                               null,
                               0L,
                               null,
                               0L,
                               0,
                               false,
                               0,
                               0,
                               warningStyle,
                               composer,
                               0,
                               0,
                               131066
                        );
                        TextBox.b(
                               TextAndHashUtils.attachAndLabel(18f, R.string.delete_module_goodbye, composer, composer, empty),
                               null,
                               0L,
                               0L,
                               null,
                               null,
                               0L,
                               null,
                               0L,
                               0,
                               false,
                               0,
                               0,
                               ((TypographyValues)composer.k(typography)).k,
                               composer,
                               0,
                               0,
                               131070
                        );
                        FileUtils.e(composer, new FloatFlagElement(1.0f, true));
                        // Same values as the locals above; these are read again from the fields.
                        ActionSupplier confirm = this.confirmAction;
                        ActionSupplier dismiss = this.dismissAction;
                        // Each branch opens its own c0 group with a distinct key and closes it
                        // with q(false) after its node's q(true). The two layouts therefore never
                        // share group contents.
                        if (compact) {
                            composer.c0(1525866608);
                            cj1 rowModifier = ComposeSize.f(empty, 1.0f);
                            // Compact layout: the two buttons sit in a column with 12f spacing,
                            // each given full width through ComposeSize.f(empty, 1.0f).
                            BrushValue buttonsPolicy = ComposeBuilders.a(new FloatProvider2(12f, new Assertions(1)), LayoutStyles.s, composer, 6);
                            int hashCode1 = Long.hashCode(composer.T);
                            ComposeSnapshot snapshot1 = composer.m();
                            cj1 rowNodeModifier = CoordinatorUtils.M(composer, rowModifier);
                            composer.f0();
                            if (composer.S) {
                                composer.l(nodeFactory);
                            } else {
                                composer.p0();
                            }
                            ComposeUtilsKt.y(e, composer, buttonsPolicy);
                            ComposeUtilsKt.y(d, composer, snapshot1);
                            TextAndHashUtils.r(hashCode1, composer, setterF, composer, profile);
                            ComposeUtilsKt.y(setterC, composer, rowNodeModifier);
                            Icon2.k(
                                   confirm,
                                   ComposeSize.f(empty, 1.0f),
                                   false,
                                   null,
                                   null,
                                   null,
                                   null,
                                   ComposeSwitch.n,
                                   composer,
                                   805306416,
                                   508
                            );
                            Icon2.f(dismiss, ComposeSize.f(empty, 1.0f), false, null, null, null, null, null, null, ComposeSwitch.o, composer, 805306416, 508);
                            composer.q(true);
                            composer.q(false);
                        } else {
                            composer.c0(1526434745);
                            cj1 rowModifier = ComposeSize.f(empty, 1.0f);
                            // Wide layout: the buttons sit in a LayoutFactory container with 12f
                            // spacing. Each one's modifier comes from ColorProvider.a with 1.0f.
                            LayoutState rowPolicy = LayoutFactory.a(
                                   new FloatProvider2(12f, new Assertions(1)),
                                   LayoutStyles.p,
                                   composer,
                                   6
                            );
                            int hashCode1 = Long.hashCode(composer.T);
                            ComposeSnapshot snapshot1 = composer.m();
                            cj1 rowNodeModifier = CoordinatorUtils.M(composer, rowModifier);
                            composer.f0();
                            if (composer.S) {
                                composer.l(nodeFactory);
                            } else {
                                composer.p0();
                            }
                            ComposeUtilsKt.y(e, composer, rowPolicy);
                            ComposeUtilsKt.y(d, composer, snapshot1);
                            TextAndHashUtils.r(hashCode1, composer, setterF, composer, profile);
                            ComposeUtilsKt.y(setterC, composer, rowNodeModifier);
                            ColorProvider provider = ColorProvider.a;
                            Icon2.k(
                                   confirm,
                                   ColorProvider.a(provider, empty, 1.0f),
                                   false,
                                   null,
                                   null,
                                   null,
                                   null,
                                   ComposeSwitch.p,
                                   composer,
                                   805306368,
                                   508
                            );
                            Icon2.f(dismiss, ColorProvider.a(provider, empty, 1.0f), false, null, null, null, null, null, null, ComposeSwitch.q, composer, 805306368, 508);
                            composer.q(true);
                            composer.q(false);
                        }
                        // Closes the outer node opened before the image. It must come after the
                        // branch's own q(true)/q(false) pair.
                        composer.q(true);
                    } else {
                        composer.W();
                    }
                    return unit;
                }
            // Cases 2 and 3 make the same call. changed is only cast, and J(1) is passed in its
            // place.
            case 2:
                {
                    zo0 composer = (zo0)value;
                    ((Integer)changed).getClass();
                    ComposeSwitch.s(compact, confirmAction, dismissAction, composer, IntUtils.J(1));
                    return unit;
                }
            case 3:
                {
                    zo0 composer = (zo0)value;
                    ((Integer)changed).getClass();
                    ComposeSwitch.s(compact, confirmAction, dismissAction, composer, IntUtils.J(1));
                    return unit;
                }
            // Cases 4 and default make the same call, with J(385) in place of changed.
            case 4:
                {
                    zo0 composer = (zo0)value;
                    ((Integer)changed).getClass();
                    RectFormat.m(compact, confirmAction, dismissAction, composer, IntUtils.J(385));
                    return unit;
                }
            default:
                {
                    zo0 composer = (zo0)value;
                    ((Integer)changed).getClass();
                    RectFormat.m(compact, confirmAction, dismissAction, composer, IntUtils.J(385));
                    return unit;
                }
        }
    }

    /**
     * Same as the four-argument constructor; the extra int is ignored.
     */
    public DeleteDialogLambda(boolean compact, ActionSupplier confirmAction, ActionSupplier dismissAction, int unused, int caseIndex) {
        this.caseIndex = caseIndex;
        this.compact = compact;
        this.confirmAction = confirmAction;
        this.dismissAction = dismissAction;
    }

}
