/*
 * Authentication state that records the user name and the throwable behind a failed login.
 * Equality and hash code use both fields, so two instances match only when the name and the cause
 * are both equal.
 */
package auth

class ErrorState(
    val userName: String,
    val loginFailCause: Throwable
) : AuthenticationState(false, false) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorState) return false

        if (userName != other.userName) return false
        if (loginFailCause != other.loginFailCause) return false

        return true
    }

    override fun hashCode(): Int {
        var result = userName.hashCode()
        result = 31 * result + loginFailCause.hashCode()
        return result
    }

    override fun toString(): String {
        return "AuthenticationFailed(userName=$userName, loginFailCause=$loginFailCause)"
    }
}
