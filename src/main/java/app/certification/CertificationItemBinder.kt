/*
 * Fills one evaluation row from a certification list item: the subject goes into the date field,
 * the long text into the title, the theme into the subtitle and the value string into the value
 * field. Any other item, such as a section header, binds nothing.
 */
package app.certification

import android.view.View
import app.binding.DetailRowBinding
import app.extras.setTextOrHide
import hu.obroria.ellenorzo.data.model.CertificationListItem

object CertificationItemBinder : Function2<DetailRowBinding, CertificationListItem, Unit> {
    override fun invoke(binding: DetailRowBinding, item: CertificationListItem) {
        (item as? CertificationListItem.CertificationItem)?.let { certification ->
            binding.run {
                dateText.text = certification.evaluation.getSubjectString(root.context)

                titleText.run {
                    // The title is shown only when the long text is non-null and non-empty.
                    // Otherwise it becomes GONE and its previous text is not changed.
                    visibility = certification.evaluation.longText.takeUnless { it.isNullOrEmpty() }
                        ?.let {
                            text = it
                            View.VISIBLE
                        }
                        ?: View.GONE
                }

                subtitleText.setTextOrHide(certification.evaluation.theme)
                valueText.setTextOrHide(certification.evaluation.valueString)
            }
        }
    }
}
