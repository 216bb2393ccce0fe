/*
 * Turns a profile's class masters into list row models built with the held context.
 */
package app.quamevo

import android.content.Context
import hu.obroria.ellenorzo.data.model.Profile
import hu.obroria.ellenorzo.data.model.QuameVo
import hu.obroria.ellenorzo.data.model.QuameVoListItemModel

/**
 * The rows of the class masters list (case 10 of app.sync.ActionLambda), one for each class master
 * of the profile.
 */
class QuameVoItemFactory(val context: Context) {
    /**
     * One row per class master in input order; an empty list gives no rows.
     */
    fun createItems(profile: Profile, quameVos: List<QuameVo>): List<QuameVoListItemModel> =
        quameVos.map { QuameVoListItemModel(it, context) }
}
