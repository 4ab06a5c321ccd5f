/*
 * Holds four variants of a config import action, picked by the constructor that ran and stored in
 * mode. Variant 0 is the import callback: given a selection set and an override map, it clears the
 * loading flag, records the selection, sets the result state and starts the import through the
 * service view model. Variants 1 to 3 are composable bodies. Each remembers a ConfigActionHandler
 * built from its captured values and draws one primary button with it. Fields are typed Object
 * because each variant stores different types in them, and invoke casts them back per mode.
 */
package unnamed;

import android.content.Context;

import java.util.Map;
import java.util.Set;

public final class ConfigImportAction implements BinaryFunction {
   /**
    * Set only by the constructors, to 0, 1, 2 or 3. A field's meaning therefore depends on which
    * constructor built the object.
    */
   public final int mode;
   public final StateValue loadingState;
   public final Object viewModel;
   /**
    * Holds a Context in variant 1 and a String in the others. Likewise, context is a String in
    * variants 0 and 2, a StateValue in 1 and a Context in 3.
    */
   public final Object text;
   public final StateValue textState;
   public final Object resultState;
   public final Object callback;
   public final Object context;
   public final TaskScope scope;
   public final SingleFlightGate navState;
   public final Object title;
   public final Object message;

   /**
    * Variant 0, the callback that receives the chosen set and the override map. viewModel must be
    * a ServiceViewModel at run time, since invoke casts it to one.
    */
   public ConfigImportAction(
      StateValue loadingState,
      ServiceBridge viewModel,
      String text,
      StateValue textState,
      StateValue resultState,
      UnaryFunction callback,
      TaskScope scope,
      SingleFlightGate navState,
      String title,
      String message,
      String context
   ) {
      this.mode = 0;
      this.loadingState = loadingState;
      this.viewModel = viewModel;
      this.text = text;
      this.textState = textState;
      this.resultState = resultState;
      this.callback = callback;
      this.scope = scope;
      this.navState = navState;
      this.title = title;
      this.message = message;
      this.context = context;
   }

   /**
    * Variant 1, the Apply button, whose handler is built from the StateValue objects plus the
    * gate, bridge and Context.
    */
   public ConfigImportAction(
      TaskScope scope,
      StateValue loadingState,
      StateValue textState,
      StateValue resultState,
      StateValue title,
      StateValue message,
      StateValue context,
      StateValue callback,
      SingleFlightGate navState,
      ServiceBridge viewModel,
      Context text
   ) {
      this.mode = 1;
      this.scope = scope;
      this.navState = navState;
      this.text = text;
      this.viewModel = viewModel;
      this.loadingState = loadingState;
      this.textState = textState;
      this.resultState = resultState;
      this.title = title;
      this.message = message;
      this.context = context;
      this.callback = callback;
   }

   /**
    * Variant 2, the Save button, built from string inputs, a selected set and a two-argument
    * callback.
    */
   public ConfigImportAction(
      TaskScope scope,
      BinaryFunction callback,
      StateValue loadingState,
      StateValue textState,
      SingleFlightGate navState,
      String text,
      String title,
      String message,
      String context,
      String viewModel,
      Set resultState
   ) {
      this.mode = 2;
      this.text = text;
      this.title = title;
      this.scope = scope;
      this.navState = navState;
      this.message = message;
      this.resultState = resultState;
      this.context = context;
      this.viewModel = viewModel;
      this.callback = callback;
      this.loadingState = loadingState;
      this.textState = textState;
   }

   /**
    * Variant 3, reached through the default branch of invoke: the confirm button built around a
    * ConfigSource.
    */
   public ConfigImportAction(
      TaskScope scope,
      StateValue loadingState,
      StateValue textState,
      StateValue resultState,
      StateValue callback,
      SingleFlightGate navState,
      ConfigSource message,
      ServiceBridge viewModel,
      Context context,
      String text,
      String title
   ) {
      this.mode = 3;
      this.message = message;
      this.loadingState = loadingState;
      this.scope = scope;
      this.viewModel = viewModel;
      this.text = text;
      this.navState = navState;
      this.context = context;
      this.textState = textState;
      this.title = title;
      this.resultState = resultState;
      this.callback = callback;
   }

