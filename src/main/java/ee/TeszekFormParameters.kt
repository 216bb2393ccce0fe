package ee

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import mb.RegistrationState

/**
 * What the TESZEK form is opened for: a registered guardian changes the data, anyone else registers.
 */
@Parcelize
data class TeszekFormParameters(val registrationState: RegistrationState) : Parcelable
