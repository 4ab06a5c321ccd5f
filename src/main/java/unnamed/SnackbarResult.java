/*
 * Lists the two ways a snackbar can finish.
 */
package unnamed;

public enum SnackbarResult {
   Dismissed,
   ActionPerformed;

   SnackbarResult() {
   }
}
