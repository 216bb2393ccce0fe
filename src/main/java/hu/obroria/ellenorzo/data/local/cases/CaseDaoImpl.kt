/*
 * Stores cases in a per-profile Realm store by turning each case model, and everything nested in
 * it, into Realm objects and back again. Writing goes through BaseCase.toRealmModel, which
 * converts the state, attachments, mandatory documents and decisions. Each decision in turn
 * converts its judgement, post state and documents. Reading runs the matching toModel functions in
 * the same shape. Every nested object converted in this class is keyed by prefixWithProfileId of
 * its id, and the unprefixed id is kept in a separate field so the model can be rebuilt with it.
 * Instants are stored as epoch milliseconds.
 */
package hu.obroria.ellenorzo.data.local.cases

import org.threeten.bp.Instant
import hu.obroria.ellenorzo.data.local.attachment.AttachmentRealm
import hu.obroria.ellenorzo.data.local.attachment.toModel
import hu.obroria.ellenorzo.data.local.attachment.toRealmModel
import hu.obroria.ellenorzo.data.model.cases.ApplicationDocumentType
import hu.obroria.ellenorzo.data.model.cases.ApplicationMandatoryDocument
import hu.obroria.ellenorzo.data.model.cases.BaseCase
import hu.obroria.ellenorzo.data.model.cases.CaseType
import hu.obroria.ellenorzo.data.model.cases.Decision
import hu.obroria.ellenorzo.data.model.cases.File
import hu.obroria.ellenorzo.data.model.cases.Judgement
import hu.obroria.ellenorzo.data.model.cases.PostState
import hu.obroria.ellenorzo.data.model.cases.State
import hu.obroria.ellenorzo.data.model.cases.TmgiCase
import hu.obroria.ellenorzo.data.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmList
import kotlin.reflect.KProperty1

/**
 * Extends Realm.ProfileSpecificDao with String keys, BaseCase models and CaseRealm rows;
 * prefixWithProfileId comes from that base class, and the overridden toRealmModel and toModel are
 * the conversions it declares.
 */
