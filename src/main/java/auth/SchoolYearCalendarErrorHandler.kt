/*
 * Error callback that logs a failed per-profile fetch through the service's logger; its state must
 * be a LoggedInState, or the cast throws ClassCastException.
 */
package auth

class SchoolYearCalendarErrorHandler(
    val service: AuthenticationServiceImpl,
    val state: AuthenticationState,
) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        service.logger.error(
            "AuthenticationService fetchSchoolYearCalendar error ${(state as LoggedInState).profile}",
            p1,
        )
    }
}
