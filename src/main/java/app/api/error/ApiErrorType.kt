/*
 * Maps the error-type names a server sends onto enum constants, each holding its server string;
 * any unrecognised name resolves to UnexpectedError instead of failing.
 */
package app.api.error

enum class ApiErrorType(val serverName: String) {
    SchoolYearChangeError("IntezmenyMarTanevetValtott"),
    InstituteIdConflictError("IntezmenyAzonositoUtkozes"),
    ModelValidationError("ModelValidacio"),
    UnrepeatableOperationError("AMuveletNemVegezhetoElTobbszor"),
    UnexpectedError("VaratlanHiba"),
    RegistrationNotExist("RegistrationNotExist"),
    InvalidClient("invalid_client");

    companion object {
        /**
         * Built on first access; if two constants shared a server name, the later one would win.
         */
        private val byServerName by lazy { values().associateBy { it.serverName } }

        fun fromServerName(s: String) = byServerName[s] ?: UnexpectedError
    }
}
