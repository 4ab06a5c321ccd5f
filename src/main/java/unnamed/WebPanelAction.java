package unnamed;

import android.content.Context;

import com.android.zdtd.service.R;

/**
 * kind selects which showError helper reports failures. It is also forwarded as the last
 * OpenWebPanelAction argument; otherwise all branches behave the same.
 */
public final class WebPanelAction implements ActionSupplier {
    public final int kind;
    public final Context context;
    public final Integer panelId;
    public final ObservableState enabledState;
    public final SingleFlightGate host;
    public final TaskScope scope;
    public final String title;
    public final String url;

    /**
     * Parameter order differs from field order: num becomes panelId, str becomes url and str2
     * becomes title.
     */
    public WebPanelAction(int i, TaskScope coroutineScope, ObservableState mutableState, SingleFlightGate singleFlightGate, Context context, Integer num, String str, String str2) {
        this.kind = i;
        this.panelId = num;
        this.url = str;
        this.context = context;
        this.scope = coroutineScope;
        this.host = singleFlightGate;
        this.enabledState = mutableState;
        this.title = str2;
    }

    @Override // unnamed.ActionSupplier
    public final Object invoke() {
        int i = this.kind;
        UnitResult unit = UnitResult.INSTANCE;
        Integer num = this.panelId;
        Context context = this.context;
        TaskScope coroutineScope = this.scope;
        SingleFlightGate singleFlightGate = this.host;
        // Kinds 0–3 pass their own number on. Any other kind reaches the default branch, which
        // passes 4.
        switch (i) {
            case 0:
                // Both panelId and url are required. If either is null, the web_panel_unavailable
                // message is shown and nothing is launched.
                if (num != null) {
                    String str = this.url;
                    if (str != null) {
                        ObservableState mutableState = this.enabledState;
                        // While enabledState holds true the call does nothing and returns, so no
                        // second launch starts. The launched action receives the same state
                        // object.
                        if (!((Boolean) mutableState.getValue()).booleanValue()) {
                            // The launched action gets the same scope and gate used for error
                            // reporting, plus the title, which may be null.
                            CoordinatorUtils.launch(coroutineScope, null, new OpenWebPanelAction(num, context, this.title, str, mutableState, coroutineScope, singleFlightGate, null, 0), 3);
                            return unit;
                        }
                        return unit;
                    }
                    String string = context.getString(R.string.web_panel_unavailable);
                    // Null-checks the loaded string before it is handed to the error helper.
                    string.getClass();
                    ComposeRow.showError(coroutineScope, singleFlightGate, string);
                    return unit;
                }
                String string2 = context.getString(R.string.web_panel_unavailable);
                string2.getClass();
                ComposeRow.showError(coroutineScope, singleFlightGate, string2);
                return unit;
            case 1:
                if (num != null) {
                    String str2 = this.url;
                    if (str2 != null) {
                        ObservableState mutableState2 = this.enabledState;
                        if (!((Boolean) mutableState2.getValue()).booleanValue()) {
                            CoordinatorUtils.launch(coroutineScope, null, new OpenWebPanelAction(num, context, this.title, str2, mutableState2, coroutineScope, singleFlightGate, null, 1), 3);
                            return unit;
                        }
                        return unit;
                    }
                    String string3 = context.getString(R.string.web_panel_unavailable);
                    string3.getClass();
                    RectFormat.showError(coroutineScope, singleFlightGate, string3);
                    return unit;
                }
                String string4 = context.getString(R.string.web_panel_unavailable);
                string4.getClass();
                RectFormat.showError(coroutineScope, singleFlightGate, string4);
                return unit;
            case 2:
                if (num != null) {
                    String str3 = this.url;
                    if (str3 != null) {
                        ObservableState mutableState3 = this.enabledState;
                        if (!((Boolean) mutableState3.getValue()).booleanValue()) {
                            CoordinatorUtils.launch(coroutineScope, null, new OpenWebPanelAction(num, context, this.title, str3, mutableState3, coroutineScope, singleFlightGate, null, 2), 3);
                            return unit;
                        }
                        return unit;
                    }
                    String string5 = context.getString(R.string.web_panel_unavailable);
                    string5.getClass();
                    JsonUtils.showError(coroutineScope, singleFlightGate, string5);
                    return unit;
                }
                String string6 = context.getString(R.string.web_panel_unavailable);
                string6.getClass();
                JsonUtils.showError(coroutineScope, singleFlightGate, string6);
                return unit;
            case 3:
                if (num != null) {
                    String str4 = this.url;
                    if (str4 != null) {
                        ObservableState mutableState4 = this.enabledState;
                        if (!((Boolean) mutableState4.getValue()).booleanValue()) {
                            CoordinatorUtils.launch(coroutineScope, null, new OpenWebPanelAction(num, context, this.title, str4, mutableState4, coroutineScope, singleFlightGate, null, 3), 3);
                            return unit;
                        }
                        return unit;
                    }
                    String string7 = context.getString(R.string.web_panel_unavailable);
                    string7.getClass();
                    ComposeHelper.showError(coroutineScope, singleFlightGate, string7);
                    return unit;
                }
                String string8 = context.getString(R.string.web_panel_unavailable);
                string8.getClass();
                ComposeHelper.showError(coroutineScope, singleFlightGate, string8);
                return unit;
            default:
                if (num != null) {
                    String str5 = this.url;
                    if (str5 != null) {
                        ObservableState mutableState5 = this.enabledState;
                        if (!((Boolean) mutableState5.getValue()).booleanValue()) {
                            CoordinatorUtils.launch(coroutineScope, null, new OpenWebPanelAction(num, context, this.title, str5, mutableState5, coroutineScope, singleFlightGate, null, 4), 3);
                            return unit;
                        }
                        return unit;
                    }
                    String string9 = context.getString(R.string.web_panel_unavailable);
                    string9.getClass();
                    StringUtils2.showError(coroutineScope, singleFlightGate, string9);
                    return unit;
                }
                String string10 = context.getString(R.string.web_panel_unavailable);
                string10.getClass();
                StringUtils2.showError(coroutineScope, singleFlightGate, string10);
                return unit;
        }
    }
}
