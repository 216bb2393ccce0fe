/*
 * RxJava Function whose work depends on a kind number fixed at construction. Kinds 0, 1 and any
 * value other than 2 turn the incoming bytes into a temporary file through a view model, then map
 * the result through AttachmentLambda. Kind 2 filters an incoming list of evaluations. The public
 * constructors fill the generic model, profile, subject and uri fields, and apply casts them back
 * to the types its branch expects.
 */
package app.cases

import android.net.Uri
import app.notification.AttachmentLambda
import org.threeten.bp.Instant
import attachment.AttachmentUpload
import io.reactivex.functions.Function
import hu.obroria.ellenorzo.data.model.Evaluation
import hu.obroria.ellenorzo.data.model.Profile
import hu.obroria.ellenorzo.ui.authentication.AuthenticatedViewModel
import hu.obroria.ellenorzo.ui.cases.decision.DecisionDetailViewModelImpl
import hu.obroria.ellenorzo.ui.cases.tmgi.TmgiFormViewModelImpl
import hu.obroria.ellenorzo.ui.certificate.detail.CertificationDetailsViewModelImpl
import hu.obroria.ellenorzo.ui.newmessage.NewMessageViewModelImpl

/**
 * The fields are typed Any so that one class can carry both shapes; an argument of the wrong type
 * only fails at apply time, with a ClassCastException.
 */
class UploadResultFactory private constructor(val kind: Int,
                          val model: Any,
                          val profile: Any,
                          val subject: String,
                          val uri: Any
) : Function<Any?, Any?> {

    /**
     * With this constructor, kind 0 needs a DecisionDetailViewModelImpl, kind 1 a
     * TmgiFormViewModelImpl, and any value other than 0, 1 or 2 a NewMessageViewModelImpl.
     */
    constructor(model: AuthenticatedViewModel,
                profile: Profile,
                subject: String,
                uri: Uri,
                kind: Int) :
            this(kind, model, profile, subject, uri)

    /**
     * This constructor fixes the kind to 2, storing the timestamp in profile and the education
     * type in uri.
     */
    constructor(model: CertificationDetailsViewModelImpl,
                subject: String,
                timestamp: Instant,
                educationType: String) :
            this(2, model, timestamp, subject, educationType)

    /**
     * The input is cast per branch: a ByteArray for the file branches and a List for kind 2.
     */
    override fun apply(o: Any): Any?
    = when (this.kind) {
        0 -> {
            val viewModel = model as DecisionDetailViewModelImpl
            val userProfile = profile as Profile
            val name = subject
            val fileUri = uri as Uri

            viewModel.createTemporaryFile(viewModel, userProfile, name, o as ByteArray, null, null).map(
                AttachmentLambda(viewModel, fileUri, userProfile, name, 2))
        }
        1 -> {
            val viewModel = model as TmgiFormViewModelImpl
            val userProfile = profile as Profile
            val name = subject
            val fileUri = uri as Uri

            viewModel.createTemporaryFile(viewModel, userProfile, name, o as ByteArray).map(
                AttachmentLambda(viewModel, fileUri, name, userProfile, 3))
        }
        2 -> {
            val viewModel = model as CertificationDetailsViewModelImpl
            val subjectName = subject
            val recordDateLimit = profile as Instant
            val educationType = uri as String

            (o as List<*>).filter { it as Evaluation
                // An evaluation is kept only if its subject string matches, its type is MidYear or
                // Other, it was recorded strictly before the limit, and its education type display
                // name matches; a MidYear grade recorded exactly at the limit is dropped.
                it.getSubjectString(viewModel.application) == subjectName
                        && (it.type === Evaluation.Type.MidYear || it.type === Evaluation.Type.Other)
                        && recordDateLimit > it.recordDate
                        && it.educationTypeDisplayName == educationType
            }
        }
        else -> {
            // Any kind other than 0, 1 and 2 reaches this branch, which passes the MESSAGE upload
            // source.
            val viewModel = model as NewMessageViewModelImpl
            val userProfile = profile as Profile
            val name = subject
            val fileUri = uri as Uri

            viewModel.createTemporaryFile(viewModel, userProfile, name, o as ByteArray, AttachmentUpload.Source.MESSAGE).map(
                AttachmentLambda(viewModel, fileUri, userProfile, name, 5))
        }
    }

}
