/*
 * Decides, each time a profile arrives, whether to warn about an upcoming server deploy. It stores
 * the profile's deploy instant on the view model and shows the alert from one hour before the
 * deploy until the cutoff. It skips the alert while a recent dismissal is stored. Otherwise it
 * queues a non-cancelable yes/no dialog whose yes answer records the dismissal time.
 */
package app.main.callbacks

import org.threeten.bp.ZonedDateTime
import app.extras.fromHtml
import org.threeten.bp.LocalDateTime
import org.threeten.bp.Duration
import org.threeten.bp.LocalTime
import org.threeten.bp.Instant
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import dialogs.showYesNoDialog
import hu.obroria.ellenorzo.data.model.Profile
import hu.obroria.ellenorzo.ui.main.MainViewModelImpl
import hu.obroria.guardian.R
import org.threeten.bp.jdk8.Jdk8Methods
import dates.DateFormatter

class DeployDateCheck(private val viewModel: MainViewModelImpl) : (Profile) -> Unit {
    override fun invoke(profile: Profile) {
        // Assigned before the null check, so a profile without a deploy date also clears the
        // stored one.
        viewModel.nextServerDeployDate = profile.nextServerDeployDate
        val deployDate = viewModel.nextServerDeployDate ?: return
        // The alert stays relevant until 06:00 on the day after the deploy
        val serverAlertShownUntil = LocalDateTime.of(
            ZonedDateTime.ofInstant(deployDate, ZoneId.systemDefault()).toLocalDate().plusDays(1L),
            LocalTime.MIDNIGHT
        ).plusHours(6L).toInstant(ZoneOffset.UTC)
        // The lead time is 1 × 3600 seconds. Example: with the deploy at 22:00 and now at 21:30,
        // 22:00 is before 22:30, so the alert is due. The cutoff's local wall time is turned into
        // an Instant using a UTC offset.
        if (deployDate.isBefore(viewModel.clock.now().plus(Duration.ofSeconds(Jdk8Methods.safeMultiply(1L, 3600), 0))) &&
            viewModel.clock.now().isBefore(serverAlertShownUntil)
        ) {
            val ignoredUntil = viewModel.ignoreServerDeployAlertUntil
            // Skip while the alert was dismissed recently
            if (ignoredUntil != null && !Instant.parse(ignoredUntil).isBefore(viewModel.clock.now().minus(MainViewModelImpl.IGNORE_SERVER_DEPLOY_ALERT_DURATION))) return
            viewModel.dialogQueue.runTransaction { activity ->
                val nextDeployDate = viewModel.nextServerDeployDate
                val defaultFormatter = DateFormatter.DEFAULT
                val date = activity.getString(
                    R.string.server_deploy_alert_message,
                    ZonedDateTime.ofInstant(
                        nextDeployDate,
                        ZoneId.systemDefault()
                    ).format(DateTimeFormatter.ofPattern("yyyy. LLLL dd. HH:mm")),
                ).fromHtml().toString()
                activity.showYesNoDialog(
                    0,
                    title = R.string.server_deploy_alert_title,
                    yesCallback = {
                        viewModel.ignoreServerDeployAlertUntil =
                            (viewModel.clock.now()).toString()
                    },
                    message = date,
                    cancelable = false,
                )
            }
        }
    }
}
