/*
 * Immutable HTTP response carrying request, protocol, status, headers, body, trailers, timing and
 * the linked network, cache and prior responses. The constructor rejects null for the required
 * parts and derives isSuccessful from the code; newBuilder copies every field into a
 * ResponseBuilder for making modified copies, and close releases the body.
 */
package unnamed;

import java.io.Closeable;

public final class Response implements Closeable {
    public final boolean isSuccessful;
    public final ZdtdApiClient request;
    public final ProtocolType protocol;
    public final String message;
    public final int code;
    public final HandshakeInfo handshake;
    public final HeaderSet headers;
    public final LayoutNode body;
    public final TrailersFactory trailersFactory;
    public final Response networkResponse;
    public final Response cacheResponse;
    public final Response priorResponse;
    public final long sentRequestAtMillis;
    public final long receivedResponseAtMillis;
    public final HttpExchange exchange;
    public final TrailerHeaders trailers;

    public Response(ZdtdApiClient request, ProtocolType protocol, String message, int code, HandshakeInfo handshake, HeaderSet headers, LayoutNode body, TrailersFactory trailersFactory, Response networkResponse, Response cacheResponse, Response priorResponse, long sentRequestAtMillis, long receivedResponseAtMillis, HttpExchange exchange, TrailerHeaders trailers) {
        // The getClass calls throw NullPointerException for a null request, protocol, message,
        // body or trailers; the other references are stored unchecked.
        request.getClass();
        protocol.getClass();
        message.getClass();
        body.getClass();
        trailers.getClass();
        this.request = request;
        this.protocol = protocol;
        this.message = message;
        this.code = code;
        this.handshake = handshake;
        this.headers = headers;
        this.body = body;
        this.trailersFactory = trailersFactory;
        this.networkResponse = networkResponse;
        this.cacheResponse = cacheResponse;
        this.priorResponse = priorResponse;
        this.sentRequestAtMillis = sentRequestAtMillis;
        this.receivedResponseAtMillis = receivedResponseAtMillis;
        this.exchange = exchange;
        this.trailers = trailers;
        // Success is the 2xx range: 200 and 299 count, 199 and 300 do not.
        this.isSuccessful = 200 <= code && code < 300;
    }

    public final ResponseBuilder newBuilder() {
        ResponseBuilder builder = new ResponseBuilder(0);
        // Defaults are set first and then overwritten by this response's values, so each field
        // ends up copied from this response.
        builder.code = -1;
        builder.body = LayoutNode.EMPTY;
        builder.trailers = TrailerHeaders.EMPTY;
        builder.request = this.request;
        builder.protocol = this.protocol;
        builder.code = this.code;
        builder.message = this.message;
        builder.handshake = this.handshake;
        // Headers are handed over as headers.newBuilder(), so a null headers field throws
        // NullPointerException here.
        builder.headers = this.headers.newBuilder();
        builder.body = this.body;
        builder.trailersFactory = this.trailersFactory;
        builder.networkResponse = this.networkResponse;
        builder.cacheResponse = this.cacheResponse;
        builder.priorResponse = this.priorResponse;
        builder.sentRequestAtMillis = this.sentRequestAtMillis;
        builder.receivedResponseAtMillis = this.receivedResponseAtMillis;
        builder.exchange = this.exchange;
        builder.trailers = this.trailers;
        return builder;
    }

    @Override
    public final void close() {
        // Closing the response closes its body; the body is never null here, as the constructor
        // checks it.
        this.body.close();
    }

    @Override
    public final String toString() {
        // The url is read from the request and cast to HttpUrl for printing.
        return "Response{protocol=" + this.protocol + ", code=" + this.code + ", message=" + this.message + ", url=" + ((HttpUrl) this.request.url) + '}';
    }
}
