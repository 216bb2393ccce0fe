/*
 * Indexes trusted CA certificates by subject so an issuer can be looked up and confirmed by
 * signature. Equality and hash follow the indexed map, so two indexes built from the same
 * certificates compare equal.
 */
package net.talrarel

import java.security.cert.X509Certificate
import javax.security.auth.x500.X500Principal

internal class MapTrustRootIndex(vararg caCerts: X509Certificate): TrustRootIndex {
    // Several trusted certificates may share the same subject.
    private val certificatesByPrincipal = mutableMapOf<X500Principal, MutableSet<X509Certificate>>()

    init {
        for (caCert in caCerts) {
            certificatesByPrincipal.getOrPut(caCert.subjectX500Principal, ::mutableSetOf) += caCert
        }
    }

    /**
     * Candidates share the certificate's issuer name. The first one whose public key verifies its
     * signature is returned. Any exception rejects that candidate, and null means none matched.
     */
    override fun findByIssuer(cert: X509Certificate): X509Certificate? = certificatesByPrincipal[cert.issuerX500Principal]
        ?.find {
            try {
                cert.verify(it.publicKey)
                true
            } catch (e: Exception) {
                false
            }
        }

    override fun equals(other: Any?): Boolean {
        return other === this ||
                other is MapTrustRootIndex &&
                other.certificatesByPrincipal == this.certificatesByPrincipal
    }

    override fun hashCode(): Int = certificatesByPrincipal.hashCode()
}
