/*
 * The tick count is ignored, and every tick runs the same reload.
 */
package timer

/**
 * Runs reload on every tick of a timer.
 */
class ReloadConsumer(private val reload: () -> Unit) : (Long) -> Unit {
    override fun invoke(tick: Long) = reload()
}
