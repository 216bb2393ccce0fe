package app.ui.actions

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import androidx.fragment.app.FragmentActivity

import kotlin.reflect.KMutableProperty0

open class BaseViewModel : androidx.lifecycle.ViewModel() {
    @JvmField
    val disposables = CompositeDisposable()

    /**
     * Actions for the screen to run, such as a snackbar to show.
     */
    @JvmField
    val actionRelay: PublishSubject<(FragmentActivity) -> Unit> = PublishSubject.create()

    val logger: org.slf4j.Logger by lazy { org.slf4j.LoggerFactory.getLogger(javaClass) }

    /**
     * Observes on the main thread and writes each value into property. Errors are only logged. The
     * subscription is disposed in m5.
     */
    fun <T> bindProperty(property: KMutableProperty0<T>, source: Observable<T>) {
        source.observeOn(AndroidSchedulers.mainThread()).subscribe(
            { value: T -> property.set(value) },
            { error: Throwable -> logger.error(error.message) }
        ).also { disposables.add(it) }
    }

    /**
     * Disposes every binding when the view model is cleared.
     */
    override fun onCleared() {
        disposables.dispose()
    }

    /**
     * Converts value with toObservable() and binds it the same way as bindProperty.
     */
    fun <T> bindValue(property: KMutableProperty0<T>, value: Single<T>) {
        bindProperty(property, value.toObservable())
    }
}
