/*
 * Extracts a teaching material's id, returned as Any? so that any id type, or null, passes through
 * unchanged.
 */
package hu.obroria.ellenorzo.ui.classwork

import hu.obroria.ellenorzo.data.model.ClassworkTeachingMaterial

object TeachingMaterialIdSelector : (ClassworkTeachingMaterial) -> Any? {
  override fun invoke(material: ClassworkTeachingMaterial): Any? = material.id
}
