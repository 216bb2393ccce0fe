package base

import androidx.lifecycle.DefaultLifecycleObserver
import app.ui.actions.ScreenView

/**
 * The view model of an item's detail screen: the texts it shows, bound by field id, for the item
 * whose id is set once.
 */
interface DetailViewModel : ScreenView, DefaultLifecycleObserver {
    var subjectCategoryUid: String
    var subjectText: String
    var topicText: String
    var modeText: String
    var groupText: String
    var testDateText: String
    var teacherText: String
    var announcementDateText: String
    var zaldaNoId: String
}
