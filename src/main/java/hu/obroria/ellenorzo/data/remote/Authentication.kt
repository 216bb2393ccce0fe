package hu.obroria.ellenorzo.data.remote

/** Marks API methods whose requests are sent with the profile's access token. */
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER)
annotation class Authentication
