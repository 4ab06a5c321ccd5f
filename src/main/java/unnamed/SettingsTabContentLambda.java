/*
 * Composes one tab of the main shell. On each call it reads the current screen configuration and
 * decides whether the layout is compact. It then forwards the tab, the UI state flow, the current
 * Apps route with its two callbacks, the view model and the snackbar host to qc1.B. The route is
 * held as a State and read inside invoke, so a route change recomposes this content with the new
 * value.
 */
package unnamed;

import android.content.res.Configuration;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import com.android.zdtd.service.UiState;
import com.android.zdtd.service.ui.AppsRoute;
import com.android.zdtd.service.ui.Tab;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlow;

/**
 * One tab's content in the shell's tab host (ProxySettingsLambda's default case, inside the tab's saveable
 * state): the tab host qc1.B with that tab, the shell's state, the Apps route with its setter and step.
 */
public final class SettingsTabContentLambda implements Function2 {
    public final Tab tab;
    public final StateFlow<UiState> uiState;
    public final AppSettingsViewModel viewModel;
    public final SnackbarHostState snackHost;
    public final Function1 onRoute;
    public final Function2 onRouteStep;
    public final State route;

    public SettingsTabContentLambda(Tab tab, StateFlow<UiState> uiState, AppSettingsViewModel viewModel, SnackbarHostState snackHost, Function1 onRoute, Function2 onRouteStep, State route) {
        this.tab = tab;
        this.uiState = uiState;
        this.viewModel = viewModel;
        this.snackHost = snackHost;
        this.onRoute = onRoute;
        this.onRouteStep = onRouteStep;
        this.route = route;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // Reading LocalConfiguration through the composer subscribes this content to configuration
        // changes. A width under 600 dp counts as compact: 411 dp on a phone is compact, while 840
        // dp is not.
        boolean compact = ((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenWidthDp < 600;
        // The route State is read here, at composition time, rather than in the constructor, so
        // each recomposition passes the current route.
        qc1.B(tab, uiState, (AppsRoute) route.getValue(), onRoute, onRouteStep, viewModel, snackHost, compact, composer, 0);
        return Unit.INSTANCE;
    }
}
