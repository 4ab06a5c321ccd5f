/*
 * Gives callers access to one Holder through getHolder.
 */
package unnamed;

public interface StateHolderProvider {
    Holder getHolder();
}