class CaseDaoImpl(configBuilder: RealmConfiguration.Builder) :
    Realm.ProfileSpecificDao<String, BaseCase, CaseRealm>(configBuilder), CaseDao {

    /**
     * Pairs model properties with their Realm columns; only id and profileId have entries, so no
     * other BaseCase property has a Realm counterpart listed here.
     */
    override val fieldMap: HashMap<KProperty1<BaseCase, Any?>, KProperty1<CaseRealm, Any?>> = hashMapOf(
        BaseCase::id to CaseRealm::id,
        BaseCase::profileId to CaseRealm::profileId
    )

    /**
     * Here realmUid (the profile-prefixed key) becomes the model's id and id becomes fileId, the
     * reverse naming of File.toRealmModel, which passes id then fileId in that order.
     */
    private fun FileRealm.toModel() = File(
        realmUid,
        id,
        temporaryFileId,
        profileId!!
    )

    /**
     * Like the other nested types, files get the profile-prefixed key, so the same file in two
     * profiles' cases is stored once for each.
     */
    private fun File.toRealmModel() = FileRealm(
        prefixWithProfileId(id),
        fileId,
        temporaryFileId,
        profileId
    )

    /**
     * Both the prefixed key and the raw id are written, and the judgement type is stored as its
     * code so it can be parsed back on read.
     */
    private fun Judgement.toRealmModel() = JudgementRealm(
        prefixWithProfileId(id),
        profileId,
        id,
        judgementType.code,
        shortName,
        name,
        description
    )

    /**
     * Reading throws a NullPointerException if the row lacks profileId or id; the stored type code
     * is turned back into a type through JudgementType.parse.
     */
    private fun JudgementRealm.toModel() = Judgement(
        profileId!!,
        id!!,
        Judgement.JudgementType.parse(judgementType),
        shortName,
        name,
        description
    )

    /**
     * Same layout as judgements, except that the code is stored as it is rather than taken from an
     * enum.
     */
    private fun PostState.toRealmModel() = PostStateRealm(
        prefixWithProfileId(id),
        profileId,
        id,
        code,
        shortName,
        name,
        description
    )

    /**
     * Besides profileId and id, code must also be present, or the !! throws.
     */
    private fun PostStateRealm.toModel() = PostState(
        profileId!!,
        id!!,
        code!!,
        shortName,
        name,
        description
    )

    /**
     * The state type is persisted as its stateCode and restored through StateType.parse on read.
     */
    private fun State.toRealmModel() = StateRealm(
        prefixWithProfileId(id),
        profileId,
        id,
        stateType.stateCode,
        shortName,
        name,
        stateDescription
    )

    /**
     * Stricter than the other readers: shortName, name and stateDescription are also forced
     * non-null, so a row missing any of them throws whenever its case is loaded.
     */
    private fun StateRealm.toModel() = State(
        profileId!!,
        id!!,
        State.StateType.parse(stateType),
        shortName!!,
        name!!,
        stateDescription!!
    )

    /**
     * The prefixed key comes first, the raw id second and profileId last, an argument order unlike
     * the judgement and state converters.
     */
    private fun ApplicationDocumentType.toRealmModel() = ApplicationDocumentTypeRealm(
        prefixWithProfileId(id),
        id,
        code,
        shortName,
        name,
        description,
        documentTemplateName,
        documentTemplatePath,
        profileId
    )

    /**
     * Unlike the other nested readers, this one passes profileId through without !!.
     */
    private fun ApplicationDocumentTypeRealm.toModel() = ApplicationDocumentType(
        id,
        code,
        shortName,
        name,
        description,
        documentTemplateName,
        documentTemplatePath,
        profileId
    )

    /**
     * The attached file and document type are optional and are converted only when present, each
     * with its own prefixed key.
     */
    private fun ApplicationMandatoryDocument.toRealmModel() = ApplicationMandatoryDocumentRealm(
        prefixWithProfileId(id),
        id,
        fileName,
        registrationNumber,
        file?.toRealmModel(),
        applicationDocumentType?.toRealmModel(),
        profileId
    )

    /**
     * profileId is required on read, while a missing file or document type simply comes back as
     * null.
     */
    private fun ApplicationMandatoryDocumentRealm.toModel() = ApplicationMandatoryDocument(
        id,
        fileName,
        registrationNumber,
        file?.toModel(),
        applicationDocumentType?.toModel(),
        profileId!!
    )

    /**
     * Dates become epoch milliseconds, and new RealmLists are filled with the converted
     * attachments and mandatory documents.
     */
    private fun Decision.toRealmModel() = DecisionRealm(
        prefixWithProfileId(id),
        profileId,
        id,
        requestedAbsenceStart?.toEpochMilli(),
        requestedAbsenceEnd?.toEpochMilli(),
        decisionDate?.toEpochMilli(),
        adjudication,
        justification,
        signerId,
        needToBeSendDigitally,
        judgement?.toRealmModel(),
        filedDocumentId,
        postState?.toRealmModel(),
        RealmList<AttachmentRealm>().apply { addAll(attachmentList.map { it.toRealmModel() }) },
        RealmList<ApplicationMandatoryDocumentRealm>().apply { addAll(applicationMandatoryDocumentList.map { it.toRealmModel() }) }
    )

    /**
     * Epoch milliseconds are turned back into Instants, so any sub-millisecond part is lost: an
     * Instant of 1.0009 s is stored as 1000 and read back as exactly 1 s.
     */
    private fun DecisionRealm.toModel() = Decision(
        profileId,
        id,
        requestedAbsenceStart?.let { Instant.ofEpochMilli(it) },
        requestedAbsenceEnd?.let { Instant.ofEpochMilli(it) },
        decisionDate?.let { Instant.ofEpochMilli(it) },
        adjudication,
        justification,
        signerId,
        needToBeSendDigitally,
        judgement?.toModel(),
        filedDocumentId,
        postState?.toModel(),
        attachmentRealmList.map { it.toModel() },
        applicationMandatoryDocumentRealmList.toModels()
    )

    /**
     * sentDate and state are required here, while lastModificationDate may be null; the three
     * lists are rebuilt element by element through the converters above.
     */
    override fun BaseCase.toRealmModel(): CaseRealm = CaseRealm(
        prefixWithProfileId(id),
        id,
        profileId,
        sentDate.toEpochMilli(),
        state.toRealmModel(),
        reason = reason,
        filedDocumentId = filedDocumentId,
        studentFamilyName = studentFamilyName,
        studentFirstName = studentFirstName,
        studentEducationId = studentEducationId,
        administratorName = administratorName,
        typeCode = typeCode,
        typeName = typeName,
        documentNumber = documentNumber,
        lastModificationDate = lastModificationDate?.toEpochMilli(),
        caseAttachmentRealmList = RealmList<AttachmentRealm>().apply { addAll(attachmentList.map { it.toRealmModel() }) },
        applicationMandatoryDocumentRealmList = RealmList<ApplicationMandatoryDocumentRealm>().apply { addAll(applicationMandatoryDocumentList.map { it.toRealmModel() }) },
        decisions = RealmList<DecisionRealm>().apply { addAll(decisions.map { it.toRealmModel() }) }
    ).also {
        // Only TMGI cases carry the justification type and the requested absence period
        if (this is TmgiCase) {
            // Assigned after construction inside also, so a case that is not a TmgiCase leaves
            // these three columns as the constructor set them.
            it.justificationType = justificationType
            it.requestedAbsenceStart = requestedAbsenceStart?.toEpochMilli()
            it.requestedAbsenceEnd = requestedAbsenceEnd?.toEpochMilli()
        }
    }

    override fun CaseRealm.toModel(): BaseCase {
        // A null typeCode is handed to parse as an empty string rather than as null.
        return when (CaseType.Code.parse(typeCode.orEmpty())) {
            // Only this code yields a TmgiCase carrying the justification type and absence period;
            // every other code builds a plain BaseCase, which ignores those three columns even if
            // the row has them set.
            CaseType.Code.VERIFICATION_BY_PARENT -> TmgiCase(
                profileId,
                id,
                Instant.ofEpochMilli(sentDate),
                lastModificationDate?.let { Instant.ofEpochMilli(it) },
                state.toModel(),
                typeCode,
                typeName,
                documentNumber,
                studentFamilyName,
                studentFirstName,
                studentEducationId,
                administratorName,
                reason,
                filedDocumentId,
                caseAttachmentRealmList.map { it.toModel() },
                justificationType,
                requestedAbsenceStart?.let { Instant.ofEpochMilli(it) },
                requestedAbsenceEnd?.let { Instant.ofEpochMilli(it) },
                applicationMandatoryDocumentRealmList.toModels(),
                decisions.toModels()
            )
            else -> BaseCase(
                profileId,
                id,
                Instant.ofEpochMilli(sentDate),
                lastModificationDate?.let { Instant.ofEpochMilli(it) },
                state.toModel(),
                typeCode,
                typeName,
                documentNumber,
                studentFamilyName,
                studentFirstName,
                studentEducationId,
                administratorName,
                reason,
                filedDocumentId,
                caseAttachmentRealmList.map { it.toModel() },
                applicationMandatoryDocumentRealmList.toModels(),
                decisions.toModels()
            )
        }
    }

    /**
     * The JvmName annotations give each overload its own JVM name; without them all four toModels
     * functions would erase to the same List signature and clash.
     */
    @JvmName("ApplicationDocumentTypeRealmToModels")
    private fun List<ApplicationDocumentTypeRealm>.toModels() = map { it.toModel() }

    /**
     * Converts each mandatory document row, so each one requires a non-null profileId.
     */
    @JvmName("ApplicationMandatoryDocumentRealmToModels")
    private fun List<ApplicationMandatoryDocumentRealm>.toModels() = map { it.toModel() }

    /**
     * Converts each file row with FileRealm.toModel, which swaps realmUid and id as described
     * there.
     */
    @JvmName("FileRealmToModels")
    private fun List<FileRealm>.toModels() = map { it.toModel() }

    /**
     * Converts each decision row, bringing its nested judgement, post state and documents back
     * with it.
     */
    @JvmName("DecisionRealmToModels")
    private fun List<DecisionRealm>.toModels() = map { it.toModel() }

}
