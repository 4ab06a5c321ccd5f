/*
 * Each instance holds its own StateRef, created through StringResources.mutableState with
 * PollRequest(0L) as the start value.
 */
package unnamed;

public final class StateHolderImpl implements StateHolder {
    public final StateRef state = StringResources.mutableState(new PollRequest(0L));
}
