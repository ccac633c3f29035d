/*
 * Tests the three ways TrustAnchorFinder gets its anchors: a list of certificates, a trust
 * manager's accepted issuers, and a trust manager's private lookup method. In each case leaf must
 * map to the real ca, never to the same-named impostor, and stranger must map to null.
 */
package net.ralmero.trust;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.io.InputStream;
import java.security.cert.CertificateFactory;
import java.security.cert.TrustAnchor;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

import org.junit.Test;

/** Certificates in src/test/resources/certs: ca and impostor share the subject "CN=Test CA" with
 *  different keys; leaf is signed by ca; stranger is signed by "CN=Other CA", which is not given. */
public class TrustAnchorFinderTest {
    private final X509Certificate ca = load("ca"), impostor = load("impostor"),
            leaf = load("leaf"), stranger = load("stranger");

    private static X509Certificate load(String name) {
        // Any I/O or parsing failure becomes an AssertionError, so a broken fixture fails the test
        // when the test instance is built.
        try (InputStream in = TrustAnchorFinderTest.class.getResourceAsStream("/certs/" + name + ".pem")) {
            return (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(in);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void findsTheAnchorWhoseKeyVerifiesPassingOverSameNamedImpostor() {
        // The impostor is listed first, so the finder must verify the signature rather than take
        // the first subject match.
        TrustAnchorFinder finder = TrustAnchorFinder.fromCertificates(impostor, ca);
        assertSame(ca, finder.findTrustAnchor(leaf));
        // With only the impostor, the subject matches but its key does not verify leaf, so the
        // expected answer is null.
        assertNull(TrustAnchorFinder.fromCertificates(impostor).findTrustAnchor(leaf));
        assertNull(finder.findTrustAnchor(stranger));
    }

    @Test
    public void trustManagerWithoutLookupFallsBackToAcceptedIssuers() {
        X509TrustManager plain = new X509TrustManager() {
            @Override public void checkClientTrusted(X509Certificate[] chain, String authType) {}
            @Override public void checkServerTrusted(X509Certificate[] chain, String authType) {}
            @Override public X509Certificate[] getAcceptedIssuers() {
                // The issuers are in the same order as in the first test, with the impostor ahead
                // of ca.
                return new X509Certificate[] {impostor, ca};
            }
        };
        TrustAnchorFinder finder = TrustAnchorFinder.fromTrustManager(plain);
        assertSame(ca, finder.findTrustAnchor(leaf));
        assertNull(finder.findTrustAnchor(stranger));
    }

    /**
     * This trust manager's private lookup matches on issuer name alone and throws for any other
     * issuer. Its accepted issuers are empty, so any anchor found must have come from the lookup.
     */
    static class LookupTrustManager implements X509TrustManager {
        final X509Certificate anchor;

        LookupTrustManager(X509Certificate anchor) {
            this.anchor = anchor;
        }

        private TrustAnchor findTrustAnchorByIssuerAndSignature(X509Certificate cert) {
            if (cert.getIssuerX500Principal().equals(anchor.getSubjectX500Principal())) {
                return new TrustAnchor(anchor, null);
            }
            // The finder is expected to read this exception as "no anchor" and return null for
            // stranger.
            throw new IllegalStateException("unknown issuer");
        }

        @Override public void checkClientTrusted(X509Certificate[] chain, String authType) {}
        @Override public void checkServerTrusted(X509Certificate[] chain, String authType) {}
        @Override public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }

    @Test
    public void trustManagerWithPrivateLookupIsAskedAndItsFailureReadsAsNull() {
        TrustAnchorFinder finder = TrustAnchorFinder.fromTrustManager(new LookupTrustManager(ca));
        assertSame(ca, finder.findTrustAnchor(leaf));
        assertNull(finder.findTrustAnchor(stranger));
    }
}
