/*
 * Maps the binding's email and phoneNumber2 accessors onto two plain properties, so implementers
 * only store emailAddress and phoneNumber.
 */
package personaldatainput

import ui.personaldata.internal.PersonalDataInputView

/**
 * The personal data input screen's view model: the contact e-mail address and phone number,
 * edited in the form and saved by showSaveSuccess. The binding reads them as email and
 * phoneNumber2.
 */
interface PersonalDataInputViewModel : PersonalDataInputView {
    /**
     * Implementations hold these; the default accessors below read and write them directly, with
     * no validation.
     */
    var emailAddress: String
    var phoneNumber: String

    override fun getEmail(): String = emailAddress

    override fun setEmail(email: String) {
        emailAddress = email
    }

    override fun getPhoneNumber2(): String = phoneNumber

    override fun setPhoneNumber2(phone: String) {
        phoneNumber = phone
    }
}
