/*
 * Handles one of three jobs chosen by kind. Kind 0 is called with two strings: it parses the
 * second into a profile, picks a port against the group's existing profiles, sets visibleState to
 * false and asks the view model to create the profile. If parsing fails, it shows a formatted
 * error in the snackbar instead. Kinds 1 and 2 are composable bodies called with a Composer and
 * flags; each remembers an ImportTask keyed on its inputs and draws a TextButton that runs it. The
 * constructors put different types into the same Object fields, so each case's casts depend on
 * which constructor set kind.
 */
package unnamed;

import android.content.Context;

import com.android.zdtd.service.R;

import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Kind 0 handles a parsed sing-box import. Kinds 1 and 2 render a TextButton that launches an
 * ImportTask.
 */
public final class SingBoxImporter implements Function2 {
    /**
     * Set by the constructor: 0 by the SingSetting one, 1 by the String one and 2 by the Context
     * one; any value other than 0 or 1 takes the last branch.
     */
    public final int kind;
    /**
     * Holds the group for kind 0 and the name string for kinds 1 and 2.
     */
    public final Object subject;
    /**
     * Holds the view model for kind 0 and the second string for kinds 1 and 2.
     */
    public final Object client;
    public final CoroutineScope scope;
    public final SnackbarHostState messageHost;
    /**
     * Holds the Android context for kinds 0 and 2 and the third string for kind 1.
     */
    public final Object context;
    /**
     * Holds the first state for kind 0, the Set for kind 1 and a MutableState for kind 2.
     */
    public final Object extra;
    /**
     * Holds the second state for kind 0, the fourth string for kind 1 and the Set for kind 2.
     */
    public final Object option;
    /**
     * Holds the third state for kind 0, a one-argument callback for kind 1 and a two-argument
     * callback for kind 2.
     */
    public final Object callback;
    /**
     * Kind 0 sets this to false before the profile is created; kinds 1 and 2 hand it to their
     * ImportTask.
     */
    public final MutableState visibleState;

    public SingBoxImporter(CoroutineScope scope, Function1 callback, MutableState visibleState, SnackbarHostState messageHost, String subject, String client,
            String context, String option, Set extra) {
        this.kind = 1;
        this.subject = subject;
        this.client = client;
        this.scope = scope;
        this.messageHost = messageHost;
        this.context = context;
        this.extra = extra;
        this.option = option;
        this.callback = callback;
        this.visibleState = visibleState;
    }

    /**
     * Unlike kind 1, extra holds a MutableState here and option holds the Set.
     */
    public SingBoxImporter(CoroutineScope scope, Function2 callback, MutableState visibleState, MutableState extra, SnackbarHostState messageHost, Context context,
            String subject, String client, Set option) {
        this.kind = 2;
        this.subject = subject;
        this.context = context;
        this.scope = scope;
        this.messageHost = messageHost;
        this.client = client;
        this.option = option;
        this.callback = callback;
        this.visibleState = visibleState;
        this.extra = extra;
    }

