/*
 * Drives the addressee picker. On the first profile it loads the addressee types together with the
 * per-class types, and it loads the classes separately. Choosing a type either loads an employee
 * list at once or, for a per-class type, waits for a class. Every list load first disposes the one
 * in listLoad, so at most one runs. Loaded rows land in allItems, applyFilter derives shownItems
 * from them and the search text, the activity observes shownItems, and a tapped addressee ends the
 * activity through runTransaction.
 */
package hu.obroria.ellenorzo.ui.rensato

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.res.Resources
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.extras.addressee
import app.extras.fromHtml
import app.ui.actions.BindingCallbackRegistry
import app.ui.actions.UiCommandDispatcher
import app.ui.actions.ViewAttachable
import auth.AuthenticationService
import helpers.SerializableExtra
import hu.obroria.ellenorzo.data.model.Addressee
import hu.obroria.ellenorzo.data.model.AddresseeType
import hu.obroria.ellenorzo.data.model.EmployeeDetails
import hu.obroria.ellenorzo.data.model.GuardianEAdmin
import hu.obroria.ellenorzo.data.model.KretaClass
import hu.obroria.ellenorzo.data.model.Profile
import hu.obroria.ellenorzo.ui.authentication.AuthenticatedViewModel
import hu.obroria.guardian.BR
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import kotlin.reflect.KProperty
import rensato.callbacks.AddresseeByIdFunction
import rensato.callbacks.AddresseeErrorHandler
import rensato.callbacks.AddresseeErrorHandler2
import rensato.callbacks.AddresseeErrorHandler3
import rensato.callbacks.AddresseeErrorHandler4
import rensato.callbacks.AddresseeHideLoadingAction
import rensato.callbacks.AddresseeHideLoadingRunnable
import rensato.callbacks.AddresseeListCombiner
import rensato.callbacks.AddresseeProfileLoadFunction
import rensato.callbacks.AddresseeTypesLoaded
import rensato.callbacks.ClassListUpdater
import rensato.callbacks.DirectorErrorHandler
import rensato.callbacks.DirectorItemsMapper
import rensato.callbacks.EmployeeAddresseeMapper
import rensato.callbacks.GeneralErrorHandler
import rensato.callbacks.GuardianAddresseeMapper
import rensato.callbacks.QuameVoErrorHandler
import rensato.callbacks.QuameVoItemsMapper
import rensato.callbacks.RensaToBindings
import rensato.callbacks.RensaToListItem
import rensato.callbacks.ShowLoadingConsumer
import rensato.callbacks.ShowLoadingSyncConsumer
import rensato.callbacks.SzmkAddresseeMapper
import rensato.callbacks.TeacherErrorHandler
import rensato.callbacks.TeacherItemsMapper

/**
 * The addressee picker of a new message: an addressee type is chosen, for the types listed per
 * class also a class, then one addressee of the loaded list, filtered by the search text. The
 * chosen addressee goes back to the caller as the result's addressee extra.
 */
