/*
 * Starts one of five programs for a profile name through the controller. Each mode clears the
 * loading flag, then builds a VpnStartCallback that carries the scope, context, controller, item
 * list, listener, snackbar state and an index. It then asks the controller to run the action for
 * that mode's program string. The controller is cast to AppSettingsViewModel when invoked, so a
 * ZdtdActions of another class fails at that point, not at construction.
 */
package unnamed;

import android.content.Context;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.MutableState;

import com.android.zdtd.service.ZdtdActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

public final class VpnBackendLauncher implements Function1 {

	public final ZdtdActions vpnController;
	public final MutableState loading;
	public final CoroutineScope callbacks;
	public final Context context;
	public final List items;
	public final Function2 listener;
	public final SnackbarHostState settings;
	public final int mode;

	public VpnBackendLauncher(ZdtdActions vpnController, MutableState loading, CoroutineScope callbacks, Context context, List items, Function2 listener, SnackbarHostState settings, int mode) {
		this.mode = mode;
		this.vpnController = vpnController;
		this.loading = loading;
		this.callbacks = callbacks;
		this.context = context;
		this.items = items;
		this.listener = listener;
		this.settings = settings;
	}

	@Override
	public final Object invoke(Object value) {
		Unit done = Unit.INSTANCE;
		// The cast happens before the switch, so every mode needs a String or null argument.
		String name = (String) value;
		switch (this.mode) {
			case 0 -> {
				// Loading is cleared before the action is requested, so it is already false even
				// if runProgramAction throws.
				this.loading.setValue(false);
				// Here the callback index equals this.mode, which holds for modes 0 to 3.
				VpnStartCallback callback = new VpnStartCallback(this.callbacks, this.context, this.vpnController, this.items, this.listener, this.settings, 0);
				((AppSettingsViewModel) this.vpnController).runProgramAction("amneziawg", name, callback);
				return done;
			}
			case 1 -> {
				this.loading.setValue(false);
				VpnStartCallback callback = new VpnStartCallback(this.callbacks, this.context, this.vpnController, this.items, this.listener, this.settings, 1);
				((AppSettingsViewModel) this.vpnController).runProgramAction("mihomo", name, callback);
				return done;
			}
			case 2 -> {
				this.loading.setValue(false);
				VpnStartCallback callback = new VpnStartCallback(this.callbacks, this.context, this.vpnController, this.items, this.listener, this.settings, 2);
				((AppSettingsViewModel) this.vpnController).runProgramAction("myvpn", name, callback);
				return done;
			}
			case 3 -> {
				this.loading.setValue(false);
				VpnStartCallback callback = new VpnStartCallback(this.callbacks, this.context, this.vpnController, this.items, this.listener, this.settings, 3);
				((AppSettingsViewModel) this.vpnController).runProgramAction("openvpn", name, callback);
				return done;
			}
			default -> {
				this.loading.setValue(false);
				// Any mode outside 0 to 3 passes index 4 to the callback, so mode 7, for example,
				// still gives the callback 4.
				VpnStartCallback callback = new VpnStartCallback(this.callbacks, this.context, this.vpnController, this.items, this.listener, this.settings, 4);
				((AppSettingsViewModel) this.vpnController).runProgramAction("tun2socks", name, callback);
				return done;
			}
		}
	}
}
