/*
 * Shows one day's timetable as a list and scrolls it to the highlighted lesson. In onCreate the
 * view model is bound to the lifecycle and then given the day from the fragment arguments. Its
 * items feed a ListAdapter that picks layouts with TimetableLayoutSelector and builds holders with
 * TimetableAdapterFactory. A scroll runs on each batch of inserted items, and on each ActionQueue
 * signal once startHighlightWatcher has subscribed.
 */
package timetable

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import app.binding.RecyclerHeaderBinding
import hu.obroria.guardian.R
import org.threeten.bp.LocalDate
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.CompositeDisposable
import app.extras.observeAndSetAdapter
import java.io.Serializable
import kotlin.properties.ReadOnlyProperty
import launchers.CoroutineLauncher
import recycler.EntryMapperPair
import recycler.ListAdapter
import signals.ActionQueue
import timetable.TimetableLesson
import binder.ViewModelBinder

/**
 * Reads the LocalDate argument stored under the key "day"; requireArguments throws when the
 * fragment has no arguments.
 */
private val TimetableDayFragment.day: LocalDate by serializableExtraAsProperty()

// Reads the fragment argument stored under the property's name.
@Suppress("UNCHECKED_CAST")
private inline fun <T : Serializable> serializableExtraAsProperty() =
    ReadOnlyProperty<Fragment, T> { thisRef, property ->
        thisRef.requireArguments().getSerializable(property.name) as T
    }

class TimetableDayFragment : BaseTimetableFragment() {
    val viewModelBinder = ViewModelBinder()
    /**
     * Built on first use, keyed by lesson id with the highlighted flag, and kept by the fragment
     * across view recreation.
     */
    private val adapter by lazy {
        ListAdapter(
            entryMapperPair = EntryMapperPair(LessonIdSelector, LessonHighlightSelector),
            TimetableLayoutSelector,
            TimetableAdapterFactory(this)
        )
    }

    /**
     * Must be set before onCreate, which binds it to the lifecycle and writes the day into it.
     */
    lateinit var viewModel: TimetableDayViewModel
    val disposables = CompositeDisposable()
    /**
     * Triggered at the end of every onCreateView; a subscription made by startHighlightWatcher
     * turns each trigger into a scroll.
     */
    val signalTrigger = ActionQueue()
    private lateinit var binding: RecyclerHeaderBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModelBinder.bind(lifecycle, viewModel)
        viewModel.day = day
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DataBindingUtil.inflate<RecyclerHeaderBinding>(
            inflater, R.layout.timetable_day_fragment, container, false
        ).also {
            it.setItems(viewModel)
        }
        signalTrigger.trigger()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear disposes the watcher subscriptions but leaves the container usable for a later
        // startHighlightWatcher call.
        disposables.clear()
        // Detaches the fragment-held adapter from the destroyed view's RecyclerView.
        binding.itemList.adapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.itemList.observeAndSetAdapter(
            viewLifecycleOwner,
            viewModel.items,
            adapter,
        )
        // Safe call: if no adapter is attached at this point, no insertion observer is registered.
        binding.itemList.adapter?.registerAdapterDataObserver(object :
            RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                scrollToHighlighted()
            }
        })
    }

    override val pages: LiveData<Function1<@JvmSuppressWildcards FragmentActivity, Unit>>
        get() = viewModel.pendingTransaction

    fun startHighlightWatcher() {
        CoroutineLauncher.subscribe(
            signalTrigger.observeOn(Schedulers.io())
        ) {
            binding.itemList.post { scrollToHighlighted() }
        }.let(disposables::add)
    }

    // Scrolls to the highlighted lesson, else to the first lesson, else to -1.
    private fun scrollToHighlighted() {
        // Null before the LiveData's first value, which gives a target of -1.
        val items = viewModel.items.value
        val lessons = items?.filterIsInstance<TimetableLesson>()
        // Index is the adapter position of the chosen lesson, e.g. [info, lesson, lesson*] gives 2;
        // no lessons gives -1.
        val scrollTarget = ((lessons?.firstOrNull { it.info.highlighted } ?: lessons?.firstOrNull())
            ?.let { lesson -> items?.indexOfFirst { it === lesson } }
            ?: -1)
        binding.itemList.scrollToPosition(scrollTarget)
    }
}
