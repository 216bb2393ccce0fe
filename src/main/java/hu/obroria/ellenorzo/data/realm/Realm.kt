package hu.obroria.ellenorzo.data.realm

import com.yh.krealmextensions.RealmConfigManager
import com.yh.krealmextensions.RealmExtensionsFlowableKt
import com.yh.krealmextensions.`RealmExtensionsFlowableKt$performFlowableQuery$$inlined$prepareObservableQuery$1`
import com.yh.krealmextensions.`RealmExtensionsFlowableKt$prepareObservableQuery$realm$2`
import com.yh.krealmextensions.RealmExtensionsKt
import hu.obroria.ellenorzo.data.model.Model
import hu.obroria.ellenorzo.data.model.ModelWithPrimaryKey
import hu.obroria.ellenorzo.data.model.ProfileSpecificModel
import hu.obroria.ellenorzo.data.model.ReadableByUserModel
import hu.obroria.ellenorzo.util.exception.KretaException
import io.realm.RealmConfiguration
import io.realm.RealmQuery
import io.realm.b0_2
import io.realm.j0_2
import io.realm.k0_2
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
    abstract val fieldMap: HashMap<KProperty1<TModel, Any?>, KProperty1<TRealmModel, Any?>>

    abstract val realmClass: KClass<TRealmModel>

    abstract val modelClass: KClass<TModel>

    abstract fun TRealmModel.toModel(): TModel

    abstract fun TModel.toRealmModel(): TRealmModel

    /**
     * Initializes Realm
     */
    fun KClass<TRealmModel>.init(configBuilder: RealmConfiguration.Builder) {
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

    fun <TField> RealmQuery<TRealmModel>.equalTo(
        field: KProperty1<TModel, TField>,
        value: TField
    ): RealmQuery<TRealmModel> {
        // Nullability is stripped so that String and String? fields take the same branch; any
        // other field type, including enums or lists, throws NotImplementedError.
        when (field.returnType.withNullability(false)) {
            String::class.createType() -> {
                val realmName = field.realmName
                // Strings use the query's own equalTo overload; the other branches build the value
                // by hand and call the underlying table query directly.
                this.c(realmName, value as String)
            }
            Boolean::class.createType() -> {
                val realmName = field.realmName
                val booleanValue = value as Boolean
                this.b.g()
                // A null value is encoded as an explicit null match rather than skipped, so
                // passing null finds rows where the field is null.
                this.c.a(this.b.M().e, realmName, k0_2(if (booleanValue == null) b0_2() else io.realm.h_2(booleanValue)))
            }
            Byte::class.createType() -> {
                val realmName = field.realmName
                // Byte, Int and Short all map onto the same integer value holder, so they compare
                // as plain integers.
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
                // Long goes through a factory that also accepts null, unlike the other numeric
                // branches.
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
        return this
    }

    /**
     * Every model property used in a query must have an entry in fieldMap; unmapped properties
     * fail here, at query build time, not at compile time.
     */
    val KProperty1<TModel, out Any?>.asRealmField: KProperty1<TRealmModel, Any?>
        get() = fieldMap[this] ?: throw IllegalArgumentException(
            "Field (" + name + ") is not mapped, the fieldMap not contains!"
        )

    val KProperty1<TModel, out Any?>.realmName: String
        get() = asRealmField.name

    val KProperty1<TModel, out Any?>.realmType: KType
        get() = asRealmField.returnType

    /**
     * A NullPointerException during conversion, typically a required field left null in the stored
     * row, is rethrown as KretaException code 16.
     */
    private fun TRealmModel.convertToModel(): TModel = try {
        toModel()
    } catch (e: NullPointerException) {
        throw KretaException(16, e)
    }

    // QUERIES --------------------------------------------------------------------------------------------------------
    fun query(
        function: (RealmQuery<TRealmModel>) -> Unit
    ): List<TRealmModel> {
        // Runs synchronously on the calling thread and returns raw Realm objects, not models.
        return RealmExtensionsKt.j(ENTITY, 0, 0, { query: RealmQuery<TRealmModel> -> function(query) }, 3)
    }

    /**
     * Emits a new converted list each time the matching results change; the query runs on the
     * looper captured here.
     */
    fun observeByQuery(
        function: (RealmQuery<TRealmModel>) -> Unit
    ): cf.p_2<List<TModel>> {
        val entityClass = ENTITY.javaClass
        val realm = lazy(`RealmExtensionsFlowableKt$prepareObservableQuery$realm$2`(entityClass))
        val ref = Ref.ObjectRef<Any?>()
        val looper = RealmExtensionsFlowableKt.b()
        val onSubscribe = `RealmExtensionsFlowableKt$performFlowableQuery$$inlined$prepareObservableQuery$1`(
            looper, ref, realm, entityClass, function, null, null, false
        )
        val flowable = lf.c_2(onSubscribe)
        // Conversion happens inside the stream, so a conversion failure ends the stream with an
        // error rather than skipping the row.
        val mapped = lf.i_2(flowable, { list: List<TRealmModel> -> list.map { it.convertToModel() } })
        return of.z(mapped).k()
    }

    fun getByQuery(
        function: (RealmQuery<TRealmModel>) -> Unit
    ): cf.v_2<List<TModel>> {
        val entityClass = ENTITY.javaClass
        // Subscription and observation both use the looper of the calling thread, so this must be
        // called from a thread that has one.
        val looper = RealmExtensionsFlowableKt.b()
        val query = com.yh.krealmextensions.a_2(entityClass, function, null, null, looper)
        val single = pf.a_2(query)
        val subscribed = pf.s_2(single, df.a_2.a(looper))
        return pf.u_2(subscribed, df.a_2.a(looper)).i { list: List<TRealmModel> -> list.map { it.convertToModel() } }
    }

    // TRANSACTIONS ---------------------------------------------------------------------------------------------------

    fun deleteByQuery(function: (RealmQuery<TRealmModel>) -> Unit): cf.a_2 {
        return of.d0_2(executeTransaction {
            RealmExtensionsKt.b(it, function)
        })
    }

    abstract class ItemDao<TModel : Model, TRealmModel : RealmModel>(
        configBuilder: RealmConfiguration.Builder,
        private val keyValue: String
    ) : Realm<TRealmModel, TModel>(configBuilder), hu.obroria.ellenorzo.data.local.ItemDao<TModel> {
        /**
         * Type argument positions follow ItemDao's own generic order: index 1 is the Realm type
         * and index 0 is the model.
         */
        final override val realmClass: KClass<TRealmModel> by lazy {
            TypeArguments.typeArgumentClass(this, 1)
        }

        final override val modelClass: KClass<TModel> by lazy {
            TypeArguments.typeArgumentClass(this, 0)
        }

        /**
         * Registers this Realm class's configuration; realmClass is resolved lazily here, so
         * subclasses must declare concrete type arguments.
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

        override fun save(
            value: TModel?
        ): cf.a_2 {
            return of.d0_2(executeTransaction {
                // A null value completes the transaction without writing anything.
                value?.toRealmModel()?.let { realmModel ->
                    RealmExtensionsKt.a(realmModel)
                }
            })
        }

        override fun delete(): cf.a_2 {
            return of.d0_2(executeTransaction {
                RealmExtensionsKt.b(it) { query: RealmQuery<TRealmModel> ->
                    query.c(
                        query.f().primaryKeyName,
                        keyValue
                    )
                }
            })
        }

        /**
         * Completes empty when no row has the key; any rows after the first are ignored.
         */
        override fun get(): cf.k_2<TModel> {
            return getByQuery {
                it.c(
                    it.f().primaryKeyName,
                    keyValue
                )
            }.f { list -> MaybeFactory.fromNullable(list.firstOrNull()) }
        }

        override fun observe(): cf.p_2<TModel> {
            return observeByQuery {
                it.c(
                    it.f().primaryKeyName,
                    keyValue
                )
            }.r { it.isNotEmpty() }
                .y { it.first() }
        }
    }

    /**
     * Profile-specific models are looked up by the pair of profile id and item id, not by item id
     * alone.
     */
    abstract class ProfileSpecificDao<
            TKey,
            TModel : ProfileSpecificModel<TKey>,
            TRealmItem : RealmModel.ProfileSpecific>(
        configBuilder: RealmConfiguration.Builder
    ) : ListDao<TKey, TModel, TRealmItem>(configBuilder), hu.obroria.ellenorzo.data.local.ProfileSpecificDao<TKey, TModel> {
        @Suppress("UNCHECKED_CAST")
        override val profileKey: KProperty1<TModel, TKey>
            get() = modelClass.memberProperties.firstOrNull { it.name == "profileId" } as? KProperty1<TModel, TKey>
                ?: throw NoSuchFieldException("$modelClass does not contain profileId property")

        override fun replaceAllBelongsToProfileId(profileId: String, items: List<TModel>): cf.a_2 {
            // The delete and the inserts share one transaction, so a failure during insert leaves
            // the profile's previous rows in place.
            return of.d0_2(executeTransaction {
                RealmExtensionsKt.b(it) { query: RealmQuery<TRealmItem> ->
                    query.equalTo(profileKey, profileId)
                }
                // Each item is copied with the given profileId before saving, so items passed in
                // under another profile are stored under this one.
                items.map { item -> item.copyWithProfile(profileId) }
                    .forEach { item ->
                        RealmExtensionsKt.a(item.toRealmModel())
                    }
            })
        }

        override fun deleteById(id: TKey, profileId: String): cf.a_2 {
            return deleteByQuery {
                val profileQuery = it.equalTo(profileKey, profileId)
                // The group call joins the profile and id conditions; both must match for a row to
                // be selected.
                profileQuery.b.g()
                profileQuery.equalTo(modelClass.primaryKey, id)
            }
        }

        override fun getById(id: TKey, profileId: String): cf.k_2<TModel> {
            return getByQuery {
                val profileQuery = it.equalTo(profileKey, profileId)
                profileQuery.b.g()
                profileQuery.equalTo(modelClass.primaryKey, id)
            }.f { list -> MaybeFactory.fromNullable(list.firstOrNull()) }
        }

        override fun observeById(id: TKey, profileId: String): cf.p_2<TModel> {
            return observeByQuery {
                val profileQuery = it.equalTo(profileKey, profileId)
                profileQuery.b.g()
                profileQuery.equalTo(modelClass.primaryKey, id)
            }.r { it.isNotEmpty() }
                .y { it.first() }
        }
    }

    abstract class ReadableByUserDao<
            TKey,
            TModel : ReadableByUserModel<TKey>,
            TRealmItem : RealmModel.ReadableByUser>(
        configBuilder: RealmConfiguration.Builder
    ) : ProfileSpecificDao<TKey, TModel, TRealmItem>(configBuilder), hu.obroria.ellenorzo.data.local.ReadableByUserDao<TKey, TModel> {
        /**
         * Items flagged readByUser are read before the delete, because the delete wipes every row
         * of the profile and the flag would otherwise be lost on refresh.
         */
        override fun replaceAllBelongsToProfileId(profileId: String, items: List<TModel>): cf.a_2 =
            of.d0_2(executeTransaction { entity ->
                val reservedItems = RealmExtensionsKt.j(entity, 0, 0, { query: RealmQuery<TRealmItem> ->
                    val profileQuery = query.equalTo(profileKey, profileId)
                    profileQuery.b.g()
                    profileQuery.h("readByUser")
                }, 3)
                // Deletes on the literal "profileId" column rather than through profileKey, so the
                // Realm field must carry that exact name.
                RealmExtensionsKt.b(entity) { query: RealmQuery<TRealmItem> ->
                    query.c("profileId", profileId)
                }

                for (item in items.toRealmModels()) {
                    // Matching is by uid only; an incoming item with no matching reserved item
                    // keeps whatever readByUser its conversion produced.
                    val reservedItem = reservedItems.firstOrNull { it.uid == item.uid }
                    if (reservedItem != null) {
                        item.readByUser = reservedItem.readByUser
                    }
                    RealmExtensionsKt.a(item)
                }
            })
    }

    abstract class ListDao<TKey, TModel : ModelWithPrimaryKey<TKey>, TRealmModel : RealmModel>(
        configBuilder: RealmConfiguration.Builder
    ) : Realm<TRealmModel, TModel>(configBuilder), hu.obroria.ellenorzo.data.local.ListDao<TKey, TModel> {
        /**
         * In ListDao the key type comes first, so the model is index 1 and the Realm type is index
         * 2.
         */
        final override val realmClass: KClass<TRealmModel> by lazy {
            TypeArguments.typeArgumentClass(this, 2)
        }

        final override val modelClass: KClass<TModel> by lazy {
            TypeArguments.typeArgumentClass(this, 1)
        }

        init {
            realmClass.init(configBuilder)
        }

        /**
         * The primary key is assumed to be the model property named "id"; first() throws
         * NoSuchElementException if there is none.
         */
        val KClass<TModel>.primaryKey: KProperty1<TModel, *>
            get() = memberProperties.first { it.name == "id" }

        override fun deleteById(id: TKey): cf.a_2 {
            return deleteAllByField(modelClass.primaryKey, id)
        }

        override fun deleteAll(): cf.a_2 {
            return of.d0_2(executeTransaction {
                // Removes every row of this Realm class, across all profiles.
                RealmExtensionsKt.c(it)
            })
        }

        override fun <TField> deleteAllByField(field: KProperty1<TModel, TField>, value: TField): cf.a_2 {
            return of.d0_2(executeTransaction {
                RealmExtensionsKt.b(it) { query: RealmQuery<TRealmModel> ->
                    query.equalTo(field, value)
                }
            })
        }

        override fun save(
            model: TModel?
        ): cf.a_2 {
            return of.d0_2(executeTransaction {
                model?.toRealmModel()?.let { realmModel ->
                    RealmExtensionsKt.a(realmModel)
                }
            })
        }

        override fun save(
            models: List<TModel>
        ): cf.a_2 {
            return of.d0_2(executeTransaction {
                // Saving runs as one transaction, so a single failed conversion rolls back the
                // whole list.
                models.forEach { item ->
                    RealmExtensionsKt.a(item.toRealmModel())
                }
            })
        }

        override fun getAll(): cf.v_2<List<TModel>> {
            return this.getByQuery {}
        }

        override fun <TField> getAllByField(field: KProperty1<TModel, TField>, value: TField): cf.v_2<List<TModel>> {
            return getByQuery {
                it.equalTo(field, value)
            }
        }

        /**
         * Returns the first match only; it relies on id being unique.
         */
        override fun getById(id: TKey): cf.k_2<TModel> {
            return getAllByField(modelClass.primaryKey, id)
                .f { list -> MaybeFactory.fromNullable(list.firstOrNull()) }
        }

        override fun observeById(id: TKey): cf.p_2<TModel> {
            return observeAllByField(modelClass.primaryKey, id)
                .r {
                    it.isNotEmpty()
                }.y {
                    it.first()
                }
        }

        override fun <TField> observeAllByField(field: KProperty1<TModel, TField>, value: TField): cf.p_2<List<TModel>> {
            return observeByQuery {
                it.equalTo(field, value)
            }
        }

        override fun observeAll(): cf.p_2<List<TModel>> {
            return this.observeByQuery { }
        }

        /**
         * Uses toModel directly, so a null field here throws NullPointerException rather than
         * KretaException.
         */
        fun List<TRealmModel>.toModels(): List<TModel> {
            return map { it.toModel() }
        }

        fun List<TModel>.toRealmModels(): List<TRealmModel> {
            return map { it.toRealmModel() }
        }
    }

    // TRANSACTIONS ---------------------------------------------------------------------------------------------------

    @Suppress("UNCHECKED_CAST")
    fun <TResult> executeTransaction(
        action: (TRealmModel) -> TResult
    ): cf.p_2<TResult> {
        // Runs action on Realm's async transaction thread; the result is parked in an
        // AtomicReference because the success callback runs later on the caller's looper thread.
        return of.h_2<TResult> { emitter ->
            val result = AtomicReference<TResult>()
            // ENTITY is only a receiver used to reach the Realm instance bound to this model
            // class; it is never written to the database itself.
            val task = ENTITY.getRealm().d0(
                { result.set(action(ENTITY)) },
                {
                    // Emits exactly once, then completes; if action returns null the emitted value
                    // is whatever the reference holds, so callers should expect null to surface
                    // here.
                    emitter.d(result.get())
                    emitter.c()
                },
                { error -> emitter.a(error) }
            )
            // Cancels the pending async transaction when the subscriber disposes
            gf.c_2.h(emitter as of.h_2.a_2<TResult>, ef.a_2 {
                // On dispose the pending transaction is cancelled and also removed from the
                // executor queue, so a transaction that has not started yet never runs.
                val asyncTask = task as fg.a_2
                asyncTask.a.cancel(true)
                asyncTask.b.queue.remove(asyncTask.a)
            })
        }.I(df.a_2.b())
    }
}
