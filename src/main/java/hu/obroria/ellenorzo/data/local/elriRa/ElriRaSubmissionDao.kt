/*
 * Declares the profile-scoped storage contract for ElriRaSubmission records, with a live query for
 * one group under one profile.
 */
package hu.obroria.ellenorzo.data.local.elriRa

import io.reactivex.Observable
import hu.obroria.ellenorzo.data.local.ProfileSpecificDao
import hu.obroria.ellenorzo.data.model.ElriRaSubmission

interface ElriRaSubmissionDao : ProfileSpecificDao<String, ElriRaSubmission> {
    fun observeElriRaSubmissionByGroupIdAndProfile(
        groupId: String,
        profileId: String
    ): Observable<List<ElriRaSubmission>>
}
