/*
 * Extends readstatus.HomeworkRepository, keyed by String ids over Homework; that base is where
 * updateReadStatuses comes from. The load, refresh, upload, delete and submit methods return
 * Completables, while the observe methods return Observables. A screen therefore subscribes to an
 * observe stream and triggers the matching load separately.
 */
package app.homework.repository

import hu.obroria.ellenorzo.data.local.reminder.Reminder
import hu.obroria.ellenorzo.data.model.Homework
import hu.obroria.ellenorzo.data.model.HomeworkSolutionAttachment
import hu.obroria.ellenorzo.data.model.Profile
import hu.obroria.ellenorzo.data.model.cases.TemporaryFile
import io.reactivex.Completable
import io.reactivex.Observable
import readstatus.HomeworkRepository

/**
 * A profile's homework: the list and details from the server stored locally, the read states, and
 * the student's solution (text and attachments) sent to the DKT server.
 */
interface HomeworkRepository2 : HomeworkRepository<String, Homework> {
    /**
     * Fetches the profile's homework of the last three months and stores it.
     */
    fun loadHomeworks(profile: Profile): Completable

    /**
     * Emits the profile's stored homework list. DashboardRepositoryImpl takes its first emission
     * as the list to mark read.
     */
    fun observeHomeworks(profile: Profile): Observable<List<Homework>>

    fun observeHomework(homeworkId: String, profile: Profile): Observable<Homework>

    /**
     * Fetches one homework and, for a student, the submitted solution with its attachments.
     */
    fun loadHomeworkDetail(homeworkId: String, profile: Profile): Completable

    fun refreshHomeworks(profile: Profile): Completable

    /**
     * The profile's homework as reminders.
     */
    fun observeReminders(profile: Profile): Observable<List<Reminder>>

    /**
     * Emits the solution attachments that getAttachments stores for homeworkId.
     */
    fun observeSolutionAttachments(homeworkId: String, profile: Profile): Observable<List<HomeworkSolutionAttachment>>

    /**
     * Fetches the attachments of the submitted solution homeworkId and stores them.
     */
    fun getAttachments(homeworkId: String, profile: Profile): Completable

    /**
     * Adds an already uploaded temporary file to the solution as fileName.
     */
    fun uploadAttachment(homeworkId: String, fileName: String, fileData: TemporaryFile): Completable

    /**
     * Gives the attachment's URL as an Observable, so the caller must subscribe to receive it.
     */
    fun getAttachmentUrl(attachment: HomeworkSolutionAttachment): Observable<String>

    /**
     * Unlike uploadAttachment, this takes the profile alongside the attachment.
     */
    fun deleteAttachment(attachment: HomeworkSolutionAttachment, profile: Profile): Completable

    /**
     * Saves the solution text and hands the solution in.
     */
    fun submitSolution(homeworkId: String, solution: String): Completable

    /**
     * Saves the solution text without handing it in.
     */
    fun saveSolution(homeworkId: String, solution: String): Completable
}
