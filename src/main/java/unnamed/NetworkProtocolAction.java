/*
 * A composable lambda that takes a Composer and a changed-flags int; caseIndex picks what it draws
 * for a protocol string and a Function1 callback. Case 0 draws a Button whose click action is
 * remembered and rebuilt only when the callback or the protocol changes. Cases 1 to 4 delegate to
 * ComposeRow helpers. Case 5, and any index outside 0 to 4, draws two chips: one selected for
 * "tcp" and one for "tcp_udp", each with its own remembered click action.
 */
package unnamed;

import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SelectableChipColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NetworkProtocolAction implements Function2 {
    // Selects which composable this lambda renders.
    public final int caseIndex;
    public final Function1 modifier;
    public final String protocol;

    /**
     * Builds case 0, the button variant.
     */
    public NetworkProtocolAction(Function1 modifier, String protocol) {
        this.caseIndex = 0;
        this.modifier = modifier;
        this.protocol = protocol;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int caseIndex = this.caseIndex;
        boolean unsafe = false;
        Object empty = Composer.Companion.getEmpty();
        Unit main = Unit.INSTANCE;
        Function1 modifier = this.modifier;
        String protocol = this.protocol;

        switch (caseIndex) {
            case 0: {
                Composer composer = (Composer) obj;
                int offset = ((Integer) obj2).intValue();

                // Passes (offset & 3) != 2 as the composer's parameters-changed hint. For example,
                // flags 2 give 2 & 3 = 2, so the composer may skip to the group end.
                if (composer.shouldExecute((offset & 3) != 2 ? true : unsafe, offset & 1)) {
                    boolean unsafe2 = composer.changed(modifier) | composer.changed(protocol);
                    Object next = composer.rememberedValue();

                    // Reuses the remembered action unless an input changed or the slot is still
                    // empty, so recomposition keeps the same lambda instance.
                    if (unsafe2 || next == empty) {
                        CallbackAction action = new CallbackAction(modifier, protocol, 8);
                        next = action;
                        composer.updateRememberedValue(next);
                    }

                    Function0 supplier = (Function0) next;

                    // 510 sets default bits 1 to 8, so each argument passed as null or false here
                    // takes Button's default; only the supplier and the content are supplied.
                    ButtonKt.Button(supplier, null, false, null, null, null, null, null, null, UiConstants.BUTTON_CONTENT, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return main;
            }

            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();

                // Changed flags of 1 passed through updateChangedFlags; cases 2 to 4 use the same
                // pattern for their helpers.
                ComposeRow.valueRow(protocol, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return main;
            }

            case 2: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();

                ComposeRow.valueField(protocol, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return main;
            }

            case 3: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();

                ComposeRow.valueChooser(protocol, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return main;
            }

            case 4: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();

                ComposeRow.valueEditor(protocol, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return main;
            }

            default: {
                Composer composer = (Composer) obj;
                int offset = ((Integer) obj2).intValue();

                if (composer.shouldExecute((offset & 3) != 2 ? true : unsafe, offset & 1)) {
                    // The TCP chip is selected only for exactly "tcp", so "tcp_udp" leaves it
                    // unselected.
                    boolean tcpOnly = protocol.equals("tcp");

                    MaterialTheme key = MaterialTheme.INSTANCE;
                    long stroke = ColorMath.primary(key.getColorScheme(composer, 6));
                    long shadow = ComposeText.onPrimary(key.getColorScheme(composer, 6));

                    SelectableChipColors delegate = ToggleSwitch.colors(stroke, shadow, composer, 0);
                    boolean unsafe2 = composer.changed(modifier);
                    Object next = composer.rememberedValue();

                    // Each chip remembers its own action in its own slot, in call order;
                    // CallbackTrigger codes 21 and 22 tell the two actions apart.
                    if (unsafe2 || next == empty) {
                        CallbackTrigger action = new CallbackTrigger(modifier, 21);
                        next = action;
                        composer.updateRememberedValue(next);
                    }

                    Function0 supplier = (Function0) next;
                    ToggleSwitch.toggle(tcpOnly, supplier, UiConstants.TCP_LABEL, null, false, null, null, null, delegate, composer, 384, 248);

                    // The second chip is selected only for "tcp_udp"; any other protocol, such as
                    // "udp", leaves both chips unselected.
                    boolean both = protocol.equals("tcp_udp");
                    long stroke2 = ColorMath.primary(key.getColorScheme(composer, 6));
                    long shadow2 = ComposeText.onPrimary(key.getColorScheme(composer, 6));

                    SelectableChipColors delegate2 = ToggleSwitch.colors(stroke2, shadow2, composer, 0);
                    boolean unsafe3 = composer.changed(modifier);
                    Object next2 = composer.rememberedValue();

                    if (unsafe3 || next2 == empty) {
                        CallbackTrigger action2 = new CallbackTrigger(modifier, 22);
                        next2 = action2;
                        composer.updateRememberedValue(next2);
                    }

                    Function0 supplier2 = (Function0) next2;
                    ToggleSwitch.toggle(both, supplier2, UiConstants.TCP_UDP_LABEL, null, false, null, null, null, delegate2, composer, 384, 248);
                } else {
                    composer.skipToGroupEnd();
                }
                return main;
            }
        }
    }

    /**
     * Builds the variant given by caseIndex, for example 1 to 4 for the ComposeRow helpers.
     */
    public NetworkProtocolAction(String protocol, Function1 modifier, int unused, int caseIndex) {
        this.caseIndex = caseIndex;
        this.protocol = protocol;
        this.modifier = modifier;
    }

    /**
     * Builds case 5, the two-chip protocol selector.
     */
    public NetworkProtocolAction(String protocol, Function1 modifier) {
        this.caseIndex = 5;
        this.protocol = protocol;
        this.modifier = modifier;
    }
}
