package unnamed;

import com.android.zdtd.service.R;

/**
 * Each instance draws one fixed label, chosen by variant. Some labels appear under two numbers:
 * udp as 0 and 27, tls as 1 and 28, skip-cert-verify as 3 and the default, and the name resource
 * as 2 and 20.
 */
public final class ProxyFieldRenderer implements go0 {
    public final int variant;

    /**
     * There is no range check. Any int is accepted, and values outside 0 to 28 fall to the default
     * branch.
     */
    public ProxyFieldRenderer(int i) {
        this.variant = i;
    }

    /**
     * The first argument must be a zo0 and the second a boxed Integer, or the cast throws
     * ClassCastException. Every branch returns p03.a.
     */
    @Override
    public final Object h(Object composerArg, Object changedArg) {
        int i = this.variant;
        p03 unit = p03.a;
        // All branches share one shape and differ only in the label and the value after the
        // composer. Edit them as a set.
        switch (i) {
            case 0:
                zo0 composer = (zo0) composerArg;
                int changed = ((Integer) changedArg).intValue();
                // The first argument is the lowest change bit. The second is false only when the
                // low two bits are exactly 2. For example, changed 2 gives (0, false), changed 3
                // gives (1, true), and changed 6 gives (0, false) because 6 & 3 is 2.
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    // A literal label passes 6 after the composer, while labels read through yx1.L
                    // pass 0. The trailing 262142 is the same in every branch. Keep that pairing
                    // when turning a literal into a resource or back.
                    mu2.b("udp", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    // This runs when T returns false, and no label is drawn on this pass.
                    composer.W();
                }
                return unit;
            case 1:
                zo0 composer2 = (zo0) composerArg;
                int changed2 = ((Integer) changedArg).intValue();
                if (composer2.T(changed2 & 1, (changed2 & 3) != 2)) {
                    mu2.b("tls", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                } else {
                    composer2.W();
                }
                return unit;
            case 2:
                zo0 composer3 = (zo0) composerArg;
                int changed3 = ((Integer) changedArg).intValue();
                if (composer3.T(changed3 & 1, (changed3 & 3) != 2)) {
                    // yx1.L is called with this call's composer each time the label is drawn. The
                    // instance stores no text.
                    mu2.b(yx1.L(R.string.mihomo_field_name, composer3), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                } else {
                    composer3.W();
                }
                return unit;
            case 3:
                zo0 composer4 = (zo0) composerArg;
                int changed4 = ((Integer) changedArg).intValue();
                if (composer4.T(changed4 & 1, (changed4 & 3) != 2)) {
                    mu2.b("skip-cert-verify", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 262142);
                } else {
                    composer4.W();
                }
                return unit;
            case 4:
                zo0 composer5 = (zo0) composerArg;
                int changed5 = ((Integer) changedArg).intValue();
                if (composer5.T(changed5 & 1, (changed5 & 3) != 2)) {
                    mu2.b(yx1.L(R.string.mihomo_field_ws_path, composer5), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 262142);
                } else {
                    composer5.W();
                }
                return unit;
            case 5:
                zo0 composer6 = (zo0) composerArg;
                int changed6 = ((Integer) changedArg).intValue();
                if (composer6.T(changed6 & 1, (changed6 & 3) != 2)) {
                    mu2.b(yx1.L(R.string.mihomo_field_ws_host, composer6), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 262142);
                } else {
                    composer6.W();
                }
                return unit;
            case 6:
                zo0 composer7 = (zo0) composerArg;
                int changed7 = ((Integer) changedArg).intValue();
                if (composer7.T(changed7 & 1, (changed7 & 3) != 2)) {
                    mu2.b(yx1.L(R.string.mihomo_field_grpc_service, composer7), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 262142);
                } else {
                    composer7.W();
                }
                return unit;
            case 7:
                zo0 composer8 = (zo0) composerArg;
                int changed8 = ((Integer) changedArg).intValue();
                if (composer8.T(changed8 & 1, (changed8 & 3) != 2)) {
                    mu2.b(yx1.L(R.string.mihomo_field_flow, composer8), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 0, 0, 262142);
                } else {
                    composer8.W();
                }
                return unit;
            case 8:
                zo0 composer9 = (zo0) composerArg;
                int changed9 = ((Integer) changedArg).intValue();
                if (composer9.T(changed9 & 1, (changed9 & 3) != 2)) {
                    mu2.b(yx1.L(R.string.mihomo_field_packet_encoding, composer9), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 0, 0, 262142);
                } else {
                    composer9.W();
                }
                return unit;
            case 9:
                zo0 composer10 = (zo0) composerArg;
                int changed10 = ((Integer) changedArg).intValue();
                if (composer10.T(changed10 & 1, (changed10 & 3) != 2)) {
                    // Variants 9 and 13 both use mixed-port strings, one as a label resource and
                    // one as a hint resource.
                    mu2.b(yx1.L(R.string.mihomo_mixed_port_label, composer10), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 0, 0, 262142);
                } else {
                    composer10.W();
                }
                return unit;
            case 10:
                zo0 composer11 = (zo0) composerArg;
                int changed11 = ((Integer) changedArg).intValue();
                if (composer11.T(changed11 & 1, (changed11 & 3) != 2)) {
                    mu2.b(yx1.L(R.string.mihomo_field_reality_public_key, composer11), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 0, 0, 262142);
                } else {
                    composer11.W();
                }
                return unit;
            case 11:
                zo0 composer12 = (zo0) composerArg;
                int changed12 = ((Integer) changedArg).intValue();
                if (composer12.T(changed12 & 1, (changed12 & 3) != 2)) {
                    mu2.b(yx1.L(R.string.mihomo_field_reality_short_id, composer12), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 0, 0, 262142);
                } else {
                    composer12.W();
                }
                return unit;
            case 12:
                zo0 composer13 = (zo0) composerArg;
                int changed13 = ((Integer) changedArg).intValue();
                if (composer13.T(changed13 & 1, (changed13 & 3) != 2)) {
                    mu2.b(yx1.L(R.string.mihomo_field_url, composer13), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 0, 0, 262142);
                } else {
                    composer13.W();
                }
                return unit;
            case 13:
                zo0 composer14 = (zo0) composerArg;
                int changed14 = ((Integer) changedArg).intValue();
                if (composer14.T(changed14 & 1, (changed14 & 3) != 2)) {
                    mu2.b(yx1.L(R.string.mihomo_mixed_port_hint, composer14), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 0, 0, 262142);
                } else {
                    composer14.W();
                }
                return unit;
            case 14:
                zo0 composer15 = (zo0) composerArg;
                int changed15 = ((Integer) changedArg).intValue();
                if (composer15.T(changed15 & 1, (changed15 & 3) != 2)) {
                    // File and key names such as config.yaml, external-controller and secret are
                    // shown as literal text, not through string resources.
                    mu2.b("config.yaml", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 6, 0, 262142);
                } else {
                    composer15.W();
                }
                return unit;
            case 15:
                zo0 composer16 = (zo0) composerArg;
                int changed16 = ((Integer) changedArg).intValue();
                if (composer16.T(changed16 & 1, (changed16 & 3) != 2)) {
                    mu2.b("external-controller", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 6, 0, 262142);
                } else {
                    composer16.W();
                }
                return unit;
            case 16:
                zo0 composer17 = (zo0) composerArg;
                int changed17 = ((Integer) changedArg).intValue();
                if (composer17.T(changed17 & 1, (changed17 & 3) != 2)) {
                    mu2.b(yx1.L(R.string.mihomo_field_interval, composer17), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 0, 0, 262142);
                } else {
                    composer17.W();
                }
                return unit;
            case 17:
                zo0 composer18 = (zo0) composerArg;
                int changed18 = ((Integer) changedArg).intValue();
                if (composer18.T(changed18 & 1, (changed18 & 3) != 2)) {
                    mu2.b("secret", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 6, 0, 262142);
                } else {
                    composer18.W();
                }
                return unit;
            case 18:
                zo0 composer19 = (zo0) composerArg;
                int changed19 = ((Integer) changedArg).intValue();
                if (composer19.T(changed19 & 1, (changed19 & 3) != 2)) {
                    mu2.b(yx1.L(R.string.mihomo_dashboard_custom_url, composer19), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer19, 0, 0, 262142);
                } else {
                    composer19.W();
                }
                return unit;
            case 19:
                zo0 composer20 = (zo0) composerArg;
                int changed20 = ((Integer) changedArg).intValue();
                if (composer20.T(changed20 & 1, (changed20 & 3) != 2)) {
                    mu2.b(yx1.L(R.string.mihomo_add_proxy_title, composer20), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer20, 0, 0, 262142);
                } else {
                    composer20.W();
                }
                return unit;
            case 20:
                zo0 composer21 = (zo0) composerArg;
                int changed21 = ((Integer) changedArg).intValue();
                if (composer21.T(changed21 & 1, (changed21 & 3) != 2)) {
                    // This uses the same resource as variant 2, so both numbers draw identical
                    // output.
                    mu2.b(yx1.L(R.string.mihomo_field_name, composer21), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer21, 0, 0, 262142);
                } else {
                    composer21.W();
                }
                return unit;
            case 21:
                zo0 composer22 = (zo0) composerArg;
                int changed22 = ((Integer) changedArg).intValue();
                if (composer22.T(changed22 & 1, (changed22 & 3) != 2)) {
                    mu2.b(yx1.L(R.string.mihomo_field_path, composer22), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer22, 0, 0, 262142);
                } else {
                    composer22.W();
                }
                return unit;
            case 22:
                zo0 composer23 = (zo0) composerArg;
                int changed23 = ((Integer) changedArg).intValue();
                if (composer23.T(changed23 & 1, (changed23 & 3) != 2)) {
                    mu2.b(yx1.L(R.string.mihomo_field_server, composer23), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer23, 0, 0, 262142);
                } else {
                    composer23.W();
                }
                return unit;
            case 23:
                zo0 composer24 = (zo0) composerArg;
                int changed24 = ((Integer) changedArg).intValue();
                if (composer24.T(changed24 & 1, (changed24 & 3) != 2)) {
                    mu2.b(yx1.L(R.string.mihomo_field_port, composer24), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer24, 0, 0, 262142);
                } else {
                    composer24.W();
                }
                return unit;
            case 24:
                zo0 composer25 = (zo0) composerArg;
                int changed25 = ((Integer) changedArg).intValue();
                if (composer25.T(changed25 & 1, (changed25 & 3) != 2)) {
                    mu2.b(yx1.L(R.string.mihomo_field_username, composer25), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer25, 0, 0, 262142);
                } else {
                    composer25.W();
                }
                return unit;
            case 25:
                zo0 composer26 = (zo0) composerArg;
                int changed26 = ((Integer) changedArg).intValue();
                if (composer26.T(changed26 & 1, (changed26 & 3) != 2)) {
                    mu2.b(yx1.L(R.string.mihomo_field_uuid, composer26), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer26, 0, 0, 262142);
                } else {
                    composer26.W();
                }
                return unit;
            case 26:
                zo0 composer27 = (zo0) composerArg;
                int changed27 = ((Integer) changedArg).intValue();
                if (composer27.T(changed27 & 1, (changed27 & 3) != 2)) {
                    mu2.b(yx1.L(R.string.mihomo_field_cipher, composer27), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer27, 0, 0, 262142);
                } else {
                    composer27.W();
                }
                return unit;
            case 27:
                zo0 composer28 = (zo0) composerArg;
                int changed28 = ((Integer) changedArg).intValue();
                if (composer28.T(changed28 & 1, (changed28 & 3) != 2)) {
                    // This repeats variant 0, just as 28 repeats 1 and the default repeats 3.
                    mu2.b("udp", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer28, 6, 0, 262142);
                } else {
                    composer28.W();
                }
                return unit;
            case 28:
                zo0 composer29 = (zo0) composerArg;
                int changed29 = ((Integer) changedArg).intValue();
                if (composer29.T(changed29 & 1, (changed29 & 3) != 2)) {
                    mu2.b("tls", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer29, 6, 0, 262142);
                } else {
                    composer29.W();
                }
                return unit;
            // This catches 29 and every other number outside 0 to 28, including negatives.
            default:
                zo0 composer30 = (zo0) composerArg;
                int changed30 = ((Integer) changedArg).intValue();
                if (composer30.T(changed30 & 1, (changed30 & 3) != 2)) {
                    mu2.b("skip-cert-verify", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer30, 6, 0, 262142);
                } else {
                    composer30.W();
                }
                return unit;
        }
    }
}
