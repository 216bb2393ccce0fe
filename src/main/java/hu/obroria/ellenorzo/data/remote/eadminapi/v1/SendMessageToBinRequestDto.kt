/*
 * Request body for Gson that sets one bin flag on a batch of mailbox item ids at once, under the
 * Hungarian keys the server expects.
 */
package hu.obroria.ellenorzo.data.remote.eadminapi.v1

import com.google.gson.annotations.SerializedName

data class SendMessageToBinRequestDto(
    @SerializedName("isKuka")
    val deleted: Boolean,
    @SerializedName("postaladaElemAzonositoLista")
    val mailBoxItemId: Array<Long>,
) {
    // Arrays are compared by content, not by reference.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SendMessageToBinRequestDto

        if (deleted != other.deleted) return false
        // contentEquals matches length and each element in order, so arrays [5] and [5] compare
        // equal even though they are distinct objects.
        if (!mailBoxItemId.contentEquals(other.mailBoxItemId)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = deleted.hashCode()
        // Uses contentHashCode rather than the array's identity hash, which keeps hashCode
        // consistent with the content-based equals above.
        result = 31 * result + mailBoxItemId.contentHashCode()
        return result
    }
}
