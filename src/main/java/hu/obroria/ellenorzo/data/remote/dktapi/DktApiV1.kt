/*
 * A Retrofit interface for the student task endpoints of the API. It covers classwork, homework
 * and language-task submissions, saving solution content, listing, linking, finalizing and
 * deleting solution files, and looking up teaching materials. Every method sends the same fixed
 * apiKey and Accept-Language headers, carries the @Authentication annotation and uses a path
 * relative to the Retrofit base URL. Each call returns an RxJava Observable. It emits the
 * converted body once and then completes, or it fails with an HttpException on a non-2xx status.
 * No request is made until the Observable is subscribed.
 */
package hu.obroria.ellenorzo.data.remote.dktapi

import io.reactivex.Observable
import hu.obroria.ellenorzo.data.remote.Authentication
import hu.obroria.ellenorzo.data.remote.dktapi.v1.ClassworkAttachmentDto
import hu.obroria.ellenorzo.data.remote.dktapi.v1.ClassworkDto
import hu.obroria.ellenorzo.data.remote.dktapi.v1.ClassworkSolutionAttachmentDto
import hu.obroria.ellenorzo.data.remote.dktapi.v1.ClassworkSolutionAttachmentPostDto
import hu.obroria.ellenorzo.data.remote.dktapi.v1.ClassworkSolutionPutDto
import hu.obroria.ellenorzo.data.remote.dktapi.v1.ClassworkTeachingMaterialDto
import hu.obroria.ellenorzo.data.remote.dktapi.v1.ClassworkTeachingMaterialPostDto
import hu.obroria.ellenorzo.data.remote.dktapi.v1.HomeworkSolutionAttachmentDto
import hu.obroria.ellenorzo.data.remote.dktapi.v1.HomeworkSolutionAttachmentPostDto
import hu.obroria.ellenorzo.data.remote.dktapi.v1.HomeworkSolutionPutDto
import hu.obroria.ellenorzo.data.remote.dktapi.v1.ElriRaDto
import hu.obroria.ellenorzo.data.remote.dktapi.v1.ElriRaSubmissionDto
import hu.obroria.ellenorzo.data.remote.dktapi.v1.SubmittedClassworkDto
import hu.obroria.ellenorzo.data.remote.dktapi.v1.SubmittedHomeworkDto
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface DktApiV1 {

    // region Classwork
    @GET("intezmenyek/tanulok/orak/oraifeladatok/{oraiFeladatId}/beadas")
    @Headers(
        "apiKey: API_KEY_PLACEHOLDER",
        "Accept-Language:hu-HU"
    )
    /**
     * Loads the submission for one classwork item. The key is the classwork id, not a submission
     * id.
     */
    @Authentication
    fun getSubmittedClasswork(
        @Path("oraiFeladatId") classworkId: String,
    ): Observable<SubmittedClassworkDto?>
    // endregion

    // region Homework
    @GET("intezmenyek/tanulok/orak/hazifeladatok/{haziFeladatId}/beadas")
    @Headers(
        "apiKey: API_KEY_PLACEHOLDER",
        "Accept-Language:hu-HU"
    )
    /**
     * Homework counterpart of getSubmittedClasswork, keyed by the homework id.
     */
    @Authentication
    fun getSubmittedHomework(
        @Path("haziFeladatId") homeworkId: String,
    ): Observable<SubmittedHomeworkDto?>
    // endregion

    // region Saving states
    @GET("intezmenyek/tanulok/orak/oraifeladatok/beadasok/{beadasId}/beadas")
    @Headers(
        "apiKey: API_KEY_PLACEHOLDER",
        "Accept-Language:hu-HU"
    )
    /**
     * Issues a GET, not a POST, to the beadas path under a classwork submission id. The response
     * body is converted to a String.
     */
    @Authentication
    fun submitClassworkSolution(
        @Path("beadasId") id: String
    ): Observable<String?>

    /**
     * The same GET pattern for homework. The id fills the segment after beadasok, and the body
     * comes back as a String.
     */
    @GET("intezmenyek/tanulok/orak/hazifeladatok/beadasok/{haziFeladatId}/beadas")
    @Headers(
        "apiKey: API_KEY_PLACEHOLDER",
        "Accept-Language:hu-HU"
    )
    @Authentication
    fun submitHomeworkSolution(
        @Path("haziFeladatId") id: String
    ): Observable<String?>
    // endregion

    // region Groupwork
    @GET("intezmenyek/tanulok/orak/oraifeladatok/groupok/{groupId}")
    @Headers(
        "apiKey: API_KEY_PLACEHOLDER",
        "Accept-Language:hu-HU"
    )
    /**
     * Returns the classwork items under one group id as a list. The list type is declared
     * nullable.
     */
    @Authentication
    fun getClassworkGroups(
        @Path("groupId") classworkGroupId: String
    ): Observable<List<ClassworkDto>?>
    // endregion

    // region Saving solutions
    @PUT("intezmenyek/tanulok/orak/oraifeladatok/beadasok/{beadasId}")
    @Headers(
        "apiKey: API_KEY_PLACEHOLDER",
        "Accept-Language:hu-HU"
    )
    /**
     * Sends ClassworkSolutionPutDto, serialized by the Retrofit converter, as the PUT body for the
     * given classwork submission id.
     */
    @Authentication
    fun putSaveSolution(
        @Path("beadasId") id: String,
        @Body body: ClassworkSolutionPutDto
    ): Observable<String?>

    @PUT("intezmenyek/tanulok/orak/hazifeladatok/beadasok/{haziFeladatId}")
    @Headers(
        "apiKey: API_KEY_PLACEHOLDER",
        "Accept-Language:hu-HU"
    )
    /**
     * Homework counterpart of putSaveSolution, sending a HomeworkSolutionPutDto body.
     */
    @Authentication
    fun saveHomeworkSolution(
        @Path("haziFeladatId") homeworkId: String,
        @Body body: HomeworkSolutionPutDto
    ): Observable<String?>
    // endregion

    // region Language tasks
    @GET("intezmenyek/tanulok/orak/nyelvifeladatok/{groupId}")
    @Headers(
        "apiKey: API_KEY_PLACEHOLDER",
        "Accept-Language:hu-HU"
    )
    /**
     * Fetches the language task for a group id. getElriRaSubmission reads the matching submission
     * from the groupok path with the same kind of id.
     */
    @Authentication
    fun getElriRa(
        @Path("groupId") groupId: String
    ): Observable<ElriRaDto?>

    @GET("intezmenyek/tanulok/orak/nyelvifeladatok/groupok/{groupId}/beadas")
    @Headers(
        "apiKey: API_KEY_PLACEHOLDER",
        "Accept-Language:hu-HU"
    )
    @Authentication
    fun getElriRaSubmission(
        @Path("groupId") groupId: String
    ): Observable<ElriRaSubmissionDto?>
    // endregion

    // region Attachments (Student)
    @GET("intezmenyek/tanulok/orak/hazifeladatok/beadasok/{haziFeladatBeadasId}/fajlok/{id}/url")
    @Headers(
        "apiKey: API_KEY_PLACEHOLDER",
        "Accept-Language:hu-HU"
    )
    /**
     * Returns a URL for a single homework solution file as a String. Both the submission id and
     * the file id are needed.
     */
    @Authentication
    fun getHomeworkSolutionAttachmentUrl(
        @Path("haziFeladatBeadasId") homeworkSolutionId: String,
        @Path("id") fileId: String,
    ): Observable<String?>

    @GET("intezmenyek/tanulok/orak/hazifeladatok/beadasok/{haziFeladatBeadasId}/fajlok")
    @Headers(
        "apiKey: API_KEY_PLACEHOLDER",
        "Accept-Language:hu-HU"
    )
    /**
     * Lists the files attached to a homework submission.
     */
    @Authentication
    fun getHomeworkSolutionAttachments(
        @Path("haziFeladatBeadasId") submittedHwId: String,
    ): Observable<List<HomeworkSolutionAttachmentDto>?>

    @DELETE("intezmenyek/tanulok/orak/hazifeladatok/beadasok/{haziFeladatBeadasId}/fajlok/{id}")
    @Headers(
        "apiKey: API_KEY_PLACEHOLDER",
        "Accept-Language:hu-HU"
    )
    /**
     * Deletes a single file from a homework submission. The raw ResponseBody must be closed by the
     * subscriber so its connection is released.
     */
    @Authentication
    fun deleteHomeworkSolutionAttachment(
        @Path("haziFeladatBeadasId") homeworkSolutionId: String,
        @Path("id") fileId: String
    ): Observable<ResponseBody?>

    /**
     * Posts the HomeworkSolutionAttachmentPostDto to the fajlok/veglegesites path of a homework
     * submission. The result is a raw ResponseBody, which must be closed.
     */
    @POST("intezmenyek/tanulok/orak/hazifeladatok/beadasok/{haziFeladatBeadasId}/fajlok/veglegesites")
    @Headers(
        "apiKey: API_KEY_PLACEHOLDER",
        "Accept-Language:hu-HU"
    )
    @Authentication
    fun saveHomeworkAttachment(
        @Path("haziFeladatBeadasId") submittedHwId: String,
        @Body set: HomeworkSolutionAttachmentPostDto
    ): Observable<ResponseBody?>

    /**
     * Classwork counterpart of saveHomeworkAttachment, posting a
     * ClassworkSolutionAttachmentPostDto for a classwork submission id.
     */
    @POST("intezmenyek/tanulok/orak/oraifeladatok/beadasok/{oraiFeladatBeadasId}/fajlok/veglegesites")
    @Headers(
        "apiKey: API_KEY_PLACEHOLDER",
        "Accept-Language:hu-HU"
    )
    @Authentication
    fun saveSolutionAttachment(
        @Path("oraiFeladatBeadasId") classworkSolutionId: String,
        @Body set: ClassworkSolutionAttachmentPostDto
    ): Observable<ResponseBody?>

    /**
     * Returns a URL for a single classwork solution file, keyed by the submission id and the file
     * id.
     */
    @GET("intezmenyek/tanulok/orak/oraifeladatok/beadasok/{oraiFeladatBeadasId}/fajlok/{id}/url")
    @Headers(
        "apiKey: API_KEY_PLACEHOLDER",
        "Accept-Language:hu-HU"
    )
    @Authentication
    fun getClassworkSolutionAttachmentUrl(
        @Path("oraiFeladatBeadasId") classworkSolutionId: String,
        @Path("id") fileId: String,
    ): Observable<String?>

    @GET("intezmenyek/tanulok/orak/oraifeladatok/beadasok/{beadasId}/fajlok")
    @Headers(
        "apiKey: API_KEY_PLACEHOLDER",
        "Accept-Language:hu-HU"
    )
    /**
     * Lists the files on a classwork submission. Here the path key is named beadasId, while the
     * URL and delete calls use oraiFeladatBeadasId for the same position.
     */
    @Authentication
    fun getSolutionAttachments(
        @Path("beadasId") id: String
    ): Observable<List<ClassworkSolutionAttachmentDto>?>

    /**
     * Deletes a single file from a classwork submission. As with the homework delete, the returned
     * ResponseBody must be closed.
     */
    @DELETE("intezmenyek/tanulok/orak/oraifeladatok/beadasok/{oraiFeladatBeadasId}/fajlok/{id}")
    @Headers(
        "apiKey: API_KEY_PLACEHOLDER",
        "Accept-Language:hu-HU"
    )
    @Authentication
    fun deleteSolutionAttachment(
        @Path("oraiFeladatBeadasId") classworkSolutionId: String,
        @Path("id") fileId: String
    ): Observable<ResponseBody?>
    // endregion

    // region Classwork attachments
    @GET("intezmenyek/tanulok/orak/oraifeladatok/{oraiFeladatId}/fajlok/{id}/url")
    @Headers(
        "apiKey: API_KEY_PLACEHOLDER",
        "Accept-Language:hu-HU"
    )
    /**
     * Gets a URL for a file attached to the classwork itself. It is keyed by the classwork id,
     * unlike the solution file calls, which use a submission id.
     */
    @Authentication
    fun getClassworkAttachmentUrl(
        @Path("oraiFeladatId") classworkId: String,
        @Path("id") fileId: String
    ): Observable<String?>

    @GET("intezmenyek/tanulok/orak/oraifeladatok/{id}/fajlok")
    @Headers(
        "apiKey: API_KEY_PLACEHOLDER",
        "Accept-Language:hu-HU"
    )
    /**
     * Lists the files attached to a classwork item, which are distinct from the files on its
     * submission.
     */
    @Authentication
    fun getClassworkAttachments(
        @Path("id") classworkId: String
    ): Observable<List<ClassworkAttachmentDto>?>
    // endregion

    // region Teaching materials
    @Headers(
        "apiKey: API_KEY_PLACEHOLDER",
        "Accept-Language:hu-HU"
    )
    /**
     * A POST despite the get prefix. The query goes in a ClassworkTeachingMaterialPostDto body,
     * and the matching materials come back as a list.
     */
    @POST("intezmenyek/tanulok/orak/tananyagok")
    @Authentication
    fun getClassworkTeachingMaterial(
        @Body set: ClassworkTeachingMaterialPostDto
    ): Observable<List<ClassworkTeachingMaterialDto>?>
    // endregion

    // region Classwork details
    @GET("intezmenyek/tanulok/orak/oraifeladatok/{oraiFeladatId}")
    @Headers(
        "apiKey: API_KEY_PLACEHOLDER",
        "Accept-Language:hu-HU"
    )
    /**
     * Fetches one classwork item by id. It returns the same ClassworkDto type that
     * getClassworkGroups returns in a list.
     */
    @Authentication
    fun getClasswork(
        @Path("oraiFeladatId") classworkId: String,
    ): Observable<ClassworkDto?>
    // endregion
}
