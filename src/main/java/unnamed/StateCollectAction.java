package unnamed;

/**
 * Both modes behave the same. They share the file named by the event key only while permission is
 * GRANTED, and otherwise drop the event.
 */
public final class StateCollectAction implements co0 {
   public final int mode;
   public final ActionListener target;

   public StateCollectAction(ActionListener target, int mode) {
      this.mode = mode;
      this.target = target;
   }

   @Override
   public final Object i(Object arg) {
      ActionListener listener;
      p03 result;
      Event event;
      String key;
      switch(this.mode) {
      case 0:
         event = (Event)arg;
         // getClass() throws NullPointerException on a null event.
         event.getClass();
         key = event.a;
         result = p03.a;
         listener = this.target;
         AppSettingsViewModel viewModel = (AppSettingsViewModel)listener;
         if (viewModel.grantState.getValue() == PermissionStatus.GRANTED) {
            viewModel.launchInScope(new ShareFileCoroutine(viewModel, key, null));
         }

         return result;
      default:
         event = (Event)arg;
         event.getClass();
         key = event.a;
         result = p03.a;
         listener = this.target;
         AppSettingsViewModel otherModel = (AppSettingsViewModel)listener;
         if (otherModel.grantState.getValue() == PermissionStatus.GRANTED) {
            otherModel.launchInScope(new ShareFileCoroutine(otherModel, key, null));
         }

         return result;
      }
   }
}
