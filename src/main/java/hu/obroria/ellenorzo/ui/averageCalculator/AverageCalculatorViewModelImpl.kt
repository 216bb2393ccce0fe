/*
 * Holds the average calculator state: it starts from the real weighted sums and averages in the
 * launch parameters, lets the user add and remove imaginary evaluations, and republishes a list
 * whose first entry is a chart header of running averages. The parameters must be set before
 * addEvaluation or removeEvaluation, since both read them through getEvaluationValues. Each change
 * rebuilds the list from its ItemModel entries, recomputes averages with updateAverage, which puts
 * the header at index 0, and only then posts the list.
 */
package hu.obroria.ellenorzo.ui.averageCalculator

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.rating.RatingTrigger
import app.ui.actions.BaseFragmentDelegate
import app.ui.actions.BindingCallbackRegistry
import app.ui.actions.UiCommandDispatcher
import app.ui.actions.ViewAttachable
import lanrovex.AverageCalculatorParameters
import lanrovex.AverageCalculatorPresenter
import hu.obroria.ellenorzo.data.model.ImaginaryEvaluationModel
import hu.obroria.ellenorzo.data.model.ImaginaryEvaluationModel.EmptyTextModel
import hu.obroria.ellenorzo.data.model.ImaginaryEvaluationModel.HeaderModel
import hu.obroria.ellenorzo.data.model.ImaginaryEvaluationModel.ItemModel
import hu.obroria.ellenorzo.ui.authentication.AuthenticatedViewModel
import hu.obroria.guardian.R
import com.github.mikephil.charting.data.Entry
import auth.AuthenticationService

class AverageCalculatorViewModelImpl(
    bindingCallbackRegistry: BindingCallbackRegistry,
    uiCommandDispatcher: UiCommandDispatcher,
    authenticationService: AuthenticationService,
    private val application: Application,
    private val router: RatingTrigger,
    viewAttachable: ViewAttachable
) : AuthenticatedViewModel(
    bindingCallbackRegistry,
    uiCommandDispatcher,
    authenticationService,
    viewAttachable
), AverageCalculatorPresenter {
    override var subjectId by bindString(191)
    override var averageText by bindString(31)
    override var classAverageText by bindString(40)
    override var hasClassAverage by bindBoolean(84)
    override var modifiedAverage by bindString(120)
    override var newEvaluationWeight by bindString(127, "100")

    /**
     * Grade used for the next added evaluation; 1 to 4 pick their own description and any other
     * value picks the fifth one.
     */
    private var evaluationIndex: Int = 5
    private val items = MutableLiveData<List<ImaginaryEvaluationModel>>()

    /**
     * Setting the parameters replaces the placeholder list with a header built from the real
     * averages plus the empty-text row, and resets the shown modified average to a dash.
     */
    override var averageCalculatorParameters: AverageCalculatorParameters by SetOnceProperty { value ->
        subjectId = value.subjectName
        averageText = value.average
        classAverageText = value.classAverage
        hasClassAverage = value.classAverageVisible
        items.setValue(
            mutableListOf(
                buildHeaderModel(getEvaluationValues()),
                EmptyTextModel
            )
        )
        modifiedAverage = "-"
    }

    /**
     * Placeholder until parameters arrive: an empty chart whose last real index is 0.
     */
    init {
        items.setValue(
            mutableListOf(
                HeaderModel(emptyList(), 0),
                EmptyTextModel
            )
        )
    }

    override fun getItems(): LiveData<List<ImaginaryEvaluationModel>> {
        return items
    }

    /**
     * Falls back to 100 unless the text is digits only and within 1..1000; for example 250 is
     * kept, while 0, 1500 or -5 give 100.
     */
    private fun getValidatedNewEvaluationWeight(): String {
        return if (newEvaluationWeight.isNotBlank()
            && TextUtils.isDigitsOnly(newEvaluationWeight)
            && (newEvaluationWeight.toInt() in 1..1000)
        ) newEvaluationWeight else "100"
    }

    private fun getEvaluationValues(): List<Float> = averageCalculatorParameters.sortedListOfAverages ?: emptyList()

    /**
     * Items are stored newest first, so reversing replays them oldest first; each adds value times
     * weight and weight to the running sums and appends the new average. With sums 400 and 100
     * (average 4.0), adding grade 2 at weight 100 gives 600/200 = 3.00.
     */
    private fun updateAverage(itemList: MutableList<ImaginaryEvaluationModel>) {
        val parameters = averageCalculatorParameters
        var sumOfWeightedEvaluations = parameters.sumOfWeightedEvaluations.toFloat()
        var sumOfWeights = parameters.sumOfWeights.toFloat()
        val evaluationArray = itemList
            .filterIsInstance<ItemModel>()
            .reversed()
        val averages = getEvaluationValues().toMutableList()

        evaluationArray.forEach {
            val value = it.valueInt
            val weight = it.weight
            sumOfWeightedEvaluations += value * weight
            sumOfWeights += weight
            averages.add(sumOfWeightedEvaluations / sumOfWeights)
        }
        itemList.add(0, buildHeaderModel(averages))
        // With no averages at all the text is a dash; with no items it is the last real average.
        modifiedAverage = averages.lastOrNull()?.let { String.format("%.2f", it) } ?: "-"
    }

    /**
     * Keeps only the items, dropping the old header and empty-text row, so updateAverage can
     * insert a fresh header; the new item goes to index 0 as the newest.
     */
    override fun addEvaluation() {
        val itemList = ArrayList<ImaginaryEvaluationModel>().also {
            if (items.value != null) {
                it.addAll(items.value!!.filterIsInstance<ItemModel>())
            }
        }

        itemList.add(
            0, ItemModel(
                value = evaluationIndex.toString(),
                description = this.application.getString(
                    when (evaluationIndex) {
                        1 -> R.string.averageCalculator_evaluationDescription1
                        2 -> R.string.averageCalculator_evaluationDescription2
                        3 -> R.string.averageCalculator_evaluationDescription3
                        4 -> R.string.averageCalculator_evaluationDescription4
                        else -> R.string.averageCalculator_evaluationDescription5
                    }, getValidatedNewEvaluationWeight()
                ),
                valueInt = evaluationIndex,
                weight = getValidatedNewEvaluationWeight().toInt()
            )
        )

        updateAverage(itemList)

        items.setValue(itemList)
    }

    /**
     * Removes every item equal to the given one; if none remain, the empty-text row is kept after
     * the header.
     */
    override fun removeEvaluation(evaluationItem: ItemModel) {
        val list = ArrayList<ImaginaryEvaluationModel>().also {
            if (items.value != null) {
                it.addAll(items.value!!.filterIsInstance<ItemModel>().filter { item -> item != evaluationItem })
            }
        }
        if (list.isEmpty()) { // All entries are removed
            list.add(EmptyTextModel)
        }
        updateAverage(list)

        items.setValue(list)
    }

    override fun setEvaluationIndex(index: Int) {
        this.evaluationIndex = index
    }

    override fun onStart(owner: LifecycleOwner) {
        router.requestRating(this)
    }

    /**
     * lastRealEvaluationIndex marks where real points end in the chart, -1 when there are none;
     * later points are imaginary.
     */
    private fun buildHeaderModel(averages: List<Float>): HeaderModel = HeaderModel(
        chartData = averages.mapIndexed { i, f -> Entry(i.toFloat(), f) },
        lastRealEvaluationIndex = getEvaluationValues().lastIndex
    )
}
