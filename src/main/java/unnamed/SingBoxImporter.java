package unnamed;

import android.content.Context;

import com.android.zdtd.service.R;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Kind 0 handles a parsed sing-box import. Kinds 1 and 2 render an xm.f control that launches an
 * ImportTask.
 */
public final class SingBoxImporter implements go0 {
    public final int kind;
    public final Object subject;
    public final Object client;
    public final p60 scope;
    public final uj2 messageHost;
    public final Object context;
    public final Object extra;
    public final Object option;
    public final Object callback;
    public final ll1 visibleState;

    public SingBoxImporter(p60 scope, co0 callback, ll1 visibleState, uj2 messageHost, String subject, String client,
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
     * Unlike kind 1, extra holds an ll1 here and option holds the Set.
     */
    public SingBoxImporter(p60 scope, go0 callback, ll1 visibleState, ll1 extra, uj2 messageHost, Context context,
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

    public SingBoxImporter(ProfileGroup subject, ApiClient client, Context context, p60 scope, uj2 messageHost,
            ll1 visibleState, ll1 extra, ll1 option, ll1 callback) {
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
    public final Object h(Object arg1, Object arg2) {
        ft empty = t20.a;
        p03 unit = p03.a;
        switch (this.kind) {
            case 0: {
                ProfileGroup group = (ProfileGroup) this.subject;
                ApiClient api = (ApiClient) this.client;
                Context appContext = (Context) this.context;
                ll1 firstState = (ll1) this.extra;
                ll1 secondState = (ll1) this.option;
                ll1 thirdState = (ll1) this.callback;
                String result = (String) arg1;
                String result5 = (String) arg2;
                List profiles = group.profiles;
                // This index, derived from 2080, is used when the suggested name yields no id.
                int obj9 = UiUtils.findIndex(2080, profiles);
                Object value7;
                // A parse failure is captured as e82. f82.a returns the Throwable, or null on
                // success.
                try {
                    value7 = IntUtils.parse(result5, obj9);
                } catch (Throwable th) {
                    value7 = new e82(th);
                }
                Throwable e = f82.a(value7);
                if (e == null) {
                    ImportResult parsed = (ImportResult) value7;
                    n62 nameRef = new n62();
                    String suggestedName = parsed.suggestedName;
                    nameRef.g = suggestedName;
                    // A free parsed id is used as-is. A taken id goes through findIndex and
                    // triggers a rename. A null id keeps the 2080-based index. For example, with
                    // ids 3 and 5, an id of 4 gives 4, and an id of 5 gives findIndex(5,
                    // profiles).
                    Integer value6 = UiUtils.parseId(suggestedName);
                    lookup: {
                        if (value6 != null) {
                            if (!profiles.isEmpty()) {
                                Iterator iterator = profiles.iterator();
                                while (iterator.hasNext()) {
                                    Integer existing = ((ProfileEntry) iterator.next()).id;
                                    int obj12 = value6;
                                    if (existing != null && existing.intValue() == obj12) {
                                        // The id is already taken: pick another and rename accordingly.
                                        obj9 = UiUtils.findIndex(value6, profiles);
                                        String renamed = UiUtils.renameForIndex((String) nameRef.g, obj9);
                                        // If renameForIndex returns null, the current name is
                                        // kept.
                                        nameRef.g = renamed == null ? (String) nameRef.g : renamed;
                                        break lookup;
                                    }
                                }
                            }
                            obj9 = value6;
                        }
                    }
                    // The visibility flag is cleared before the config request starts. The failure
                    // branch leaves it unchanged.
                    this.visibleState.setValue(Boolean.FALSE);
                    SaveCallback saveCallback = new SaveCallback(appContext, api, nameRef, this.scope,
                            this.messageHost, firstState, secondState, thirdState, group, obj9);
                    ((ServiceBridge) api).startSingBoxConfig("sing-box", result, saveCallback);
                } else {
                    // A null message falls back to the parse-error string before it is formatted.
                    String message = e.getMessage();
                    if (message == null) {
                        message = appContext.getString(R.string.singbox_parse_error);
                    }
                    String text = appContext.getString(R.string.singbox_import_failed_fmt, message);
                    UiUtils.showMessage(this.scope, this.messageHost, text);
                }
                return unit;
            }
            case 1: {
                String name = (String) this.subject;
                String second = (String) this.client;
                String third = (String) this.context;
                Set set = (Set) this.extra;
                String fourth = (String) this.option;
                co0 onDone = (co0) this.callback;
                zo0 composer = (zo0) arg1;
                int flags = (Integer) arg2;
                if (composer.T(flags & 1, (flags & 3) != 2)) {
                    p60 scope = this.scope;
                    uj2 messageHost = this.messageHost;
                    // The task is rebuilt when any input changes. visibleState is not one of the
                    // keys.
                    boolean changed = composer.g(name) | composer.g(second) | composer.i(scope)
                            | composer.g(messageHost) | composer.g(third) | composer.i(set) | composer.g(fourth)
                            | composer.g(onDone);
                    Object value5 = composer.Q();
                    if (changed || value5 == empty) {
                        ImportTask task = new ImportTask(scope, onDone, this.visibleState, messageHost, name, second,
                                third, fourth, set);
                        composer.m0(task);
                        value5 = task;
                    }
                    // The third argument is true only for a non-blank name. Kind 2 always passes
                    // false there.
                    xm.f((rn0) value5, null, !ao2.h0(name), null, null, null, null, null, null,
                            UiHelpers.DEFAULT_STYLE, composer, 805306368, 506);
                } else {
                    composer.W();
                }
                return unit;
            }
            default: {
                String name = (String) this.subject;
                Context appContext = (Context) this.context;
                String second = (String) this.client;
                Set set = (Set) this.option;
                go0 onDone = (go0) this.callback;
                ll1 state = (ll1) this.extra;
                zo0 composer = (zo0) arg1;
                int flags = (Integer) arg2;
                if (composer.T(flags & 1, (flags & 3) != 2)) {
                    p60 scope = this.scope;
                    uj2 messageHost = this.messageHost;
                    // The ll1 in extra is not a change key here.
                    boolean changed = composer.g(name) | composer.i(appContext) | composer.i(scope)
                            | composer.g(messageHost) | composer.g(second) | composer.i(set) | composer.g(onDone);
                    Object tmp15 = composer.Q();
                    if (changed || tmp15 == empty) {
                        ImportTask task = new ImportTask(scope, onDone, this.visibleState, state, messageHost,
                                appContext, name, second, set);
                        composer.m0(task);
                        tmp15 = task;
                    }
                    xm.f((rn0) tmp15, null, false, null, null, null, null, null, null, ny0.f1, composer, 805306368,
                            510);
                } else {
                    composer.W();
                }
                return unit;
            }
        }
    }
}
