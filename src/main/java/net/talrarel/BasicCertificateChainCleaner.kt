package net.talrarel

import java.security.GeneralSecurityException
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import java.util.ArrayDeque
import javax.net.ssl.SSLPeerUnverifiedException

/** A certificate chain cleaner that uses the certificate graph to clean a certificate chain. */
internal class BasicCertificateChainCleaner(
    private val trustRootIndex: TrustRootIndex
): okhttp3.internal.tls.CertificateChainCleaner() {
    /**
     * @param chain a chain of certificates, with the leaf at the beginning.
     * @return a cleaned chain, with trusted roots added and/or untrusted certificates removed as
     * required.
     */
    @Throws(SSLPeerUnverifiedException::class)
    override fun clean(chain: List<Certificate>, hostname: String): List<Certificate> {
        // The leaf is always result[0]; an empty chain makes removeFirst throw
        // NoSuchElementException.
        val queue = ArrayDeque(chain)
        val result = mutableListOf<Certificate>(queue.removeFirst())
        var foundTrustedCertificate = false

        for (followingCerts in 0 until MAX_SIGNERS) {
            val toVerify = result[result.size - 1] as X509Certificate

            // If this cert has been signed by a trusted cert, use that. Add the trusted certificate to
            // the end of the chain unless it's the leaf itself.
            val trustedCert = trustRootIndex.findByIssuer(toVerify)
            if (trustedCert != null) {
                // A leaf that is itself the trusted root is not appended a second time.
                if (result.size > 1 || toVerify != trustedCert) {
                    result += trustedCert
                }
                // The pathLength is the number of certificates below the issuer, excluding the
                // leaf: for leaf, intermediate and root, size 3 gives 1.
                if (isIssuedBy(trustedCert, trustedCert, result.size - 2)) {
                    return result // The self-signed certificate at the end is trusted.
                }
                // A trusted cert that is not self-signed still gets its own issuer searched for,
                // first in the index, then among the peer's certificates.
                foundTrustedCertificate = true // Continue with the trusted cert.
                continue
            }

            // This certificate has not been signed by a trusted cert.
            val alternateToVerify = queue.find { isIssuedBy(toVerify, it as X509Certificate, result.size - 1) }

            if (alternateToVerify != null) {
                // Removing the match keeps one certificate from being used twice in the path.
                queue.remove(alternateToVerify)
                result += alternateToVerify
                continue
            }

            // No issuer found in the chain: succeed only if a trusted cert was already found.
            if (foundTrustedCertificate) {
                return result
            }

            throw SSLPeerUnverifiedException("Failed to find a trusted cert that signed $toVerify")
        }

        // Reached after MAX_SIGNERS (9) rounds without finishing.
        throw SSLPeerUnverifiedException("Certificate chain too long: $result")
    }

    /**
     * Checks and returns true if potentialIssued has been signed by potentialIssuer and the
     * issuer's path length constraint allows pathLength.
     */
    private fun isIssuedBy(
        potentialIssued: X509Certificate,
        potentialIssuer: X509Certificate,
        pathLength: Int
    ): Boolean {
        // Check that the certificate issuer matches the candidate issuer.
        if (potentialIssued.issuerDN != potentialIssuer.subjectDN) {
            return false
        }

        // getBasicConstraints is -1 for a non-CA, so such a cert can only issue when pathLength is
        // negative, as with a lone self-signed leaf.
        if (potentialIssuer.basicConstraints < pathLength) {
            return false
        }

        // Verify the signature with the candidate issuer's public key.
        try {
            potentialIssued.verify(potentialIssuer.publicKey)
            return true
        } catch (ignored: GeneralSecurityException) {
        }

        return false
    }

    override fun equals(other: Any?): Boolean {
        return other === this ||
                (other is BasicCertificateChainCleaner &&
                        other.trustRootIndex == this.trustRootIndex)
    }

    override fun hashCode(): Int = this.trustRootIndex.hashCode()

    companion object {
        private val MAX_SIGNERS = 9
    }
}
