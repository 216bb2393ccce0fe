/*
 * Shows the averages list from an injected AveragesViewModel. The view inflates a data-bound
 * layout with the view model as its model. onViewCreated then feeds the view model's items into a
 * ListAdapter that maps titles, item types and view holders. Clicking a row goes through
 * SelectFunction to the view model, and its selectEvents become this fragment's navigation events.
 */
package averages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import dagger.hilt.android.AndroidEntryPoint
import app.binding.RefreshListBinding2
import androidx.databinding.DataBindingUtil
import base.BaseFragment
import hu.obroria.guardian.R
import app.extras.observeAndSetAdapter
import javax.inject.Inject
import recycler.ListAdapter
import recycler.EntryMapperPair

@AndroidEntryPoint
class AveragesFragment : BaseFragment() {
    @Inject
    lateinit var viewModel: AveragesViewModel
    private lateinit var binding: RefreshListBinding2
    /**
     * The adapter is lazy, so viewModel is read only on first use, after injection has set the
     * lateinit field.
     */
    private val adapter by lazy { ListAdapter(EntryMapperPair(SectionTitleMapper), ItemTypeMapper, AverageViewHolderFactory(SelectFunction(viewModel))) }
    override val navigationEvents: LiveData<(FragmentActivity) -> Unit>
        get() = viewModel.selectEvents

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        track(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DataBindingUtil.inflate<RefreshListBinding2>(inflater, R.layout.averages_fragment, container, false)
            .apply {
                setModel(viewModel)
                binding = this
            }
            .root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The observation is tied to viewLifecycleOwner, so it stops when the view is destroyed
        // even if the fragment survives.
        binding.recyclerView.observeAndSetAdapter(viewLifecycleOwner, viewModel.items, adapter)
    }

}
