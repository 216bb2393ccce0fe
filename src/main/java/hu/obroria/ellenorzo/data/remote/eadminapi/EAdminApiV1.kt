/*
 * Declares the e-administration's HTTP endpoints as a Retrofit interface. Each method returns a
 * cold RxJava Observable, so nothing is sent until it is subscribed. Paths are relative to the
 * API's base, except in the @Url methods, where the given address overrides that base. An upload
 * takes two steps: getStatus names the file service, then uploadAttachment posts there and returns
 * a TemporaryFileDto whose id later requests refer to. Mailbox items are listed by getMessages and
 * read one at a time by mailbox item id to get their full content.
 */
package hu.obroria.ellenorzo.data.remote.eadminapi

import hu.obroria.ellenorzo.data.remote.Authentication
import hu.obroria.ellenorzo.data.remote.eadminapi.v1.AccessControlSystemDto
import hu.obroria.ellenorzo.data.remote.eadminapi.v1.AddresseeTypeDto
import hu.obroria.ellenorzo.data.remote.eadminapi.v1.CaseDto
import hu.obroria.ellenorzo.data.remote.eadminapi.v1.ChildDto
import hu.obroria.ellenorzo.data.remote.eadminapi.v1.CurrentInstitutionDetailsDto
import hu.obroria.ellenorzo.data.remote.eadminapi.v1.EmployeeDetailsDto
import hu.obroria.ellenorzo.data.remote.eadminapi.v1.GuardianEAdminDto
import hu.obroria.ellenorzo.data.remote.eadminapi.v1.MailboxItemDto
import hu.obroria.ellenorzo.data.remote.eadminapi.v1.MessageDto
import hu.obroria.ellenorzo.data.remote.eadminapi.v1.ReadMessageRequestDto
import hu.obroria.ellenorzo.data.remote.eadminapi.v1.RectificationPostDto
import hu.obroria.ellenorzo.data.remote.eadminapi.v1.SendMessageToBinRequestDto
import hu.obroria.ellenorzo.data.remote.eadminapi.v1.SignerDto
import hu.obroria.ellenorzo.data.remote.eadminapi.v1.StatusDto
import hu.obroria.ellenorzo.data.remote.eadminapi.v1.TemporaryFileDto
import hu.obroria.ellenorzo.data.remote.eadminapi.v1.TmgiCasePostDto
import hu.obroria.ellenorzo.data.remote.eadminapi.v1.TypeDto
import hu.obroria.ellenorzo.data.remote.mobileapi.v3.KretaClassDto
import io.reactivex.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * E-administration: the mailbox, requests (cases) and their decisions, the gate's access log and
 * file uploads. Every method carries the profile's token.
 */
interface EAdminApiV1 {

    // region Institution
    @GET("institution")
    @Authentication
    fun getCurrentInstitutionDetails(): Observable<CurrentInstitutionDetailsDto>

    /**
     * Where uploads go; asked before each upload.
     */
    @GET("status")
    @Authentication
    fun getStatus(): Observable<StatusDto>
    // endregion

    // region Messages
    @GET("messages")
    @Authentication
    fun getMessages(): Observable<List<MailboxItemDto>>

    /**
     * The id is the mailbox item's, not the inner message's. This read returns the item with its
     * full content.
     */
    @GET("messages/{mailboxItemId}")
    @Authentication
    fun getMessage(@Path("mailboxItemId") mailboxItemId: Long): Observable<MailboxItemDto>

    /**
     * The body has the shape toMessageDto builds, with attachments already uploaded as temporary
     * files. The reply comes back as an unparsed ResponseBody.
     */
    @POST("messages")
    @Authentication
    fun sendMessage(@Body body: MessageDto): Observable<ResponseBody>

    /**
     * Which items are marked is set by the request body. The raw ResponseBody should be closed
     * once it has been read.
     */
    @POST("messages/read")
    @Authentication
    fun readMessage(@Body body: ReadMessageRequestDto): Observable<ResponseBody>

    /**
     * Moves the items to the bin, or out of it when deleted is false.
     */
    @POST("messages/bin")
    @Authentication
    fun sendMessageToBin(@Body body: SendMessageToBinRequestDto): Observable<ResponseBody>

    /**
     * Retrofit repeats mailboxItemIds once per array element, so ids 3 and 5 give
     * mailboxItemIds=3&mailboxItemIds=5. permanently is sent as true or false.
     */
    @DELETE("messages")
    @Authentication
    fun deleteMessagePermanently(
        @Query("permanently") permanently: Boolean,
        @Query("mailboxItemIds") mailboxItemIds: Array<Long>
    ): Observable<ResponseBody>

    /**
     * The full list of addressee types, while getClassAddresseeTypes returns only those chosen per
     * class.
     */
    @GET("addresseetypes")
    @Authentication
    fun getAddresseeTypes(): Observable<List<AddresseeTypeDto>>

