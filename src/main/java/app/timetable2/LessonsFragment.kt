/*
 * Inflates a data-bound tab layout and registers a TabFragmentSwitcher that places child fragments
 * into lessons_fragment_container when tabs are selected. onCreateView creates the binding, and
 * onViewCreated then reads tabLayout from it. Position 1 gives a ReminderFragment. Any other
 * position, including null, gives a TimetableFragment that receives this fragment's startup
 * command.
 */
package app.timetable2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.binding.TabsBinding
import app.extras.fragmentStartupCommand
import app.extras.getFragmentStartupCommand
import app.tabs.TabFragmentSwitcher
import app.ui.reminder.ReminderFragment
import hu.obroria.guardian.R
import timetable.list.TimetableFragment

class LessonsFragment : Fragment() {
    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: TabsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Uses the fragment's own inflater, created on demand, not the one passed in.
        binding = androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.fragment_lessons, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val tabLayout = binding.tabLayout
        val tabSwitcher = TabFragmentSwitcher(
            childFragmentManager,
            R.id.lessons_fragment_container
        ) { position: Int? ->
            when (position) {
                1 -> ReminderFragment()
                else -> TimetableFragment().apply { fragmentStartupCommand = this@LessonsFragment.getFragmentStartupCommand() }
            }
        }
        tabLayout.addOnTabSelectedListener(tabSwitcher)
    }
}
