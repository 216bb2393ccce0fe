/*
 * Models certificate list rows as a sealed class, so a when over the rows can cover both kinds
 * exhaustively.
 */
package hu.obroria.ellenorzo.data.model

/**
 * The rows of a certificate list: section headers and the evaluations under them. viewType selects
 * the row layout.
 */
sealed class CertificationListItem(val viewType: Int) {
    /**
     * viewType 0 marks a header row.
     */
    data class SectionHeader(override val titleText: String) : CertificationListItem(0), app.title.TitleItemModel

    /**
     * viewType 1 marks an evaluation row.
     */
    data class CertificationItem(val evaluation: Evaluation) : CertificationListItem(1)
}
