/*
 * fetchDkt is an alias whose default simply returns viewIntent's Maybe.
 */
package app.auth2

import android.content.Intent
import io.reactivex.Maybe

/**
 * Opens the DKT page with the active profile's token; empty when nobody is signed in.
 */
interface DktRepository {
    fun viewIntent(): Maybe<Intent>

    fun fetchDkt(): Maybe<Intent> = viewIntent()
}
