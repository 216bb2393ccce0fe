/*
 * Wraps ActivityResultRegistry in a Single, registering a fresh launcher for each subscription.
 */
package presenters

import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import io.reactivex.Single
import result.IntentResult
import java.util.UUID

/**
 * Starts activities for a result on behalf of [host], such as the file picker.
 */
class Presenter(private val host: FragmentActivity) {

    /**
     * Starts the intent's activity when subscribed and emits what it answered.
     */
    fun startForResult(intent: Intent): Single<IntentResult> = Single.create { emitter ->
        // Registered without a lifecycle, so it may be launched at any time; unregistered when
        // the subscriber goes away.
        val launcher = host.activityResultRegistry.register(
            "presenter#" + UUID.randomUUID(),
            ActivityResultContracts.StartActivityForResult()
        ) { result -> emitter.onSuccess(IntentResult(result.resultCode, result.data)) }
        // Disposal unregisters the launcher, so the registry no longer holds it or this emitter.
        emitter.setCancellable { launcher.unregister() }
        // The random UUID in the key gives each subscription its own registry entry, so parallel
        // requests do not share a callback.
        launcher.launch(intent)
    }
}
