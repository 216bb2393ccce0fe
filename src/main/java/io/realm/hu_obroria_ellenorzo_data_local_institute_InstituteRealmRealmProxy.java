/*
 * Backs InstituteRealm with a stored row: each of its six string properties maps to a column, and
 * every getter and setter reads or writes that row instead of plain fields. A proxy is constructed
 * only after the shared BaseRealm.z object context has been filled with realm, row, column info
 * and flags; a() copies those into proxyState once. copyOrUpdate either returns an already-bound
 * or cached object, updates the row matched by id, or inserts a new row through copy, and both
 * paths write every column with OsObjectBuilder. equals and hashCode identify a proxy by realm
 * s.c, table q() and row N(), not by field values.
 */
package io.realm;

import hu.obroria.ellenorzo.data.local.institute.InstituteRealm;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Subclasses InstituteRealm so it can stand wherever that type is expected, overriding every
 * realmGet$/realmSet$ accessor to go through proxyState and columnInfo.
 */
public class hu_obroria_ellenorzo_data_local_institute_InstituteRealmRealmProxy extends InstituteRealm
    implements RealmObjectProxy {

  /**
   * Built once at class load; the property names and order here must stay in step with the lookups
   * in InstituteRealmColumnInfo.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Both fields are assigned only in a(), and have no initializers, so values set there before the
   * constructor body runs are kept.
   */
  public InstituteRealmColumnInfo columnInfo;
  public ProxyState<InstituteRealm> proxyState;

  /**
   * Holds one column key per property, each looked up by name, so accessors do not depend on the
   * physical column order.
   */
  public static final class InstituteRealmColumnInfo extends dg.c_2 {
    public long idColumnIndex;
    public long instituteCodeColumnIndex;
    public long nameColumnIndex;
    public long urlColumnIndex;
    public long cityColumnIndex;
    public long environmentNameColumnIndex;

    public InstituteRealmColumnInfo(OsSchemaInfo schemaInfo) {
      // The 6 matches the number of index fields below; adding a property means changing this
      // count as well.
      super(6, true);
      // The class name looked up here must equal the one passed to OsObjectSchemaInfo in
      // createExpectedObjectSchemaInfo.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("InstituteRealm");
      this.idColumnIndex = a("id", "id", objectSchemaInfo);
      this.instituteCodeColumnIndex = a("instituteCode", "instituteCode", objectSchemaInfo);
      this.nameColumnIndex = a("name", "name", objectSchemaInfo);
      this.urlColumnIndex = a("url", "url", objectSchemaInfo);
      this.cityColumnIndex = a("city", "city", objectSchemaInfo);
      this.environmentNameColumnIndex = a("environmentName", "environmentName", objectSchemaInfo);
    }

    @Override
    public final void b(dg.c_2 rawSrc, dg.c_2 rawDst) {
      final InstituteRealmColumnInfo src = (InstituteRealmColumnInfo) rawSrc;
      final InstituteRealmColumnInfo dst = (InstituteRealmColumnInfo) rawDst;
      dst.idColumnIndex = src.idColumnIndex;
      dst.instituteCodeColumnIndex = src.instituteCodeColumnIndex;
      dst.nameColumnIndex = src.nameColumnIndex;
      dst.urlColumnIndex = src.urlColumnIndex;
      dst.cityColumnIndex = src.cityColumnIndex;
      dst.environmentNameColumnIndex = src.environmentNameColumnIndex;
    }
  }

  public hu_obroria_ellenorzo_data_local_institute_InstituteRealmRealmProxy() {
    // The body dereferences proxyState, so it only works if a() already set it, for example during
    // the superclass constructor.
    this.proxyState.d();
  }

  // Binds this proxy to the realm, row and column info held by the current thread's object context
  @Override
  public void a() {
    // Makes repeat calls no-ops, so the context is read only once per proxy.
    if (proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.z.get();
    // The cast requires the context's c to be an InstituteRealmColumnInfo, which copy supplies
    // from schema.g rather than from its columnInfo argument.
    this.columnInfo = (InstituteRealmColumnInfo) objectContext.c;
    this.proxyState = new ProxyState<InstituteRealm>(this);
      proxyState.e = objectContext.a;
      proxyState.c = objectContext.b;
      proxyState.f = objectContext.d;
      proxyState.g = objectContext.e;
  }

  @Override
  public String realmGet$id() {
    // Every getter calls proxyState.e.g() first and then reads its own column key from the bound
    // row, casting the result to String.
    proxyState.e.g();
    return (String) proxyState.c.H(columnInfo.idColumnIndex);
  }

  @Override
  public void realmSet$id(String id) {
    // With proxyState.b set the call is silently ignored; otherwise it always throws, so no path
    // through this setter ever writes id.
    if (proxyState.b) {
      return;
    }

    // The primary key can only be assigned while the object is being constructed
    throw android.support.v4.media.c_2.h(proxyState.e, "Primary key field 'id' cannot be changed after object was created.");
  }

  @Override
  public String realmGet$instituteCode() {
    proxyState.e.g();
    return (String) proxyState.c.H(columnInfo.instituteCodeColumnIndex);
  }

  @Override
  public void realmSet$instituteCode(String instituteCode) {
    // Setters take one of two paths: when proxyState.b is set they return without writing unless
    // proxyState.f is also set, and then write through row.g() with row.N(); otherwise they call
    // proxyState.e.g() and write directly to the row.
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      dg.j_2 row = proxyState.c;
      // Null is rejected before any write, leaving the row untouched; this matches Property.a
      // being given true for this column, while columns created with false accept null.
      if (instituteCode == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'instituteCode' to null.");
      }
      row.g().H(columnInfo.instituteCodeColumnIndex, row.N(), instituteCode, true);
      return;
    }

    proxyState.e.g();
    if (instituteCode == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'instituteCode' to null.");
    }
    proxyState.c.f(columnInfo.instituteCodeColumnIndex, instituteCode);

  }

  @Override
  public String realmGet$name() {
    proxyState.e.g();
    return (String) proxyState.c.H(columnInfo.nameColumnIndex);
  }

  @Override
  public void realmSet$name(String name) {
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      dg.j_2 row = proxyState.c;
      if (name == null) {
        // A null value goes through G, which takes no value argument, instead of H.
        row.g().G(columnInfo.nameColumnIndex, row.N(), true);
      } else {
        row.g().H(columnInfo.nameColumnIndex, row.N(), name, true);
      }
      return;
    }

    proxyState.e.g();
    if (name == null) {
      // On the direct path a null uses C and any other value uses f.
      proxyState.c.C(columnInfo.nameColumnIndex);
    } else {
      proxyState.c.f(columnInfo.nameColumnIndex, name);
    }

  }

  @Override
  public String realmGet$url() {
    proxyState.e.g();
    return (String) proxyState.c.H(columnInfo.urlColumnIndex);
  }

  @Override
  public void realmSet$url(String url) {
    // Same two-path shape as realmSet$name, with url accepted as null.
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      dg.j_2 row = proxyState.c;
      if (url == null) {
        row.g().G(columnInfo.urlColumnIndex, row.N(), true);
      } else {
        row.g().H(columnInfo.urlColumnIndex, row.N(), url, true);
      }
      return;
    }

    proxyState.e.g();
    if (url == null) {
      proxyState.c.C(columnInfo.urlColumnIndex);
    } else {
      proxyState.c.f(columnInfo.urlColumnIndex, url);
    }

  }

  @Override
  public String realmGet$city() {
    proxyState.e.g();
    return (String) proxyState.c.H(columnInfo.cityColumnIndex);
  }

  @Override
  public void realmSet$city(String city) {
    // Same two-path shape as realmSet$name; null city values are allowed.
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      dg.j_2 row = proxyState.c;
      if (city == null) {
        row.g().G(columnInfo.cityColumnIndex, row.N(), true);
      } else {
        row.g().H(columnInfo.cityColumnIndex, row.N(), city, true);
      }
      return;
    }

    proxyState.e.g();
    if (city == null) {
      proxyState.c.C(columnInfo.cityColumnIndex);
    } else {
      proxyState.c.f(columnInfo.cityColumnIndex, city);
    }

  }

  @Override
  public String realmGet$environmentName() {
    proxyState.e.g();
    return (String) proxyState.c.H(columnInfo.environmentNameColumnIndex);
  }

  @Override
  public void realmSet$environmentName(String environmentName) {
    // Same two-path shape as realmSet$name; environmentName may be null.
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      dg.j_2 row = proxyState.c;
      if (environmentName == null) {
        row.g().G(columnInfo.environmentNameColumnIndex, row.N(), true);
      } else {
        row.g().H(columnInfo.environmentNameColumnIndex, row.N(), environmentName, true);
      }
      return;
    }

    proxyState.e.g();
    if (environmentName == null) {
      proxyState.c.C(columnInfo.environmentNameColumnIndex);
    } else {
      proxyState.c.f(columnInfo.environmentNameColumnIndex, environmentName);
    }

  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // One slot per property in declaration order; no computed properties are declared.
    long[] persistedProperties = new long[6];
    long[] computedProperties = new long[0];
    RealmFieldType type = RealmFieldType.STRING;
    // id is the only property given true as the fourth argument, and it is the column copyOrUpdate
    // searches when update is requested.
    persistedProperties[0] = Property.nativeCreatePersistedProperty("id", "", Property.a(type, true), true, false);
    persistedProperties[1] = Property.nativeCreatePersistedProperty("instituteCode", "", Property.a(type, true), false, false);
    persistedProperties[2] = Property.nativeCreatePersistedProperty("name", "", Property.a(type, false), false, false);
    persistedProperties[3] = Property.nativeCreatePersistedProperty("url", "", Property.a(type, false), false, false);
    persistedProperties[4] = Property.nativeCreatePersistedProperty("city", "", Property.a(type, false), false, false);
    persistedProperties[5] = Property.nativeCreatePersistedProperty("environmentName", "", Property.a(type, false), false, false);
    OsObjectSchemaInfo info = new OsObjectSchemaInfo("", "InstituteRealm", false, null);
    // The six property handles are attached to info.c after the object schema itself is created.
    OsObjectSchemaInfo.a(info.c, persistedProperties, computedProperties);
    return info;
  }

  @SuppressWarnings("cast")
  public static InstituteRealm copyOrUpdate(Realm realm, InstituteRealmColumnInfo columnInfo, InstituteRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // An unfrozen object already bound to a realm is rejected if its realm's r differs, and
    // returned unchanged if its s.c matches; frozen objects skip this check and fall through to
    // copying.
    if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objectProxy = (RealmObjectProxy) object;
      if (objectProxy.b().e != null) {
        ProxyState state = objectProxy.b();
        BaseRealm baseRealm = state.e;
        if (baseRealm.r != realm.r) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if ((baseRealm.s.c.equals(realm.s.c))) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.z.get();
    // The cache is keyed by the source object, so copying the same source twice within one call
    // yields the same proxy.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (InstituteRealm) cachedRealmObject;
    }
    InstituteRealm realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.A.h(InstituteRealm.class);
      long pkColumnIndex = columnInfo.idColumnIndex;
      // Looks up the row whose id column equals the source id; -1 means no match, so canUpdate
      // turns false and the object is inserted by copy instead.
      long rowIndex = table.h(pkColumnIndex, object.realmGet$id());
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        // The context fields are filled just before constructing the proxy so that a() reads this
        // row and column info; objectContext.a() sits in finally so it runs even if construction
        // throws.
        try {
          UncheckedRow row = table.s(rowIndex);
          List<String> excludeFields = Collections.emptyList();
          objectContext.a = realm;
          objectContext.b = row;
          objectContext.c = columnInfo;
          objectContext.d = false;
          objectContext.e = excludeFields;
          realmObject = new hu_obroria_ellenorzo_data_local_institute_InstituteRealmRealmProxy();
          // The proxy is cached before update writes to it, so later lookups of the same source
          // return this proxy.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.a();
        }
      }
    }

    // Example: update=true with an id already stored goes to update on that row; update=true with
    // an unknown id, or update=false, goes to copy.
    return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Inserts a new row holding every source value and returns a proxy bound to it, checking the
   * cache again first since copy can be reached without copyOrUpdate's lookup.
   */
  private static InstituteRealm copy(Realm realm, InstituteRealmColumnInfo columnInfo, InstituteRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (InstituteRealm) cachedRealmObject;
    }

    InstituteRealm realmObjectSource = (InstituteRealm) newObject;

    Table table = realm.A.h(InstituteRealm.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Values are read through the source's own getters, so an unmanaged source supplies its plain
    // fields and a managed one its row values.
    builder.T(columnInfo.idColumnIndex, realmObjectSource.realmGet$id());
    builder.T(columnInfo.instituteCodeColumnIndex, realmObjectSource.realmGet$instituteCode());
    builder.T(columnInfo.nameColumnIndex, realmObjectSource.realmGet$name());
    builder.T(columnInfo.urlColumnIndex, realmObjectSource.realmGet$url());
    builder.T(columnInfo.cityColumnIndex, realmObjectSource.realmGet$city());
    builder.T(columnInfo.environmentNameColumnIndex, realmObjectSource.realmGet$environmentName());

    UncheckedRow row = builder.X();
    BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.z.get();
    RealmSchema schema = realm.A;
    // schema.a() runs before schema.g is read; the proxy's column info comes from schema.g, not
    // from the columnInfo argument used for the builder.
    schema.a();
    dg.c_2 schemaColumnInfo = schema.g.a(InstituteRealm.class);
    List<String> excludeFields = Collections.emptyList();
    objectContext.a = realm;
    objectContext.b = row;
    objectContext.c = schemaColumnInfo;
    objectContext.d = false;
    objectContext.e = excludeFields;
    hu_obroria_ellenorzo_data_local_institute_InstituteRealmRealmProxy realmObjectCopy = new hu_obroria_ellenorzo_data_local_institute_InstituteRealmRealmProxy();

    // objectContext.a() is called once construction finishes, before the new proxy is cached under
    // the source object.
    objectContext.a();
    cache.put(newObject, realmObjectCopy);

    return realmObjectCopy;
  }

  /**
   * Overwrites every column of the matched row, id included, with the source's values and returns
   * the existing proxy rather than a new one; the cache entry was already added by copyOrUpdate.
   */
  private static InstituteRealm update(Realm realm, InstituteRealmColumnInfo columnInfo, InstituteRealm realmObject, InstituteRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    InstituteRealm realmObjectSource = (InstituteRealm) newObject;

    Table table = realm.A.h(InstituteRealm.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    builder.T(columnInfo.idColumnIndex, realmObjectSource.realmGet$id());
    builder.T(columnInfo.instituteCodeColumnIndex, realmObjectSource.realmGet$instituteCode());
    builder.T(columnInfo.nameColumnIndex, realmObjectSource.realmGet$name());
    builder.T(columnInfo.urlColumnIndex, realmObjectSource.realmGet$url());
    builder.T(columnInfo.cityColumnIndex, realmObjectSource.realmGet$city());
    builder.T(columnInfo.environmentNameColumnIndex, realmObjectSource.realmGet$environmentName());

    // Y() is called only after all six values have been handed to the builder.
    builder.Y();

    return realmObject;
  }

  // Returns the state that ties this proxy to its realm and row
  @Override
  public ProxyState<?> b() {
    return proxyState;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    hu_obroria_ellenorzo_data_local_institute_InstituteRealmRealmProxy aInstituteRealm = (hu_obroria_ellenorzo_data_local_institute_InstituteRealmRealmProxy)o;

    BaseRealm realm = proxyState.e;
    BaseRealm otherRealm = aInstituteRealm.proxyState.e;
    String path = realm.s.c;
    String otherPath = otherRealm.s.c;
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.W() != otherRealm.W()) return false;
    if (!realm.u.getVersionID().equals(otherRealm.u.getVersionID())) return false;

    String tableName = proxyState.c.g().q();
    String otherTableName = aInstituteRealm.proxyState.c.g().q();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.c.N() != aInstituteRealm.proxyState.c.N()) return false;

    return true;
  }

  @Override
  public int hashCode() {
    String realmName = proxyState.e.s.c;
    String tableName = proxyState.c.g().q();
    long columnIndex = proxyState.c.N();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (columnIndex ^ (columnIndex >>> 32));
    return result;
  }

  @Override
  public String toString() {
    // Returns before any getter runs, so an invalid object never reaches the row reads below.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // Produces text like InstituteRealm =
    // proxy[{id:a},{instituteCode:b},{name:null},{url:...},{city:...},{environmentName:...}], with
    // nullable fields printed as the literal null.
    StringBuilder stringBuilder = new StringBuilder("InstituteRealm = proxy[");
    {
      stringBuilder.append("{id:");
      stringBuilder.append(realmGet$id());
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{instituteCode:");
      stringBuilder.append(realmGet$instituteCode());
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{name:");
      stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{url:");
      stringBuilder.append(realmGet$url() != null ? realmGet$url() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{city:");
      stringBuilder.append(realmGet$city() != null ? realmGet$city() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{environmentName:");
      stringBuilder.append(realmGet$environmentName() != null ? realmGet$environmentName() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

}
