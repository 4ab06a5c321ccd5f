/*
 * Handles a selection or a pending change from the UI by acting on shared Compose states and
 * sending commands through AppSettingsViewModel. The integer case picks the path. A String
 * argument goes to ComposeRow.applySelection with every held state. Case 5 takes a
 * MihomoPendingChange, resolves which configuration text to send, marks the operation active and
 * posts it to rootPath plus "/config", with a YamlApplyTask that receives the same states to
 * finish the work. All fields are set once in a constructor and shared by every call.
 */
package unnamed;

import android.content.Context;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

public final class ConfigActionHandler implements Function1 {
    /**
     * Selects the branch in invoke. Cases 0 to 4 and every value other than 5 run the same
     * applySelection call.
     */
    public final int caseIndex;
    public final AppSettingsViewModel service;
    public final String rootPath;
    public final MutableState profilesState;
    public final MutableState hostsState;
    public final MutableState activeState;
    public final Context context;
    public final MutableState logState;
    public final MutableState statusState;
    public final MutableState configState;
    public final CoroutineScope repository;
    public final SnackbarHostState scheduler;

    public ConfigActionHandler(AppSettingsViewModel service, String rootPath, MutableState profilesState, MutableState hostsState, MutableState activeState, Context context, MutableState logState, MutableState statusState, CoroutineScope repository, SnackbarHostState scheduler, MutableState configState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.service = service;
        this.rootPath = rootPath;
        this.profilesState = profilesState;
        this.hostsState = hostsState;
        this.activeState = activeState;
        this.context = context;
        this.logState = logState;
        this.statusState = statusState;
        this.repository = repository;
        this.scheduler = scheduler;
        this.configState = configState;
    }

    /**
     * Always builds the case 5 handler. Its parameters come in a different order from the other
     * constructor, and several are MutableState, so a caller that swaps two of them still compiles
     * but wires the wrong state.
     */
    public ConfigActionHandler(CoroutineScope repository, MutableState profilesState, MutableState hostsState, MutableState activeState, MutableState logState, MutableState statusState, MutableState configState, SnackbarHostState scheduler, AppSettingsViewModel service, Context context, String rootPath) {
        this.caseIndex = 5;
        this.service = service;
        this.rootPath = rootPath;
        this.profilesState = profilesState;
        this.hostsState = hostsState;
        this.activeState = activeState;
        this.context = context;
        this.logState = logState;
        this.statusState = statusState;
        this.configState = configState;
        this.repository = repository;
        this.scheduler = scheduler;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                // A non-String argument fails at the cast, and getClass throws
                // NullPointerException on null, so no null selection reaches applySelection.
                String it = (String) obj;
                it.getClass();
                ComposeRow.applySelection(this.service, this.rootPath, this.profilesState, this.hostsState, this.activeState, this.context, this.logState, this.statusState, this.repository, this.scheduler, this.configState, it, null, null, 24576);
                return unit;
            case 1:
                String it2 = (String) obj;
                it2.getClass();
                ComposeRow.applySelection(this.service, this.rootPath, this.profilesState, this.hostsState, this.activeState, this.context, this.logState, this.statusState, this.repository, this.scheduler, this.configState, it2, null, null, 24576);
                return unit;
            case 2:
                String it3 = (String) obj;
                it3.getClass();
                ComposeRow.applySelection(this.service, this.rootPath, this.profilesState, this.hostsState, this.activeState, this.context, this.logState, this.statusState, this.repository, this.scheduler, this.configState, it3, null, null, 24576);
                return unit;
            case 3:
                String it4 = (String) obj;
                it4.getClass();
                ComposeRow.applySelection(this.service, this.rootPath, this.profilesState, this.hostsState, this.activeState, this.context, this.logState, this.statusState, this.repository, this.scheduler, this.configState, it4, null, null, 24576);
                return unit;
            case 4:
                String it5 = (String) obj;
                it5.getClass();
                ComposeRow.applySelection(this.service, this.rootPath, this.profilesState, this.hostsState, this.activeState, this.context, this.logState, this.statusState, this.repository, this.scheduler, this.configState, it5, null, null, 24576);
                return unit;
            case 5:
                MihomoPendingChange pendingChange = (MihomoPendingChange) obj;
                pendingChange.getClass();
                // addProxyToDefaultGroup, when present, is resolved against the current profiles
                // text. If it is absent, or resolveOverride gives null, the change's yaml is used
                // instead. For example, a change with no addProxyToDefaultGroup sends its yaml
                // through the steps below.
                String overrideName = pendingChange.addProxyToDefaultGroup;
                String configName = overrideName != null ? ComposeRow.resolveOverride((String) this.profilesState.getValue(), overrideName) : null;
                if (configName == null) {
                    configName = pendingChange.yaml;
                }
                // The chosen text is looked up against the hosts list and then normalized. The
                // result is both the command body and the text YamlApplyTask receives.
                String resolvedConfig = ComposeRow.normalize(ComposeRow.resolveEntry(configName, (List) this.hostsState.getValue()));
                MutableState active = this.activeState;
                // activeState is set true before the command is sent, and YamlApplyTask receives the
                // same state object. The cast requires service to be an AppSettingsViewModel.
                ComposeRow.setFlag(active, true);
                // The path is rootPath with "/config" appended; for example, a rootPath of /api
                // gives /api/config.
                this.service.sendCommand(this.rootPath.concat("/config"), resolvedConfig, new YamlApplyTask(resolvedConfig, pendingChange, this.context, active, this.profilesState, this.logState, this.statusState, this.configState, this.repository, this.scheduler));
                return unit;
            default:
                // Default branch: identical to cases 0 to 4, and it covers any caseIndex outside 0
                // to 5.
                String it6 = (String) obj;
                it6.getClass();
                ComposeRow.applySelection(this.service, this.rootPath, this.profilesState, this.hostsState, this.activeState, this.context, this.logState, this.statusState, this.repository, this.scheduler, this.configState, it6, null, null, 24576);
                return unit;
        }
    }

}
