/*
 * Deferred config action whose get() runs one of four jobs, chosen by the constructor used. Kind 0
 * folds pending changes into the current config text and sends it to "/config". Kind 1 picks a
 * value for a key (empty, preset, fallback or custom handler) and launches an update. Kind 2
 * parses JSON, checks its priority against other profiles, then either stores a draft or applies
 * it. Kind 3 clears the selection and launches file actions. State is shared through the
 * MutableValue holders passed in, and the seven Object slots change meaning with kind.
 */
package unnamed;

import android.content.Context;

import com.android.zdtd.service.R;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

public final class ConfigLoadTask implements ActionSupplier {
   /**
    * first through seventh are untyped slots whose meaning depends on kind. Each constructor's
    * assignments must match the casts in the matching case of get().
    */
   public final Object first;
   public final int kind;
   public final TaskScope scope;
   public final MutableValue selectedValue;
   public final Object second;
   public final MutableValue sourceValue;
   public final Object third;
   public final Object fourth;
   public final Object fifth;
   public final Object sixth;
   public final Object seventh;
   public final SingleFlightGate repository;

   /**
    * Kind 0 constructor. selectedValue holds the pending-change list, sourceValue the current
    * config text, first the base path, second the listener, third the rules list holder and
    * seventh the Context.
    */
   public ConfigLoadTask(TaskScope scope, MutableValue selectedValue, MutableValue sourceValue, MutableValue rulesState, MutableValue busyState, MutableValue outputState, MutableValue appliedState, SingleFlightGate repository, ActionListener listener, Context context, String basePath) {
      this.kind = 0;
      this.second = listener;
      this.first = basePath;
      this.third = rulesState;
      this.fourth = busyState;
      this.fifth = outputState;
      this.sixth = appliedState;
      this.seventh = context;
      this.selectedValue = selectedValue;
      this.scope = scope;
      this.repository = repository;
      this.sourceValue = sourceValue;
   }

   /**
    * Kind 1 constructor. first is the key, second the value used for a blank key, third the
    * command launched in that case, fourth the preset keys, fifth the preset value, sixth the
    * fallback and seventh the custom handler.
    */
   public ConfigLoadTask(TaskScope scope, PairCallback customHandler, MutableValue selectedValue, MutableValue sourceValue, SingleFlightGate repository, String key, String emptyValue, String emptyCommand, String presetValue, String fallbackValue, Set presetKeys) {
      this.kind = 1;
      this.first = key;
      this.second = emptyValue;
      this.third = emptyCommand;
      this.fourth = presetKeys;
      this.fifth = presetValue;
      this.sixth = fallbackValue;
      this.seventh = customHandler;
      this.selectedValue = selectedValue;
      this.scope = scope;
      this.repository = repository;
      this.sourceValue = sourceValue;
   }

   /**
    * Kind 3 constructor; the constructor order differs from the kind numbers. fifth is the
    * ConfigInput and sixth the name.
    */
   public ConfigLoadTask(TaskScope scope, MutableValue selectedValue, MutableValue sourceValue, MutableValue entriesState, MutableValue statusState, SingleFlightGate repository, ConfigInput input, ActionListener listener, Context context, String basePath, String name) {
      this.kind = 3;
      this.fifth = input;
      this.scope = scope;
      this.selectedValue = selectedValue;
      this.second = listener;
      this.first = basePath;
      this.seventh = context;
      this.repository = repository;
      this.sixth = name;
      this.sourceValue = sourceValue;
      this.third = entriesState;
      this.fourth = statusState;
   }

   /**
    * Kind 2 constructor. selectedValue holds the profile name, sourceValue the JSON text, third
    * the current setting, and first receives any draft that needs confirmation.
    */
   public ConfigLoadTask(TaskScope scope, MutableValue selectedValue, MutableValue sourceValue, MutableValue settingState, MutableValue busyState, MutableValue outputState, MutableValue appliedState, MutableValue draftState, SingleFlightGate repository, ActionListener listener, Context context) {
      this.kind = 2;
      this.selectedValue = selectedValue;
      this.sourceValue = sourceValue;
      this.seventh = context;
      this.scope = scope;
      this.repository = repository;
      this.third = settingState;
      this.second = listener;
      this.fourth = busyState;
      this.fifth = outputState;
      this.sixth = appliedState;
      this.first = draftState;
   }

