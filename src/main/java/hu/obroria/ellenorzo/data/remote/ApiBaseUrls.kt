/*
 * Builds every server address from one root read from a system property. Each getter reads the
 * property again, so nothing is cached and a value set later still applies.
 */
package hu.obroria.ellenorzo.data.remote

/**
 * Base URLs of the servers the app talks to, all under one server root read from the system
 * property obroria.server.url (e.g. http://127.0.0.1:8080). The school's own server is the
 * institute's URL from the institute list; the interceptors move mobile and task API requests
 * there, keeping the paths below.
 */
object ApiBaseUrls {
    /**
     * Every getter below throws IllegalStateException with this name in its message while the
     * property is unset.
     */
    const val SERVER_URL_PROPERTY = "obroria.server.url"

    /**
     * Fails when the property is not set, so no request goes to a host nobody chose.
     */
    @JvmStatic
    val serverUrl: String
        get() = checkNotNull(System.getProperty(SERVER_URL_PROPERTY)) {
            "System property $SERVER_URL_PROPERTY is not set"
        }.trimEnd('/')

    /**
     * trimEnd removes every trailing slash of the root, so host// gives host/idp/. The API bases
     * end in a slash so that relative endpoint paths resolve beneath them rather than replacing
     * their last segment.
     */
    @JvmStatic
    val idpApi: String get() = "$serverUrl/idp/"

    @JvmStatic
    val globalApi: String get() = "$serverUrl/global/v1/"

    @JvmStatic
    val mobileApi: String get() = "$serverUrl/mobile/v3/"

    @JvmStatic
    val eAdminApi: String get() = "$serverUrl/eadmin/v1/"

    @JvmStatic
    val dktApi: String get() = "$serverUrl/dkt/v1/"

    @JvmStatic
    val notificationApi: String get() = "$serverUrl/notification/v3/"

    /** The web pages the main screen opens with the user's id token: language learning, questionnaires, meals. */
    @JvmStatic
    val languageLearningPage: String get() = "$serverUrl/web/language-learning/"

    @JvmStatic
    val questionnairesPage: String get() = "$serverUrl/web/questionnaires"

    @JvmStatic
    val cateringPage: String get() = "$serverUrl/web/meals"

    /** The DKT page the DKT screen opens with the user's id token. */
    @JvmStatic
    val dktPage: String get() = "$serverUrl/web/dkt"
}
