/*
 * Draws one text label in Compose, chosen by the labelIndex fixed at construction, each time
 * invoke is called with a Composer and its changed flags. Every case follows the same pattern: it
 * checks shouldExecute, then either passes a string to TextBox.draw or calls skipToGroupEnd, and
 * returns Unit. Most labels are resolved from string resources and some are literal key names.
 * Index 0x14 draws a full-width warning with its own modifier, style and color. Several indices
 * share one resource, and any index without its own case falls to default.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.android.zdtd.service.R;

/**
 * Implements Function2 so an instance can stand in for a two-argument composable lambda. It holds
 * no state besides labelIndex, so one instance redraws the same label on every recomposition.
 */
public final class FieldLabelContent implements Function2 {
  /**
   * Selects the case in invoke and never changes after construction. Values 0 through 0x1C (28)
   * each have a case, and anything else, including negative numbers, takes the default branch.
   */
  public final int labelIndex;

  public FieldLabelContent(int labelIndex) {
    this.labelIndex = labelIndex;
  }

  /**
   * composerArg must be a Composer and changedArg an Integer in every case. Any other type throws
   * ClassCastException at the cast. Every path, including the skip branch, returns Unit.
   */
  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    // Declared once outside the switch because every case, default included, assigns both before
    // use.
    Composer composer;
    int changed;
    // Case labels run contiguously from 0 to 0x1C. The hex labels are just 10 through 28, so index
    // 10 reaches case 0xA.
    switch (labelIndex) {
      case 0:
        composer = (Composer) composerArg;
        changed = (Integer) changedArg;
        // The second argument is false only when the low two bits of changed equal 2. For example,
        // changed = 6 (binary 110) gives false and changed = 7 gives true. When shouldExecute returns false,
        // only skipToGroupEnd runs and the text call is skipped.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
          // Resource-backed labels are resolved through stringResource with the composer and pass 0 in the
          // slot after composer. Keep that value if a case is switched between a resource and a
          // literal.
          TextBox.draw(StringResources_androidKt.stringResource(R.string.profile_name_label, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 0x3FFFE, composer, 0, 0);
        } else {
          // Skips the rest of this group so the composer keeps what it drew for this label last
          // time. Nothing is drawn and no resource is looked up.
          composer.skipToGroupEnd();
        }
        // Unit is returned on both branches, so the Function2 result is the same whether the label
        // was drawn or skipped.
        return Unit.INSTANCE;
      // Same guard and call shape as case 0; only the resource id differs. Adding a label means
      // adding a case like this one and giving callers its index.
      case 1:
        composer = (Composer) composerArg;
        changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
          TextBox.draw(StringResources_androidKt.stringResource(R.string.mihomo_field_name, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 0x3FFFE, composer, 0, 0);
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      case 2:
        composer = (Composer) composerArg;
        changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
          // A literal key name, not looked up through stringResource, so it reads the same in every locale.
          // Literal cases pass 6 in the slot after composer, not 0.
          TextBox.draw("include-all", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 0x3FFFE, composer, 6, 0);
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      case 3:
        composer = (Composer) composerArg;
        changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
          // Literal like case 2, so there is no resource id to keep in sync, and it passes 6 after
          // composer as the literal rule requires.
          TextBox.draw("include-all-proxies", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 0x3FFFE, composer, 6, 0);
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      case 4:
        composer = (Composer) composerArg;
        changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
          TextBox.draw("include-all-providers", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 0x3FFFE, composer, 6, 0);
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      case 5:
        composer = (Composer) composerArg;
        changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
          TextBox.draw("disable-udp", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 0x3FFFE, composer, 6, 0);
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      case 6:
        composer = (Composer) composerArg;
        changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
          // Same resource as case 0x12 (18). Editing the mihomo_field_filter string changes both
          // labels, so give one its own resource if they must differ.
          TextBox.draw(StringResources_androidKt.stringResource(R.string.mihomo_field_filter, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 0x3FFFE, composer, 0, 0);
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      case 7:
        composer = (Composer) composerArg;
        changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
          // Shares mihomo_field_exclude_filter with case 0x1A (26), so one string edit changes
          // both.
          TextBox.draw(StringResources_androidKt.stringResource(R.string.mihomo_field_exclude_filter, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 0x3FFFE, composer, 0, 0);
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      case 8:
        composer = (Composer) composerArg;
        changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
          TextBox.draw(StringResources_androidKt.stringResource(R.string.mihomo_field_authorization, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 0x3FFFE, composer, 0, 0);
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      case 9:
        composer = (Composer) composerArg;
        changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
          // Shares mihomo_field_exclude_type with case 0x1B (27), so one string edit changes both.
          TextBox.draw(StringResources_androidKt.stringResource(R.string.mihomo_field_exclude_type, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 0x3FFFE, composer, 0, 0);
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      case 0xA:
        composer = (Composer) composerArg;
        changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
          TextBox.draw(StringResources_androidKt.stringResource(R.string.mihomo_field_url, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 0x3FFFE, composer, 0, 0);
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      case 0xB:
        composer = (Composer) composerArg;
        changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
          TextBox.draw(StringResources_androidKt.stringResource(R.string.mihomo_field_interval, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 0x3FFFE, composer, 0, 0);
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      case 0xC:
        composer = (Composer) composerArg;
        changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
          // The literal cases are 2 to 5, 0xC, 0xD, 0x18 and 0x19. All other cases resolve a
          // string resource and pass 0 after composer.
          TextBox.draw("lazy", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 0x3FFFE, composer, 6, 0);
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      case 0xD:
        composer = (Composer) composerArg;
        changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
          TextBox.draw("hidden", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 0x3FFFE, composer, 6, 0);
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      case 0xE:
        composer = (Composer) composerArg;
        changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
          TextBox.draw(StringResources_androidKt.stringResource(R.string.mihomo_field_timeout, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 0x3FFFE, composer, 0, 0);
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      case 0xF:
        composer = (Composer) composerArg;
        changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
          TextBox.draw(StringResources_androidKt.stringResource(R.string.mihomo_field_max_failed_times, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 0x3FFFE, composer, 0, 0);
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      case 0x10:
        composer = (Composer) composerArg;
        changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
          TextBox.draw(StringResources_androidKt.stringResource(R.string.mihomo_field_expected_status, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 0x3FFFE, composer, 0, 0);
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      case 0x11:
        composer = (Composer) composerArg;
        changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
          TextBox.draw(StringResources_androidKt.stringResource(R.string.mihomo_field_strategy, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 0x3FFFE, composer, 0, 0);
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      case 0x12:
        composer = (Composer) composerArg;
        changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
          TextBox.draw(StringResources_androidKt.stringResource(R.string.mihomo_field_filter, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 0x3FFFE, composer, 0, 0);
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      case 0x13:
        composer = (Composer) composerArg;
        changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
          TextBox.draw(StringResources_androidKt.stringResource(R.string.mihomo_field_icon, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 0x3FFFE, composer, 0, 0);
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      case 0x14:
        // The only case that draws more than a plain label: it builds a modifier, a style and a
        // color before calling TextBox.draw.
        composer = (Composer) composerArg;
        changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
          // Resolved the same way as the plain resource labels, with 0 after composer.
          String warning = StringResources_androidKt.stringResource(R.string.mihomo_enabled_empty_apps_warning, composer, 0);
          // fillMaxWidth with fraction 1.0f takes the whole available width. ComposeSize.padding
          // then receives that modifier and 12.0f.
          Modifier warningModifier = ComposeSize.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 12.0f);
          // bodySmall is read from the current MaterialTheme typography, so a theme override above
          // this call changes the warning's text style.
          TextStyle warningStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getBodySmall();
          // Unlike the label cases, it passes a non-null modifier, a color from ComposeText.error
          // applied to the theme color scheme, and a style. It uses 0x1FFF8 and 48 where the label
          // cases use 0x3FFFE with 0 or 6.
          TextBox.draw(warning, warningModifier, ComposeText.error(MaterialTheme.INSTANCE.getColorScheme(composer, 0)), 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, warningStyle, 0x1FFF8, composer, 48, 0);
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      case 0x15:
        composer = (Composer) composerArg;
        changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
          // Drawn with the same plain call as the field labels, so no style or modifier sets this
          // title apart from them.
          TextBox.draw(StringResources_androidKt.stringResource(R.string.mihomo_add_rule_title, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 0x3FFFE, composer, 0, 0);
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      case 0x16:
        composer = (Composer) composerArg;
        changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
          TextBox.draw(StringResources_androidKt.stringResource(R.string.mihomo_field_value, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 0x3FFFE, composer, 0, 0);
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      case 0x17:
        composer = (Composer) composerArg;
        changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
          TextBox.draw(StringResources_androidKt.stringResource(R.string.mihomo_field_policy, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 0x3FFFE, composer, 0, 0);
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      case 0x18:
        composer = (Composer) composerArg;
        changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
          TextBox.draw("no-resolve", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 0x3FFFE, composer, 6, 0);
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      case 0x19:
        composer = (Composer) composerArg;
        changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
          TextBox.draw("src", null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 0x3FFFE, composer, 6, 0);
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      case 0x1A:
        composer = (Composer) composerArg;
        changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
          TextBox.draw(StringResources_androidKt.stringResource(R.string.mihomo_field_exclude_filter, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 0x3FFFE, composer, 0, 0);
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      case 0x1B:
        composer = (Composer) composerArg;
        changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
          TextBox.draw(StringResources_androidKt.stringResource(R.string.mihomo_field_exclude_type, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 0x3FFFE, composer, 0, 0);
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      case 0x1C:
        composer = (Composer) composerArg;
        changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
          // Draws the override-prefix label; the matching suffix label is the default branch
          // below.
          TextBox.draw(StringResources_androidKt.stringResource(R.string.mihomo_field_override_prefix, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 0x3FFFE, composer, 0, 0);
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      // Catches every labelIndex outside 0 to 0x1C, for example 29 or -1, so an unexpected index
      // draws the override-suffix label and does not throw.
      default:
        composer = (Composer) composerArg;
        changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
          TextBox.draw(StringResources_androidKt.stringResource(R.string.mihomo_field_override_suffix, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, 0x3FFFE, composer, 0, 0);
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
  }
}
