/*
 * Base of an omission card: subclasses supply title and subtitle, and the three per-state counts
 * are computed from the given omissions once, at construction.
 */
package app.omission.model

import hu.obroria.ellenorzo.data.model.Omission

/**
 * A group of omissions shown as one card (a day or a subject): the card shows how many of them
 * are justified, to be justified and unjustified.
 */
abstract class OmissionSection(omissions: List<Omission>) : ListItemModel, OmissionItem {
    abstract override val title: String
    abstract override val subtitle: String

    /**
     * Just another name for title.
     */
    val titleText: String get() = title

    /**
     * Stored once at construction, so later changes to the passed list are not reflected.
     */
    override val justifiedCount: Int =
        omissions.count { it.justificationState == Omission.JustificationState.Justified }
    override val toBeJustifiedCount: Int =
        omissions.count { it.justificationState == Omission.JustificationState.BeJustified }
    override val unjustifiedCount: Int =
        omissions.count { it.justificationState == Omission.JustificationState.UnJustified }

    /**
     * For example, states Justified, Justified, UnJustified give counts 2, 0 and 1, so only the
     * to-be-justified badge is hidden.
     */
    override val showJustified: Boolean get() = justifiedCount > 0
    override val showToBeJustified: Boolean get() = toBeJustifiedCount > 0
    override val showUnjustified: Boolean get() = unjustifiedCount > 0
}
