/*
 * Runs BootstrapLoader.load on call with the stored name, context and flags, with mode choosing
 * how argument becomes the entry list.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class LoaderCallable implements Callable {
   public final int mode;
   public final String name;
   public final Context context;
   public final Object argument;
   public final int flags;

   public LoaderCallable(String name, Context context, Object argument, int flags, int mode) {
      this.mode = mode;
      this.name = name;
      this.context = context;
      this.argument = argument;
      this.flags = flags;
   }

   @Override
   public final Object call() {
      switch (this.mode) {
         // Mode 0 wraps the single DnsEntry argument in an unmodifiable one-element list; a null
         // argument throws NullPointerException from requireNonNull, and errors from load
         // propagate.
         case 0: {
            Object[] entries = new Object[]{(DnsEntry)this.argument};
            ArrayList list = new ArrayList(1);
            Object entry = entries[0];
            Objects.requireNonNull(entry);
            list.add(entry);
            return BootstrapLoader.load(this.name, this.context, Collections.unmodifiableList(list), this.flags);
         }
         default: {
            BootstrapResult result;
            try {
               // Any other mode expects an ArrayList argument, and any Throwable inside the try,
               // including a failed cast, becomes a BootstrapResult built with -3 instead of an
               // exception.
               result = BootstrapLoader.load(this.name, this.context, (ArrayList)this.argument, this.flags);
            } catch (Throwable error) {
               result = new BootstrapResult(-3);
            }

            return result;
         }
      }
   }
}
