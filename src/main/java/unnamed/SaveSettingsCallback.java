/*
 * Handles the Boolean outcome of a settings save. On failure it writes $showErrorOnFailure into
 * the saved-flag state and shows the localized save_failed text through ComposeButton.Q, using the
 * stored scope and gate. On success it stores the update object in the JSON state, puts its text
 * form in the text state, and refreshes the view model's programs.
 */
package unnamed;

import android.content.Context;

import com.android.zdtd.service.R;

import org.json.JSONObject;

public final class SaveSettingsCallback implements co0 {
    public final t73 this$0;
    public final Context $context;
    public final boolean $showErrorOnFailure;
    public final JSONObject $update;
    public final SingleFlightGate $errorSink$delegate;
    public final p60 $scope;
    public final ll1 $jsonState$delegate;
    public final ll1 $textState;
    public final ll1 $savedFlag$delegate;

    public SaveSettingsCallback(boolean showErrorOnFailure, Context context, JSONObject jSONObject, t73 viewModel, ll1 mutableState, p60 coroutineScope, SingleFlightGate singleFlightGate, ll1 mutableState2, ll1 mutableState3) {
        this.$showErrorOnFailure = showErrorOnFailure;
        this.$context = context;
        this.$update = jSONObject;
        this.this$0 = viewModel;
        this.$savedFlag$delegate = mutableState;
        this.$scope = coroutineScope;
        this.$errorSink$delegate = singleFlightGate;
        this.$jsonState$delegate = mutableState2;
        this.$textState = mutableState3;
    }

    @Override
    public final Object i(Object obj) {
        // The argument must be a non-null Boolean; null would throw on unboxing.
        if (!((Boolean)obj).booleanValue()) {
            Boolean previous = this.$showErrorOnFailure;
            this.$savedFlag$delegate.setValue(previous);
            String string = this.$context.getString(R.string.save_failed);
            string.getClass();
            ComposeButton.Q(this.$scope, this.$errorSink$delegate, string);
        } else {
            this.$jsonState$delegate.setValue(this.$update);
            String string2 = this.$update.toString();
            // JSONObject.toString gives compact JSON text with no added whitespace.
            this.$textState.setValue(string2);
            ((AppSettingsViewModel) this.this$0).refreshPrograms();
        }
        return p03.a;
    }
}
