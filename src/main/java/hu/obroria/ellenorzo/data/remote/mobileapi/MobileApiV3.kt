/*
 * Declares the school data endpoints as a Retrofit interface. Paths are relative, and
 * MobileApiInterceptorImpl replaces the base for every request. Each call returns a cold RxJava
 * Observable, so a request is sent on subscription and sent again on each resubscription. Lessons,
 * homeworks and consulting hours are listed first and then read one at a time by uid, while write
 * calls return a raw ResponseBody. student and guardian4T are properties, so their annotations are
 * placed on the getter with @get.
 */
package hu.obroria.ellenorzo.data.remote.mobileapi

import hu.obroria.ellenorzo.data.remote.Authentication
import hu.obroria.ellenorzo.data.remote.mobileapi.v3.BankAccountNumberPostDto
import hu.obroria.ellenorzo.data.remote.mobileapi.v3.ClassAverageDto
import hu.obroria.ellenorzo.data.remote.mobileapi.v3.ClassGroupDto
import hu.obroria.ellenorzo.data.remote.mobileapi.v3.EllaVanDto
import hu.obroria.ellenorzo.data.remote.mobileapi.v3.EllaVanListDto
import hu.obroria.ellenorzo.data.remote.mobileapi.v3.EvaluationDto
import hu.obroria.ellenorzo.data.remote.mobileapi.v3.GroupDto
import hu.obroria.ellenorzo.data.remote.mobileapi.v3.Guardian4TDto
import hu.obroria.ellenorzo.data.remote.mobileapi.v3.Guardian4TPostDto
import hu.obroria.ellenorzo.data.remote.mobileapi.v3.HomeworkDto
import hu.obroria.ellenorzo.data.remote.mobileapi.v3.LepEventDto
import hu.obroria.ellenorzo.data.remote.mobileapi.v3.LepEventGuardianPermissionPostDto
import hu.obroria.ellenorzo.data.remote.mobileapi.v3.LessonDto
import hu.obroria.ellenorzo.data.remote.mobileapi.v3.NoteDto
import hu.obroria.ellenorzo.data.remote.mobileapi.v3.NoticeBoardItemDto
import hu.obroria.ellenorzo.data.remote.mobileapi.v3.OmissionDto
import hu.obroria.ellenorzo.data.remote.mobileapi.v3.QuameVoDto
import hu.obroria.ellenorzo.data.remote.mobileapi.v3.SchoolYearCalendarEntryDto
import hu.obroria.ellenorzo.data.remote.mobileapi.v3.StudentDto
import hu.obroria.ellenorzo.data.remote.mobileapi.v3.SubjectAverageDto
import hu.obroria.ellenorzo.data.remote.mobileapi.v3.TimeTableWeekDto
import hu.obroria.ellenorzo.data.remote.mobileapi.v3.ZaldaNoDto
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming

/**
 * The school's own server: the student's data of the active profile. The interceptor sends each
 * request to the active institute's URL; every method carries the profile's token. Dates in
 * queries are ISO dates (yyyy-MM-dd).
 */
interface MobileApiV3 {

    // region Student
    @get:GET("student")
    @get:Authentication
    val student: Observable<StudentDto>

    /**
     * getGroups and getClassGroups are separate endpoints with separate element types.
     */
    @GET("groups")
    @Authentication
    fun getGroups(): Observable<List<GroupDto>>

    @GET("classgroups")
    @Authentication
    fun getClassGroups(): Observable<List<ClassGroupDto>>

    /**
     * Form-encoded: email and phoneNumber go as fields of the body, and both are non-null.
     */
    @FormUrlEncoded
    @POST("student/contact")
    @Authentication
    fun postContact(
        @Field("email") email: String,
        @Field("phoneNumber") phoneNumber: String
    ): Observable<ResponseBody>

    /**
     * The number goes in the serialized request body, and deleteBankAccountNumber clears it with
     * no body.
     */
    @POST("student/bankaccount")
    @Authentication
    fun postBankAccountNumber(@Body body: BankAccountNumberPostDto): Observable<ResponseBody>

    @DELETE("student/bankaccount")
    @Authentication
    fun deleteBankAccountNumber(): Observable<ResponseBody>

    /**
     * This overload posts with no fields, while the one below adds the contacts. Kotlin picks
     * between them by argument count.
     */
    @POST("covidform")
    @Authentication
    fun postCovidForm(): Observable<ResponseBody>

    /**
     * The report with the contacts the form collects.
     */
    @FormUrlEncoded
    @POST("covidform")
    @Authentication
    fun postCovidForm(
        @Field("phoneNumber") phoneNumber: String,
        @Field("emailAddress") emailAddress: String
    ): Observable<ResponseBody>

    @GET("schoolyearcalendar")
    @Authentication
    fun getSchoolYearCalendar(): Observable<List<SchoolYearCalendarEntryDto>>
    // endregion

    // region Guardian and registration
    @get:GET("guardian4t")
    @get:Authentication
    val guardian4T: Observable<Guardian4TDto>

    /**
     * The same Guardian4TPostDto is sent both when updating the guardian here and when posting the
     * registration below.
     */
    @PUT("guardian4t")
    @Authentication
    fun updateGuardian4T(@Body body: Guardian4TPostDto): Observable<ResponseBody>

