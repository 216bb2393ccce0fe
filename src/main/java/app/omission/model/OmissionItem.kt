/*
 * Gives an omission card its two texts and, for each justification state, a count and whether that
 * count is shown.
 */
package app.omission.model

/**
 * The view model as its layouts' binding classes read it (getters, two-way setters, click handlers).
 */
interface OmissionItem {
    val subtitle: String?
    val title: String?
    val showJustified: Boolean
    val justifiedCount: Int
    val showUnjustified: Boolean
    val unjustifiedCount: Int
    val showToBeJustified: Boolean
    val toBeJustifiedCount: Int
}
