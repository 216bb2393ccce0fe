/*
 * Runs as an Rx Action that removes every shared-preferences entry whose key contains the profile
 * id.
 */
package app.profile

import io.reactivex.functions.Action
import hu.obroria.ellenorzo.data.model.Profile

class ProfileCacheClearer constructor(
    private val store: ProfileDeleterImpl,
    private val profile: Profile,
) : Action {

    override fun run() {
        val editor = store.preferences.edit()
        // Matching is by substring, so a key containing the id anywhere is removed.
        val cachedFiles = store.preferences.all.filterKeys { it.contains(profile.id) }
        cachedFiles.forEach { (key, _) -> editor.remove(key) }
        editor.apply()
    }
}
