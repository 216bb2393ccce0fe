/*
 * Creates the holders for the teaching material list. Every holder inflates the same item layout
 * and sends clicks with its material to the activity's view model.
 */
package hu.obroria.ellenorzo.ui.classwork

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import hu.obroria.ellenorzo.data.model.ClassworkTeachingMaterial
import hu.obroria.guardian.R
import recycler.BaseViewHolder

class TeachingMaterialItemFactory(
  private val activity: ClassworkDetailActivity
) : (ViewGroup, Int) -> BaseViewHolder<*> {

  /**
   * viewType is ignored because the list has a single row kind.
   */
  override fun invoke(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
    return BaseViewHolder<ViewDataBinding, ClassworkTeachingMaterial>(
        parent,
        R.layout.classwork_teaching_material_item,
        onClick = { activity.viewModel.showTeachingMaterial(it) }
    )
  }
}
