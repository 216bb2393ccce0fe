/*
 * Holds the verdict of a decision, bound to a profile. The two boolean getters classify it only by
 * judgementType. OTHER makes both false, so a verdict with an unknown server code never counts as
 * final or as sent back.
 */
package hu.obroria.ellenorzo.data.model.cases

import android.os.Parcelable
import hu.obroria.ellenorzo.data.model.ProfileSpecificModel
import kotlinx.parcelize.Parcelize

/**
 * The verdict of a decision on a case.
 */
@Parcelize
data class Judgement(
    override val profileId: String,
    override val id: Int,
    val judgementType: JudgementType,
    val shortName: String?,
    val name: String?,
    val description: String?
) : Parcelable, ProfileSpecificModel<Int> {

    /**
     * The case is sent back to be corrected.
     */
    val rectificiationType: Boolean
        get() = judgementType == JudgementType.RECTIFICATION

    /**
     * The case is closed by this decision.
     */
    val finalDecision: Boolean
        get() = judgementType == JudgementType.APPROVED || judgementType == JudgementType.REFUSED

    @Suppress("UNCHECKED_CAST")
    override fun <TModel : ProfileSpecificModel<Int>> copyWithProfile(byId: String): TModel =
        copy(profileId = byId) as TModel

    /**
     * code is the server's code of the verdict; an unknown code parses to OTHER.
     */
    enum class JudgementType(val code: String) {
        APPROVED("JOVAHAGYVA"),
        REFUSED("ELUTASITVA"),
        RECTIFICATION("HIANYPOTLAS"),
        OTHER("");

        companion object {
            /**
             * Takes a nullable code, so "ELUTASITVA" gives REFUSED and a null or unmatched code
             * gives OTHER. OTHER is kept out of the match and is reached only as the fallback.
             */
            fun parse(code: String?): JudgementType = values().firstOrNull { it != OTHER && it.code == code } ?: OTHER
        }
    }
}
