/*
 * An RxJava mapping step that copies the fetched student's institution into the profile update
 * result.
 */
package sync

import app.profile.UpdateProfileResult
import hu.obroria.ellenorzo.data.remote.mobileapi.v3.StudentDto
import io.reactivex.functions.Function

/**
 * Step of the student sign-in (case 2 of app.cases2.RepositoryFunction): the stored student data's
 * result carries the institution of the fetched student.
 */
class StudentDtoFunction(val studentDto: StudentDto, val kind: Int) : Function<UpdateProfileResult, UpdateProfileResult> {
    /**
     * copy returns a new result with every other field kept and leaves the incoming one unchanged.
     */
    override fun apply(result: UpdateProfileResult): UpdateProfileResult = result.copy(institution = studentDto.institution)
}
