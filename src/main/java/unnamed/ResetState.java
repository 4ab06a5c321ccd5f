/*
 * Runs one of two actions picked by tag, each first clearing state. Tag 0 launches an ha1 task for
 * the event's name only when the view model's grantState is GRANTED. Any other tag calls
 * toggleProgram with false for that name. Both return p03.a.
 */
package unnamed;

public final class ResetState implements ActionSupplier {

   public final ll1 state;

   public final Event payload;

   public final ActionListener host;

   public final int tag;

   public ResetState(ActionListener modelListener, Event eventData, ll1 updateableState, int tag) {

      this.tag = tag;
      this.host = modelListener;
      this.payload = eventData;
      this.state = updateableState;
   }

   @Override
   public final Object a() {

      int tag  = this.tag;
      p03 result = p03.a;

      switch(tag) {
         case 0:
             this.state.setValue(null);
            String name = this.payload.a;
             AppSettingsViewModel viewModel = (AppSettingsViewModel) this.host;
            viewModel.getClass();
            if (viewModel.grantState.getValue() == p92.GRANTED) {
               viewModel.launchInScope(new ha1(viewModel, name, null));
            }

             return result;
         default:
             this.state.setValue(null);
             ((AppSettingsViewModel) host).toggleProgram(this.payload.a, false);
             return result;
      }
   }
}
