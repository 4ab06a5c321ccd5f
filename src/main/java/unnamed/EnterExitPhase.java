package unnamed;

/**
 * Declared in the order PreEnter, Visible, PostExit, and ordinals follow that order.
 */
public enum EnterExitPhase {
    PreEnter,
    Visible,
    PostExit
}
