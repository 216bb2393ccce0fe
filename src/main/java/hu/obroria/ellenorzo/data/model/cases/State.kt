/*
 * Holds the processing state of a case, bound to a profile, with a hand-written Parcelable pair.
 * writeToParcel and createFromParcel must keep the same field order. The state type travels as its
 * enum constant name, not as its server code.
 */
package hu.obroria.ellenorzo.data.model.cases

import android.os.Parcel
import android.os.Parcelable
import hu.obroria.ellenorzo.data.model.ProfileSpecificModel

/**
 * The processing state of an e-administration case.
 */
data class State(
    override val profileId: String,
    override val id: Int,
    val stateType: StateType,
    val shortName: String,
    val name: String,
    val stateDescription: String
) : Parcelable, ProfileSpecificModel<Int> {

    @Suppress("UNCHECKED_CAST")
    override fun <TModel : ProfileSpecificModel<Int>> copyWithProfile(byId: String): TModel =
        copy(profileId = byId) as TModel

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(profileId)
        parcel.writeInt(id)
        // On the reading side, valueOf throws IllegalArgumentException for a name it does not
        // know, so both sides must use the same StateType constants.
        parcel.writeString(stateType.name)
        parcel.writeString(shortName)
        parcel.writeString(name)
        parcel.writeString(stateDescription)
    }

    override fun describeContents(): Int = 0

    /**
     * stateCode is the server's code of the state; an unknown code parses to OTHER.
     */
    enum class StateType(val stateCode: String) {
        SUBMITTED("BEADOTT"),
        IN_PROGRESS("FOLYAMATBAN"),
        NEEDS_CORRECTION("HIANYPOTLASRA_VAR"),
        DECIDED("ELBIRALT"),
        CLOSED("LEZART"),
        OTHER("");

        companion object {
            /**
             * "LEZART" gives CLOSED; a null or unmatched code gives OTHER, which is kept out of
             * the match.
             */
            fun parse(stateCode: String?): StateType =
                values().firstOrNull { it != OTHER && it.stateCode == stateCode } ?: OTHER
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<State> = object : Parcelable.Creator<State> {
            // Every string is asserted non-null, matching the non-null fields that writeToParcel
            // writes.
            override fun createFromParcel(parcel: Parcel) = State(
                parcel.readString()!!,
                parcel.readInt(),
                StateType.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int): Array<State?> = arrayOfNulls(size)
        }
    }
}
