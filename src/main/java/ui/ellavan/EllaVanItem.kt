/*
 * Wraps one EllaVan model as a list entry; hasReservedTimeSlot is true when any slot is reserved
 * and false when there are no slots.
 */
package ui.ellavan

import hu.obroria.ellenorzo.data.model.EllaVan

data class EllaVanItem(val model: EllaVan) : ImageTextBinding() {

  val ellaVan: EllaVan
    get() = model

  fun hasReservedTimeSlot(): Boolean {
    return model.ellaVanTimeSlots.any { it.isReserved }
  }

  fun getTeacherName() : String? = model.teacherName
}