    // The addressee picker's lists.
    /**
     * The types whose addressees are chosen per class.
     */
    @GET("addresseetypes/classes")
    @Authentication
    fun getClassAddresseeTypes(): Observable<List<AddresseeTypeDto>>

    /**
     * Gives the class ids that getGuardians and getSzmkRepresentatives take as classId.
     */
    @GET("classes")
    @Authentication
    fun getClasses(): Observable<List<KretaClassDto>>

    /**
     * Both this call and getSzmkRepresentatives return GuardianEAdminDto rows for one class, put
     * into the path.
     */
    @GET("classes/{classId}/guardians")
    @Authentication
    fun getGuardians(@Path("classId") classId: Long): Observable<List<GuardianEAdminDto>>

    @GET("classes/{classId}/szmkrepresentatives")
    @Authentication
    fun getSzmkRepresentatives(@Path("classId") classId: Long): Observable<List<GuardianEAdminDto>>

    /**
     * This employee list and the three below all return EmployeeDetailsDto. They differ only in
     * the path they ask.
     */
    @GET("teachers")
    @Authentication
    fun getTeachers(): Observable<List<EmployeeDetailsDto>>

    @GET("directors")
    @Authentication
    fun getDirectors(): Observable<List<EmployeeDetailsDto>>

    @GET("classmasters")
    @Authentication
    fun getClassMasters(): Observable<List<EmployeeDetailsDto>>

    @GET("administrators")
    @Authentication
    fun getAdministrators(): Observable<List<EmployeeDetailsDto>>
    // endregion

    // region Cases
    @GET("cases")
    @Authentication
    fun getCases(@Query("withDecisions") withDecisions: Boolean): Observable<List<CaseDto>>

    /**
     * Reads one case by id, in the same shape as an element of getCases.
     */
    @GET("cases/{id}")
    @Authentication
    fun getCase(@Path("id") id: String): Observable<CaseDto>

    /**
     * getCaseTypes and getTmgiCaseTypes both return TypeDto. The chosen ones go into the caseType
     * and tmgiCaseType fields of TmgiCasePostDto.
     */
    @GET("casetypes")
    @Authentication
    fun getCaseTypes(): Observable<List<TypeDto>>

    @GET("tmgicasetypes")
    @Authentication
    fun getTmgiCaseTypes(): Observable<List<TypeDto>>

    /**
     * Optional documents refer to their uploads by temporaryFileId, so each file must be uploaded
     * before this post.
     */
    @POST("tmgicases")
    @Authentication
    fun createTmgiCase(@Body body: TmgiCasePostDto): Observable<ResponseBody>

    /**
     * The case id goes both in the path and in the body.
     */
    @PUT("cases/{id}/rectification")
    @Authentication
    fun createRectification(
        @Path("id") id: String,
        @Body body: RectificationPostDto
    ): Observable<ResponseBody>

    /**
     * Returns the ChildDto used for request forms. Its Int id and instituteId match the types of
     * getSigner's two parameters.
     */
    @GET("child")
    @Authentication
    fun getChildData(): Observable<ChildDto>

    /**
     * Both ids are sent as query parameters, for example studentId=7&instituteId=3.
     */
    @GET("signer")
    @Authentication
    fun getSigner(
        @Query("studentId") studentId: Int,
        @Query("instituteId") instituteId: Int
    ): Observable<SignerDto>
    // endregion

    // region Access control
    @GET("accesscontrol/events")
    @Authentication
    fun getAccessControlSystemEvents(): Observable<List<AccessControlSystemDto>>
    // endregion

    // region Files
    /**
     * Keeps an upload as a temporary file of the e-administration itself.
     */
    @Multipart
    @POST("temporaryfiles")
    @Authentication
    fun createAttachment(@Part file: MultipartBody.Part): Observable<TemporaryFileDto>

    /**
     * Uploads to the file service whose URL the status gave.
     */
    @Multipart
    @POST
    @Authentication
    fun uploadAttachment(
        @Url url: String,
        @Part file: MultipartBody.Part
    ): Observable<TemporaryFileDto>

    /**
     * The same upload as above with one more multipart part, named content. Because the overloads
     * differ in argument count, each call picks its own overload.
     */
    @Multipart
    @POST
    @Authentication
    fun uploadAttachment(
        @Url url: String,
        @Part file: MultipartBody.Part,
        @Part("content") content: RequestBody
    ): Observable<TemporaryFileDto>

    /**
     * url is absolute, or relative to this API (e.g. "dokumentumok/kerelmek/42").
     */
    @Streaming
    @GET
    @Authentication
    fun downloadAttachment(@Url url: String): Observable<ResponseBody>
    // endregion
}
