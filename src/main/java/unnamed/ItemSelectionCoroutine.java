/*
 * Runs one of two coroutine bodies that update labelState from another state, chosen by kind. Kind
 * 0 finds the LocaleOption whose tag equals the current string in localeState and stores its
 * label. Kind 1 stores Boolean.TRUE once the ScreenState held in localeState reports finished
 * progress. invoke builds a fresh instance through create and runs invokeSuspend on it directly,
 * discarding its return value.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;
import java.util.NoSuchElementException;

public final class ItemSelectionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * 0 selects the locale-label lookup. Any other value selects the completion check.
    */
   public final int kind;
   public final MutableState localeState;
   public final MutableState labelState;

   /**
    * The arity 2 passed to the superclass matches the scope-and-continuation call shape of invoke.
    */
   public ItemSelectionCoroutine(MutableState localeState, MutableState labelState, Continuation continuation, int kind) {
      super(2, continuation);
      this.kind = kind;
      this.localeState = localeState;
      this.labelState = labelState;
   }

   @Override
   public final Object invoke(Object value, Object continuationValue) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      CoroutineScope scope = (CoroutineScope) value;
      Continuation continuation = (Continuation) continuationValue;
      switch (kind) {
         case 0:
            ((ItemSelectionCoroutine) this.create(scope, continuation)).invokeSuspend(unit);
            return unit;
         default:
            ((ItemSelectionCoroutine) this.create(scope, continuation)).invokeSuspend(unit);
            return unit;
      }
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      int kind = this.kind;
      MutableState labelState = this.labelState;
      MutableState localeState = this.localeState;
      switch (kind) {
         case 0:
            // The copy keeps both states, and any nonzero kind becomes 1, which runs the same
            // default branch.
            return new ItemSelectionCoroutine(localeState, labelState, continuation, 0);
         default:
            return new ItemSelectionCoroutine(localeState, labelState, continuation, 1);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      MutableState labelState = this.labelState;
      State localeState = this.localeState;
      switch (kind) {
         case 0:
            // Rethrows a failure carried in the resume result before any state is touched.
            ResultKt.throwOnFailure(result);
            // Scans LocaleOptions.options in order, and the first tag equal to the current locale
            // string wins. If no tag matches, NoSuchElementException is thrown and labelState
            // keeps its old value.
            for (LocaleOption option : (List<LocaleOption>) LocaleOptions.options) {
               if (option.tag.equals((String) localeState.getValue())) {
                  labelState.setValue(option.label);
                  return unit;
               }
            }

            throw new NoSuchElementException("Collection contains no element matching the predicate.");
         default:
            ResultKt.throwOnFailure(result);
            // In this branch localeState is expected to hold a ScreenState rather than a String.
            // labelState is only ever set to TRUE here and never reset.
            if (((ScreenState) localeState.getValue()).progress.finished) {
               labelState.setValue(Boolean.TRUE);
            }

            return unit;
      }
   }
}
