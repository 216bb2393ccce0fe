package app.sync;

import app.cases2.ResultMapper;

import io.reactivex.Observable;
import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.CompletableSource;

import hu.obroria.ellenorzo.data.local.classwork.ClassworkDao;
import hu.obroria.ellenorzo.data.local.classwork.ClassworkSolutionAttachmentDao;
import hu.obroria.ellenorzo.data.local.classwork.ClassworkTeachingMaterialDao;
import hu.obroria.ellenorzo.data.local.elriRa.ElriRaDao;
import hu.obroria.ellenorzo.data.local.elriRa.ElriRaSubmissionDao;
import hu.obroria.ellenorzo.data.model.Classwork;
import hu.obroria.ellenorzo.data.model.ClassworkAttachment;
import hu.obroria.ellenorzo.data.model.ClassworkSolutionAttachment;
import hu.obroria.ellenorzo.data.model.ClassworkTeachingMaterial;
import hu.obroria.ellenorzo.data.model.ElriRa;
import hu.obroria.ellenorzo.data.model.ElriRaSubmission;
import hu.obroria.ellenorzo.data.model.Profile;
import hu.obroria.ellenorzo.data.model.cases.TemporaryFile;
import hu.obroria.ellenorzo.data.remote.dktapi.DktApiV1;
import hu.obroria.ellenorzo.data.remote.dktapi.v1.ClassworkAttachmentDto;
import hu.obroria.ellenorzo.data.remote.dktapi.v1.ClassworkDto;
import hu.obroria.ellenorzo.data.remote.dktapi.v1.ClassworkSolutionAttachmentPostDto;
import hu.obroria.ellenorzo.data.remote.dktapi.v1.ClassworkSolutionPutDto;
import hu.obroria.ellenorzo.data.remote.dktapi.v1.ClassworkTeachingMaterialDto;
import hu.obroria.ellenorzo.data.remote.dktapi.v1.ClassworkTeachingMaterialPostDto;
import hu.obroria.ellenorzo.data.remote.dktapi.v1.SubmittedClassworkDto;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Triple;
import kotlin.collections.CollectionsKt;

import io.reactivex.functions.Function;

import dates.DateFormatter;

import org.threeten.bp.Instant;

public final class ClassworkRepositoryImpl implements ClassworkRepository {
    /**
     * Remote calls go through api and are kept per profile in the DAOs below.
     */
    public final DktApiV1 api;
    public final ClassworkDao classworkDao;
    public final ClassworkTeachingMaterialDao teachingMaterialDao;
    public final ClassworkSolutionAttachmentDao solutionAttachmentDao;
    public final ElriRaDao elriRaDao;
    public final ElriRaSubmissionDao elriRaSubmissionDao;

    @Override
    public Completable saveAndSubmitSolution(String solutionId, String body) {
        // Save comes first and submit second; Completable.concatArray runs them in array order, so the
        // solution is saved before it is submitted.
        CompletableSource[] es = new CompletableSource[2];
        Observable saveRequest = this.api.putSaveSolution(solutionId, new ClassworkSolutionPutDto(body));

        Objects.requireNonNull(saveRequest);

        es[0] = saveRequest.ignoreElements();
        Observable submitRequest = this.api.submitClassworkSolution(solutionId);
        Objects.requireNonNull(submitRequest);

        es[1] = submitRequest.ignoreElements();
        // If saving fails, submission is never reached.
        return Completable.concatArray(es);
    }


    @Override
    public Completable saveSolution(String solutionId, String body) {
        Observable saveRequest = this.api.putSaveSolution(solutionId, new ClassworkSolutionPutDto(body));
        Objects.requireNonNull(saveRequest);
        return saveRequest.ignoreElements();
    }


