/*
 * Serves as a four-argument io0 callback whose work depends on kind, with captured holding the one
 * object each branch needs. Kind 0 resolves a Typeface through a loader. Kind 1 draws one list
 * item in a color chosen from its state, inside an animated wrapper. Any other kind forwards scope
 * and composer to the captured ho0 lambda.
 */
package unnamed;

import android.graphics.Typeface;

public final class ComposableBlock implements io0 {
    public final int kind;
    public final Object captured;

    @Override
    public final Object n(Object obj, Object obj2, Object obj3, Object obj4) {
        long color;
        switch (this.kind) {
            case 0:
                xa typefaceLoader = (xa) this.captured;
                bq2 fontRequest = (bq2) obj;
                rm0 fontOptions = (rm0) obj2;
                pm0 fontWeightSpec = (pm0) obj3;
                qm0 fontStyleSpec = (qm0) obj4;
                // The loader's j object is asked for a result using the request, the options and
                // the a fields of both specs.
                a03 result = ((ul0) typefaceLoader.j).b(fontRequest, fontOptions, fontWeightSpec.a, fontStyleSpec.a);
                Typeface typeface;
                // A result that is not an a03 is wrapped in a wi chained to the previous
                // typefaceLoader.o and becomes the new o; the typeface then comes from the
                // wrapper's h field.
                if (!(result instanceof a03)) {
                    wi tracked = new wi(result, typefaceLoader.o);
                    typefaceLoader.o = tracked;
                    typeface = (Typeface) tracked.h;
                } else {
                    typeface = (Typeface) result.f;
                }
                return typeface;
            case 1:
                lc1 items = (lc1) this.captured;
                int index = (Integer) obj2;
                zo0 composer = (zo0) obj3;
                int changed = (Integer) obj4;
                // Mask 48 covers bits 16 and 32; when both are clear, composer.e(index) sets 32 if
                // it returns true and 16 otherwise.
                if ((changed & 48) == 0) {
                    changed |= composer.e(index) ? 32 : 16;
                }
                // The second argument to T is false only when changed & 145 equals 144; changed =
                // 16, for example, gives 16, so it is true.
                if (composer.T(changed & 1, (changed & 145) != 144)) {
                    ItemState state = ((ListItem) items.get(index)).state;
                    // Every branch opens a c0 group and closes it with q(false); kinds 3 and 4
                    // compute their color with my.b, from a factor and a field of what composer.k
                    // returns for sy.a, before the group closes.
                    switch (state.kind.ordinal()) {
                        case 0:
                            composer.c0(-1668142275);
                            composer.q(false);
                            color = pv.f(4281282870L);
                            break;
                        case 1:
                            composer.c0(-1668140387);
                            composer.q(false);
                            color = pv.f(4283047711L);
                            break;
                        case 2:
                            composer.c0(-1668138467);
                            composer.q(false);
                            color = pv.f(4284095259L);
                            break;
                        case 3:
                            composer.c0(-1668135201);
                            color = my.b(0.7f, ((qy) composer.k(sy.a)).r);
                            composer.q(false);
                            break;
                        case 4:
                            composer.c0(-1668132129);
                            color = my.b(0.55f, ((qy) composer.k(sy.a)).p);
                            composer.q(false);
                            break;
                        // An unknown state kind ends the trace and returns null without drawing
                        // anything.
                        default:
                            composer.c0(-1668143829);
                            composer.q(false);
                            Assertions.endTrace();
                            return null;
                    }
                    Object objRememberedValue = composer.Q();
                    ft empty = t20.a;
                    // The ml1 is created only when Q returns the marker t20.a; it starts at FALSE
                    // and is set to TRUE before m0 stores it.
                    if (objRememberedValue == empty) {
                        ml1 visible = new ml1(Boolean.FALSE);
                        objRememberedValue = visible;
                        visible.c.setValue(Boolean.TRUE);
                        composer.m0(objRememberedValue);
                    }
                    ml1 visibleState = (ml1) objRememberedValue;
                    c70 easing = xe0.a;
                    jh0 enter = eh0.d(StringUtils2.keyframes(320, 0, easing, 2), 2);
                    mz2 expandSpec = StringUtils2.keyframes(320, 0, easing, 2);
                    Object sizeFunction = composer.Q();
                    if (sizeFunction == empty) {
                        sizeFunction = new IndexedLambda(21);
                        composer.m0(sizeFunction);
                    }
                    // Enter joins the 320 keyframes from eh0.d with a size change driven by the
                    // remembered IndexedLambda(21), and exit uses 140 keyframes.
                    f93.c(visibleState, null, enter.a(eh0.k((co0) sizeFunction, expandSpec)), eh0.e(StringUtils2.keyframes(140, 0, null, 6), 2), null, ListFactory.composableLambda(217031460, new ColoredContent(color, state), composer), composer, 1597440);
                } else {
                    composer.W();
                }
                return p03.a;
            default:
                ho0 content = (ho0) this.captured;
                b21 scope = (b21) obj;
                zo0 composer2 = (zo0) obj3;
                int changed2 = (Integer) obj4;
                // Bits 4 and 2 record whether scope changed and are filled from composer.g; only
                // changed2 & 14 is passed on to content.f.
                if ((changed2 & 6) == 0) {
                    changed2 |= composer2.g(scope) ? 4 : 2;
                }
                if (composer2.T(changed2 & 1, (changed2 & 131) != 130)) {
                    content.f(scope, composer2, changed2 & 14);
                } else {
                    composer2.W();
                }
                return p03.a;
        }
    }

    public ComposableBlock(int i, Object obj) {
        this.kind = i;
        this.captured = obj;
    }
}
