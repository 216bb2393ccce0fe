/*
 * The five bound getters are defaults that rename the impl's underlying properties. An impl
 * therefore supplies only the raw texts, the title, the parameters and the selection handling.
 */
package certification

import app.certification.CertificationParameters
import app.certification3.InfoRow
import app.ui.viewmodel.AuthenticatedListViewModel

/**
 * The view model as its layouts' binding classes read it (getters, two-way setters, click handlers).
 * The bound getters read the impl's properties by their binding field ids: backgroundName the
 * subject category (190), bannerText the long value (104), journalData the short value (174),
 * subjectName the subject (193), isRefreshing the refresh indicator (151).
 */
interface CertificationDetailsViewModel : AuthenticatedListViewModel<InfoRow> {
    val backgroundName: String? get() = subjectCategoryUid
    val bannerText: String? get() = longValueText
    val journalData: String? get() = shortValueText
    /**
     * Has no state of its own: it reports whatever isEmpty() of the list view model returns.
     */
    val isRefreshing: Boolean get() = isEmpty()
    val subjectName: String? get() = subjectText
    /**
     * Has no default, so every impl must supply the title.
     */
    val titleText: String?
    override fun clearItems()

    val subjectText: String?
    val subjectCategoryUid: String?
    val shortValueText: String?
    val longValueText: String?

    /**
     * Setting it starts loading the certificate's rows.
     */
    var certificationParameters: CertificationParameters

    /**
     * The item is untyped, so the impl decides which rows it accepts.
     */
    fun onSelect(item: Any)
}
