/*
 * A static, non-final flag; the private constructor prevents instances.
 */
package unnamed;

/** Holds the once-per-process flag of the crash handler that MainActivity installs. */
public final class CrashReporter {
   public static boolean installed;

   private CrashReporter() {
   }
}
