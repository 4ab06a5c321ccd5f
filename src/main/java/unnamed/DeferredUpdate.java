package unnamed;

/**
 * Holds the screen states and strings that a() hands to startReleaseAction, together with an rn2
 * built from them.
 */
public final class DeferredUpdate implements ActionSupplier {

   public final p60 scope;

   public final ll1 loading;

   public final ll1 error;

   public final ll1 success;

   public final ll1 progress;

   public final ll1 visible;

   public final ll1 enabled;

   public final ll1 selected;

   public final SingleFlightGate callback;

   public final ActionListener host;

   public final String bodyText;

   public final String url;

   public final String eventName;

   public final String targetName;

   public final int tag;

   /**
    * The rn2 receives eventName, targetName, url, bodyText in that order, unlike this
    * constructor's bodyText, url, eventName, targetName.
    */
   public DeferredUpdate(
          int tag,
          p60 scope,
          ll1 loading,
          ll1 error,
          ll1 success,
          ll1 progress,
          ll1 visible,
          ll1 enabled,
          ll1 selected,
          SingleFlightGate callback,
          ActionListener host,
          String bodyText,
          String url,
          String eventName,
          String targetName
    ) {

      this.tag = tag;

      this.host = host;
      this.targetName = targetName;
      this.eventName = eventName;
      this.bodyText = bodyText;
      this.url = url;
      this.scope = scope;
      this.callback = callback;
      this.loading = loading;
      this.error = error;
      this.success = success;
      this.progress = progress;
      this.visible = visible;
      this.enabled = enabled;
      this.selected = selected;
   }

   @Override
   public final Object a() {

      int tag = this.tag;
      p03 unit = p03.a;
      rn2 action;
      // Both branches are identical except the rn2 tag; every tag other than 0 maps to 1.
      switch(tag) {
         case 0:
            action = new rn2(
                    0,
                    this.scope,
                    this.loading,
                    this.error,
                    this.success,
                    this.progress,
                    this.visible,
                    this.enabled,
                    this.selected,
                    this.callback,
                    this.host,
                    this.eventName,
                    this.targetName,
                    this.url,
                    this.bodyText
            );
            ((AppSettingsViewModel) this.host).startReleaseAction(this.bodyText, this.url, action);
       break;
         default: action = new rn2(
                    1,
                    this.scope,
                    this.loading,
                    this.error,
                    this.success,
                    this.progress,
                    this.visible,
                    this.enabled,
                    this.selected,
                    this.callback,
                    this.host,
                    this.eventName,
                    this.targetName,
                    this.url,
                    this.bodyText
            );
            ((AppSettingsViewModel) this.host).startReleaseAction(this.bodyText, this.url, action);
      }

      return unit;
   }
}
