/*
 * Both functions read the signed array as unsigned without copying and box the element, so an
 * IntArray holding -1 yields 4294967295.
 */
@file:JvmName("UnsignedValues")

package android.support.v4.media

/** The boxed unsigned element at [index], for the Java helpers (Kotlin's mangled accessors are not callable from Java). */
fun uintAt(array: IntArray, index: Int): Any = array.asUIntArray()[index]

fun ulongAt(array: LongArray, index: Int): Any = array.asULongArray()[index]
