/*
 * A stateless ObservableOnSubscribe shared through INSTANCE: every subscriber gets exactly one
 * empty list, then completion, and never an error.
 */
package elrira

import hu.obroria.ellenorzo.data.model.ElriRa
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/**
 * Emits one empty language task list and completes: a lesson without a language task group.
 */
class EmptyElriRaProvider : ObservableOnSubscribe<List<ElriRa>> {
    companion object {
        @JvmField
        val INSTANCE = EmptyElriRaProvider()
    }

    override fun subscribe(emitter: ObservableEmitter<List<ElriRa>>) {
        emitter.onNext(emptyList())
        emitter.onComplete()
    }
}
