/*
 * Carries the access, refresh and id tokens of a profile together with their expiry times in
 * milliseconds, and moves them through Android Parcels. writeToParcel and Creator must keep one
 * fixed field order.
 */
package hu.obroria.ellenorzo.data.model

import android.os.Parcel
import android.os.Parcelable

data class ProfileAuthToken(
    val accessToken: String,
    val tokenType: String,
    val accessTokenExpiresAtMillis: Long,
    val refreshToken: String,
    val retryCount: Int,
    val idToken: String,
    val idTokenExpiresAtMillis: Long
) : Parcelable {

    /**
     * Puts Bearer and a space in front of the access token, so abc gives Bearer abc. tokenType
     * plays no part in this value.
     */
    val bearerToken
        get() = "Bearer $accessToken"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(accessToken)
            writeString(tokenType)
            writeLong(accessTokenExpiresAtMillis)
            writeString(refreshToken)
            writeInt(retryCount)
            writeString(idToken)
            writeLong(idTokenExpiresAtMillis)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ProfileAuthToken> {
        /**
         * The reads must mirror the write order: string, string, long, string, int, string, long.
         * Swapping any two reads would misalign every field after them. The !! reads assume that
         * no string field was null.
         */
        override fun createFromParcel(parcel: Parcel): ProfileAuthToken {
            return with(parcel) {
                ProfileAuthToken(
                    readString()!!,
                    readString()!!,
                    readLong(),
                    readString()!!,
                    readInt(),
                    readString()!!,
                    readLong(),
                )
            }
        }

        override fun newArray(size: Int): Array<ProfileAuthToken?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProfileAuthToken> = Creator()

        val EMPTY = ProfileAuthToken("", "", 0L, "", 0, "", 0L)

        /**
         * These keys are kept beside the token, and nothing in this class reads them.
         */
        const val SCHOOL_YEAR_UID_KEY = "kreta:school_year_unique_id"
        const val INSTITUTE_UID_KEY = "kreta:institute_unique_id"
    }
}
