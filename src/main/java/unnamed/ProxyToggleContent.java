package unnamed;

/**
 * One composable body per kind. Kinds 0 to 6 each have their own branch, and any other value,
 * including negatives, falls to the default branch that shows states.f. All fields are final and
 * set only in the constructor.
 */
public final class ProxyToggleContent implements ComposeContent {
    public final int kind;
    public final ProgramState states;
    public final t73 viewModel;
    public final boolean running;
    public final ll1 callback;

    /**
     * The int that selects the branch comes last here but first among the fields. It is not
     * range-checked, so an out-of-range value silently gets the default branch.
     */
    public ProxyToggleContent(ProgramState b, t73 t, boolean z, ll1 ll, int i1) {
        kind = i1;
        states = b;
        viewModel = t;
        running = z;
        callback = ll;
    }

    @Override
    public final Object invoke(Object holder, Object composerObj, Object changedObj) {
        int kind = this.kind;
        ha2 clickable = ha2.a;
        DefaultDimens dimens = DefaultDimens.INSTANCE;
        p03 unit = p03.a;
        ft colors = ColorsTheme.a;
        ll1 callback = this.callback;
        boolean running = this.running;
        ProgramState states = this.states;
        // unset is always false, so "? true : unset" in the branches below is the same as the
        // plain comparison used in case 0.
        boolean unset = false;
        // Kinds 0-2 lay out cards in a row, kinds 3 and up render a single card.
        switch (kind) {
            case 0:
                {
                    ShapeHolder shapeHolder = (ShapeHolder) holder;
                    zo0 composer = (zo0) composerObj;
                    int intValue = (Integer) changedObj;
                    // Only getClass() is called on the holder, so a null holder fails here with
                    // NullPointerException and is otherwise unused.
                    shapeHolder.getClass();
                    // The body is skipped only when bit 0x10 is set and bit 0x01 is clear. For
                    // example, 16 or 48 gives false and goes to W(), while 0, 1 or 17 runs the
                    // body. The low bit is passed alongside.
                    if (composer.T(intValue & 1, (intValue & 0x11) != 16)) {
                        cj1 sizeModifier = ComposeSize.f(dimens, 1.0F);
                        // The row layout is rebuilt from the 12.0F value and LayoutStyles.p on
                        // every pass that enters this branch.
                        LayoutState layoutState = LayoutFactory.a(new FloatProvider2(12.0F, new c(1)), LayoutStyles.p, composer, 6);
                        // Long.hashCode folds the 64-bit value into an int as (int)(v ^ (v >>>
                        // 32)). For example, 0x1_0000_0002 gives 3.
                        int hashCode = Long.hashCode(composer.T);
                        ComposeSnapshot snapshot = composer.m();
                        cj1 contentModifier = CoordinatorUtils.M(composer, sizeModifier);
                        ComposeConstants.instance.getClass();
                        NodeFactory nodeFactory = UpdaterKeys.b;
                        // Every pass that reaches f0() also reaches q(true) at the end of this
                        // branch, so keep the code between them free of early returns and throws.
                        composer.f0();
                        // Exactly one of l(nodeFactory) or p0() runs, chosen by composer.S, and it
                        // always comes before the rememberAndUpdate calls below.
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.p0();
                        }
                        // These five updates keep the same order on every pass: layout state,
                        // snapshot, hash, effect, then the content modifier.
                        ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.e, composer, layoutState);
                        ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.d, composer, snapshot);
                        Integer hashCodeValue = hashCode;
                        ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.f, composer, hashCodeValue);
                        ComposeUtilsKt.bindEffect(composer, UpdaterKeys.g);
                        ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.c, composer, contentModifier);
                        // Each card gets its own modifier built with the same 1.0F, so the two
                        // cards in the row are set up alike.
                        cj1 firstModifier = ha2.a(clickable, dimens, 1.0F);
                        ProgramDetails zapretDetails = states.b;
                        // Selection depends on running as well as on the card's details, so it is
                        // recomputed on every pass rather than stored.
                        boolean isSelected = ComposeUtilsKt.isSelectable(running, states, zapretDetails);
                        t73 viewModel = this.viewModel;
                        // The check action is rebuilt only when viewModel changed or the stored
                        // value equals ColorsTheme.a. Otherwise the object stored on an earlier
                        // pass is reused.
                        boolean viewModelChanged = composer.i(viewModel);
                        Object checkAction = composer.Q();
                        if (viewModelChanged || checkAction == colors) {
                            // The final argument differs at every one of the twenty action sites,
                            // 9 through 28, even where the target method repeats, such as
                            // checkZapretNow with 9 here and 19 in kind 3.
                            checkAction = new ActionReference(0, viewModel, t73.class, "checkZapretNow", "checkZapretNow()V", 0, 0, 9);
                            composer.m0(checkAction);
                        }
                        // Cast through ActionFunction to ActionSupplier. A stored value of any
                        // other type throws ClassCastException here.
                        ActionSupplier checkFn = (ActionSupplier) (ActionFunction) checkAction;
                        boolean viewModelChanged2 = composer.i(viewModel);
                        Object updateAction = composer.Q();
                        if (viewModelChanged2 || updateAction == colors) {
                            updateAction = new ActionReference(0, viewModel, t73.class, "updateZapretNow", "updateZapretNow()V", 0, 0, 10);
                            composer.m0(updateAction);
                        }
                        ActionSupplier updateFn = (ActionSupplier) (ActionFunction) updateAction;
                        // The non-short-circuit | calls composer.i for both states and viewModel
                        // on every pass. With ||, the second call would be skipped whenever states
                        // changed.
                        boolean stateChanged = composer.i(states) | composer.i(viewModel);
                        Object handler = composer.Q();
                        if (stateChanged || handler == colors) {
                            // Across all branches, the ten handler sites use the last argument 0
                            // through 9 once each, so no two sites share a value.
                            handler = new ProxyToggleHandler(states, viewModel, callback, 0);
                            composer.m0(handler);
                        }
                        // Row cards pass a modifier with trailing 0, 0, while the single-card
                        // branches pass null with 0, 1.
                        ComposeUtilsKt.b(firstModifier, zapretDetails, isSelected, checkFn, updateFn, (ActionSupplier) handler, composer, 0, 0);
                        cj1 secondModifier = ha2.a(clickable, dimens, 1.0F);
                        // The second card repeats the check, update, handler sequence with
                        // states.c. Its Q() reads always follow the first card's, so the card
                        // order stays fixed between passes.
                        ProgramDetails zapret2Details = states.c;
                        boolean isSelected2 = ComposeUtilsKt.isSelectable(running, states, zapret2Details);
                        boolean viewModelChanged3 = composer.i(viewModel);
                        Object checkAction2 = composer.Q();
                        if (viewModelChanged3 || checkAction2 == colors) {
                            checkAction2 = new ActionReference(0, viewModel, t73.class, "checkZapret2Now", "checkZapret2Now()V", 0, 0, 11);
                            composer.m0(checkAction2);
                        }
                        ActionSupplier checkFn2 = (ActionSupplier) (ActionFunction) checkAction2;
                        boolean viewModelChanged4 = composer.i(viewModel);
                        Object updateAction2 = composer.Q();
                        if (viewModelChanged4 || updateAction2 == colors) {
                            updateAction2 = new ActionReference(0, viewModel, t73.class, "updateZapret2Now", "updateZapret2Now()V", 0, 0, 12);
                            composer.m0(updateAction2);
                        }
                        ActionSupplier updateFn2 = (ActionSupplier) (ActionFunction) updateAction2;
                        boolean stateChanged2 = composer.i(states) | composer.i(viewModel);
                        Object handler2 = composer.Q();
                        if (stateChanged2 || handler2 == colors) {
                            handler2 = new ProxyToggleHandler(states, viewModel, callback, 5);
                            composer.m0(handler2);
                        }
                        ComposeUtilsKt.b(secondModifier, zapret2Details, isSelected2, checkFn2, updateFn2, (ActionSupplier) handler2, composer, 0, 0);
                        composer.q(true);
                    } else {
                        // When the body is skipped, only W() runs and none of the cards or actions
                        // are touched.
                        composer.W();
                    }
                    return unit;
                }
            case 1:
                {
                    ShapeHolder shapeHolder = (ShapeHolder) holder;
                    zo0 composer = (zo0) composerObj;
                    int intValue = (Integer) changedObj;
                    shapeHolder.getClass();
                    if (composer.T(intValue & 1, (intValue & 0x11) != 16 ? true : unset)) {
                        cj1 sizeModifier = ComposeSize.f(dimens, 1.0F);
                        LayoutState layoutState = LayoutFactory.a(new FloatProvider2(12.0F, new c(1)), LayoutStyles.p, composer, 6);
                        int hashCode = Long.hashCode(composer.T);
                        ComposeSnapshot snapshot = composer.m();
                        cj1 contentModifier = CoordinatorUtils.M(composer, sizeModifier);
                        ComposeConstants.instance.getClass();
                        NodeFactory nodeFactory = UpdaterKeys.b;
                        composer.f0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.p0();
                        }
                        ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.e, composer, layoutState);
                        ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.d, composer, snapshot);
                        Integer hashCodeValue = hashCode;
                        ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.f, composer, hashCodeValue);
                        ComposeUtilsKt.bindEffect(composer, UpdaterKeys.g);
                        ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.c, composer, contentModifier);
                        cj1 firstModifier = ha2.a(clickable, dimens, 1.0F);
                        // Same row shape as kind 0, but the first card uses states.d and the
                        // second uses states.e.
                        ProgramDetails mihomoDetails = states.d;
                        boolean isSelected = ComposeUtilsKt.isSelectable(running, states, mihomoDetails);
                        t73 viewModel = this.viewModel;
                        boolean viewModelChanged = composer.i(viewModel);
                        Object checkAction = composer.Q();
                        if (viewModelChanged || checkAction == colors) {
                            // The new action is held in a local before being stored and assigned;
                            // the result matches the other branches.
                            ActionReference action = new ActionReference(0, viewModel, t73.class, "checkMihomoNow", "checkMihomoNow()V", 0, 0, 13);
                            composer.m0(action);
                            checkAction = action;
                        }
                        ActionSupplier checkFn = (ActionSupplier) (ActionFunction) checkAction;
                        boolean viewModelChanged2 = composer.i(viewModel);
                        Object updateAction = composer.Q();
                        if (viewModelChanged2 || updateAction == colors) {
                            ActionReference action = new ActionReference(0, viewModel, t73.class, "updateMihomoNow", "updateMihomoNow()V", 0, 0, 14);
                            composer.m0(action);
                            updateAction = action;
                        }
                        ActionSupplier updateFn = (ActionSupplier) (ActionFunction) updateAction;
                        boolean stateChanged = composer.i(states) | composer.i(viewModel);
                        Object handler = composer.Q();
                        if (stateChanged || handler == colors) {
                            // Handler values 7 and 8 belong to this row; the single mihomo and
                            // mieru branches use 1 and 3 instead.
                            handler = new ProxyToggleHandler(states, viewModel, callback, 7);
                            composer.m0(handler);
                        }
                        ComposeUtilsKt.b(firstModifier, mihomoDetails, isSelected, checkFn, updateFn, (ActionSupplier) handler, composer, 0, 0);
                        cj1 secondModifier = ha2.a(clickable, dimens, 1.0F);
                        ProgramDetails mieruDetails = states.e;
                        boolean isSelectedMieru = ComposeUtilsKt.isSelectable(running, states, mieruDetails);
                        boolean viewModelChanged3 = composer.i(viewModel);
                        Object checkAction2 = composer.Q();
                        if (viewModelChanged3 || checkAction2 == colors) {
                            ActionReference action = new ActionReference(0, viewModel, t73.class, "checkMieruNow", "checkMieruNow()V", 0, 0, 15);
                            composer.m0(action);
                            checkAction2 = action;
                        }
                        ActionSupplier checkFn2 = (ActionSupplier) (ActionFunction) checkAction2;
                        boolean viewModelChanged4 = composer.i(viewModel);
                        Object updateAction2 = composer.Q();
                        if (viewModelChanged4 || updateAction2 == colors) {
                            ActionReference action = new ActionReference(0, viewModel, t73.class, "updateMieruNow", "updateMieruNow()V", 0, 0, 16);
                            composer.m0(action);
                            updateAction2 = action;
                        }
                        ActionSupplier updateFn2 = (ActionSupplier) (ActionFunction) updateAction2;
                        boolean stateChanged2 = composer.i(states) | composer.i(viewModel);
                        Object handler2 = composer.Q();
                        if (stateChanged2 || handler2 == colors) {
                            handler2 = new ProxyToggleHandler(states, viewModel, callback, 8);
                            composer.m0(handler2);
                        }
                        ComposeUtilsKt.b(secondModifier, mieruDetails, isSelectedMieru, checkFn2, updateFn2, (ActionSupplier) handler2, composer, 0, 0);
                        composer.q(true);
                    } else {
                        composer.W();
                    }
                    return unit;
                }
            case 2:
                {
                    ShapeHolder shapeHolder = (ShapeHolder) holder;
                    zo0 composer = (zo0) composerObj;
                    int intValue = (Integer) changedObj;
                    shapeHolder.getClass();
                    if (composer.T(intValue & 1, (intValue & 0x11) != 16 ? true : unset)) {
                        cj1 sizeModifier = ComposeSize.f(dimens, 1.0F);
                        LayoutState layoutState = LayoutFactory.a(new FloatProvider2(12.0F, new c(1)), LayoutStyles.p, composer, 6);
                        int hashCode = Long.hashCode(composer.T);
                        ComposeSnapshot snapshot = composer.m();
                        cj1 contentModifier = CoordinatorUtils.M(composer, sizeModifier);
                        ComposeConstants.instance.getClass();
                        NodeFactory nodeFactory = UpdaterKeys.b;
                        composer.f0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.p0();
                        }
                        ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.e, composer, layoutState);
                        ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.d, composer, snapshot);
                        Integer hashCodeValue = hashCode;
                        ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.f, composer, hashCodeValue);
                        ComposeUtilsKt.bindEffect(composer, UpdaterKeys.g);
                        ComposeUtilsKt.rememberAndUpdate(UpdaterKeys.c, composer, contentModifier);
                        cj1 firstModifier = ha2.a(clickable, dimens, 1.0F);
                        // The row holds only one card, for states.f, followed by ev1.e.
                        ProgramDetails operaProxyDetails = states.f;
                        boolean isSelected = ComposeUtilsKt.isSelectable(running, states, operaProxyDetails);
                        t73 viewModel = this.viewModel;
                        boolean viewModelChanged = composer.i(viewModel);
                        Object checkAction = composer.Q();
                        if (viewModelChanged || checkAction == colors) {
                            checkAction = new ActionReference(0, viewModel, t73.class, "checkOperaProxyNow", "checkOperaProxyNow()V", 0, 0, 17);
                            composer.m0(checkAction);
                        }
                        ActionSupplier checkFn = (ActionSupplier) (ActionFunction) checkAction;
                        boolean viewModelChanged2 = composer.i(viewModel);
                        Object updateAction = composer.Q();
                        if (viewModelChanged2 || updateAction == colors) {
                            updateAction = new ActionReference(0, viewModel, t73.class, "updateOperaProxyNow", "updateOperaProxyNow()V", 0, 0, 18);
                            composer.m0(updateAction);
                        }
                        ActionSupplier updateFn = (ActionSupplier) (ActionFunction) updateAction;
                        boolean stateChanged = composer.i(states) | composer.i(viewModel);
                        Object handler = composer.Q();
                        if (stateChanged || handler == colors) {
                            handler = new ProxyToggleHandler(states, viewModel, callback, 6);
                            composer.m0(handler);
                        }
                        ComposeUtilsKt.b(firstModifier, operaProxyDetails, isSelected, checkFn, updateFn, (ActionSupplier) handler, composer, 0, 0);
                        // ev1.e takes the second row position with a modifier built the same way
                        // as the card's, in place of a second card.
                        ev1.e(composer, ha2.a(clickable, dimens, 1.0F));
                        composer.q(true);
                    } else {
                        composer.W();
                    }
                    return unit;
                }
            case 3:
                {
                    ShapeHolder shapeHolder = (ShapeHolder) holder;
                    zo0 composer = (zo0) composerObj;
                    int intValue = (Integer) changedObj;
                    shapeHolder.getClass();
                    if (composer.T(intValue & 1, (intValue & 0x11) != 16 ? true : unset)) {
                        // Single card with no row, so this branch has no f0() and q(true) pair and
                        // no layout setup.
                        ProgramDetails zapretDetails = states.b;
                        boolean isSelected = ComposeUtilsKt.isSelectable(running, states, zapretDetails);
                        t73 viewModel = this.viewModel;
                        boolean viewModelChanged = composer.i(viewModel);
                        Object checkAction = composer.Q();
                        if (viewModelChanged || checkAction == colors) {
                            checkAction = new ActionReference(0, viewModel, t73.class, "checkZapretNow", "checkZapretNow()V", 0, 0, 19);
                            composer.m0(checkAction);
                        }
                        ActionSupplier checkFn = (ActionSupplier) (ActionFunction) checkAction;
                        boolean viewModelChanged2 = composer.i(viewModel);
                        Object updateAction = composer.Q();
                        if (viewModelChanged2 || updateAction == colors) {
                            updateAction = new ActionReference(0, viewModel, t73.class, "updateZapretNow", "updateZapretNow()V", 0, 0, 20);
                            composer.m0(updateAction);
                        }
                        ActionSupplier updateFn = (ActionSupplier) (ActionFunction) updateAction;
                        boolean stateChanged = composer.i(states) | composer.i(viewModel);
                        Object handler = composer.Q();
                        if (stateChanged || handler == colors) {
                            // The same zapret card as in kind 0 gets handler value 2 here, not 0.
                            handler = new ProxyToggleHandler(states, viewModel, callback, 2);
                            composer.m0(handler);
                        }
                        // Null modifier with trailing 0, 1, unlike the row branches that pass a
                        // modifier and 0, 0.
                        ComposeUtilsKt.b(null, zapretDetails, isSelected, checkFn, updateFn, (ActionSupplier) handler, composer, 0, 1);
                    } else {
                        composer.W();
                    }
                    return unit;
                }
            case 4:
                {
                    ShapeHolder shapeHolder = (ShapeHolder) holder;
                    zo0 composer = (zo0) composerObj;
                    int intValue = (Integer) changedObj;
                    shapeHolder.getClass();
                    if (composer.T(intValue & 1, (intValue & 0x11) != 16 ? true : unset)) {
                        ProgramDetails zapret2Details = states.c;
                        boolean isSelected = ComposeUtilsKt.isSelectable(running, states, zapret2Details);
                        t73 viewModel = this.viewModel;
                        boolean viewModelChanged = composer.i(viewModel);
                        Object checkAction = composer.Q();
                        if (viewModelChanged || checkAction == colors) {
                            checkAction = new ActionReference(0, viewModel, t73.class, "checkZapret2Now", "checkZapret2Now()V", 0, 0, 21);
                            composer.m0(checkAction);
                        }
                        ActionSupplier checkFn = (ActionSupplier) (ActionFunction) checkAction;
                        boolean viewModelChanged2 = composer.i(viewModel);
                        Object updateAction = composer.Q();
                        if (viewModelChanged2 || updateAction == colors) {
                            updateAction = new ActionReference(0, viewModel, t73.class, "updateZapret2Now", "updateZapret2Now()V", 0, 0, 22);
                            composer.m0(updateAction);
                        }
                        ActionSupplier updateFn = (ActionSupplier) (ActionFunction) updateAction;
                        boolean stateChanged = composer.i(states) | composer.i(viewModel);
                        Object handler = composer.Q();
                        if (stateChanged || handler == colors) {
                            // Handler value 9 here, while the zapret2 card in the kind 0 row uses
                            // 5.
                            handler = new ProxyToggleHandler(states, viewModel, callback, 9);
                            composer.m0(handler);
                        }
                        ComposeUtilsKt.b(null, zapret2Details, isSelected, checkFn, updateFn, (ActionSupplier) handler, composer, 0, 1);
                    } else {
                        composer.W();
                    }
                    return unit;
                }
            case 5:
                {
                    ShapeHolder shapeHolder = (ShapeHolder) holder;
                    zo0 composer = (zo0) composerObj;
                    int intValue = (Integer) changedObj;
                    shapeHolder.getClass();
                    if (composer.T(intValue & 1, (intValue & 0x11) != 16 ? true : unset)) {
                        ProgramDetails mihomoDetails = states.d;
                        boolean isSelected = ComposeUtilsKt.isSelectable(running, states, mihomoDetails);
                        t73 viewModel = this.viewModel;
                        boolean viewModelChanged = composer.i(viewModel);
                        Object checkAction = composer.Q();
                        if (viewModelChanged || checkAction == colors) {
                            checkAction = new ActionReference(0, viewModel, t73.class, "checkMihomoNow", "checkMihomoNow()V", 0, 0, 23);
                            composer.m0(checkAction);
                        }
                        ActionSupplier checkFn = (ActionSupplier) (ActionFunction) checkAction;
                        boolean viewModelChanged2 = composer.i(viewModel);
                        Object updateAction = composer.Q();
                        if (viewModelChanged2 || updateAction == colors) {
                            updateAction = new ActionReference(0, viewModel, t73.class, "updateMihomoNow", "updateMihomoNow()V", 0, 0, 24);
                            composer.m0(updateAction);
                        }
                        ActionSupplier updateFn = (ActionSupplier) (ActionFunction) updateAction;
                        boolean stateChanged = composer.i(states) | composer.i(viewModel);
                        Object handler = composer.Q();
                        if (stateChanged || handler == colors) {
                            // Handler value 1 here, while the mihomo card in the kind 1 row uses
                            // 7.
                            handler = new ProxyToggleHandler(states, viewModel, callback, 1);
                            composer.m0(handler);
                        }
                        ComposeUtilsKt.b(null, mihomoDetails, isSelected, checkFn, updateFn, (ActionSupplier) handler, composer, 0, 1);
                    } else {
                        composer.W();
                    }
                    return unit;
                }
            case 6:
                {
                    ShapeHolder shapeHolder = (ShapeHolder) holder;
                    zo0 composer = (zo0) composerObj;
                    int intValue = (Integer) changedObj;
                    shapeHolder.getClass();
                    if (composer.T(intValue & 1, (intValue & 0x11) != 16 ? true : unset)) {
                        ProgramDetails mieruDetails = states.e;
                        boolean isSelected = ComposeUtilsKt.isSelectable(running, states, mieruDetails);
                        t73 viewModel = this.viewModel;
                        boolean viewModelChanged = composer.i(viewModel);
                        Object checkAction = composer.Q();
                        if (viewModelChanged || checkAction == colors) {
                            checkAction = new ActionReference(0, viewModel, t73.class, "checkMieruNow", "checkMieruNow()V", 0, 0, 25);
                            composer.m0(checkAction);
                        }
                        ActionSupplier checkFn = (ActionSupplier) (ActionFunction) checkAction;
                        boolean viewModelChanged2 = composer.i(viewModel);
                        Object updateAction = composer.Q();
                        if (viewModelChanged2 || updateAction == colors) {
                            updateAction = new ActionReference(0, viewModel, t73.class, "updateMieruNow", "updateMieruNow()V", 0, 0, 26);
                            composer.m0(updateAction);
                        }
                        ActionSupplier updateFn = (ActionSupplier) (ActionFunction) updateAction;
                        boolean stateChanged = composer.i(states) | composer.i(viewModel);
                        Object handler = composer.Q();
                        if (stateChanged || handler == colors) {
                            // Handler value 3 here, while the mieru card in the kind 1 row uses 8.
                            handler = new ProxyToggleHandler(states, viewModel, callback, 3);
                            composer.m0(handler);
                        }
                        ComposeUtilsKt.b(null, mieruDetails, isSelected, checkFn, updateFn, (ActionSupplier) handler, composer, 0, 1);
                    } else {
                        composer.W();
                    }
                    return unit;
                }
            default:
                {
                    ShapeHolder shapeHolder = (ShapeHolder) holder;
                    zo0 composer = (zo0) composerObj;
                    int intValue = (Integer) changedObj;
                    shapeHolder.getClass();
                    if (composer.T(intValue & 1, (intValue & 0x11) != 16 ? true : unset)) {
                        ProgramDetails operaProxyDetails = states.f;
                        boolean isSelected = ComposeUtilsKt.isSelectable(running, states, operaProxyDetails);
                        t73 viewModel = this.viewModel;
                        boolean viewModelChanged = composer.i(viewModel);
                        Object checkAction = composer.Q();
                        if (viewModelChanged || checkAction == colors) {
                            checkAction = new ActionReference(0, viewModel, t73.class, "checkOperaProxyNow", "checkOperaProxyNow()V", 0, 0, 27);
                            composer.m0(checkAction);
                        }
                        ActionSupplier checkFn = (ActionSupplier) (ActionFunction) checkAction;
                        boolean viewModelChanged2 = composer.i(viewModel);
                        Object updateAction = composer.Q();
                        if (viewModelChanged2 || updateAction == colors) {
                            updateAction = new ActionReference(0, viewModel, t73.class, "updateOperaProxyNow", "updateOperaProxyNow()V", 0, 0, 28);
                            composer.m0(updateAction);
                        }
                        ActionSupplier updateFn = (ActionSupplier) (ActionFunction) updateAction;
                        boolean stateChanged = composer.i(states) | composer.i(viewModel);
                        Object handler = composer.Q();
                        if (stateChanged || handler == colors) {
                            // Handler value 4 here, while the row version of this card in kind 2
                            // uses 6.
                            handler = new ProxyToggleHandler(states, viewModel, callback, 4);
                            composer.m0(handler);
                        }
                        ComposeUtilsKt.b(null, operaProxyDetails, isSelected, checkFn, updateFn, (ActionSupplier) handler, composer, 0, 1);
                    } else {
                        composer.W();
                    }
                    return unit;
                }
        }
    }
}
