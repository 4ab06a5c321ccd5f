package unnamed;

import com.android.zdtd.service.R;

/**
 * Each instance renders one fixed piece of dialog content. The content is chosen by kind, which is
 * final, so it never changes after construction.
 */
public final class DialogContent2 implements go0 {

    public final int kind;

    public DialogContent2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object h(Object composerObject, Object changedObject) {
        int kind = this.kind;
        zi1 modifier = zi1.a;
        p03 unit = p03.a;
        // Any kind not listed below, including negative values and values above 28, falls through
        // to the server domain label in default.
        switch (kind) {
        case 0: {
            zo0 composer = (zo0) composerObject;
            int changed = (Integer) changedObject;
            // Content is emitted only when composer.T accepts; otherwise composer.W runs instead.
            // The second argument is false only when the low two bits of changed equal 2. For
            // example, changed 2 or 6 gives false, while 0, 1 and 3 give true. Every case repeats
            // this same gate.
            if (composer.T(changed & 1, (changed & 3) != 2)) {
                // Unlike the other icon cases, this one passes a color read from the b field of
                // the sy.a local. It also passes 4 as the last argument where the others pass 12.
                pu0.a(xm.L(), yx1.L(R.string.common_save, composer), null, ((qy) composer.k(sy.a)).b, composer, 0, 4);
            } else {
                composer.W();
            }
            return unit;
        }

        case 1: {
            zo0 composer = (zo0) composerObject;
            int changed = (Integer) changedObject;
            if (composer.T(changed & 1, (changed & 3) != 2)) {
                // The color is left as 0L here, unlike the save icon in case 0.
                pu0.a(zn.t(), yx1.L(R.string.common_cancel, composer), null, 0L, composer, 0, 12);
            } else {
                composer.W();
            }
            return unit;
        }

        case 2: {
            zo0 composer = (zo0) composerObject;
            int changed = (Integer) changedObject;
            if (composer.T(changed & 1, (changed & 3) != 2)) {
                String text = yx1.L(R.string.settings_blockedquic_search_hint, composer);
                // The text comes from a string resource, so it follows the device locale.
                mu2.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3fffe);
            } else {
                composer.W();
            }
            return unit;
        }

        case 3: {
            zo0 composer = (zo0) composerObject;
            int changed = (Integer) changedObject;
            if (composer.T(changed & 1, (changed & 3) != 2)) {
                String text = yx1.L(R.string.settings_blockedquic_conflict_title, composer);
                mu2.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3fffe);
            } else {
                composer.W();
            }
            return unit;
        }

        case 4: {
            zo0 composer = (zo0) composerObject;
            int changed = (Integer) changedObject;
            if (composer.T(changed & 1, (changed & 3) != 2)) {
                String text = yx1.L(R.string.app_picker_system_label, composer);
                // This is the only text case that supplies a modifier, a color and a style.
                dv2 textStyle = ((c03) composer.k(e03.a)).o;
                long color = my.b(0.72F, ((qy) composer.k(sy.a)).q);
                // These arguments differ from the plain text cases: 48 instead of 0, and 0x1fff8
                // instead of 0x3fffe.
                mu2.b(text, cs.i0(modifier, 8.0F, 4.0F), color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 48, 0, 0x1fff8);
            } else {
                composer.W();
            }
            return unit;
        }

