package unnamed;

import com.android.zdtd.service.R;

import java.util.List;

/**
 * Renders one of four sections chosen by stateValue. The three Object fields hold different types
 * for each section and are cast inside f, so pairing the wrong objects with a stateValue fails
 * with ClassCastException when f runs.
 */
public final class ContentRenderer implements ho0 {
    // Selects the section drawn by f: 0 geo database status, 1 logs, 2 transparent mode settings, 3 install conflict.
    public final int stateValue;
    public final boolean compact;
    public final Object stateRef;
    public final Object stateRefB;
    public final Object stateRefC;

    /**
     * Transparent mode section, with stateValue fixed at 2. stateRefC holds the field value state,
     * stateRef the protocol mode state and stateRefB the saving flag.
     */
    public ContentRenderer(ll1 stateRefC, boolean compact, ll1 stateRef, ll1 stateRefB) {
        this.stateValue = 2;
        this.stateRefC = stateRefC;
        this.compact = compact;
        this.stateRef = stateRef;
        this.stateRefB = stateRefB;
    }

    /**
     * Install conflict section. No case matches stateValue 3, so it falls into default, which
     * expects stateRef to be a ContentState.
     */
    public ContentRenderer(boolean compact, ContentState stateRef, ll1 stateRefC, co0 stateRefB) {
        this.stateValue = 3;
        this.compact = compact;
        this.stateRef = stateRef;
        this.stateRefC = stateRefC;
        this.stateRefB = stateRefB;
    }

    /**
     * General form used for sections 0 and 1. Any stateValue other than 0, 1 or 2 also reaches the
     * default branch.
     */
    public ContentRenderer(int argcStub, Object stateRef, Object stateRefB, Object stateRefC, boolean compact) {
        this.stateValue = argcStub;
        this.compact = compact;
        this.stateRef = stateRef;
        this.stateRefB = stateRefB;
        this.stateRefC = stateRefC;
    }

