/*
 * Hosts the average calculator screen: it inflates the layout, hands the launch parameters to the
 * presenter, wires the toggle group and weight input, and feeds the presenter's item list into a
 * RecyclerView adapter. The adapter keys rows with ModelKeyProvider, picks view types with
 * ModelViewTypeProvider and builds holders with ItemViewCreator, and the type numbers in the last
 * two must agree. The viewModel field must be assigned before onCreate runs, because onCreate
 * reads it first.
 */
package hu.obroria.ellenorzo.ui.averageCalculator

import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import app.binding.ProfileEditBinding
import app.extras.averageCalculatorParameters
import app.extras.observeAndSetAdapter
import lanrovex.BaseActivity
import lanrovex.AverageCalculatorPresenter
import lanrovex.EvaluationRadioHandler
import lanrovex.MaxValueTextWatcher
import lanrovex.ToggleGroupListener
import java.text.DecimalFormat
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.ValueFormatter
import binder.ViewModelBinder
import recycler.EntryMapperPair
import recycler.ListAdapter
import hu.obroria.ellenorzo.data.model.ImaginaryEvaluationModel
import hu.obroria.guardian.R

class AverageCalculatorActivity : BaseActivity() {

    private val viewModelBinder = ViewModelBinder()
    lateinit var viewModel: AverageCalculatorPresenter
    lateinit var binding: ProfileEditBinding

    /**
     * Created on first access, inside onCreate after the binding and parameters are set, so
     * ItemViewCreator receives an activity that is already set up.
     */
    private val adapter: ListAdapter<ImaginaryEvaluationModel> by lazy {
        ListAdapter(
            EntryMapperPair(ModelKeyProvider),
            ModelViewTypeProvider,
            ItemViewCreator(this)
        )
    }

    override fun getPendingTransactions(): LiveData<(FragmentActivity) -> Unit> {
        return viewModel.getPendingTransaction()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.average_calculator_activity)
        binding.setProfile(viewModel)

        // Throws if the launching intent carries no parameters; they must reach the presenter
        // before the list is observed, because its setter replaces the items with the real chart
        // header.
        val parameters = intent.averageCalculatorParameters!!
        viewModel.averageCalculatorParameters = parameters

        binding.toggleGroup.addOnButtonCheckedListener(
            ToggleGroupListener(
                EvaluationRadioHandler(this)
            )
        )

        binding.inputEditText.addTextChangedListener(MaxValueTextWatcher(binding.inputEditText))

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        binding.recyclerView.observeAndSetAdapter(
            this,
            viewModel.getItems(),
            adapter
        )

        viewModelBinder.bind(lifecycle, viewModel)
    }

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        android.R.id.home -> {
            onBackPressedDispatcher.onBackPressed()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    companion object {
        // View type of evaluation items.
        const val DEFAULT_VIEW_TYPE = 0
    }

    /**
     * Labels chart points with two decimals and digit grouping, so a y of 4.5 shows as 4.50.
     */
    class AverageValueFormatter : ValueFormatter() {
        override fun getPointLabel(value: Entry?) =
            DecimalFormat("###,##0.00").format(value?.y)
    }
}
