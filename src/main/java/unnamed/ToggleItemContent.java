package unnamed;

/**
 * A toggle setting row with a drawn layer behind it. When stacked is set, the title sits above a
 * row with the switch and info button; otherwise all three share one row.
 */
public final class ToggleItemContent implements ComposeContent {
    public final Animations animations;
    public final long accentColor;
    public final boolean checked;
    public final float progress;
    public final boolean stacked;
    public final long trackColor;
    public final ll1 drawState;
    public final String title;
    public final co0 onCheckedChange;
    public final boolean showInfo;
    public final ll1 infoVisible;

    public ToggleItemContent(Animations animations, long accentColor, boolean checked, float progress, boolean stacked, long trackColor, ll1 drawState, String title, co0 onCheckedChange, boolean showInfo, ll1 infoVisible) {
        this.animations = animations;
        this.accentColor = accentColor;
        this.checked = checked;
        this.progress = progress;
        this.stacked = stacked;
        this.trackColor = trackColor;
        this.drawState = drawState;
        this.title = title;
        this.onCheckedChange = onCheckedChange;
        this.showInfo = showInfo;
        this.infoVisible = infoVisible;
    }

    @Override
    public final Object invoke(Object scope, Object composerObject, Object flagsObject) {
        zo0 composer = (zo0) composerObject;
        int intValue = (Integer) flagsObject;
        VerticalAlign centerVertically = LayoutStyles.centerVertically;
        SpacingArrangement spaceBetween = Arrangements.spaceBetween;
        // Example flags: 0x10 gives (0x10 & 0x11) == 16, so false goes in; 0x11 gives true. When T
        // returns false, W runs instead.
        if (composer.T(intValue & 1, (intValue & 0x11) != 16)) {
            ModifierRoot root = ModifierRoot.INSTANCE;
            cj1 boxModifier = ComposeSize.fillWidth(root, 1.0F);
            IntrinsicMeasurePolicy boxPolicy = ColorUtils.boxMeasurePolicy(LayoutStyles.boxAlignment, false);
            int hashCode = Long.hashCode(composer.T);
            ComposeSnapshot snapshot = composer.m();
            cj1 boxMaterialized = CoordinatorUtils.materialize(composer, boxModifier);
            NodeFactory nodeFactory = UpdaterKeys.nodeFactory;
            composer.f0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.p0();
            }
            ComposerSetter setMeasurePolicy = UpdaterKeys.setMeasurePolicy;
            ComposeUtilsKt.setDebugName1(setMeasurePolicy, composer, boxPolicy);
            ComposerSetter setLocals = UpdaterKeys.setLocals;
            ComposeUtilsKt.setDebugName1(setLocals, composer, snapshot);
            Integer integer = hashCode;
            ComposerSetter setKeyHash = UpdaterKeys.setKeyHash;
            ComposeUtilsKt.setDebugName1(setKeyHash, composer, integer);
            ProfileSet reuseHook = UpdaterKeys.reuseHook;
            ComposeUtilsKt.registerDebugListener(composer, reuseHook);
            ComposerSetter setModifier = UpdaterKeys.setModifier;
            ComposeUtilsKt.setDebugName1(setModifier, composer, boxMaterialized);
            // The canvas is the box's first child, so it is drawn beneath the title and switch.
            cj1 canvasModifier = LayoutStyles.boxScope.g();
            Animations animations = this.animations;
            // Non-short-circuit | runs all four checks on every pass. The draw callback is rebuilt
            // when any of them reports a change, or when the slot holds EMPTY.
            boolean changed = composer.i(animations);
            long accentColor = this.accentColor;
            boolean changed2 = changed | composer.f(accentColor);
            boolean checked = this.checked;
            boolean changed3 = changed2 | composer.h(checked);
            float progress = this.progress;
            boolean changed4 = changed3 | composer.d(progress);
            Object onDraw = composer.Q();
            EmptyMarker empty = ColorsTheme.EMPTY;
            if (changed4 || onDraw == empty) {
                onDraw = new ClickAction(animations, accentColor, trackColor, checked, progress, drawState, 0);
                composer.m0(onDraw);
            }
            ZeroValueSpacer.draw(canvasModifier, (co0) onDraw, composer, 0);
            boolean stacked = this.stacked;
            String title = this.title;
            co0 onCheckedChange = this.onCheckedChange;
            boolean showInfo = this.showInfo;
            ll1 infoVisible = this.infoVisible;
            if (stacked) {
                // Title above a row holding the switch and the info button
                composer.c0(-537186171);
                // The stacked column has 12 padding on all sides and 8 spacing between the title
                // and the switch row.
                cj1 columnModifier = DnsLinker.paddingAll(ComposeSize.fillWidth(root, 1.0F), 12.0F);
                bz columnPolicy = ComposeBuilders.rememberBrush(new ShapeSpec(8.0F, new Easing(1)), LayoutStyles.startHorizontally, composer, 6);
                int columnHash = Long.hashCode(composer.T);
                ComposeSnapshot columnSnapshot = composer.m();
                cj1 columnMaterialized = CoordinatorUtils.materialize(composer, columnModifier);
                composer.f0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.p0();
                }
                ComposeUtilsKt.setDebugName1(setMeasurePolicy, composer, columnPolicy);
                ComposeUtilsKt.setDebugName1(setLocals, composer, columnSnapshot);
                TextAndHashUtils.rebox(columnHash, composer, setKeyHash, composer, reuseHook);
                ComposeUtilsKt.setDebugName1(setModifier, composer, columnMaterialized);
                ComposeText.label(title, null, composer, 0, 2);
                cj1 rowModifier = ComposeSize.fillWidth(root, 1.0F);
                // The switch goes at the start and the info button at the end, with the free space
                // between them.
                LayoutPolicy rowPolicy = LayoutFactory.rowPolicy(spaceBetween, centerVertically, composer, 54);
                int rowHash = Long.hashCode(composer.T);
                ComposeSnapshot rowSnapshot = composer.m();
                cj1 rowMaterialized = CoordinatorUtils.materialize(composer, rowModifier);
                composer.f0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.p0();
                }
                ComposeUtilsKt.setDebugName1(setMeasurePolicy, composer, rowPolicy);
                ComposeUtilsKt.setDebugName1(setLocals, composer, rowSnapshot);
                TextAndHashUtils.rebox(rowHash, composer, setKeyHash, composer, reuseHook);
                ComposeUtilsKt.setDebugName1(setModifier, composer, rowMaterialized);
                zp2.a(checked, onCheckedChange, null, false, null, composer, 0, 124);
                if (showInfo) {
                    composer.c0(-603124032);
                    Object onInfoClick = composer.Q();
                    // The info click handler is built only while the slot holds EMPTY, so it is
                    // created once and then reused.
                    if (onInfoClick == empty) {
                        onInfoClick = new ActionHandler(infoVisible, 6);
                        composer.m0(onInfoClick);
                    }
                    ComposeButton.iconButton((ActionSupplier) onInfoClick, null, false, null, null, ComposeButton.stackedIconContent, composer, 1572870, 62);
                    composer.q(false);
                } else {
                    composer.c0(-602934622);
                    // When showInfo is false, a 48-wide spacer takes the info button's place.
                    ev1.e(composer, ComposeSize.width(root, 48.0F));
                    composer.q(false);
                }
                ComposerGroups.closeGroups(composer, true, true, false);
            } else {
                // Title, switch and info button in a single row
                composer.c0(-536420037);
                cj1 rowModifier = DnsLinker.paddingAll(ComposeSize.fillWidth(root, 1.0F), 12.0F);
                LayoutPolicy rowPolicy = LayoutFactory.rowPolicy(spaceBetween, centerVertically, composer, 54);
                int rowHash = Long.hashCode(composer.T);
                ComposeSnapshot rowSnapshot = composer.m();
                cj1 rowMaterialized = CoordinatorUtils.materialize(composer, rowModifier);
                composer.f0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.p0();
                }
                ComposeUtilsKt.setDebugName1(setMeasurePolicy, composer, rowPolicy);
                ComposeUtilsKt.setDebugName1(setLocals, composer, rowSnapshot);
                TextAndHashUtils.rebox(rowHash, composer, setKeyHash, composer, reuseHook);
                // The title takes weight 1 and fills the leftover width, so the switch and info
                // button sit at the row's end.
                ComposeText.label(title, TextAndHashUtils.setModifierWithWeight(composer, rowMaterialized, setModifier, 1.0F, true), composer, 0, 0);
                // A 12-wide gap separates the title from the switch.
                ev1.e(composer, ComposeSize.width(root, 12.0F));
                zp2.a(checked, onCheckedChange, null, false, null, composer, 0, 124);
                if (showInfo) {
                    composer.c0(2068157243);
                    Object onInfoClick = composer.Q();
                    if (onInfoClick == empty) {
                        onInfoClick = new ActionHandler(infoVisible, 7);
                        composer.m0(onInfoClick);
                    }
                    ComposeButton.iconButton((ActionSupplier) onInfoClick, null, false, null, null, ComposeButton.inlineIconContent, composer, 1572870, 62);
                    composer.q(false);
                } else {
                    // Unlike the stacked layout, the inline row leaves no placeholder when the
                    // info button is hidden.
                    composer.c0(2068331184);
                    composer.q(false);
                }
                composer.q(true);
                composer.q(false);
            }
            composer.q(true);
        } else {
            composer.W();
        }
        return p03.a;
    }
}
