/*
 * Joins the list and search contracts and adds two shorthand methods that forward to
 * onInstituteSelected and setForgottenPasswordMessageIsVisible.
 */
package institute

/**
 * The view model of the institute picker screen.
 */
interface InstitutePickerViewModel : InstituteListModel, SearchViewModel {

    fun selectInstitute(item: Any) = onInstituteSelected(item)

    fun setForgottenPasswordOption(value: Boolean) = setForgottenPasswordMessageIsVisible(value)
}
