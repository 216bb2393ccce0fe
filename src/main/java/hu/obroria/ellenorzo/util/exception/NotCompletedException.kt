/*
 * Plain Exception subclass with no message or cause.
 */
package hu.obroria.ellenorzo.util.exception

class NotCompletedException : Exception()
