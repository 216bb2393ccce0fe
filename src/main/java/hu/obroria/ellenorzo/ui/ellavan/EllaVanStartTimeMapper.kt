/*
 * A function object that maps a consulting-hour entry to its start time.
 */
package hu.obroria.ellenorzo.ui.ellavan

import hu.obroria.ellenorzo.data.model.EllaVan
import org.threeten.bp.Instant

object EllaVanStartTimeMapper : (EllaVan) -> Instant {
    override fun invoke(p1: EllaVan) = p1.startTime
}
