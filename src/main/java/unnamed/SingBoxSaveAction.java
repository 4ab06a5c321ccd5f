/*
 * Packs five save and import callbacks into one Function1, chosen by which constructor built the
 * instance; each constructor stores its arguments into the same shared fields under a different
 * mapping. A Boolean save result drives variants 0 and 1: variant 0 resolves a port from a
 * ConfigDraft, rewrites matching sing-box profiles and posts the new JSON with a variant-1
 * instance as its callback, which then publishes the result into the UI states. Variant 2 launches
 * a proxy configuration action for entered text, variant 3 hands profile settings to
 * DnsLinker.saveSettings, and variant 4 reads a picked file and launches an import with its bytes.
 * The MutableStates passed in carry loading, config and name state between these steps, and
 * messages go out through the scope and navigator.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.android.zdtd.service.R;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONObject;

public final class SingBoxSaveAction implements Function1 {
   // Selects which callback body invoke runs.
   public final int variant;
   public final Context context;
   /**
    * payload, subject, stateHolder and extra are typed Object because each constructor stores a
    * different type in them. invoke casts them back per variant, so a mismatched construction
    * shows up as ClassCastException.
    */
   public final Object payload;
   public final Object subject;
   public final String profileName;
   public final CoroutineScope scope;
   /**
    * Passed together with scope wherever a message is reported, and forwarded to the task objects
    * in variants 2, 3 and 4.
    */
   public final SingleFlightGate navigator;
   public final MutableState loadingState;
   public final MutableState configState;
   public final MutableState nameState;
   public final MutableState portState;
   public final Object stateHolder;
   public final Object extra;

   /**
    * Variant 4 is the file-import callback. Here subject, stateHolder and extra hold Strings that
    * are forwarded to ImportTask and ProgramActionCoroutine.
    */
   public SingBoxSaveAction(Context context, String profileName, ActionListener payload, String subject, CoroutineScope scope, SingleFlightGate navigator, String stateHolder, String extra, MutableState loadingState, MutableState configState, MutableState nameState, MutableState portState) {
      this.variant = 4;
      this.context = context;
      this.profileName = profileName;
      this.payload = payload;
      this.subject = subject;
      this.scope = scope;
      this.navigator = navigator;
      this.stateHolder = stateHolder;
      this.extra = extra;
      this.loadingState = loadingState;
      this.configState = configState;
      this.nameState = nameState;
      this.portState = portState;
   }

   /**
    * Variant 0 runs on the first save result. subject is the ConfigDraft whose port is propagated,
    * and stateHolder and extra are MutableStates.
    */
   public SingBoxSaveAction(Context context, ConfigDraft subject, String profileName, ActionListener payload, MutableState loadingState, CoroutineScope scope, SingleFlightGate navigator, MutableState configState, MutableState nameState, MutableState portState, MutableState stateHolder, MutableState extra) {
      this.variant = 0;
      this.context = context;
      this.subject = subject;
      this.profileName = profileName;
      this.payload = payload;
      this.loadingState = loadingState;
      this.scope = scope;
      this.navigator = navigator;
      this.configState = configState;
      this.nameState = nameState;
      this.portState = portState;
      this.stateHolder = stateHolder;
      this.extra = extra;
   }

   /**
    * Variant 3: subject is a Program, and every field is forwarded to DnsLinker.saveSettings.
    */
   public SingBoxSaveAction(Program subject, CoroutineScope scope, MutableState loadingState, MutableState configState, MutableState nameState, MutableState portState, MutableState stateHolder, MutableState extra, SingleFlightGate navigator, ActionListener payload, Context context, String profileName) {
      this.variant = 3;
      this.context = context;
      this.payload = payload;
      this.profileName = profileName;
      this.scope = scope;
      this.navigator = navigator;
      this.loadingState = loadingState;
      this.configState = configState;
      this.subject = subject;
      this.nameState = nameState;
      this.portState = portState;
      this.stateHolder = stateHolder;
      this.extra = extra;
   }

   /**
    * Variant 1 is built by case 0 as the applyJsonConfig callback. subject and payload hold the
    * updated SingSetting and its JSON, so they are published only once that request succeeds.
    */
   public SingBoxSaveAction(SingSetting subject, JSONObject payload, String profileName, Context context, MutableState loadingState, MutableState configState, MutableState nameState, MutableState portState, MutableState stateHolder, CoroutineScope scope, SingleFlightGate navigator, MutableState extra) {
      this.variant = 1;
      this.subject = subject;
      this.payload = payload;
      this.profileName = profileName;
      this.context = context;
      this.loadingState = loadingState;
      this.configState = configState;
      this.nameState = nameState;
      this.portState = portState;
      this.stateHolder = stateHolder;
      this.scope = scope;
      this.navigator = navigator;
      this.extra = extra;
   }

   /**
    * Variant 2: subject holds a String and extra a Program, and both are forwarded to ApplyTask.
    */
   public SingBoxSaveAction(ActionListener payload, String profileName, MutableState loadingState, Context context, CoroutineScope scope, SingleFlightGate navigator, String subject, MutableState configState, MutableState nameState, Program extra, MutableState portState, MutableState stateHolder) {
      this.variant = 2;
      this.payload = payload;
      this.profileName = profileName;
      this.loadingState = loadingState;
      this.context = context;
      this.scope = scope;
      this.navigator = navigator;
      this.subject = subject;
      this.configState = configState;
      this.nameState = nameState;
      this.extra = extra;
      this.portState = portState;
      this.stateHolder = stateHolder;
   }

   /**
    * The type of value depends on variant: Boolean for 0 and 1, String for 2,
    * SingBoxProfileSettings for 3, and a possibly null Uri for 4.
    */
   @Override
   public final Object invoke(Object value) {
      Unit unit = Unit.INSTANCE;
      switch (this.variant) {
         case 0: {
            boolean saved = (Boolean) value;
            MutableState loading = this.loadingState;
            CoroutineScope messageScope = this.scope;
            SingleFlightGate messageHost = this.navigator;
            // A failed first save only clears loading and reports save_failed; no port propagation
            // is attempted.
            if (!saved) {
               ComposeButton.setLoading(loading, false);
               String message = this.context.getString(R.string.save_failed);
               message.getClass();
               ComposeButton.showMessage(messageScope, messageHost, message);
               return unit;
            }
            SingSetting setting = (SingSetting) this.configState.getValue();
            ConfigDraft configDraft = (ConfigDraft) this.subject;
            Integer port = configDraft.pendingValue;
            // Resolves the port. pendingValue wins when set. If it is null and useDefault is true
            // with defaultValue 2080, the port becomes 2080. If it is null and useDefault is
            // false, the port stays null and the profile rewrite below is skipped.
            if (port == null) {
               if (configDraft.useDefault) {
                  port = configDraft.defaultValue;
               } else {
                  port = null;
               }
            }

            MutableState names = this.nameState;
            MutableState pending = (MutableState) this.stateHolder;
            MutableState extraState = (MutableState) this.extra;
            String name = this.profileName;
            // The profile list is rewritten only when both a loaded setting and a resolved port
            // exist; otherwise the save is reported as finished right away.
            if (setting != null && port != null) {
               String draftName = configDraft.name;
               Iterable profiles = setting.profiles;
               ArrayList updatedProfiles = new ArrayList(CollectionUtils.sizeOf(profiles));
               Iterator iterator = profiles.iterator();

               // Keeps every entry in its original order and replaces only those whose name
               // matches the draft by StringUtils2.isSameName, so duplicate matches are all
               // replaced. With no match the list is unchanged but still sent.
               while (iterator.hasNext()) {
                  ProgramEntry entry = (ProgramEntry) iterator.next();
                  if (StringUtils2.isSameName(entry.name, draftName)) {
                     entry = ProgramEntry.copy(entry, false, port, null, 11);
                  }

                  updatedProfiles.add(entry);
               }

               SingSetting updated = SingSetting.copyWith(setting, null, updatedProfiles, 31);
               JSONObject json = ComposeButton.toJson(updated);
               // Maps the outer states onto the variant-1 constructor's order. The callback's
               // nameState is this.extra, its portState is this.nameState, its stateHolder is
               // this.portState and its extra is this.stateHolder, while configState and loading
               // stay the same.
               SingBoxSaveAction onSaved = new SingBoxSaveAction(updated, json, name, this.context, loading, this.configState, extraState, names, this.portState, messageScope, messageHost, pending);
               ActionListener listener = (ActionListener) this.payload;
               AppSettingsViewModel viewModel = (AppSettingsViewModel) listener;
               // Loading stays set while this request is pending; onSaved clears it when its
               // Boolean result arrives.
               viewModel.applyJsonConfig("/api/programs/sing-box/setting", json, onSaved);
            } else {
               // Reaches the same end state as a successful variant-1 callback, minus the config
               // and JSON updates: loading off, both name states set to profileName, the saved
               // message shown and the pending state cleared.
               ComposeButton.setLoading(loading, false);
               names.setValue(name);
               this.portState.setValue(name);
               String message = this.context.getString(R.string.saved);
               message.getClass();
               ComposeButton.showMessage(messageScope, messageHost, message);
               pending.setValue(null);
            }

            return unit;
         }
         case 1: {
            boolean saved = (Boolean) value;
            // Loading is cleared whether or not the settings request succeeded.
            ComposeButton.setLoading(this.loadingState, false);
            if (saved) {
               // Because of the mapping made in case 0, these writes store the updated setting,
               // put the JSON into the outer extra state, put profileName into the outer nameState
               // and portState, and clear the outer stateHolder.
               this.configState.setValue((SingSetting) this.subject);
               this.nameState.setValue((JSONObject) this.payload);
               this.portState.setValue(this.profileName);
               ((MutableState) this.stateHolder).setValue(this.profileName);
               String message = this.context.getString(R.string.saved);
               message.getClass();
               ComposeButton.showMessage(this.scope, this.navigator, message);
               ((MutableState) this.extra).setValue(null);
            } else {
               // When built by case 0, this is only reached after the first save has succeeded, so
               // the message reports the port update and no state is changed.
               String message = this.context.getString(R.string.singbox_config_saved_port_update_failed);
               message.getClass();
               ComposeButton.showMessage(this.scope, this.navigator, message);
            }

            return unit;
         }
         case 2: {
            String input = (String) value;
            // Loading is cleared synchronously, before the action is launched.
            this.loadingState.setValue(Boolean.FALSE);
            ApplyTask applyTask = new ApplyTask(this.context, this.scope, this.navigator, (ActionListener) this.payload, (String) this.subject, this.configState, this.nameState, (Program) this.extra, this.portState, (MutableState) this.stateHolder);
            String name = this.profileName;
            // getClass acts as a null check: a null profileName throws NullPointerException here,
            // after loading has already been cleared.
            name.getClass();
            AppSettingsViewModel viewModel = (AppSettingsViewModel) this.payload;
            viewModel.getClass();
            ProxyConfigAction action = new ProxyConfigAction(name, input, viewModel, applyTask, null);
            // ProxyConfigAction is built with profileName, the entered string, the view model and
            // applyTask, then handed to launchInScope.
            viewModel.launchInScope(action);
            return unit;
         }
         case 3: {
            SingBoxProfileSettings settings = (SingBoxProfileSettings) value;
            // Null check on the settings, so a null value throws before DnsLinker is called.
            settings.getClass();
            DnsLinker.saveSettings(this.context, (ActionListener) this.payload, this.profileName, this.scope, this.navigator, this.loadingState, this.configState, (Program) this.subject, this.nameState, this.portState, (MutableState) this.stateHolder, (MutableState) this.extra, settings, null);
            return unit;
         }
         default: {
            Uri uri = (Uri) value;
            // A null Uri ends the call with no message and nothing launched.
            if (uri != null) {
               String displayName = FileUtils.getDisplayName(this.context, uri);
               if (displayName == null) {
                  // Used when FileUtils returns no display name for the Uri.
                  displayName = "file.txt";
               }

               // Reads the whole picked file; a failure while opening, reading or closing is kept as a Failure.
               Object result;
               try {
                  InputStream stream = this.context.getContentResolver().openInputStream(uri);
                  if (stream == null) {
                     // openInputStream can return null, and that case is handled the same way as a
                     // read failure below.
                     result = null;
                  } else {
                     try {
                        result = ComposeWriter.readBytes(stream);
                     } catch (Throwable readError) {
                        // closeFinally closes the stream while keeping readError as the primary
                        // exception. The rethrow then lands in the outer catch.
                        DelayKt.closeFinally(stream, readError);
                        throw readError;
                     }

                     stream.close();
                  }
               } catch (Throwable error) {
                  result = new Failure(error);
               }

               Object bytesOrNull;
               // A Failure and a null result both become null bytes, so every failure path ends in
               // FileUtils.showError.
               if (result instanceof Failure) {
                  bytesOrNull = null;
               } else {
                  bytesOrNull = result;
               }

               byte[] bytes = (byte[]) bytesOrNull;
               if (bytes == null) {
                  // Reports the error through scope and navigator with profileName; nothing is
                  // launched.
                  FileUtils.showError(this.scope, this.navigator, this.profileName);
               } else {
                  // The two String fields, subject and the four states go to ImportTask, which is
                  // passed into the launched import action.
                  ImportTask importTask = new ImportTask((String) this.stateHolder, (String) this.extra, this.scope, this.navigator, (ActionListener) this.payload, (String) this.subject, this.loadingState, this.configState, this.nameState, this.portState, 1);
                  AppSettingsViewModel viewModel = (AppSettingsViewModel) this.payload;
                  viewModel.getClass();
                  // The import is launched with subject, the resolved display name and the full
                  // file contents, so the whole file is held in memory first.
                  ProgramActionCoroutine action = new ProgramActionCoroutine(viewModel, (String) this.subject, displayName, bytes, importTask, null, 6);
                  viewModel.launchInScope(action);
               }
            }

            return unit;
         }
      }
   }
}
