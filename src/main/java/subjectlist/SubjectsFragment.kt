/*
 * Shows the grades tab as a pager. Its pages are the averages page plus whatever certificate pages
 * the view model lists. The tab bar follows the pager, and each change to the page list rebuilds
 * the page fragments.
 */
package subjectlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import app.binding.TabsBinding2
import app.certification2.QuarterlyFragment
import app.fragment.HalfYearFragment
import averages.AveragesFragment
import base.BaseFragment
import certification.EndOfYearFragment
import hu.obroria.guardian.R

/**
 * The grades tab: the averages and the certificate lists as the pages of a pager, with a tab for
 * each page.
 */
class SubjectsFragment : BaseFragment() {

    /**
     * Shared by the activity's fragments; must be assigned before onCreate.
     */
    lateinit var viewModel: SubjectsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // viewModel must already be assigned here, or this lateinit read throws.
        track(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<TabsBinding2>(inflater, R.layout.subjects_fragment, container, false)
        binding.setSelectedTab(viewModel)
        val adapter = SubjectsPagerAdapter(this)
        binding.viewPager.adapter = adapter
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // Averages always comes first, so items [QUARTERLY, END_OF_YEAR] give three pages.
        // Observing with the view's lifecycle stops updates once the view is destroyed.
        viewModel.items.observe(viewLifecycleOwner) { certificatePages -> adapter.pages = listOf(SubjectsPage.AVERAGES) + certificatePages }
        return binding.root
    }
}

/**
 * The pages' fragments, made again whenever the pages change.
 */
class SubjectsPagerAdapter(private val fragment: Fragment) :
    FragmentStatePagerAdapter(fragment.childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    var pages: List<SubjectsPage> = listOf(SubjectsPage.AVERAGES)
        set(value) {
            // An equal list skips notifyDataSetChanged, so repeated identical emissions leave the
            // pages alone.
            if (value == field) return
            field = value
            notifyDataSetChanged()
        }

    override fun getCount(): Int = pages.size

    /**
     * The when covers every enum value, so a new page kind does not compile until it is given a
     * fragment.
     */
    override fun getItem(position: Int): Fragment = when (pages[position]) {
        SubjectsPage.AVERAGES -> AveragesFragment()
        SubjectsPage.QUARTERLY -> QuarterlyFragment()
        SubjectsPage.HALF_YEAR -> HalfYearFragment()
        SubjectsPage.END_OF_YEAR -> EndOfYearFragment()
    }

    override fun getPageTitle(position: Int): CharSequence = fragment.getString(pages[position].title)

    /**
     * Returning POSITION_NONE for every item makes the pager drop and recreate all page fragments
     * on each change, so a removed or moved page never shows a stale fragment.
     */
    override fun getItemPosition(item: Any): Int = POSITION_NONE
}
