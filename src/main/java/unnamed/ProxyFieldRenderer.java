/*
 * Draws one fixed text label for a form field through TextBox.draw, with the label chosen by the
 * variant number given to the constructor. Each call casts its two arguments to a Composer and an
 * int change mask, asks the composer through shouldExecute whether the body must run, and then
 * either draws or calls skipToGroupEnd. Plain keys such as udp, tls or secret are passed as
 * literals, while translated captions are looked up with stringResource on the same composer
 * during the call. The instance keeps only the variant, so one object can serve repeated
 * compositions.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.android.zdtd.service.R;

/**
 * Thirty label slots share one class and one invoke method: cases 0 to 28 each name a label, and
 * the default branch covers every other variant value.
 */
public final class ProxyFieldRenderer implements Function2 {
    /**
     * Fixed at construction and never changed. Several values give the same text: 0 and 27 both
     * draw udp, 1 and 28 draw tls, 2 and 20 draw the field_name resource, and 3 and the default
     * both draw skip-cert-verify.
     */
    public final int variant;

    /**
     * No range check is made, so 29, 100 or -1 are all accepted, and all of them reach the default
     * branch, which draws skip-cert-verify.
     */
    public ProxyFieldRenderer(int i) {
        this.variant = i;
    }

    /**
     * The first argument must be a Composer and the second a boxed Integer, or the cast throws
     * ClassCastException. Every branch returns Unit.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The switch reads variant once per call, and every case ends in its own return, so no
        // case falls through into the next.
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                Composer composer = (Composer) composerArg;
                // intValue unboxes the mask, so a null second argument throws NullPointerException
                // before the composer is asked anything.
                int changed = ((Integer) changedArg).intValue();
                // shouldExecute gets true unless the low two bits of the mask equal 2, plus the
                // lowest bit on its own. For example, a mask of 6 gives 6 & 3 = 2, so it passes
                // false and 0; a mask of 3 passes true and 1; a mask of 0 passes true and 0.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // A literal label passes 6 after the composer, while labels read through stringResource
                    // pass 0. The trailing 262142 is the same in every branch. Keep that pairing
                    // when turning a literal into a resource or back.
                    TextBox.draw("udp", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer, 6, 0);
                } else {
                    // This runs when shouldExecute returns false, and no label is drawn on this pass.
                    composer.skipToGroupEnd();
                }
                // Unit is returned on both the draw path and the skip path, so callers get the
                // same result whether or not anything was drawn.
                return unit;
            // Variant 1 draws the tls literal with the same text and flags as variant 28.
            case 1:
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Integer) changedArg).intValue();
                if (composer2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    TextBox.draw("tls", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer2, 6, 0);
                } else {
                    // skipToGroupEnd moves the composer past this group, so the label composed on
                    // an earlier pass stays in place; every case uses this same skip call.
                    composer2.skipToGroupEnd();
                }
                return unit;
            // Variant 2 draws the field_name string resource, and so does variant 20, so both
            // slots change together when that resource's text changes.
            case 2:
                Composer composer3 = (Composer) composerArg;
                int changed3 = ((Integer) changedArg).intValue();
                if (composer3.shouldExecute((changed3 & 3) != 2, changed3 & 1)) {
                    // stringResource is called with this call's composer each time the label is drawn. The
                    // instance stores no text.
                    TextBox.draw(StringResources_androidKt.stringResource(R.string.mihomo_field_name, composer3, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer3, 0, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            // Variant 3 draws skip-cert-verify with the literal flag 6, and the default branch
            // repeats this exact call, so it also serves unlisted variants.
            case 3:
                Composer composer4 = (Composer) composerArg;
                int changed4 = ((Integer) changedArg).intValue();
                if (composer4.shouldExecute((changed4 & 3) != 2, changed4 & 1)) {
                    TextBox.draw("skip-cert-verify", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer4, 6, 0);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            // Variants 4 and 5 draw the field_ws_path and field_ws_host resources, looked up on
            // the current call's composer like the other resource labels.
            case 4:
                Composer composer5 = (Composer) composerArg;
                int changed5 = ((Integer) changedArg).intValue();
                if (composer5.shouldExecute((changed5 & 3) != 2, changed5 & 1)) {
                    // Only the text differs between resource cases; the fourteen arguments between
                    // the text and the composer are the same constants in every case.
                    TextBox.draw(StringResources_androidKt.stringResource(R.string.mihomo_field_ws_path, composer5, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer5, 0, 0);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 5:
                Composer composer6 = (Composer) composerArg;
                int changed6 = ((Integer) changedArg).intValue();
                if (composer6.shouldExecute((changed6 & 3) != 2, changed6 & 1)) {
                    TextBox.draw(StringResources_androidKt.stringResource(R.string.mihomo_field_ws_host, composer6, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer6, 0, 0);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            // Variant 6 draws the field_grpc_service resource and, as a resource label, passes 0
            // after the composer.
            case 6:
                Composer composer7 = (Composer) composerArg;
                int changed7 = ((Integer) changedArg).intValue();
                if (composer7.shouldExecute((changed7 & 3) != 2, changed7 & 1)) {
                    TextBox.draw(StringResources_androidKt.stringResource(R.string.mihomo_field_grpc_service, composer7, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer7, 0, 0);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            // Variants 7 and 8 draw the field_flow and field_packet_encoding resources; each
            // lookup sits inside the shouldExecute branch, so a skipped pass makes no lookup.
            case 7:
                Composer composer8 = (Composer) composerArg;
                int changed8 = ((Integer) changedArg).intValue();
                if (composer8.shouldExecute((changed8 & 3) != 2, changed8 & 1)) {
                    TextBox.draw(StringResources_androidKt.stringResource(R.string.mihomo_field_flow, composer8, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer8, 0, 0);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            case 8:
                Composer composer9 = (Composer) composerArg;
                int changed9 = ((Integer) changedArg).intValue();
                if (composer9.shouldExecute((changed9 & 3) != 2, changed9 & 1)) {
                    TextBox.draw(StringResources_androidKt.stringResource(R.string.mihomo_field_packet_encoding, composer9, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer9, 0, 0);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            // Variant 9 draws the mixed_port_label resource, and variant 13 further down draws the
            // matching mixed_port_hint resource.
            case 9:
                Composer composer10 = (Composer) composerArg;
                int changed10 = ((Integer) changedArg).intValue();
                if (composer10.shouldExecute((changed10 & 3) != 2, changed10 & 1)) {
                    TextBox.draw(StringResources_androidKt.stringResource(R.string.mihomo_mixed_port_label, composer10, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer10, 0, 0);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            // Variants 10 and 11 draw the field_reality_public_key and field_reality_short_id
            // resources in that order.
            case 10:
                Composer composer11 = (Composer) composerArg;
                int changed11 = ((Integer) changedArg).intValue();
                if (composer11.shouldExecute((changed11 & 3) != 2, changed11 & 1)) {
                    TextBox.draw(StringResources_androidKt.stringResource(R.string.mihomo_field_reality_public_key, composer11, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer11, 0, 0);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            case 11:
                Composer composer12 = (Composer) composerArg;
                int changed12 = ((Integer) changedArg).intValue();
                if (composer12.shouldExecute((changed12 & 3) != 2, changed12 & 1)) {
                    TextBox.draw(StringResources_androidKt.stringResource(R.string.mihomo_field_reality_short_id, composer12, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer12, 0, 0);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            // Variant 12 draws the field_url resource, with the same trailing arguments as every
            // other resource case.
            case 12:
                Composer composer13 = (Composer) composerArg;
                int changed13 = ((Integer) changedArg).intValue();
                if (composer13.shouldExecute((changed13 & 3) != 2, changed13 & 1)) {
                    TextBox.draw(StringResources_androidKt.stringResource(R.string.mihomo_field_url, composer13, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer13, 0, 0);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            case 13:
                Composer composer14 = (Composer) composerArg;
                int changed14 = ((Integer) changedArg).intValue();
                if (composer14.shouldExecute((changed14 & 3) != 2, changed14 & 1)) {
                    TextBox.draw(StringResources_androidKt.stringResource(R.string.mihomo_mixed_port_hint, composer14, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer14, 0, 0);
                } else {
                    composer14.skipToGroupEnd();
                }
                return unit;
            // Variants 14 and 15 draw the literals config.yaml and external-controller, so both
            // pass 6 after the composer instead of 0.
            case 14:
                Composer composer15 = (Composer) composerArg;
                int changed15 = ((Integer) changedArg).intValue();
                if (composer15.shouldExecute((changed15 & 3) != 2, changed15 & 1)) {
                    TextBox.draw("config.yaml", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer15, 6, 0);
                } else {
                    composer15.skipToGroupEnd();
                }
                return unit;
            case 15:
                Composer composer16 = (Composer) composerArg;
                int changed16 = ((Integer) changedArg).intValue();
                if (composer16.shouldExecute((changed16 & 3) != 2, changed16 & 1)) {
                    TextBox.draw("external-controller", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer16, 6, 0);
                } else {
                    composer16.skipToGroupEnd();
                }
                return unit;
            // Variant 16 draws the field_interval resource; variant 17 after it goes back to a
            // literal, secret, with flag 6.
            case 16:
                Composer composer17 = (Composer) composerArg;
                int changed17 = ((Integer) changedArg).intValue();
                if (composer17.shouldExecute((changed17 & 3) != 2, changed17 & 1)) {
                    TextBox.draw(StringResources_androidKt.stringResource(R.string.mihomo_field_interval, composer17, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer17, 0, 0);
                } else {
                    composer17.skipToGroupEnd();
                }
                return unit;
            case 17:
                Composer composer18 = (Composer) composerArg;
                int changed18 = ((Integer) changedArg).intValue();
                if (composer18.shouldExecute((changed18 & 3) != 2, changed18 & 1)) {
                    TextBox.draw("secret", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer18, 6, 0);
                } else {
                    composer18.skipToGroupEnd();
                }
                return unit;
            // Variant 18 draws the dashboard_custom_url resource, and variant 19 the
            // add_proxy_title resource.
            case 18:
                Composer composer19 = (Composer) composerArg;
                int changed19 = ((Integer) changedArg).intValue();
                if (composer19.shouldExecute((changed19 & 3) != 2, changed19 & 1)) {
                    TextBox.draw(StringResources_androidKt.stringResource(R.string.mihomo_dashboard_custom_url, composer19, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer19, 0, 0);
                } else {
                    composer19.skipToGroupEnd();
                }
                return unit;
            case 19:
                Composer composer20 = (Composer) composerArg;
                int changed20 = ((Integer) changedArg).intValue();
                if (composer20.shouldExecute((changed20 & 3) != 2, changed20 & 1)) {
                    // The title resource is drawn with the same call shape as the field labels, so
                    // nothing in this call styles it apart from them.
                    TextBox.draw(StringResources_androidKt.stringResource(R.string.mihomo_add_proxy_title, composer20, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer20, 0, 0);
                } else {
                    composer20.skipToGroupEnd();
                }
                return unit;
            // Variant 20 repeats variant 2's field_name lookup, so changing one of them alone
            // would make the two slots show different text.
            case 20:
                Composer composer21 = (Composer) composerArg;
                int changed21 = ((Integer) changedArg).intValue();
                if (composer21.shouldExecute((changed21 & 3) != 2, changed21 & 1)) {
                    TextBox.draw(StringResources_androidKt.stringResource(R.string.mihomo_field_name, composer21, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer21, 0, 0);
                } else {
                    composer21.skipToGroupEnd();
                }
                return unit;
            // Variant 21 draws the field_path resource, the last label in the run that starts at
            // variant 20.
            case 21:
                Composer composer22 = (Composer) composerArg;
                int changed22 = ((Integer) changedArg).intValue();
                if (composer22.shouldExecute((changed22 & 3) != 2, changed22 & 1)) {
                    TextBox.draw(StringResources_androidKt.stringResource(R.string.mihomo_field_path, composer22, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer22, 0, 0);
                } else {
                    composer22.skipToGroupEnd();
                }
                return unit;
            // Variants 22 and 23 draw the field_server and field_port resources; both are resource
            // labels, so the flag after the composer is 0.
            case 22:
                Composer composer23 = (Composer) composerArg;
                int changed23 = ((Integer) changedArg).intValue();
                if (composer23.shouldExecute((changed23 & 3) != 2, changed23 & 1)) {
                    TextBox.draw(StringResources_androidKt.stringResource(R.string.mihomo_field_server, composer23, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer23, 0, 0);
                } else {
                    composer23.skipToGroupEnd();
                }
                return unit;
            case 23:
                Composer composer24 = (Composer) composerArg;
                int changed24 = ((Integer) changedArg).intValue();
                if (composer24.shouldExecute((changed24 & 3) != 2, changed24 & 1)) {
                    TextBox.draw(StringResources_androidKt.stringResource(R.string.mihomo_field_port, composer24, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer24, 0, 0);
                } else {
                    composer24.skipToGroupEnd();
                }
                return unit;
            // Variants 24 and 25 draw the field_username and field_uuid resources, each looked up
            // only when the body runs.
            case 24:
                Composer composer25 = (Composer) composerArg;
                int changed25 = ((Integer) changedArg).intValue();
                if (composer25.shouldExecute((changed25 & 3) != 2, changed25 & 1)) {
                    TextBox.draw(StringResources_androidKt.stringResource(R.string.mihomo_field_username, composer25, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer25, 0, 0);
                } else {
                    composer25.skipToGroupEnd();
                }
                return unit;
            case 25:
                Composer composer26 = (Composer) composerArg;
                int changed26 = ((Integer) changedArg).intValue();
                if (composer26.shouldExecute((changed26 & 3) != 2, changed26 & 1)) {
                    TextBox.draw(StringResources_androidKt.stringResource(R.string.mihomo_field_uuid, composer26, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer26, 0, 0);
                } else {
                    composer26.skipToGroupEnd();
                }
                return unit;
            // Variant 26 draws the field_cipher resource, the last resource label before the
            // repeated literal cases.
            case 26:
                Composer composer27 = (Composer) composerArg;
                int changed27 = ((Integer) changedArg).intValue();
                if (composer27.shouldExecute((changed27 & 3) != 2, changed27 & 1)) {
                    TextBox.draw(StringResources_androidKt.stringResource(R.string.mihomo_field_cipher, composer27, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer27, 0, 0);
                } else {
                    composer27.skipToGroupEnd();
                }
                return unit;
            // Variant 27 repeats variant 0's udp literal call exactly, including the flags 6 and
            // 0.
            case 27:
                Composer composer28 = (Composer) composerArg;
                int changed28 = ((Integer) changedArg).intValue();
                if (composer28.shouldExecute((changed28 & 3) != 2, changed28 & 1)) {
                    TextBox.draw("udp", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer28, 6, 0);
                } else {
                    composer28.skipToGroupEnd();
                }
                return unit;
            case 28:
                Composer composer29 = (Composer) composerArg;
                int changed29 = ((Integer) changedArg).intValue();
                if (composer29.shouldExecute((changed29 & 3) != 2, changed29 & 1)) {
                    TextBox.draw("tls", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer29, 6, 0);
                } else {
                    composer29.skipToGroupEnd();
                }
                return unit;
            // Reached by variant 29 and by any value outside 0 to 28, this branch draws the same
            // skip-cert-verify literal as variant 3.
            default:
                Composer composer30 = (Composer) composerArg;
                int changed30 = ((Integer) changedArg).intValue();
                if (composer30.shouldExecute((changed30 & 3) != 2, changed30 & 1)) {
                    TextBox.draw("skip-cert-verify", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 262142, composer30, 6, 0);
                } else {
                    composer30.skipToGroupEnd();
                }
                return unit;
        }
    }
}