    @Override
    public Completable deleteSolutionAttachment(ClassworkSolutionAttachment attachment, Profile profile) {
        Observable deleteRequest = this.api.deleteSolutionAttachment(attachment.getSubmittedClassworkId(), attachment.getId());
        Objects.requireNonNull(deleteRequest);

        // The local record is deleted only after the remote delete completes, so a failed request
        // leaves the stored attachment in place.
        Completable restApiCommand = deleteRequest.ignoreElements().andThen(this.solutionAttachmentDao.deleteById(attachment.getId(), profile.getId()));
        return restApiCommand;
    }


    @Override
    public Completable uploadSolutionAttachment(String solutionId, String fileName, TemporaryFile temporaryFile) {
        // The upload refers to an already stored temporary file by its id and length; the local
        // list is not updated here.
        Observable uploadRequest = this.api.saveSolutionAttachment(solutionId, new ClassworkSolutionAttachmentPostDto(temporaryFile.getFileId(), fileName, temporaryFile.getFileLength()));

        Objects.requireNonNull(uploadRequest);

        return uploadRequest.ignoreElements();

    }

    public ClassworkRepositoryImpl(DktApiV1 api, ClassworkDao classworkDao, ClassworkTeachingMaterialDao teachingMaterialDao, ClassworkSolutionAttachmentDao solutionAttachmentDao, ElriRaDao elriRaDao, ElriRaSubmissionDao elriRaSubmissionDao) {
        this.api = api;
        this.classworkDao = classworkDao;
        this.teachingMaterialDao = teachingMaterialDao;
        this.solutionAttachmentDao = solutionAttachmentDao;
        this.elriRaDao = elriRaDao;
        this.elriRaSubmissionDao = elriRaSubmissionDao;
    }

    @Override
    public Observable<String> getSolutionAttachmentUrl(ClassworkSolutionAttachment attachment) {
        // The returned URL passes through a mapping step before it reaches the caller.
        return this.api.getClassworkSolutionAttachmentUrl(attachment.getSubmittedClassworkId(), attachment.getId()).map(ResultMapper.TRIM_QUOTES);
    }

    @Override
    public Observable<List<ClassworkSolutionAttachment>> observeSolutionAttachments(String classworkId, Profile profile) {
        return this.solutionAttachmentDao.observeClassworkSolutionAttachmentByClassworkAndProfileId(classworkId, profile.getId());
    }

    @Override
    public Observable<List<ElriRaSubmission>> observeElriRaSubmissions(String elriRaId, Profile profile) {
        return this.elriRaSubmissionDao.observeElriRaSubmissionByGroupIdAndProfile(elriRaId, profile.getId());
    }

    @Override
    public Completable fetchSolutionAttachments(String classworkId, Profile profile) {
        // The fetched attachments are stored for the given profile by ClassworkSync tag 0.
        return this.api.getSolutionAttachments(classworkId).flatMapCompletable((Function) new ClassworkSync(this, profile, 0));
    }

    @Override
    public Completable fetchClassworkDetails(String classworkId, Profile profile) {
        // Classwork, its submission and its attachments are fetched together and combined into a
        // Triple; if any request fails, nothing is stored.
        return Observable.zip(this.api.getClasswork(classworkId), this.api.getSubmittedClasswork(classworkId), this.api.getClassworkAttachments(classworkId), Triple::new).map(triple -> toClasswork(triple.getFirst(), profile.getId(), triple.getSecond(), triple.getThird()))
                .flatMapCompletable(classwork -> this.classworkDao.saveAllByProfileId(profile.getId(), CollectionsKt.listOf(classwork), true));
    }

    @Override
    public Observable<String> getAttachmentUrl(ClassworkAttachment attachment) {
        // The returned URL has its surrounding quotes trimmed before it is used.
        return this.api.getClassworkAttachmentUrl(attachment.getClassworkId(), attachment.getId()).map(ResultMapper.TRIM_QUOTES);
    }

    @Override
    public Observable<Classwork> observeClassworkById(String classworkId, Profile profile) {
        return this.classworkDao.observeById(classworkId, profile.getId());
    }

