/*
 * Maps a remote case DTO into a case model tied to a profile id, choosing the model class by
 * parsing the DTO's type code. A code parsed as VERIFICATION_BY_PARENT becomes a TmgiCase, which
 * adds the justification type name and the requested absence start and end; any other parsed code
 * becomes a plain BaseCase. Both branches read the shared fields the same way, pass the profile id
 * into the state and list conversions, and replace missing nested lists with empty ones so the
 * models never get null lists.
 */
package app.cases4;

import hu.obroria.ellenorzo.data.model.cases.BaseCase;
import hu.obroria.ellenorzo.data.model.cases.CaseType;
import hu.obroria.ellenorzo.data.model.cases.State;
import hu.obroria.ellenorzo.data.model.cases.TmgiCase;
import hu.obroria.ellenorzo.data.remote.ProfileSpecificDtoKt;
import hu.obroria.ellenorzo.data.remote.eadminapi.v1.AdministratorDto;
import hu.obroria.ellenorzo.data.remote.eadminapi.v1.CaseDto;
import hu.obroria.ellenorzo.data.remote.eadminapi.v1.FiledApplicationDto;
import hu.obroria.ellenorzo.data.remote.eadminapi.v1.TypeDto;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.threeten.bp.Instant;

public final class CaseMapperImpl implements CaseCache {
    @Override
    public hu.obroria.ellenorzo.data.model.cases.BaseCase toCase(String profileId,
                                                                 hu.obroria.ellenorzo.data.remote.eadminapi.v1.CaseDto dto) {
        // The type is dereferenced here and again in each branch, so dto.getType() must not be
        // null; the parsed code only picks the branch, while the raw code string is what the model
        // stores.
        switch(CaseType.Code.Companion.parse(dto.getType().getCode())) {
            // default is listed first but ends in a return, so control never falls through into
            // the VERIFICATION_BY_PARENT branch below.
            default:
                // The id is stored in its String.valueOf form, whatever type the DTO gives it.
                String id2 = String.valueOf(dto.getId());
                Instant sentDate2 = dto.getSentDate();
                Instant lastModificationDate2 = dto.getLastModificationDate();
                // The state is converted with the same profile id as the case, and a null state
                // would throw here rather than yield a case without one.
                State state2 = dto.getState().toModel(profileId);
                String typeCode2 = dto.getType().getCode();
                String typeName2 = dto.getType().getName();
                String documentNumber2 = dto.getDocumentNumber();
                String studentFamilyName2 = dto.getStudentFamilyName();
                String studentFirstName2 = dto.getStudentFirstName();
                String studentEducationId2 = dto.getStudentEducationId();
                AdministratorDto administrator2 = dto.getAdministrator();
                // A missing administrator leaves the name null instead of failing.
                String administratorName2 = administrator2 != null
                        ? administrator2.getShortName()
                        : null;
                String reason2 = dto.getReason();
                FiledApplicationDto filedApplication2 = dto.getFiledApplication();
                // Kept as Object so String.valueOf(Object) formats the id whatever its type.
                Object rawFiledApplicationId2 = null;
                if (filedApplication2 != null) {
                    rawFiledApplicationId2 = filedApplication2.getId();
                }
                String filedApplicationId2 = String.valueOf(rawFiledApplicationId2);

                List attachments2 = dto.getAttachments();
                List attachmentModels2;

                // Each attachment DTO is converted with the profile id; a null list skips
                // conversion and is replaced by an empty list just below.
                if (attachments2 != null) {
                    attachmentModels2 = ProfileSpecificDtoKt.toModels(attachments2, profileId);
                } else {
                    attachmentModels2 = null;
                }

                // This check covers both a null DTO list and a null result from toModels, so the
                // constructor always receives a list.
                if (attachmentModels2 == null) {
                    attachmentModels2 = CollectionsKt.emptyList();
                }

                // Mandatory documents follow the same convert-then-default-to-empty pattern as the
                // attachments.
                List applicationMandatoryDocument = dto.getApplicationMandatoryDocument();
                List mandatoryDocumentModels2;
                if (applicationMandatoryDocument
                        != null) {
                    mandatoryDocumentModels2 = ProfileSpecificDtoKt.toModels(applicationMandatoryDocument,
                            profileId);
                } else {
                    mandatoryDocumentModels2 = null;
                }

                if (mandatoryDocumentModels2
                        == null) {
                    mandatoryDocumentModels2 = CollectionsKt.emptyList();
                }

                // Decisions follow the same pattern, giving an empty list when the DTO has none.
                List decisions2 = dto.getDecisions();
                List decisionModels2;

                if (decisions2 != null) {
                    decisionModels2 = ProfileSpecificDtoKt.toModels(decisions2, profileId);
                } else {
                    decisionModels2 = null;
                }

                if (decisionModels2 == null) {
                    decisionModels2 = CollectionsKt.emptyList();
                }

                // Argument order must match the BaseCase constructor: profile id, the DTO's scalar
                // fields, then attachments, mandatory documents and decisions.
                return new BaseCase(profileId, id2, sentDate2, lastModificationDate2, state2, typeCode2, typeName2, documentNumber2, studentFamilyName2, studentFirstName2, studentEducationId2, administratorName2, reason2, filedApplicationId2, attachmentModels2, mandatoryDocumentModels2, decisionModels2);
            case VERIFICATION_BY_PARENT:
                // Reads the shared fields exactly as the default branch does; only the
                // justification and absence fields and the TmgiCase constructor differ.
                String id3 = String.valueOf(dto.getId());
                Instant sentDate3 = dto.getSentDate();
                Instant lastModificationDate3 = dto.getLastModificationDate();
                State state3 = dto.getState().toModel(profileId);
                String typeCode3 = dto.getType().getCode();
                String typeName3 = dto.getType().getName();
                String documentNumber3 = dto.getDocumentNumber();
                String studentFamilyName3 = dto.getStudentFamilyName();
                String studentFirstName3 = dto.getStudentFirstName();
                String studentEducationId3 = dto.getStudentEducationId();
                AdministratorDto administrator3 = dto.getAdministrator();
                String administratorName3 = administrator3 != null
                        ? administrator3.getShortName()
                        : null;
                String reason3 = dto.getReason();
                FiledApplicationDto filedApplication3 = dto.getFiledApplication();
                Object rawFiledApplicationId3 = null;
                if (filedApplication3 != null) {
                    rawFiledApplicationId3 = filedApplication3.getId();
                }
                String filedApplicationId3 = String.valueOf(rawFiledApplicationId3);

                List attachments3 = dto.getAttachments();
                List attachmentModels3;

                if (attachments3 != null) {
                    attachmentModels3 = ProfileSpecificDtoKt.toModels(attachments3, profileId);
                } else {
                    attachmentModels3 = null;
                }

                if (attachmentModels3 == null) {
                    attachmentModels3 = CollectionsKt.emptyList();
                }

                // Only the justification type's name is kept, not its code; a missing type yields
                // null.
                TypeDto justificationType = dto.getJustificationType();
                String justificationTypeName;
                if (justificationType != null) {
                    justificationTypeName = justificationType.getName();
                } else {
                    justificationTypeName = null;
                }

                // The requested absence bounds are passed through as given, with no check on their
                // order or on null.
                Instant requestedAbsenceStart = dto.getRequestedAbsenceStart();
                Instant requestedAbsenceEnd = dto.getRequestedAbsenceEnd();
                List applicationMandatoryDocument2 = dto.getApplicationMandatoryDocument();
                List mandatoryDocumentModels3;

                if (applicationMandatoryDocument2 != null) {
                    mandatoryDocumentModels3 = ProfileSpecificDtoKt.toModels(applicationMandatoryDocument2, profileId);
                } else {
                    mandatoryDocumentModels3 = null;
                }

                if (mandatoryDocumentModels3 == null) {
                    mandatoryDocumentModels3 = CollectionsKt.emptyList();
                }

                List decisions3 = dto.getDecisions();
                List decisionModels3;
                if (decisions3 != null) {
                    decisionModels3 = ProfileSpecificDtoKt.toModels(decisions3, profileId);
                } else {
                    decisionModels3 = null;
                }

                if (decisionModels3 == null) {
                    decisionModels3 = CollectionsKt.emptyList();
                }

                // TmgiCase takes the justification name and absence bounds between the attachments
                // and the mandatory documents, so their position differs from the BaseCase call.
                return new TmgiCase(profileId, id3, sentDate3, lastModificationDate3, state3, typeCode3, typeName3, documentNumber3, studentFamilyName3, studentFirstName3, studentEducationId3, administratorName3, reason3, filedApplicationId3, attachmentModels3, justificationTypeName, requestedAbsenceStart, requestedAbsenceEnd, mandatoryDocumentModels3, decisionModels3);
        }
    }
}
