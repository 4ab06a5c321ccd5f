package unnamed;

import com.android.zdtd.service.R;

/**
 * Picks one label body by labelIndex. Every case passes the same long argument list, except for
 * the text, and literal texts pass 6 where resource texts pass 0. Any index above 0x1C falls to
 * the default case, so an unknown index shows the override-suffix label rather than throwing.
 */
public final class FieldLabelContent implements go0 {
  /**
   * Set once in the constructor and read by the switch on every call, so one instance always
   * renders the same case.
   */
  public final int labelIndex;

  public FieldLabelContent(int labelIndex) {
    this.labelIndex = labelIndex;
  }

  /**
   * composerArg must be a zo0 and changedArg an Integer in every case. Any other type throws
   * ClassCastException at the cast. Every path, including the W branch, returns p03.a.
   */
  @Override
  public final Object h(Object composerArg, Object changedArg) {
    zo0 composer;
    int changed;
    switch (labelIndex) {
      case 0:
        composer = (zo0) composerArg;
        changed = (Integer) changedArg;
        // The second argument is false only when the low two bits of changed equal 2. For example,
        // changed = 6 (binary 110) gives false and changed = 7 gives true. When T returns false,
        // only W runs and the text call is skipped.
        if (composer.T(changed & 1, (changed & 3) != 2)) {
          // Resource-backed labels are resolved through yx1.L with the composer and pass 0 in the
          // slot after composer. Keep that value if a case is switched between a resource and a
          // literal.
          mu2.b(yx1.L(R.string.profile_name_label, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3FFFE);
        } else {
          composer.W();
        }
        return p03.a;
      case 1:
        composer = (zo0) composerArg;
        changed = (Integer) changedArg;
        if (composer.T(changed & 1, (changed & 3) != 2)) {
          mu2.b(yx1.L(R.string.mihomo_field_name, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3FFFE);
        } else {
          composer.W();
        }
        return p03.a;
      case 2:
        composer = (zo0) composerArg;
        changed = (Integer) changedArg;
        if (composer.T(changed & 1, (changed & 3) != 2)) {
          // A literal key name, not looked up through yx1.L, so it reads the same in every locale.
          // Literal cases pass 6 in the slot after composer, not 0.
          mu2.b("include-all", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
        } else {
          composer.W();
        }
        return p03.a;
      case 3:
        composer = (zo0) composerArg;
        changed = (Integer) changedArg;
        if (composer.T(changed & 1, (changed & 3) != 2)) {
          mu2.b("include-all-proxies", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
        } else {
          composer.W();
        }
        return p03.a;
      case 4:
        composer = (zo0) composerArg;
        changed = (Integer) changedArg;
        if (composer.T(changed & 1, (changed & 3) != 2)) {
          mu2.b("include-all-providers", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
        } else {
          composer.W();
        }
        return p03.a;
      case 5:
        composer = (zo0) composerArg;
        changed = (Integer) changedArg;
        if (composer.T(changed & 1, (changed & 3) != 2)) {
          mu2.b("disable-udp", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
        } else {
          composer.W();
        }
        return p03.a;
      case 6:
        composer = (zo0) composerArg;
        changed = (Integer) changedArg;
        if (composer.T(changed & 1, (changed & 3) != 2)) {
          // Cases 6 and 0x12 show the same resource, as do 7 and 0x1A, and 9 and 0x1B. Each is its
          // own case, so editing one leaves its twin unchanged.
          mu2.b(yx1.L(R.string.mihomo_field_filter, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3FFFE);
        } else {
          composer.W();
        }
        return p03.a;
      case 7:
        composer = (zo0) composerArg;
        changed = (Integer) changedArg;
        if (composer.T(changed & 1, (changed & 3) != 2)) {
          mu2.b(yx1.L(R.string.mihomo_field_exclude_filter, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3FFFE);
        } else {
          composer.W();
        }
        return p03.a;
      case 8:
        composer = (zo0) composerArg;
        changed = (Integer) changedArg;
        if (composer.T(changed & 1, (changed & 3) != 2)) {
          mu2.b(yx1.L(R.string.mihomo_field_authorization, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3FFFE);
        } else {
          composer.W();
        }
        return p03.a;
      case 9:
        composer = (zo0) composerArg;
        changed = (Integer) changedArg;
        if (composer.T(changed & 1, (changed & 3) != 2)) {
          mu2.b(yx1.L(R.string.mihomo_field_exclude_type, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3FFFE);
        } else {
          composer.W();
        }
        return p03.a;
      case 0xA:
        composer = (zo0) composerArg;
        changed = (Integer) changedArg;
        if (composer.T(changed & 1, (changed & 3) != 2)) {
          mu2.b(yx1.L(R.string.mihomo_field_url, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3FFFE);
        } else {
          composer.W();
        }
        return p03.a;
      case 0xB:
        composer = (zo0) composerArg;
        changed = (Integer) changedArg;
        if (composer.T(changed & 1, (changed & 3) != 2)) {
          mu2.b(yx1.L(R.string.mihomo_field_interval, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3FFFE);
        } else {
          composer.W();
        }
        return p03.a;
      case 0xC:
        composer = (zo0) composerArg;
        changed = (Integer) changedArg;
        if (composer.T(changed & 1, (changed & 3) != 2)) {
          mu2.b("lazy", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
        } else {
          composer.W();
        }
        return p03.a;
      case 0xD:
        composer = (zo0) composerArg;
        changed = (Integer) changedArg;
        if (composer.T(changed & 1, (changed & 3) != 2)) {
          mu2.b("hidden", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
        } else {
          composer.W();
        }
        return p03.a;
      case 0xE:
        composer = (zo0) composerArg;
        changed = (Integer) changedArg;
        if (composer.T(changed & 1, (changed & 3) != 2)) {
          mu2.b(yx1.L(R.string.mihomo_field_timeout, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3FFFE);
        } else {
          composer.W();
        }
        return p03.a;
      case 0xF:
        composer = (zo0) composerArg;
        changed = (Integer) changedArg;
        if (composer.T(changed & 1, (changed & 3) != 2)) {
          mu2.b(yx1.L(R.string.mihomo_field_max_failed_times, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3FFFE);
        } else {
          composer.W();
        }
        return p03.a;
      case 0x10:
        composer = (zo0) composerArg;
        changed = (Integer) changedArg;
        if (composer.T(changed & 1, (changed & 3) != 2)) {
          mu2.b(yx1.L(R.string.mihomo_field_expected_status, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3FFFE);
        } else {
          composer.W();
        }
        return p03.a;
      case 0x11:
        composer = (zo0) composerArg;
        changed = (Integer) changedArg;
        if (composer.T(changed & 1, (changed & 3) != 2)) {
          mu2.b(yx1.L(R.string.mihomo_field_strategy, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3FFFE);
        } else {
          composer.W();
        }
        return p03.a;
      case 0x12:
        composer = (zo0) composerArg;
        changed = (Integer) changedArg;
        if (composer.T(changed & 1, (changed & 3) != 2)) {
          mu2.b(yx1.L(R.string.mihomo_field_filter, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3FFFE);
        } else {
          composer.W();
        }
        return p03.a;
      case 0x13:
        composer = (zo0) composerArg;
        changed = (Integer) changedArg;
        if (composer.T(changed & 1, (changed & 3) != 2)) {
          mu2.b(yx1.L(R.string.mihomo_field_icon, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3FFFE);
        } else {
          composer.W();
        }
        return p03.a;
      case 0x14:
        composer = (zo0) composerArg;
        changed = (Integer) changedArg;
        if (composer.T(changed & 1, (changed & 3) != 2)) {
          String warning = yx1.L(R.string.mihomo_enabled_empty_apps_warning, composer);
          cj1 warningModifier = cs.h0(cj2.f(zi1.a, 1.0f), 12.0f);
          dv2 warningStyle = ((c03) composer.k(e03.a)).l;
          // This is the only case that fills the second, third and fourth-from-last slots. Its
          // mask is 0x1FFF8 instead of 0x3FFFE, which clears bits 1, 2 and 17, and it passes 48
          // instead of 0. Keep the mask and flag in step with which slots are filled.
          mu2.b(warning, warningModifier, ((qy) composer.k(sy.a)).w, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, warningStyle, composer, 48, 0, 0x1FFF8);
        } else {
          composer.W();
        }
        return p03.a;
      case 0x15:
        composer = (zo0) composerArg;
        changed = (Integer) changedArg;
        if (composer.T(changed & 1, (changed & 3) != 2)) {
          mu2.b(yx1.L(R.string.mihomo_add_rule_title, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3FFFE);
        } else {
          composer.W();
        }
        return p03.a;
      case 0x16:
        composer = (zo0) composerArg;
        changed = (Integer) changedArg;
        if (composer.T(changed & 1, (changed & 3) != 2)) {
          mu2.b(yx1.L(R.string.mihomo_field_value, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3FFFE);
        } else {
          composer.W();
        }
        return p03.a;
      case 0x17:
        composer = (zo0) composerArg;
        changed = (Integer) changedArg;
        if (composer.T(changed & 1, (changed & 3) != 2)) {
          mu2.b(yx1.L(R.string.mihomo_field_policy, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3FFFE);
        } else {
          composer.W();
        }
        return p03.a;
      case 0x18:
        composer = (zo0) composerArg;
        changed = (Integer) changedArg;
        if (composer.T(changed & 1, (changed & 3) != 2)) {
          mu2.b("no-resolve", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
        } else {
          composer.W();
        }
        return p03.a;
      case 0x19:
        composer = (zo0) composerArg;
        changed = (Integer) changedArg;
        if (composer.T(changed & 1, (changed & 3) != 2)) {
          mu2.b("src", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
        } else {
          composer.W();
        }
        return p03.a;
      case 0x1A:
        composer = (zo0) composerArg;
        changed = (Integer) changedArg;
        if (composer.T(changed & 1, (changed & 3) != 2)) {
          mu2.b(yx1.L(R.string.mihomo_field_exclude_filter, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3FFFE);
        } else {
          composer.W();
        }
        return p03.a;
      case 0x1B:
        composer = (zo0) composerArg;
        changed = (Integer) changedArg;
        if (composer.T(changed & 1, (changed & 3) != 2)) {
          mu2.b(yx1.L(R.string.mihomo_field_exclude_type, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3FFFE);
        } else {
          composer.W();
        }
        return p03.a;
      case 0x1C:
        composer = (zo0) composerArg;
        changed = (Integer) changedArg;
        if (composer.T(changed & 1, (changed & 3) != 2)) {
          mu2.b(yx1.L(R.string.mihomo_field_override_prefix, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3FFFE);
        } else {
          composer.W();
        }
        return p03.a;
      // Reached for 0x1D and for every other index not listed, including negative ones.
      default:
        composer = (zo0) composerArg;
        changed = (Integer) changedArg;
        if (composer.T(changed & 1, (changed & 3) != 2)) {
          mu2.b(yx1.L(R.string.mihomo_field_override_suffix, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3FFFE);
        } else {
          composer.W();
        }
        return p03.a;
    }
  }
}
