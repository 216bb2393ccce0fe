/*
 * Holds a rectification's id, type code, case type, attachments and state as one value with
 * data-class equality.
 */
package app.cases3

import hu.obroria.ellenorzo.data.model.cases.CaseType
import hu.obroria.ellenorzo.data.model.cases.OtherThingsToDoAttachment
import hu.obroria.ellenorzo.data.model.cases.State

data class RectificationDetailPost(
    val id: String,
    val typeCode: String,
    val type: CaseType,
    val attachments: List<OtherThingsToDoAttachment>,
    val state: State
)
