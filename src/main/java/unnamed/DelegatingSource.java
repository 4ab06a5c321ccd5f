/*
 * Reads response body bytes from a codec's connection source and ends the exchange when a read
 * hits an IOException. Subclasses get timeout forwarding and finishSource, which detaches the
 * timeout, moves codec.state from 5 to 6 and hands non-empty trailers to the client's cookie jar.
 * read and finishSource share the codec's state field, so a source can be finished only once.
 */
package unnamed;

import java.io.IOException;

public abstract class DelegatingSource implements DataSource {
    public boolean closed;
    public final HttpCodec codec;
    public final RequestUrl source;
    public final ForwardingTimeout timeout;

    public DelegatingSource(HttpCodec codec, RequestUrl source) {
        source.getClass();
        this.codec = codec;
        this.source = source;
        // Wraps the upstream timeout in a ForwardingTimeout so finishSource can later detach it
        // without touching the connection's source.
        this.timeout = new ForwardingTimeout(((BufferedSource) codec.connection.source).upstream.timeout());
    }

    @Override
    public final Timeout timeout() {
        return this.timeout;
    }

    /**
     * Returns without effect when state is already 6, so repeated calls are harmless. Any state
     * other than 5 or 6 throws IllegalStateException. The original delegate's deadline and timeout
     * are cleared after this source is pointed at Timeout.NONE.
     */
    public final void finishSource(Headers trailers) {
        trailers.getClass();
        HttpCodec codec = this.codec;
        int state = codec.state;
        if (state != 6) {
            if (state != 5) {
                throw new IllegalStateException("state: " + codec.state);
            }
            ForwardingTimeout timeout = this.timeout;
            Timeout delegate = timeout.delegate;
            timeout.delegate = Timeout.NONE;
            delegate.clearDeadline();
            delegate.clearTimeout();
            codec.state = 6;
            // Trailers reach CookieHandling only when there is at least one and both the client
            // and its cookieJar are non-null.
            if (trailers.size() > 0) {
                HttpClient client = codec.client;
                if (client != null) {
                    Alignment cookieJar = client.cookieJar;
                    if (cookieJar != null) {
                        CookieHandling.receiveHeaders(cookieJar, source, trailers);
                    }
                }
            }
        }
    }

    @Override
    public long read(long byteCount, Buffer sink) {
        HttpCodec codec = this.codec;
        sink.getClass();
        try {
            // Reads at most byteCount bytes into sink and returns the count the connection source
            // reports.
            return ((BufferedSource) codec.connection.source).read(byteCount, sink);
        } catch (Exception e) {
            // I/O failures may arrive undeclared; they end the exchange before being rethrown.
            if (e instanceof IOException) {
                codec.carrier.noNewExchanges();
                finishSource(HttpCodec.EMPTY_TRAILERS);
            }
            throw e;
        }
    }
}
