/*
 * Backs GuardianRealm objects with a row in a Realm table. Each property getter and setter reads
 * or writes one column of the row held in proxyState, using column keys that
 * GuardianRealmColumnInfo resolves once by name. copyOrUpdate turns a plain or foreign object into
 * a managed one: it either finds the row whose realmUid matches and overwrites it, or builds a new
 * row. It then fills the shared object context with realm, row and column info, constructs a proxy
 * that picks the context up in realm$injectObjectContext, and clears the context. The cache map
 * makes a source object seen twice with the same map yield the same managed proxy, and schemaInfo
 * describes the sixteen persisted columns, with realmUid as the required primary key.
 */
package io.realm;

import hu.obroria.ellenorzo.data.local.guardian.GuardianRealm;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import realminternal.ColumnInfo;
import realminternal.Row;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Extends GuardianRealm so callers keep the model type while every property accessor goes to the
 * stored row; equality and hashing follow the row's identity, not its field values.
 */
public class hu_obroria_ellenorzo_data_local_guardian_GuardianRealmRealmProxy extends GuardianRealm
    implements RealmObjectProxy {

    /**
     * Maps each of the sixteen properties to the long that addColumnDetails returns for it, so
     * accessors do no name lookup per call; copyOrUpdate hands an instance to each proxy through
     * the object context.
     */
    public static final class GuardianRealmColumnInfo extends ColumnInfo {
        /**
         * Key of the primary-key column; copyOrUpdate searches it with findFirstString to choose
         * between updating and inserting.
         */
        public long realmUidIndex;
        public long profileIdIndex;
        public long uidIndex;
        public long nameIndex;
        public long emailIndex;
        public long phoneNumberIndex;
        public long isLegalRepresentativeIndex;
        public long namePrefixIndex;
        public long surnameIndex;
        public long firstnameIndex;
        public long surnameOfBirthIndex;
        public long firstnameOfBirthIndex;
        public long mothersSurnameIndex;
        public long mothersFirstnameIndex;
        public long placeOfBirthIndex;
        public long dateOfBirthIndex;

        public GuardianRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // Sixteen matches the number of addColumnDetails calls below and the persisted
            // property count in createExpectedObjectSchemaInfo.
            super(16, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("GuardianRealm");
            // Each call passes the same name twice, once as the Java field name and once as the
            // stored column name, and keeps the returned key; a property renamed in the schema
            // must be renamed here too.
            this.realmUidIndex = this.addColumnDetails("realmUid", "realmUid", objectSchemaInfo);
            this.profileIdIndex = this.addColumnDetails("profileId", "profileId", objectSchemaInfo);
            this.uidIndex = this.addColumnDetails("uid", "uid", objectSchemaInfo);
            this.nameIndex = this.addColumnDetails("name", "name", objectSchemaInfo);
            this.emailIndex = this.addColumnDetails("email", "email", objectSchemaInfo);
            this.phoneNumberIndex = this.addColumnDetails("phoneNumber", "phoneNumber", objectSchemaInfo);
            this.isLegalRepresentativeIndex = this.addColumnDetails("isLegalRepresentative", "isLegalRepresentative", objectSchemaInfo);
            this.namePrefixIndex = this.addColumnDetails("namePrefix", "namePrefix", objectSchemaInfo);
            this.surnameIndex = this.addColumnDetails("surname", "surname", objectSchemaInfo);
            this.firstnameIndex = this.addColumnDetails("firstname", "firstname", objectSchemaInfo);
            this.surnameOfBirthIndex = this.addColumnDetails("surnameOfBirth", "surnameOfBirth", objectSchemaInfo);
            this.firstnameOfBirthIndex = this.addColumnDetails("firstnameOfBirth", "firstnameOfBirth", objectSchemaInfo);
            this.mothersSurnameIndex = this.addColumnDetails("mothersSurname", "mothersSurname", objectSchemaInfo);
            this.mothersFirstnameIndex = this.addColumnDetails("mothersFirstname", "mothersFirstname", objectSchemaInfo);
            this.placeOfBirthIndex = this.addColumnDetails("placeOfBirth", "placeOfBirth", objectSchemaInfo);
            this.dateOfBirthIndex = this.addColumnDetails("dateOfBirth", "dateOfBirth", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be GuardianRealmColumnInfo or these casts throw
            // ClassCastException.
            final GuardianRealmColumnInfo src = (GuardianRealmColumnInfo) rawSrc;
            final GuardianRealmColumnInfo dst = (GuardianRealmColumnInfo) rawDst;
            // Overwrites every key in dst with the one in src, field by field; a key field added
            // to the class but not copied here would keep its old value in dst.
            dst.realmUidIndex = src.realmUidIndex;
            dst.profileIdIndex = src.profileIdIndex;
            dst.uidIndex = src.uidIndex;
            dst.nameIndex = src.nameIndex;
            dst.emailIndex = src.emailIndex;
            dst.phoneNumberIndex = src.phoneNumberIndex;
            dst.isLegalRepresentativeIndex = src.isLegalRepresentativeIndex;
            dst.namePrefixIndex = src.namePrefixIndex;
            dst.surnameIndex = src.surnameIndex;
            dst.firstnameIndex = src.firstnameIndex;
            dst.surnameOfBirthIndex = src.surnameOfBirthIndex;
            dst.firstnameOfBirthIndex = src.firstnameOfBirthIndex;
            dst.mothersSurnameIndex = src.mothersSurnameIndex;
            dst.mothersFirstnameIndex = src.mothersFirstnameIndex;
            dst.placeOfBirthIndex = src.placeOfBirthIndex;
            dst.dateOfBirthIndex = src.dateOfBirthIndex;
        }
    }

    /**
     * Column keys for this proxy's table, taken from the object context; every accessor reads its
     * key from here.
     */
    public GuardianRealmColumnInfo columnInfo;
    /**
     * Holds the realm, the row and the construction flags; null until realm$injectObjectContext
     * runs, and every accessor dereferences it.
     */
    public ProxyState<GuardianRealm> proxyState;

    public hu_obroria_ellenorzo_data_local_guardian_GuardianRealmRealmProxy() {
        // Marks construction as finished, so setters called afterwards take their checked write
        // path instead of the underConstruction branch; proxyState must already be set here, which
        // in the shown code only realm$injectObjectContext does.
        this.proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once initialised, so a later call keeps the first realm and row instead of
        // reading a context that may since have been cleared.
        if (proxyState != null) {
            return;
        }
        // Reads the context that copyOrUpdate fills just before constructing a proxy; its five
        // values are copied into proxyState here, which lets the caller clear the context right
        // after construction.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        columnInfo = (GuardianRealmColumnInfo) context.columnInfo;
        proxyState = new ProxyState<>(this);
        proxyState.realm = context.realm;
        // The row was already written by the builder or found by key; the proxy never creates rows
        // itself.
        proxyState.row = context.row;
        // Decides whether setter calls made during construction reach the row; copyOrUpdate sets
        // it false in both its paths.
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String realmGet$realmUid() {
        // The realm is checked before the row is read, so an unusable realm fails here rather than
        // inside the row access.
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.realmUidIndex);
    }

    @Override
    public void realmSet$realmUid(String value) {
        // During construction the call is ignored, because the primary key was already written by
        // the OsObjectBuilder before the proxy existed; after construction every call throws, even
        // with a value equal to the current key.
        if (!proxyState.underConstruction) {
            // The primary key cannot change once the object has been created.
            proxyState.realm.checkIfValid();
            throw new RealmException("Primary key field 'realmUid' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$profileId() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.profileIdIndex);
    }

    @Override
    public void realmSet$profileId(String value) {
        // Two paths: while the proxy is being constructed, writes go through the table by object
        // key with true as the last argument, which Realm's Table setters take as marking a
        // default value; once constructed, the realm is checked and the row is written directly.
        if (proxyState.underConstruction) {
            // copyOrUpdate sets acceptDefaultValue false, so for proxies made there any value set
            // during construction is dropped and the row keeps what the builder wrote.
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            // The column is optional in the schema, so null is stored as an empty cell rather than
            // rejected.
            if (value == null) {
                row.getTable().setNull(columnInfo.profileIdIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.profileIdIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.profileIdIndex);
        } else {
            proxyState.row.setString(columnInfo.profileIdIndex, value);
        }
    }

    @Override
    public String realmGet$uid() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.uidIndex);
    }

    @Override
    public void realmSet$uid(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.uidIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.uidIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.uidIndex);
        } else {
            proxyState.row.setString(columnInfo.uidIndex, value);
        }
    }

    @Override
    public String realmGet$name() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.nameIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.nameIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.nameIndex);
        } else {
            proxyState.row.setString(columnInfo.nameIndex, value);
        }
    }

    @Override
    public String realmGet$email() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.emailIndex);
    }

    @Override
    public void realmSet$email(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.emailIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.emailIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.emailIndex);
        } else {
            proxyState.row.setString(columnInfo.emailIndex, value);
        }
    }

    @Override
    public String realmGet$phoneNumber() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.phoneNumberIndex);
    }

    @Override
    public void realmSet$phoneNumber(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.phoneNumberIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.phoneNumberIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.phoneNumberIndex);
        } else {
            proxyState.row.setString(columnInfo.phoneNumberIndex, value);
        }
    }

    @Override
    public Boolean realmGet$isLegalRepresentative() {
        proxyState.realm.checkIfValid();
        // The column is nullable, so emptiness is tested first; getBoolean yields a primitive and
        // could not report an empty cell.
        if (proxyState.row.isNull(columnInfo.isLegalRepresentativeIndex)) {
            return null;
        }
        return (boolean) proxyState.row.getBoolean(columnInfo.isLegalRepresentativeIndex);
    }

    @Override
    public void realmSet$isLegalRepresentative(Boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            // The null case is split off first because value is unboxed when handed to setBoolean.
            if (value == null) {
                row.getTable().setNull(columnInfo.isLegalRepresentativeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.isLegalRepresentativeIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.isLegalRepresentativeIndex);
        } else {
            proxyState.row.setBoolean(columnInfo.isLegalRepresentativeIndex, value);
        }
    }

    @Override
    public String realmGet$namePrefix() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.namePrefixIndex);
    }

    @Override
    public void realmSet$namePrefix(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.namePrefixIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.namePrefixIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.namePrefixIndex);
        } else {
            proxyState.row.setString(columnInfo.namePrefixIndex, value);
        }
    }

    @Override
    public String realmGet$surname() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.surnameIndex);
    }

    @Override
    public void realmSet$surname(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.surnameIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.surnameIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.surnameIndex);
        } else {
            proxyState.row.setString(columnInfo.surnameIndex, value);
        }
    }

    @Override
    public String realmGet$firstname() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.firstnameIndex);
    }

    @Override
    public void realmSet$firstname(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.firstnameIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.firstnameIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.firstnameIndex);
        } else {
            proxyState.row.setString(columnInfo.firstnameIndex, value);
        }
    }

    @Override
    public String realmGet$surnameOfBirth() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.surnameOfBirthIndex);
    }

    @Override
    public void realmSet$surnameOfBirth(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.surnameOfBirthIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.surnameOfBirthIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.surnameOfBirthIndex);
        } else {
            proxyState.row.setString(columnInfo.surnameOfBirthIndex, value);
        }
    }

    @Override
    public String realmGet$firstnameOfBirth() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.firstnameOfBirthIndex);
    }

    @Override
    public void realmSet$firstnameOfBirth(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.firstnameOfBirthIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.firstnameOfBirthIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.firstnameOfBirthIndex);
        } else {
            proxyState.row.setString(columnInfo.firstnameOfBirthIndex, value);
        }
    }

    @Override
    public String realmGet$mothersSurname() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.mothersSurnameIndex);
    }

    @Override
    public void realmSet$mothersSurname(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.mothersSurnameIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.mothersSurnameIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.mothersSurnameIndex);
        } else {
            proxyState.row.setString(columnInfo.mothersSurnameIndex, value);
        }
    }

    @Override
    public String realmGet$mothersFirstname() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.mothersFirstnameIndex);
    }

    @Override
    public void realmSet$mothersFirstname(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.mothersFirstnameIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.mothersFirstnameIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.mothersFirstnameIndex);
        } else {
            proxyState.row.setString(columnInfo.mothersFirstnameIndex, value);
        }
    }

    @Override
    public String realmGet$placeOfBirth() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.placeOfBirthIndex);
    }

    @Override
    public void realmSet$placeOfBirth(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.placeOfBirthIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.placeOfBirthIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.placeOfBirthIndex);
        } else {
            proxyState.row.setString(columnInfo.placeOfBirthIndex, value);
        }
    }

    @Override
    public Long realmGet$dateOfBirth() {
        proxyState.realm.checkIfValid();
        // A missing date reads back as null, not 0; the column holds whatever long the caller
        // stored, with no unit applied here.
        if (proxyState.row.isNull(columnInfo.dateOfBirthIndex)) {
            return null;
        }
        return (long) proxyState.row.getLong(columnInfo.dateOfBirthIndex);
    }

    @Override
    public void realmSet$dateOfBirth(Long value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            // As in the boolean setter, the null branch guards the unboxing of value for setLong.
            if (value == null) {
                row.getTable().setNull(columnInfo.dateOfBirthIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.dateOfBirthIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.dateOfBirthIndex);
        } else {
            proxyState.row.setLong(columnInfo.dateOfBirthIndex, value);
        }
    }

    @Override
    public String toString() {
        // A deleted or closed object prints "Invalid object" instead of throwing from the getters,
        // which all call checkIfValid.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example result: GuardianRealm =
        // proxy[{realmUid:g1},{profileId:null},...,{dateOfBirth:0}], with each field in schema
        // order wrapped in braces and separated by commas.
        StringBuilder stringBuilder = new StringBuilder("GuardianRealm = proxy[");
        stringBuilder.append("{realmUid:");
        stringBuilder.append(realmGet$realmUid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{profileId:");
        // A non-null field is read twice, once for the test and once for the append, each read
        // checking the realm again.
        stringBuilder.append(realmGet$profileId() != null ? realmGet$profileId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uid:");
        stringBuilder.append(realmGet$uid() != null ? realmGet$uid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{email:");
        stringBuilder.append(realmGet$email() != null ? realmGet$email() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{phoneNumber:");
        stringBuilder.append(realmGet$phoneNumber() != null ? realmGet$phoneNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isLegalRepresentative:");
        stringBuilder.append(realmGet$isLegalRepresentative() != null ? realmGet$isLegalRepresentative() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{namePrefix:");
        stringBuilder.append(realmGet$namePrefix() != null ? realmGet$namePrefix() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{surname:");
        stringBuilder.append(realmGet$surname() != null ? realmGet$surname() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{firstname:");
        stringBuilder.append(realmGet$firstname() != null ? realmGet$firstname() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{surnameOfBirth:");
        stringBuilder.append(realmGet$surnameOfBirth() != null ? realmGet$surnameOfBirth() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{firstnameOfBirth:");
        stringBuilder.append(realmGet$firstnameOfBirth() != null ? realmGet$firstnameOfBirth() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mothersSurname:");
        stringBuilder.append(realmGet$mothersSurname() != null ? realmGet$mothersSurname() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mothersFirstname:");
        stringBuilder.append(realmGet$mothersFirstname() != null ? realmGet$mothersFirstname() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{placeOfBirth:");
        stringBuilder.append(realmGet$placeOfBirth() != null ? realmGet$placeOfBirth() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateOfBirth:");
        stringBuilder.append(realmGet$dateOfBirth() != null ? realmGet$dateOfBirth() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash comes from the realm file path, table name and object key, the same identity
        // equals compares, so equal proxies hash alike; editing fields never changes it.
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getObjectKey();

        // Starting at 17 and multiplying by 31 per part makes the order matter: path, then table,
        // then key.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits: key 4294967297 gives 4294967297 ^ 1 = 4294967296,
        // whose low 32 bits are 0, so it contributes the same as key 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The classes must match exactly, so a plain GuardianRealm never equals a proxy, even with
        // identical values.
        if (o == null || getClass() != o.getClass()) return false;

        hu_obroria_ellenorzo_data_local_guardian_GuardianRealmRealmProxy aGuardianRealm = (hu_obroria_ellenorzo_data_local_guardian_GuardianRealmRealmProxy)o;

        BaseRealm realm = proxyState.realm;
        BaseRealm otherRealm = aGuardianRealm.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        // Null-safe comparison in which two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen object and a live object over the same row are not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Objects from the same file at different versions compare unequal, though they still
        // share a hash code.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aGuardianRealm.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Last, the object keys must match; with every check passed, both proxies point at the
        // same row of the same table, file, version and frozen state.
        if (proxyState.row.getObjectKey() != aGuardianRealm.proxyState.row.getObjectKey()) return false;

        return true;
    }

    /**
     * Built once when the class loads; it describes the table layout this class expects to find in
     * the realm.
     */
    public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 16 persisted and 0 computed properties; the first count matches the addPersistedProperty
        // calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "GuardianRealm", false, 16, 0);
        RealmFieldType stringType = RealmFieldType.STRING;
        RealmFieldType integerType = RealmFieldType.INTEGER;
        RealmFieldType booleanType = RealmFieldType.BOOLEAN;

        // The flags after the type are primary key, indexed and required: realmUid is the required
        // primary key and every other column is optional, which is why each other setter accepts
        // null.
        builder.addPersistedProperty("", "realmUid", stringType, true, false, true);
        builder.addPersistedProperty("", "profileId", stringType, false, false, false);
        builder.addPersistedProperty("", "uid", stringType, false, false, false);
        builder.addPersistedProperty("", "name", stringType, false, false, false);
        builder.addPersistedProperty("", "email", stringType, false, false, false);
        builder.addPersistedProperty("", "phoneNumber", stringType, false, false, false);
        builder.addPersistedProperty("", "isLegalRepresentative", booleanType, false, false, false);
        builder.addPersistedProperty("", "namePrefix", stringType, false, false, false);
        builder.addPersistedProperty("", "surname", stringType, false, false, false);
        builder.addPersistedProperty("", "firstname", stringType, false, false, false);
        builder.addPersistedProperty("", "surnameOfBirth", stringType, false, false, false);
        builder.addPersistedProperty("", "firstnameOfBirth", stringType, false, false, false);
        builder.addPersistedProperty("", "mothersSurname", stringType, false, false, false);
        builder.addPersistedProperty("", "mothersFirstname", stringType, false, false, false);
        builder.addPersistedProperty("", "placeOfBirth", stringType, false, false, false);
        // dateOfBirth is a plain integer column, matching its Long accessors.
        builder.addPersistedProperty("", "dateOfBirth", integerType, false, false, false);

        return builder.build();
    }

    /**
     * Returns a managed GuardianRealm for newGuardianRealm in realm: it overwrites the row with
     * the same realmUid when update is true and such a row exists, and otherwise inserts a new
     * row.
     */
    public static GuardianRealm copyOrUpdate(Realm realm,
                                     GuardianRealmColumnInfo columnInfo,
                                     GuardianRealm newGuardianRealm,
                                     boolean update,
                                     Map<RealmModel, RealmObjectProxy> cache,
                                     Set<ImportFlag> flags) {
        // A live proxy already belonging to this realm file is returned as is; frozen objects and
        // proxies of other files fall through and are copied like plain objects.
        if (newGuardianRealm instanceof RealmObjectProxy && !RealmObject.isFrozen(newGuardianRealm)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) newGuardianRealm;
            final BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
            if (otherRealm != null) {
                // A proxy from another thread is refused before anything is read from it.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other"
                        + " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return newGuardianRealm;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // Checked before any database lookup, so a source already copied with this cache returns
        // the earlier proxy without a second write.
        RealmObjectProxy cachedRealmObject = cache.get(newGuardianRealm);
        if (cachedRealmObject != null) {
            return (GuardianRealm) cachedRealmObject;
        }

        GuardianRealm realmObject = null;
        // Starts as the caller's choice and drops to false when no row holds the key, which sends
        // the object down the insert path instead.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.schema.getTable(GuardianRealm.class);
            long pkColumnIndex = columnInfo.realmUidIndex;
            String value = newGuardianRealm.realmGet$realmUid();
            // Exact string match on the primary key column; for example, update=true with realmUid
            // "g1" and no row "g1" gives NO_MATCH, and the object is inserted.
            long rowIndex = table.findFirstString(pkColumnIndex, value);
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                // The proxy reads the context during construction, so the context is filled first;
                // finally clears it even if construction throws, so a stale row cannot carry over
                // to the next proxy built from this context.
                try {
                    objectContext.realm = realm;
                    objectContext.row = table.getUncheckedRow(rowIndex);
                    objectContext.columnInfo = columnInfo;
                    // Setter calls during construction are dropped, so the existing row is not
                    // touched until the builder below overwrites it.
                    objectContext.acceptDefaultValue = false;
                    objectContext.excludeFields = Collections.emptyList();
                    realmObject = new io.realm.hu_obroria_ellenorzo_data_local_guardian_GuardianRealmRealmProxy();
                    // Cached under the source object before the write, so the update branch
                    // returns this same proxy.
                    cache.put(newGuardianRealm, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            // Overwrite the existing row that has the same primary key.
            Table table = realm.schema.getTable(GuardianRealm.class);
            // flags pass through to the builder unchanged.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Every column is passed, nulls included, and each value is read through the source's
            // own getters, so a proxy source is read from its own realm.
            builder.addString(columnInfo.realmUidIndex, newGuardianRealm.realmGet$realmUid());
            builder.addString(columnInfo.profileIdIndex, newGuardianRealm.realmGet$profileId());
            builder.addString(columnInfo.uidIndex, newGuardianRealm.realmGet$uid());
            builder.addString(columnInfo.nameIndex, newGuardianRealm.realmGet$name());
            builder.addString(columnInfo.emailIndex, newGuardianRealm.realmGet$email());
            builder.addString(columnInfo.phoneNumberIndex, newGuardianRealm.realmGet$phoneNumber());
            builder.addBoolean(columnInfo.isLegalRepresentativeIndex, newGuardianRealm.realmGet$isLegalRepresentative());
            builder.addString(columnInfo.namePrefixIndex, newGuardianRealm.realmGet$namePrefix());
            builder.addString(columnInfo.surnameIndex, newGuardianRealm.realmGet$surname());
            builder.addString(columnInfo.firstnameIndex, newGuardianRealm.realmGet$firstname());
            builder.addString(columnInfo.surnameOfBirthIndex, newGuardianRealm.realmGet$surnameOfBirth());
            builder.addString(columnInfo.firstnameOfBirthIndex, newGuardianRealm.realmGet$firstnameOfBirth());
            builder.addString(columnInfo.mothersSurnameIndex, newGuardianRealm.realmGet$mothersSurname());
            builder.addString(columnInfo.mothersFirstnameIndex, newGuardianRealm.realmGet$mothersFirstname());
            builder.addString(columnInfo.placeOfBirthIndex, newGuardianRealm.realmGet$placeOfBirth());
            builder.addInteger(columnInfo.dateOfBirthIndex, newGuardianRealm.realmGet$dateOfBirth());

            // Writes into the row whose realmUid matches the value passed above; realmObject
            // already wraps that row, so it shows the new values.
            builder.updateExistingTopLevelObject();
        } else {
            RealmObjectProxy existingObject = cache.get(newGuardianRealm);
            if (existingObject != null) {
                realmObject = (GuardianRealm) existingObject;
            } else {
                // Create a new row and wrap it in a managed proxy.
                Table table = realm.schema.getTable(GuardianRealm.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);

                builder.addString(columnInfo.realmUidIndex, newGuardianRealm.realmGet$realmUid());
                builder.addString(columnInfo.profileIdIndex, newGuardianRealm.realmGet$profileId());
                builder.addString(columnInfo.uidIndex, newGuardianRealm.realmGet$uid());
                builder.addString(columnInfo.nameIndex, newGuardianRealm.realmGet$name());
                builder.addString(columnInfo.emailIndex, newGuardianRealm.realmGet$email());
                builder.addString(columnInfo.phoneNumberIndex, newGuardianRealm.realmGet$phoneNumber());
                builder.addBoolean(columnInfo.isLegalRepresentativeIndex, newGuardianRealm.realmGet$isLegalRepresentative());
                builder.addString(columnInfo.namePrefixIndex, newGuardianRealm.realmGet$namePrefix());
                builder.addString(columnInfo.surnameIndex, newGuardianRealm.realmGet$surname());
                builder.addString(columnInfo.firstnameIndex, newGuardianRealm.realmGet$firstname());
                builder.addString(columnInfo.surnameOfBirthIndex, newGuardianRealm.realmGet$surnameOfBirth());
                builder.addString(columnInfo.firstnameOfBirthIndex, newGuardianRealm.realmGet$firstnameOfBirth());
                builder.addString(columnInfo.mothersSurnameIndex, newGuardianRealm.realmGet$mothersSurname());
                builder.addString(columnInfo.mothersFirstnameIndex, newGuardianRealm.realmGet$mothersFirstname());
                builder.addString(columnInfo.placeOfBirthIndex, newGuardianRealm.realmGet$placeOfBirth());
                builder.addInteger(columnInfo.dateOfBirthIndex, newGuardianRealm.realmGet$dateOfBirth());

                // Creates the row from the collected values; the proxy constructed below wraps it.
                UncheckedRow row = builder.createNewObject();
                final BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
                RealmSchema schema = realm.schema;
                // Column info for the new proxy comes from the realm's schema, not from the
                // columnInfo argument used to fill the builder.
                schema.checkIndices();
                ColumnInfo newColumnInfo = schema.columnIndices.getColumnInfo(GuardianRealm.class);
                newObjectContext.realm = realm;
                newObjectContext.row = row;
                newObjectContext.columnInfo = newColumnInfo;
                // As in the update path, setter calls during construction leave the freshly
                // written row unchanged.
                newObjectContext.acceptDefaultValue = false;
                newObjectContext.excludeFields = Collections.emptyList();
                realmObject = new io.realm.hu_obroria_ellenorzo_data_local_guardian_GuardianRealmRealmProxy();
                // Cleared right after construction, because the proxy has already copied what it
                // needs from the context.
                newObjectContext.clear();
                // Recorded so that later references to the same source with this cache reuse this
                // object.
                cache.put(newGuardianRealm, (RealmObjectProxy) realmObject);
            }
        }

        // Either the proxy over the updated row or the one over the new row; each branch assigns
        // it, so it is not null when the method returns normally.
        return realmObject;
    }

}
