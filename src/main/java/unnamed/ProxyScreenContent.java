/*
 * Composable content for a proxy editor's confirm button, in two variants chosen by which
 * constructor ran. Each variant remembers a ProxyContentAction built from the draft text, existing
 * titles, context, coroutine scope, snackbar host, action callback and state. That action is the
 * click handler passed to ButtonMarker.text, and it is rebuilt only when one of the captured
 * inputs changes. The two kinds call different ProxyContentAction constructors, told apart by
 * parameter order.
 */
package unnamed;

import android.content.Context;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

import java.util.Set;

public final class ProxyScreenContent implements Function2 {
    public final int kind;
    public final Context context;
    /**
     * Titles already in use, handed to the action unchanged; this class only watches the instance
     * for changes.
     */
    public final Set existingTitles;
    public final SnackbarHostState host;
    public final String initialDraft;
    public final Function1 onAction;
    /**
     * Passed to the action but not part of the change checks, so swapping this object alone does
     * not rebuild the remembered action.
     */
    public final MutableState state;
    public final CoroutineScope scope;

    /**
     * Kind 0 constructor, with context before the title set. Both constructors fill the same
     * fields; only kind and parameter order differ.
     */
    public ProxyScreenContent(String str, Context context, CoroutineScope coroutineScope, SnackbarHostState snackHost, Set set, Function1 function1, MutableState mutableState) {
        this.kind = 0;
        this.initialDraft = str;
        this.context = context;
        this.scope = coroutineScope;
        this.host = snackHost;
        this.existingTitles = set;
        this.onAction = function1;
        this.state = mutableState;
    }

    /**
     * Kind 1 constructor; Java tells it apart from kind 0's only by the order of its parameters.
     */
    public ProxyScreenContent(String str, Set set, Context context, CoroutineScope coroutineScope, SnackbarHostState snackHost, Function1 function1, MutableState mutableState) {
        this.kind = 1;
        this.initialDraft = str;
        this.existingTitles = set;
        this.context = context;
        this.scope = coroutineScope;
        this.host = snackHost;
        this.onAction = function1;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        // Composer's empty sentinel: a remembered slot equal to it has never been written.
        Object colors = Composer.Companion.getEmpty();
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Reads the low two bits of the changed flags. With flags 2 the first argument is
                // false and the second 0, the case in which the composer may skip; with flags 3
                // bit 0 is set.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    String str = this.initialDraft;
                    // Each captured input is compared with the value recorded on the last pass.
                    // The non-short-circuit | makes every changed call run, so the slots stay in
                    // step.
                    boolean changed = composer.changed(str);
                    Context context = this.context;
                    boolean changed2 = changed | composer.changedInstance(context);
                    CoroutineScope coroutineScope = this.scope;
                    boolean changed3 = changed2 | composer.changedInstance(coroutineScope);
                    SnackbarHostState snackHost = this.host;
                    boolean changed4 = changed3 | composer.changed(snackHost);
                    Set set = this.existingTitles;
                    boolean changed5 = changed4 | composer.changedInstance(set);
                    Function1 function1 = this.onAction;
                    boolean changed6 = changed5 | composer.changed(function1);
                    Object rememberedValue = composer.rememberedValue();
                    // A new action is built when any input changed or nothing is remembered yet,
                    // so the click handler does not keep stale values.
                    if (changed6 || rememberedValue == colors) {
                        rememberedValue = new ProxyContentAction(str, context, set, function1, this.state, coroutineScope, snackHost);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // The third argument is true only when the draft is not blank. The button's
                    // label is Create.
                    ButtonMarker.text((Function0) rememberedValue, !StringsKt.isBlank(str), StringUtils2.createButtonLabel, composer, 0);
                } else {
                    // Skipping leaves the button emitted on the last pass in place.
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                // Same skip test as kind 0. The change checks follow kind 1's constructor order,
                // and that order must stay the same on every pass.
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    String str2 = this.initialDraft;
                    boolean changed7 = composer2.changed(str2);
                    Set set2 = this.existingTitles;
                    boolean changed8 = changed7 | composer2.changedInstance(set2);
                    Context context2 = this.context;
                    boolean changed9 = changed8 | composer2.changedInstance(context2);
                    CoroutineScope coroutineScope2 = this.scope;
                    boolean changed10 = changed9 | composer2.changedInstance(coroutineScope2);
                    SnackbarHostState snackHost2 = this.host;
                    boolean changed11 = changed10 | composer2.changed(snackHost2);
                    Function1 function12 = this.onAction;
                    boolean changed12 = changed11 | composer2.changed(function12);
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (changed12 || rememberedValue2 == colors) {
                        // Uses the kind 1 ProxyContentAction constructor, with the title set
                        // before context.
                        rememberedValue2 = new ProxyContentAction(str2, set2, context2, function12, this.state, coroutineScope2, snackHost2);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    // Kind 1's mask leaves enabled at its default, true. Its label is
                    // Save.
                    ButtonMarker.text((Function0) rememberedValue2, true, StringUtils2.saveButtonLabel, composer2, 0);
                } else {
                    // As in kind 0, a skip keeps the previously emitted Save button.
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
