package unnamed;

import com.android.zdtd.service.R;

/**
 * compositionPlaceholder 0 and 1 build the same option list with different labels and StateAction
 * codes (8–10 versus 11–13). Any other value shows the formatted warning, which needs stateHolder
 * to hold a ProgramUpdateState instead of a Number.
 */
public final class UpdateWarningContent implements go0 {
  public final int compositionPlaceholder;
  public final String proxyType;
  public final ll1 stateHolder;

  public UpdateWarningContent(String proxyType, ll1 stateHolder, int compositionPlaceholder) {
    this.compositionPlaceholder = compositionPlaceholder;
    this.proxyType = proxyType;
    this.stateHolder = stateHolder;
  }

  @Override
  public final Object h(Object composerArg, Object changedArg) {
    final p03 unit = p03.a;

    switch (this.compositionPlaceholder) {
      case 0:
        {
          zo0 composer = (zo0) composerArg;
          int changed = (Integer) changedArg;
          if (!composer.T(changed & 1, (changed & 3) != 2)) {
            composer.W();
            break;
          }
          // stateHolder must hold a Number here. Values 0, 1 and 2 mark the matching option as
          // selected, and any other value selects none.
          final boolean firstSelected =
              ((Number) this.stateHolder.getValue()).intValue() == 0;
          // A new StateAction is made and passed to m0 only when Q returns t20.a. Otherwise the
          // earlier instance is reused.
          Object rememberedValue = composer.Q();
          if (rememberedValue == t20.a) {
            rememberedValue = new StateAction(this.stateHolder, 8);
            composer.m0(rememberedValue);
          }
          lq2.b(firstSelected, (rn0) rememberedValue, null, false, ResourceAnchor.firstChoiceLabel, 0L, 0L, composer, 0x6030);
          final boolean secondSelected =
              ((Number) this.stateHolder.getValue()).intValue() == 1;
          Object rememberedValue2 = composer.Q();
          if (rememberedValue2 == t20.a) {
            rememberedValue2 = new StateAction(this.stateHolder, 9);
            composer.m0(rememberedValue2);
          }
          lq2.b(secondSelected, (rn0) rememberedValue2, null, false, ResourceAnchor.secondChoiceLabel, 0L, 0L, composer, 0x6030);
          // The third option appears only when ny0.x(proxyType, "operaproxy") holds. Each branch
          // calls c0 with its own constant and then q(false).
          if (ny0.x(this.proxyType, "operaproxy")) {
            composer.c0(150677059);
            final boolean operaSelected =
                ((Number) this.stateHolder.getValue()).intValue() == 2;
            Object rememberedValue3 = composer.Q();
            if (rememberedValue3 == t20.a) {
              rememberedValue3 = new StateAction(this.stateHolder, 10);
              composer.m0(rememberedValue3);
            }
            lq2.b(operaSelected, (rn0) rememberedValue3, null, false, ResourceAnchor.operaChoiceLabel, 0L, 0L, composer, 0x6030);
            composer.q(false);
          } else {
            composer.c0(150805833);
            composer.q(false);
          }
          break;
        }
      case 1:
        {
          zo0 composer = (zo0) composerArg;
          int changed = (Integer) changedArg;
          if (!composer.T(changed & 1, (changed & 3) != 2)) {
            composer.W();
            break;
          }
          final boolean firstSelected =
              ((Number) this.stateHolder.getValue()).intValue() == 0;
          Object rememberedValue = composer.Q();
          if (rememberedValue == t20.a) {
            rememberedValue = new StateAction(this.stateHolder, 11);
            composer.m0(rememberedValue);
          }
          lq2.b(firstSelected, (rn0) rememberedValue, null, false, ResourceAnchor.altFirstChoiceLabel, 0L, 0L, composer, 0x6030);
          final boolean secondSelected =
              ((Number) this.stateHolder.getValue()).intValue() == 1;
          Object rememberedValue2 = composer.Q();
          if (rememberedValue2 == t20.a) {
            rememberedValue2 = new StateAction(this.stateHolder, 12);
            composer.m0(rememberedValue2);
          }
          lq2.b(secondSelected, (rn0) rememberedValue2, null, false, ResourceAnchor.altSecondChoiceLabel, 0L, 0L, composer, 0x6030);
          if (ny0.x(this.proxyType, "operaproxy")) {
            composer.c0(-1379858654);
            final boolean operaSelected =
                ((Number) this.stateHolder.getValue()).intValue() == 2;
            Object rememberedValue3 = composer.Q();
            if (rememberedValue3 == t20.a) {
              rememberedValue3 = new StateAction(this.stateHolder, 13);
              composer.m0(rememberedValue3);
            }
            lq2.b(operaSelected, (rn0) rememberedValue3, null, false, ResourceAnchor.altOperaChoiceLabel, 0L, 0L, composer, 0x6030);
            composer.q(false);
          } else {
            composer.c0(-1379729880);
            composer.q(false);
          }
          break;
        }
      default:
        {
          zo0 composer = (zo0) composerArg;
          int changed = (Integer) changedArg;
          if (composer.T(changed & 1, (changed & 3) != 2)) {
            final ProgramUpdateState state =
                (ProgramUpdateState) this.stateHolder.getValue();
            // Order matters: detail fills the first format argument and proxyType the second.
            final Object[] args =
                {state.detail, this.proxyType};
            mu2.b(yx1.M(R.string.program_updates_warning_text_fmt, args, composer),
                null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                composer, 0, 0, 0x3FFFE);
          } else {
            composer.W();
          }
          break;
        }
    }
    return unit;
  }
}
