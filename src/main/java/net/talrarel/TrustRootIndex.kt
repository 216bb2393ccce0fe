package net.talrarel

import java.security.cert.X509Certificate

/** The trusted CA certificates that may have issued a certificate (OkHttp's trust root index). */
internal interface TrustRootIndex {
    /** The trusted CA certificate that issued and signed [cert], or null if there is none. */
    fun findByIssuer(cert: X509Certificate): X509Certificate?
}
