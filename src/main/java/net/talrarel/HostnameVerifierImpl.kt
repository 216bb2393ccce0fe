/*
 * Checks that a TLS session's leaf certificate names the requested host. Hosts that are not ASCII
 * are refused outright. IP literals are matched against the certificate's IP address alternative
 * names. Other names are matched against its DNS alternative names, allowing one leading wildcard
 * label. An SSLException while reading the peer certificates yields false instead of propagating.
 */
package net.talrarel

import okhttp3.internal.canParseAsIpAddress
import okhttp3.internal.toCanonicalHost
import java.security.cert.CertificateParsingException
import java.security.cert.X509Certificate
import java.util.Locale
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLException
import javax.net.ssl.SSLSession

object HostnameVerifierImpl : HostnameVerifier {

    override fun verify(host: String, session: SSLSession): Boolean {
        return try {
            // peerCertificates[0] is the peer's own certificate. A non-ASCII host fails before the
            // certificates are read.
            host.isAscii() && (session.peerCertificates[0] as X509Certificate).verifyHostname(host)
        } catch (e: SSLException) {
            false
        }
    }

    // The UTF-8 size equals the length only when every character encodes to a single byte.
    private fun String.isAscii(): Boolean {
        // result accumulates the UTF-8 byte count. For example, in "héllo" the é adds 2, giving 6
        // bytes against a length of 5, so the string is not ASCII.
        var result = 0L
        var i = 0
        val limit = length
        while (i < limit) {
            val c = get(i).code
            when {
                c < 0x80 -> {
                    result++
                    i++
                }
                c < 0x800 -> {
                    result += 2
                    i++
                }
                c < 0xd800 || c > 0xdfff -> {
                    result += 3
                    i++
                }
                else -> {
                    // At the end of the string low is 0, which fails the range test, so a trailing
                    // high surrogate counts as unpaired.
                    val low = if (i + 1 < limit) get(i + 1).code else 0
                    if (c > 0xdbff || low < 0xdc00
                            || low > 0xdfff) {
                        // an unpaired surrogate counts as one byte
                        result++
                        i++
                    } else {
                        // A valid surrogate pair is one code point: 4 bytes but 2 chars, so the
                        // index skips both.
                        result += 4
                        i += 2
                    }
                }
            }
        }

        return length == result.toInt()
    }

    private fun X509Certificate.verifyHostname(hostname: String): Boolean {
        if (hostname.isIpAddress) {
            val hostname = hostname.toCanonicalHost()
            // Both sides are canonicalised, so different spellings of the same address compare
            // equal.
            return getSubjectAltNames(this, ALT_IPA_NAME).any { hostname == it.toCanonicalHost() }
        }
        val hostname = when {
            // Locale.US keeps lowercasing independent of the device locale.
            hostname.isAscii() -> hostname.lowercase(Locale.US)
            else -> hostname
        }
        val altNames = getSubjectAltNames(this, ALT_DNS_NAME)
        return altNames.any { altName ->
            if (hostname.isEmpty() || hostname.startsWith(".") || hostname.endsWith("..") || altName.isEmpty() || altName.startsWith(".") || altName.endsWith("..")) {
                return@any false
            }
            // Both names get a trailing dot, so "example.com" and "example.com." compare equal.
            var hostname = when (hostname.endsWith(".")) {
                false -> "$hostname."
                else  -> hostname
            }
            var altName = when (altName.endsWith(".")) {
                false -> "$altName."
                else  -> altName
            }
            altName = when (altName.isAscii()) {
                true -> altName.lowercase(Locale.US)
                else -> altName
            }
            if (!altName.contains("*")) {
                return@any hostname == altName
            }
            // A wildcard is accepted only as "*." at the start with no other asterisk. The bare
            // "*." is rejected, as is any host shorter than the pattern.
            if (!altName.startsWith("*.") || altName.indexOf('*', 1) != -1 || hostname.length < altName.length || "*." == altName) {
                return@any false
            }
            val suffix = altName.substring(1)
            if (!hostname.endsWith(suffix)) {
                return@any false
            }
            val suffixStartIndexInHostname = hostname.length - suffix.length
            // The wildcard covers exactly one label. With "*.example.com." and "a.example.com.",
            // the suffix starts at 1, no dot lies before it, so the names match. With
            // "a.b.example.com.", the suffix starts at 3, a dot sits at 1, so they do not match.
            suffixStartIndexInHostname <= 0 || hostname.lastIndexOf('.', suffixStartIndexInHostname - 1) == -1
        }
    }

    private val String.isIpAddress: Boolean
        get() = canParseAsIpAddress()

    /**
     * Each alternative name entry is a list of type and value. Entries of the wrong type, shorter
     * than two elements, or null are dropped. A certificate with no alternative names, or one that
     * fails to parse, gives an empty list.
     */
    private fun getSubjectAltNames(certificate: X509Certificate, type: Int): List<String> {
        return try {
            val subjectAltNames = certificate.subjectAlternativeNames ?: return emptyList()
            subjectAltNames.mapNotNull { if (it != null && it.size >= 2 && it[0] == type) it[1] as String? else null }
        } catch (e: CertificateParsingException) {
            emptyList()
        }
    }

    /**
     * Matches the dNSName entry type of getSubjectAlternativeNames.
     */
    private const val ALT_DNS_NAME = 2

    /**
     * Matches the iPAddress entry type of getSubjectAlternativeNames.
     */
    private const val ALT_IPA_NAME = 7

}
