/*
 * Copies a Guardian's data into the form's view model when invoked as a (Guardian) -> Unit
 * callback. Missing optional values become empty strings, and the birth date is formatted in the
 * device's time zone. The title, button label and message are then chosen by the view model's
 * registered flag, and the terms and privacy section is shown only when not registered. The
 * registration button state is recomputed last, after every field is set.
 */
package hu.obroria.ellenorzo.ui.teszek.form

import dates.DateFormatter
import hu.obroria.ellenorzo.data.model.Guardian
import hu.obroria.guardian.R
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

/**
 * Kitölti az űrlap mezőit a gondviselő adataival.
 */
class GuardianDataHandler(val viewModel: TeszekFormViewModelImpl) :
    (Guardian) -> Unit {
    override fun invoke(guardian: Guardian) {
        // Guardian adatainak beállítása.
        viewModel.namePrefixText = guardian.namePrefix?.namePrefix ?: ""
        // Surname and first name are overwritten only when present, so a null keeps the view
        // model's earlier value, unlike the other fields, which are reset to an empty string.
        guardian.surname?.let { viewModel.surname = it }
        guardian.firstname?.let { viewModel.firstname = it }
        viewModel.surnameOfBirth = guardian.surnameOfBirth ?: ""
        viewModel.birthFirstname = guardian.firstnameOfBirth ?: ""
        viewModel.mothersSurname = guardian.mothersSurname ?: ""
        viewModel.mothersFirstname = guardian.mothersFirstname ?: ""
        viewModel.placeOfBirth = guardian.placeOfBirth ?: ""
        // The instant is converted in the system default zone, so the same birth instant can show
        // a different calendar day on devices in different zones.
        viewModel.dateOfBirthText =
            guardian.dateOfBirth?.let {
                DateFormatter.format(
                    ZonedDateTime.ofInstant(it, ZoneId.systemDefault())
                )
            } ?: ""
        // The raw instant is kept next to the formatted text and stays null when there is no birth
        // date.
        viewModel.userData = guardian.dateOfBirth
        viewModel.registrationCode = guardian.phoneNumber ?: ""
        viewModel.emailAddress = guardian.email ?: ""
        // Cím, gomb felirat és üzenet beállítása.
        viewModel.pageTitle =
            viewModel.application.getString(
                if (viewModel.registered) R.string.teszek_form_page_data_change_title
                else R.string.teszek_form_page_registration_title
            )
        // Uses the same registered flag as the title, so title, label and message always switch
        // together.
        viewModel.buttonLabel =
            viewModel.application.getString(
                if (viewModel.registered) R.string.teszek_form_data_change_button_label
                else R.string.teszek_form_registration_button_label
            )
        viewModel.message =
            viewModel.application.getString(
                if (viewModel.registered) R.string.teszek_form_data_change_message
                else R.string.teszek_form_registration_message
            )
        // ÁSZF és adatvédelmi nyilatkozat láthatósága.
        viewModel.aszfAndPrivacyVisible = !viewModel.registered
        // Regisztráció gomb állapotának frissítése.
        viewModel.updateRegistrationEnabled()
    }
}
