/*
 * The detail row's data-binding contract: every text and flag is a mutable property the layout
 * reads, and item and attachment taps come back through the two handlers. topicText alone is a
 * CharSequence, so it can carry styled spans.
 */
package app.timetable.detail

import ui.listeners.AttachmentItem

/**
 * The view model as its layouts' binding classes read it (getters, two-way setters, click handlers).
 */
interface TimetableDetailItem {
    var headerVisible: Boolean
    var subjectText: String
    var subjectCategoryUid: String
    var scheduleNumberText: String
    var timeText: String
    var topicText: CharSequence
    var teacherText: String
    var supplyTeacherText: String
    var groupText: String
    var classroomWithDate: String
    var digitalInstrumentType: String
    var digitalPlatformType: String
    var supportedDigitalInstrumentTypes: String
    var infoForGuardianVisible: Boolean
    var attachmentsVisible: Boolean

    fun onItemSelected(item: TimeTableItemDetailListItem)

    fun onAttachmentClick(attachment: AttachmentItem)
}