    @Override
    public Completable fetchClassworkGroups(String classworkId, Profile profile) {
        // Same flow as the attachments, but ClassworkSync tag 1 stores the groups.
        return this.api.getClassworkGroups(classworkId).flatMapCompletable((Function) new ClassworkSync(this, profile, 1));
    }

    @Override
    public Completable fetchElriRa(String elriRaId, Profile profile) {
        // The profile's stored language tasks are replaced by the one fetched.
        return this.api.getElriRa(elriRaId).flatMapCompletable(dto -> this.elriRaDao.replaceAllBelongsToProfileId(profile.getId(), CollectionsKt.listOf(dto.toModel(profile.getId()))));
    }

    @Override
    public Maybe<ElriRa> getElriRaById(String elriRaId) {
        return this.elriRaDao.getById(elriRaId);
    }

    @Override
    public Observable<List<Classwork>> observeClassworkByGroup(String classGroupId, Profile profile) {
        return this.classworkDao.observeClassworkByGroupIdAndProfile(classGroupId, profile.getId());
    }

    @Override
    public Completable fetchTeachingMaterials(Classwork classwork, Profile profile) {
        DktApiV1 api = this.api;
        long employeeId = classwork.getEmployeeId();
        Long classId = classwork.getClassId();
        Long classGroupId = classwork.getClassGroupId();
        long subjectId = classwork.getSubjectId();
        Instant lessonDate = classwork.getLessonDate();
        // A missing lesson date is sent as an empty string, while a missing lesson time is sent as
        // null; the request body treats the two fields differently.
        String lessonDateMs = "";
        if (lessonDate != null) {
            String formattedDate = DateFormatter.format(lessonDate);
            if (formattedDate != null) {
                lessonDateMs = formattedDate;
            }
        }

        Instant lessonTime = classwork.getLessonTime();
        String lessonTimeMs = null;
        if (lessonTime != null) {
            lessonTimeMs = DateFormatter.format(lessonTime);
        }

        long lessonNumber = classwork.getLessonNumber();
        // The stored id must be numeric; any other id throws NumberFormatException before a
        // request is sent.
        long classworkId = Long.parseLong(classwork.getId());
        return api.getClassworkTeachingMaterial(new ClassworkTeachingMaterialPostDto(employeeId, classId, classGroupId, subjectId, lessonDateMs, lessonTimeMs, lessonNumber, classworkId)).flatMapCompletable(dtos -> {
            List<ClassworkTeachingMaterial> materials = new ArrayList<>(dtos.size());
            for (ClassworkTeachingMaterialDto dto : dtos) {
                materials.add(dto.toModel(profile.getId()));
            }
            return this.teachingMaterialDao.replaceAllBelongsToProfileId(profile.getId(), materials);
        });
    }

    @Override
    public Completable fetchElriRaSubmission(String submissionId, Profile profile) {
        // Tag 0 replaces every stored submission of the profile with this one.
        return this.api.getElriRaSubmission(submissionId).flatMapCompletable(new DispatchFunction(this, profile, 0));
    }

    @Override
    public Observable<List<ClassworkTeachingMaterial>> observeTeachingMaterials(String classworkId, Profile profile) {
        return this.teachingMaterialDao.observeClassworkTeachingMaterialByClassworkIdAndProfile(classworkId, profile.getId());
    }

    @Override
    public Observable<List<ElriRa>> observeLanguageTasks(String classGroupId, Profile profile) {
        return this.elriRaDao.observeElriRaByGroupIdAndProfile(classGroupId, profile.getId());
    }


