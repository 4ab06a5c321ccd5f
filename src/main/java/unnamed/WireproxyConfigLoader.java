package unnamed;

import android.content.Context;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.MutableState;

import com.android.zdtd.service.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

import java.net.URLEncoder;

/**
 * kind is 1 from the first constructor and 0 from the second. Both take the same fields in
 * different parameter orders, and invoke branches on kind.
 */
public final class WireproxyConfigLoader implements Function1 {
    public final int kind;
    /**
     * Receives the request through sendCommand and is also handed to the ApplyTask.
     */
    public final AppSettingsViewModel listener;

    public final String ownerId;
    public final String baseUrl;
    public final Context context;
    /**
     * Read on each invoke, so the current selection is used; the same state is passed to the
     * ApplyTask.
     */
    public final MutableState server;
    /**
     * Read twice per invoke, once for port resolution and once for the conflict check.
     */
    public final MutableState registry;
    public final CoroutineScope scope;
    public final SnackbarHostState snackHost;
    /**
     * Set to true only once every check has passed; the ApplyTask receives the same state.
     */
    public final MutableState saving;
    public final MutableState applying;
    public final MutableState error;
    public final MutableState result;

    public WireproxyConfigLoader(String ownerId, Context context, AppSettingsViewModel listener, String baseUrl,
            MutableState server, MutableState registry, CoroutineScope scope,
            SnackbarHostState snackHost, MutableState saving, MutableState applying,
            MutableState error, MutableState result) {
        this.kind = 1;
        this.ownerId = ownerId;
        this.context = context;
        this.listener = listener;
        this.baseUrl = baseUrl;
        this.server = server;
        this.registry = registry;
        this.scope = scope;
        this.snackHost = snackHost;
        this.saving = saving;
        this.applying = applying;
        this.error = error;
        this.result = result;
    }

    public WireproxyConfigLoader(
            AppSettingsViewModel listener,
            String ownerId,
            String baseUrl,
            MutableState server,
            MutableState registry,
            MutableState saving,
            Context context,
            MutableState applying,
            MutableState error,
            CoroutineScope scope,
            SnackbarHostState snackHost,
            MutableState result) {
        this.kind = 0;
        this.listener = listener;
        this.ownerId = ownerId;
        this.baseUrl = baseUrl;
        this.server = server;
        this.registry = registry;
        this.saving = saving;
        this.context = context;
        this.applying = applying;
        this.error = error;
        this.scope = scope;
        this.snackHost = snackHost;
        this.result = result;
    }

    @Override
    public final Object invoke(Object p1) {
        try {
            switch (this.kind) {
                case 0: {
                    String bind = (String) p1;
                    // getClass throws NullPointerException on a null bind before any state is
                    // read.
                    bind.getClass();
                    // kind 0 saves as kind 1 does; its apply step (ComposeRow.applyConfig with
                    // ProxyServiceAction kind 0) is not in the build.
                    return new WireproxyConfigLoader(this.ownerId, this.context, this.listener, this.baseUrl, this.server, this.registry,
                            this.scope, this.snackHost, this.saving, this.applying, this.error, this.result).invoke(bind);
                }
                default: {
                    String bind = (String) p1;
                    bind.getClass();
                    MutableState serverState = this.server;
                    ServerEntry entry = (ServerEntry) serverState.getValue();
                    // With no server entry, nothing changes and Unit is returned.
                    if (entry != null) {
                        String serverName = entry.name;
                        // The same key is passed to both resolvePort and findPortOwner.
                        String namespace = StringUtils2.ownerKey(this.ownerId, serverName);
                        WireProxyPortRegistry ports = (WireProxyPortRegistry) this.registry.getValue();
                        Integer num = entry.port;
                        // Servers without a stored port start the search at 1167.
                        int port = StringUtils2.resolvePort(num != null ? num.intValue() : 1167, ports, namespace);
                        // A bind that fails to parse is rebuilt with the resolved port. If blank
                        // holds it becomes defaultBind(port); otherwise withPort merges the port
                        // in. It is parsed again below and may still fail.
                        if (StringUtils2.parseBind(bind) == null) {
                            if (StringsKt.isBlank(bind)) {
                                bind = StringUtils2.defaultBind(port);
                            } else {
                                bind = StringUtils2.withPort(bind, port);
                            }
                        }
                        HostPort hostPort = StringUtils2.parseBind(bind);
                        Context context = this.context;
                        CoroutineScope scope2 = this.scope;
                        SnackbarHostState snackHost2 = this.snackHost;
                        if (hostPort == null) {
                            MessageHelper.showMessage(scope2, snackHost2, context.getString(R.string.wireproxy_socks5_bind_missing));
                        } else {
                            int bindPort = hostPort.port;
                            if (!Intrinsics.areEqual(hostPort.host, "127.0.0.1")) {
                                MessageHelper.showMessage(scope2, snackHost2, context.getString(R.string.wireproxy_socks5_bind_host_invalid));
                                return Unit.INSTANCE;
                            }
                            // The registry is read again here rather than reusing ports, so
                            // changes made since resolution are seen.
                            String conflict = StringUtils2.findPortOwner(bindPort, (WireProxyPortRegistry) this.registry.getValue(), namespace);
                            if (conflict != null) {
                                MessageHelper.showMessage(scope2, snackHost2, context.getString(R.string.wireproxy_port_conflict_fmt, Integer.valueOf(bindPort), conflict));
                                return Unit.INSTANCE;
                            }
                            Boolean trueValue = Boolean.TRUE;
                            MutableState isSaving2 = this.saving;
                            // A refused bind returns before this point, so it never sets saving.
                            isSaving2.setValue(trueValue);
                            // The name is URL-encoded so that it forms one path segment; for
                            // example, the name "a b" gives baseUrl + "/servers/a+b/config".
                            String encoded = URLEncoder.encode(serverName, "UTF-8");
                            String url = this.baseUrl + "/servers/" + encoded + "/config";
                            AppSettingsViewModel appSettingsViewModel2 = this.listener;
                            ApplyTask task = new ApplyTask(context, isSaving2, serverState, appSettingsViewModel2, this.baseUrl, this.applying,
                                    this.error, this.result, scope2, snackHost2);
                            // sendCommand gets the URL, the bind text (possibly rebuilt) and the
                            // task.
                            appSettingsViewModel2.sendCommand(url, bind, task);
                        }
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable th) {
            // Any throwable, including URLEncoder's checked exception, leaves invoke unwrapped.
            throw rethrow(th);
        }
    }

    // Rethrows checked exceptions (from URLEncoder) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
