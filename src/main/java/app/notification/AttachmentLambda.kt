/*
 * Packs several unrelated RxJava mapping steps into one Function whose branch is picked by an
 * integer kind. The constructor fills four untyped slots, and apply casts them back for the chosen
 * branch. Each caller must therefore pass objects of the types and in the order that branch
 * expects; a mismatch only shows up as a ClassCastException when apply runs. Three of the branches
 * share one pattern: record the local Uri in a view model, then wrap the uploaded temporary file
 * as an EAdminAttachment with id 0.
 */
package app.notification

import android.net.Uri
import hu.obroria.ellenorzo.data.model.AttachmentDownloadState
import hu.obroria.ellenorzo.data.model.EAdminAttachment
import hu.obroria.ellenorzo.data.model.Evaluation
import hu.obroria.ellenorzo.data.model.EvaluationItem
import hu.obroria.ellenorzo.data.model.Profile
import hu.obroria.ellenorzo.data.model.cases.TemporaryFile
import hu.obroria.ellenorzo.data.model.notification.SubscriptionForPushNotification
import hu.obroria.ellenorzo.data.realm.RealmCallbackFunction
import hu.obroria.ellenorzo.data.remote.eadminapi.v1.StatusDto
import hu.obroria.ellenorzo.ui.cases.decision.DecisionDetailViewModelImpl
import hu.obroria.ellenorzo.ui.cases.tmgi.TmgiFormViewModelImpl
import hu.obroria.ellenorzo.ui.certificate.detail.CertificationDetailsViewModelImpl
import hu.obroria.ellenorzo.ui.newmessage.NewMessageViewModelImpl
import hu.obroria.guardian.R
import app.certification.CertificationParameters
import app.certification3.InfoRow
import sorting.EvaluationComparator
import kotlin.jvm.internal.Ref
import items.EmptyItem
import items.SectionHeaderItem
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import io.reactivex.functions.Function
import app.extras.isOneOf
import okhttp3.MediaType
import okhttp3.MultipartBody
import dates.formatDate
import dates.formatDateTime
import attachment.AttachmentRepository
import attachment.AttachmentUpload
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.MediaType.Companion.toMediaType

/**
 * Shared function object; [kind] selects the work: 0 = saving an updated push subscription,
 * 1 = uploading an attachment, 2-3 and else = building an attachment from a temporary file,
 * 4 = building the certification detail list.
 */
class AttachmentLambda : Function<Any?, Any?> {
    /**
     * Selects the branch of apply; any value outside 0 to 4 runs the new-message attachment
     * branch.
     */
    val kind: Int
    val target: Any?
    val subject: Any?
    val extra: Any?
    val text: String?

    constructor(target: Any?, subject: Any?, extra: Any?, text: String?, kind: Int) {
        this.kind = kind
        this.target = target
        this.subject = subject
        this.extra = extra
        this.text = text
    }

    /**
     * Fills the same fields as the other constructor but takes text before extra; only the
     * argument order seen by callers differs.
     */
    constructor(target: Any?, subject: Any?, text: String?, extra: Any?, kind: Int) {
        this.kind = kind
        this.target = target
        this.subject = subject
        this.text = text
        this.extra = extra
    }

