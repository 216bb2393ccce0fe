/*
 * Unchecked exception carrying an integer code and an optional cause.
 */
package hu.obroria.ellenorzo.util.exception

class KretaException @JvmOverloads constructor(val code: Int, cause: Throwable? = null) : RuntimeException(cause)
