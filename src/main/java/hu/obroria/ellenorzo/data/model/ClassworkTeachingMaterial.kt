/*
 * Models a teaching material link for a classwork and profile, and works out its display icon and
 * title once, when it is built.
 */
package hu.obroria.ellenorzo.data.model

import hu.obroria.guardian.R

data class ClassworkTeachingMaterial(
    override val id: String,
    override val profileId: String,
    val classworkId: String,
    val title: String,

    val link: String,
    val type: TeachingMaterialType = TeachingMaterialType.OTHER
) : ProfileSpecificModel<String> {

    /**
     * LINK with a link ending in "pdf" gets the PDF icon, any other LINK or OTHER gets the
     * document icon, and VIDEO gets the YouTube icon.
     */
    val iconResource = if (type == TeachingMaterialType.LINK)
        if (isPdfDocument()) R.drawable.ic_pdf else R.drawable.ic_document
    else if (type == TeachingMaterialType.VIDEO) R.drawable.ic_youtube
    else R.drawable.ic_document

    /**
     * A blank title such as "  " falls back to showing the link.
     */
    val titleToDisplay = title.ifBlank { link }

    private fun isPdfDocument(): Boolean {
        // Compares without regard to case, so "notes.PDF" counts.
        return link.takeLast(3).lowercase() == "pdf"
    }

    override fun <TModel : ProfileSpecificModel<String>> copyWithProfile(byId: String): TModel {
        return this.copy(profileId = byId) as TModel
    }

    enum class TeachingMaterialType(val value: Int) {
        LINK(1),
        VIDEO(2),
        OTHER(3);

        companion object {
            private val map by lazy { values().associateBy(TeachingMaterialType::value) }

            /**
             * An unknown code such as 7 maps to OTHER instead of failing.
             */
            fun parse(value: Int): TeachingMaterialType {
                val contentTypeInfo = map[value]
                return if (contentTypeInfo == null) OTHER else contentTypeInfo
            }
        }
    }
}
