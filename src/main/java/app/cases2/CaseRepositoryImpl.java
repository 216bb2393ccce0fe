package app.cases2;

import app.cases4.CaseCache;
import app.cases3.RectificationDetailPost;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import hu.obroria.ellenorzo.data.local.cases.CaseDao;
import hu.obroria.ellenorzo.data.model.Profile;
import hu.obroria.ellenorzo.data.model.cases.BaseCase;
import hu.obroria.ellenorzo.data.model.cases.CaseType;
import hu.obroria.ellenorzo.data.model.cases.Child;
import hu.obroria.ellenorzo.data.model.cases.OtherThingsToDoAttachment;
import hu.obroria.ellenorzo.data.model.cases.Signer;
import hu.obroria.ellenorzo.data.remote.eadminapi.EAdminApiV1;
import hu.obroria.ellenorzo.data.remote.eadminapi.v1.OtherThingsToDoAttachmentsDto;
import hu.obroria.ellenorzo.data.remote.eadminapi.v1.OtherThingsToDoAttachmentsDtoKt;
import hu.obroria.ellenorzo.data.remote.eadminapi.v1.RectificationPostDto;
import hu.obroria.ellenorzo.data.remote.eadminapi.v1.StateDto;
import hu.obroria.ellenorzo.data.remote.eadminapi.v1.StateDtoKt;
import hu.obroria.ellenorzo.data.remote.eadminapi.v1.TypeDto;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Cases are read from the DAO by profile id; network calls push their results through the helper
 * functions in the chain.
 */
public final class CaseRepositoryImpl implements CaseRepository {
    public final EAdminApiV1 api;
    public final CaseDao caseDao;
    public final CaseCache cache;

    public CaseRepositoryImpl(EAdminApiV1 api, CaseDao caseDao, CaseCache cache) {
        this.api = api;
        this.caseDao = caseDao;
        this.cache = cache;
    }

    @Override
    public Observable<List<BaseCase>> observeCases(Profile profile) {
        return caseDao.observeAllByProfileId(profile.getId());
    }

    @Override
    public Completable refreshCases(Profile profile) {
        // The boolean argument is passed through as true for every refresh.
        return api.getCases(true).flatMapCompletable((Function) new RefreshCasesFunction(this, profile, 0));
    }

    @Override
    public Observable<BaseCase> observeCase(String id, Profile profile) {
        return caseDao.observeById(id, profile.getId());
    }

    @Override
    public Completable fetchCase(String id, Profile profile) {
        // The fetched case is first handled per profile, then passed on to the repository function
        // with the same id.
        return api.getCase(id).flatMapCompletable((Function) new RefreshCasesFunction(this, profile, 1)).onErrorResumeNext((Function) new RepositoryFunction(this, id, profile, 0));
    }

    @Override
    public Single<List<CaseType>> getCaseTypes() {
        return api.getCaseTypes().firstOrError().map(ResultMapper.TYPES_TO_CASE_TYPES);
    }

    @Override
    public Single<Child> getChild() {
        return api.getChildData().firstOrError().map(CaseFunctions.TO_CHILD);
    }

    @Override
    public Completable createRectification(RectificationDetailPost post) {
        String id = post.getId();
        String typeCode = post.getTypeCode();
        TypeDto type = post.getType().toEAdminType();
        Iterable attachments = post.getAttachments();
        // Pre-sizes to the attachment count, or 10 when the source is not a Collection.
        ArrayList<OtherThingsToDoAttachmentsDto> attachmentDtos = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(attachments, 10));
        for (OtherThingsToDoAttachment attachment : (Iterable<OtherThingsToDoAttachment>) attachments) {
            attachmentDtos.add(OtherThingsToDoAttachmentsDtoKt.toDto(attachment));
        }
        StateDto state = StateDtoKt.toDto(post.getState());
        // The post id goes both in the path and in the body.
        return api.createRectification(id, new RectificationPostDto(id, typeCode, type, attachmentDtos, state)).flatMapCompletable((Function) CaseFunctions.COMPLETE);
    }

    @Override
    public Single<Signer> getSigner(int studentId, int instituteId) {
        return api.getSigner(studentId, instituteId).firstOrError().map(SignerMapper.SIGNER_MAPPER);
    }
}
