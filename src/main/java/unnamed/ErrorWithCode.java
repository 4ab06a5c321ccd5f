/*
 * Passes a message and a numeric code to ErrorBase and adds nothing of its own.
 */
package unnamed;

public final class ErrorWithCode extends ErrorBase {
    public ErrorWithCode(String message, int code) {
        super(message, code);
    }
}
