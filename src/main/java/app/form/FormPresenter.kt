package app.form

import androidx.databinding.ObservableField

/**
 * The view model as its layouts' binding classes read it (getters, two-way setters, click handlers).
 */
interface FormPresenter : androidx.databinding.Observable {
    var amount: String?
    var isArchiveChecked: Boolean
    val archiveText: String?
    val category: String?
    val categoryOptions: ObservableField<List<*>>?
    var comment: String?
    var date: String?
    var detail: String?
    var firstnameOfBirth: String?
    var name: String?
    var note: String?
    var isOptionChecked: Boolean
    val optionText: String?
    val isOptionVisible: Boolean
    val isPanelVisible: Boolean
    val isSaveEnabled: Boolean
    val saveText: String?
    val status: String?
    var subject: String?
    val toolbarTitle: String?
    var value: String?
    val valueState: Boolean
    fun onCategorySelected(value: String?)
    fun onNameInputClick()
    fun onSaveButtonClick()
}
