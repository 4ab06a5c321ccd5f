/*
 * Two-argument callback that, by kind, makes one fixed helper call wired to the stored rn0 action.
 * The first argument is a zo0 and the second an Integer flag word. Most kinds pass the low bit,
 * and whether the two low bits differ from 2, to T; when T returns false they call W and make no
 * helper call. Kinds 10, 27 and the default skip that test and hand the action straight to a
 * helper. Every kind returns the shared p03.a value.
 */
package unnamed;

public final class PreviewLambda implements go0 {
    /**
     * Selects the branch in h; values outside 0 to 28 fall to the default branch.
     */
    public final int kind;
    /**
     * Passed unchanged as the first argument of every helper call, so all kinds share the same
     * action.
     */
    public final rn0 action;

    public PreviewLambda(rn0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    /**
     * The middle int is not stored, so this builds the same object as the two-argument
     * constructor.
     */
    public PreviewLambda(rn0 action, int i, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        int i = this.kind;
        // emptyModifier is used only by kinds 2, 3, 24 and 25, which size it with 40.0f.
        zi1 emptyModifier = zi1.a;
        rn0 actionSupplier = this.action;
        p03 unit = p03.a;
        switch (i) {
            case 0:
                zo0 composer = (zo0) obj;
                int changed = (Integer) obj2;
                // Worked flags: changed = 6 gives T(0, false) because 6 & 3 is 2, while changed =
                // 7 gives T(1, true) because 7 & 3 is 3.
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    mj0 fillModifier = ComposeSize.c;
                    m00 composableLambda = UiConstants.j;
                    // Kind 0 alone uses ListFactory.l, passing ComposeSize.c and the UiConstants.j
                    // lambda with the other slots false or null; the two trailing ints are passed
                    // through as they stand.
                    ListFactory.l(actionSupplier, fillModifier, false, null, null, null, composableLambda, composer, 805306416, 508);
                } else {
                    // When T returns false, W is called instead and the case still returns unit.
                    composer.W();
                }
                return unit;
            case 1:
                zo0 composer2 = (zo0) obj;
                int changed2 = (Integer) obj2;
                if (composer2.T(changed2 & 1, (changed2 & 3) != 2)) {
                    // Kind 1 uses the same ListFactory.k call as kinds 5, 7, 9, 11 to 20, 23, 26
                    // and 28; these kinds differ only in the lambda passed.
                    m00 composableLambda2 = HostParser.n;
                    ListFactory.k(actionSupplier, null, false, null, null, null, null, composableLambda2, composer2, 805306368, 510);
                } else {
                    composer2.W();
                }
                return unit;
            case 2:
                zo0 composer3 = (zo0) obj;
                int changed3 = (Integer) obj2;
                if (composer3.T(changed3 & 1, (changed3 & 3) != 2)) {
                    // Kinds 2, 3, 24 and 25 share this shape: ComposeButton.e receives
                    // ComposeSize.l(emptyModifier, 40.0f) and a kind-specific lambda with flag
                    // words 1572912 and 60, while kind 22 passes no modifier and uses 1572864 and
                    // 62.
                    cj1 modifier = ComposeSize.l(emptyModifier, 40.0f);
                    m00 composableLambda3 = HostParser.F;
                    ComposeButton.e(actionSupplier, modifier, false, null, null, composableLambda3, composer3, 1572912, 60);
                } else {
                    composer3.W();
                }
                return unit;
            case 3:
                zo0 composer4 = (zo0) obj;
                int changed4 = (Integer) obj2;
                if (composer4.T(changed4 & 1, (changed4 & 3) != 2)) {
                    cj1 modifier2 = ComposeSize.l(emptyModifier, 40.0f);
                    m00 composableLambda4 = ComposeSwitch.f;
                    ComposeButton.e(actionSupplier, modifier2, false, null, null, composableLambda4, composer4, 1572912, 60);
                } else {
                    composer4.W();
                }
                return unit;
            case 4:
                zo0 composer5 = (zo0) obj;
                int changed5 = (Integer) obj2;
                if (composer5.T(changed5 & 1, (changed5 & 3) != 2)) {
                    // Kinds 4, 6 and 8 call ListFactory.f, which takes two more null slots than
                    // ListFactory.k, with lambdas StringUtils2.c0, P and T.
                    m00 composableLambda5 = StringUtils2.c0;
                    ListFactory.f(actionSupplier, null, false, null, null, null, null, null, null, composableLambda5, composer5, 805306368, 510);
                } else {
                    composer5.W();
                }
                return unit;
            case 5:
                zo0 composer6 = (zo0) obj;
                int changed6 = (Integer) obj2;
                if (composer6.T(changed6 & 1, (changed6 & 3) != 2)) {
                    // Same ListFactory.k shape as kind 1, with the StringUtils2.d0 lambda.
                    m00 composableLambda6 = StringUtils2.d0;
                    ListFactory.k(actionSupplier, null, false, null, null, null, null, composableLambda6, composer6, 805306368, 510);
                } else {
                    composer6.W();
                }
                return unit;
            case 6:
                zo0 composer7 = (zo0) obj;
                int changed7 = (Integer) obj2;
                if (composer7.T(changed7 & 1, (changed7 & 3) != 2)) {
                    m00 composableLambda7 = StringUtils2.P;
                    ListFactory.f(actionSupplier, null, false, null, null, null, null, null, null, composableLambda7, composer7, 805306368, 510);
                } else {
                    composer7.W();
                }
                return unit;
            case 7:
                zo0 composer8 = (zo0) obj;
                int changed8 = (Integer) obj2;
                if (composer8.T(changed8 & 1, (changed8 & 3) != 2)) {
                    m00 composableLambda8 = StringUtils2.Q;
                    ListFactory.k(actionSupplier, null, false, null, null, null, null, composableLambda8, composer8, 805306368, 510);
                } else {
                    composer8.W();
                }
                return unit;
            case 8:
                zo0 composer9 = (zo0) obj;
                int changed9 = (Integer) obj2;
                if (composer9.T(changed9 & 1, (changed9 & 3) != 2)) {
                    m00 composableLambda9 = StringUtils2.T;
                    ListFactory.f(actionSupplier, null, false, null, null, null, null, null, null, composableLambda9, composer9, 805306368, 510);
                } else {
                    composer9.W();
                }
                return unit;
            case 9:
                zo0 composer10 = (zo0) obj;
                int changed10 = (Integer) obj2;
                if (composer10.T(changed10 & 1, (changed10 & 3) != 2)) {
                    m00 composableLambda10 = StringUtils2.U;
                    ListFactory.k(actionSupplier, null, false, null, null, null, null, composableLambda10, composer10, 805306368, 510);
                } else {
                    composer10.W();
                }
                return unit;
            // Kind 10 casts the flag word and discards it, so a non-Integer still throws, then
            // passes the action and composer to CallbackBase.d with IntUtils.J(1).
            case 10:
                ((Integer) obj2).intValue();
                CallbackBase.d(actionSupplier, (zo0) obj, IntUtils.J(1));
                return unit;
            case 11:
                zo0 composer11 = (zo0) obj;
                int changed11 = (Integer) obj2;
                if (composer11.T(changed11 & 1, (changed11 & 3) != 2)) {
                    m00 composableLambda11 = UiConstants.B;
                    ListFactory.k(actionSupplier, null, false, null, null, null, null, composableLambda11, composer11, 805306368, 510);
                } else {
                    composer11.W();
                }
                return unit;
            case 12:
                zo0 composer12 = (zo0) obj;
                int changed12 = (Integer) obj2;
                if (composer12.T(changed12 & 1, (changed12 & 3) != 2)) {
                    m00 composableLambda12 = UiConstants.p0;
                    ListFactory.k(actionSupplier, null, false, null, null, null, null, composableLambda12, composer12, 805306368, 510);
                } else {
                    composer12.W();
                }
                return unit;
            case 13:
                zo0 composer13 = (zo0) obj;
                int changed13 = (Integer) obj2;
                if (composer13.T(changed13 & 1, (changed13 & 3) != 2)) {
                    m00 composableLambda13 = UiConstants.V;
                    ListFactory.k(actionSupplier, null, false, null, null, null, null, composableLambda13, composer13, 805306368, 510);
                } else {
                    composer13.W();
                }
                return unit;
            case 14:
                zo0 composer14 = (zo0) obj;
                int changed14 = (Integer) obj2;
                if (composer14.T(changed14 & 1, (changed14 & 3) != 2)) {
                    m00 composableLambda14 = UiConstants.N1;
                    ListFactory.k(actionSupplier, null, false, null, null, null, null, composableLambda14, composer14, 805306368, 510);
                } else {
                    composer14.W();
                }
                return unit;
            case 15:
                zo0 composer15 = (zo0) obj;
                int changed15 = (Integer) obj2;
                if (composer15.T(changed15 & 1, (changed15 & 3) != 2)) {
                    m00 composableLambda15 = UiConstants.g2;
                    ListFactory.k(actionSupplier, null, false, null, null, null, null, composableLambda15, composer15, 805306368, 510);
                } else {
                    composer15.W();
                }
                return unit;
            case 16:
                zo0 composer16 = (zo0) obj;
                int changed16 = (Integer) obj2;
                if (composer16.T(changed16 & 1, (changed16 & 3) != 2)) {
                    m00 composableLambda16 = UiConstants.U0;
                    ListFactory.k(actionSupplier, null, false, null, null, null, null, composableLambda16, composer16, 805306368, 510);
                } else {
                    composer16.W();
                }
                return unit;
            case 17:
                zo0 composer17 = (zo0) obj;
                int changed17 = (Integer) obj2;
                if (composer17.T(changed17 & 1, (changed17 & 3) != 2)) {
                    m00 composableLambda17 = UiConstants.X0;
                    ListFactory.k(actionSupplier, null, false, null, null, null, null, composableLambda17, composer17, 805306368, 510);
                } else {
                    composer17.W();
                }
                return unit;
            case 18:
                zo0 composer18 = (zo0) obj;
                int changed18 = (Integer) obj2;
                if (composer18.T(changed18 & 1, (changed18 & 3) != 2)) {
                    m00 composableLambda18 = UiConstants.K0;
                    ListFactory.k(actionSupplier, null, false, null, null, null, null, composableLambda18, composer18, 805306368, 510);
                } else {
                    composer18.W();
                }
                return unit;
            case 19:
                zo0 composer19 = (zo0) obj;
                int changed19 = (Integer) obj2;
                if (composer19.T(changed19 & 1, (changed19 & 3) != 2)) {
                    m00 composableLambda19 = UiConstants.e;
                    ListFactory.k(actionSupplier, null, false, null, null, null, null, composableLambda19, composer19, 805306368, 510);
                } else {
                    composer19.W();
                }
                return unit;
            case 20:
                zo0 composer20 = (zo0) obj;
                int changed20 = (Integer) obj2;
                if (composer20.T(changed20 & 1, (changed20 & 3) != 2)) {
                    m00 composableLambda20 = HostParser.P;
                    ListFactory.k(actionSupplier, null, false, null, null, null, null, composableLambda20, composer20, 805306368, 510);
                } else {
                    composer20.W();
                }
                return unit;
            case 21:
                zo0 composer21 = (zo0) obj;
                int changed21 = (Integer) obj2;
                if (composer21.T(changed21 & 1, (changed21 & 3) != 2)) {
                    // Kind 21 builds a nested PreviewLambda of kind 22 around the same action,
                    // passes it through ListFactory.m0 with 932329196 and the composer, and hands
                    // the result to zf.a along with ComposeSwitch.t.
                    zf.a(ComposeSwitch.t, null, ListFactory.m0(932329196, new PreviewLambda(actionSupplier, 22), composer21), null, 0.0f, null, null, composer21, 390, 250);
                } else {
                    composer21.W();
                }
                return unit;
            case 22:
                zo0 composer22 = (zo0) obj;
                int changed22 = (Integer) obj2;
                if (composer22.T(changed22 & 1, (changed22 & 3) != 2)) {
                    m00 composableLambda21 = ComposeSwitch.u;
                    ComposeButton.e(actionSupplier, null, false, null, null, composableLambda21, composer22, 1572864, 62);
                } else {
                    composer22.W();
                }
                return unit;
            case 23:
                zo0 composer23 = (zo0) obj;
                int changed23 = (Integer) obj2;
                if (composer23.T(changed23 & 1, (changed23 & 3) != 2)) {
                    m00 composableLambda22 = StringUtils2.m0;
                    ListFactory.k(actionSupplier, null, false, null, null, null, null, composableLambda22, composer23, 805306368, 510);
                } else {
                    composer23.W();
                }
                return unit;
            case 24:
                zo0 composer24 = (zo0) obj;
                int changed24 = (Integer) obj2;
                if (composer24.T(changed24 & 1, (changed24 & 3) != 2)) {
                    cj1 modifier3 = ComposeSize.l(emptyModifier, 40.0f);
                    m00 composableLambda23 = StringUtils2.A0;
                    ComposeButton.e(actionSupplier, modifier3, false, null, null, composableLambda23, composer24, 1572912, 60);
                } else {
                    composer24.W();
                }
                return unit;
            case 25:
                zo0 composer25 = (zo0) obj;
                int changed25 = (Integer) obj2;
                if (composer25.T(changed25 & 1, (changed25 & 3) != 2)) {
                    cj1 modifier4 = ComposeSize.l(emptyModifier, 40.0f);
                    m00 composableLambda24 = UiHelpers.V0;
                    ComposeButton.e(actionSupplier, modifier4, false, null, null, composableLambda24, composer25, 1572912, 60);
                } else {
                    composer25.W();
                }
                return unit;
            case 26:
                zo0 composer26 = (zo0) obj;
                int changed26 = (Integer) obj2;
                if (composer26.T(changed26 & 1, (changed26 & 3) != 2)) {
                    m00 composableLambda25 = UiHelpers.H0;
                    ListFactory.k(actionSupplier, null, false, null, null, null, null, composableLambda25, composer26, 805306368, 510);
                } else {
                    composer26.W();
                }
                return unit;
            case 27:
                ((Integer) obj2).intValue();
                // Kind 27 and the default both discard the flag word and call ComposeButton with
                // IntUtils.J(7): A for kind 27, K for any kind above 28 or below 0.
                ComposeButton.A(actionSupplier, (zo0) obj, IntUtils.J(7));
                return unit;
            case 28:
                zo0 composer27 = (zo0) obj;
                int changed27 = (Integer) obj2;
                if (composer27.T(changed27 & 1, (changed27 & 3) != 2)) {
                    m00 composableLambda26 = UiHelpers.z0;
                    ListFactory.k(actionSupplier, null, false, null, null, null, null, composableLambda26, composer27, 805306368, 510);
                } else {
                    composer27.W();
                }
                return unit;
            default:
                ((Integer) obj2).intValue();
                ComposeButton.K(actionSupplier, (zo0) obj, IntUtils.J(7));
                return unit;
        }
    }
}
