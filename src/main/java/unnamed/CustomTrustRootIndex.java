/*
 * Finds the trusted root certificate that issued a given certificate by calling a reflected method
 * on a trust manager and taking the trusted certificate out of the TrustAnchor it returns.
 * Instances compare, hash and print by their trust manager and method pair.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.cert.TrustAnchor;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

public final class CustomTrustRootIndex implements ez2 {
    public final X509TrustManager trustManager;
    public final Method findByIssuerAndSignatureMethod;

    public CustomTrustRootIndex(X509TrustManager trustManager, Method findByIssuerAndSignatureMethod) {
        this.trustManager = trustManager;
        this.findByIssuerAndSignatureMethod = findByIssuerAndSignatureMethod;
    }

    @Override
    public final X509Certificate a(X509Certificate certificate) {
        try {
            // The certificate is the only argument, so the reflected method must take one
            // certificate and return a TrustAnchor, or the cast below throws ClassCastException.
            Object anchor = findByIssuerAndSignatureMethod.invoke(trustManager, certificate);
            // A null result makes getClass throw NullPointerException, which neither catch
            // handles.
            anchor.getClass();
            return ((TrustAnchor) anchor).getTrustedCert();
        } catch (IllegalAccessException e) {
            throw new AssertionError("unable to get issues and signature", e);
        } catch (InvocationTargetException e) {
            // Any exception thrown inside the reflected method arrives wrapped here and is
            // reported as null, not rethrown.
            return null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CustomTrustRootIndex) {
                CustomTrustRootIndex other = (CustomTrustRootIndex) obj;
                if (trustManager.equals(other.trustManager) && findByIssuerAndSignatureMethod.equals(other.findByIssuerAndSignatureMethod)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = trustManager.hashCode() * 31;
        return findByIssuerAndSignatureMethod.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "CustomTrustRootIndex(trustManager=" + trustManager + ", findByIssuerAndSignatureMethod=" + findByIssuerAndSignatureMethod + ")";
    }
}