class RensaToViewModelImpl(
    callbackRegistry: BindingCallbackRegistry,
    commandDispatcher: UiCommandDispatcher,
    authenticationService: AuthenticationService,
    viewAttachable: ViewAttachable,
    @JvmField val application: Application,
    @JvmField val dataSource: AddresseeDataSource
) : AuthenticatedViewModel(callbackRegistry, commandDispatcher, authenticationService, viewAttachable),
    RensaToBindings {

    // The list shows only when no load runs; both flags notify the field the binding reads ready
    // from. Loading is another name of the progress flag.
    var isProgressVisible: Boolean by bindBoolean(BR.progressVisible)
    var isAddresseesLoading: Boolean by bindBoolean(BR.progressVisible)
    /**
     * isLoading writes only isProgressVisible and leaves isAddresseesLoading as it is.
     */
    var isLoading: Boolean
        get() = isProgressVisible
        set(value) {
            isProgressVisible = value
        }
    /**
     * True while the chosen type is one of secondaryAddresseeTypes; onItemSelected sets it, and
     * onSelectionChanged acts only when it is true.
     */
    private var multiSelect: Boolean by bindBoolean(42)
    /**
     * Written only through setFilterText.
     */
    private var search: String? by bindableString(167)

    val resources: Resources get() = application.resources

    /**
     * The types whose addressees are listed per class; choosing one shows the class spinner.
     */
    var secondaryAddresseeTypes: List<AddresseeType> = emptyList()

    private val addresseeTypeList = ObservableField<List<AddresseeType>>()
    @JvmField val classes = ObservableField<List<KretaClass>>()
    /**
     * Starts empty, so the activity's observer gets an empty list before any load ends.
     */
    private val shownItems = MutableLiveData<List<RensaToListItem>>(emptyList())
    /**
     * The unfiltered rows of the last load; shownItems is always derived from it.
     */
    private var allItems: List<RensaToListItem> = emptyList()

    private var selectedType: AddresseeType? = null
    private var selectedClass: KretaClass? = null
    /**
     * The list load in progress, if any; each new load disposes it first, so a late result of an
     * earlier choice does not overwrite the list.
     */
    private var listLoad: Disposable? = null

    init {
        // firstOrError takes only the first profile, so a later profile change does not reload the
        // types, and a stream that completes without a profile ends in the error handler.
        disposables += profileChanges.firstOrError()
            .flatMap { profile ->
                @Suppress("UNCHECKED_CAST")
                val types = AddresseeProfileLoadFunction(this, 0).apply(profile) as Single<List<AddresseeType>>
                // zip waits for both lists and fails as a whole if either fails, so the per-class
                // types always arrive together with the full type list.
                Single.zip(types, dataSource.fetchClassAddresseeTypes(), AddresseeListCombiner.INSTANCE)
                    as Single<Pair<List<AddresseeType>, List<AddresseeType>>>
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = AddresseeErrorHandler4(this), onSuccess = AddresseeTypesLoaded(this))
        // The classes load independently; a failure here leaves the types loaded.
        disposables += profileChanges.firstOrError()
            .flatMap { profile ->
                @Suppress("UNCHECKED_CAST")
                AddresseeProfileLoadFunction(this, 1).apply(profile) as Single<List<KretaClass>>
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = AddresseeErrorHandler(this), onSuccess = ClassListUpdater(this))
    }

    override fun getAddresseeTypes(): ObservableField<List<AddresseeType>> = addresseeTypeList

    override fun getKretaClasses(): ObservableField<List<KretaClass>> = classes

    override fun getAddressees(): MutableLiveData<List<RensaToListItem>> = shownItems

    override fun isMultiSelect(): Boolean = multiSelect

    /**
     * Either flag hides the list, so both must be false for it to show.
     */
    override fun isReady(): Boolean = !isProgressVisible && !isAddresseesLoading

    override fun getSearchText(): String? = search

    override fun setFilterText(value: String?) {
        // Setting the same text again neither refilters nor makes new row objects, so the list is
        // not rebound for nothing.
        if (value != search) {
            search = value
            applyFilter()
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // A null text becomes a null search, which applyFilter treats as empty.
        setFilterText(s?.toString())
    }

    /**
     * An addressee type was chosen; the placeholder (id -1) clears the list.
     */
    override fun onItemSelected(item: Any?) {
        // Anything other than an AddresseeType is ignored.
        val type = item as? AddresseeType ?: return
        selectedType = type
        // The previous load is dropped and the list cleared before the placeholder check, so even
        // the placeholder leaves an empty list.
        listLoad?.dispose()
        setAddressees(emptyList())
        // Computed before the placeholder check; for example, with per-class type ids 5 and 6,
        // choosing id 5 sets it true and choosing id 3 sets it false.
        multiSelect = secondaryAddresseeTypes.any { it.id == type.id }
        if (type.id == -1L) return
        if (multiSelect) {
            // The class chosen earlier is reused, so switching between per-class types keeps it;
            // without a real class nothing loads until one is picked.
            selectedClass?.takeIf { it.id != -1L }?.let { loadClassAddressees(type, it) }
        } else {
            loadEmployees(type)
        }
    }

    /**
     * A class was chosen; it matters only for the types listed per class.
     */
    override fun onSelectionChanged(value: Any?) {
        val kretaClass = value as? KretaClass ?: return
        // The class is stored even for employee types, so it is there when a per-class type is
        // chosen later.
        selectedClass = kretaClass
        val type = selectedType ?: return
        // Employee lists do not depend on the class, so a class change must not clear them.
        if (!multiSelect) return
        listLoad?.dispose()
        setAddressees(emptyList())
        if (kretaClass.id != -1L) loadClassAddressees(type, kretaClass)
    }

    /**
     * Closes the picker with the addressee as its result.
     */
    override fun onAddresseeSelected(addresseeItem: Addressee) {
        runTransaction { activity ->
            activity.setResult(Activity.RESULT_OK, Intent().apply { addressee = addresseeItem })
            activity.finish()
        }
    }

    /**
     * An addressee of the chosen type; its name is the text the new message shows.
     */
    fun createAddressee(name: String?, kretaId: Long?, addresseeType: AddresseeType, displayName: String): Addressee =
        Addressee(
            id = "${addresseeType.code}-${kretaId ?: name.orEmpty()}",
            addresseeId = null,
            name = displayName,
            kretaId = kretaId,
            typeId = addresseeType.id,
            typeCode = addresseeType.code,
            typeShortName = addresseeType.shortName,
            typeName = addresseeType.name,
            typeDescription = addresseeType.description,
            profileId = currentProfile?.id.orEmpty()
        )

    /**
     * Replaces the loaded addressees; the search text filters what is shown.
     */
    fun setAddressees(items: List<RensaToListItem>) {
        // Each new list is filtered by the current search text at once.
        allItems = items
        applyFilter()
    }

    fun showItems(items: List<RensaToListItem>) = setAddressees(items)

    /**
     * Codes outside these four load nothing, so the list stays empty.
     */
    private fun loadEmployees(type: AddresseeType) {
        when (type.code) {
            TEACHER -> loadList(type, dataSource.fetchTeachers(), TeacherItemsMapper(this, type), TeacherErrorHandler(this))
            DIRECTOR -> loadList(type, dataSource.fetchDirectors(), DirectorItemsMapper(this, type), DirectorErrorHandler(this))
            CLASS_MASTER -> loadList(type, dataSource.fetchQuameVos(), QuameVoItemsMapper(this, type), QuameVoErrorHandler(this))
            ADMINISTRATOR -> loadList(type, dataSource.fetchAdministrators(), EmployeeAddresseeMapper(this, type), GeneralErrorHandler(this))
        }
    }

    private fun loadClassAddressees(type: AddresseeType, kretaClass: KretaClass) {
        // With no profile nothing loads and the list stays empty.
        val profile = currentProfile ?: return
        listLoad?.dispose()
        when (type.code) {
            GUARDIAN -> {
                @Suppress("UNCHECKED_CAST")
                val guardians = AddresseeByIdFunction(this, kretaClass.id).apply(profile) as Single<List<GuardianEAdmin>>
                // The disposable goes into listLoad, for the next choice to cancel, and into
                // disposables, so it also ends with the view model.
                listLoad = guardians
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(onError = AddresseeErrorHandler2(this), onSuccess = GuardianAddresseeMapper(this, type))
                    .also { disposables += it }
            }
            SZMK -> {
                listLoad = dataSource.fetchSzmkRepresentatives(kretaClass.id)
                    .doOnSubscribe(ShowLoadingSyncConsumer(this, 0))
                    .doFinally(AddresseeHideLoadingRunnable(this, 0))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(onError = AddresseeErrorHandler3(this), onSuccess = SzmkAddresseeMapper(this, type))
                    .also { disposables += it }
            }
        }
    }

    private fun loadList(
        type: AddresseeType,
        source: Single<List<EmployeeDetails>>,
        onSuccess: (List<EmployeeDetails>) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        listLoad?.dispose()
        // doOnSubscribe and doFinally wrap the whole load, so the loading flags are reset on
        // success, error and dispose alike.
        listLoad = source
            .doOnSubscribe(ShowLoadingConsumer(this, 0))
            .doFinally(AddresseeHideLoadingAction(this, 0))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            // A list that arrives after another type was chosen is dropped.
            .filter { selectedType == type }
            .subscribeBy(onError = onError, onSuccess = onSuccess)
            .also { disposables += it }
    }

    /**
     * Shows the addressees whose name, type or description holds the search text (case ignored),
     * with the first match in bold; the shown rows are new objects so the list rebinds them.
     */
    private fun applyFilter() {
        // Surrounding blanks do not count, so a search of only spaces shows every row.
        val query = search.orEmpty().trim()
        if (query.isEmpty()) {
            // Rows are copied even without a search, so they are new objects and any earlier bold
            // match is cleared when they are bound again.
            shownItems.value = allItems.map { it.copy() }
            return
        }
        // The query is escaped with SerializableExtra.escape and matched against the rows' escaped
        // fields, so both sides are compared in the same form.
        val escapedQuery = SerializableExtra.escape(query)
        shownItems.value = allItems
            .filter { item ->
                listOf(item.escapedName, item.escapedType, item.escapedDescription).any { it.contains(escapedQuery) }
            }
            .map { item ->
                item.copy().apply {
                    // fromHtml turns the markup of the highlighted text into styled text for the
                    // row.
                    formattedName = highlightMatch(name, escapedName, escapedQuery).fromHtml()
                    formattedType = highlightMatch(type, escapedType, escapedQuery).fromHtml()
                    formattedDescription = highlightMatch(description, escapedDescription, escapedQuery).fromHtml()
                }
            }
    }

    /**
     * The codes compared with AddresseeType.code in loadEmployees and loadClassAddressees.
     */
    companion object {
        // The codes of the addressee types of the e-administration.
        const val TEACHER = "TANAR"
        const val DIRECTOR = "IGAZGATOSAG"
        const val CLASS_MASTER = "OSZTALYFONOK"
        const val ADMINISTRATOR = "ADMIN"
        const val GUARDIAN = "GONDVISELOK"
        const val SZMK = "SZMK_KEPVISELO"

        @JvmField
        val delegatedProperties: Array<KProperty<Any?>> = arrayOf(
            RensaToViewModelImpl::isProgressVisible,
            RensaToViewModelImpl::isAddresseesLoading
        )
    }
}
