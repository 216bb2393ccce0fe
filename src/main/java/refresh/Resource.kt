/*
 * Wraps the outcome of a data load in one of four states. Success and Error compare and hash by
 * their payload, while Loading and Idle keep reference equality, so two separate Loading instances
 * are not equal. Each state prints its class name unless it overrides toString.
 */
package refresh

/**
 * Wrapper for data loading operations
 */
sealed class Resource<out T> {
    class Success<T>(val data: T) : Resource<T>() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Success<*>) return false

            if (data != other.data) return false

            return true
        }

        override fun hashCode(): Int {
            // A null payload hashes to 0, which agrees with equals treating two null payloads as
            // equal.
            return data?.hashCode() ?: 0
        }

        override fun toString(): String =
            buildString {
                append("LocalData SIZE: ")

                val data = data
                // An Iterable payload prints its element count, so a list of three items gives
                // "LocalData SIZE: 3"; any other payload prints n/a.
                val count = (data as? Iterable<*>)?.count() ?: "n/a"
                append(count)
            }
    }

    class Error<T>(val throwable: Throwable) : Resource<T>() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Error<*>) return false

            if (throwable != other.throwable) return false

            return true
        }

        override fun hashCode(): Int {
            return throwable.hashCode()
        }

        override fun toString(): String =
            buildString {
                append("Error")
                append('(')

                append("error=")
                append(throwable)

                append(')')
            }
    }

    class Loading<T> : Resource<T>()

    class Idle<T> : Resource<T>()

    override fun toString(): String {
        return this::class.simpleName.orEmpty()
    }
}