   /**
    * Casts each field back to the type its variant stored, then dispatches on mode. In variants 1
    * to 3, first is the composer and second the integer of change flags. Every branch returns the
    * unit result.
    */
   @Override
   public final Object invoke(Object first, Object second) {
      int mode = this.mode;
      EmptySlot empty = ComposeSlots.EMPTY;
      UnitResult unit = UnitResult.INSTANCE;
      Object callback = this.callback;
      Object resultState = this.resultState;
      Object title = this.title;
      Object context = this.context;
      Object text = this.text;
      Object viewModel = this.viewModel;
      Object message = this.message;
      switch (mode) {
         case 0: {
            ServiceBridge bridge = (ServiceBridge)viewModel;
            String configText = (String)text;
            StateValue result = (StateValue)resultState;
            UnaryFunction onResult = (UnaryFunction)callback;
            String titleText = (String)title;
            String messageText = (String)message;
            String contextText = (String)context;
            Set selected = (Set)first;
            Map overrides = (Map)second;
            // getClass on a null argument throws NullPointerException, so both arguments must be
            // non-null before any state is touched.
            selected.getClass();
            overrides.getClass();
            Boolean notLoading = Boolean.FALSE;
            // Loading is cleared and the selection stored in textState before ImportCallback is
            // built and the import starts.
            this.loadingState.setValue(notLoading);
            this.textState.setValue(selected);
            String joined;
            // An empty selection becomes an empty string without calling the join. Otherwise the
            // set is sorted first, so the joined text does not depend on the set's iteration
            // order.
            if (selected.isEmpty()) {
               joined = "";
            } else {
               joined = CollectionUtils.joinToString(CollectionUtils.sorted((Iterable)selected), "\n", null, "\n", null, 58);
            }

            result.setValue(Boolean.TRUE);
            ImportCallback importCallback = new ImportCallback(onResult, selected, this.scope, result, this.navState, titleText, messageText, contextText, 0);
            // With no overrides, the plain runImport call is used. With at least one override, a
            // ServiceTask carrying the map is launched instead. Both paths pass on the same
            // ImportCallback.
            if (overrides.isEmpty()) {
               ((ServiceViewModel)bridge).runImport(configText, joined, importCallback);
            } else {
               ServiceViewModel serviceViewModel = (ServiceViewModel)bridge;
               serviceViewModel.getClass();
               serviceViewModel.launchTask(new ServiceTask(serviceViewModel, configText, overrides, joined, importCallback, null, 2));
            }

            return unit;
         }
         case 1: {
            Context appContext = (Context)text;
            ServiceBridge bridge = (ServiceBridge)viewModel;
            StateValue result = (StateValue)resultState;
            StateValue titleState = (StateValue)title;
            StateValue messageState = (StateValue)message;
            StateValue contextState = (StateValue)context;
            StateValue callbackState = (StateValue)callback;
            UiComposer composer = (UiComposer)first;
            int changed = (Integer)second;
            // When shouldExecute returns false, the group is skipped with skipToGroupEnd, and
            // nothing is remembered or drawn.
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               StateValue loadingState = this.loadingState;
               boolean loading = (Boolean)loadingState.getValue();
               StateValue textState = this.textState;
               // Apply is offered only when nothing is loading and textState's string differs from
               // result's. For example, loading false with both holding the same string gives
               // false.
               boolean canApply = !loading && !StringUtils2.areEqual((String)textState.getValue(), (String)result.getValue());
               TaskScope scope = this.scope;
               boolean scopeChanged = composer.changedInstance(scope);
               SingleFlightGate navState = this.navState;
               boolean inputsChanged = scopeChanged | composer.changed(navState) | composer.changedInstance(appContext) | composer.changedInstance(bridge);
               Object onClick = composer.rememberedValue();
               // The handler is rebuilt only when scope, navState, appContext or bridge changed,
               // or when nothing is remembered yet (the slot holds ComposeSlots.EMPTY). Otherwise
               // the remembered handler is reused across recompositions.
               if (inputsChanged || onClick == empty) {
                  ConfigActionHandler handler = new ConfigActionHandler(
                     scope, titleState, textState, messageState, loadingState, result, contextState, callbackState, navState, bridge, appContext
                  );
                  composer.updateRememberedValue(handler);
                  onClick = handler;
               }

               // canApply goes in the argument position where variants 2 and 3 pass false.
               ListFactory.primaryButton((Cancellable)onClick, null, canApply, null, null, null, null, null, null, ButtonContents.applyLabel, composer, 805306368, 506);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 2: {
            String configText = (String)text;
            String titleText = (String)title;
            String messageText = (String)message;
            Set selected = (Set)resultState;
            String contextText = (String)context;
            String viewModelText = (String)viewModel;
            BinaryFunction onDone = (BinaryFunction)callback;
            UiComposer composer = (UiComposer)first;
            int changed = (Integer)second;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               boolean textsChanged = composer.changed(configText) | composer.changed(titleText);
               TaskScope scope = this.scope;
               boolean scopeChanged = textsChanged | composer.changedInstance(scope);
               SingleFlightGate navState = this.navState;
               // A change in any of these inputs, or a missing remembered value, builds a new
               // handler, which replaces the remembered one.
               boolean inputsChanged = scopeChanged
                  | composer.changed(navState)
                  | composer.changed(messageText)
                  | composer.changedInstance(selected)
                  | composer.changed(contextText)
                  | composer.changed(viewModelText)
                  | composer.changed(onDone);
               Object onClick = composer.rememberedValue();
               if (inputsChanged || onClick == empty) {
                  onClick = new ConfigActionHandler(
                     scope, onDone, this.loadingState, this.textState, navState, configText, titleText, messageText, contextText, viewModelText, selected
                  );
                  composer.updateRememberedValue(onClick);
               }

               ListFactory.primaryButton((Cancellable)onClick, null, false, null, null, null, null, null, null, ButtonContents.saveLabel, composer, 805306368, 510);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         // Reached for mode 3, the only other value a constructor sets.
         default: {
            ConfigSource source = (ConfigSource)message;
            ServiceBridge bridge = (ServiceBridge)viewModel;
            String configText = (String)text;
            Context appContext = (Context)context;
            String titleText = (String)title;
            StateValue result = (StateValue)resultState;
            StateValue callbackState = (StateValue)callback;
            UiComposer composer = (UiComposer)first;
            int changed = (Integer)second;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               boolean sourceChanged = composer.changed(source);
               StateValue loadingState = this.loadingState;
               boolean loadingChanged = sourceChanged | composer.changed(loadingState);
               TaskScope scope = this.scope;
               boolean scopeChanged = loadingChanged | composer.changedInstance(scope) | composer.changedInstance(bridge) | composer.changed(configText);
               SingleFlightGate navState = this.navState;
               boolean navChanged = scopeChanged | composer.changed(navState) | composer.changedInstance(appContext);
               StateValue textState = this.textState;
               // Eleven inputs key the remembered handler here: the source, four StateValue
               // objects, scope, bridge, navState, appContext and the two strings. A change in any
               // one rebuilds it.
               boolean inputsChanged = navChanged
                  | composer.changed(textState)
                  | composer.changed(titleText)
                  | composer.changed(result)
                  | composer.changed(callbackState);
               Object onClick = composer.rememberedValue();
               if (inputsChanged || onClick == empty) {
                  onClick = new ConfigActionHandler(
                     scope, loadingState, textState, result, callbackState, navState, source, bridge, appContext, configText, titleText
                  );
                  composer.updateRememberedValue(onClick);
               }

               ListFactory.primaryButton((Cancellable)onClick, null, false, null, null, null, null, null, null, DialogContents.confirmLabel, composer, 805306368, 510);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
      }
   }
}
