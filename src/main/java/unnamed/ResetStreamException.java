/*
 * Checked I/O exception for a reset stream; it keeps the error code and puts it in the message.
 */
package unnamed;

import java.io.IOException;

public final class ResetStreamException extends IOException {
    public final StreamErrorCode errorCode;

    public ResetStreamException(StreamErrorCode errorCode) {
        super("stream was reset: " + errorCode);
        this.errorCode = errorCode;
    }
}
