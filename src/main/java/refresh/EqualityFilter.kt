package refresh

/**
 * Reports two values as equal only while the filter is enabled and the values are equal.
 */
class EqualityFilter(private val enabled: Boolean) :
    io.reactivex.functions.BiPredicate<Any?, Any?> {
    override fun test(p1: Any, p2: Any): Boolean {
        // A disabled filter never reports equality, even for identical values.
        return enabled && p1 == p2
    }
}
