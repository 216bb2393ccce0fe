package app.ui.actions

import kotlin.reflect.KMutableProperty0

open class BaseViewModel : androidx.lifecycle.t_2() {
    private val disposables = ef.b_2()

    val logger: jh.b_2 by lazy { jh.c_2.c(javaClass) }

    /**
     * Subscribes on df.a_2.b() and writes each value into property. Errors are only logged. The
     * subscription is disposed in m5.
     */
    fun <T> bindProperty(property: KMutableProperty0<T>, source: cf.p_2<T>) {
        yf.a_2.j(
            source.A(df.a_2.b()),
            { error: Throwable -> logger.h(error.message) },
            null,
            { value: T -> property.set(value) },
            2
        ).also { disposables.b(it) }
    }

    /**
     * Disposes every binding when the view model is cleared.
     */
    override fun m5() {
        disposables.e()
    }

    /**
     * Converts value with n() and binds it the same way as bindProperty.
     */
    fun <T> bindValue(property: KMutableProperty0<T>, value: cf.v_2<T>) {
        bindProperty(property, value.n())
    }
}
