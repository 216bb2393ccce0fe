/*
 * Two untyped mutable fields, exposed to Java as plain fields.
 */
package qe

/**
 * A state whose g is recomputed from f by a.
 */
abstract class g_2 {
    @JvmField
    var f: Any? = null

    @JvmField
    var g: Any? = null

    abstract fun a(value: Any?): Any?
}
