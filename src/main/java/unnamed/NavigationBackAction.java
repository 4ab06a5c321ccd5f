/*
 * A no-argument callback whose kind, fixed by the constructor used, picks one of two behaviours
 * over shared MutableState fields. Kind 0 toggles the selected entry by key: choosing the current
 * key clears the selection and its related states, while a new key resets them and then either
 * accepts a cached value or starts a lookup through the view model with a HostLookupCallback. Kind
 * 1 handles a back press by closing the first open element in a fixed order, and only when none is
 * open does it step the screen or program page back or finish the activity. Several fields hold
 * different types per kind, and each branch casts them to what its constructor stored.
 */
package unnamed;

import android.app.Activity;

import java.util.Map;

import androidx.compose.runtime.MutableState;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationBackAction implements Function0 {
    /**
     * Set to 0 by the String constructor and 1 by the Activity constructor; invoke treats any
     * value other than 0 as the back-press behaviour.
     */
    public final int kind;
    public final Object context;
    public final MutableState searchQuery;
    public final MutableState searchActive;
    public final MutableState searchVisible;
    public final MutableState searchHandled;
    public final MutableState pendingResult;
    public final MutableState hostCache;
    public final MutableState timeoutMillis;
    public final MutableState loading;
    public final Object selectedHost;
    public final Object pendingHost;
    public final Object navState;

    /**
     * Kind 0: context is the entry key, selectedHost and pendingHost are strings used for the
     * lookup, and navState is the view model that runs it.
     */
    public NavigationBackAction(final String context, final AppSettingsViewModel navState, final String selectedHost, final MutableState searchQuery, final MutableState searchActive, final MutableState searchVisible, final MutableState searchHandled, final MutableState pendingResult, final MutableState hostCache, final MutableState timeoutMillis, final MutableState loading, final String pendingHost) {
        this.kind = 0;
        this.context = context;
        this.navState = navState;
        this.selectedHost = selectedHost;
        this.searchQuery = searchQuery;
        this.searchActive = searchActive;
        this.searchVisible = searchVisible;
        this.searchHandled = searchHandled;
        this.pendingResult = pendingResult;
        this.hostCache = hostCache;
        this.timeoutMillis = timeoutMillis;
        this.loading = loading;
        this.pendingHost = pendingHost;
    }

    /**
     * Kind 1: most state slots hold flags, except searchHandled, which is closed by setting it to
     * null, and the last three, which hold an extra flag, the current AppScreen and the program
     * page.
     */
    public NavigationBackAction(final Activity context, final MutableState searchQuery, final MutableState searchActive, final MutableState searchVisible, final MutableState searchHandled, final MutableState pendingResult, final MutableState hostCache, final MutableState timeoutMillis, final MutableState loading, final MutableState selectedHost, final MutableState pendingHost, final MutableState navState) {
        this.kind = 1;
        this.context = context;
        this.searchQuery = searchQuery;
        this.searchActive = searchActive;
        this.searchVisible = searchVisible;
        this.searchHandled = searchHandled;
        this.pendingResult = pendingResult;
        this.hostCache = hostCache;
        this.timeoutMillis = timeoutMillis;
        this.loading = loading;
        this.selectedHost = selectedHost;
        this.pendingHost = pendingHost;
        this.navState = navState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                String key = (String) this.context;
                AppSettingsViewModel viewModel = (AppSettingsViewModel) this.navState;
                String host = (String) this.selectedHost;
                String pending = (String) this.pendingHost;
                if (Intrinsics.areEqual((String) this.searchQuery.getValue(), key)) {
                    // Selecting the same entry again clears the selection
                    this.searchQuery.setValue(null);
                    this.searchActive.setValue("");
                    this.searchVisible.setValue("");
                    this.searchHandled.setValue(Boolean.FALSE);
                    this.pendingResult.setValue(null);
                } else {
                    // A new key resets the same four states as a deselect before deciding whether
                    // a lookup is needed, so nothing from the previous key carries over.
                    this.searchQuery.setValue(key);
                    this.searchActive.setValue("");
                    this.searchVisible.setValue("");
                    this.searchHandled.setValue(Boolean.FALSE);
                    this.pendingResult.setValue(null);
                    // A key missing from the cache map is treated as -1, which fails the
                    // non-negative test below and forces a lookup.
                    Long cached = (Long) ((Map) this.hostCache.getValue()).get(key);
                    long cachedValue;
                    if (cached != null) {
                        cachedValue = cached;
                    } else {
                        cachedValue = -1L;
                    }
                    // A cached value counts only when it is non-negative and strictly above the
                    // timeout state; with a timeout of 500, a cached 800 marks the entry handled
                    // and skips the lookup, while 500 or -1 starts one.
                    if (cachedValue >= 0L && cachedValue > ((Number) this.timeoutMillis.getValue()).longValue()) {
                        this.searchHandled.setValue(Boolean.TRUE);
                        this.loading.setValue(Boolean.FALSE);
                    } else {
                        // Loading is set before the task is launched, and the callback receives
                        // the loading state along with the result and text states.
                        this.loading.setValue(Boolean.TRUE);
                        HostLookupCallback callback = new HostLookupCallback(pending, this.pendingResult, this.searchActive, this.searchVisible, this.loading);
                        AppSettingsViewModel model = viewModel;
                        model.launchInScope(new ViewModelTask(key, model, host, callback, null, 7));
                    }
                }
                return unit;
            }
            default: {
                Activity activity = (Activity) this.context;
                MutableState extraFlag = (MutableState) this.selectedHost;
                MutableState screen = (MutableState) this.pendingHost;
                MutableState page = (MutableState) this.navState;
                // Each back press closes the topmost open element first
                if ((Boolean) this.searchQuery.getValue()) {
                    this.searchQuery.setValue(Boolean.FALSE);
                } else if ((Boolean) this.searchActive.getValue()) {
                    this.searchActive.setValue(Boolean.FALSE);
                } else if ((Boolean) this.searchVisible.getValue()) {
                    this.searchVisible.setValue(Boolean.FALSE);
                } else if (this.searchHandled.getValue() != null) {
                    this.searchHandled.setValue(null);
                } else if ((Boolean) this.pendingResult.getValue()) {
                    this.hostCache.setValue(Boolean.TRUE);
                } else if ((Boolean) this.timeoutMillis.getValue()) {
                    this.timeoutMillis.setValue(Boolean.FALSE);
                } else if ((Boolean) this.loading.getValue()) {
                    this.loading.setValue(Boolean.FALSE);
                } else if ((Boolean) extraFlag.getValue()) {
                    extraFlag.setValue(Boolean.FALSE);
                } else {
                    // With every element closed, the back press acts on the screen ordinal: 0
                    // finishes the activity when one was given, 1 and 3 return to HOME, 2 walks
                    // back through the program pages, and any other ordinal throws.
                    int ordinal = ((AppScreen) screen.getValue()).ordinal();
                    if (ordinal == 0) {
                        if (activity != null) {
                            activity.finish();
                        }
                    } else if (ordinal == 1) {
                        screen.setValue(AppScreen.HOME);
                    } else if (ordinal == 2) {
                        Object current = page.getValue();
                        Object root = ProgramPageRoot.INSTANCE;
                        // On the program screen the root page goes back to HOME, a detail page
                        // goes to the list for its key, and a list page goes to the root.
                        if (Intrinsics.areEqual(current, root)) {
                            screen.setValue(AppScreen.HOME);
                            return unit;
                        }
                        Object latest = page.getValue();
                        if (latest instanceof ProgramPageDetail) {
                            page.setValue(new ProgramPageList(((ProgramPageDetail) latest).key));
                            return unit;
                        }
                        if (latest instanceof ProgramPageList || Intrinsics.areEqual(latest, root)) {
                            page.setValue(root);
                            return unit;
                        }
                        // Reached only for a page value that is none of root, list or detail.
                        throw new NoWhenBranchMatchedException();
                    } else if (ordinal == 3) {
                        screen.setValue(AppScreen.HOME);
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                }
                return unit;
            }
        }
    }
}
