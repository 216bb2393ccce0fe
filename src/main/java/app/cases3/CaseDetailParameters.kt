/*
 * Bundles a case decision with the case's name, id, document number, decision count and state, and
 * makes it Parcelable so it can be passed between Android components. Two flags are derived from
 * the decision's judgement and the state, and they are computed again whenever an instance is
 * rebuilt from a parcel.
 */
package app.cases3

import android.os.Parcel
import android.os.Parcelable
import hu.obroria.ellenorzo.data.model.cases.Decision
import hu.obroria.ellenorzo.data.model.cases.State

data class CaseDetailParameters(
    val decision: Decision,
    val longName: String,
    val caseId: String,
    val documentNumber: String,
    val decisionCount: Int,
    val caseState: State
): Parcelable {

    /**
     * True only when rectificiationType is true, there is exactly one decision and the state type
     * is NEEDS_CORRECTION. A null judgement or a decisionCount of 2 gives false.
     */
    val needsRectification = decision.judgement?.rectificiationType == true && decisionCount == 1 && caseState.stateType == State.StateType.NEEDS_CORRECTION

    val finalDecision = decision.judgement?.finalDecision == true

    /**
     * Reads fields in the same order writeToParcel writes them. A null string in the parcel throws
     * at the !! checks.
     */
    constructor(parcel: Parcel) : this(
        decision = Decision.CREATOR.createFromParcel(parcel),
        longName = parcel.readString()!!,
        caseId = parcel.readString()!!,
        documentNumber = parcel.readString()!!,
        decisionCount = parcel.readInt(),
        caseState = State.CREATOR.createFromParcel(parcel),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        decision.writeToParcel(parcel, flags)
        parcel.writeString(longName)
        parcel.writeString(caseId)
        parcel.writeString(documentNumber)
        parcel.writeInt(decisionCount)
        caseState.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CaseDetailParameters> {
        override fun createFromParcel(parcel: Parcel): CaseDetailParameters {
            return CaseDetailParameters(parcel)
        }

        override fun newArray(size: Int): Array<CaseDetailParameters?> {
            return arrayOfNulls(size)
        }
    }
}