        case 5: {
            zo0 composer = (zo0) composerObject;
            int changed = (Integer) changedObject;
            if (composer.T(changed & 1, (changed & 3) != 2)) {
                String text = yx1.L(R.string.settings_blockedquic_warning_title, composer);
                mu2.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3fffe);
            } else {
                composer.W();
            }
            return unit;
        }

        case 6: {
            zo0 composer = (zo0) composerObject;
            int changed = (Integer) changedObject;
            if (composer.T(changed & 1, (changed & 3) != 2)) {
                String text = yx1.L(R.string.delete_profile_title, composer);
                mu2.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3fffe);
            } else {
                composer.W();
            }
            return unit;
        }

        case 7: {
            zo0 composer = (zo0) composerObject;
            int changed = (Integer) changedObject;
            if (composer.T(changed & 1, (changed & 3) != 2)) {
                // Case 7 renders this same delete icon with the same description.
                pu0.a(sp.C(), yx1.L(R.string.cd_delete, composer), null, 0L, composer, 0, 12);
            } else {
                composer.W();
            }
            return unit;
        }

        case 8: {
            zo0 composer = (zo0) composerObject;
            int changed = (Integer) changedObject;
            if (composer.T(changed & 1, (changed & 3) != 2)) {
                pu0.a(sp.C(), yx1.L(R.string.cd_delete, composer), null, 0L, composer, 0, 12);
            } else {
                composer.W();
            }
            return unit;
        }

        case 9: {
            zo0 composer = (zo0) composerObject;
            int changed = (Integer) changedObject;
            if (composer.T(changed & 1, (changed & 3) != 2)) {
                // This case differs from case 10 only in the 18 passed to cj2.l, against 20 there.
                // Both pass 384 and 8 where the icon cases without a modifier pass 0 and 12.
                pu0.a(cp.G(), yx1.L(R.string.home_logs_source_menu, composer), cj2.l(modifier, 18.0F), 0L, composer, 384, 8);
            } else {
                composer.W();
            }
            return unit;
        }

        case 10: {
            zo0 composer = (zo0) composerObject;
            int changed = (Integer) changedObject;
            if (composer.T(changed & 1, (changed & 3) != 2)) {
                pu0.a(cp.G(), yx1.L(R.string.home_logs_source_menu, composer), cj2.l(modifier, 20.0F), 0L, composer, 384, 8);
            } else {
                composer.W();
            }
            return unit;
        }

        case 11: {
            zo0 composer = (zo0) composerObject;
            int changed = (Integer) changedObject;
            if (composer.T(changed & 1, (changed & 3) != 2)) {
                // Case 16 uses the same literal.
                String text = "\u041F\u0440\u0438\u043B\u043E\u0436\u0435\u043D\u0438\u044F";
                // Literal text cases pass 6 here, where the resource-string cases pass 0.
                mu2.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3fffe);
            } else {
                composer.W();
            }
            return unit;
        }

        case 12: {
            zo0 composer = (zo0) composerObject;
            int changed = (Integer) changedObject;
            if (composer.T(changed & 1, (changed & 3) != 2)) {
                // This label is written out in code, not read from resources, so it does not
                // change with the locale.
                String text = "Multiplexing level";
                mu2.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3fffe);
            } else {
                composer.W();
            }
            return unit;
        }

        case 13: {
            zo0 composer = (zo0) composerObject;
            int changed = (Integer) changedObject;
            if (composer.T(changed & 1, (changed & 3) != 2)) {
                // Case 17 renders the same literal.
                String text = "tun2proxy";
                mu2.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3fffe);
            } else {
                composer.W();
            }
            return unit;
        }

        case 14: {
            zo0 composer = (zo0) composerObject;
            int changed = (Integer) changedObject;
            if (composer.T(changed & 1, (changed & 3) != 2)) {
                String text = "Handshake mode";
                mu2.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3fffe);
            } else {
                composer.W();
            }
            return unit;
        }

        case 15: {
            zo0 composer = (zo0) composerObject;
            int changed = (Integer) changedObject;
            if (composer.T(changed & 1, (changed & 3) != 2)) {
                // Case 18 renders the same literal.
                String text = "mieru";
                mu2.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3fffe);
            } else {
                composer.W();
            }
            return unit;
        }

        case 16: {
            zo0 composer = (zo0) composerObject;
            int changed = (Integer) changedObject;
            if (composer.T(changed & 1, (changed & 3) != 2)) {
                String text = "\u041F\u0440\u0438\u043B\u043E\u0436\u0435\u043D\u0438\u044F";
                mu2.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3fffe);
            } else {
                composer.W();
            }
            return unit;
        }

        case 17: {
            zo0 composer = (zo0) composerObject;
            int changed = (Integer) changedObject;
            if (composer.T(changed & 1, (changed & 3) != 2)) {
                String text = "tun2proxy";
                mu2.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3fffe);
            } else {
                composer.W();
            }
            return unit;
        }

        case 18: {
            zo0 composer = (zo0) composerObject;
            int changed = (Integer) changedObject;
            if (composer.T(changed & 1, (changed & 3) != 2)) {
                String text = "mieru";
                mu2.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3fffe);
            } else {
                composer.W();
            }
            return unit;
        }

        case 19: {
            zo0 composer = (zo0) composerObject;
            int changed = (Integer) changedObject;
            if (composer.T(changed & 1, (changed & 3) != 2)) {
                String text = "TUN interface";
                mu2.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3fffe);
            } else {
                composer.W();
            }
            return unit;
        }

        case 20: {
            zo0 composer = (zo0) composerObject;
            int changed = (Integer) changedObject;
            if (composer.T(changed & 1, (changed & 3) != 2)) {
                String text = "SOCKS5 backend port";
                mu2.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3fffe);
            } else {
                composer.W();
            }
            return unit;
        }

        case 21: {
            zo0 composer = (zo0) composerObject;
            int changed = (Integer) changedObject;
            if (composer.T(changed & 1, (changed & 3) != 2)) {
                String text = "RPC port";
                mu2.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3fffe);
            } else {
                composer.W();
            }
            return unit;
        }

        case 22: {
            zo0 composer = (zo0) composerObject;
            int changed = (Integer) changedObject;
            if (composer.T(changed & 1, (changed & 3) != 2)) {
                String text = "tun2proxy log level";
                mu2.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3fffe);
            } else {
                composer.W();
            }
            return unit;
        }

        case 23: {
            zo0 composer = (zo0) composerObject;
            int changed = (Integer) changedObject;
            if (composer.T(changed & 1, (changed & 3) != 2)) {
                // The 1280 to 9000 range appears only in this label text; nothing in this class
                // checks an MTU value.
                String text = "MTU, optional 1280\u20139000";
                mu2.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3fffe);
            } else {
                composer.W();
            }
            return unit;
        }

        case 24: {
            zo0 composer = (zo0) composerObject;
            int changed = (Integer) changedObject;
            if (composer.T(changed & 1, (changed & 3) != 2)) {
                String text = "mieru log level";
                mu2.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3fffe);
            } else {
                composer.W();
            }
            return unit;
        }

        case 25: {
            zo0 composer = (zo0) composerObject;
            int changed = (Integer) changedObject;
            if (composer.T(changed & 1, (changed & 3) != 2)) {
                String text = "Profile name, optional";
                mu2.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3fffe);
            } else {
                composer.W();
            }
            return unit;
        }

        case 26: {
            zo0 composer = (zo0) composerObject;
            int changed = (Integer) changedObject;
            if (composer.T(changed & 1, (changed & 3) != 2)) {
                String text = "Username";
                mu2.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3fffe);
            } else {
                composer.W();
            }
            return unit;
        }

        case 27: {
            zo0 composer = (zo0) composerObject;
            int changed = (Integer) changedObject;
            if (composer.T(changed & 1, (changed & 3) != 2)) {
                String text = "Password";
                mu2.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3fffe);
            } else {
                composer.W();
            }
            return unit;
        }

        case 28: {
            zo0 composer = (zo0) composerObject;
            int changed = (Integer) changedObject;
            if (composer.T(changed & 1, (changed & 3) != 2)) {
                // This label pairs with the domain label in default; the two texts state that
                // either field may be left empty when the other is set.
                String text = "Server IP, optional if domain is set";
                mu2.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3fffe);
            } else {
                composer.W();
            }
            return unit;
        }

        default: {
            zo0 composer = (zo0) composerObject;
            int changed = (Integer) changedObject;
            if (composer.T(changed & 1, (changed & 3) != 2)) {
                // This also covers every kind above 28 or below 0.
                String text = "Server domain, optional if IP is set";
                mu2.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3fffe);
            } else {
                composer.W();
            }
            return unit;
        }
        }
    }
}
