/*
 * Holds one decision on a case, bound to a profile, and makes it parcelable by hand. writeToParcel
 * and CREATOR.createFromParcel form a pair that writes and reads the fields in one fixed order.
 * Adding, removing or reordering a field needs the same change in both; otherwise every later
 * field is read as the wrong type.
 */
package hu.obroria.ellenorzo.data.model.cases

import android.os.Parcel
import android.os.Parcelable
import hu.obroria.ellenorzo.data.model.EAdminAttachment
import hu.obroria.ellenorzo.data.model.ProfileSpecificModel
import org.threeten.bp.Instant

/**
 * A decision made on a case: the verdict, its justification and its documents.
 */
data class Decision(
    override val profileId: String,
    override val id: Int,
    val requestedAbsenceStart: Instant?,
    val requestedAbsenceEnd: Instant?,
    val decisionDate: Instant?,
    val adjudication: String?,
    val justification: String?,
    val signerId: Int?,
    val needToBeSendDigitally: Boolean?,
    val judgement: Judgement?,
    val filedDocumentId: String?,
    val postState: PostState?,
    val attachmentList: List<EAdminAttachment>,
    val applicationMandatoryDocumentList: List<ApplicationMandatoryDocument>
) : Parcelable, ProfileSpecificModel<Int> {

    @Suppress("UNCHECKED_CAST")
    override fun <TModel : ProfileSpecificModel<Int>> copyWithProfile(byId: String): TModel =
        copy(profileId = byId) as TModel

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(profileId)
        parcel.writeInt(id)
        // Instant is written as a Serializable, which also carries null, so the three optional
        // dates need no presence flag.
        parcel.writeSerializable(requestedAbsenceStart)
        parcel.writeSerializable(requestedAbsenceEnd)
        parcel.writeSerializable(decisionDate)
        parcel.writeString(adjudication)
        parcel.writeString(justification)
        // writeValue is used for the nullable Int and Boolean because writeInt and writeBoolean
        // cannot express null; readValue restores the null.
        parcel.writeValue(signerId)
        parcel.writeValue(needToBeSendDigitally)
        // Written together with its class name, so the reading side needs a class loader that can
        // find Judgement and PostState.
        parcel.writeParcelable(judgement, flags)
        parcel.writeString(filedDocumentId)
        parcel.writeParcelable(postState, flags)
        // Each element goes through Parcel.writeValue, so every element type must be one that
        // Parcel can write.
        parcel.writeList(attachmentList)
        parcel.writeList(applicationMandatoryDocumentList)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Decision> = object : Parcelable.Creator<Decision> {
            override fun createFromParcel(parcel: Parcel): Decision {
                // The loader of this app's classes is needed to rebuild the nested parcelables and
                // the list elements; the framework loader would not find them.
                val loader = Decision::class.java.classLoader
                // The read order mirrors writeToParcel. profileId is asserted non-null because it
                // is always written from a non-null String. The lists come back as ArrayLists and
                // are cast without checking their element type.
                return Decision(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readSerializable() as Instant?,
                    parcel.readSerializable() as Instant?,
                    parcel.readSerializable() as Instant?,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readValue(loader) as Int?,
                    parcel.readValue(loader) as Boolean?,
                    parcel.readParcelable(loader),
                    parcel.readString(),
                    parcel.readParcelable(loader),
                    @Suppress("UNCHECKED_CAST") (parcel.readArrayList(loader) as List<EAdminAttachment>),
                    @Suppress("UNCHECKED_CAST") (parcel.readArrayList(loader) as List<ApplicationMandatoryDocument>)
                )
            }

            override fun newArray(size: Int): Array<Decision?> = arrayOfNulls(size)
        }
    }
}
