/*
 * Turns a card's kind into one program's details from the shared ProgramState. When that program's
 * release list is empty, it invokes ProxyServiceAction for it. It then stores the program in
 * picked, which opens the version picker.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A program card's Versions (in ProxyToggleContent): opens the version picker
 * of the card's program (picked holds its key), checking the program first when no release is
 * listed yet. kind is the card: 0 and 2 zapret, 5 and 9 zapret2, 1 and 7 mihomo, 3 and 8 mieru,
 * others operaproxy.
 */
public final class ProxyToggleHandler implements Function0<Unit> {
    public final ProgramState states;
    public final AppSettingsViewModel viewModel;
    public final MutableState picked;
    public final int kind;

    public ProxyToggleHandler(ProgramState states, AppSettingsViewModel viewModel, MutableState picked, int kind) {
        this.states = states;
        this.viewModel = viewModel;
        this.picked = picked;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        ProgramDetails details;
        // Every kind not listed falls to the default branch, so kind 4 or 6 reads getOperaProxy();
        // kind 8, for example, reads getMieru().
        switch (kind) {
            case 0: case 2: details = states.getZapret(); break;
            case 5: case 9: details = states.getZapret2(); break;
            case 1: case 7: details = states.getMihomo(); break;
            case 3: case 8: details = states.getMieru(); break;
            default: details = states.getOperaProxy(); break;
        }
        if (details.getReleases().isEmpty()) {
            new ProxyServiceAction(viewModel, details.getProgram()).invoke();
        }
        // picked is set on both paths, after the ProxyServiceAction call when there was one.
        picked.setValue(details.getProgram());
        return Unit.INSTANCE;
    }
}
