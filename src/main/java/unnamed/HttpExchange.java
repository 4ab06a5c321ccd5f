/*
 * Drives one request and response exchange on a connection: response headers are read through the
 * codec, failures are recorded on the codec's connection carrier, and finishing reports back to
 * the call. upgradeConnection hands the raw connection to an ExchangeStream once the call's flags
 * allow it, with the flags checked under the call's lock. The methods cast call to HttpCall and
 * delegate to StreamCodec, so they work only on instances built with those types.
 */
package unnamed;

import java.io.IOException;
import java.net.SocketException;
import java.util.ArrayList;

/**
 * Ties a call to its codec and connection for one request and its response.
 */
public final class HttpExchange {
    public final Object call;

    public Object finder;

    public Object delegate;

    public boolean hasFailed;

    public HttpExchange(ScopedValueCache cookieJar, FinderHandle finder, CodecHandle delegate) {
        this.call = cookieJar;
        this.finder = finder;
        this.delegate = delegate;
        this.hasFailed = true;
    }

    public HttpExchange(HttpCall call, RouteFinder finder, StreamCodec delegate) {
        // getClass throws a NullPointerException here if finder is null.
        finder.getClass();
        this.call = call;
        this.finder = finder;
        this.delegate = delegate;
    }

    public HttpExchange() {
        this.call = new Object();
        this.finder = new ArrayList<>();
        this.delegate = new ArrayList<>();
        this.hasFailed = true;
    }

    /**
     * A clear bit 4 in the mask sets closeRequest and a clear bit 8 sets finishResponse; dataKey
     * then routes each into one of two argument positions. With mask 0 and dataKey false, finish
     * receives true, true, false, false as its second to fifth arguments.
     */
    public static IOException finishExchange(HttpExchange performanceHints, boolean dataKey, IOException connFlags, int exchangeDataFactory) {
        boolean closeRequest = (exchangeDataFactory & 4) == 0;
        boolean finishResponse = (exchangeDataFactory & 8) == 0;
        // A non-null exception is recorded on the carrier before finish sees it.
        if (connFlags != null) performanceHints.trackFailure(connFlags);
        return ((HttpCall) performanceHints.call).finish(
                performanceHints,
                finishResponse && !dataKey,
                closeRequest && !dataKey,
                closeRequest && dataKey,
                finishResponse && dataKey,
                connFlags);
    }

    public PooledConnection getConnection() {
        // Only a PooledConnection carrier is returned; any other carrier goes to the assertion,
        // and null is returned if that call returns.
        ConnectionCarrier carrier = ((StreamCodec) this.delegate).getCarrier();
        PooledConnection connection;
        if (carrier instanceof PooledConnection) {
            connection = (PooledConnection) carrier;
        } else {
            connection = null;
        }
        if (connection != null) {
            return connection;
        }
        Assertions.check("no connection for CONNECT tunnels");
        return null;
    }

    public HttpResponse newCodec(boolean readOption) throws IOException {
        try {
            // keeps the checked catch below valid
            if (false) {
                throw (IOException) null;
            }
            HttpResponse responseHeadersStart = ((StreamCodec) this.delegate).readResponseHeaders(readOption);
            // A null result is returned as is; a non-null response gets this exchange attached.
            if (responseHeadersStart != null) responseHeadersStart.exchange = this;
            return responseHeadersStart;
        } catch (IOException iOException) {
            // The failure is recorded before rethrowing, so the carrier sees it even if the caller
            // swallows the exception.
            this.trackFailure(iOException);
            throw iOException;
        }
    }

    public void trackFailure(IOException iOException) {
        this.hasFailed = true;
        ((StreamCodec) this.delegate).getCarrier().trackFailure((HttpCall) this.call, iOException);
    }

    public ExchangeStream upgradeConnection() throws SocketException {
        HttpCall call = (HttpCall) this.call;
        // upgradeStarted limits this block to one run per call; a second call reaches the
        // assertion at the end.
        if (!call.upgradeStarted) {
            call.upgradeStarted = true;
            call.timeout.exit();
            // All four checks and the three flag writes happen in one synchronized block on the
            // call, so they are atomic with respect to other code that locks the call.
            synchronized (call) {
                if (call.connectionRef == null) {
                    throw new IllegalStateException("Check failed.");
                }
                if (call.exchangeActive || call.codecReady) {
                    throw new IllegalStateException("Check failed.");
                }
                if (call.canceled) {
                    throw new IllegalStateException("Check failed.");
                }
                if (!call.requestPending) {
                    throw new IllegalStateException("Check failed.");
                }
                call.requestPending = false;
                call.exchangeActive = true;
                call.codecReady = true;
            }
            ConnectionCarrier carrier = ((StreamCodec) this.delegate).getCarrier();
            // getClass throws at once if the codec has no carrier.
            carrier.getClass();
            PooledConnection realConnection = (PooledConnection) carrier;
            // A timeout of 0 means reads on the socket can block with no limit.
            realConnection.socket.setSoTimeout(0);
            realConnection.execute();
            return new ExchangeStream(this);
        }
        Assertions.check("Check failed.");
        return null;
    }
}
