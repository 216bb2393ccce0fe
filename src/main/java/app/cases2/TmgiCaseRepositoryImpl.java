/*
 * Implements case-type lookup and case submission against the remote API. Lookup takes the first
 * emitted result and maps it to models. Submission flattens the form into a post DTO, converting
 * nested types and both document lists. It then turns the API response into a completable.
 */
package app.cases2;

import app.cases3.TmgiFormPost;

import io.reactivex.Completable;
import io.reactivex.Single;

import hu.obroria.ellenorzo.data.model.cases.ApplicationMandatoryDocument;
import hu.obroria.ellenorzo.data.model.cases.OtherThingsToDoAttachment;
import hu.obroria.ellenorzo.data.model.cases.TmgiCaseType;
import hu.obroria.ellenorzo.data.remote.eadminapi.EAdminApiV1;
import hu.obroria.ellenorzo.data.remote.eadminapi.v1.OtherThingsToDoAttachmentsDtoKt;
import hu.obroria.ellenorzo.data.remote.eadminapi.v1.TmgiCasePostDto;
import hu.obroria.ellenorzo.data.remote.eadminapi.v1.TypeDto;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class TmgiCaseRepositoryImpl implements TmgiCaseRepository {
    public final EAdminApiV1 api;

    public TmgiCaseRepositoryImpl(EAdminApiV1 api) {
        this.api = api;
    }

    @Override
    public Single<List<TmgiCaseType>> getTmgiCaseTypes() {
        // firstOrError fails with NoSuchElementException if the API stream ends without emitting.
        return api.getTmgiCaseTypes().firstOrError().map(CaseFunctions.TO_TMGI_CASE_TYPES);
    }

    @Override
    public Completable createTmgiCase(TmgiFormPost post) {
        String childFirstName = post.getChildFirstName();
        String childLastName = post.getChildLastName();
        String childEducationId = post.getChildEducationId();
        String studentClass = post.getStudentClass();
        TypeDto caseType = post.getCaseType().toEAdminType();
        TypeDto tmgiCaseType = post.getTmgiCaseType().toEAdminType();
        // The group name comes from the short name of the case type's code, not from a separate
        // form field.
        String groupName = post.getCaseType().getCode().getShortName();
        String startDate = post.getStartDate();
        String endDate = post.getEndDate();
        String reason = post.getReason();
        Iterable mandatoryItems = post.getMandatoryDocuments();
        // Each mandatory document is converted with toEAdminMandatoryDocument; the list keeps the
        // form's order and is empty when there are none.
        Collection mandatoryDestination = new ArrayList(CollectionsKt.collectionSizeOrDefault(mandatoryItems, 10));
        Iterator iterator = mandatoryItems.iterator();
        while (iterator.hasNext()) {
            ApplicationMandatoryDocument applicationMandatoryDocument = (ApplicationMandatoryDocument) iterator.next();
            mandatoryDestination.add(((ApplicationMandatoryDocument) applicationMandatoryDocument).toEAdminMandatoryDocument());
        }
        List mandatoryDocuments = (List) mandatoryDestination;
        Iterable optionalItems = post.getOptionalDocuments();
        // Optional documents use the same attachment-to-DTO conversion as rectification
        // attachments.
        Collection optionalDestination = new ArrayList(CollectionsKt.collectionSizeOrDefault(optionalItems, 10));
        Iterator iterator2 = optionalItems.iterator();
        while (iterator2.hasNext()) {
            Object item = iterator2.next();
            OtherThingsToDoAttachment otherThingsToDoAttachment = (OtherThingsToDoAttachment) item;
            optionalDestination.add(OtherThingsToDoAttachmentsDtoKt.toDto(otherThingsToDoAttachment));
        }
        // Arguments are positional, so their order must match the TmgiCasePostDto constructor; two
        // strings swapped here would still compile.
        return api.createTmgiCase(new TmgiCasePostDto(childFirstName, childLastName, childEducationId, studentClass, caseType, tmgiCaseType, groupName, startDate, endDate, reason, mandatoryDocuments, (List) optionalDestination)).flatMapCompletable(CaseFunctions.COMPLETE);
    }
}
