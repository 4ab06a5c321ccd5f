/*
 * Picks one of thirty small composable bodies using the kind fixed at construction, and runs it
 * with the Composer and change-flag Integer that each call passes in. Every body returns Unit.
 * Cases 0, 1, 7, 8, 9 and 10 draw a DialogIcons icon together with a resolved resource string. All
 * other cases draw one line of text through HashCombiner.text. Cases 2 to 6 take that text from a
 * string resource, and case 11 onward use a literal. Any kind above 28, and any negative kind,
 * falls through to the default branch. Nothing is kept between calls apart from the kind field.
 */
package unnamed;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import com.android.zdtd.service.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DialogContent2 implements Function2 {

    /**
     * Selects the branch in invoke. It is final, so a given instance always renders the same
     * content.
     */
    public final int kind;

    public DialogContent2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int kind = this.kind;
        // Shared base modifier. Cases 0, 1, 7 and 8 pass it unchanged, and cases 4, 9 and 10 wrap
        // it with padding or a size. The text cases other than 4 pass null instead.
        Modifier modifier = Modifier.Companion;
        // Every branch returns this same instance, whether it drew its content or skipped.
        Unit unit = Unit.INSTANCE;
        switch (kind) {
        case 0: {
            // Every case unpacks its two Object arguments like this. Passing anything other than a
            // Composer and an Integer throws ClassCastException, and a null change flag throws on
            // unboxing.
            Composer composer = (Composer) composerObject;
            int changed = (Integer) changedObject;
            // Content is emitted only when composer.shouldExecute accepts; otherwise the group is skipped.
            // The first argument is false only when the low two bits of changed equal 2. For
            // example, changed 2 or 6 gives false, while 0, 1 and 3 give true. Every case repeats
            // this same gate.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                // Unlike the other icon cases, this one passes a color: the theme's onPrimary. It also passes 4 as the last argument where the others pass 12.
                IconView.icon(DialogIcons.save(), HashCombiner.string(R.string.common_save, composer), modifier, ComposeText.onPrimary(MaterialTheme.INSTANCE.getColorScheme(composer, 0)), composer, 0, 4);
            } else {
                // Has the composer keep this group's earlier output without running the body
                // again.
                composer.skipToGroupEnd();
            }
            return unit;
        }

        case 1: {
            Composer composer = (Composer) composerObject;
            int changed = (Integer) changedObject;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                // Same shape as case 0, except 0L stands where case 0 passes the onPrimary color,
                // and the last argument is 12.
                IconView.icon(DialogIcons.cancel(), HashCombiner.string(R.string.common_cancel, composer), modifier, 0L, composer, 0, 12);
            } else {
                composer.skipToGroupEnd();
            }
            return unit;
        }

        case 2: {
            Composer composer = (Composer) composerObject;
            int changed = (Integer) changedObject;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                // The string is resolved through HashCombiner.string with the composer and then
                // drawn. All optional text arguments are left null or zero.
                String text = HashCombiner.string(R.string.settings_blockedquic_search_hint, composer);
                // Cases 2 to 6 end their flag arguments with 0x3fffe, 0, 0. The literal cases from
                // 11 onward end with 0x3fffe, 0, 6, and that final value is the only difference
                // between the two groups' calls.
                HashCombiner.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0x3fffe, 0, 0);
            } else {
                composer.skipToGroupEnd();
            }
            return unit;
        }

        case 3: {
            Composer composer = (Composer) composerObject;
            int changed = (Integer) changedObject;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                // Same call as case 2 with a different string resource.
                String text = HashCombiner.string(R.string.settings_blockedquic_conflict_title, composer);
                HashCombiner.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0x3fffe, 0, 0);
            } else {
                composer.skipToGroupEnd();
            }
            return unit;
        }

        case 4: {
            Composer composer = (Composer) composerObject;
            int changed = (Integer) changedObject;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                // Unlike the other text cases, this one passes a modifier, a color and a style,
                // and its flag arguments change to 0x1fff8, 0, 48.
                String text = HashCombiner.string(R.string.app_picker_system_label, composer);
                TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getLabelSmall();
                // The color is built from the theme's onSurface and the factor 0.72 through
                // ColorMath.withAlpha.
                long color = ColorMath.withAlpha(0.72F, ColorMath.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer, 0)));
                // The base modifier is wrapped by paddingSymmetric with 8 and 4 before the text is
                // drawn.
                HashCombiner.text(text, LayoutAdapters.paddingSymmetric(modifier, 8.0F, 4.0F), color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0x1fff8, 0, 48);
            } else {
                composer.skipToGroupEnd();
            }
            return unit;
        }

        case 5: {
            Composer composer = (Composer) composerObject;
            int changed = (Integer) changedObject;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                // Same call as case 2, using the warning-title resource.
                String text = HashCombiner.string(R.string.settings_blockedquic_warning_title, composer);
                HashCombiner.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0x3fffe, 0, 0);
            } else {
                composer.skipToGroupEnd();
            }
            return unit;
        }

        case 6: {
            Composer composer = (Composer) composerObject;
            int changed = (Integer) changedObject;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                // Same call as case 2, using the delete-profile title resource.
                String text = HashCombiner.string(R.string.delete_profile_title, composer);
                HashCombiner.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0x3fffe, 0, 0);
            } else {
                composer.skipToGroupEnd();
            }
            return unit;
        }

        case 7: {
            Composer composer = (Composer) composerObject;
            int changed = (Integer) changedObject;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                // Draws the delete icon with the base modifier unchanged and 0L for the color
                // argument.
                IconView.icon(DialogIcons.delete(), HashCombiner.string(R.string.cd_delete, composer), modifier, 0L, composer, 0, 12);
            } else {
                composer.skipToGroupEnd();
            }
            return unit;
        }

        case 8: {
            Composer composer = (Composer) composerObject;
            int changed = (Integer) changedObject;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                // Makes exactly the same call as case 7, so kinds 7 and 8 render identically.
                IconView.icon(DialogIcons.delete(), HashCombiner.string(R.string.cd_delete, composer), modifier, 0L, composer, 0, 12);
            } else {
                composer.skipToGroupEnd();
            }
            return unit;
        }

        case 9: {
            Composer composer = (Composer) composerObject;
            int changed = (Integer) changedObject;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                // This case differs from case 10 only in its 18 dp size, against 20 there.
                // Both pass 384 and 8 where the icon cases without a modifier pass 0 and 12.
                IconView.icon(DialogIcons.menu(), HashCombiner.string(R.string.home_logs_source_menu, composer), ComposeSize.size(modifier, 18.0F), 0L, composer, 384, 8);
            } else {
                composer.skipToGroupEnd();
            }
            return unit;
        }

        case 10: {
            Composer composer = (Composer) composerObject;
            int changed = (Integer) changedObject;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                IconView.icon(DialogIcons.menu(), HashCombiner.string(R.string.home_logs_source_menu, composer), ComposeSize.size(modifier, 20.0F), 0L, composer, 384, 8);
            } else {
                composer.skipToGroupEnd();
            }
            return unit;
        }

        case 11: {
            Composer composer = (Composer) composerObject;
            int changed = (Integer) changedObject;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                // Kinds 11 and 16 draw this same literal. It skips the string resources, so it
                // reads the same under every locale.
                String text = "\u041F\u0440\u0438\u043B\u043E\u0436\u0435\u043D\u0438\u044F";
                HashCombiner.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0x3fffe, 0, 6);
            } else {
                composer.skipToGroupEnd();
            }
            return unit;
        }

        case 12: {
            Composer composer = (Composer) composerObject;
            int changed = (Integer) changedObject;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                // From here to the default branch every label is a literal, not a resource lookup,
                // so translations do not apply to these lines.
                String text = "Multiplexing level";
                HashCombiner.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0x3fffe, 0, 6);
            } else {
                composer.skipToGroupEnd();
            }
            return unit;
        }

        case 13: {
            Composer composer = (Composer) composerObject;
            int changed = (Integer) changedObject;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                // Kind 17 draws this same literal.
                String text = "tun2proxy";
                HashCombiner.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0x3fffe, 0, 6);
            } else {
                composer.skipToGroupEnd();
            }
            return unit;
        }

        case 14: {
            Composer composer = (Composer) composerObject;
            int changed = (Integer) changedObject;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                String text = "Handshake mode";
                HashCombiner.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0x3fffe, 0, 6);
            } else {
                composer.skipToGroupEnd();
            }
            return unit;
        }

        case 15: {
            Composer composer = (Composer) composerObject;
            int changed = (Integer) changedObject;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                // Kind 18 draws this same literal.
                String text = "mieru";
                HashCombiner.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0x3fffe, 0, 6);
            } else {
                composer.skipToGroupEnd();
            }
            return unit;
        }

        case 16: {
            Composer composer = (Composer) composerObject;
            int changed = (Integer) changedObject;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                String text = "\u041F\u0440\u0438\u043B\u043E\u0436\u0435\u043D\u0438\u044F";
                HashCombiner.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0x3fffe, 0, 6);
            } else {
                composer.skipToGroupEnd();
            }
            return unit;
        }

        case 17: {
            Composer composer = (Composer) composerObject;
            int changed = (Integer) changedObject;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                // Repeats case 13 exactly.
                String text = "tun2proxy";
                HashCombiner.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0x3fffe, 0, 6);
            } else {
                composer.skipToGroupEnd();
            }
            return unit;
        }

        case 18: {
            Composer composer = (Composer) composerObject;
            int changed = (Integer) changedObject;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                // Repeats case 15 exactly.
                String text = "mieru";
                HashCombiner.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0x3fffe, 0, 6);
            } else {
                composer.skipToGroupEnd();
            }
            return unit;
        }

        case 19: {
            Composer composer = (Composer) composerObject;
            int changed = (Integer) changedObject;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                // Label text only; nothing in this branch reads or writes a value.
                String text = "TUN interface";
                HashCombiner.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0x3fffe, 0, 6);
            } else {
                composer.skipToGroupEnd();
            }
            return unit;
        }

        case 20: {
            Composer composer = (Composer) composerObject;
            int changed = (Integer) changedObject;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                String text = "SOCKS5 backend port";
                HashCombiner.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0x3fffe, 0, 6);
            } else {
                composer.skipToGroupEnd();
            }
            return unit;
        }

        case 21: {
            Composer composer = (Composer) composerObject;
            int changed = (Integer) changedObject;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                String text = "RPC port";
                HashCombiner.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0x3fffe, 0, 6);
            } else {
                composer.skipToGroupEnd();
            }
            return unit;
        }

        case 22: {
            Composer composer = (Composer) composerObject;
            int changed = (Integer) changedObject;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                String text = "tun2proxy log level";
                HashCombiner.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0x3fffe, 0, 6);
            } else {
                composer.skipToGroupEnd();
            }
            return unit;
        }

        case 23: {
            Composer composer = (Composer) composerObject;
            int changed = (Integer) changedObject;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                // The range in this label is fixed text. Changing the accepted range elsewhere
                // leaves this wording unchanged.
                String text = "MTU, optional 1280\u20139000";
                HashCombiner.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0x3fffe, 0, 6);
            } else {
                composer.skipToGroupEnd();
            }
            return unit;
        }

        case 24: {
            Composer composer = (Composer) composerObject;
            int changed = (Integer) changedObject;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                String text = "mieru log level";
                HashCombiner.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0x3fffe, 0, 6);
            } else {
                composer.skipToGroupEnd();
            }
            return unit;
        }

        case 25: {
            Composer composer = (Composer) composerObject;
            int changed = (Integer) changedObject;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                // Like every literal case, this passes null for modifier and style.
                String text = "Profile name, optional";
                HashCombiner.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0x3fffe, 0, 6);
            } else {
                composer.skipToGroupEnd();
            }
            return unit;
        }

        case 26: {
            Composer composer = (Composer) composerObject;
            int changed = (Integer) changedObject;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                String text = "Username";
                HashCombiner.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0x3fffe, 0, 6);
            } else {
                composer.skipToGroupEnd();
            }
            return unit;
        }

        case 27: {
            Composer composer = (Composer) composerObject;
            int changed = (Integer) changedObject;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                String text = "Password";
                HashCombiner.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0x3fffe, 0, 6);
            } else {
                composer.skipToGroupEnd();
            }
            return unit;
        }

        case 28: {
            Composer composer = (Composer) composerObject;
            int changed = (Integer) changedObject;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                // This label and the default branch's label each describe one of two server fields
                // as optional when the other is set.
                String text = "Server IP, optional if domain is set";
                HashCombiner.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0x3fffe, 0, 6);
            } else {
                composer.skipToGroupEnd();
            }
            return unit;
        }

        default: {
            // Reached by kind 29 and also by any value outside 0 to 28, so an unexpected kind
            // shows this label rather than failing.
            Composer composer = (Composer) composerObject;
            int changed = (Integer) changedObject;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                String text = "Server domain, optional if IP is set";
                HashCombiner.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0x3fffe, 0, 6);
            } else {
                composer.skipToGroupEnd();
            }
            return unit;
        }
        }
    }
}
