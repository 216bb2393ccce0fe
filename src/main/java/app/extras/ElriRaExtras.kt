/*
 * Stores the detail screen's AssignmentState as a Parcelable extra.
 */
package app.extras

import android.content.Intent
import elrira.AssignmentState

var Intent.elriRaDetailParameters: AssignmentState? by ParcelableExtra()
