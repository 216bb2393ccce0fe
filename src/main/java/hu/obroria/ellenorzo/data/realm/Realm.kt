/*
 * Stores app models in Realm and reads them back, with every read and write exposed as an RxJava
 * type. Subclasses supply fieldMap and the two conversion functions. ItemDao and ListDao find the
 * Realm and model classes from their own generic type arguments and register a Realm configuration
 * for that Realm class while the DAO is being built. Reads go through the krealmextensions
 * helpers, with a lazily created ENTITY as receiver, and their rows are converted to models.
 * Writes go through executeTransaction, which runs one async transaction and emits its result
 * once. ProfileSpecificDao limits queries to one profile, and ReadableByUserDao keeps readByUser
 * values across a replace.
 */
package hu.obroria.ellenorzo.data.realm

import com.yh.krealmextensions.RealmConfigManager
import com.yh.krealmextensions.RealmExtensionsFlowableKt
import com.yh.krealmextensions.`RealmExtensionsFlowableKt$performFlowableQuery$$inlined$prepareObservableQuery$1`
import com.yh.krealmextensions.`RealmExtensionsFlowableKt$prepareObservableQuery$realm$2`
import com.yh.krealmextensions.RealmExtensionsKt
import com.yh.krealmextensions.getRealm
import hu.obroria.ellenorzo.data.model.Model
import hu.obroria.ellenorzo.data.model.ModelWithPrimaryKey
import hu.obroria.ellenorzo.data.model.ProfileSpecificModel
import hu.obroria.ellenorzo.data.model.ReadableByUserModel
import hu.obroria.ellenorzo.util.exception.KretaException
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.realm.RealmConfiguration
import io.realm.RealmQuery
import io.realm.b0_2
import io.realm.j0_2
import io.realm.k0_2
import io.realm.n0_2
import io.realm.t_2
import io.realm.y_2
import java.util.Date
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref
import kotlin.reflect.KClass
import kotlin.reflect.KProperty1
import kotlin.reflect.KType
import kotlin.reflect.full.createType
import kotlin.reflect.full.memberProperties
import kotlin.reflect.full.withNullability
import maybe.MaybeFactory
import org.bson.types.ObjectId
import reflection.TypeArguments

/**
 * Handler class for managing Realm database queries
 *
 * @property configBuilder Required to correctly initialize Realm for the corresponding subtype.
 *
 * @param TModel Model type
 * @param TRealmModel RealmModel type
 */
