package hu.obroria.ellenorzo.ui.ellavan

import hu.obroria.ellenorzo.data.model.EllaVan
import org.threeten.bp.Instant as Timestamp

/**
 * Selects a consulting hour's start time as a mapping function.
 */
object EllaVanStartTimeMapper : (EllaVan) -> Timestamp {
    override fun invoke(p1: EllaVan) = p1.startTime
}
