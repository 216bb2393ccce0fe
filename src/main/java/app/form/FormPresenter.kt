/*
 * Gives the TESZEK form two sets of names over one state. The abstract properties (name parts,
 * birth data, email, consent flags, button and progress state) are what implementations hold. The
 * default members under the binding's names only forward to them. Every nullable binding setter
 * stores value.orEmpty(), so a null from the layout becomes "" and the form's own fields stay
 * non-null. Clicks forward the same way: the name input opens the date-of-birth picker, and the
 * save button runs validation and submission.
 */
package app.form

import androidx.databinding.ObservableField
import ee.TeszekFormParameters
import hu.obroria.ellenorzo.data.model.Guardian

/**
 * The view model as its layouts' binding classes read it (getters, two-way setters, click handlers).
 * The TESZEK form: its values as the view model holds them, and below them the names the form's
 * binding reads them by (matched by the binding's field ids).
 */
interface FormPresenter : androidx.databinding.Observable, app.ui.actions.FragmentTransactionHost,
    androidx.lifecycle.DefaultLifecycleObserver {
    var message: String
    var namePrefixes: ObservableField<List<Guardian.NamePrefix>>
    var namePrefixText: String
    var surname: String
    var firstname: String
    var surnameOfBirth: String
    var birthFirstname: String
    var mothersSurname: String
    var mothersFirstname: String
    var placeOfBirth: String
    var dateOfBirthText: String
    var emailAddress: String
    var aszfChecked: Boolean
    var privacyChecked: Boolean
    /**
     * One flag shows both consent rows. The binding reads it as isOptionVisible.
     */
    var aszfAndPrivacyVisible: Boolean
    var aszfUrl: String
    var privacyUrl: String
    var registrationEnabled: Boolean
    var emailRequestFocus: Boolean
    var buttonLabel: String
    var pageTitle: String
    var progressVisible: Boolean

    /** Set once by the activity from its intent; loads the form. */
    var teszekFormParameters: TeszekFormParameters
    fun validateAndSubmit()
    fun pickDateOfBirth()

    /**
     * amount is the binding's name for the surname at birth; writing null stores "".
     */
    var amount: String?
        get() = surnameOfBirth
        set(value) { surnameOfBirth = value.orEmpty() }
    /**
     * isArchiveChecked toggles the privacy consent. isOptionChecked, further down, toggles the
     * ASZF consent.
     */
    var isArchiveChecked: Boolean
        get() = privacyChecked
        set(value) { privacyChecked = value }
    val archiveText: String? get() = privacyUrl
    val category: String? get() = namePrefixText
    /**
     * The dropdown's options are the NamePrefix list. onCategorySelected maps the chosen entry
     * back to a prefix text.
     */
    val categoryOptions: ObservableField<out List<*>>? get() = namePrefixes
    var comment: String?
        get() = surname
        set(value) { surname = value.orEmpty() }
    /**
     * The binding's date field holds the first name; the date of birth text sits behind name.
     */
    var date: String?
        get() = firstname
        set(value) { firstname = value.orEmpty() }
    var detail: String?
        get() = placeOfBirth
        set(value) { placeOfBirth = value.orEmpty() }

    /** The binding's name for the mother's first name (field id 121). */
    var firstnameOfBirth: String?
        get() = mothersFirstname
        set(value) { mothersFirstname = value.orEmpty() }
    /**
     * name shows dateOfBirthText. Clicking it calls pickDateOfBirth instead of editing the text.
     */
    var name: String?
        get() = dateOfBirthText
        set(value) { dateOfBirthText = value.orEmpty() }

    /** The binding's name for the first name at birth (field id 75). */
    var note: String?
        get() = birthFirstname
        set(value) { birthFirstname = value.orEmpty() }
    var isOptionChecked: Boolean
        get() = aszfChecked
        set(value) { aszfChecked = value }
    val optionText: String? get() = aszfUrl
    val isOptionVisible: Boolean get() = aszfAndPrivacyVisible
    val isPanelVisible: Boolean get() = progressVisible
    val isSaveEnabled: Boolean get() = registrationEnabled
    val saveText: String? get() = buttonLabel
    val status: String? get() = message
    var subject: String?
        get() = mothersSurname
        set(value) { mothersSurname = value.orEmpty() }
    val toolbarTitle: String? get() = pageTitle
    var value: String?
        get() = emailAddress
        set(value) { emailAddress = value.orEmpty() }
    /**
     * valueState exposes the email field's focus request flag.
     */
    val valueState: Boolean get() = emailRequestFocus
    /**
     * Example: a value equal to an enum constant's name stores that constant's namePrefix. Any
     * other string is stored as it is, and null becomes "".
     */
    fun onCategorySelected(value: String?) {
        // The dropdown hands over the chosen prefix by its enum name.
        namePrefixText = Guardian.NamePrefix.values().firstOrNull { it.name == value }?.namePrefix ?: value.orEmpty()
    }
    fun onNameInputClick() = pickDateOfBirth()
    fun onSaveButtonClick() = validateAndSubmit()
}
