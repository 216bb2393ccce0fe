/*
 * Maps a detail screen's item fields onto the generic detail layout's slots; the view model sets
 * the fields, and the slots only read them.
 */
package base

import androidx.lifecycle.DefaultLifecycleObserver
import app.ui.actions.ScreenView

/**
 * The view model of an item's detail screen: the texts it shows, bound by field id, for the item
 * whose id is set once.
 */
interface DetailViewModel : ScreenView, DefaultLifecycleObserver, detail.DetailViewModel {
    var subjectCategoryUid: String
    var subjectText: String
    var topicText: String
    var modeText: String
    var groupText: String
    var testDateText: String
    var teacherText: String
    var announcementDateText: String
    var zaldaNoId: String

    // The detail layout's binding reads these; each is notified by the field id of the text it
    // shows (subjectCategoryUid for iconName, subjectText for label, ...).
    override val iconName: String? get() = subjectCategoryUid
    override val label: String? get() = subjectText
    override val detail: String? get() = topicText
    override val subtitleText: String? get() = modeText
    override val title: String? get() = groupText
    /**
     * The test date fills the header slot and the teacher fills the value slot, so the teacher's
     * name shows where the generic layout puts a value.
     */
    override val headerText: String? get() = testDateText
    override val value: String? get() = teacherText
    override val date: String? get() = announcementDateText
    /**
     * Slots this screen never fills read null.
     */
    override val dateText: String? get() = null
    override val descriptionText: String? get() = null
    override val statusText: String? get() = null
    override val timeText: String? get() = null
    override val typeName: String? get() = null
}
