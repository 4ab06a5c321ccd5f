/*
 * Rebuilds a certificate chain for a hostname by walking upward from the first given certificate.
 * At each step it either takes the certificate that trustRootIndex.a returns for the current tail,
 * or searches the remaining input certificates for one that signedBy accepts as the tail's signer.
 * The basic-constraints value that signedBy demands grows with the chain's length. The chain is
 * returned once a trusted certificate that signs itself closes it. Otherwise
 * SSLPeerUnverifiedException is raised when no trusted certificate was ever found, or after nine
 * steps.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class BasicChainCleaner extends HandlerKey {

   public final ez2 trustRootIndex;

   public BasicChainCleaner(ez2 rootIndex) {
      // getClass() dereferences rootIndex, so a null argument fails with NullPointerException
      // during construction.
      rootIndex.getClass();
      this.trustRootIndex = rootIndex;
   }

   /**
    * getBasicConstraints is -1 for a non-CA certificate, so a basicConstraints of 0 requires the
    * signer to be a CA; a signature failure from verify yields false instead of propagating.
    */
   public static boolean signedBy(X509Certificate toVerify, X509Certificate signingCert, int basicConstraints) {
      if (StringUtils2.x(toVerify.getIssuerDN(), signingCert.getSubjectDN()) && signingCert.getBasicConstraints() >= basicConstraints) {
         try {
            toVerify.verify(signingCert.getPublicKey());
            return true;
         } catch (GeneralSecurityException e) {
            return false;
         }
      } else {
         return false;
      }
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if (other == this) {
         result = true;
      } else {
         label25: {
            if (other instanceof BasicChainCleaner) {
               ez2 otherIndex = ((BasicChainCleaner)other).trustRootIndex;
               ez2 ownIndex = this.trustRootIndex;
               if (StringUtils2.x(otherIndex, ownIndex)) {
                  result = true;
                  break label25;
               }
            }

            result = false;
         }
      }

      return result;
   }

   @Override
   public int hashCode() {
      // Hashes only trustRootIndex, matching equals, which compares nothing else.
      return this.trustRootIndex.hashCode();
   }

   @Override
   public List m(String hostname, List chain) {
      chain.getClass();
      hostname.getClass();
      ArrayDeque queue;
      List trustedChain;
      queue = new ArrayDeque<>(chain);
      trustedChain = new ArrayList<>();
      // The first input certificate always starts the chain; an empty list makes removeFirst throw
      // NoSuchElementException.
      Object firstCert = queue.removeFirst();
      firstCert.getClass();
      trustedChain.add(firstCert);
      boolean foundTrustRootIndex = false;
      int c = 0;

      while(true) {
         if (c < 9) {
            Object lastCert = trustedChain.get(trustedChain.size() - 1);
            lastCert.getClass();
            X509Certificate toVerify = (X509Certificate) lastCert;
            X509Certificate trustedCert = this.trustRootIndex.a(toVerify);
            if (trustedCert != null) {
               // A lone certificate that is itself the trusted one is not appended a second time.
               if (trustedChain.size() > 1 || !toVerify.equals(trustedCert)) {
                  trustedChain.add(trustedCert);
               }

               // Example: leaf plus trusted root gives size 2, so the root must sign itself with
               // basic constraints of at least 0; otherwise the loop keeps climbing from that
               // root.
               if (signedBy(trustedCert, trustedCert, trustedChain.size() - 2)) {
                  return trustedChain;
               }

               foundTrustRootIndex = true;
               c++;
               continue;
            }

            Iterator iterator = queue.iterator();
            iterator.getClass();

            X509Certificate signingCert;
            // Example: with only the leaf in the chain the candidate needs basic constraints of at
            // least 0; after one intermediate, at least 1.
            do {
               if (!iterator.hasNext()) {
                  // Leftover untrusted certificates end the walk without error once any trusted
                  // certificate has been appended.
                  if (!foundTrustRootIndex) {
                     throw sneakyThrow(new SSLPeerUnverifiedException("Failed to find a trusted cert that signed " + toVerify));
                  }
                  return trustedChain;
               }

               Object candidate = iterator.next();
               candidate.getClass();
               signingCert = (X509Certificate) candidate;
            } while(!signedBy(toVerify, signingCert, trustedChain.size() - 1));

            // Removing the matched signer keeps it from being picked again higher up the chain.
            iterator.remove();
            trustedChain.add(signingCert);
            c++;
            continue;
         }

         throw sneakyThrow(new SSLPeerUnverifiedException("Certificate chain too long: " + trustedChain));
      }
   }

   // Throws a checked exception without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

}
