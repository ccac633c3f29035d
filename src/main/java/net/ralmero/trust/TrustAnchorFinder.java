package net.ralmero.trust;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.PublicKey;
import java.security.cert.TrustAnchor;
import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.X509TrustManager;
import javax.security.auth.x500.X500Principal;

/**
 * Finds, for a given certificate, the trusted certificate that issued it, or null when there is
 * none.
 */
public abstract class TrustAnchorFinder {
  /**
   * getDeclaredMethod only sees methods declared on the exact runtime class, so a trust manager
   * without its own lookup method falls back to indexing its accepted issuers.
   */
  public static TrustAnchorFinder fromTrustManager(X509TrustManager trustManager) {
    try {
      Method method = trustManager.getClass().getDeclaredMethod(
          "findTrustAnchorByIssuerAndSignature", X509Certificate.class);
      // Without this, invoke throws IllegalAccessException when the lookup method is not public.
      method.setAccessible(true);
      return new ReflectiveTrustAnchorFinder(trustManager, method);
    } catch (NoSuchMethodException e) {
      // Use the accepted issuers as trust anchors.
      return fromCertificates(trustManager.getAcceptedIssuers());
    }
  }

  public static TrustAnchorFinder fromCertificates(X509Certificate... trustAnchors) {
    return new SubjectIndexedFinder(trustAnchors);
  }

  public abstract X509Certificate findTrustAnchor(X509Certificate caCert);

  static final class SubjectIndexedFinder extends TrustAnchorFinder {
    /**
     * Map from subject to any certificates contains that subject name and
     * public key. There may be multiple trust anchors with a given name and the
     * right one for this chain is determined by checking for signatures.
     */
    private final Map<X500Principal, Set<X509Certificate>> certsBySubject
        = new LinkedHashMap<X500Principal, Set<X509Certificate>>();

    /**
     * Anchors are grouped by subject, and equal certificates collapse into one entry. Insertion
     * order is kept, so candidates are tried in the order given.
     */
    SubjectIndexedFinder(X509Certificate... trustAnchors) {
      for (X509Certificate trustCertificate : trustAnchors) {
        X500Principal trustedCaPrinciple = trustCertificate.getSubjectX500Principal();
        Set<X509Certificate> certs = certsBySubject.get(trustedCaPrinciple);
        if (certs == null) {
          certs = new LinkedHashSet<X509Certificate>(1);
          certsBySubject.put(trustedCaPrinciple, certs);
        }
        certs.add(trustCertificate);
      }
    }

    @Override
    public X509Certificate findTrustAnchor(X509Certificate caCert) {
      // A candidate anchor must have a subject equal to caCert's issuer. Returns null when no
      // anchor carries that name.
      X500Principal subject = caCert.getIssuerX500Principal();
      Set<X509Certificate> trustAnchors = certsBySubject.get(subject);
      if (trustAnchors == null) {
        return null;
      }
      // A matching name is not enough. The first anchor whose public key verifies caCert's
      // signature wins, and any verification failure moves on to the next candidate.
      for (X509Certificate trustAnchor : trustAnchors) {
        PublicKey publicKey = trustAnchor.getPublicKey();
        try {
          caCert.verify(publicKey);
          return trustAnchor;
        } catch (Exception ignored) {
        }
      }
      return null;
    }

    @Override
    public boolean equals(Object o) {
      // Two finders built from the same anchors compare equal whatever their order, because map
      // and set equality ignore ordering.
      return o == this
          || o instanceof SubjectIndexedFinder
          && ((SubjectIndexedFinder) o).certsBySubject.equals(certsBySubject);
    }

    @Override
    public int hashCode() {
      return certsBySubject.hashCode();
    }
  }

  static final class ReflectiveTrustAnchorFinder extends TrustAnchorFinder {
    /**
     * A method on X509TrustManager that returns the TrustAnchor for an X509
     * certificate. This can be used to get the CA Issuer of an X509
     * certificate. Though very useful, it is not part of the public API and
     * we access it using reflection.
     */
    private final Method findMethod;
    private final X509TrustManager trustManager;

    ReflectiveTrustAnchorFinder(X509TrustManager trustManager, Method findMethod) {
      this.findMethod = findMethod;
      this.trustManager = trustManager;
    }

    @Override public X509Certificate findTrustAnchor(X509Certificate cert) {
      try {
        // A null result from the lookup means no anchor was found. An exception thrown by the
        // lookup arrives wrapped in InvocationTargetException and is also reported as null.
        TrustAnchor trustAnchor = (TrustAnchor) findMethod.invoke(trustManager, cert);
        return trustAnchor != null
            ? trustAnchor.getTrustedCert()
            : null;
      } catch (IllegalAccessException e) {
        // fromTrustManager made the method accessible, so this path is not expected.
        throw new AssertionError();
      } catch (InvocationTargetException e) {
        return null;
      }
    }

    @Override public boolean equals(Object o) {
      return o == this
          || o instanceof ReflectiveTrustAnchorFinder
          && trustManager.equals(((ReflectiveTrustAnchorFinder) o).trustManager)
          && findMethod.equals(((ReflectiveTrustAnchorFinder) o).findMethod);
    }

    @Override public int hashCode() {
      // Uses the same two fields as equals, so equal finders have equal hash codes.
      return trustManager.hashCode() + 31 * findMethod.hashCode();
    }
  }
}
