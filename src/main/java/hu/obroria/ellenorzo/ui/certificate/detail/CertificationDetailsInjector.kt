/*
 * Declares the single injection entry point that the certification detail screen needs.
 */
package hu.obroria.ellenorzo.ui.certificate.detail

/** Cast target for the generated activity component; injects into CertificationDetailsActivity. */
interface CertificationDetailsInjector {
    fun inject(activity: CertificationDetailsActivity)
}