    @Override
    public final Object f(Object scope, Object composer, Object flags) {
        zi1 baseModifier = zi1.a;
        boolean compact = this.compact;
        p03 unitVal = p03.a;
        // This sentinel is compared by identity with the value read from Q. A match means no
        // callback has been stored yet, so one is built and stored.
        ft emptyValue = t20.a;
        Object stateRefB = this.stateRefB;
        Object stateRefC = this.stateRefC;
        Object stateRef = this.stateRef;
        switch (this.stateValue) {
            case 0: {
                us0 shape = ComposeSwitch.DEFAULT_SHAPE;
                String stringRes = (String) stateRef;
                GeoDatabaseController controller = (GeoDatabaseController) stateRefB;
                em2 em = (ll1) stateRefC;
                wu1 boxScope = (wu1) scope;
                zo0 composer2 = (zo0) composer;
                int slotBits = (Integer) flags;
                boxScope.getClass();
                // When neither bit 2 nor bit 4 of the incoming flags is set, one of them is filled
                // in from the boxScope check: 4 if g returns true, 2 otherwise.
                if ((slotBits & 6) == 0) {
                    slotBits |= composer2.g(boxScope) ? 4 : 2;
                }
                // The second argument is false only when the bits under mask 19 read exactly 18,
                // which means bit 1 is clear and bits 2 and 16 are set. For example, flags 18
                // takes the W path, while 19 or 20 draws.
                if (composer2.T(slotBits & 1, (slotBits & 19) != 18)) {
                    if (compact) {
                        composer2.c0(-1395029215);
                        GeoDatabaseState geoState = (GeoDatabaseState) em.getValue();
                        // The retry reference is rebuilt only when the controller check reports a
                        // change or the slot still holds emptyValue. Otherwise the stored instance
                        // is passed again unchanged.
                        boolean invalid = composer2.i(controller);
                        Object it = composer2.Q();
                        if (invalid || it == emptyValue) {
                            // Both branches build this reference the same way except for the final
                            // argument: 5 here and 6 in the full branch.
                            it = new RetryFunctionReference(0, controller, GeoDatabaseController.class, "retryGeoDatabasePreparation", "retryGeoDatabasePreparation()V", 0, 0, 5);
                            composer2.m0(it);
                        }
                        // Both branches wrap the status in the same shape and colour constant over
                        // boxScope. Only the status call differs between compact and full.
                        DnsLinker.showGeoDatabaseStatus(geoState, stringRes, (rn0) (ro0) it, DnsLinker.g0(DnsLinker.M(cj2.c, pv.f(4278650631L), shape), boxScope), composer2, 0);
                        composer2.q(false);
                    } else {
                        composer2.c0(-1394657246);
                        GeoDatabaseState geoState = (GeoDatabaseState) em.getValue();
                        boolean invalid = composer2.i(controller);
                        Object it = composer2.Q();
                        if (invalid || it == emptyValue) {
                            it = new RetryFunctionReference(0, controller, GeoDatabaseController.class, "retryGeoDatabasePreparation", "retryGeoDatabasePreparation()V", 0, 0, 6);
                            composer2.m0(it);
                        }
                        DnsLinker.showGeoDatabaseStatusFull(geoState, stringRes, (rn0) (ro0) it, DnsLinker.g0(DnsLinker.M(cj2.c, pv.f(4278650631L), shape), boxScope), composer2, 0);
                        composer2.q(false);
                    }
                } else {
                    // Skip path. No c0 group is opened here, so no q call follows.
                    composer2.W();
                }
                return unitVal;
            }
            case 1: {
                List allLogs = (List) stateRef;
                rn0 primaryAction = (rn0) stateRefB;
                rn0 secondaryAction = (rn0) stateRefC;
                cz columnScope = (cz) scope;
                zo0 composer3 = (zo0) composer;
                int slotBits2 = (Integer) flags;
                columnScope.getClass();
                // Unlike case 0, only bits 1 and 16 are tested (mask 17). Flags 16 takes the W
                // path, while 0 or 17 draws.
                if (composer3.T(slotBits2 & 1, (slotBits2 & 17) != 16)) {
                    cj1 sectionModifier = DnsLinker.h0(cj2.f(baseModifier, 1.0F), 16.0F);
                    jm columnArrangement = f93.c_2;
                    nq startAlignment = p4.s;
                    bz columnPolicy = zy.a(columnArrangement, startAlignment, composer3, 0);
                    // The hash, locals and materialized modifier are captured before f0 and
                    // applied after it. Every nested node below repeats this same sequence.
                    int keyHash = Long.hashCode(composer3.T);
                    bx1 locals = composer3.m();
                    cj1 materialized = jc1.M(composer3, sectionModifier);
                    n20.c_2.getClass();
                    g30 nodeFactory = m20.b;
                    composer3.f0();
                    // S picks between creating the node through nodeFactory and the p0 path. Both
                    // paths are followed by the same four setters in the same order.
                    if (composer3.S) {
                        composer3.l(nodeFactory);
                    } else {
                        composer3.p0();
                    }
                    zd setMeasure = m20.e;
                    // The setters run in a fixed order: measure policy, locals, hash, then
                    // modifier. The nested nodes keep this order too.
                    av1.y(setMeasure, composer3, columnPolicy);
                    zd setLocals = m20.d;
                    av1.y(setLocals, composer3, locals);
                    Integer hashValue = keyHash;
                    zd setHash = m20.f;
                    av1.y(setHash, composer3, hashValue);
                    u7 setKeyHash = m20.g;
                    av1.x(composer3, setKeyHash);
                    zd setModifier = m20.c;
                    av1.y(setModifier, composer3, materialized);
                    // Compact mode places the title and the buttons in separate vertical blocks
                    // with spacing 10 and passes a width modifier to each button. The wide branch
                    // puts the title and the buttons in one row using f93.g.
                    if (compact) {
                        composer3.c0(-514893784);
                        cj1 rowModifier = cj2.f(baseModifier, 1.0F);
                        bz titlePolicy = zy.a(new lm(10.0F, new c(1)), startAlignment, composer3, 6);
                        int titleHash = Long.hashCode(composer3.T);
                        bx1 titleLocals = composer3.m();
                        cj1 titleMaterialized = jc1.M(composer3, rowModifier);
                        composer3.f0();
                        if (composer3.S) {
                            composer3.l(nodeFactory);
                        } else {
                            composer3.p0();
                        }
                        av1.y(setMeasure, composer3, titlePolicy);
                        av1.y(setLocals, composer3, titleLocals);
                        LayoutHelpers.setHashAndLocals(titleHash, composer3, setHash, composer3, setKeyHash);
                        av1.y(setModifier, composer3, titleMaterialized);
                        String title = yx1.L(R.string.logs_title, composer3);
                        dv2 titleStyle = ((c03) composer3.k(e03.a)).h;
                        mu2.b(title, null, 0L, 0L, rm0.j, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer3, 1572864, 0,
                                131006);
                        cj1 buttonsModifier = cj2.f(baseModifier, 1.0F);
                        bz buttonsPolicy = zy.a(new lm(10.0F, new c(1)), startAlignment, composer3, 6);
                        int buttonsHash = Long.hashCode(composer3.T);
                        bx1 buttonsLocals = composer3.m();
                        cj1 buttonsMaterialized = jc1.M(composer3, buttonsModifier);
                        composer3.f0();
                        if (composer3.S) {
                            composer3.l(nodeFactory);
                        } else {
                            composer3.p0();
                        }
                        av1.y(setMeasure, composer3, buttonsPolicy);
                        av1.y(setLocals, composer3, buttonsLocals);
                        LayoutHelpers.setHashAndLocals(buttonsHash, composer3, setHash, composer3, setKeyHash);
                        av1.y(setModifier, composer3, buttonsMaterialized);
                        xm.k(primaryAction, cj2.f(baseModifier, 1.0F), false, null, null, null, null, JsonUtils.compactPrimaryButtonContent, composer3, 805306416, 508);
                        xm.f(secondaryAction, cj2.f(baseModifier, 1.0F), false, null, null, null, null, null, null, JsonUtils.compactSecondaryButtonContent, composer3, 805306416,
                                508);
                        HashCombiner.endNode(composer3, true, true, false);
                    } else {
                        composer3.c0(-514269692);
                        cj1 rowModifier = cj2.f(baseModifier, 1.0F);
                        hp1 spaceBetween = f93.g;
                        oq centerVertically = p4.p;
                        ga2 rowPolicy = fa2.a(spaceBetween, centerVertically, composer3, 6);
                        int titleHash = Long.hashCode(composer3.T);
                        bx1 titleLocals = composer3.m();
                        cj1 titleMaterialized = jc1.M(composer3, rowModifier);
                        composer3.f0();
                        if (composer3.S) {
                            composer3.l(nodeFactory);
                        } else {
                            composer3.p0();
                        }
                        av1.y(setMeasure, composer3, rowPolicy);
                        av1.y(setLocals, composer3, titleLocals);
                        LayoutHelpers.setHashAndLocals(titleHash, composer3, setHash, composer3, setKeyHash);
                        av1.y(setModifier, composer3, titleMaterialized);
                        String title = yx1.L(R.string.logs_title, composer3);
                        dv2 titleStyle = ((c03) composer3.k(e03.a)).h;
                        mu2.b(title, null, 0L, 0L, rm0.j, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer3, 1572864, 0,
                                131006);
                        // The two wide-mode buttons sit in their own inner row with spacing 10 and
                        // are given no modifier, unlike the compact buttons.
                        ga2 buttonsPolicy = fa2.a(new lm(10.0F, new c(1)), centerVertically, composer3, 6);
                        int buttonsHash = Long.hashCode(composer3.T);
                        bx1 buttonsLocals = composer3.m();
                        cj1 buttonsMaterialized = jc1.M(composer3, baseModifier);
                        composer3.f0();
                        if (composer3.S) {
                            composer3.l(nodeFactory);
                        } else {
                            composer3.p0();
                        }
                        av1.y(setMeasure, composer3, buttonsPolicy);
                        av1.y(setLocals, composer3, buttonsLocals);
                        LayoutHelpers.setHashAndLocals(buttonsHash, composer3, setHash, composer3, setKeyHash);
                        av1.y(setModifier, composer3, buttonsMaterialized);
                        xm.k(primaryAction, null, false, null, null, null, null, JsonUtils.primaryButtonContent, composer3, 805306368, 510);
                        xm.f(secondaryAction, null, false, null, null, null, null, null, null, JsonUtils.secondaryButtonContent, composer3, 805306368, 510);
                        HashCombiner.endNode(composer3, true, true, false);
                    }
                    // The title block is followed by ev1.e with height argument 12, and the list
                    // or empty text comes after that.
                    ev1.e(composer3, cj2.h(baseModifier, 12.0F));
                    // An empty list shows only the logs_empty text followed by ev1.e with height
                    // argument 22. No list and no item lambda are created in that case.
                    if (allLogs.isEmpty()) {
                        composer3.c0(-513717799);
                        mu2.b(yx1.L(R.string.logs_empty, composer3), null, my.b(0.7F, ((qy) composer3.k(sy.a)).q), 0L, null, null,
                                0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262138);
                        ev1.e(composer3, cj2.h(baseModifier, 22.0F));
                        composer3.q(false);
                    } else {
                        composer3.c0(-513524080);
                        lm itemSpacing = new lm(8.0F, new c(1));
                        // The bound passed here is 360 in compact mode and 520 otherwise. The
                        // other arguments are the same in both modes.
                        cj1 listModifier = cj2.j(cj2.f(baseModifier, 1.0F), 0.0F, compact ? 360.0F : 520.0F, 1);
                        // The item lambda is rebuilt whenever the allLogs check reports a change,
                        // so passing a different list refreshes the items. Otherwise the stored
                        // lambda is reused.
                        boolean listChanged = composer3.i(allLogs);
                        Object items = composer3.Q();
                        if (listChanged || items == emptyValue) {
                            items = new ListItemsLambda(1, allLogs);
                            composer3.m0(items);
                        }
                        bo.h(24576, 494, null, null, itemSpacing, null, (co0) items, composer3, null, listModifier, null, false, false);
                        composer3.q(false);
                    }
                    ev1.e(composer3, cj2.h(baseModifier, 16.0F));
                    // Closes the section column opened above. Each inner c0 group was already
                    // closed with q(false) in its own branch.
                    composer3.q(true);
                } else {
                    composer3.W();
                }
                return unitVal;
            }
            // Transparent mode settings: a title and description, the value field, protocol mode
            // buttons and a save hint, all in one column with spacing 10.
            case 2: {
                ll1 valueState = (ll1) stateRefC;
                ll1 protoModeState = (ll1) stateRef;
                em2 savingState = (ll1) stateRefB;
                cz columnScope = (cz) scope;
                zo0 composer4 = (zo0) composer;
                int slotBits3 = (Integer) flags;
                columnScope.getClass();
                // Uses the same mask-17 skip test as the logs section.
                if (composer4.T(slotBits3 & 1, (slotBits3 & 17) != 16)) {
                    cj1 sectionModifier = DnsLinker.h0(cj2.f(baseModifier, 1.0F), 14.0F);
                    bz columnPolicy = zy.a(new lm(10.0F, new c(1)), p4.s, composer4, 6);
                    int keyHash = Long.hashCode(composer4.T);
                    bx1 locals = composer4.m();
                    cj1 materialized = jc1.M(composer4, sectionModifier);
                    n20.c_2.getClass();
                    g30 nodeFactory = m20.b;
                    composer4.f0();
                    if (composer4.S) {
                        composer4.l(nodeFactory);
                    } else {
                        composer4.p0();
                    }
                    zd setMeasure = m20.e;
                    av1.y(setMeasure, composer4, columnPolicy);
                    zd setLocals = m20.d;
                    av1.y(setLocals, composer4, locals);
                    Integer hashValue = keyHash;
                    zd setHash = m20.f;
                    av1.y(setHash, composer4, hashValue);
                    u7 setKeyHash = m20.g;
                    av1.x(composer4, setKeyHash);
                    zd setModifier = m20.c;
                    av1.y(setModifier, composer4, materialized);
                    String transparentTitle = yx1.L(R.string.myprogram_transparent_title, composer4);
                    dv2 titleStyle = ComposeText.typography(composer4).h;
                    rm0 titleWeight = rm0.j;
                    mu2.b(transparentTitle, null, 0L, 0L, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer4, 1572864, 0, 131006);
                    String transparentDesc = yx1.L(R.string.myprogram_transparent_desc, composer4);
                    dv2 descStyle = ComposeText.typography(composer4).l;
                    mu2.b(transparentDesc, null, my.b(0.68F, ComposeText.colors(composer4).q), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, descStyle, composer4, 0,
                            0, 131066);
                    String fieldValue = (String) valueState.getValue();
                    cj1 fieldModifier = cj2.f(baseModifier, 1.0F);
                    d01 keyboardOptions = new d01(3, 123);
                    // Handlers in this section are keyed on g over the state object itself. A
                    // different state instance therefore produces a new handler bound to that
                    // instance.
                    boolean valueChanged = composer4.g(valueState);
                    Object onValueChange = composer4.Q();
                    if (valueChanged || onValueChange == emptyValue) {
                        onValueChange = new ValueChangeHandler(valueState, 25);
                        composer4.m0(onValueChange);
                    }
                    du1.e(fieldValue, (co0) onValueChange, fieldModifier, false, false, null, ComposeButton.transparentFieldLabel, null, null, null, null, this.compact, null, keyboardOptions,
                            null, true, 0, 0, null, null, composer4, 1573248, 12779520, 8216504);
                    mu2.b(yx1.L(R.string.myprogram_proto_mode_title, composer4), null, 0L, 0L, titleWeight, null, 0L, null, 0L, 0,
                            false, 0, 0, ComposeText.typography(composer4).i, composer4, 1572864, 0, 131006);
                    String protoDesc = yx1.L(R.string.myprogram_proto_mode_desc, composer4);
                    dv2 protoDescStyle = ComposeText.typography(composer4).l;
                    mu2.b(protoDesc, null, my.b(0.68F, ComposeText.colors(composer4).q), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, protoDescStyle, composer4,
                            0, 0, 131066);
                    cj1 rowModifier = cj2.f(baseModifier, 1.0F);
                    ga2 rowPolicy = fa2.a(new lm(8.0F, new c(1)), p4.p, composer4, 6);
                    int rowHash = Long.hashCode(composer4.T);
                    bx1 rowLocals = composer4.m();
                    cj1 rowMaterialized = jc1.M(composer4, rowModifier);
                    composer4.f0();
                    if (composer4.S) {
                        composer4.l(nodeFactory);
                    } else {
                        composer4.p0();
                    }
                    av1.y(setMeasure, composer4, rowPolicy);
                    av1.y(setLocals, composer4, rowLocals);
                    LayoutHelpers.setHashAndLocals(rowHash, composer4, setHash, composer4, setKeyHash);
                    av1.y(setModifier, composer4, rowMaterialized);
                    // Two independent string checks decide the buttons: "tcp" shows the first
                    // button selected, and "tcp_udp" shows the second. Any other value leaves both
                    // buttons in their unselected form.
                    boolean isTcp = ny0.x((String) protoModeState.getValue(), "tcp");
                    ha2 rowScope = ha2.a;
                    if (isTcp) {
                        composer4.c0(-1993518434);
                        boolean modeChanged = composer4.g(protoModeState);
                        Object onSelect = composer4.Q();
                        if (modeChanged || onSelect == emptyValue) {
                            // Each of the four button forms gets its own StateSetter code, 17 to
                            // 20, so the handler that is passed depends on which form is shown.
                            onSelect = new StateSetter(protoModeState, 17);
                            composer4.m0(onSelect);
                        }
                        xm.f((rn0) onSelect, ha2.a(rowScope, baseModifier, 1.0F), false, null, null, null, null, null, null, ComposeButton.tcpSelectedContent, composer4,
                                805306368, 508);
                        composer4.q(false);
                    } else {
                        composer4.c0(-1993348554);
                        boolean modeChanged = composer4.g(protoModeState);
                        Object onSelect = composer4.Q();
                        if (modeChanged || onSelect == emptyValue) {
                            onSelect = new StateSetter(protoModeState, 18);
                            composer4.m0(onSelect);
                        }
                        xm.k((rn0) onSelect, ha2.a(rowScope, baseModifier, 1.0F), false, null, null, null, null, ComposeButton.tcpContent, composer4, 805306368, 508);
                        composer4.q(false);
                    }
                    // The second check reads protoModeState again instead of reusing isTcp,
                    // because it matches a different string.
                    if (ny0.x((String) protoModeState.getValue(), "tcp_udp")) {
                        composer4.c0(-1993134282);
                        boolean modeChanged = composer4.g(protoModeState);
                        Object onSelect = composer4.Q();
                        if (modeChanged || onSelect == emptyValue) {
                            onSelect = new StateSetter(protoModeState, 19);
                            composer4.m0(onSelect);
                        }
                        xm.f((rn0) onSelect, ha2.a(rowScope, baseModifier, 1.0F), false, null, null, null, null, null, null, ComposeButton.tcpUdpSelectedContent, composer4,
                                805306368, 508);
                        composer4.q(false);
                    } else {
                        composer4.c0(-1992956466);
                        boolean modeChanged = composer4.g(protoModeState);
                        Object onSelect = composer4.Q();
                        if (modeChanged || onSelect == emptyValue) {
                            onSelect = new StateSetter(protoModeState, 20);
                            composer4.m0(onSelect);
                        }
                        xm.k((rn0) onSelect, ha2.a(rowScope, baseModifier, 1.0F), false, null, null, null, null, ComposeButton.tcpUdpContent, composer4, 805306368, 508);
                        composer4.q(false);
                    }
                    // Closes the button row. The hint text that follows belongs to the outer
                    // column.
                    composer4.q(true);
                    int groupKey;
                    int hintRes;
                    // The saving flag picks both the group key and the text: the saving text while
                    // true, the autosave hint otherwise. savingState must hold a non-null Boolean
                    // because it is unboxed here.
                    if ((Boolean) savingState.getValue()) {
                        groupKey = 1028107404;
                        hintRes = R.string.myprogram_saving;
                    } else {
                        groupKey = 1028108915;
                        hintRes = R.string.myprogram_autosave_hint;
                    }
                    String hint = HashCombiner.resolveString(composer4, groupKey, hintRes, composer4, false);
                    dv2 hintStyle = ComposeText.typography(composer4).l;
                    mu2.b(hint, null, my.b(0.65F, ComposeText.colors(composer4).q), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer4,
                            0, 0, 131066);
                    // Closes the section column.
                    composer4.q(true);
                } else {
                    composer4.W();
                }
                return unitVal;
            }
            // Install conflict card. It has a header row with the module message and the expand
            // toggle, an animated body, and in compact mode a separate remove row below the body.
            default: {
                // stateRef must be a ContentState. A null conflict fails here when moduleName is
                // read.
                ContentState conflict = (ContentState) stateRef;
                String moduleName = conflict.moduleName;
                ll1 expandedState = (ll1) stateRefC;
                co0 onRemoveChange = (co0) stateRefB;
                cz columnScope = (cz) scope;
                zo0 composer5 = (zo0) composer;
                int slotBits4 = (Integer) flags;
                im startArrangement = f93.a;
                oq centerVertically = p4.q;
                columnScope.getClass();
                // Uses the same mask-17 skip test as the other column sections.
                if (composer5.T(slotBits4 & 1, (slotBits4 & 17) != 16)) {
                    cj1 cardModifier = ComposeButton.Y(DnsLinker.i0(cj2.f(baseModifier, 1.0F), 10.0F, 8.0F), null, 3);
                    bz columnPolicy = zy.a(new lm(6.0F, new c(1)), p4.s, composer5, 6);
                    int keyHash = Long.hashCode(composer5.T);
                    bx1 locals = composer5.m();
                    cj1 materialized = jc1.M(composer5, cardModifier);
                    n20.c_2.getClass();
                    g30 nodeFactory = m20.b;
                    composer5.f0();
                    if (composer5.S) {
                        composer5.l(nodeFactory);
                    } else {
                        composer5.p0();
                    }
                    zd setMeasure = m20.e;
                    av1.y(setMeasure, composer5, columnPolicy);
                    zd setLocals = m20.d;
                    av1.y(setLocals, composer5, locals);
                    Integer hashValue = keyHash;
                    zd setHash = m20.f;
                    av1.y(setHash, composer5, hashValue);
                    u7 setKeyHash = m20.g;
                    av1.x(composer5, setKeyHash);
                    zd setModifier = m20.c;
                    av1.y(setModifier, composer5, materialized);
                    if (compact) {
                        composer5.c0(-31970298);
                        cj1 rowModifier = cj2.f(baseModifier, 1.0F);
                        ga2 rowPolicy = fa2.a(startArrangement, centerVertically, composer5, 48);
                        int rowHash = Long.hashCode(composer5.T);
                        bx1 rowLocals = composer5.m();
                        cj1 rowMaterialized = jc1.M(composer5, rowModifier);
                        composer5.f0();
                        if (composer5.S) {
                            composer5.l(nodeFactory);
                        } else {
                            composer5.p0();
                        }
                        av1.y(setMeasure, composer5, rowPolicy);
                        av1.y(setLocals, composer5, rowLocals);
                        LayoutHelpers.setHashAndLocals(rowHash, composer5, setHash, composer5, setKeyHash);
                        av1.y(setModifier, composer5, rowMaterialized);
                        // moduleName is the only format argument of the conflict message.
                        String message = yx1.M(R.string.setup_install_conflict_module_fmt, new Object[]{moduleName}, composer5);
                        dv2 messageStyle = ((c03) composer5.k(e03.a)).k;
                        rm0 messageWeight = rm0.j;
                        long messageColor = ((qy) composer5.k(sy.a)).s;
                        mu2.b(message, new x11(1.0F, true), messageColor, 0L, messageWeight, null, 0L, null, 0L, 0, false, 2, 0, messageStyle, composer5,
                                1572864, 24576, 114616);
                        // The toggle handler is keyed on expandedState and uses code 19 here and
                        // 22 in the wide branch.
                        boolean expandedChanged = composer5.g(expandedState);
                        Object onToggle = composer5.Q();
                        if (expandedChanged || onToggle == emptyValue) {
                            onToggle = new StateToggler(expandedState, 19);
                            composer5.m0(onToggle);
                        }
                        ComposeButton.e((rn0) onToggle, cj2.l(baseModifier, 34.0F), false, null, null, ComposeSwitch.BUTTON_STYLE, composer5, 1572912, 60);
                        // The first q(true) closes the header row and the following q(false)
                        // closes the compact group. The wide branch ends the same way.
                        composer5.q(true);
                        composer5.q(false);
                    } else {
                        composer5.c0(-31023651);
                        cj1 rowModifier = cj2.f(baseModifier, 1.0F);
                        ga2 rowPolicy = fa2.a(startArrangement, centerVertically, composer5, 48);
                        int rowHash = Long.hashCode(composer5.T);
                        bx1 rowLocals = composer5.m();
                        cj1 rowMaterialized = jc1.M(composer5, rowModifier);
                        composer5.f0();
                        if (composer5.S) {
                            composer5.l(nodeFactory);
                        } else {
                            composer5.p0();
                        }
                        av1.y(setMeasure, composer5, rowPolicy);
                        av1.y(setLocals, composer5, rowLocals);
                        LayoutHelpers.setHashAndLocals(rowHash, composer5, setHash, composer5, setKeyHash);
                        av1.y(setModifier, composer5, rowMaterialized);
                        String message = yx1.M(R.string.setup_install_conflict_module_fmt, new Object[]{moduleName}, composer5);
                        om2 typographyLocal = e03.a;
                        dv2 messageStyle = ((c03) composer5.k(typographyLocal)).k;
                        rm0 messageWeight = rm0.j;
                        om2 colorsLocal = sy.a;
                        long messageColor = ((qy) composer5.k(colorsLocal)).s;
                        mu2.b(message, new x11(1.0F, true), messageColor, 0L, messageWeight, null, 0L, null, 0L, 0, false, 2, 0, messageStyle, composer5,
                                1572864, 24576, 114616);
                        // The wide header carries the remove label and checkbox inline. Compact
                        // mode instead adds them in a separate row after the animated body.
                        String removeLabel = LayoutHelpers.spacerThenString(8.0F, R.string.setup_install_conflict_remove, composer5, composer5, baseModifier);
                        dv2 removeStyle = ((c03) composer5.k(typographyLocal)).l;
                        mu2.b(removeLabel, null, ((qy) composer5.k(colorsLocal)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, removeStyle, composer5, 0,
                                0, 131066);
                        // The checkbox state comes from conflict.removeSelected rather than local
                        // state. Changes go through onRemoveChange, wrapped with code 4 here and 5
                        // in the compact row.
                        boolean removeSelected = conflict.removeSelected;
                        boolean callbackChanged = composer5.g(onRemoveChange);
                        Object onCheckedChange = composer5.Q();
                        if (callbackChanged || onCheckedChange == emptyValue) {
                            onCheckedChange = new ConfirmCallback(onRemoveChange, 4);
                            composer5.m0(onCheckedChange);
                        }
                        bo.b(removeSelected, (co0) onCheckedChange, cj2.l(baseModifier, 36.0F), false, null, composer5, 384, 56);
                        boolean expandedChanged = composer5.g(expandedState);
                        Object onToggle = composer5.Q();
                        if (expandedChanged || onToggle == emptyValue) {
                            onToggle = new StateToggler(expandedState, 22);
                            composer5.m0(onToggle);
                        }
                        ComposeButton.e((rn0) onToggle, cj2.l(baseModifier, 34.0F), false, null, null, ComposeSwitch.BUTTON_STYLE_ALT, composer5, 1572912, 60);
                        composer5.q(true);
                        composer5.q(false);
                    }
                    // Visibility follows expandedState. The enter transitions use 220 and the exit
                    // transitions 180 as their first argument, and the body is built from the same
                    // conflict.
                    f93.e((Boolean) expandedState.getValue(), null,
                            eh0.d(ny0.f0(220, 0, null, 6), 2).a(eh0.c(ny0.f0(220, 0, null, 6), 14)),
                            eh0.e(ny0.f0(180, 0, null, 6), 2).a(eh0.j(ny0.f0(180, 0, null, 6), 14)), null,
                            xm.m0(2130493646, new ContentLambda(10, conflict), composer5), composer5, 1600518, 18);
                    // Only compact mode adds the remove row. The wide branch opens and closes an
                    // empty group, so q calls stay paired in both modes.
                    if (compact) {
                        composer5.c0(-29171339);
                        cj1 rowModifier = cj2.f(baseModifier, 1.0F);
                        ga2 rowPolicy = fa2.a(f93.b, centerVertically, composer5, 54);
                        int rowHash = Long.hashCode(composer5.T);
                        bx1 rowLocals = composer5.m();
                        cj1 rowMaterialized = jc1.M(composer5, rowModifier);
                        composer5.f0();
                        if (composer5.S) {
                            composer5.l(nodeFactory);
                        } else {
                            composer5.p0();
                        }
                        av1.y(setMeasure, composer5, rowPolicy);
                        av1.y(setLocals, composer5, rowLocals);
                        LayoutHelpers.setHashAndLocals(rowHash, composer5, setHash, composer5, setKeyHash);
                        av1.y(setModifier, composer5, rowMaterialized);
                        String removeLabel = yx1.L(R.string.setup_install_conflict_remove, composer5);
                        dv2 removeStyle = ((c03) composer5.k(e03.a)).l;
                        mu2.b(removeLabel, null, ((qy) composer5.k(sy.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, removeStyle, composer5, 0,
                                0, 131066);
                        boolean removeSelected = conflict.removeSelected;
                        boolean callbackChanged = composer5.g(onRemoveChange);
                        Object onCheckedChange = composer5.Q();
                        if (callbackChanged || onCheckedChange == emptyValue) {
                            onCheckedChange = new ConfirmCallback(onRemoveChange, 5);
                            composer5.m0(onCheckedChange);
                        }
                        bo.b(removeSelected, (co0) onCheckedChange, cj2.l(baseModifier, 36.0F), false, null, composer5, 384, 56);
                        composer5.q(true);
                        composer5.q(false);
                    } else {
                        composer5.c0(-28587764);
                        composer5.q(false);
                    }
                    // Closes the card column.
                    composer5.q(true);
                } else {
                    composer5.W();
                }
                return unitVal;
            }
        }
    }
}
