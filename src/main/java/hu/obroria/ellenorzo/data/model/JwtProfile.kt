/*
 * Builds a profile from a decoded JWT by reading each BaseProfile field through getter extensions
 * on JWT, so every value comes from the token.
 */
package hu.obroria.ellenorzo.data.model

import com.auth0.android.jwt.JWT

class JwtProfile(jwt: JWT) : BaseProfile(
    fullName = jwt.getFullName(),
    role = jwt.getRole(),
    instituteCode = jwt.getInstituteCode(),
    instituteUserId = jwt.getInstituteUserId(),
    studentId = jwt.getStudentId(),
    schoolYearId = jwt.getSchoolYearId(),
    subNumber = jwt.getSubNumber(),
    schoolYearUid = jwt.getSchoolYearUid(),
    instituteUid = jwt.getInstituteUid()
)
