/*
 * Holds no state, so the shared INSTANCE serves every subscription. Each subscriber gets exactly
 * one empty list, then completion.
 */
package classwork

import hu.obroria.ellenorzo.data.model.Classwork
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/**
 * Emits one empty classwork list and completes: a lesson without a classwork group.
 */
class EmptyClassworkProvider : ObservableOnSubscribe<List<Classwork>> {
    companion object {
        @JvmField
        val INSTANCE = EmptyClassworkProvider()
    }

    override fun subscribe(emitter: ObservableEmitter<List<Classwork>>) {
        emitter.onNext(emptyList())
        emitter.onComplete()
    }
}
