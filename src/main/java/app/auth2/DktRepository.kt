package app.auth2

import android.content.Intent
import io.reactivex.Maybe as DataSource

/**
 * Opens the DKT page with the active profile's token; empty when nobody is signed in.
 */
interface DktRepository {
    fun viewIntent(): DataSource<Intent>

    fun fetchDkt(): DataSource<Intent> = viewIntent()
}