    public SingBoxImporter(SingSetting subject, AppSettingsViewModel client, Context context, CoroutineScope scope, SnackbarHostState messageHost,
            MutableState visibleState, MutableState extra, MutableState option, MutableState callback) {
        this.kind = 0;
        this.subject = subject;
        this.client = client;
        this.context = context;
        this.scope = scope;
        this.messageHost = messageHost;
        this.visibleState = visibleState;
        this.extra = extra;
        this.option = option;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                SingSetting group = (SingSetting) this.subject;
                AppSettingsViewModel api = (AppSettingsViewModel) this.client;
                Context appContext = (Context) this.context;
                MutableState firstState = (MutableState) this.extra;
                MutableState secondState = (MutableState) this.option;
                MutableState thirdState = (MutableState) this.callback;
                // arg1 goes to createProfile as it is, while arg2 is the text that gets parsed.
                String result = (String) arg1;
                String result5 = (String) arg2;
                List profiles = group.profiles;
                // The starting port comes from freePort for 2080 and this group's profiles;
                // parsing uses it, and it stays unless the parsed text names its own port.
                int obj9 = SingBoxHelpers.freePort(2080, profiles);
                Object value7;
                // A parse failure is captured as a Result.Failure, whose exception is the Throwable;
                // null on success.
                try {
                    value7 = SingBoxHelpers.parseImport(result5, obj9);
                } catch (Throwable th) {
                    value7 = ResultKt.createFailure(th);
                }
                Throwable e = value7 instanceof Result.Failure ? ((Result.Failure) value7).exception : null;
                if (e == null) {
                    String parsed = (String) value7;
                    Ref.ObjectRef nameRef = new Ref.ObjectRef();
                    String suggestedName = parsed;
                    nameRef.element = suggestedName;
                    // configPort reads a port from the parsed text; when it returns null the
                    // lookup is skipped and the starting port stays.
                    Integer value6 = SingBoxHelpers.configPort(suggestedName);
                    lookup: {
                        if (value6 != null) {
                            // With no profiles the loop is skipped and the config's own port is
                            // used as it is.
                            if (!profiles.isEmpty()) {
                                Iterator iterator = profiles.iterator();
                                while (iterator.hasNext()) {
                                    Integer existing = ((ProfileEntry) iterator.next()).port;
                                    int obj12 = value6;
                                    // Only the first profile with the same port counts; for
                                    // example, if the config asks for 7890 and a profile already
                                    // uses 7890, the port becomes freePort(7890, profiles) and the
                                    // name is rewritten.
                                    if (existing != null && existing.intValue() == obj12) {
                                        // The id is already taken: pick another and rename accordingly.
                                        obj9 = SingBoxHelpers.freePort(value6, profiles);
                                        String renamed = SingBoxHelpers.withPort((String) nameRef.element, obj9);
                                        // If withPort returns null, the current name is
                                        // kept.
                                        nameRef.element = renamed == null ? (String) nameRef.element : renamed;
                                        // Leaving the block here keeps the assignment below from
                                        // replacing the new port with the clashing one.
                                        break lookup;
                                    }
                                }
                            }
                            // This is reached only when no profile uses the config's port, so that
                            // port is kept; for example, 7890 with profiles on 2080 and 2081 stays
                            // 7890.
                            obj9 = value6;
                        }
                    }
                    // The visible state is cleared before the request; whether creation succeeds
                    // is left to SaveCallback.
                    this.visibleState.setValue(Boolean.FALSE);
                    // SaveCallback gets the final name holder, the chosen port, the group and the
                    // three states.
                    SaveCallback saveCallback = new SaveCallback(appContext, api, nameRef, this.scope,
                            this.messageHost, firstState, secondState, thirdState, group, obj9);
                    ((AppSettingsViewModel) api).createProfile("sing-box", result, saveCallback);
                } else {
                    // A null exception message falls back to the generic parse-error string, which
                    // is then formatted into the import-failed text.
                    String message = e.getMessage();
                    if (message == null) {
                        message = appContext.getString(R.string.singbox_parse_error);
                    }
                    String text = appContext.getString(R.string.singbox_import_failed_fmt, message);
                    // The text is shown through the stored scope and snackbar host, and no profile
                    // is created on this path.
                    SingBoxHelpers.showMessage(this.scope, this.messageHost, text);
                }
                return unit;
            }
            case 1: {
                String name = (String) this.subject;
                String second = (String) this.client;
                String third = (String) this.context;
                Set set = (Set) this.extra;
                String fourth = (String) this.option;
                Function1 onDone = (Function1) this.callback;
                Composer composer = (Composer) arg1;
                int flags = (Integer) arg2;
                // (flags & 3) equals 2 only when bit 1 is set and bit 0 is clear, the one value
                // that can let the composer skip; flags 0, 1 or 3 run the body.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    CoroutineScope scope = this.scope;
                    SnackbarHostState messageHost = this.messageHost;
                    // Every input the task captures is a key, and scope and set are compared by
                    // identity. They are joined with | so each changed call runs and keeps its
                    // slot, and any difference rebuilds the task.
                    boolean changed = composer.changed(name) | composer.changed(second) | composer.changedInstance(scope)
                            | composer.changed(messageHost) | composer.changed(third) | composer.changedInstance(set) | composer.changed(fourth)
                            | composer.changed(onDone);
                    Object value5 = composer.rememberedValue();
                    if (changed || value5 == empty) {
                        ImportTask task = new ImportTask(scope, onDone, this.visibleState, messageHost, name, second,
                                third, fourth, set);
                        composer.updateRememberedValue(task);
                        value5 = task;
                    }
                    // The button is enabled only when the name has non-blank text; mask 506 leaves
                    // that argument in effect and defaults the other optional ones.
                    ButtonKt.TextButton((Function0) value5, null, !StringsKt.isBlank(name), null, null, null, null, null, null,
                            (Function3) ComposableLambdaKt.rememberComposableLambda(-1083541329, false, new ScreenContentLambda(24), composer, 54), composer, 805306368, 506);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                String name = (String) this.subject;
                Context appContext = (Context) this.context;
                String second = (String) this.client;
                Set set = (Set) this.option;
                Function2 onDone = (Function2) this.callback;
                MutableState state = (MutableState) this.extra;
                Composer composer = (Composer) arg1;
                int flags = (Integer) arg2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    CoroutineScope scope = this.scope;
                    SnackbarHostState messageHost = this.messageHost;
                    // The MutableState in extra is not a change key here.
                    boolean changed = composer.changed(name) | composer.changedInstance(appContext) | composer.changedInstance(scope)
                            | composer.changed(messageHost) | composer.changed(second) | composer.changedInstance(set) | composer.changed(onDone);
                    // Context, scope and set are compared by identity through changedInstance, and
                    // the other keys through changed.
                    Object tmp15 = composer.rememberedValue();
                    if (changed || tmp15 == empty) {
                        // This overload receives the state from extra next to visibleState, in a
                        // different argument order from kind 1.
                        ImportTask task = new ImportTask(scope, onDone, this.visibleState, state, messageHost,
                                appContext, name, second, set);
                        composer.updateRememberedValue(task);
                        tmp15 = task;
                    }
                    // false is passed for enabled, but mask 510 also marks that argument as
                    // defaulted, unlike kind 1's 506.
                    ButtonKt.TextButton((Function0) tmp15, null, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(1418346722, false, new ScreenContentLambda(1), composer, 54), composer, 805306368,
                            510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
