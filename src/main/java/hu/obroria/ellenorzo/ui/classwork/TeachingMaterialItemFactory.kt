package hu.obroria.ellenorzo.ui.classwork

import android.view.ViewGroup
import hu.obroria.ellenorzo.data.model.ClassworkTeachingMaterial
import hu.obroria.guardian.R
import recycler.BaseViewHolder

class TeachingMaterialItemFactory(
  private val activity: ClassworkDetailActivity
) : (ViewGroup, Int) -> BaseViewHolder<*> {

  /**
   * viewType is ignored; every item uses the teaching material layout, and a button tap opens that
   * material.
   */
  override fun invoke(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
    return BaseViewHolder<ClassworkTeachingMaterial>(
        parent,
        R.layout.classwork_teaching_material_item,
        buttonClick = { activity.detailView().showTeachingMaterial(it) }
    )
  }
}
