/*
 * Composes either a row of selectable tabs bound to an integer state or a single warning text,
 * depending on compositionPlaceholder. In the tab branches, each tab is selected when stateHolder
 * holds its index (0, 1 or 2). Each tab's click handler is a TabSelectAction built with the same
 * stateHolder and kept in composition, so recompositions reuse it. The default branch formats a
 * resource string from the held entry's name and proxyType. Every branch first checks
 * shouldExecute and otherwise only skips the group.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.res.StringResources_androidKt;

import com.android.zdtd.service.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * compositionPlaceholder 0 and 1 build the same option list with different labels and TabSelectAction
 * codes (8–10 versus 11–13). Any other value shows the formatted warning, which needs stateHolder
 * to hold the picked release (a NamedEntry) instead of a Number; kinds 0 and 1 are a tab row's tabs.
 */
public final class UpdateWarningContent implements Function2 {
  /**
   * Fixed at construction. Only 0 and 1 have their own branches; every other value, negative
   * included, reaches the warning text.
   */
  public final int compositionPlaceholder;
  /**
   * Compared with operaproxy through Intrinsics.areEqual, which accepts null, and passed as the
   * second format argument in the warning branch.
   */
  public final String proxyType;
  public final MutableState stateHolder;

  /**
   * The parameter order differs from the field order: compositionPlaceholder comes last.
   */
  public UpdateWarningContent(String proxyType, MutableState stateHolder, int compositionPlaceholder) {
    this.compositionPlaceholder = compositionPlaceholder;
    this.proxyType = proxyType;
    this.stateHolder = stateHolder;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    final Unit unit = Unit.INSTANCE;

    switch (this.compositionPlaceholder) {
      case 0:
        {
          Composer composer = (Composer) composerArg;
          int changed = (Integer) changedArg;
          // The guard runs before any state read, so a skipped pass neither reads stateHolder nor
          // touches remembered slots.
          if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            break;
          }
          // The state is read separately for each tab. With value 1, firstSelected is false and
          // secondSelected is true.
          final boolean firstSelected =
              ((Number) this.stateHolder.getValue()).intValue() == 0;
          // A new TabSelectAction is made and remembered only when rememberedValue returns the empty
          // marker. Otherwise the earlier instance is reused.
          Object rememberedValue = composer.rememberedValue();
          if (rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new TabSelectAction(this.stateHolder, 8);
            composer.updateRememberedValue(rememberedValue);
          }
          TabAdapters.tab(firstSelected, (Function0) rememberedValue, null, false, ResourceAnchor.firstChoiceLabel, 0L, 0L, composer, 0x6030);
          final boolean secondSelected =
              ((Number) this.stateHolder.getValue()).intValue() == 1;
          // rememberedValue reads slots by position, so the remember blocks must run in this order
          // on every pass. Reordering them would give a tab another tab's remembered action.
          Object rememberedValue2 = composer.rememberedValue();
          if (rememberedValue2 == Composer.Companion.getEmpty()) {
            rememberedValue2 = new TabSelectAction(this.stateHolder, 9);
            composer.updateRememberedValue(rememberedValue2);
          }
          TabAdapters.tab(secondSelected, (Function0) rememberedValue2, null, false, ResourceAnchor.secondChoiceLabel, 0L, 0L, composer, 0x6030);
          // The third option appears only when proxyType is "operaproxy". Each branch opens a
          // replace group with its own key and then closes it.
          if (Intrinsics.areEqual(this.proxyType, "operaproxy")) {
            composer.startReplaceGroup(150677059);
            final boolean operaSelected =
                ((Number) this.stateHolder.getValue()).intValue() == 2;
            Object rememberedValue3 = composer.rememberedValue();
            if (rememberedValue3 == Composer.Companion.getEmpty()) {
              rememberedValue3 = new TabSelectAction(this.stateHolder, 10);
              composer.updateRememberedValue(rememberedValue3);
            }
            TabAdapters.tab(operaSelected, (Function0) rememberedValue3, null, false, ResourceAnchor.operaChoiceLabel, 0L, 0L, composer, 0x6030);
            composer.endReplaceGroup();
          } else {
            // The empty group's different key keeps the two branches distinct, so switching
            // proxyType drops the third tab's remembered action and does not reuse it.
            composer.startReplaceGroup(150805833);
            composer.endReplaceGroup();
          }
          break;
        }
      case 1:
        {
          // Mirrors case 0 with alternate labels, action codes 11 to 13 and its own group keys.
          Composer composer = (Composer) composerArg;
          int changed = (Integer) changedArg;
          if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            break;
          }
          final boolean firstSelected =
              ((Number) this.stateHolder.getValue()).intValue() == 0;
          Object rememberedValue = composer.rememberedValue();
          if (rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new TabSelectAction(this.stateHolder, 11);
            composer.updateRememberedValue(rememberedValue);
          }
          TabAdapters.tab(firstSelected, (Function0) rememberedValue, null, false, ResourceAnchor.altFirstChoiceLabel, 0L, 0L, composer, 0x6030);
          final boolean secondSelected =
              ((Number) this.stateHolder.getValue()).intValue() == 1;
          Object rememberedValue2 = composer.rememberedValue();
          if (rememberedValue2 == Composer.Companion.getEmpty()) {
            rememberedValue2 = new TabSelectAction(this.stateHolder, 12);
            composer.updateRememberedValue(rememberedValue2);
          }
          TabAdapters.tab(secondSelected, (Function0) rememberedValue2, null, false, ResourceAnchor.altSecondChoiceLabel, 0L, 0L, composer, 0x6030);
          if (Intrinsics.areEqual(this.proxyType, "operaproxy")) {
            composer.startReplaceGroup(-1379858654);
            final boolean operaSelected =
                ((Number) this.stateHolder.getValue()).intValue() == 2;
            Object rememberedValue3 = composer.rememberedValue();
            if (rememberedValue3 == Composer.Companion.getEmpty()) {
              rememberedValue3 = new TabSelectAction(this.stateHolder, 13);
              composer.updateRememberedValue(rememberedValue3);
            }
            TabAdapters.tab(operaSelected, (Function0) rememberedValue3, null, false, ResourceAnchor.altOperaChoiceLabel, 0L, 0L, composer, 0x6030);
            composer.endReplaceGroup();
          } else {
            composer.startReplaceGroup(-1379729880);
            composer.endReplaceGroup();
          }
          break;
        }
      default:
        {
          Composer composer = (Composer) composerArg;
          int changed = (Integer) changedArg;
          if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Cast to NamedEntry here, so a Number in stateHolder, as the tab branches use, throws
            // ClassCastException.
            final NamedEntry state =
                (NamedEntry) this.stateHolder.getValue();
            // The array order fixes which format placeholder gets which value: the entry name
            // first, proxyType second.
            final Object[] args =
                {state.getName(), this.proxyType};
            TextBox.draw(StringResources_androidKt.stringResource(R.string.program_updates_warning_text_fmt, args, composer, 0),
                null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null,
                0x3FFFE, composer, 0, 0);
          } else {
            composer.skipToGroupEnd();
          }
          break;
        }
    }
    // Every branch, the skip path included, breaks out to return the same Unit.
    return unit;
  }
}
