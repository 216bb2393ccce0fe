/*
 * Groups omissions under a subject name, which becomes the title, with an empty subtitle.
 */
package app.omission.model

import hu.obroria.ellenorzo.data.model.Omission

data class OmissionsPerSubject(
    val subjectName: String,
    val omissions: List<Omission>,
) : OmissionSection(omissions) {
    override val title: String = subjectName
    override val subtitle: String = ""
}
