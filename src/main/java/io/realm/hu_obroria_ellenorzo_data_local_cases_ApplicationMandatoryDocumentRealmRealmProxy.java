/*
 * Maps ApplicationMandatoryDocumentRealm objects onto rows of a Realm table, so reads and writes
 * on a managed instance go straight to the database row. The nested column-info class holds the
 * seven column indices, and every accessor reads them together with the proxyState set up by a().
 * copyOrUpdate either returns the object unchanged, reuses a cached copy, updates the row that has
 * the same realmUid through update, or creates a new row through copy. createDetachedCopy goes the
 * other way and builds plain objects up to a depth limit. All of these methods share an identity
 * cache, which keeps cycles and shared references resolving to one object.
 */
package io.realm;

import hu.obroria.ellenorzo.data.local.cases.ApplicationDocumentTypeRealm;
import hu.obroria.ellenorzo.data.local.cases.ApplicationMandatoryDocumentRealm;
import hu.obroria.ellenorzo.data.local.cases.FileRealm;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Every getter and setter checks that the owning Realm is still valid before it touches the row.
 * The one exception is a setter running while the proxy is under construction.
 */
public class hu_obroria_ellenorzo_data_local_cases_ApplicationMandatoryDocumentRealmRealmProxy extends ApplicationMandatoryDocumentRealm
    implements RealmObjectProxy {

  /**
   * The seven index fields match the seven properties declared in createExpectedObjectSchemaInfo,
   * and 7 is also the count passed to the superclass. A new property must be added in the
   * constructor, in b and in the schema builder.
   */
  public static final class ApplicationMandatoryDocumentRealmColumnInfo extends dg.c_2 {
    public long realmUidIndex;
    public long idIndex;
    public long fileNameIndex;
    public long registrationNumberIndex;
    public long fileIndex;
    public long applicationDocumentTypeIndex;
    public long profileIdIndex;

    public ApplicationMandatoryDocumentRealmColumnInfo(OsSchemaInfo schemaInfo) {
      super(7, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ApplicationMandatoryDocumentRealm");
      this.realmUidIndex = a("realmUid", "realmUid", objectSchemaInfo);
      this.idIndex = a("id", "id", objectSchemaInfo);
      this.fileNameIndex = a("fileName", "fileName", objectSchemaInfo);
      this.registrationNumberIndex = a("registrationNumber", "registrationNumber", objectSchemaInfo);
      this.fileIndex = a("file", "file", objectSchemaInfo);
      this.applicationDocumentTypeIndex = a("applicationDocumentType", "applicationDocumentType", objectSchemaInfo);
      this.profileIdIndex = a("profileId", "profileId", objectSchemaInfo);
    }

    /**
     * Copies every index from src to dst. Both arguments must be instances of this class, or the
     * casts throw ClassCastException.
     */
    @Override
    public final void b(dg.c_2 src, dg.c_2 dst) {
      final ApplicationMandatoryDocumentRealmColumnInfo srcInfo = (ApplicationMandatoryDocumentRealmColumnInfo) src;
      final ApplicationMandatoryDocumentRealmColumnInfo dstInfo = (ApplicationMandatoryDocumentRealmColumnInfo) dst;
      dstInfo.realmUidIndex = srcInfo.realmUidIndex;
      dstInfo.idIndex = srcInfo.idIndex;
      dstInfo.fileNameIndex = srcInfo.fileNameIndex;
      dstInfo.registrationNumberIndex = srcInfo.registrationNumberIndex;
      dstInfo.fileIndex = srcInfo.fileIndex;
      dstInfo.applicationDocumentTypeIndex = srcInfo.applicationDocumentTypeIndex;
      dstInfo.profileIdIndex = srcInfo.profileIdIndex;
    }
  }

  /**
   * Built once, when the class loads, from the fixed property list in
   * createExpectedObjectSchemaInfo.
   */
  public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Both fields stay null until a() fills them from the thread's object context. Every accessor
   * dereferences them, so they must be set before any getter or setter runs.
   */
  public ApplicationMandatoryDocumentRealmColumnInfo columnInfo;
  public ProxyState<ApplicationMandatoryDocumentRealm> proxyState;

  /**
   * proxyState must already be set when this body runs, because it is dereferenced here with no
   * null check. copy and copyOrUpdate set the object context before calling this constructor and
   * clear it afterwards.
   */
  public hu_obroria_ellenorzo_data_local_cases_ApplicationMandatoryDocumentRealmRealmProxy() {
    proxyState.markConstructionFinished();
  }

  /**
   * Fills columnInfo and proxyState from the object context bound to the current thread, which
   * copy and copyOrUpdate prepare just before they construct a proxy.
   */
  @Override
  public void a() {
    // Returning early when proxyState already exists makes repeated calls harmless, so the first
    // context wins.
    if (proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (ApplicationMandatoryDocumentRealmColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<ApplicationMandatoryDocumentRealm>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  /**
   * The value comes straight from the realmUid column of the current row. The getter stores
   * nothing on the proxy.
   */
  @Override
  public String realmGet$realmUid() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().H(columnInfo.realmUidIndex);
  }

  /**
   * realmUid is the key that copyOrUpdate searches on, so changing it would detach the object from
   * its identity. During construction the assignment is silently ignored.
   */
  @Override
  public void realmSet$realmUid(String value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the primary key field
      return;
    }

    proxyState.getRealm$realm().checkIfValid();

    // This is reached only after construction and only if the Realm is valid, so a stale Realm
    // fails in checkIfValid before this exception can be thrown.
    throw new io.realm.exceptions.RealmException("Primary key field 'realmUid' cannot be changed after object was created.");
  }

  /**
   * id is declared nullable in the schema, so the column is checked before its value is read.
   */
  @Override
  public Integer realmGet$id() {
    proxyState.getRealm$realm().checkIfValid();
    // When t reports true for the id column, the getter returns null instead of reading a number.
    if (proxyState.getRow$realm().t(columnInfo.idIndex)) {
      return null;
    }
    // The stored value is cast to int here, so the getter returns an Integer even though the row
    // holds a wider value.
    return (int) proxyState.getRow$realm().o(columnInfo.idIndex);
  }

  /**
   * Null and non-null values take separate paths, both during construction and afterwards. During
   * construction the write goes through the row's table with the row key N().
   */
  @Override
  public void realmSet$id(Integer value) {
    if (proxyState.isUnderConstruction()) {
      // If the context does not accept default values, values assigned while the object is being
      // built are dropped, and the row keeps what the builder already wrote.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      dg.j_2 row = proxyState.getRow$realm();
      if (value == null) {
        row.g().G(columnInfo.idIndex, row.N(), true);
      } else {
        row.g().F(columnInfo.idIndex, row.N(), value, true);
      }
      return;
    }

    // After construction, null clears the column with C and any other value is written with r.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().C(columnInfo.idIndex);
    } else {
      proxyState.getRow$realm().r(columnInfo.idIndex, value);
    }
  }

  @Override
  public String realmGet$fileName() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().H(columnInfo.fileNameIndex);
  }

  /**
   * Follows the same construction and null rules as realmSet$id, but the non-null write goes
   * through the string paths (H on the table, f on the row).
   */
  @Override
  public void realmSet$fileName(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      dg.j_2 row = proxyState.getRow$realm();
      if (value == null) {
        row.g().G(columnInfo.fileNameIndex, row.N(), true);
      } else {
        row.g().H(columnInfo.fileNameIndex, row.N(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().C(columnInfo.fileNameIndex);
    } else {
      proxyState.getRow$realm().f(columnInfo.fileNameIndex, value);
    }
  }

  /**
   * Same pattern as fileName, applied to the registrationNumber column.
   */
  @Override
  public String realmGet$registrationNumber() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().H(columnInfo.registrationNumberIndex);
  }

  @Override
  public void realmSet$registrationNumber(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      dg.j_2 row = proxyState.getRow$realm();
      if (value == null) {
        row.g().G(columnInfo.registrationNumberIndex, row.N(), true);
      } else {
        row.g().H(columnInfo.registrationNumberIndex, row.N(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().C(columnInfo.registrationNumberIndex);
    } else {
      proxyState.getRow$realm().f(columnInfo.registrationNumberIndex, value);
    }
  }

  /**
   * B is checked first, and when it reports true the method returns null. Otherwise the linked row
   * key from F is resolved to a FileRealm through the Realm's get.
   */
  @Override
  public FileRealm realmGet$file() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().B(columnInfo.fileIndex)) {
      return null;
    }
    return proxyState.getRealm$realm().get(FileRealm.class, proxyState.getRow$realm().F(columnInfo.fileIndex), false, Collections.<String>emptyList());
  }

  /**
   * Sets or clears the link to a FileRealm row. The link stores the target's row key N(), so the
   * target must be a managed proxy by the time it is linked.
   */
  @Override
  public void realmSet$file(FileRealm value) {
    Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // Fields named in the context's exclude set are left alone during construction.
      if (proxyState.getExcludeFields$realm().contains("file")) {
        return;
      }
      // An unmanaged value is first replaced by the result of realm.c0, because only a managed
      // proxy has a row key to link to.
      if (value != null) {
        boolean isManaged = RealmObject.isManaged(value);
        if (!isManaged) {
          value = realm.c0(value);
        }
      }

      final dg.j_2 row = proxyState.getRow$realm();
      if (value == null) {
        row.v(columnInfo.fileIndex);
      } else {
        // checkValidObject runs before the cast to RealmObjectProxy and before the target row key
        // is read.
        proxyState.checkValidObject(value);
        row.g().E(columnInfo.fileIndex, row.N(), ((RealmObjectProxy) value).b().getRow$realm().N(), true);
      }

      return;
    }

    // Outside construction, null clears the link with v, and a non-null value is validated and
    // then linked by its row key through p.
    realm.checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().v(columnInfo.fileIndex);
      return;
    }
    proxyState.checkValidObject(value);
    proxyState.getRow$realm().p(columnInfo.fileIndex, ((RealmObjectProxy) value).b().getRow$realm().N());
  }

  /**
   * Mirrors realmGet$file for the applicationDocumentType link.
   */
  @Override
  public ApplicationDocumentTypeRealm realmGet$applicationDocumentType() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().B(columnInfo.applicationDocumentTypeIndex)) {
      return null;
    }
    return proxyState.getRealm$realm().get(ApplicationDocumentTypeRealm.class, proxyState.getRow$realm().F(columnInfo.applicationDocumentTypeIndex), false, Collections.<String>emptyList());
  }

  /**
   * Mirrors realmSet$file, including the exclude check and the c0 step for unmanaged values, for
   * the applicationDocumentType link.
   */
  @Override
  public void realmSet$applicationDocumentType(ApplicationDocumentTypeRealm value) {
    Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("applicationDocumentType")) {
        return;
      }
      if (value != null) {
        boolean isManaged = RealmObject.isManaged(value);
        if (!isManaged) {
          value = realm.c0(value);
        }
      }

      final dg.j_2 row = proxyState.getRow$realm();
      if (value == null) {
        row.v(columnInfo.applicationDocumentTypeIndex);
      } else {
        proxyState.checkValidObject(value);
        row.g().E(columnInfo.applicationDocumentTypeIndex, row.N(), ((RealmObjectProxy) value).b().getRow$realm().N(), true);
      }

      return;
    }

    realm.checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().v(columnInfo.applicationDocumentTypeIndex);
      return;
    }
    proxyState.checkValidObject(value);
    proxyState.getRow$realm().p(columnInfo.applicationDocumentTypeIndex, ((RealmObjectProxy) value).b().getRow$realm().N());
  }

  /**
   * Same pattern as fileName, applied to the profileId column.
   */
  @Override
  public String realmGet$profileId() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().H(columnInfo.profileIdIndex);
  }

  @Override
  public void realmSet$profileId(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      dg.j_2 row = proxyState.getRow$realm();
      if (value == null) {
        row.g().G(columnInfo.profileIdIndex, row.N(), true);
      } else {
        row.g().H(columnInfo.profileIdIndex, row.N(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().C(columnInfo.profileIdIndex);
    } else {
      proxyState.getRow$realm().f(columnInfo.profileIdIndex, value);
    }
  }

  /**
   * The class name, the count 7 and the property order must agree with the column-info
   * constructor. realmUid is the only property added with different flags, matching its role as
   * the lookup key in copyOrUpdate.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ApplicationMandatoryDocumentRealm", false, 7, 0);
    builder.b("", "realmUid", RealmFieldType.STRING, true, false, true);
    builder.b("", "id", RealmFieldType.INTEGER, false, false, false);
    builder.b("", "fileName", RealmFieldType.STRING, false, false, false);
    builder.b("", "registrationNumber", RealmFieldType.STRING, false, false, false);
    // The two link properties are added by a separate builder call that names the target class,
    // FileRealm and ApplicationDocumentTypeRealm.
    builder.a("", "file", RealmFieldType.OBJECT, "FileRealm");
    builder.a("", "applicationDocumentType", RealmFieldType.OBJECT, "ApplicationDocumentTypeRealm");
    builder.b("", "profileId", RealmFieldType.STRING, false, false, false);
    return builder.d();
  }

  /**
   * Returns a managed ApplicationMandatoryDocumentRealm for object. With update true, an existing
   * row with the same realmUid is overwritten; otherwise a new row is created. cache maps source
   * objects to their managed results across the whole recursive copy.
   */
  @SuppressWarnings("cast")
  public static ApplicationMandatoryDocumentRealm copyOrUpdate(Realm realm,
      ApplicationMandatoryDocumentRealmColumnInfo columnInfo,
      ApplicationMandatoryDocumentRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // Frozen objects skip this shortcut and are always copied.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objectProxy = (RealmObjectProxy) object;
      if (objectProxy.b().getRealm$realm() != null) {
        final BaseRealm otherRealm = objectProxy.b().getRealm$realm();
        // A live proxy from another thread is rejected before anything is written.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // A proxy that already belongs to a Realm at the same path is returned as it is, with no
        // copy.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // A hit here means this source was already handled earlier in the same operation, for example
    // through a cycle of links.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (ApplicationMandatoryDocumentRealm) cachedRealmObject;
    }

    ApplicationMandatoryDocumentRealm realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.getSchema().getTable(ApplicationMandatoryDocumentRealm.class);
      long pkColumnIndex = columnInfo.realmUidIndex;
      long rowIndex = table.h(pkColumnIndex, object.realmGet$realmUid());
      // A result of -1 from h means no row holds this realmUid, so the object is inserted through
      // copy instead.
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        try {
          // The proxy is cached before update runs, so links that point back to this object
          // resolve to the existing proxy rather than starting a second copy.
          objectContext.set(realm, table.s(rowIndex), columnInfo, false, Collections.<String> emptyList());
          hu_obroria_ellenorzo_data_local_cases_ApplicationMandatoryDocumentRealmRealmProxy proxy = new hu_obroria_ellenorzo_data_local_cases_ApplicationMandatoryDocumentRealmRealmProxy();
          realmObject = proxy;
          cache.put(object, proxy);
        } finally {
          // The context is cleared in finally so that a failing constructor does not leave it
          // bound to this thread.
          objectContext.clear();
        }
      }
    }
    if (canUpdate) {
      return update(realm, columnInfo, realmObject, object, cache, flags);
    }
    // update is passed on unchanged, so linked objects copied from here follow the same
    // insert-or-update choice.
    return copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Inserts a new row built from newObject's scalar fields, wraps it in a proxy, and then sets the
   * two links through the proxy's own setters.
   */
  private static ApplicationMandatoryDocumentRealm copy(Realm realm,
      ApplicationMandatoryDocumentRealmColumnInfo columnInfo,
      ApplicationMandatoryDocumentRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // This check repeats the one in copyOrUpdate because nested copyOrUpdate calls can reach this
    // method with a cache that has grown since then.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (ApplicationMandatoryDocumentRealm) cachedRealmObject;
    }

    Table table = realm.getSchema().getTable(ApplicationMandatoryDocumentRealm.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.T(columnInfo.realmUidIndex, newObject.realmGet$realmUid());
    builder.h(columnInfo.idIndex, newObject.realmGet$id());
    builder.T(columnInfo.fileNameIndex, newObject.realmGet$fileName());
    builder.T(columnInfo.registrationNumberIndex, newObject.realmGet$registrationNumber());
    builder.T(columnInfo.profileIdIndex, newObject.realmGet$profileId());

    // Create the underlying object and cache it before setting any object references
    // This will allow us to break any circular dependencies by using the object cache.
    UncheckedRow row = builder.X();
    BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // acceptDefaultValue is false, so any setter calls made while the proxy is being constructed
    // are ignored, and the row keeps the values from the builder.
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(ApplicationMandatoryDocumentRealm.class), false, Collections.<String> emptyList());
    hu_obroria_ellenorzo_data_local_cases_ApplicationMandatoryDocumentRealmRealmProxy realmObjectCopy = new hu_obroria_ellenorzo_data_local_cases_ApplicationMandatoryDocumentRealmRealmProxy();
    // Construction is finished at this point, so the link setters below take their
    // non-construction path.
    objectContext.clear();
    cache.put(newObject, realmObjectCopy);

    // Finally add all fields that reference other Realm objects
    FileRealm fileObj = newObject.realmGet$file();
    if (fileObj == null) {
      realmObjectCopy.realmSet$file(null);
    } else {
      // A linked FileRealm that was already copied in this operation is reused, which keeps shared
      // targets pointing to a single row.
      FileRealm cachefile = (FileRealm) cache.get(fileObj);
      if (cachefile != null) {
        realmObjectCopy.realmSet$file(cachefile);
      } else {
        // Otherwise the linked FileRealm is copied or updated recursively with the same cache and
        // flags.
        realmObjectCopy.realmSet$file(hu_obroria_ellenorzo_data_local_cases_FileRealmRealmProxy.copyOrUpdate(realm, (hu_obroria_ellenorzo_data_local_cases_FileRealmRealmProxy.FileRealmColumnInfo) realm.getSchema().getColumnInfo(FileRealm.class), fileObj, update, cache, flags));
      }
    }

    ApplicationDocumentTypeRealm applicationDocumentTypeObj = newObject.realmGet$applicationDocumentType();
    if (applicationDocumentTypeObj == null) {
      realmObjectCopy.realmSet$applicationDocumentType(null);
    } else {
      ApplicationDocumentTypeRealm cacheapplicationDocumentType = (ApplicationDocumentTypeRealm) cache.get(applicationDocumentTypeObj);
      if (cacheapplicationDocumentType != null) {
        realmObjectCopy.realmSet$applicationDocumentType(cacheapplicationDocumentType);
      } else {
        realmObjectCopy.realmSet$applicationDocumentType(hu_obroria_ellenorzo_data_local_cases_ApplicationDocumentTypeRealmRealmProxy.copyOrUpdate(realm, (io.realm.ApplicationDocumentTypeRealmColumnInfo) realm.getSchema().getColumnInfo(ApplicationDocumentTypeRealm.class), applicationDocumentTypeObj, update, cache, flags));
      }
    }

    return realmObjectCopy;
  }

  /**
   * Builds an unmanaged object graph from realmObject, copying links down to maxDepth. For
   * example, with currentDepth 0 and maxDepth 1, the document and its file are copied, but the
   * file's own links are called at depth 2 and come back null.
   */
  public static ApplicationMandatoryDocumentRealm createDetachedCopy(
      ApplicationMandatoryDocumentRealm realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Exceeding the depth, or a null link, yields null and so ends the recursion.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    ApplicationMandatoryDocumentRealm unmanagedObject;
    // A first visit records the depth at which the object was copied.
    if (cachedObject == null) {
      unmanagedObject = new ApplicationMandatoryDocumentRealm();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (ApplicationMandatoryDocumentRealm)cachedObject.object;
      }
      // The object was seen before, but deeper than now, for example first at depth 2 and now at
      // depth 1. The same instance is refilled so its links can go one level further, and minDepth
      // is lowered.
      unmanagedObject = (ApplicationMandatoryDocumentRealm)cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).b().getRealm$realm();
    unmanagedObject.realmSet$realmUid(realmObject.realmGet$realmUid());
    unmanagedObject.realmSet$id(realmObject.realmGet$id());
    unmanagedObject.realmSet$fileName(realmObject.realmGet$fileName());
    unmanagedObject.realmSet$registrationNumber(realmObject.realmGet$registrationNumber());

    // Deep copy of file
    unmanagedObject.realmSet$file(hu_obroria_ellenorzo_data_local_cases_FileRealmRealmProxy.createDetachedCopy(realmObject.realmGet$file(), currentDepth + 1, maxDepth, cache));

    // Deep copy of applicationDocumentType
    unmanagedObject.realmSet$applicationDocumentType(hu_obroria_ellenorzo_data_local_cases_ApplicationDocumentTypeRealmRealmProxy.createDetachedCopy(realmObject.realmGet$applicationDocumentType(), currentDepth + 1, maxDepth, cache));
    unmanagedObject.realmSet$profileId(realmObject.realmGet$profileId());

    return unmanagedObject;
  }

  /**
   * Overwrites every column of the existing row held by realmObject with newObject's values and
   * returns that same proxy.
   */
  private static ApplicationMandatoryDocumentRealm update(Realm realm,
      ApplicationMandatoryDocumentRealmColumnInfo columnInfo,
      ApplicationMandatoryDocumentRealm realmObject, ApplicationMandatoryDocumentRealm newObject,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    Table table = realm.getSchema().getTable(ApplicationMandatoryDocumentRealm.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.T(columnInfo.realmUidIndex, newObject.realmGet$realmUid());
    builder.h(columnInfo.idIndex, newObject.realmGet$id());
    builder.T(columnInfo.fileNameIndex, newObject.realmGet$fileName());
    builder.T(columnInfo.registrationNumberIndex, newObject.realmGet$registrationNumber());

    // A null link is written as a cleared link through F, so update also removes links that
    // newObject no longer has.
    FileRealm fileObj = newObject.realmGet$file();
    if (fileObj == null) {
      builder.F(columnInfo.fileIndex);
    } else {
      FileRealm cachefile = (FileRealm) cache.get(fileObj);
      if (cachefile != null) {
        builder.J(columnInfo.fileIndex, cachefile);
      } else {
        // Unlike copy, nested objects here are always copied or updated with update set to true,
        // whatever the caller chose at the top.
        builder.J(columnInfo.fileIndex, hu_obroria_ellenorzo_data_local_cases_FileRealmRealmProxy.copyOrUpdate(realm, (hu_obroria_ellenorzo_data_local_cases_FileRealmRealmProxy.FileRealmColumnInfo) realm.getSchema().getColumnInfo(FileRealm.class), fileObj, true, cache, flags));
      }
    }

    ApplicationDocumentTypeRealm applicationDocumentTypeObj = newObject.realmGet$applicationDocumentType();
    if (applicationDocumentTypeObj == null) {
      builder.F(columnInfo.applicationDocumentTypeIndex);
    } else {
      ApplicationDocumentTypeRealm cacheapplicationDocumentType = (ApplicationDocumentTypeRealm) cache.get(applicationDocumentTypeObj);
      if (cacheapplicationDocumentType != null) {
        builder.J(columnInfo.applicationDocumentTypeIndex, cacheapplicationDocumentType);
      } else {
        builder.J(columnInfo.applicationDocumentTypeIndex, hu_obroria_ellenorzo_data_local_cases_ApplicationDocumentTypeRealmRealmProxy.copyOrUpdate(realm, (io.realm.ApplicationDocumentTypeRealmColumnInfo) realm.getSchema().getColumnInfo(ApplicationDocumentTypeRealm.class), applicationDocumentTypeObj, true, cache, flags));
      }
    }
    // All seven columns are now staged, and Y below applies them to the row.
    builder.T(columnInfo.profileIdIndex, newObject.realmGet$profileId());

    builder.Y();
    return realmObject;
  }

  /**
   * Gives a one-line summary of the row. Links show only the target type name or null, never the
   * linked object's contents, so printing never recurses.
   */
  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // Reading a deleted or closed row would fail, so invalid proxies print a fixed marker instead.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("");
    stringBuilder.append("ApplicationMandatoryDocumentRealm = proxy[");
    stringBuilder.append("{realmUid:");
    stringBuilder.append(realmGet$realmUid());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{fileName:");
    stringBuilder.append(realmGet$fileName() != null ? realmGet$fileName() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{registrationNumber:");
    stringBuilder.append(realmGet$registrationNumber() != null ? realmGet$registrationNumber() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{file:");
    stringBuilder.append(realmGet$file() != null ? "FileRealm" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{applicationDocumentType:");
    stringBuilder.append(realmGet$applicationDocumentType() != null ? "ApplicationDocumentTypeRealm" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{profileId:");
    stringBuilder.append(realmGet$profileId() != null ? realmGet$profileId() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> b() {
    return proxyState;
  }

  /**
   * Combines the Realm path, the table name from g().q() and the row key N(), starting from 17 and
   * multiplying by 31 at each step. Two proxies on the same row therefore hash alike, as equals
   * requires.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().g().q();
    long rowIndex = proxyState.getRow$realm().N();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit row key into an int by XOR-ing its high half into its low half. For row key
    // 5 the high half is 0, so 5 is added.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal only when they share the Realm path, the Realm version and the version
   * ID, and also the table name and the row key. Field values are never compared.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    hu_obroria_ellenorzo_data_local_cases_ApplicationMandatoryDocumentRealmRealmProxy aApplicationMandatoryDocumentRealm = (hu_obroria_ellenorzo_data_local_cases_ApplicationMandatoryDocumentRealmRealmProxy)o;

    BaseRealm realm = proxyState.getRealm$realm();
    BaseRealm otherRealm = aApplicationMandatoryDocumentRealm.proxyState.getRealm$realm();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    // Proxies of the same row read at different versions count as different objects.
    if (realm.getVersion() != otherRealm.getVersion()) return false;
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

    String tableName = proxyState.getRow$realm().g().q();
    String otherTableName = aApplicationMandatoryDocumentRealm.proxyState.getRow$realm().g().q();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    return proxyState.getRow$realm().N() == aApplicationMandatoryDocumentRealm.proxyState.getRow$realm().N();
  }
}