    /**
     * Builds the local model for one profile. A missing submission gives an empty submitted id,
     * OTHER status and evaluation type, and empty texts.
     */
    public final Classwork toClasswork(ClassworkDto dto, String profileId, SubmittedClassworkDto submittedDto, List<ClassworkAttachmentDto> attachmentDtos) {
        String id = String.valueOf(dto.getId());
        String uid = dto.getUid();
        String groupId = dto.getGroupId();
        // An empty string, not null, marks classwork that has no submission yet.
        String submittedClassworkId = submittedDto != null ? String.valueOf(submittedDto.getId()) : "";
        Integer minutes = dto.getLengthInMinutes();
        // A missing length becomes 0 minutes, so 0 cannot be told apart from an unknown length.
        int lengthInMinutes = minutes != null ? minutes.intValue() : 0;
        String formattedScore = dto.getFormattedScore();

        String teacherName = dto.getTeacherName();
        if (teacherName == null) {
            teacherName = "";
        }

        String subjectCategoryUid = dto.getSubjectCategoryUid();
        if (subjectCategoryUid == null) {
            subjectCategoryUid = "";
        }

        String subjectName = dto.getSubjectName();
        if (subjectName == null) {
            subjectName = "";
        }

        String className = dto.getClassName();
        if (className == null) {
            className = "";
        }

        Instant lessonTime = dto.getLessonTime();
        String title = dto.getTitle();
        if (title == null) {
            title = "";
        }

        String text = dto.getText();
        if (text == null) {
            text = "";
        }

        Instant creationTime = dto.getCreationTime();
        List<ClassworkAttachment> attachments;
        if (attachmentDtos != null) {
            // Null attachment DTOs give an empty list, so the model never holds a null list.
            attachments = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(attachmentDtos, 10));

            for (ClassworkAttachmentDto attachmentDto : attachmentDtos) {
                attachments.add((ClassworkAttachment) attachmentDto.toModel(profileId));
            }
        } else {
            attachments = CollectionsKt.emptyList();
        }

        Classwork.SubmissionStatus status = null;
        if (submittedDto != null) {
            status = submittedDto.getStatus();
        }
        if (status == null) {
            status = Classwork.SubmissionStatus.OTHER;
        }

        Classwork.SubmissionEvaluationType evaluationType = null;
        if (submittedDto != null) {
            evaluationType = submittedDto.getEvaluationType();
        }
        if (evaluationType == null) {
            evaluationType = Classwork.SubmissionEvaluationType.OTHER;
        }

        String evaluation = null;
        if (submittedDto != null) {
            evaluation = submittedDto.getEvaluation();
        }
        if (evaluation == null) {
            evaluation = "";
        }

        String comment = null;
        if (submittedDto != null) {
            comment = submittedDto.getComment();
        }
        if (comment == null) {
            comment = "";
        }

        Instant lessonDate = dto.getLessonDate();
        Long classId = dto.getClassId();
        Long employeeIdValue = dto.getEmployeeId();
        // A missing employee id, subject id or lesson number becomes 0. fetchTeachingMaterials
        // later sends these values on as they are.
        long employeeId = employeeIdValue != null ? employeeIdValue.longValue() : 0L;

        Long classGroupId = dto.getClassGroupId();
        Long subjectId = dto.getSubjectId();
        long subjectIdValue = subjectId != null ? subjectId.longValue() : 0L;

        Long lessonNumber = dto.getLessonNumber();
        long lessonNumberValue = lessonNumber != null ? lessonNumber.longValue() : 0L;

        String solutionText = null;
        if (submittedDto != null) {
            solutionText = submittedDto.getSolutionText();
        }
        if (solutionText == null) {
            solutionText = "";
        }

        boolean allowToSendSolution = dto.isAllowToSendSolution();
        boolean allowToAttachFile = dto.isAllowToAttachFile();
        Classwork classwork = new Classwork(
                id,
                uid,
                groupId,
                submittedClassworkId,
                lengthInMinutes,
                formattedScore,
                teacherName,
                subjectName,
                subjectCategoryUid,
                className,
                lessonTime,
                title,
                text,
                creationTime,
                profileId,
                null,
                attachments,
                status,
                evaluationType,
                evaluation,
                lessonDate,
                comment,
                employeeId,
                classId,
                classGroupId,
                subjectIdValue,
                lessonNumberValue,
                solutionText,
                allowToSendSolution,
                allowToAttachFile);
        return classwork;
    }
}
