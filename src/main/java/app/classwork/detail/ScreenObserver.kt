/*
 * Routes LiveData changes to one of three screen reactions chosen by kind. Kind 0 recomputes a
 * solution page's flags from an attachment list. Kind 1 replaces the main activity's fragment
 * container with a newly instantiated fragment. Any other kind refreshes the timetable week view.
 */
package app.classwork.detail

import androidx.lifecycle.Observer
import app.extras.fragmentStartupCommand
import app.main.callbacks.FragmentDescriptor
import hu.obroria.ellenorzo.ui.main.MainActivity
import hu.obroria.ellenorzo.ui.timetable.weekView.TimetableWeekViewActivity
import hu.obroria.guardian.R.id as ViewIds

/** Shared observer; [kind] selects what [target] is and how it reacts to a new value. */
class ScreenObserver(val target: Any, val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                // Here the target must be a SolutionPage and the value a list, or the casts throw.
                // These are the same rules as the page's own init observer.
                val page = target as ClassworkDetailState.SolutionPage
                val attachments = value as List<*>
                page.sendEnabled = attachments.isNotEmpty() and page.solutionEnabled
                page.saveEnabled = attachments.isNotEmpty() and page.solutionEnabled
                page.attachmentVisible = attachments.isNotEmpty()
            }
            1 -> {
                val activity = target as MainActivity
                val descriptor = value as FragmentDescriptor
                val classLoader = activity.classLoader
                // The fragment is created by class name through the manager's FragmentFactory.
                val fragment = activity.supportFragmentManager.fragmentFactory
                        .instantiate(classLoader, descriptor.fragmentClass.java.name)
                // A pending startup command stays on the activity until a fragment of its
                // category's class is shown, and clearing it delivers it only once.
                val command = activity.pendingStartupCommand
                if (command != null) {
                    // hand the pending command over only to the fragment it was meant for
                    if (descriptor.fragmentClass == command.category?.fragmentClass) {
                        fragment.fragmentStartupCommand = command
                        activity.pendingStartupCommand = null
                    }
                }
                val transaction = activity.supportFragmentManager.beginTransaction()
                transaction.replace(ViewIds.fragmentContainer, fragment)
                // commit schedules the replacement rather than running it at once.
                transaction.commit()
            }
            else -> {
                // Every kind other than 0 or 1 lands here, so the target must be a
                // TimetableWeekViewActivity. The value is ignored.
                val activity = target as TimetableWeekViewActivity
                val view = activity.binding.weekView
                view.notifyDatasetChanged()
            }
        }
    }
}
