package unnamed;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.MutableState;
import com.android.zdtd.service.ZdtdActions;
import com.android.zdtd.service.ui.StrategicTextDeleteResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * A file row's Delete in FileListContent: deletes url from the directory bodyText, then hands
 * the outcome to a StrategicTextDeleteResult built from the row's states.
 */
public final class DeferredUpdate implements Function0 {

   public final CoroutineScope scope;

   public final MutableState loading;

   public final MutableState error;

   public final MutableState success;

   public final MutableState progress;

   public final MutableState visible;

   public final MutableState enabled;

   public final MutableState selected;

   public final SnackbarHostState callback;

   public final ZdtdActions host;

   public final String bodyText;

   public final String url;

   public final String eventName;

   public final String targetName;

   public final int tag;

   /**
    * eventName and targetName are the row's message texts; the result shows its own.
    */
   public DeferredUpdate(
          int tag,
          CoroutineScope scope,
          MutableState loading,
          MutableState error,
          MutableState success,
          MutableState progress,
          MutableState visible,
          MutableState enabled,
          MutableState selected,
          SnackbarHostState callback,
          ZdtdActions host,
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
   public final Object invoke() {

      int tag = this.tag;
      Unit unit = Unit.INSTANCE;
      StrategicTextDeleteResult action;
      // Both branches are identical; the result collapses the deleted file if it is the one
      // expanded (loading holds the expanded name, error its text) and reloads the list.
      switch(tag) {
         case 0:
            action = new StrategicTextDeleteResult(
                    this.url,
                    this.scope,
                    this.callback,
                    this.loading,
                    this.error,
                    this.host,
                    this.bodyText,
                    this.progress,
                    this.visible,
                    this.enabled,
                    this.selected
            );
            this.host.deleteStrategicFile(this.bodyText, this.url, action);
       break;
         default: action = new StrategicTextDeleteResult(
                    this.url,
                    this.scope,
                    this.callback,
                    this.loading,
                    this.error,
                    this.host,
                    this.bodyText,
                    this.progress,
                    this.visible,
                    this.enabled,
                    this.selected
            );
            this.host.deleteStrategicFile(this.bodyText, this.url, action);
      }

      return unit;
   }
}
