package unnamed;

import com.android.zdtd.service.R;

public final class SettingsSectionContent implements ho0 {

    public final int kind;
    public final boolean enabled;
    public final ll1 state;

    public SettingsSectionContent(boolean enabled, ll1 state, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.state = state;
    }

    @Override
    public final Object f(Object scope, Object composerObject, Object changedObject) {
        p03 unit = p03.a;
        // Kind 0 builds the API proxy field; every other kind renders the reboot label.
        switch (kind) {
        case 0: {
            zo0 composer1 = (zo0) composerObject;
            int changed = (Integer) changedObject;
            // This is false only when bit 4 is set and bit 0 is clear. For example, 16 gives
            // false, while 0, 1 and 17 give true.
            if (composer1.T(changed & 1, (changed & 0x11) != 16)) {
                zi1 modifier = zi1.a;
                cj1 padded = cs.h0(modifier, 14.0F);
                bz measurePolicy = zy.a(new lm(8.0F, new c(1)), p4.s, composer1, 6);
                int keyHash = Long.hashCode(composer1.T);
                bx1 localMap = composer1.m();
                cj1 materialized = jc1.M(composer1, padded);
                g30 nodeFactory = m20.b;
                // Emits the column layout node and sets its properties.
                composer1.f0();
                if (composer1.S)
                    composer1.l(nodeFactory);
                else
                    composer1.p0();
                av1.y(m20.e, composer1, measurePolicy);
                av1.y(m20.d, composer1, localMap);
                Integer integer = keyHash;
                av1.y(m20.f, composer1, integer);
                av1.x(composer1, m20.g);
                av1.y(m20.c, composer1, materialized);
                String title = yx1.L(R.string.opera_args_api_proxy_title, composer1);
                rm0 fontWeight = rm0.j;
                om2 typographyLocal = e03.a;

                mu2.b(title, null, 0L, 0L, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, ((c03) composer1.k(typographyLocal)).i, composer1, 1572864, 0, 131006);
                String s1 = yx1.L(R.string.opera_args_api_proxy_desc, composer1);
                dv2 descriptionStyle = ((c03) composer1.k(typographyLocal)).l;

                mu2.b(s1, null, my.b(0.65F, ((qy) composer1.k(sy.a)).q), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, descriptionStyle, composer1, 0, 0, 131066);
                // For kind 0, state must hold a String; the default kind reads a Number from the
                // same field, so one state cannot serve both.
                String value = (String) state.getValue();
                cj1 fieldModifier = cj2.f(modifier, 1.0F);
                d01 keyboardOptions = new d01(5, 123);
                Object onValueChange = composer1.Q();
                // When Q returns the t20.a marker, a callback bound to state is built and stored
                // with m0. Later passes reuse the stored callback instead of creating a new one.
                if (onValueChange == t20.a) {
                    onValueChange = new DialogContent2Lambda(state, 26);
                    composer1.m0(onValueChange);
                }

                // enabled goes both to the field and to the FlagLambda content, so the two switch
                // on and off together.
                du1.e(value, (co0) onValueChange, fieldModifier, false, false, null, UiHelpers.textColor, UiHelpers.iconColor, null, null, xm.m0(-1732363574, new FlagLambda(6, enabled), composer1), enabled, null, keyboardOptions, null, true, 0, 0, null, null, composer1, 14156208, 12779904, 8212280);
                composer1.q(true);
            } else {
                composer1.W();
            }
            return unit;
        }

        default: {
            zo0 composer1 = (zo0) composerObject;
            int changed = (Integer) changedObject;
            if (composer1.T(changed & 1, (changed & 0x11) != 16)) {
                String label;
                // When enabled is true, the plain reboot label is shown; otherwise the wait text
                // with a count is shown.
                if (enabled) {
                    label = ComposeStrings.groupedString(composer1, 184841685, R.string.common_reboot, composer1, false);
                } else {
                    // The 184843305 key and the q(false) below bracket the disabled branch, so
                    // that branch needs both calls.
                    composer1.c0(184843305);
                    // state must hold a Number here, and only its int value is used; for example,
                    // 4.9 is shown as 4.
                    label = yx1.M(R.string.common_reboot_wait_fmt, new Object[]{((Number) state.getValue()).intValue()}, composer1);
                    composer1.q(false);
                }
                mu2.b(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer1, 0, 0, 262142);
            } else {
                composer1.W();
            }
            return unit;
        }
        }
    }
}
