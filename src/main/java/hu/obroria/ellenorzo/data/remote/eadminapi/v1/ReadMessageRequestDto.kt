/*
 * Request body for Gson that carries one read flag for a whole batch of mailbox item ids, sent
 * together in one request.
 */
package hu.obroria.ellenorzo.data.remote.eadminapi.v1

import com.google.gson.annotations.SerializedName

data class ReadMessageRequestDto(
    @SerializedName("isOlvasott")
    val readByUser: Boolean,
    @SerializedName("postaladaElemAzonositoLista")
    val mailBoxItemId: Array<Long>,
) {
    // Arrays are compared by content, not by reference.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ReadMessageRequestDto

        if (readByUser != other.readByUser) return false
        // The arrays are checked element by element in order, so two separate arrays [1, 2] are
        // equal, but [1, 2] and [2, 1] are not.
        if (!mailBoxItemId.contentEquals(other.mailBoxItemId)) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from the flag's hash and folds in the array contents with the usual 31
        // multiplier, so requests that are equal under equals also share a hash code.
        var result = readByUser.hashCode()
        result = 31 * result + mailBoxItemId.contentHashCode()
        return result
    }
}
