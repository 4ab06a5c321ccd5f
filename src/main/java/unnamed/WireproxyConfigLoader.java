package unnamed;

import android.content.Context;

import com.android.zdtd.service.R;

import java.net.URLEncoder;

/**
 * kind is 1 from the first constructor and 0 from the second. Both take the same fields in
 * different parameter orders, and i branches on kind.
 */
public final class WireproxyConfigLoader implements co0 {
    public final int kind;
    public final ActionListener listener;

    public final String ownerId;
    public final String baseUrl;
    public final Context context;
    public final ll1 server;
    public final ll1 registry;
    public final p60 scope;
    public final SingleFlightGate gate;
    public final ll1 saving;
    public final ll1 applying;
    public final ll1 error;
    public final ll1 result;

    public WireproxyConfigLoader(String ownerId, Context context, ActionListener listener, String baseUrl,
            ll1 server, ll1 registry, p60 scope,
            SingleFlightGate gate, ll1 saving, ll1 applying,
            ll1 error, ll1 result) {
        this.kind = 1;
        this.ownerId = ownerId;
        this.context = context;
        this.listener = listener;
        this.baseUrl = baseUrl;
        this.server = server;
        this.registry = registry;
        this.scope = scope;
        this.gate = gate;
        this.saving = saving;
        this.applying = applying;
        this.error = error;
        this.result = result;
    }

    public WireproxyConfigLoader(
            ActionListener listener,
            String ownerId,
            String baseUrl,
            ll1 server,
            ll1 registry,
            ll1 saving,
            Context context,
            ll1 applying,
            ll1 error,
            p60 scope,
            SingleFlightGate gate,
            ll1 result) {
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
        this.gate = gate;
        this.result = result;
    }

    @Override
    public final Object i(Object p1) {
        try {
            switch (this.kind) {
                case 0: {
                    String bind = (String) p1;
                    // A null bind throws NullPointerException here, before any state is touched.
                    // The same holds at the matching line in the other branch.
                    bind.getClass();
                    ActionListener appSettingsViewModel = this.listener;
                    ProxyServiceAction action = new ProxyServiceAction(appSettingsViewModel, this.ownerId, 0);
                    // kind 0 hands every field to ComposeRow.applyConfig, along with a
                    // ProxyServiceAction built from listener and ownerId.
                    ComposeRow.applyConfig(appSettingsViewModel, this.baseUrl, this.server, this.registry, this.saving, this.context, this.applying,
                            this.error, this.scope, this.gate, this.result, bind, action, null, 20480);
                    return p03.a;
                }
                default: {
                    String bind = (String) p1;
                    bind.getClass();
                    ll1 serverState = this.server;
                    ServerEntry entry = (ServerEntry) serverState.getValue();
                    // With no server entry, nothing changes and p03.a is returned.
                    if (entry != null) {
                        String serverName = entry.name;
                        String namespace = StringUtils2.ownerKey(this.ownerId, serverName);
                        PortRegistry ports = (PortRegistry) this.registry.getValue();
                        Integer num = entry.socksPort;
                        // Servers without a stored port start the search at 1167.
                        int port = StringUtils2.resolvePort(num != null ? num.intValue() : 1167, ports, namespace);
                        // A bind that fails to parse is rebuilt with the resolved port. If h0
                        // holds it becomes defaultBind(port); otherwise withPort merges the port
                        // in. It is parsed again below and may still fail.
                        if (StringUtils2.parseBind(bind) == null) {
                            if (StringUtils.h0(bind)) {
                                bind = StringUtils2.defaultBind(port);
                            } else {
                                bind = StringUtils2.withPort(bind, port);
                            }
                        }
                        HostPort hostPort = StringUtils2.parseBind(bind);
                        Context context = this.context;
                        p60 scope2 = this.scope;
                        SingleFlightGate gate2 = this.gate;
                        if (hostPort == null) {
                            StringUtils2.showMessage(scope2, gate2, context.getString(R.string.wireproxy_socks5_bind_missing));
                        } else {
                            int bindPort = hostPort.port;
                            if (!StringUtils2.x(hostPort.host, "127.0.0.1")) {
                                StringUtils2.showMessage(scope2, gate2, context.getString(R.string.wireproxy_socks5_bind_host_invalid));
                                return p03.a;
                            }
                            // A non-null owner stops the save. The message shows both the port and
                            // that owner.
                            String conflict = StringUtils2.findPortOwner(bindPort, (PortRegistry) this.registry.getValue(), namespace);
                            if (conflict != null) {
                                StringUtils2.showMessage(scope2, gate2, context.getString(R.string.wireproxy_port_conflict_fmt, Integer.valueOf(bindPort), conflict));
                                return p03.a;
                            }
                            Boolean trueValue = Boolean.TRUE;
                            ll1 isSaving2 = this.saving;
                            // saving is set only after every check above has passed, so a rejected
                            // bind never sets it.
                            isSaving2.setValue(trueValue);
                            // Encoding keeps the name inside one path segment: "a/b" becomes
                            // "a%2Fb" and "my server" becomes "my+server".
                            String encoded = URLEncoder.encode(serverName, "UTF-8");
                            String url = this.baseUrl + "/servers/" + encoded + "/config";
                            ActionListener appSettingsViewModel2 = this.listener;
                            ApplyTask task = new ApplyTask(context, isSaving2, serverState, appSettingsViewModel2, this.baseUrl, this.applying,
                                    this.error, this.result, scope2, gate2);
                            ((AppSettingsViewModel) appSettingsViewModel2).sendCommand(url, bind, task);
                        }
                    }
                    return p03.a;
                }
            }
        } catch (Throwable th) {
            // Any throwable, including URLEncoder's checked exception, leaves i unwrapped.
            throw rethrow(th);
        }
    }

    // Rethrows checked exceptions (from URLEncoder) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
