package app.notification

/**
 * Supplies the logger tagged "Push" for lazy creation.
 */
object PushLoggerSupplier : () -> jh.b_2 {
    override fun invoke(): jh.b_2 = jh.c_2.d("Push")
}
