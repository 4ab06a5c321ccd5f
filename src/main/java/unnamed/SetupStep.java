/*
 * Five setup stages declared from WELCOME to DONE, so ordinal() follows that order.
 */
package unnamed;

public enum SetupStep {
    WELCOME,
    ROOT,
    INSTALL,
    REBOOT,
    DONE
}
