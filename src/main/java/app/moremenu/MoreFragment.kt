/*
 * Shows the more menu as a recycler list. A fixed base list is extended in onCreate with entries
 * chosen by view model flags and the user's role. A badge-count subscription then rewrites items
 * with their counts, and onViewCreated binds the list to the adapter. Clicks and navigation both
 * go through the view model, so viewModel must be assigned before onCreate reads it.
 */
package app.moremenu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import app.binding.RecyclerBinding
import io.reactivex.disposables.CompositeDisposable
import app.extras.setAdapterWithItems
import hu.obroria.guardian.R
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import hu.obroria.ellenorzo.ui.main.MainViewModelImpl
import app.main.callbacks.CountType
import recycler.EntryMapperPair
import recycler.ListAdapter
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.plusAssign

class MoreFragment : HiltBaseFragment() {

    private val logger: Logger by lazy { LoggerFactory.getLogger(this::class.simpleName) }
    private val disposables = CompositeDisposable()

    lateinit var viewModel: MainViewModelImpl
    lateinit var binding: RecyclerBinding

    /**
     * Display order of the rows; onCreate inserts by position, so each index used there refers to
     * this base order after the earlier insertions.
     */
    private val menuItems = mutableListOf(
        MoreMenuItem(CountType.MESSAGES, R.drawable.menu_messages, R.string.MenuItem_Messages_Title),
        MoreMenuItem(CountType.NOTES, R.mipmap.menu_notes_24dp, R.string.MenuItem_Notes_Title),
        MoreMenuItem(CountType.HOMEWORKS, R.mipmap.menu_homeworks_24dp, R.string.MenuItem_Homeworks_Title),
        MoreMenuItem(CountType.ANNOUNCED_TESTS, R.mipmap.menu_zaldano_24dp, R.string.MenuItem_Tests_Title),
        MoreMenuItem(CountType.DKT, R.drawable.menu_dkt_24dp, R.string.MenuItem_DKT),
        MoreMenuItem(CountType.CLASS_MASTERS, R.mipmap.menu_quamevo_24dp, R.string.MenuItem_NotifyQuameVo_Title),
        MoreMenuItem(CountType.NOTICE_BOARD, R.drawable.ic_noticeboard, R.string.MenuItem_Notice_Board),
        MoreMenuItem(CountType.ABOUT, R.drawable.menu_about, R.string.MenuItem_About_Title)
    )

    /**
     * Created on first use in onViewCreated; rows are keyed by MenuItemTypeGetter and built by
     * MoreMenuAdapterFactory, which keeps this fragment for click handling.
     */
    private val adapter by lazy {
        ListAdapter(
            entryMapperPair = EntryMapperPair(MenuItemTypeGetter),
            viewHolderFactory = MoreMenuAdapterFactory(this)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Index 5 puts the access control item just before CLASS_MASTERS, and every later fixed
        // index is counted with this item already in place.
        if (viewModel.hasAccessControlSystem()) {
            menuItems.add(5, MoreMenuItem(CountType.ACCESS_CONTROL_SYSTEM, R.drawable.menu_access_control_system_24dp, R.string.MenuItem_Access_Control_System_Events))
        }
        // For guardians the inserts run in order: tmgi at 1 and consulting hours at 2 follow
        // MESSAGES, so CASES at 7 lands right after DKT and index 8 starts just after CASES.
        if (viewModel.userRole() == context?.getString(R.string.Profile_Role_Guardian)) {
            menuItems.add(1, MoreMenuItem(CountType.POST_TMGI, R.mipmap.menu_sendtmgi_24dp, R.string.MenuItem_Tmgi_Post_Title))
            menuItems.add(2, MoreMenuItem(CountType.CONSULTING_HOURS, R.drawable.ic_consulting_hours, R.string.ConsultingHours_Title))
            menuItems.add(7, MoreMenuItem(CountType.CASES, R.mipmap.menu_cases_24dp, R.string.MenuItem_Cases_Title))

            var index = 8

            if (viewModel.hasQuestionnaires()) {
                menuItems.add(index++, MoreMenuItem(CountType.QUESTIONNAIRES, R.drawable.menu_questionnaires_24dp, R.string.MenuItem_Questionnaires_Title))
            }

            if (viewModel.hasCatering()) {
                menuItems.add(index++, MoreMenuItem(CountType.CATERING, R.drawable.menu_meal_24dp, R.string.MenuItem_Meal_Title))
            }

            // Inserted last at index 1 so it sits directly after MESSAGES without moving the
            // indices computed above.
            if (viewModel.hasCovid()) {
                menuItems.add(1, MoreMenuItem(CountType.COVID, R.drawable.ic_covid_logo, R.string.MenuItem_Covid_Title))
            }
        } else {
            // Without the access control item, index 5 is CLASS_MASTERS, so questionnaires and
            // language learning go directly before it.
            var index = 5
            if (viewModel.hasQuestionnaires()) {
                menuItems.add(index++, MoreMenuItem(CountType.QUESTIONNAIRES, R.drawable.menu_questionnaires_24dp, R.string.MenuItem_Questionnaires_Title))
            }
            menuItems.add(index, MoreMenuItem(CountType.LANGUAGE_LEARNING, R.drawable.menu_language_learning_24dp, R.string.MenuItem_Language_Learning_Title))
        }
        // LEP goes right after CLASS_MASTERS; takeIf skips the insert if that item is not found.
        if (viewModel.hasLep()) {
            menuItems
                .indexOfFirst { it.id == CountType.CLASS_MASTERS }
                .takeIf { it >= 0 }
                ?.let { index -> menuItems.add(index + 1, MoreMenuItem(CountType.LEP, R.drawable.lep_menu_item, R.string.MenuItem_LEP_Title)) }
        }
        if (viewModel.hasTeszek()) {
            menuItems
                .indexOfFirst { it.id == CountType.QUESTIONNAIRES }
                .let { index ->
                    val indexTeszek = if (index == -1) 6 else index + 1
                    menuItems.add(
                        indexTeszek,
                        MoreMenuItem(CountType.TESZEK, R.drawable.menu_teszek, R.string.MenuItem_Teszek_Title)
                    )
                }
        }
        // Each success replaces the matching item with a copy carrying the badge text and notifies
        // that row. A count of 3 gives "3", while 0 or less gives an empty string that hides the
        // badge. Items whose id is missing from the map keep their current badge.
        disposables += viewModel.badgeCounts()
            .subscribeBy(
                onError = { throwable -> logger.error(throwable.localizedMessage) },
                onSuccess = { countMap ->
                    // Refresh the badge of every listed item that has a count
                    menuItems.forEachIndexed { index, item ->
                        countMap[item.id]?.let { count ->
                            menuItems[index] = MoreMenuItem(item.id, item.imageResource, item.text, "$count".takeIf { count > 0 } ?: "")
                            binding.recyclerView.adapter?.notifyItemChanged(index)
                        }
                    }
                }
            )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.more_fragment, container, false, null) as RecyclerBinding
        return binding.root
    }

    /**
     * Disposes the badge subscription made in onCreate so its callback stops changing the list
     * after destruction.
     */
    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.recyclerView.setAdapterWithItems(menuItems, adapter)
    }

    override val navigationEvents: LiveData<(FragmentActivity) -> Unit>
        get() = viewModel.navigation()
}