   @Override
   public final Object get() {
      // Checked exceptions such as JSONException are rethrown unchecked.
      try {
         // A kind other than 0, 1 or 2 falls through to the default branch, which is the kind 3
         // job.
         int kind = this.kind;
         MutableValue selected = this.selectedValue;
         UnitResult done = UnitResult.INSTANCE;
         switch(kind) {
         case 0: {
            ActionListener listener = (ActionListener)this.second;
            String basePath = (String)this.first;
            ObservableValue rulesState = (MutableValue)this.third;
            MutableValue busyState = (MutableValue)this.fourth;
            Context context = (Context)this.seventh;
            MutableValue outputState = (MutableValue)this.fifth;
            MutableValue appliedState = (MutableValue)this.sixth;
            ObservableValue pendingState = this.selectedValue;
            // With no pending changes nothing is sent, the busy flag is not touched and done is
            // returned.
            if (!((List)pendingState.getValue()).isEmpty()) {
               ObservableValue sourceState = this.sourceValue;
               String config = (String)sourceState.getValue();

               // Changes apply in list order. A non-null pattern that merges to a non-null result
               // replaces config; otherwise config becomes the change's fallback, discarding
               // earlier merges. Example: with [A(p1), B(no pattern, fallback f)] the result is f,
               // not merge(source, p1).
               for(MihomoPendingChange change : (List<MihomoPendingChange>)pendingState.getValue()) {
                  String pattern = change.pattern;
                  if (pattern != null) {
                     config = ComposeRow.mergeValue(config, pattern);
                     if (config != null) {
                        continue;
                     }
                  }

                  config = change.fallback;
               }

               // The folded text is filtered against the current rules list and normalized before
               // sending, and the busy flag is set before the send starts.
               String normalized = ComposeRow.normalize(DnsHelper.selectEntry(config, (List)rulesState.getValue()));
               ComposeRow.setBusy(busyState, true);
               String path = TextAndHashUtils.concatPlain(basePath, "/config");
               // The callback receives the normalized text and the same holders, scope and gate as
               // this task.
               ConfigApplyCallback applyCallback = new ConfigApplyCallback(normalized, context, busyState, sourceState, outputState, pendingState, appliedState, this.scope, this.repository, 0);
               ((AppSettingsViewModel)listener).sendCommand(path, normalized, applyCallback);
            }

            return done;
         }
         case 1: {
            String key = (String)this.first;
            String emptyValue = (String)this.second;
            String emptyCommand = (String)this.third;
            Set presetKeys = (Set)this.fourth;
            String presetValue = (String)this.fifth;
            String fallbackValue = (String)this.sixth;
            PairCallback customHandler = (PairCallback)this.seventh;
            // The branches are checked in this order: blank key, then preset membership, then
            // blank source text, then the custom handler.
            boolean blank = StringUtils.isBlank(key);
            TaskScope scope = this.scope;
            SingleFlightGate repository = this.repository;
            if (blank) {
               // For a blank key the selection becomes emptyValue, but the update runner is
               // launched with emptyCommand, not with the selected value.
               selected.setValue(emptyValue);
               CoordinatorUtils.launch(scope, null, new ConfigUpdateRunner(repository, emptyCommand, null, 16), 3);
            } else if (presetKeys.contains(key)) {
               selected.setValue(presetValue);
               CoordinatorUtils.launch(scope, null, new ConfigUpdateRunner(repository, presetValue, null, 16), 3);
            } else {
               ObservableValue sourceState = this.sourceValue;
               // Source text is tested after trimming, yet the custom handler receives the
               // untrimmed value.
               if (StringUtils.isBlank(StringUtils.trimmed((String)sourceState.getValue()).toString())) {
                  selected.setValue(fallbackValue);
                  CoordinatorUtils.launch(scope, null, new ConfigUpdateRunner(repository, fallbackValue, null, 16), 3);
               } else {
                  customHandler.invoke(key, (String)sourceState.getValue());
               }
            }

            return done;
         }
         case 2: {
            MutableValue sourceState = this.sourceValue;
            Context context = (Context)this.seventh;
            MutableValue settingState = (MutableValue)this.third;
            ActionListener listener = (ActionListener)this.second;
            MutableValue busyState = (MutableValue)this.fourth;
            MutableValue outputState = (MutableValue)this.fifth;
            MutableValue appliedState = (MutableValue)this.sixth;
            MutableValue draftState = (MutableValue)this.first;
            String profileName = (String)selected.getValue();
            // With no selected profile name nothing happens.
            if (profileName != null) {
               Object parsed;
               // Parse failures are captured as a FailedResult instead of escaping, so
               // exceptionOrNull decides which branch runs.
               try {
                  String text = StringUtils.trimmed((String)sourceState.getValue()).toString();
                  parsed = new JSONObject(text);
               } catch (Throwable parseError) {
                  parsed = new FailedResult(parseError);
               }

               Throwable failure = ResultUtils.exceptionOrNull(parsed);
               TaskScope scope = this.scope;
               SingleFlightGate repository = this.repository;
               if (failure == null) {
                  // Applied text is the parsed JSON re-serialized with 2-space indent. optString
                  // gives "" when "priority" is absent, so only a present value can parse.
                  String formatted = ((JSONObject)parsed).toString(2);
                  Integer priority = ComposeButton.parseIntOrNull(((JSONObject)parsed).optString("priority", ""));
                  SingSetting setting = (SingSetting)settingState.getValue();
                  Iterable profileList;
                  ProgramEntry current;
                  // current is the first profile whose name matches; it stays null when setting or
                  // its profile list is null, or when no name matches.
                  if (setting != null && (profileList = setting.profiles) != null) {
                     Iterator iterator = profileList.iterator();
                     Object candidate;
                     do {
                        if (!iterator.hasNext()) {
                           candidate = null;
                           break;
                        }

                        candidate = iterator.next();
                     } while(!StringUtils2.sameName(((ProgramEntry)candidate).name, profileName));

                     current = (ProgramEntry)candidate;
                  } else {
                     current = null;
                  }

                  // Only a JSON priority with an existing setting and matching profile goes
                  // through the conflict check; otherwise it falls to the stored-priority path
                  // below and the JSON priority is ignored.
                  if (priority != null && setting != null) {
                     List profiles = setting.profiles;
                     if (current != null) {
                        Integer currentPriority = current.priority;
                        int newPriority = priority;
                        // A priority that changed, or one that was previously unset, is never
                        // applied directly; a draft is stored and the method returns.
                        if (currentPriority == null || currentPriority.intValue() != newPriority) {
                           ProgramEntry conflict = null;
                           // Scans the other profiles and keeps only the first one already holding
                           // the new priority. Example: current 3, JSON 5 and profile "b" at 5
                           // give a draft that names "b" and its resolved index.
                           Iterator iterator = profiles.iterator();
                           while(iterator.hasNext()) {
                              ProgramEntry entry = (ProgramEntry)iterator.next();
                              if (StringUtils2.sameName(entry.name, profileName)) {
                                 continue;
                              }

                              Integer entryPriority = entry.priority;
                              if (entryPriority != null && entryPriority.intValue() == newPriority) {
                                 conflict = entry;
                                 break;
                              }
                           }

                           ConfigDraft draft;
                           if (conflict == null) {
                              draft = new ConfigDraft(profileName, formatted, newPriority, true, null, null);
                           } else {
                              draft = new ConfigDraft(profileName, formatted, newPriority, true, conflict.name, ComposeButton.resolveIndex(priority, profiles));
                           }

                           draftState.setValue(draft);
                           return done;
                        }

                        // When the priority is unchanged, the config is applied at once with the
                        // draft's flag false.
                        ComposeButton.applyConfig(context, listener, scope, repository, busyState, settingState, sourceState, outputState, selected, appliedState, new ConfigDraft(profileName, formatted, newPriority, false, null, null));
                        return done;
                     }
                  }

                  // This fallback uses the matched profile's stored priority, or 0 when there is
                  // none.
                  Integer storedPriority;
                  int fallbackPriority;
                  if (current != null && (storedPriority = current.priority) != null) {
                     fallbackPriority = storedPriority;
                  } else {
                     fallbackPriority = 0;
                  }

                  ComposeButton.applyConfig(context, listener, scope, repository, busyState, settingState, sourceState, outputState, selected, appliedState, new ConfigDraft(profileName, formatted, fallbackPriority, false, null, null));
               } else {
                  String message = failure.getMessage();
                  if (message == null) {
                     // A failure without a message falls back to a generic parse-error string
                     // before it is put into the invalid-JSON message.
                     message = context.getString(R.string.singbox_parse_error);
                  }

                  String error = context.getString(R.string.singbox_invalid_json_fmt, message);
                  ComposeButton.reportError(scope, repository, error);
               }
            }

            return done;
         }
         default: {
            ConfigInput input = (ConfigInput)this.fifth;
            ActionListener listener = (ActionListener)this.second;
            String basePath = (String)this.first;
            Context context = (Context)this.seventh;
            String name = (String)this.sixth;
            MutableValue entriesState = (MutableValue)this.third;
            MutableValue statusState = (MutableValue)this.fourth;
            // The selection is cleared before the file actions are launched.
            selected.setValue(null);
            CoordinatorUtils.launch(this.scope, null, new ConfigFileActions(listener, basePath, input, context, this.scope, this.repository, name, this.sourceValue, entriesState, statusState, null), 3);
            return done;
         }
         }
      } catch (Throwable thrown) {
         // Any throwable, checked or not, is rethrown unchanged. The throw keyword only satisfies
         // the compiler, because sneakyThrow never returns normally.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * The cast to T is erased at runtime, so the original throwable passes through without
    * wrapping. The RuntimeException return type lets callers write throw.
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
