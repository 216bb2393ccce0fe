/*
 * A function object that maps a consulting-hour entry to its teacher name.
 */
package hu.obroria.ellenorzo.ui.ellavan

import hu.obroria.ellenorzo.data.model.EllaVan

object TeacherNameMapper : (EllaVan) -> String {
    override fun invoke(p1: EllaVan) = p1.teacherName
}
