/*
 * Maps each classwork detail page state to the layout of its tab; these four layout ids are the
 * same values ClassworkTabViewHolderFactory accepts as view types.
 */
package hu.obroria.ellenorzo.ui.classwork

import app.classwork.detail.ClassworkDetailState
import hu.obroria.guardian.R

object ClassworkTabLayoutSelector : (ClassworkDetailState) -> Int {
  override fun invoke(state: ClassworkDetailState): Int = when (state) {
    is ClassworkDetailState.InfoPage -> R.layout.classwork_info_tab
    is ClassworkDetailState.TaskPage -> R.layout.classwork_task_tab
    is ClassworkDetailState.AttachmentsPage -> R.layout.classwork_attachment_tab
    is ClassworkDetailState.SolutionPage -> R.layout.classwork_solution_tab
  }
}
