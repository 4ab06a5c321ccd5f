/*
 * Base type whose execute does nothing unless overridden; subclasses must supply reset.
 */
package unnamed;

public abstract class OneShotAction {
   public void execute() {}

   public abstract void reset();
}
