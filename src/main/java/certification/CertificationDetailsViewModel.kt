package certification

/**
 * The view model as its layouts' binding classes read it (getters, two-way setters, click handlers).
 */
interface CertificationDetailsViewModel : androidx.databinding.Observable {
    val backgroundName: String?
    val bannerText: String?
    val journalData: String?
    val isRefreshing: Boolean
    val subjectName: String?
    val titleText: String?
    fun clearItems()
}
