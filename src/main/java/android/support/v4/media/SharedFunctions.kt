/*
 * Bundles several RxJava callback interfaces into one class and adds a set of stateless helpers
 * for strings, numbers and enum names. A SharedFunctions instance can act as the homework pair
 * combiner, the guardian triple combiner, a list predicate or a list mapper. The four companion
 * fields are separate instances of that same class. Their names only mark the role each one is
 * passed in for, because each instance implements all four callbacks. The helpers keep no shared
 * state, so they can be called in any order.
 */
package android.support.v4.media

import androidx.fragment.app.Fragment

import util.ArrayFactory

import io.reactivex.Completable
import io.reactivex.functions.Predicate
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import io.reactivex.functions.Function3

import hu.obroria.ellenorzo.data.model.Guardian
import hu.obroria.ellenorzo.data.realm.Realm
import hu.obroria.ellenorzo.data.remote.dktapi.v1.SubmittedHomeworkDto
import hu.obroria.ellenorzo.data.remote.mobileapi.v3.HomeworkDto

import java.lang.reflect.Type
import java.util.Objects

import kotlin.UByte
import kotlin.UInt
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KMutableProperty1

import mb.RegistrationState

/**
 * Shared instances of several stream callbacks, plus small string and enum-name helpers.
 */
class SharedFunctions :
    BiFunction<HomeworkDto, SubmittedHomeworkDto, Pair<HomeworkDto, SubmittedHomeworkDto>>,
    Function<Any?, Any?>,
    Function3<Guardian, RegistrationState, Boolean, Triple<Guardian, RegistrationState, Boolean>>,
    Predicate<Any?> {
    /**
     * Pairs a homework with its submission, keeping that order in the result.
     */
    override fun apply(homework: HomeworkDto, submitted: SubmittedHomeworkDto) =
        Pair(homework, submitted)

    /**
     * Combines the three inputs into one Triple in the order they were given.
     */
    override fun apply(guardian: Guardian, state: RegistrationState, flag: Boolean): Triple<Guardian, RegistrationState, Boolean> =
        Triple(guardian, state, flag)

    /**
     * The input is cast to a List without a check, so any other type throws ClassCastException
     * here. The result comes from Realm.ListDao.hasItems.
     */
    @Suppress("UNCHECKED_CAST")
    override fun test(list: Any): Boolean = Realm.ListDao.hasItems(list as List<Nothing>)

    /**
     * Like test, this casts the input to a List. The result comes from
     * Realm.ProfileSpecificDao.firstOrNullProfileResult.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(list: Any): Any? = Realm.ProfileSpecificDao.firstOrNullProfileResult(list as List<Nothing>)

    companion object {
        @JvmField
        val pairCombiner = SharedFunctions()

        @JvmField
        val tripleCombiner = SharedFunctions()

        @JvmField
        val profileListFilter = SharedFunctions()

        @JvmField
        val listMapper = SharedFunctions()

        @JvmStatic
        fun createThreeIntArray() = ArrayFactory.create(3)

        @JvmStatic
        fun createFiveIntArray() = ArrayFactory.create(5)

        // Passes 1 to 4 through unchanged. For example, 3 returns 3, while 0 or 5 throws
        // NullPointerException.
        @JvmStatic
        fun validateSwitchIndex(i: Int): Int {
            return when (i) {
                1 -> 1
                2 -> 2
                3 -> 3
                4 -> 4
                else -> throw NullPointerException()
            }
        }

        // Adds offset to the string's hash, then multiplies by factor, with ordinary Int overflow
        // wrapping. For example, "a" hashes to 97, so ("a", 3, 2) gives (97 + 3) * 2 = 200.
        @JvmStatic
        fun hashCombine(value: String, offset: Int, factor: Int) =
            (value.hashCode() + offset) * factor

        // The UInt's bits are reused as an Int before adding, so the sum wraps. For example,
        // UInt.MAX_VALUE becomes -1, and adding 1 gives 0u.
        @JvmStatic
        fun addUInt(a: UInt, b: Int)=(a.toInt()+b).toUInt()

        // Reads the byte as unsigned, so a stored -1 reaches the block as 255.
        @JvmStatic
        inline fun invokeWithUByte(
            array: ByteArray,
            index: Int,
            block: (UByte) -> Any?
        ): Any? = block(array[index].toUByte())

        @JvmStatic
        fun concatWithFragment(prefix: String, fragment: Fragment, suffix: String) =
            "$prefix$fragment$suffix"

        @JvmStatic
        fun concatTwo(
            prefix: String,
            suffix: String
        ) = "$prefix$suffix"

        @JvmStatic
        fun concatThree(prefix: String, suffix: String, rest: String): String {
            return "$prefix$suffix$rest"
        }

        @JvmStatic
        fun concatWithType(prefix: String, typeInfo: Type) = "$prefix$typeInfo"

        // Appends the list's toString form and then the character, and returns the builder's whole
        // contents, including any text it already held.
        @JvmStatic
        fun appendListAndChar(sb: StringBuilder, list: List<*>, suffixChar: Char): String {
            sb.append(list)
            sb.append(suffixChar)
            return sb.toString()
        }

        @JvmStatic
        fun wrapThrowable(
            cause: Throwable,
            errorMessage: String,
            detailMessage: Throwable
        ): Completable {
            // Only checks that cause is non-null, throwing NullPointerException with errorMessage
            // if it is null. The Completable returned fails with detailMessage, not with cause.
            Objects.requireNonNull(cause, errorMessage)
            return Completable.error(detailMessage)
        }

        @JvmStatic
        fun mutablePropertyOf(
            clazz: Class<*>,
            name: String,
            signature: String,
            flags :Int
        ): KMutableProperty1<*, *> {
            return Reflection.mutableProperty1(
                MutablePropertyReference1Impl(
                  clazz,
                    name,
                    signature,
                    flags,
                ),
            )
        }

        // Maps 1 to 3 onto names. Any other value returns the literal text "null", not a null
        // reference.
        @JvmStatic
        fun timeReferenceName(i: Int): String {
            return when (i) {
                1 -> "UTC"
                2 -> "WALL"
                3 -> "STANDARD"
                else -> "null"
            }
        }

        // Uses 1-based codes: 1 gives "ATTEMPT_MIGRATION" and 5 gives "REGISTER_ERROR". Codes
        // outside 1 to 5 give "null".
        @JvmStatic
        fun registrationStateName(i: Int): String {
            return when (i) {
                1 -> "ATTEMPT_MIGRATION"
                2 -> "NOT_GENERATED"
                3 -> "UNREGISTERED"
                4 -> "REGISTERED"
                5 -> "REGISTER_ERROR"
                else -> "null"
            }
        }

        // Maps 1 to 10 onto JSON token names, and any other code onto "null".
        @JvmStatic
        fun jsonTokenName(i: Int): String {
            return when (i) {
                1 -> "BEGIN_ARRAY"
                2 -> "END_ARRAY"
                3 -> "BEGIN_OBJECT"
                4 -> "END_OBJECT"
                5 -> "NAME"
                6 -> "STRING"
                7 -> "NUMBER"
                8 -> "BOOLEAN"
                9 -> "NULL"
                10 -> "END_DOCUMENT"
                else -> "null"
            }
        }
    }
}
