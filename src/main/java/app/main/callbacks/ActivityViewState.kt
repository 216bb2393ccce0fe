/*
 * Value type pairing an activity class and its name with the isRelateToEAdministration flag.
 */
package app.main.callbacks

data class ActivityViewState(val activityClass: Class<*>,
                             val activityClassName: String,
                             val isRelateToEAdministration: Boolean)
