/*
 * Exposes a content-visibility flag and a nullable version text for the layout to bind.
 */
package appinfo

/**
 * The view model as its layouts' binding classes read it (getters, two-way setters, click handlers).
 */
interface AppVersionInfo : androidx.databinding.Observable {
    val isContentVisible: Boolean
    val version: String?
}