    @POST("teszek/registration")
    @Authentication
    fun postTeszekRegistration(@Body body: Guardian4TPostDto): Observable<ResponseBody>

    /**
     * The registration state as plain text.
     */
    @GET("teszek/registration")
    @Authentication
    fun getRegistrationState(): Observable<String>

    /**
     * The reply is a bare boolean rather than an object.
     */
    @GET("teszek/devicegiven")
    @Authentication
    fun getDeviceGivenState(): Observable<Boolean>
    // endregion

    // region Timetable
    @GET("lessons")
    @Authentication
    fun getLessons(
        @Query("fromDate") fromDate: String,
        @Query("toDate") toDate: String
    ): Observable<List<LessonDto>>

    /**
     * Reads one lesson by uid. Retrofit URL-encodes the uid before putting it into the path.
     */
    @GET("lessons/{uid}")
    @Authentication
    fun getLesson(@Path("uid") uid: String): Observable<LessonDto>

    /**
     * Both bounds are required yyyy-MM-dd texts, unlike the optional bounds of getAnnouncedTests.
     */
    @GET("timetableweeks")
    @Authentication
    fun getTimeTableWeeks(
        @Query("fromDate") fromDate: String,
        @Query("toDate") toDate: String
    ): Observable<List<TimeTableWeekDto>>

    /**
     * Announced tests from fromDate on, up to toDate when it is given.
     */
    @GET("announcedtests")
    @Authentication
    fun getAnnouncedTests(
        @Query("fromDate") fromDate: String? = null,
        @Query("toDate") toDate: String? = null
    ): Observable<List<ZaldaNoDto>>

    /**
     * The announced tests with the given uids (comma separated); an empty list when none is there
     * any more.
     */
    @GET("announcedtests")
    @Authentication
    fun getAnnouncedTestsByUids(@Query("uids") uids: String): Observable<List<ZaldaNoDto>>
    // endregion

    // region Evaluations and averages
    @GET("evaluations")
    @Authentication
    fun getEvaluations(): Observable<List<EvaluationDto>>

    /**
     * Returns one average per subject for the given education type; getClassAverage narrows this
     * to one subject.
     */
    @GET("subjectaverages")
    @Authentication
    fun getSubjectAverage(@Query("educationTypeUid") educationTypeUid: String): Observable<List<SubjectAverageDto>>

    /**
     * The class average of one subject; note the education type comes first.
     */
    @GET("classaverages")
    @Authentication
    fun getClassAverage(
        @Query("educationTypeUid") educationTypeUid: String,
        @Query("subjectUid") subjectUid: String
    ): Observable<List<ClassAverageDto>>
    // endregion

    // region Homework, omissions, notes, notice board
    @GET("homeworks")
    @Authentication
    fun getHomeworks(@Query("fromDate") fromDate: String): Observable<List<HomeworkDto>>

    /**
     * A single read by uid, like getLesson.
     */
    @GET("homeworks/{uid}")
    @Authentication
    fun getHomework(@Path("uid") uid: String): Observable<HomeworkDto>

    /**
     * Omissions, notes and notice board items take no filter and return whole lists.
     */
    @GET("omissions")
    @Authentication
    fun getOmissions(): Observable<List<OmissionDto>>

    @GET("notes")
    @Authentication
    fun getNotes(): Observable<List<NoteDto>>

    @GET("noticeboard")
    @Authentication
    fun getNoticeBoardItems(): Observable<List<NoticeBoardItemDto>>
    // endregion

    // region Class masters, consulting hours, LEP events
    /**
     * uids are the class masters' ids joined with ';'.
     */
    @GET("classmasters")
    @Authentication
    fun getQuameVo(@Query("uids") uids: String): Observable<List<QuameVoDto>>

    /**
     * date is a single yyyy-MM-dd text. getEllaVan then reads one item by uid.
     */
    @GET("consultinghours")
    @Authentication
    fun getConsultingHours(@Query("date") date: String): Observable<List<EllaVanListDto>>

    @GET("consultinghours/{uid}")
    @Authentication
    fun getEllaVan(@Path("uid") uid: String): Observable<EllaVanDto>

    /**
     * Booking and cancelling share this path and differ only in using POST or DELETE. The uid is
     * the time slot's, not the consulting hour's.
     */
    @POST("consultinghours/timeslots/{uid}/reservation")
    @Authentication
    fun postReservation(@Path("uid") timeSlotUid: String): Observable<ResponseBody>

    @DELETE("consultinghours/timeslots/{uid}/reservation")
    @Authentication
    fun deleteReservation(@Path("uid") timeSlotUid: String): Observable<ResponseBody>

    /**
     * Lists the events whose permission updateLepEventPermission sends.
     */
    @GET("lepevents")
    @Authentication
    fun getLEPEvents(): Observable<List<LepEventDto>>

    @POST("lepevents/permission")
    @Authentication
    fun updateLepEventPermission(@Body body: LepEventGuardianPermissionPostDto): Observable<ResponseBody>
    // endregion

    // region Attachments
    @Streaming
    @GET("attachments/{uid}")
    @Authentication
    fun downloadAttachment(@Path("uid") uid: String): Observable<ResponseBody>
    // endregion
}