abstract class Realm<TRealmModel : RealmModel, TModel : Model> private constructor(
    configBuilder: RealmConfiguration.Builder
) {
    /**
     * Maps each model property to the Realm property that stores it. asRealmField, realmName and
     * realmType all read this map, so a model property passed to equalTo without an entry here
     * fails with IllegalArgumentException.
     */
    abstract val fieldMap: HashMap<KProperty1<TModel, Any?>, KProperty1<TRealmModel, Any?>>

    abstract val realmClass: KClass<TRealmModel>

    abstract val modelClass: KClass<TModel>

    /**
     * Realm-to-model conversion. Reads call it through convertToModel, which wraps its
     * NullPointerException; ListDao.toModels calls it directly, without that wrapping.
     */
    abstract fun TRealmModel.toModel(): TModel

    /**
     * Model-to-Realm conversion, used by every save and replace before the object is written.
     */
    abstract fun TModel.toRealmModel(): TRealmModel

    /**
     * Initializes Realm
     */
    fun KClass<TRealmModel>.init(configBuilder: RealmConfiguration.Builder) {
        // Sets two builder members from RealmConfigManager, builds the configuration, and stores
        // it in RealmConfigManager keyed by the receiver's Java class. Each DAO subclass therefore
        // registers the configuration under its own Realm class.
        val javaClass = this.java
        configBuilder.l = RealmConfigManager.d
        configBuilder.m = configBuilder.l
        val configuration = configBuilder.a()
        RealmConfigManager.b.put(javaClass, configuration)
    }

    /**
     * A dummy instance used as the receiver of the realm extension calls
     */
    private val ENTITY: TRealmModel by lazy { realmClass.java.newInstance() }

    /**
     * Adds an equality condition on the Realm field mapped from a model property. The branch is
     * chosen by the model property's declared type with nullability removed, so a String? property
     * takes the String branch. The value is cast to that type, and the Realm name comes from
     * fieldMap. Only String, Boolean, Byte, Int, Long, Double, Float, Short, Date and ObjectId are
     * handled; any other type throws NotImplementedError.
     */
    fun <TField> RealmQuery<TRealmModel>.equalTo(
        field: KProperty1<TModel, TField>,
        value: TField
    ): RealmQuery<TRealmModel> {
        // Comparing against createType() matches plain, non-generic class types exactly. The model
        // property's type decides the branch, not realmType.
        when (field.returnType.withNullability(false)) {
            String::class.createType() -> {
                val realmName = field.realmName
                // String goes straight through the query's c overload with the name and value;
                // every other branch builds its value argument itself.
                this.c(realmName, value as String)
            }
            Boolean::class.createType() -> {
                val realmName = field.realmName
                val booleanValue = value as Boolean
                this.b.g()
                this.c.a(this.b.M().e, realmName, k0_2(if (booleanValue == null) b0_2() else io.realm.h_2(booleanValue)))
            }
            Byte::class.createType() -> {
                val realmName = field.realmName
                val byteValue = value as Byte
                this.b.g()
                this.c.a(this.b.M().e, realmName, k0_2(if (byteValue == null) b0_2() else y_2(byteValue)))
            }
            Int::class.createType() -> {
                val realmName = field.realmName
                val intValue = value as Int
                this.b.g()
                this.c.a(this.b.M().e, realmName, k0_2(if (intValue == null) b0_2() else y_2(intValue)))
            }
            Long::class.createType() -> {
                val realmName = field.realmName
                val longValue = value as Long
                this.b.g()
                // Long is the only numeric branch that builds its argument through k0_2.b instead
                // of the constructor.
                this.c.a(this.b.M().e, realmName, k0_2.b(longValue))
            }
            Double::class.createType() -> {
                val realmName = field.realmName
                val doubleValue = value as Double
                this.b.g()
                this.c.a(this.b.M().e, realmName, k0_2(if (doubleValue == null) b0_2() else io.realm.o(doubleValue)))
            }
            Float::class.createType() -> {
                val realmName = field.realmName
                val floatValue = value as Float
                this.b.g()
                this.c.a(this.b.M().e, realmName, k0_2(if (floatValue == null) b0_2() else t_2(floatValue)))
            }
            Short::class.createType() -> {
                val realmName = field.realmName
                val shortValue = value as Short
                this.b.g()
                this.c.a(this.b.M().e, realmName, k0_2(if (shortValue == null) b0_2() else y_2(shortValue)))
            }
            Date::class.createType() -> {
                val realmName = field.realmName
                val date = value as Date
                this.b.g()
                this.c.a(this.b.M().e, realmName, k0_2(io.realm.k_2(date)))
            }
            ObjectId::class.createType() -> {
                val realmName = field.realmName
                val id = value as ObjectId
                this.b.g()
                this.c.a(this.b.M().e, realmName, k0_2(io.realm.d0_2(id)))
            }
            else -> throw NotImplementedError("Type ${field.returnType} is not implemented")
        }
        // Returns the same query it was called on, so conditions can be chained, as deleteById and
        // getById in ProfileSpecificDao do.
        return this
    }

    /**
     * equalTo with the query passed first, as the DAOs call it inside their query blocks.
     */
    @JvmName("equalToOnQuery")
    fun <TField> equalTo(
        query: RealmQuery<TRealmModel>,
        field: KProperty1<TModel, TField>,
        value: TField
    ): RealmQuery<TRealmModel> = query.equalTo(field, value)

    /**
     * A query block whose receiver and parameter are both the query, as the krealmextensions
     * functions take it.
     */
    private fun (RealmQuery<TRealmModel>.(RealmQuery<TRealmModel>) -> Unit).asQueryFunction(): (RealmQuery<TRealmModel>) -> Unit =
        { query -> this(query, query) }

    /**
     * Looks the property up in fieldMap on every access; an unmapped property throws and names the
     * model property in the message.
     */
    val KProperty1<TModel, out Any?>.asRealmField: KProperty1<TRealmModel, Any?>
        get() = fieldMap[this] ?: throw IllegalArgumentException(
            "Field (" + name + ") is not mapped, the fieldMap not contains!"
        )

    /**
     * Name of the Realm property, as equalTo passes it to the query.
     */
    val KProperty1<TModel, out Any?>.realmName: String
        get() = asRealmField.name

    /**
     * Declared type of the mapped Realm property.
     */
    val KProperty1<TModel, out Any?>.realmType: KType
        get() = asRealmField.returnType

    /**
     * A NullPointerException raised by toModel is rethrown as KretaException with code 16 and the
     * original as its cause; other exceptions pass through unchanged.
     */
    private fun TRealmModel.convertToModel(): TModel = try {
        toModel()
    } catch (e: NullPointerException) {
        throw KretaException(16, e)
    }

    /**
     * Each element is cast unchecked when it is reached, so an element of another class fails with
     * ClassCastException only during mapping.
     */
    @Suppress("UNCHECKED_CAST")
    internal fun convertList(list: List<*>): List<TModel> = list.map { (it as TRealmModel).convertToModel() }

    // QUERIES --------------------------------------------------------------------------------------------------------
    fun query(
        function: RealmQuery<TRealmModel>.(RealmQuery<TRealmModel>) -> Unit
    ): List<TRealmModel> {
        // Synchronous query that returns Realm objects, not models. The block is adapted so that
        // the query is both its receiver and its argument; 0, 0 and 3 are passed to the extension
        // as they are.
        return RealmExtensionsKt.j(ENTITY, 0, 0, { query: RealmQuery<TRealmModel> -> function(query, query) }, 3)
    }

    /**
     * Builds a live query Flowable from the krealmextensions on-subscribe object. That object gets
     * the looper, a holder reference, a lazily created realm, the entity class and the adapted
     * block. Each emitted list of rows is converted to models, and distinctUntilChanged drops a
     * list equal to the previous one by element equals.
     */
    fun observeByQuery(
        function: RealmQuery<TRealmModel>.(RealmQuery<TRealmModel>) -> Unit
    ): Observable<List<TModel>> {
        val entityClass = ENTITY.javaClass
        // Wrapped in lazy, so the realm is created only when it is first read, not when this
        // method runs.
        val realm = lazy(`RealmExtensionsFlowableKt$prepareObservableQuery$realm$2`(entityClass))
        val ref = Ref.ObjectRef<Any?>()
        val looper = RealmExtensionsFlowableKt.b()
        val onSubscribe = `RealmExtensionsFlowableKt$performFlowableQuery$$inlined$prepareObservableQuery$1`(
            looper, ref, realm, entityClass, function.asQueryFunction(), null, null, false
        )
        // BUFFER keeps every emitted list when downstream is slower, instead of dropping any.
        val flowable = Flowable.create(onSubscribe, BackpressureStrategy.BUFFER)
        val mapped = flowable.map { list: List<TRealmModel> -> list.map { it.convertToModel() } }
        return Observable.fromPublisher(mapped).distinctUntilChanged()
    }

    /**
     * One-shot query run as a Single. subscribeOn and unsubscribeOn both use the same looper's
     * scheduler, so the query starts and is disposed on that thread. Rows are converted to models
     * after they arrive.
     */
    fun getByQuery(
        function: RealmQuery<TRealmModel>.(RealmQuery<TRealmModel>) -> Unit
    ): Single<List<TModel>> {
        val entityClass = ENTITY.javaClass
        val looper = RealmExtensionsFlowableKt.b()
        val query = com.yh.krealmextensions.a_2(entityClass, function.asQueryFunction(), null, null, looper)
        val single = Single.create(query)
        val subscribed = single.subscribeOn(AndroidSchedulers.from(looper))
        return subscribed.unsubscribeOn(AndroidSchedulers.from(looper)).map { list: List<TRealmModel> -> list.map { it.convertToModel() } }
    }

    // TRANSACTIONS ---------------------------------------------------------------------------------------------------

    fun deleteByQuery(function: RealmQuery<TRealmModel>.(RealmQuery<TRealmModel>) -> Unit): Completable {
        // Completable.fromObservable ignores the value the transaction emits and completes when it
        // completes; a transaction error becomes the Completable's error.
        return Completable.fromObservable(executeTransaction {
            RealmExtensionsKt.b(it, function.asQueryFunction())
        })
    }

    /**
     * DAO for a single stored item: every operation targets the row whose primary key field equals
     * keyValue. Here the model type is type argument 0 and the Realm type is argument 1, the
     * reverse of Realm's own parameter order, and realmClass and modelClass read those indexes.
     */
    abstract class ItemDao<TModel : Model, TRealmModel : RealmModel>(
        configBuilder: RealmConfiguration.Builder,
        private val keyValue: String
    ) : Realm<TRealmModel, TModel>(configBuilder), hu.obroria.ellenorzo.data.local.ItemDao<TModel> {
        /**
         * firstOrNullItemResult turns an empty result list into an empty Maybe, and otherwise
         * gives its first row.
         */
        companion object {
            /**
             * The first row of a query result, or an empty Maybe.
             */
            @JvmStatic
            fun firstOrNullItemResult(list: List<*>): Maybe<Any> = MaybeFactory.fromNullable(list.firstOrNull())
        }

        /**
         * Resolved when first read; the init block reads it, so resolution happens during
         * construction.
         */
        final override val realmClass: KClass<TRealmModel> by lazy {
            TypeArguments.typeArgumentClass(this, 1)
        }

        final override val modelClass: KClass<TModel> by lazy {
            TypeArguments.typeArgumentClass(this, 0)
        }

        /**
         * Runs on every construction, so the configuration for this Realm class is stored before
         * any query or transaction of this DAO.
         */
        init {
            realmClass.init(configBuilder)
        }

        /**
         * Safely access the primary key.
         * If there is no primary key, exception will be thrown.
         */
        private val j0_2.primaryKeyName: String
            get() = this.A.d(realmClass.java.simpleName)?.takeIf { it.k() }?.j()
                ?: throw IllegalArgumentException("There is no primary key")

        /**
         * Converts the model and writes it inside one transaction.
         */
        override fun save(
            value: TModel
        ): Completable {
            return Completable.fromObservable(executeTransaction {
                value?.toRealmModel()?.let { realmModel ->
                    RealmExtensionsKt.a(realmModel)
                }
            })
        }

        /**
         * Deletes the rows whose primary key equals keyValue. The key field name is read from the
         * Realm schema for the Realm class's simple name, and a class without a primary key throws
         * IllegalArgumentException.
         */
        override fun delete(): Completable {
            return Completable.fromObservable(executeTransaction {
                RealmExtensionsKt.b(it) { query: RealmQuery<TRealmModel> ->
                    query.c(
                        query.f().primaryKeyName,
                        keyValue
                    )
                }
            })
        }

        /**
         * Takes the first matching row, or gives an empty Maybe when no row has this key.
         */
        override fun get(): Maybe<TModel> {
            return getByQuery {
                it.c(
                    it.f().primaryKeyName,
                    keyValue
                )
            }.flatMapMaybe { list -> MaybeFactory.fromNullable(list.firstOrNull()) }
        }

        /**
         * Empty results are filtered out, so nothing is emitted while the row is missing, and a
         * deletion produces no null item even though the type allows one.
         */
        override fun observe(): Observable<TModel?> {
            return observeByQuery {
                it.c(
                    it.f().primaryKeyName,
                    keyValue
                )
            }.filter { it.isNotEmpty() }
                .map { it.first() }
        }
    }

    /**
     * DAO for items that belong to one profile. Its type arguments keep ListDao's indexes: key 0,
     * model 1, Realm item 2.
     */
    abstract class ProfileSpecificDao<
            TKey : Any,
            TModel : ProfileSpecificModel<TKey>,
            TRealmItem : RealmModel.ProfileSpecific>(
        configBuilder: RealmConfiguration.Builder
    ) : ListDao<TKey, TModel, TRealmItem>(configBuilder), hu.obroria.ellenorzo.data.local.ProfileSpecificDao<TKey, TModel> {
        companion object {
            /**
             * The first row of a query result, or an empty Maybe.
             */
            @JvmStatic
            fun firstOrNullProfileResult(list: List<*>): Maybe<Any> = MaybeFactory.fromNullable(list.firstOrNull())
        }

        /**
         * Found by reflection on every access, as the model property named profileId. A model
         * without one throws NoSuchFieldException.
         */
        @Suppress("UNCHECKED_CAST")
        override val profileKey: KProperty1<TModel, TKey>
            get() = modelClass.memberProperties.firstOrNull { it.name == "profileId" } as? KProperty1<TModel, TKey>
                ?: throw NoSuchFieldException("$modelClass does not contain profileId property")

        /**
         * One transaction first deletes every row of the profile and then writes each item after
         * copyWithProfile with that profile. For example, if profile A holds ids 1, 2 and 3 and
         * items has ids 2 and 4, A ends with 2 and 4, and rows of other profiles stay untouched.
         */
        override fun replaceAllBelongsToProfileId(profileId: String, items: List<TModel>): Completable {
            return Completable.fromObservable(executeTransaction {
                RealmExtensionsKt.b(it) { query: RealmQuery<TRealmItem> ->
                    query.equalTo(profileKey, profileId)
                }
                items.map { item -> item.copyWithProfile<TModel>(profileId) }
                    .forEach { item ->
                        RealmExtensionsKt.a(item.toRealmModel())
                    }
            })
        }

        override fun deleteById(id: TKey, profileId: String): Completable {
            return deleteByQuery {
                // Both the profile condition and the id condition are added to the same query, so
                // only a row matching both is deleted.
                val profileQuery = it.equalTo(profileKey, profileId)
                profileQuery.b.g()
                profileQuery.equalTo(modelClass.primaryKey, id)
            }
        }

        /**
         * First row matching both the profile and the id, or an empty Maybe.
         */
        override fun getById(id: TKey, profileId: String): Maybe<TModel?> {
            return getByQuery {
                val profileQuery = it.equalTo(profileKey, profileId)
                profileQuery.b.g()
                profileQuery.equalTo(modelClass.primaryKey, id)
            }.flatMapMaybe { list -> MaybeFactory.fromNullable(list.firstOrNull()) }
        }

        /**
         * Like getById but live; empty results are filtered out, so nothing is emitted until a
         * matching row exists.
         */
        override fun observeById(id: TKey, profileId: String): Observable<TModel?> {
            return observeByQuery {
                val profileQuery = it.equalTo(profileKey, profileId)
                profileQuery.b.g()
                profileQuery.equalTo(modelClass.primaryKey, id)
            }.filter { it.isNotEmpty() }
                .map { it.first() }
        }
    }

    /**
     * Profile DAO whose rows carry a readByUser value that must survive a full replace of the
     * profile's data.
     */
    abstract class ReadableByUserDao<
            TKey : Any,
            TModel : ReadableByUserModel<TKey>,
            TRealmItem : RealmModel.ReadableByUser>(
        configBuilder: RealmConfiguration.Builder
    ) : ProfileSpecificDao<TKey, TModel, TRealmItem>(configBuilder), hu.obroria.ellenorzo.data.local.ReadableByUserDao<TKey, TModel> {
        /**
         * Inside one transaction it reads the profile's rows with a readByUser condition, deletes
         * all rows with that profileId, and writes the new items. Each new item takes readByUser
         * from an earlier row with the same uid. For example, an old row with uid 7 and true turns
         * a new uid-7 item that is false into true, while a new uid 8 keeps its own value.
         */
        override fun replaceAllBelongsToProfileId(profileId: String, items: List<TModel>): Completable =
            Completable.fromObservable(executeTransaction { entity ->
                val reservedItems = RealmExtensionsKt.j(entity, 0, 0, { query: RealmQuery<TRealmItem> ->
                    val profileQuery = query.equalTo(profileKey, profileId)
                    profileQuery.b.g()
                    profileQuery.h("readByUser")
                }, 3)
                RealmExtensionsKt.b(entity) { query: RealmQuery<TRealmItem> ->
                    query.c("profileId", profileId)
                }

                // Items are converted directly here, without the copyWithProfile step the parent
                // replace uses.
                for (item in items.toRealmModels()) {
                    // Linear search per item, so a replace costs items times earlier rows
                    // comparisons; the first earlier row with a matching uid wins.
                    val reservedItem = reservedItems.firstOrNull { it.uid == item.uid }
                    if (reservedItem != null) {
                        item.readByUser = reservedItem.readByUser
                    }
                    RealmExtensionsKt.a(item)
                }
            })
    }

    /**
     * DAO for lists of models keyed by an id property, with the Realm class at type argument 2 and
     * the model class at argument 1.
     */
    abstract class ListDao<TKey : Any, TModel : ModelWithPrimaryKey<TKey>, TRealmModel : RealmModel>(
        configBuilder: RealmConfiguration.Builder
    ) : Realm<TRealmModel, TModel>(configBuilder), hu.obroria.ellenorzo.data.local.ListDao<TKey, TModel> {
        /**
         * hasItems is the emptiness test that observeById uses to skip empty results.
         */
        companion object {
            /**
             * Whether a query result has any row (observeById skips empty results).
             */
            @JvmStatic
            fun hasItems(list: List<*>): Boolean = list.isNotEmpty()
        }

        /**
         * Resolved lazily but read by init, so resolution happens during construction.
         */
        final override val realmClass: KClass<TRealmModel> by lazy {
            TypeArguments.typeArgumentClass(this, 2)
        }

        final override val modelClass: KClass<TModel> by lazy {
            TypeArguments.typeArgumentClass(this, 1)
        }

        /**
         * Registers this DAO's Realm configuration before any other call can use it.
         */
        init {
            realmClass.init(configBuilder)
        }

        /**
         * The model property named id; first throws NoSuchElementException when the model has
         * none.
         */
        val KClass<TModel>.primaryKey: KProperty1<TModel, *>
            get() = memberProperties.first { it.name == "id" }

        /**
         * Deletes every row whose id equals the given key, through the same equalTo path as the
         * other field filters.
         */
        override fun deleteById(id: TKey): Completable {
            return deleteAllByField(modelClass.primaryKey, id)
        }

        /**
         * Deletes all rows of this Realm class inside one transaction.
         */
        override fun deleteAll(): Completable {
            return Completable.fromObservable(executeTransaction {
                RealmExtensionsKt.c(it)
            })
        }

        /**
         * Deletes the rows whose mapped field equals the value; the field must be in fieldMap and
         * of a type equalTo handles.
         */
        override fun <TField> deleteAllByField(field: KProperty1<TModel, TField>, value: TField): Completable {
            return Completable.fromObservable(executeTransaction {
                RealmExtensionsKt.b(it) { query: RealmQuery<TRealmModel> ->
                    query.equalTo(field, value)
                }
            })
        }

        /**
         * Converts one model and writes it inside a transaction.
         */
        override fun save(
            model: TModel
        ): Completable {
            return Completable.fromObservable(executeTransaction {
                model?.toRealmModel()?.let { realmModel ->
                    RealmExtensionsKt.a(realmModel)
                }
            })
        }

        /**
         * Every model is converted and written inside the same single transaction.
         */
        override fun save(
            models: List<TModel>
        ): Completable {
            return Completable.fromObservable(executeTransaction {
                models.forEach { item ->
                    RealmExtensionsKt.a(item.toRealmModel())
                }
            })
        }

        /**
         * An empty block adds no condition, so every row of the class is returned.
         */
        override fun getAll(): Single<List<TModel>> {
            return this.getByQuery {}
        }

        /**
         * Rows whose mapped field equals the value, converted to models.
         */
        override fun <TField> getAllByField(field: KProperty1<TModel, TField>, value: TField): Single<List<TModel>> {
            return getByQuery {
                it.equalTo(field, value)
            }
        }

        /**
         * First row with this id, or an empty Maybe when none matches.
         */
        override fun getById(id: TKey): Maybe<TModel?> {
            return getAllByField(modelClass.primaryKey, id)
                .flatMapMaybe { list -> MaybeFactory.fromNullable(list.firstOrNull()) }
        }

        /**
         * Empty results are filtered out, so nothing is emitted while no row has this id; after
         * that, each new list yields its first element.
         */
        override fun observeById(id: TKey): Observable<TModel?> {
            return observeAllByField(modelClass.primaryKey, id)
                .filter {
                    it.isNotEmpty()
                }.map {
                    it.first()
                }
        }

        /**
         * Live version of getAllByField; it emits again when the matching rows change, except for
         * lists equal to the previous one.
         */
        override fun <TField> observeAllByField(field: KProperty1<TModel, TField>, value: TField): Observable<List<TModel>> {
            return observeByQuery {
                it.equalTo(field, value)
            }
        }

        /**
         * Live list of every row of the class.
         */
        override fun observeAll(): Observable<List<TModel>> {
            return this.observeByQuery { }
        }

        /**
         * Calls toModel directly, so a NullPointerException here is not turned into
         * KretaException.
         */
        fun List<TRealmModel>.toModels(): List<TModel> {
            return map { it.toModel() }
        }

        fun List<TModel>.toRealmModels(): List<TRealmModel> {
            return map { it.toRealmModel() }
        }

        /**
         * Exposes toRealmModels under a plain function name for callers that cannot use the
         * extension form.
         */
        @JvmName("convertToRealmModels")
        fun toRealmModels(models: List<TModel>): List<TRealmModel> = models.toRealmModels()
    }

    // TRANSACTIONS ---------------------------------------------------------------------------------------------------

    @Suppress("UNCHECKED_CAST")
    fun <TResult> executeTransaction(
        action: TRealmModel.(TRealmModel) -> TResult
    ): Observable<TResult> {
        // Runs the action inside an async transaction on ENTITY's realm, with ENTITY as both
        // receiver and argument. The AtomicReference carries the action's result from the
        // transaction to the success callback. Subscription happens on the main thread, so the
        // transaction is started from there. Errors reach the subscriber through onError.
        return Observable.create<TResult> { emitter ->
            val result = AtomicReference<TResult & Any>()
            val task = ENTITY.getRealm().d0(
                { result.set(action(ENTITY, ENTITY)) },
                {
                    // Emits the stored result and then completes, so each subscription yields
                    // exactly one item.
                    emitter.onNext(result.get())
                    emitter.onComplete()
                },
                { error -> emitter.onError(error) }
            )
            // Cancels the pending async transaction when the subscriber disposes
            emitter.setCancellable {
                // On dispose, cancel(true) interrupts the transaction's future if it is running,
                // and removing it from the executor queue keeps a not-yet-started transaction from
                // running.
                val asyncTask = task as executor.FutureExecutorHolder
                asyncTask.future.cancel(true)
                asyncTask.executor.queue.remove(asyncTask.future as Runnable)
            }
        }.subscribeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Static helpers that split executeTransaction's body into separate callbacks, including
     * cancellation and list conversion.
     */
    companion object {
        /**
         * Runs [action] on the Realm of [dao]'s model class in an async transaction and emits its
         * result to [emitter] (the body of executeTransaction's Observable).
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun runExecuteTransaction(dao: Realm<*, *>, action: Function1<*, *>, emitter: ObservableEmitter<*>) {
            // The cast drops the type arguments so that ENTITY and the action can be used with the
            // base types; the action receives ENTITY once, as its only argument.
            dao as Realm<RealmModel, Model>
            val result = AtomicReference<Any>()
            val task = dao.ENTITY.getRealm().d0(
                { result.set((action as (RealmModel) -> Any?)(dao.ENTITY)) },
                { emitTransactionResult(emitter, result) },
                { error -> d(emitter, error) }
            )
            // Disposing the subscriber cancels the transaction through close.
            emitter.setCancellable { close(task) }
        }

        /**
         * Success callback of executeTransaction: emits the transaction's result once, then completes.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun emitTransactionResult(emitter: ObservableEmitter<*>, result: AtomicReference<*>) {
            (emitter as ObservableEmitter<Any?>).onNext(result.get())
            // Completes right after the single emission.
            emitter.onComplete()
        }

        /**
         * Error callback of executeTransaction.
         */
        @JvmStatic
        fun d(emitter: ObservableEmitter<*>, error: Throwable) {
            // Forwards the transaction's failure to the subscriber.
            emitter.onError(error)
        }

        /**
         * Converts the rows observeByQuery emits.
         */
        @JvmStatic
        fun convertObservedList(realm: Realm<*, *>, list: List<*>): List<Model> = realm.convertList(list)

        /**
         * Converts the rows getByQuery returns.
         */
        @JvmStatic
        fun convertQueriedList(realm: Realm<*, *>, list: List<*>): List<Model> = realm.convertList(list)

        /**
         * Cancels the pending async transaction of executeTransaction and takes it off the executor queue.
         */
        @JvmStatic
        fun close(task: n0_2) {
            // Same cancellation as in executeTransaction: interrupt the future, then take it off
            // the executor's queue.
            val asyncTask = task as executor.FutureExecutorHolder
            asyncTask.future.cancel(true)
            asyncTask.executor.queue.remove(asyncTask.future as Runnable)
        }
    }
}
