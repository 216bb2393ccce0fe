package permissions

import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import io.reactivex.Observable
import java.util.UUID

/**
 * Asks for runtime permissions on behalf of an activity.
 */
class PermissionHelper(private val activity: FragmentActivity) {

    /**
     * Emits once whether all the permissions are granted; permissions already granted are not
     * asked for again.
     */
    fun request(vararg permissions: String): Observable<Boolean> = Observable.create { emitter ->
        if (permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
            emitter.onNext(true)
            emitter.onComplete()
            return@create
        }
        // Registered without a lifecycle, so it may be launched at any time; unregistered when
        // the subscriber goes away.
        val launcher = activity.activityResultRegistry.register(
            "permissions#" + UUID.randomUUID(),
            ActivityResultContracts.RequestMultiplePermissions()
        ) { results ->
            emitter.onNext(results.values.all { it })
            emitter.onComplete()
        }
        emitter.setCancellable { launcher.unregister() }
        launcher.launch(arrayOf(*permissions))
    }
}
