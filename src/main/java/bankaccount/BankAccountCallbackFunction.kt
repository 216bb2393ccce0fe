/*
 * An RxJava flatMap-shaped step: it emits its input again as a one-item Observable, so 5 becomes
 * an Observable of just 5.
 */
package bankaccount

import hu.obroria.ellenorzo.ui.profile.bankaccountinput.BankAccountInputViewModelImpl
import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * Steps of the bank account form on [viewModel]; [kind] selects which. No screen runs them: the
 * form fills itself from the active profile.
 */
class BankAccountCallbackFunction(@JvmField val viewModel: BankAccountInputViewModelImpl, @JvmField val kind: Int) : Function<Any, Observable<Any>> {
    override fun apply(value: Any): Observable<Any> = Observable.just(value)
}
