/*
 * Names the one push environment; since the name itself is sent, renaming Production changes what
 * is registered.
 */
package hu.obroria.ellenorzo.data.model.notification

/**
 * The push service environment a device registers in; sent by name.
 */
enum class NotificationEnvironment {
    Production
}