    /**
     * o1 is the upstream value: kind 0 ignores it, kind 1 needs a StatusDto, kinds 2, 3 and the
     * default need a TemporaryFile, and kind 4 needs a list of evaluations.
     */
    override fun apply(o1: Any): Any? {
        return when (kind) {
            0 -> {
                // Used by PushNotificationRepository.updateRegistration after the remote update
                // succeeds. A null token or message type keeps the stored value, which matches the
                // fallbacks sent to the server. The result of the DAO save is returned.
                val repository = target as PushNotificationRepository
                val notification = subject as SubscriptionForPushNotification
                val token = text
                val messageType = extra as Int?
                repository.notificationDao.save(
                    notification.copy(
                        token = token ?: notification.token,
                        notificationMessageType = messageType ?: notification.notificationMessageType,
                    )
                )
            }
            1 -> {
                val attachmentType = target as AttachmentUpload.AttachmentType?
                val repository = subject as AttachmentRepository
                val data = extra as MultipartBody.Part
                val status = o1 as StatusDto
                // Starts as LOCAL and is switched to FILE_SERVICE only by the two branches that
                // call a file-service endpoint. The same holder is handed to RealmCallbackFunction
                // below, so what it carries reflects the endpoint that was chosen.
                val tempFileStorageType = Ref.ObjectRef<TemporaryFile.StorageType>().apply {
                    element = TemporaryFile.StorageType.LOCAL
                }

                // The endpoint is chosen in this order. A type whose fileServiceFeature is listed
                // in the status goes to the temporary-file endpoint. Otherwise CLASSWORK and
                // HOMEWORK go to the upload endpoint with text as an extra part. Any other type,
                // or a null type, falls through to createAttachment and stays LOCAL. For example,
                // HOMEWORK with its feature listed takes the first branch and never reads text.
                val requestSingle = attachmentType?.let { type ->
                    when {
                        status.fileServiceFeatures.contains(type.fileServiceFeature) -> {
                            tempFileStorageType.element = TemporaryFile.StorageType.FILE_SERVICE
                            repository.eAdminApi.uploadAttachment("${status.fileServiceApiUrl}/ideiglenesfajlok", data)
                        }
                        type.isOneOf(AttachmentUpload.AttachmentType.CLASSWORK, AttachmentUpload.AttachmentType.HOMEWORK) -> {
                            tempFileStorageType.element = TemporaryFile.StorageType.FILE_SERVICE
                            val api = repository.eAdminApi
                            val url = "${status.fileServiceApiUrl}/fajlok/feltoltes/ideiglenes"
                            // If parsing the media type throws, it stays null and the text body is
                            // built without a content type.
                            var mediaType: MediaType? = null
                            try {
                                mediaType = "multipart/form-data".toMediaType()
                            } catch (e: IllegalArgumentException) {
                            }
                            api.uploadAttachment(
                                url,
                                data,
                                text!!.toRequestBody(mediaType),
                            )
                        }
                        else -> null
                    }
                } ?: repository.eAdminApi.createAttachment(data)

                // Whichever request was chosen, its result is mapped with the storage-type holder
                // and selector 6.
                requestSingle.map(RealmCallbackFunction(tempFileStorageType, 6))
            }
            2 -> {
                val viewModel = target as DecisionDetailViewModelImpl
                val uri = subject as Uri
                val profile = extra as Profile
                val fileName = text
                val file = o1 as TemporaryFile
                // Keyed by the server file id; a repeated id overwrites the earlier Uri.
                viewModel.attachmentUris.put(file.fileId, uri)
                // Unlike kind 3, this attachment is marked DOWNLOADED.
                EAdminAttachment(
                    0,
                    fileName,
                    file.fileId,
                    attachmentIsDownloaded = AttachmentDownloadState.DOWNLOADED,
                    profileId = profile.id,
                )
            }
            3 -> {
                val viewModel = target as TmgiFormViewModelImpl
                val uri = subject as Uri
                val fileName = text
                val profile = extra as Profile
                val file = o1 as TemporaryFile
                viewModel.attachmentUris.put(file.fileId, uri)
                // Leaves the download state, file handler and path at their defaults.
                EAdminAttachment(0, fileName, file.fileId, profileId = profile.id)
            }
            4 -> {
                val viewModel = target as CertificationDetailsViewModelImpl
                val certification = subject as CertificationParameters
                val endDate = extra as org.threeten.bp.Instant
                val title = text
                val evaluations = o1 as List<Evaluation>
                val items = ArrayList<Any>()
                val evaluationCount = evaluations.size
                // Both resource lookups throw IllegalArgumentException for any evaluation type
                // other than the six listed, so an unsupported type fails the whole mapping before
                // any row is built.
                val periodEndRes = when (certification.evaluationType) {
                    Evaluation.Type.HalfYear -> R.string.CertificationDetails_PeriodEnd_HalfYear
                    Evaluation.Type.EndOfYear -> R.string.CertificationDetails_PeriodEnd_EndOfYear
                    Evaluation.Type.FirstQuarter -> R.string.CertificationDetails_PeriodEnd_FirstQuarter
                    Evaluation.Type.SecondQuarter -> R.string.CertificationDetails_PeriodEnd_SecondQuarter
                    Evaluation.Type.ThirdQuarter -> R.string.CertificationDetails_PeriodEnd_ThirdQuarter
                    Evaluation.Type.FourthQuarter -> R.string.CertificationDetails_PeriodEnd_FourthQuarter
                    else -> throw IllegalArgumentException("Unsupported evaluationType: " + certification.evaluationType)
                }
                // The end instant is formatted in the device's default zone, so devices in
                // different zones can show different date-times for the same certification.
                val periodEnd = viewModel.application.getString(
                    periodEndRes,
                    formatDateTime(ZonedDateTime.ofInstant(endDate, ZoneId.systemDefault())),
                )
                // the text value is shown only for long text certifications
                val textValue = (if (certification.formType == Evaluation.FormType.LONG_TEXT) certification.evaluationTextValue else null) ?: ""
                val evaluationsRes = when (certification.evaluationType) {
                    Evaluation.Type.HalfYear -> R.string.CertificationDetails_Evaluations_HalfYear
                    Evaluation.Type.EndOfYear -> R.string.CertificationDetails_Evaluations_EndOfYear
                    Evaluation.Type.FirstQuarter -> R.string.CertificationDetails_Evaluations_FirstQuarter
                    Evaluation.Type.SecondQuarter -> R.string.CertificationDetails_Evaluations_SecondQuarter
                    Evaluation.Type.ThirdQuarter -> R.string.CertificationDetails_Evaluations_ThirdQuarter
                    Evaluation.Type.FourthQuarter -> R.string.CertificationDetails_Evaluations_FourthQuarter
                    else -> throw IllegalArgumentException("Unsupported evaluationType: " + certification.evaluationType)
                }
                // The count is the number of evaluations received, so an empty list is shown as
                // zero.
                val evaluationCountText = viewModel.application.getString(evaluationsRes, evaluationCount)
                // The header is always the first row, whether or not any evaluations exist.
                items.add(
                    InfoRow.CertificationHeader(
                        certification.evaluationUid,
                        certification.noteText ?: "",
                        title.orEmpty(),
                        periodEnd,
                        textValue,
                        certification.teacherText,
                        evaluationCountText,
                    )
                )
                if (evaluations.isEmpty()) {
                    items.add(EmptyItem)
                } else {
                    // evaluations grouped by the first day of their record month
                    val grouped = evaluations.sortedWith(EvaluationComparator())
                        .groupBy { ZonedDateTime.ofInstant(it.recordDate, ZoneId.systemDefault()).toLocalDate().withDayOfMonth(1) }
                    for ((month, monthEvaluations) in grouped) {
                        items.add(SectionHeaderItem(formatDate(month)))
                        monthEvaluations.mapTo(items) { EvaluationItem(it) }
                    }
                }
                items
            }
            else -> {
                val viewModel = target as NewMessageViewModelImpl
                val uri = subject as Uri
                val profile = extra as Profile
                val fileName = text
                val file = o1 as TemporaryFile
                // Same Uri bookkeeping as kinds 2 and 3, but this attachment also records the
                // storage type of the temporary file and its path.
                viewModel.attachmentUris.put(file.fileId, uri)
                EAdminAttachment(
                    0,
                    fileName,
                    file.fileId,
                    profileId = profile.id,
                    fileHandler = file.storageType.value,
                    filePath = file.path,
                )
            }
        }
    }
}
