/*
 * Backs a PostStateRealm object with a database row. The getters read columns, and the setters
 * write them, through column indexes that PostStateColumns resolves by property name. copyOrUpdate
 * turns a plain object into a managed proxy, or reuses one, and createUnmanagedCopy copies a
 * managed object back into a plain PostStateRealm. Proxies are not wired up through the
 * constructor. A caller first fills the thread-local BaseRealm.z context with realm, row, column
 * info and field list, then constructs the proxy, and a() reads that context into proxyState. Both
 * creation paths in copyOrUpdate follow this order.
 */
package io.realm;

import hu.obroria.ellenorzo.data.local.cases.PostStateRealm;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class hu_obroria_ellenorzo_data_local_cases_PostStateRealmRealmProxy extends PostStateRealm
    implements RealmObjectProxy {

  /**
   * Built once when the class loads, so every proxy shares the same expected schema of seven
   * properties.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
  /**
   * Filled by a() from the thread-local context's c field; every getter and setter needs it to map
   * a property to its column index.
   */
  public PostStateColumns columnInfo;
  /**
   * Starts null and is created only in a(); a second call to a() leaves an existing state
   * untouched.
   */
  public ProxyState<PostStateRealm> proxyState;

  public hu_obroria_ellenorzo_data_local_cases_PostStateRealmRealmProxy() {
    // proxyState must already be non-null when this line runs, so it has to be assigned before the
    // constructor body; a() is the method in this class that assigns it.
    proxyState.d();
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The 7 passed here matches the seven properties added below.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PostStateRealm", false, 7, 0);
    // realmUid is the only property passed true in the first and last flag positions, and it is
    // the column copyOrUpdate searches on.
    builder.b("","realmUid", RealmFieldType.STRING, true, false, true);
    builder.b("","profileId", RealmFieldType.STRING, false, false, false);
    // id is the sole INTEGER property; the getter, setter and builder treat it apart from the
    // string columns.
    builder.b("","id", RealmFieldType.INTEGER, false, false, false);
    builder.b("","code", RealmFieldType.STRING, false, false, false);
    builder.b("","shortName", RealmFieldType.STRING, false, false, false);
    builder.b("","name", RealmFieldType.STRING, false, false, false);
    builder.b("","description", RealmFieldType.STRING, false, false, false);
    return builder.d();
  }

  /**
   * Returns an existing managed object when it can, otherwise a new proxy over a row. A non-frozen
   * proxy whose realm matches this Realm's path is returned unchanged. An object already in the
   * cache returns its cached proxy. With update set, an existing row found by realmUid is wrapped
   * and then overwritten. In every other case a new row is built from newObject's seven fields and
   * wrapped.
   */
  public static PostStateRealm copyOrUpdate(Realm realm,
      PostStateColumns columnInfo, PostStateRealm newObject, boolean update,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // First check if the object is already imported into the Realm. If so, return the existing object.
    if (newObject instanceof RealmObjectProxy && !RealmObject.isFrozen(newObject)) {
      RealmObjectProxy existingObject = (RealmObjectProxy) newObject;
      // A null e means the proxy holds no realm, so it is treated like a plain object and copied.
      if (existingObject.b().e != null) {
        BaseRealm otherRealm = existingObject.b().e;
        // Differing r values lead to the cross-thread exception, so such an object is never copied
        // in.
        if (otherRealm.r != realm.r) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
        } else if (otherRealm.s.c.equals(realm.s.c)) {
          return newObject;
        }
      }
    }
    BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.z.get();
    // The cache maps each source object to the proxy made for it during this copy, so a source
    // reached twice yields one managed object.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (PostStateRealm) cachedRealmObject;
    } else {
      PostStateRealm realmObject = null;
      boolean canUpdate = update;
      if (canUpdate) {
        Table table = realm.A.h(PostStateRealm.class);
        long pkColumnIndex = columnInfo.realmUidIndex;
        long rowIndex = table.h(pkColumnIndex, newObject.realmGet$realmUid());
        // -1L means no row holds this realmUid, so the update path is dropped and a new row is
        // inserted instead. For example, update=true with realmUid "a" absent still takes the
        // insert branch.
        if (rowIndex == -1L) {
          canUpdate = false;
        } else {
          try {
            // The context must be filled before the constructor runs, because a() reads these
            // fields to build the proxy's state.
            objectContext.a = realm;
            objectContext.b = table.s(rowIndex);
            objectContext.c = columnInfo;
            objectContext.d = false;
            objectContext.e = Collections.emptyList();
            realmObject = new hu_obroria_ellenorzo_data_local_cases_PostStateRealmRealmProxy();
            // The proxy is cached before the columns are written.
            cache.put(newObject, (RealmObjectProxy) realmObject);
          } finally {
            // Placed in finally so it runs even if the constructor throws.
            objectContext.a();
          }
        }
      }
      if (canUpdate) {
        Table table = realm.A.h(PostStateRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.T(columnInfo.realmUidIndex, newObject.realmGet$realmUid());
        builder.T(columnInfo.profileIdIndex, newObject.realmGet$profileId());
        builder.h(columnInfo.idIndex, newObject.realmGet$id());
        builder.T(columnInfo.codeIndex, newObject.realmGet$code());
        builder.T(columnInfo.shortNameIndex, newObject.realmGet$shortName());
        builder.T(columnInfo.nameIndex, newObject.realmGet$name());
        builder.T(columnInfo.descriptionIndex, newObject.realmGet$description());

        // realmObject was created in the branch above over the found row, so this returns that
        // proxy.
        builder.Y();
        return realmObject;
      } else {
        RealmObjectProxy cachedRealmObject2 = cache.get(newObject);
        if (cachedRealmObject2 != null) {
          return (PostStateRealm) cachedRealmObject2;
        } else {
          Table table = realm.A.h(PostStateRealm.class);
          OsObjectBuilder builder = new OsObjectBuilder(table, flags);
          builder.T(columnInfo.realmUidIndex, newObject.realmGet$realmUid());
          builder.T(columnInfo.profileIdIndex, newObject.realmGet$profileId());
          builder.h(columnInfo.idIndex, newObject.realmGet$id());
          builder.T(columnInfo.codeIndex, newObject.realmGet$code());
          builder.T(columnInfo.shortNameIndex, newObject.realmGet$shortName());
          builder.T(columnInfo.nameIndex, newObject.realmGet$name());
          builder.T(columnInfo.descriptionIndex, newObject.realmGet$description());
          // The returned row is the one the new proxy is bound to.
          UncheckedRow row = builder.X();
          BaseRealm.RealmObjectContext objectContext1 = (BaseRealm.RealmObjectContext) BaseRealm.z.get();
          RealmSchema schema = realm.A;
          schema.a();
          // Column info here comes from the schema for PostStateRealm.class, not from the
          // columnInfo parameter.
          dg.c_2 columnInfo2 = schema.g.a(PostStateRealm.class);
          List<String> excludeFields = Collections.<String>emptyList();
          objectContext1.a = realm;
          objectContext1.b = row;
          objectContext1.c = columnInfo2;
          objectContext1.d = false;
          objectContext1.e = excludeFields;
          realmObject = new hu_obroria_ellenorzo_data_local_cases_PostStateRealmRealmProxy();
          objectContext1.a();
          // On this path the proxy is cached only after construction finishes.
          cache.put(newObject, (RealmObjectProxy) realmObject);
          return realmObject;

        }
      }
    }
  }

  @Override
  public ProxyState<?> b() {
    return proxyState;
  }

  /**
   * Builds a plain PostStateRealm copy and returns null once currentDepth exceeds maxDepth or the
   * source is null. The cache records the depth at which each source was copied. If a source
   * cached at depth 2 is reached again at depth 3, the cached object comes back unchanged. At
   * depth 1, the same object is reused, its recorded depth is lowered to 1, and its fields are
   * copied again.
   */
  public static PostStateRealm createUnmanagedCopy(PostStateRealm realmSource, int currentDepth,
      int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmSource == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData) cache.get(realmSource);
    PostStateRealm unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new PostStateRealm();
      cache.put(realmSource, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      if (currentDepth >= cachedObject.a) {
        return (PostStateRealm) cachedObject.b;
      }
      unmanagedObject = (PostStateRealm) cachedObject.b;
      cachedObject.a = currentDepth;
    }
    // The cast requires realmSource to be a RealmObjectProxy; a plain PostStateRealm would throw a
    // ClassCastException here.
    Realm realm = (Realm) ((RealmObjectProxy) realmSource).b().e;

    unmanagedObject.realmSet$realmUid(realmSource.realmGet$realmUid());
    unmanagedObject.realmSet$profileId(realmSource.realmGet$profileId());
    unmanagedObject.realmSet$id(realmSource.realmGet$id());
    unmanagedObject.realmSet$code(realmSource.realmGet$code());
    unmanagedObject.realmSet$shortName(realmSource.realmGet$shortName());
    unmanagedObject.realmSet$name(realmSource.realmGet$name());
    unmanagedObject.realmSet$description(realmSource.realmGet$description());


    return unmanagedObject;
  }

  @SuppressWarnings("cast")
  @Override
  public void a() {
    if (proxyState != null) {
      return;
    }
    BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.z.get();
    columnInfo = (PostStateColumns) context.c;
    proxyState = new ProxyState<>(this);
    proxyState.e = context.a;
    proxyState.c = context.b;
    proxyState.f = context.d;
    proxyState.g = context.e;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    hu_obroria_ellenorzo_data_local_cases_PostStateRealmRealmProxy aclass = (hu_obroria_ellenorzo_data_local_cases_PostStateRealmRealmProxy) o;

    BaseRealm realm = proxyState.e;
    BaseRealm otherRealm = aclass.proxyState.e;
    String path = realm.s.c;
    String otherPath = otherRealm.s.c;
    if (path == null ? otherPath != null : !path.equals(otherPath)) {
      return false;
    }
    if (realm.W() != otherRealm.W()) {
      return false;
    }
    if (!realm.u.getVersionID().equals(otherRealm.u.getVersionID())) {
      return false;
    }

    String tableName = proxyState.c.g().q();
    String otherTableName = aclass.proxyState.c.g().q();
    if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
      return false;
    }

    return proxyState.c.N() == aclass.proxyState.c.N();
  }

  @Override
  public int hashCode() {
    BaseRealm realm = proxyState.e;
    String realmName = realm.s.c;
    String tableName = proxyState.c.g().q();
    long rowIndex = proxyState.c.N();

    int result = 17;
    result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
    result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public  String realmGet$code() {
    // Each getter calls proxyState.e.g() before reading its column, and the string getters return
    // H() of the column directly.
    proxyState.e.g();
    return proxyState.c.H(columnInfo.codeIndex);
  }

  @Override
  public  String realmGet$description() {
    proxyState.e.g();
    return proxyState.c.H(columnInfo.descriptionIndex);
  }

  @Override
  public  Integer realmGet$id() {
    proxyState.e.g();
    // id is nullable, so t() is checked first and returns null; otherwise the long from o() is
    // narrowed to int.
    if (proxyState.c.t(columnInfo.idIndex)) {
      return null;
    }
    return (int) proxyState.c.o(columnInfo.idIndex);
  }

  @Override
  public  String realmGet$name() {
    proxyState.e.g();
    return proxyState.c.H(columnInfo.nameIndex);
  }

  @Override
  public  String realmGet$profileId() {
    proxyState.e.g();
    return proxyState.c.H(columnInfo.profileIdIndex);
  }

  @Override
  public  String realmGet$realmUid() {
    proxyState.e.g();
    return proxyState.c.H(columnInfo.realmUidIndex);
  }

  @Override
  public  String realmGet$shortName() {
    proxyState.e.g();
    return proxyState.c.H(columnInfo.shortNameIndex);
  }

  @Override
  public  void realmSet$code(String value) {
    // When proxyState.b is false, the value is written directly to the row, and null clears the
    // column through C(). When b is true, the write goes through the row's table at row.N() only
    // if f is true; otherwise the value is ignored. The other non-key setters follow the same
    // pattern.
    if (!proxyState.b) {
      proxyState.e.g();
      if (value == null) {
        proxyState.c.C(columnInfo.codeIndex);
        return;
      }
      proxyState.c.f(columnInfo.codeIndex, value);
      return;
    }
    if (proxyState.f) {
      dg.j_2 row = proxyState.c;
      if (value == null) {
        row.g().G(columnInfo.codeIndex, row.N(), true);
        return;
      }
      row.g().H(columnInfo.codeIndex, row.N(), value, true);
    }
  }

  @Override
  public  void realmSet$description(String value) {
    if (!proxyState.b) {
      proxyState.e.g();
      if (value == null) {
        proxyState.c.C(columnInfo.descriptionIndex);
        return;
      }
      proxyState.c.f(columnInfo.descriptionIndex, value);
      return;
    }
    if (proxyState.f) {
      dg.j_2 row = proxyState.c;
      if (value == null) {
        row.g().G(columnInfo.descriptionIndex, row.N(), true);
        return;
      }
      row.g().H(columnInfo.descriptionIndex, row.N(), value, true);
    }
  }

  @Override
  public  void realmSet$id(Integer value) {
    if (!proxyState.b) {
      proxyState.e.g();
      if (value == null) {
        proxyState.c.C(columnInfo.idIndex);
        return;
      }
      // The Integer is unboxed here, which is why null is handled separately above.
      proxyState.c.r(columnInfo.idIndex, value);
      return;
    }
    if (proxyState.f) {
      dg.j_2 row = proxyState.c;
      if (value == null) {
        row.g().G(columnInfo.idIndex, row.N(), true);
        return;
      }
      row.g().F(columnInfo.idIndex, row.N(), value, true);
    }
  }

  @Override
  public  void realmSet$name(String value) {
    if (!proxyState.b) {
      proxyState.e.g();
      if (value == null) {
        proxyState.c.C(columnInfo.nameIndex);
        return;
      }
      proxyState.c.f(columnInfo.nameIndex, value);
      return;
    }
    if (proxyState.f) {
      dg.j_2 row = proxyState.c;
      if (value == null) {
        row.g().G(columnInfo.nameIndex, row.N(), true);
        return;
      }
      row.g().H(columnInfo.nameIndex, row.N(), value, true);
    }
  }

  @Override
  public  void realmSet$profileId(String value) {
    if (!proxyState.b) {
      proxyState.e.g();
      if (value == null) {
        proxyState.c.C(columnInfo.profileIdIndex);
        return;
      }
      proxyState.c.f(columnInfo.profileIdIndex, value);
      return;
    }
    if (proxyState.f) {
      dg.j_2 row = proxyState.c;
      if (value == null) {
        row.g().G(columnInfo.profileIdIndex, row.N(), true);
        return;
      }
      row.g().H(columnInfo.profileIdIndex, row.N(), value, true);
    }
  }

  @Override
  public  void realmSet$realmUid(String value) {
    // realmUid is never written by this setter: with b true it returns silently, and otherwise it
    // throws the primary-key message.
    if (proxyState.b) {
      return;
    }

    throw android.support.v4.media.c_2.h(proxyState.e, "Primary key field 'realmUid' cannot be changed after object was created.");
  }

  @Override
  public  void realmSet$shortName(String value) {
    if (!proxyState.b) {
      proxyState.e.g();
      if (value == null) {
        proxyState.c.C(columnInfo.shortNameIndex);
        return;
      }
      proxyState.c.f(columnInfo.shortNameIndex, value);
      return;
    }
    if (proxyState.f) {
      dg.j_2 row = proxyState.c;
      if (value == null) {
        row.g().G(columnInfo.shortNameIndex, row.N(), true);
        return;
      }
      row.g().H(columnInfo.shortNameIndex, row.N(), value, true);
    }
  }


  @Override
  public String toString() {
    // RealmObject.isValid decides this case; an invalid proxy prints a fixed string without
    // touching any column.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = android.support.v4.media.c_2.o("PostStateRealm = proxy[", "{realmUid:");
    // realmUid is appended as returned, while every later field has null replaced by the string
    // "null" before it is passed on.
    stringBuilder.append(realmGet$realmUid());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{profileId:");
    androidx.fragment.app.a_2.y(stringBuilder, realmGet$profileId() != null ? realmGet$profileId() : "null", "}", ",",
        "{id:");
    android.support.v4.media.d_2.u(stringBuilder, realmGet$id() != null ? realmGet$id() : "null", "}", ",", "{code:");
    androidx.fragment.app.a_2.y(stringBuilder, realmGet$code() != null ? realmGet$code() : "null", "}", ",",
        "{shortName:");
    androidx.fragment.app.a_2.y(stringBuilder, realmGet$shortName() != null ? realmGet$shortName() : "null", "}", ",",
        "{name:");
    androidx.fragment.app.a_2.y(stringBuilder, realmGet$name() != null ? realmGet$name() : "null", "}", ",",
        "{description:");
    return androidx.fragment.app.a_2.q(stringBuilder, realmGet$description() != null ? realmGet$description() : "null",
        "}", "]");
  }



  /**
   * Holds the column index of each of the seven properties, looked up by name in the
   * "PostStateRealm" schema; the 7 passed to super matches this count.
   */
  public static final class PostStateColumns extends dg.c_2 {
    public long realmUidIndex;
    public long profileIdIndex;
    public long idIndex;
    public long codeIndex;
    public long shortNameIndex;
    public long nameIndex;
    public long descriptionIndex;
    public PostStateColumns(OsSchemaInfo schemaInfo) {
      super(7, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("PostStateRealm");
      this.realmUidIndex= this.a("realmUid", "realmUid", objectSchemaInfo);
      this.profileIdIndex= this.a("profileId", "profileId", objectSchemaInfo);
      this.idIndex= this.a("id", "id", objectSchemaInfo);
      this.codeIndex= this.a("code", "code", objectSchemaInfo);
      this.shortNameIndex= this.a("shortName", "shortName", objectSchemaInfo);
      this.nameIndex= this.a("name", "name", objectSchemaInfo);
      this.descriptionIndex= this.a("description", "description", objectSchemaInfo);

    }

    /**
     * Copies every index from src to dst; both arguments must be PostStateColumns, or the casts
     * throw.
     */
    @Override
    public final void b(dg.c_2 src, dg.c_2 dst) {
      final PostStateColumns srcInfo = (PostStateColumns) src;
      final PostStateColumns dstInfo = (PostStateColumns) dst;
      dstInfo.realmUidIndex = srcInfo.realmUidIndex;
      dstInfo.profileIdIndex = srcInfo.profileIdIndex;
      dstInfo.idIndex = srcInfo.idIndex;
      dstInfo.codeIndex = srcInfo.codeIndex;
      dstInfo.shortNameIndex = srcInfo.shortNameIndex;
      dstInfo.nameIndex = srcInfo.nameIndex;
      dstInfo.descriptionIndex = srcInfo.descriptionIndex;

    }
  }
}
