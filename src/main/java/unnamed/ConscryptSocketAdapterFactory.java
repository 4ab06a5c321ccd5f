/*
 * Reports a socket as supported only when b40.b is true and Conscrypt recognizes the socket; e
 * returns a new b40 without looking at its socket argument.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

public final class ConscryptSocketAdapterFactory implements d90 {

    @Override
    public final boolean c(SSLSocket sslSocket) {
        return b40.b && Conscrypt.isConscrypt(sslSocket);
    }

    @Override
    public final xk2 e(SSLSocket sslSocket) {
        return new b40();
    }
}
