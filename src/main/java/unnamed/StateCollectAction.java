/*
 * Function1 that takes a BackupItem, reads its name, and launches ShareFileCoroutine for that name
 * in the target view model's scope.
 */
package unnamed;

import com.android.zdtd.service.BackupItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Both modes behave the same. They share the backup named by the item only while root is GRANTED,
 * and otherwise drop the event.
 */
public final class StateCollectAction implements Function1<Object, Unit> {
   public final int mode;
   public final AppSettingsViewModel target;

   public StateCollectAction(AppSettingsViewModel target, int mode) {
      this.mode = mode;
      this.target = target;
   }

   @Override
   public final Unit invoke(Object arg) {
      AppSettingsViewModel listener;
      Unit result;
      BackupItem event;
      String key;
      switch(this.mode) {
      case 0:
         event = (BackupItem)arg;
         // A null item throws NullPointerException before the grant check.
         event.getClass();
         key = event.getName();
         result = Unit.INSTANCE;
         listener = this.target;
         AppSettingsViewModel viewModel = (AppSettingsViewModel)listener;
         // The grant state is read again for every event, so one item can be skipped and the next
         // one shared after the state changes.
         if (viewModel.grantState.getValue() == PermissionStatus.GRANTED) {
            // The lambda captures the view model and the name, and passes the coroutine
            // continuation c straight to ShareFileCoroutine.
            viewModel.launchInScope((scope, c) -> ShareFileCoroutineKt.ShareFileCoroutine(viewModel, key, c));
         }

         return result;
      default:
         event = (BackupItem)arg;
         event.getClass();
         key = event.getName();
         result = Unit.INSTANCE;
         listener = this.target;
         AppSettingsViewModel otherModel = (AppSettingsViewModel)listener;
         if (otherModel.grantState.getValue() == PermissionStatus.GRANTED) {
            otherModel.launchInScope((scope, c) -> ShareFileCoroutineKt.ShareFileCoroutine(otherModel, key, c));
         }

         return result;
      }
   }
}
