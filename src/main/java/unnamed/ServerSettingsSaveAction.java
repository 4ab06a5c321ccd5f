/*
 * Handles the outcome of a save attempt for a server's settings. On failure it shows the
 * save_failed message and refreshes the server list. On success it looks up the server by name in
 * serversState, builds a JSON object with the enabled flag and port, and applies it to the
 * server's settings path. A SingboxImportContinuation built from the same captured states handles
 * the follow-up.
 */
package unnamed;

import android.content.Context;

import com.android.zdtd.service.R;

import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class ServerSettingsSaveAction implements Function1 {
   public final Context context;
   public final int port;
   public final AppSettingsViewModel host;
   public final String basePath;
   public final String serverId;
   public final CoroutineScope scope;
   public final SnackbarHostState snackbarHostState;
   public final MutableState enabledState;
   public final MutableState serversState;
   public final Program serverLookup;
   public final MutableState saveState;
   public final MutableState resultState;
   public final String serverName;
   public final String serverToken;

   public ServerSettingsSaveAction(int port, Program serverLookup, CoroutineScope scope, MutableState enabledState, MutableState serversState, MutableState saveState, MutableState resultState, SnackbarHostState snackbarHostState, AppSettingsViewModel host, Context context, String basePath, String serverId, String serverName, String serverToken) {
      this.context = context;
      this.port = port;
      this.host = host;
      this.basePath = basePath;
      this.serverId = serverId;
      this.scope = scope;
      this.snackbarHostState = snackbarHostState;
      this.enabledState = enabledState;
      this.serversState = serversState;
      this.serverLookup = serverLookup;
      this.saveState = saveState;
      this.resultState = resultState;
      this.serverName = serverName;
      this.serverToken = serverToken;
   }

   @Override
   public final Object invoke(Object value) {
      try {
         boolean saved = (Boolean) value;
         Context context = this.context;
         AppSettingsViewModel host = this.host;
         String basePath = this.basePath;
         CoroutineScope scope = this.scope;
         SnackbarHostState snackbarHostState = this.snackbarHostState;
         MutableState enabledState = this.enabledState;
         MutableState serversState = this.serversState;
         if (saved) {
            // Performs a linear search for the first server whose name equals serverName. found is
            // left null when the list is exhausted.
            Iterator iterator = ((List) serversState.getValue()).iterator();
            String serverName;
            Object found;
            do {
               boolean hasNext = iterator.hasNext();
               serverName = this.serverName;
               if (!hasNext) {
                  found = null;
                  break;
               }

               found = iterator.next();
            } while (!Intrinsics.areEqual(((SingBoxServerUi) found).name, serverName));

            SingBoxServerUi server = (SingBoxServerUi) found;
            // An unknown server name defaults enabled to true. For example, port 8080 with a
            // disabled match yields {"enabled":false,"port":8080}.
            JSONObject json = new JSONObject().put("enabled", server != null ? server.enabled : true);
            int port = this.port;
            JSONObject settings = json.put("port", port);
            // For example, basePath "/api" and serverId "s1" give "/api/servers/s1/setting".
            String path = basePath + "/servers/" + this.serverId + "/setting";
            SingboxImportContinuation callback = new SingboxImportContinuation(serverName, port, context, scope, this.serverToken, serversState, this.resultState, snackbarHostState, host, basePath, enabledState, this.serverLookup, this.saveState);
            ((AppSettingsViewModel) host).applyJsonConfig(path, settings, callback);
         } else {
            String message = context.getString(R.string.save_failed);
            SingboxActions.showMessage(scope, snackbarHostState, message);
            // After a failed save, the list is reloaded so that the UI state matches the stored
            // settings again.
            SingboxActions.refreshList(host, basePath, enabledState, serversState);
         }

         return Unit.INSTANCE;
      } catch (Throwable thrown) {
         // Any throwable, including JSON errors from put, propagates unchanged through a method
         // that declares no checked exceptions.
         throw rethrow(thrown);
      }
   }

   // Rethrows checked exceptions such as JSONException without declaring them
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
