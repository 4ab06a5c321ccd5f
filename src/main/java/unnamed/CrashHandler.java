/*
 * Each crash adds one entry: epoch milliseconds and the thread name on one line, then the stack
 * trace.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;

/**
 * Writes an uncaught exception to crash.log in the app's files folder, then hands it on to the
 * handler that was the default before, so the process still ends the usual way.
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {
   public final Thread.UncaughtExceptionHandler previous;
   public final Context context;

   public CrashHandler(Thread.UncaughtExceptionHandler previous, Context context) {
      this.previous = previous;
      this.context = context;
   }

   @Override
   public final void uncaughtException(Thread thread, Throwable error) {
      // Append mode keeps earlier entries, and try-with-resources closes the writer before the
      // earlier handler runs.
      try (PrintWriter out = new PrintWriter(new FileWriter(new File(this.context.getFilesDir(), "crash.log"), true))) {
         out.println(System.currentTimeMillis() + " " + thread.getName());
         error.printStackTrace(out);
      } catch (Throwable ignored) {
         Log.e("zdtd", "crash log not written", error);
      }
      // With no earlier handler, the method returns once writing is done.
      if (this.previous != null) {
         this.previous.uncaughtException(thread, error);
      }
   }
}
