package unnamed;

import android.content.Context;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import com.android.zdtd.service.R;

/**
 * kind (the panel's program) is forwarded as the last OpenWebPanelAction argument; otherwise all
 * branches behave the same.
 */
public final class WebPanelAction implements Function0<Unit> {
    public final int kind;
    public final Context context;
    public final Integer panelId;
    public final MutableState<Boolean> enabledState;
    public final SnackbarHostState host;
    public final CoroutineScope scope;
    public final String title;
    public final String url;

    /**
     * Parameter order differs from field order: num becomes panelId, str becomes url and str2
     * becomes title.
     */
    public WebPanelAction(int i, CoroutineScope coroutineScope, MutableState<Boolean> mutableState, SnackbarHostState snackHost, Context context, Integer num, String str, String str2) {
        this.kind = i;
        this.panelId = num;
        this.url = str;
        this.context = context;
        this.scope = coroutineScope;
        this.host = snackHost;
        this.enabledState = mutableState;
        this.title = str2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Integer num = this.panelId;
        Context context = this.context;
        CoroutineScope coroutineScope = this.scope;
        SnackbarHostState snackHost = this.host;
        // Kinds 0–3 pass their own number on. Any other kind reaches the default branch, which
        // passes 4.
        switch (i) {
            case 0:
                // Both panelId and url are required. If either is null, the web_panel_unavailable
                // message is shown and nothing is launched.
                if (num != null) {
                    String str = this.url;
                    if (str != null) {
                        MutableState<Boolean> mutableState = this.enabledState;
                        // While enabledState holds true the call does nothing and returns, so no
                        // second launch starts. The launched action receives the same state
                        // object.
                        if (!((Boolean) mutableState.getValue()).booleanValue()) {
                            // The launched action gets the same scope and gate used for error
                            // reporting, plus the title, which may be null.
                            BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OpenWebPanelAction(num, context, this.title, str, mutableState, coroutineScope, snackHost, 0));
                            return unit;
                        }
                        return unit;
                    }
                    String string = context.getString(R.string.web_panel_unavailable);
                    // Null-checks the loaded string before it is handed to the error helper.
                    string.getClass();
                    MessageHelper.showMessage(coroutineScope, snackHost, string);
                    return unit;
                }
                String string2 = context.getString(R.string.web_panel_unavailable);
                string2.getClass();
                MessageHelper.showMessage(coroutineScope, snackHost, string2);
                return unit;
            case 1:
                if (num != null) {
                    String str2 = this.url;
                    if (str2 != null) {
                        MutableState<Boolean> mutableState2 = this.enabledState;
                        if (!((Boolean) mutableState2.getValue()).booleanValue()) {
                            BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OpenWebPanelAction(num, context, this.title, str2, mutableState2, coroutineScope, snackHost, 1));
                            return unit;
                        }
                        return unit;
                    }
                    String string3 = context.getString(R.string.web_panel_unavailable);
                    string3.getClass();
                    MessageHelper.showMessage(coroutineScope, snackHost, string3);
                    return unit;
                }
                String string4 = context.getString(R.string.web_panel_unavailable);
                string4.getClass();
                MessageHelper.showMessage(coroutineScope, snackHost, string4);
                return unit;
            case 2:
                if (num != null) {
                    String str3 = this.url;
                    if (str3 != null) {
                        MutableState<Boolean> mutableState3 = this.enabledState;
                        if (!((Boolean) mutableState3.getValue()).booleanValue()) {
                            BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OpenWebPanelAction(num, context, this.title, str3, mutableState3, coroutineScope, snackHost, 2));
                            return unit;
                        }
                        return unit;
                    }
                    String string5 = context.getString(R.string.web_panel_unavailable);
                    string5.getClass();
                    MessageHelper.showMessage(coroutineScope, snackHost, string5);
                    return unit;
                }
                String string6 = context.getString(R.string.web_panel_unavailable);
                string6.getClass();
                MessageHelper.showMessage(coroutineScope, snackHost, string6);
                return unit;
            case 3:
                if (num != null) {
                    String str4 = this.url;
                    if (str4 != null) {
                        MutableState<Boolean> mutableState4 = this.enabledState;
                        if (!((Boolean) mutableState4.getValue()).booleanValue()) {
                            BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OpenWebPanelAction(num, context, this.title, str4, mutableState4, coroutineScope, snackHost, 3));
                            return unit;
                        }
                        return unit;
                    }
                    String string7 = context.getString(R.string.web_panel_unavailable);
                    string7.getClass();
                    MessageHelper.showMessage(coroutineScope, snackHost, string7);
                    return unit;
                }
                String string8 = context.getString(R.string.web_panel_unavailable);
                string8.getClass();
                MessageHelper.showMessage(coroutineScope, snackHost, string8);
                return unit;
            default:
                if (num != null) {
                    String str5 = this.url;
                    if (str5 != null) {
                        MutableState<Boolean> mutableState5 = this.enabledState;
                        if (!((Boolean) mutableState5.getValue()).booleanValue()) {
                            BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OpenWebPanelAction(num, context, this.title, str5, mutableState5, coroutineScope, snackHost, 4));
                            return unit;
                        }
                        return unit;
                    }
                    String string9 = context.getString(R.string.web_panel_unavailable);
                    string9.getClass();
                    MessageHelper.showMessage(coroutineScope, snackHost, string9);
                    return unit;
                }
                String string10 = context.getString(R.string.web_panel_unavailable);
                string10.getClass();
                MessageHelper.showMessage(coroutineScope, snackHost, string10);
                return unit;
        }
    }
}
