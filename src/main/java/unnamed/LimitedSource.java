/*
 * Wraps a body Source to count bytes against an expected length and to report the end of the
 * stream to the HttpExchange once. read passes through to the delegate, adds to bytesRead and ends
 * the stream on end-of-input, on an overrun, or when the codec says the response is complete;
 * close closes the delegate and ends it too. The errored flag guards finishStream, so later calls
 * leave the exchange alone and just hand back their exception.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;

public final class LimitedSource implements Source {

    public final HttpExchange callTracker;
    public boolean closed;
    public final Source delegate;
    public boolean errored;
    /**
     * Expected byte count; -1 disables the overrun check.
     */
    public final long limit;

    public final boolean reportErrors;
    public long bytesRead;
    /**
     * True until the first read or the first clean finish.
     */
    public boolean awaitingFirst;

    public LimitedSource(HttpExchange httpExchange, Source source, long limit, boolean reportErrors) {

        source.getClass();

        this.callTracker = httpExchange;
        this.delegate = source;
        this.limit = limit;
        this.reportErrors = reportErrors;
        this.awaitingFirst = true;

        // With a zero-length body there is nothing to read, so the exchange is finished at once.
        if (limit == 0) {
            finishStream(null);
        }
    }

    @Override
    public final Timeout timeout() {

        return delegate.timeout();
    }

    public final void closeDelegate() {

        try {
            delegate.close();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns the exception finishExchange yields on the first call; on later calls returns the
     * argument unchanged, which may be null.
     */
    public final IOException finishStream(IOException iOException) {

        if (errored) {
            return iOException;
        }
        errored = true;
        if (iOException == null && awaitingFirst) {
            awaitingFirst = false;
        }
        boolean reportErrors = this.reportErrors;
        return HttpExchange.finishExchange(callTracker, reportErrors, iOException, 8);
    }

    @Override
    public final void close() {

        try {
            // Closing twice is a no-op.
            if (closed) {
                return;
            }
            closed = true;
            try {
                // closeDelegate rethrows IOExceptions unchecked; this lets the catch below compile
                if (false) {
                    throw new IOException();
                }
                closeDelegate();
                finishStream(null);
            } catch (IOException e) {
                IOException finishStream = finishStream(e);
                finishStream.getClass();
                throw finishStream;
            }
        } catch (Throwable thrown) {

            throw rethrow(thrown);
        }
    }

    @Override
    public final long read(long byteCount, Buffer buffer) {

        try {
            HttpExchange httpExchange = callTracker;
            buffer.getClass();

            if (closed) {

                Assertions.fail("closed");
            } else {
                try {
                    // reads at most the requested number of bytes per call
                    long read = delegate.read(byteCount, buffer);
                    if (awaitingFirst) {
                        awaitingFirst = false;
                    }
                    if (read == -1) {
                        finishStream(null);
                        return -1L;
                    }
                    long total = this.bytesRead + read;
                    long expected = this.limit;
                    // For example, with limit 100 and 90 bytes already read, a read of 20 gives
                    // total 110 and throws here; the ProtocolException is caught below and
                    // bytesRead stays 90.
                    if (expected != -1 && total > expected) {
                        throw new ProtocolException(
                                "expected " + expected + " bytes but received " + total);
                    }
                    this.bytesRead = total;
                    if (((HttpCodec) httpExchange.delegate).isResponseComplete()) {
                        finishStream(null);
                    }
                    return read;
                } catch (IOException e) {


                    // Every IOException, including an overrun, is passed through finishStream
                    // before being thrown.
                    IOException finishStream = finishStream(e);
                    finishStream.getClass();
                    throw finishStream;
                }
            }
            return 0L;
        } catch (Throwable thrown) {

            throw rethrow(thrown);
        }
    }

    @Override
    public final String toString() {

        return LimitedSource.class.getSimpleName() + "(" + delegate + ")";
    }

    // throws any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
