/*
 * Activity-result callback bound to one launcher kind that forwards every result, unchanged, to
 * the view model together with that kind, so one view-model method serves all three launchers.
 */
package unnamed;

import com.android.zdtd.service.MainActivity;

import androidx.activity.result.ActivityResultCallback;

/**
 * Hands the result of one of MainActivity's three launchers to the view model, tagged with the
 * launcher's kind: 0 the picked document, 1 the notification permission, 2 the unknown-sources
 * settings screen.
 */
public final class ResultCallback implements ActivityResultCallback {
   public final MainActivity activity;
   public final int kind;

   public ResultCallback(MainActivity activity, int kind) {
      this.activity = activity;
      this.kind = kind;
   }

   @Override
   public final void onActivityResult(Object result) {
      // The view model is fetched from the activity when the result arrives, not when the callback
      // is built.
      this.activity.getViewModel().onActivityResult(this.kind, result);
   }
}
