/*
 * Maps each justification state to its string resource; the when has no else branch, so a new
 * state must be mapped before this compiles.
 */
package app.omission.model

import hu.obroria.ellenorzo.data.model.Omission
import hu.obroria.guardian.R

/**
 * The shown name of a justification state.
 */
val Omission.JustificationState.localizedNameRes: Int
    get() = when (this) {
        Omission.JustificationState.Justified -> R.string.Omission_Justified
        Omission.JustificationState.BeJustified -> R.string.Omission_BeJustified
        Omission.JustificationState.UnJustified -> R.string.Omission_UnJustified
    }
