/*
 * Runs one of four DNS or bootstrap actions on invoke, chosen by kind, which each constructor
 * fixes at 0 to 3. The generic fields context, callback, scope and inputs hold different types per
 * kind and invoke casts them back, so each object must come from the constructor matching its
 * kind. Kind 0 hands everything to RectFormat.fetchDnsOptions, kind 1 posts a cleaned server list
 * to the daemon API, kind 2 links the first server in dnsState, and kind 3 updates state from the
 * bootstrap daemon check. Any Throwable raised inside is rethrown unchanged through rethrow.
 */
package unnamed;

import android.content.Context;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.MutableState;

import com.android.zdtd.service.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DnsBootstrapAction implements Function0 {
   public final int kind;
   public final Object context;
   public final AppSettingsViewModel api;
   public final MutableState dnsState;
   public final Object callback;
   public final MutableState resultState;
   public final Object scope;
   public final Object inputs;

   /**
    * Kind 1: callback holds the coroutine scope, scope holds the snackHost and inputs holds a state.
    */
   public DnsBootstrapAction(CoroutineScope callback, MutableState dnsState, MutableState resultState, MutableState inputs, SnackbarHostState scope, AppSettingsViewModel api, Context context) {
      super();
      this.kind = 1;
      this.context = context;
      this.api = api;
      this.dnsState = dnsState;
      this.callback = callback;
      this.scope = scope;
      this.resultState = resultState;
      this.inputs = inputs;
   }

   /**
    * Kind 0: callback is the coroutine scope, scope the snackbar host and inputs a String.
    */
   public DnsBootstrapAction(AppSettingsViewModel api, String inputs, MutableState dnsState, Context context, MutableState resultState, CoroutineScope callback, SnackbarHostState scope) {
      super();
      this.kind = 0;
      this.callback = callback;
      this.dnsState = dnsState;
      this.api = api;
      this.inputs = inputs;
      this.context = context;
      this.resultState = resultState;
      this.scope = scope;
   }

   /**
    * Kind 3: every slot except api holds a MutableState, and resultState must hold a
    * BootstrapState.
    */
   public DnsBootstrapAction(AppSettingsViewModel api, MutableState dnsState, MutableState resultState, MutableState callback, MutableState inputs, MutableState context, MutableState scope) {
      super();
      this.kind = 3;
      this.api = api;
      this.dnsState = dnsState;
      this.resultState = resultState;
      this.callback = callback;
      this.inputs = inputs;
      this.context = context;
      this.scope = scope;
   }

   /**
    * Kind 2: dnsState must hold a list of SingBoxServerUi and inputs is the program String.
    */
   public DnsBootstrapAction(MutableState dnsState, AppSettingsViewModel api, String inputs, MutableState resultState, MutableState callback, MutableState context, MutableState scope) {
      super();
      this.kind = 2;
      this.dnsState = dnsState;
      this.api = api;
      this.inputs = inputs;
      this.resultState = resultState;
      this.callback = callback;
      this.context = context;
      this.scope = scope;
   }

   @Override
   public final Object invoke() {
      try {
         switch (this.kind) {
            case 0:
               RectFormat.fetchDnsOptions(this.api, (String)this.inputs, this.dnsState, (Context)this.context, this.resultState, (CoroutineScope)this.callback, (SnackbarHostState)this.scope);
               break;
            case 1: {
               Context appContext = (Context)this.context;
               CoroutineScope coroutineScope = (CoroutineScope)this.callback;
               SnackbarHostState snackHost = (SnackbarHostState)this.scope;
               MutableState inputsState = (MutableState)this.inputs;
               // dnsState must hold a List of Strings; each entry is split into lines appended to
               // lines, whose starting capacity is the entry count, or 10 when the iterable is not
               // a Collection.
               Iterable entries = (List)this.dnsState.getValue();
               ArrayList lines = new ArrayList(CollectionsKt.collectionSizeOrDefault(entries, 10));

               for (String entry : (Iterable<String>)entries) {
                  HashCombiner.splitLines(entry, lines);
               }

               // Blank lines are not sent.
               ArrayList servers = new ArrayList();
               int lineCount = lines.size();
               int serverIndex = 0;
               int lineIndex = 0;
               while (lineIndex < lineCount) {
                  Object line = lines.get(lineIndex);
                  lineIndex++;
                  if (((String)line).length() > 0) {
                     servers.add(line);
                  }
               }

               // All-blank input shows the empty-DNS error through the snackbar and sends nothing;
               // lines "a", "" and "b" leave servers as "a" and "b".
               if (servers.isEmpty()) {
                  String message = appContext.getString(R.string.opera_args_dns_empty_error);
                  message.getClass();
                  MessageHelper.showMessage(coroutineScope, snackHost, message);
               } else {
                  JSONArray array = new JSONArray();
                  int serverCount = servers.size();
                  while (serverIndex < serverCount) {
                     Object server = servers.get(serverIndex);
                     serverIndex++;
                     array.put((String)server);
                  }

                  (new JSONObject()).put("data", array);
                  // resultState is set to TRUE before the request is sent and is handed to
                  // DnsCallback along with the server list.
                  Boolean running = Boolean.TRUE;
                  MutableState result = this.resultState;
                  result.setValue(running);
                  // The request body is the bare JSON array, such as ["a","b"].
                  String body = array.toString();
                  body.getClass();
                  DnsCallback dnsCallback = new DnsCallback(servers, appContext, result, inputsState, coroutineScope, snackHost, 5);
                  ((AppSettingsViewModel)this.api).sendCommand("/api/programs/operaproxy/bootstrap_dns", body, dnsCallback);
               }
               break;
            }
            case 2: {
               String program = (String)this.inputs;
               MutableState callbackState = (MutableState)this.callback;
               MutableState contextState = (MutableState)this.context;
               MutableState scopeState = (MutableState)this.scope;
               // Only the first server is used; an empty list or a server without a name leaves
               // every state unchanged.
               SingBoxServerUi server = (SingBoxServerUi)CollectionsKt.firstOrNull((List)this.dnsState.getValue());
               if (server != null) {
                  String serverName = server.name;
                  if (serverName != null) {
                     DnsLinker.linkDns(this.api, program, this.resultState, callbackState, contextState, scopeState, serverName);
                  }
               }
               break;
            }
            default: {
               MutableState callbackState = (MutableState)this.callback;
               MutableState inputsState = (MutableState)this.inputs;
               MutableState contextState = (MutableState)this.context;
               MutableState scopeState = (MutableState)this.scope;
               // dnsState is set to FALSE before either branch runs.
               this.dnsState.setValue(Boolean.FALSE);
               DateFormats formatter = DateFormats.INSTANCE;
               // When the daemon value passes DateFormats.isReady, callback is cleared and inputs
               // and context become TRUE; otherwise a PackageTask for this app's package name is
               // launched on the view model and scope becomes TRUE.
               if (DateFormats.isReady(((BootstrapState)this.resultState.getValue()).getDaemon())) {
                  callbackState.setValue(null);
                  Boolean ready = Boolean.TRUE;
                  inputsState.setValue(ready);
                  contextState.setValue(ready);
               } else {
                  AppSettingsViewModel viewModel = (AppSettingsViewModel)this.api;
                  String packageName = viewModel.context.getPackageName();
                  viewModel.launchInScope(new PackageTask(viewModel, packageName, null));
                  scopeState.setValue(Boolean.TRUE);
               }
               break;
            }
         }

         return Unit.INSTANCE;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
