/*
 * Callback with three modes chosen by constructor. Each mode first clears savingFlag and then acts
 * on i's argument. Mode 0 takes a new name and has the AppSettingsViewModel launch a
 * ProfileCreator. Mode 1 takes a Boolean save result and updates the name states, the dirty flag
 * and the error message. Mode 2 takes an input string and launches a SaveSettingsCoroutine on
 * owner. The modes share fields of different types, so each branch of i casts the fields to what
 * its constructor stored.
 */
package unnamed;

import android.content.Context;

import com.android.zdtd.service.R;

import java.util.Set;

public final class SaveSettingsAction implements co0 {
   public final int mode;
   /**
    * Holds an ActionListener in modes 0 and 2 and a NamePair in mode 1.
    */
   public final Object source;
   /**
    * Holds a String name in modes 0 and 2 and a Context in mode 1.
    */
   public final Object value;
   public final ll1 savingFlag;
   public final ll1 firstField;
   public final ll1 secondField;
   public final ll1 thirdField;
   public final ll1 fourthField;
   /**
    * Holds a String in modes 0 and 2 but an ll1 state in mode 1.
    */
   public final Object tagField;
   public final p60 owner;
   public final SingleFlightGate scope;
   /**
    * Holds a String in mode 0, an ll1 state in mode 1 and a Context in mode 2.
    */
   public final Object context;

   public SaveSettingsAction(p60 owner, ll1 savingFlag, ActionListener source, String value, Context context, String tagField, SingleFlightGate scope, ll1 firstField, ll1 secondField, ll1 thirdField, ll1 fourthField) {
      this.mode = 2;
      this.owner = owner;
      this.savingFlag = savingFlag;
      this.source = source;
      this.value = value;
      this.context = context;
      this.tagField = tagField;
      this.scope = scope;
      this.firstField = firstField;
      this.secondField = secondField;
      this.thirdField = thirdField;
      this.fourthField = fourthField;
   }

   public SaveSettingsAction(ActionListener source, String value, ll1 savingFlag, String tagField, String context, p60 owner, SingleFlightGate scope, ll1 firstField, ll1 secondField, ll1 thirdField, ll1 fourthField) {
      this.mode = 0;
      this.source = source;
      this.value = value;
      this.savingFlag = savingFlag;
      this.tagField = tagField;
      this.context = context;
      this.owner = owner;
      this.scope = scope;
      this.firstField = firstField;
      this.secondField = secondField;
      this.thirdField = thirdField;
      this.fourthField = fourthField;
   }

   public SaveSettingsAction(NamePair source, Context value, ll1 savingFlag, ll1 firstField, ll1 secondField, ll1 thirdField, ll1 fourthField, ll1 tagField, p60 owner, SingleFlightGate scope, ll1 context) {
      this.mode = 1;
      this.source = source;
      this.value = value;
      this.savingFlag = savingFlag;
      this.firstField = firstField;
      this.secondField = secondField;
      this.thirdField = thirdField;
      this.fourthField = fourthField;
      this.tagField = tagField;
      this.owner = owner;
      this.scope = scope;
      this.context = context;
   }

   @Override
   public final Object i(Object arg) {
      switch(this.mode) {
      case 1:
         NamePair savedPair = (NamePair)this.source;
         Object savedSecond = savedPair.second;
         Object savedFirst = savedPair.first;
         Context appContext = (Context)this.value;
         ll1 tagState = (ll1)this.tagField;
         ll1 dirtyState = (ll1)this.context;
         boolean saved = (Boolean)arg;
         Set entries = ProfileHelper.a;
         this.savingFlag.setValue(false);
         ll1 firstState = this.firstField;
         ll1 secondState = this.secondField;
         ll1 pendingState = this.thirdField;
         ll1 inputState = this.fourthField;
         // On success the saved pair becomes the stored first and second values, and the pending
         // pair is cleared.
         if (saved) {
            firstState.setValue((String)savedFirst);
            secondState.setValue((String)savedSecond);
            pendingState.setValue((Object)null);
         } else {
            // On failure the pair stays pending. Each edit field for which StringUtils2.x holds
            // against the failed value is set back to its stored value.
            pendingState.setValue(savedPair);
            if (StringUtils2.x(ao2.A0((String)inputState.getValue()).toString(), savedFirst)) {
               inputState.setValue((String)firstState.getValue());
            }

            if (StringUtils2.x(ao2.A0((String)tagState.getValue()).toString(), savedSecond)) {
               tagState.setValue((String)secondState.getValue());
            }

            String message = appContext.getString(R.string.singbox_auto_save_failed);
            ProfileHelper.g(this.owner, this.scope, message);
         }

         // Runs after either outcome: dirtyState becomes true when the edited pair, each part
         // passed through ao2.A0, is not equal to the stored pair.
         NamePair currentPair = new NamePair(ao2.A0((String)inputState.getValue()).toString(), ao2.A0((String)tagState.getValue()).toString());
         dirtyState.setValue(!currentPair.equals(new NamePair(ao2.A0((String)firstState.getValue()).toString(), ao2.A0((String)secondState.getValue()).toString())));
         return p03.a;
      case 2:
         ActionListener listener = (ActionListener)this.source;
         String profileName = (String)this.value;
         Context launchContext = (Context)this.context;
         String tag = (String)this.tagField;
         String input = (String)arg;
         // A null input throws NullPointerException before the flag is cleared.
         input.getClass();
         this.savingFlag.setValue(false);
         CoordinatorUtils.launch(this.owner, null, new SaveSettingsCoroutine(listener, profileName, input, launchContext, tag, this.owner, this.scope, this.firstField, this.secondField, this.thirdField, this.fourthField, null), 3);
         return p03.a;
      default:
         ActionListener actions = (ActionListener)this.source;
         String currentName = (String)this.value;
         ll1 flag = this.savingFlag;
         String firstValue = (String)this.tagField;
         String secondValue = (String)this.context;
         String newName = (String)arg;
         newName.getClass();
         flag.setValue(false);
         ValueSelector selector = new ValueSelector(firstValue, secondValue, this.owner, this.scope, actions, currentName, this.firstField, this.secondField, this.thirdField, this.fourthField, 0);
         // The listener must be an AppSettingsViewModel, or this cast throws ClassCastException.
         AppSettingsViewModel viewModel = (AppSettingsViewModel)actions;
         viewModel.getClass();
         // The new profile uses newName with an empty second value; the selector built above
         // carries firstValue, secondValue and the four fields.
         viewModel.launchInScope(new ProfileCreator(newName, "", viewModel, currentName, selector, null));
         return p03.a;
      }
   }
}
