/*
 * Binds the LanguageSubTaskSubmissionRealm model to a Realm database table, so that each proxy
 * instance reads and writes its fields directly in one stored row.
 * LanguageSubTaskSubmissionRealmColumnInfo looks up the 15 column keys in the runtime schema, and
 * createExpectedObjectSchemaInfo describes the same 15 properties, with realmUid as the primary
 * key. copyOrUpdate turns a plain object into a managed proxy by inserting a row or updating the
 * row with the same realmUid. It passes the row and column info to the new proxy through the
 * thread-local BaseRealm.objectContext, which realm$injectObjectContext reads. createDetachedCopy
 * copies a proxy back into a plain object, and equals and hashCode identify a proxy by file path,
 * table and row key.
 */
package io.realm;

import android.support.v4.media.ErrorMessageMapper;
import android.support.v4.media.ValueMapper;

import dg.ColumnInfo;
import dg.Row;

import hu.obroria.ellenorzo.data.local.elriRa.LanguageSubTaskSubmissionRealm;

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

/**
 * Extends the model class so a proxy can be used wherever a LanguageSubTaskSubmissionRealm is
 * expected. Every accessor override below goes to the row held in proxyState, so reads and writes
 * hit the database.
 */
public class hu_obroria_ellenorzo_data_local_elriRa_LanguageSubTaskSubmissionRealmRealmProxy extends LanguageSubTaskSubmissionRealm implements RealmObjectProxy {

    /**
     * Maps each persisted property name to its column key in the open file's schema. Proxies
     * receive an instance of this class through objectContext.columnInfo and address every cell
     * through it.
     */
    public static final class LanguageSubTaskSubmissionRealmColumnInfo extends ColumnInfo {
        /**
         * Each of these fields holds the key returned by addColumnDetails for the property of the
         * same name. Getters, setters and copyOrUpdate pass these keys to the row and to the
         * builder.
         */
        public long realmUidColIndex;
        public long idColIndex;
        public long profileIdColIndex;
        public long taskIdColIndex;
        public long isEvaluationByTextColIndex;
        public long isEvaluationByPercentageColIndex;
        public long isEvaluationByMarkColIndex;
        public long evaluationTextColIndex;
        public long evaluationPercentColIndex;
        public long evaluationMarkColIndex;
        public long isAcceptedColIndex;
        public long stateColIndex;
        public long percentColIndex;
        public long timeSpentColIndex;
        public long submissionDateColIndex;

        public LanguageSubTaskSubmissionRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // 15 is the number of addColumnDetails calls below. A column added or removed has to
            // be reflected here, in copy and in createExpectedObjectSchemaInfo together.
            super(15, true);
            // The class name looked up here is the same name given to the builder in
            // createExpectedObjectSchemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LanguageSubTaskSubmissionRealm");
            // Each call passes the same property name as both arguments and keeps the returned key
            // in the matching field.
            this.realmUidColIndex = addColumnDetails("realmUid", "realmUid", objectSchemaInfo);
            this.idColIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.profileIdColIndex = addColumnDetails("profileId", "profileId", objectSchemaInfo);
            this.taskIdColIndex = addColumnDetails("taskId", "taskId", objectSchemaInfo);
            this.isEvaluationByTextColIndex = addColumnDetails("isEvaluationByText", "isEvaluationByText", objectSchemaInfo);
            this.isEvaluationByPercentageColIndex = addColumnDetails("isEvaluationByPercentage", "isEvaluationByPercentage", objectSchemaInfo);
            this.isEvaluationByMarkColIndex = addColumnDetails("isEvaluationByMark", "isEvaluationByMark", objectSchemaInfo);
            this.evaluationTextColIndex = addColumnDetails("evaluationText", "evaluationText", objectSchemaInfo);
            this.evaluationPercentColIndex = addColumnDetails("evaluationPercent", "evaluationPercent", objectSchemaInfo);
            this.evaluationMarkColIndex = addColumnDetails("evaluationMark", "evaluationMark", objectSchemaInfo);
            this.isAcceptedColIndex = addColumnDetails("isAccepted", "isAccepted", objectSchemaInfo);
            this.stateColIndex = addColumnDetails("state", "state", objectSchemaInfo);
            this.percentColIndex = addColumnDetails("percent", "percent", objectSchemaInfo);
            this.timeSpentColIndex = addColumnDetails("timeSpent", "timeSpent", objectSchemaInfo);
            this.submissionDateColIndex = addColumnDetails("submissionDate", "submissionDate", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final LanguageSubTaskSubmissionRealmColumnInfo srcInfo = (LanguageSubTaskSubmissionRealmColumnInfo) src;
            final LanguageSubTaskSubmissionRealmColumnInfo dstInfo = (LanguageSubTaskSubmissionRealmColumnInfo) dst;
            dstInfo.realmUidColIndex = srcInfo.realmUidColIndex;
            dstInfo.idColIndex = srcInfo.idColIndex;
            dstInfo.profileIdColIndex = srcInfo.profileIdColIndex;
            dstInfo.taskIdColIndex = srcInfo.taskIdColIndex;
            dstInfo.isEvaluationByTextColIndex = srcInfo.isEvaluationByTextColIndex;
            dstInfo.isEvaluationByPercentageColIndex = srcInfo.isEvaluationByPercentageColIndex;
            dstInfo.isEvaluationByMarkColIndex = srcInfo.isEvaluationByMarkColIndex;
            dstInfo.evaluationTextColIndex = srcInfo.evaluationTextColIndex;
            dstInfo.evaluationPercentColIndex = srcInfo.evaluationPercentColIndex;
            dstInfo.evaluationMarkColIndex = srcInfo.evaluationMarkColIndex;
            dstInfo.isAcceptedColIndex = srcInfo.isAcceptedColIndex;
            dstInfo.stateColIndex = srcInfo.stateColIndex;
            dstInfo.percentColIndex = srcInfo.percentColIndex;
            dstInfo.timeSpentColIndex = srcInfo.timeSpentColIndex;
            dstInfo.submissionDateColIndex = srcInfo.submissionDateColIndex;
        }
    }

    /**
     * Built once when the class is initialized, so every caller shares one schema description.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext fills them, and every accessor
     * dereferences them without a check.
     */
    public LanguageSubTaskSubmissionRealmColumnInfo columnInfo;
    public ProxyState<LanguageSubTaskSubmissionRealm> proxyState;

    public hu_obroria_ellenorzo_data_local_elriRa_LanguageSubTaskSubmissionRealmRealmProxy() {
        // proxyState must already be set when this body runs, which is what
        // realm$injectObjectContext does. After this call the proxy is no longer under
        // construction, so setters write directly and the realmUid setter throws.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The guard means only the first call wires the proxy. Later calls keep the original
        // realm, row and column info instead of rereading a context that may already have been
        // cleared.
        if (proxyState != null) {
            return;
        }
        // Reads the thread-local context that copyOrUpdate fills just before calling the
        // constructor. The values are copied out here because copyOrUpdate clears the context
        // right after construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (LanguageSubTaskSubmissionRealmColumnInfo) context.columnInfo;
        ProxyState<LanguageSubTaskSubmissionRealm> proxyState = new ProxyState<LanguageSubTaskSubmissionRealm>(this);
        this.proxyState = proxyState;
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        // acceptDefaultValue decides whether setter calls made during construction reach the row.
        // Both construction sites in copyOrUpdate pass false.
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$realmUid() {
        // Every getter first checks the owning realm and only then reads the cell through the key
        // from columnInfo. String getters return the cell as it is, so a null cell comes back as
        // null.
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.realmUidColIndex);
    }

    @Override
    public void realmSet$realmUid(String value) {
        // In this branch the value is ignored, even when acceptDefaultValue is true, so the row
        // keeps the key it was created or found with. After construction, any call throws, even
        // one that passes the current value.
        if (proxyState.underConstruction) {
            // The primary key can only be set while the object is being constructed.
            return;
        }
        throw ErrorMessageMapper.createRealmException(proxyState.realm, "Primary key field 'realmUid' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.idColIndex);
    }

    @Override
    public void realmSet$id(String value) {
        // Setters have two branches. After construction, they check the realm and write straight
        // to the row, using setNull when the value is null.
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.idColIndex);
                return;
            }
            proxyState.row.setString(columnInfo.idColIndex, value);
            return;
        }
        // During construction the value goes through the table only when acceptDefaultValue is
        // set. Otherwise it is dropped, so values assigned while the proxy is being built cannot
        // overwrite a row that copyOrUpdate already filled.
        if (proxyState.acceptDefaultValue) {
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.idColIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.idColIndex, row.getObjectKey(), value, true);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$profileId() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.profileIdColIndex);
    }

    @Override
    public void realmSet$profileId(String value) {
        // Same two-branch pattern as realmSet$id. profileId is optional in the schema, so null
        // clears the cell instead of being rejected.
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.profileIdColIndex);
                return;
            }
            proxyState.row.setString(columnInfo.profileIdColIndex, value);
            return;
        }
        if (proxyState.acceptDefaultValue) {
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.profileIdColIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.profileIdColIndex, row.getObjectKey(), value, true);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$taskId() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.taskIdColIndex);
    }

    @Override
    public void realmSet$taskId(String value) {
        // Same pattern again. Passing null after construction stores a null cell, and
        // realmGet$taskId then returns null.
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.taskIdColIndex);
                return;
            }
            proxyState.row.setString(columnInfo.taskIdColIndex, value);
            return;
        }
        if (proxyState.acceptDefaultValue) {
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.taskIdColIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.taskIdColIndex, row.getObjectKey(), value, true);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$isEvaluationByText() {
        proxyState.realm.checkIfValid();
        // Boolean and Long getters need this isNull check because getBoolean and getLong yield
        // primitives. The check is the only way a null cell reaches the caller as null instead of
        // as a stored value.
        if (proxyState.row.isNull(columnInfo.isEvaluationByTextColIndex)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.row.getBoolean(columnInfo.isEvaluationByTextColIndex);
    }

    @Override
    public void realmSet$isEvaluationByText(Boolean value) {
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.isEvaluationByTextColIndex);
                return;
            }
            // A non-null Boolean is unboxed into setBoolean here. Null was already sent to setNull
            // above, so the unboxing cannot throw.
            proxyState.row.setBoolean(columnInfo.isEvaluationByTextColIndex, value);
            return;
        }
        if (proxyState.acceptDefaultValue) {
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.isEvaluationByTextColIndex, row.getObjectKey(), true);
            } else {
                // The construction-time write goes through the row's table with the object key,
                // not through the row directly. Like the other setters, it does so only when
                // acceptDefaultValue allows.
                row.getTable().setBoolean(columnInfo.isEvaluationByTextColIndex, row.getObjectKey(), value, true);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$isEvaluationByPercentage() {
        proxyState.realm.checkIfValid();
        // Same null check as realmGet$isEvaluationByText. Each of the three isEvaluationBy flags
        // is stored separately, and each may be null independently of the others.
        if (proxyState.row.isNull(columnInfo.isEvaluationByPercentageColIndex)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.row.getBoolean(columnInfo.isEvaluationByPercentageColIndex);
    }

    @Override
    public void realmSet$isEvaluationByPercentage(Boolean value) {
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.isEvaluationByPercentageColIndex);
                return;
            }
            proxyState.row.setBoolean(columnInfo.isEvaluationByPercentageColIndex, value);
            return;
        }
        if (proxyState.acceptDefaultValue) {
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.isEvaluationByPercentageColIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.isEvaluationByPercentageColIndex, row.getObjectKey(), value, true);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$isEvaluationByMark() {
        proxyState.realm.checkIfValid();
        // A null cell returns null here, not false, so callers must tell an unset flag apart from
        // a false one.
        if (proxyState.row.isNull(columnInfo.isEvaluationByMarkColIndex)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.row.getBoolean(columnInfo.isEvaluationByMarkColIndex);
    }

    @Override
    public void realmSet$isEvaluationByMark(Boolean value) {
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.isEvaluationByMarkColIndex);
                return;
            }
            proxyState.row.setBoolean(columnInfo.isEvaluationByMarkColIndex, value);
            return;
        }
        if (proxyState.acceptDefaultValue) {
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.isEvaluationByMarkColIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.isEvaluationByMarkColIndex, row.getObjectKey(), value, true);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$evaluationText() {
        // evaluationText is a plain optional String column with no null check, because getString
        // already gives null for a null cell.
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.evaluationTextColIndex);
    }

    @Override
    public void realmSet$evaluationText(String value) {
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.evaluationTextColIndex);
                return;
            }
            proxyState.row.setString(columnInfo.evaluationTextColIndex, value);
            return;
        }
        if (proxyState.acceptDefaultValue) {
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.evaluationTextColIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.evaluationTextColIndex, row.getObjectKey(), value, true);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Long realmGet$evaluationPercent() {
        proxyState.realm.checkIfValid();
        // Long columns follow the same null handling as the Boolean ones. The value is stored as a
        // 64-bit INTEGER, matching the schema, so nothing is narrowed on read.
        if (proxyState.row.isNull(columnInfo.evaluationPercentColIndex)) {
            return null;
        }
        return (java.lang.Long) proxyState.row.getLong(columnInfo.evaluationPercentColIndex);
    }

    @Override
    public void realmSet$evaluationPercent(Long value) {
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.evaluationPercentColIndex);
                return;
            }
            // A non-null Long is unboxed into setLong only after null has been routed to setNull.
            proxyState.row.setLong(columnInfo.evaluationPercentColIndex, value);
            return;
        }
        if (proxyState.acceptDefaultValue) {
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.evaluationPercentColIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.evaluationPercentColIndex, row.getObjectKey(), value, true);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$evaluationMark() {
        // evaluationMark is stored as a String, not as an integer like evaluationPercent, so any
        // mark text is kept exactly as given.
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.evaluationMarkColIndex);
    }

    @Override
    public void realmSet$evaluationMark(String value) {
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.evaluationMarkColIndex);
                return;
            }
            proxyState.row.setString(columnInfo.evaluationMarkColIndex, value);
            return;
        }
        if (proxyState.acceptDefaultValue) {
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.evaluationMarkColIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.evaluationMarkColIndex, row.getObjectKey(), value, true);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$isAccepted() {
        // isAccepted follows the nullable Boolean pattern, so three states can be stored: true,
        // false and null.
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.isAcceptedColIndex)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.row.getBoolean(columnInfo.isAcceptedColIndex);
    }

    @Override
    public void realmSet$isAccepted(Boolean value) {
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.isAcceptedColIndex);
                return;
            }
            proxyState.row.setBoolean(columnInfo.isAcceptedColIndex, value);
            return;
        }
        if (proxyState.acceptDefaultValue) {
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.isAcceptedColIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.isAcceptedColIndex, row.getObjectKey(), value, true);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$state() {
        // state is a free-form optional String column, and no set of allowed values is enforced
        // here.
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.stateColIndex);
    }

    @Override
    public void realmSet$state(String value) {
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.stateColIndex);
                return;
            }
            proxyState.row.setString(columnInfo.stateColIndex, value);
            return;
        }
        if (proxyState.acceptDefaultValue) {
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.stateColIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.stateColIndex, row.getObjectKey(), value, true);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Long realmGet$percent() {
        // percent is stored as a nullable 64-bit INTEGER, the same as evaluationPercent, and no
        // range is enforced on either.
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.percentColIndex)) {
            return null;
        }
        return (java.lang.Long) proxyState.row.getLong(columnInfo.percentColIndex);
    }

    @Override
    public void realmSet$percent(Long value) {
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.percentColIndex);
                return;
            }
            proxyState.row.setLong(columnInfo.percentColIndex, value);
            return;
        }
        if (proxyState.acceptDefaultValue) {
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.percentColIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.percentColIndex, row.getObjectKey(), value, true);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Long realmGet$timeSpent() {
        // timeSpent is read the same way. The column holds whatever Long was written, with no unit
        // attached in the schema.
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.timeSpentColIndex)) {
            return null;
        }
        return (java.lang.Long) proxyState.row.getLong(columnInfo.timeSpentColIndex);
    }

    @Override
    public void realmSet$timeSpent(Long value) {
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.timeSpentColIndex);
                return;
            }
            proxyState.row.setLong(columnInfo.timeSpentColIndex, value);
            return;
        }
        if (proxyState.acceptDefaultValue) {
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.timeSpentColIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.timeSpentColIndex, row.getObjectKey(), value, true);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Long realmGet$submissionDate() {
        // submissionDate is a nullable INTEGER column, not a date column, so any conversion to a
        // date is up to callers.
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.submissionDateColIndex)) {
            return null;
        }
        return (java.lang.Long) proxyState.row.getLong(columnInfo.submissionDateColIndex);
    }

    @Override
    public void realmSet$submissionDate(Long value) {
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.submissionDateColIndex);
                return;
            }
            proxyState.row.setLong(columnInfo.submissionDateColIndex, value);
            return;
        }
        if (proxyState.acceptDefaultValue) {
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.submissionDateColIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.submissionDateColIndex, row.getObjectKey(), value, true);
            }
        }
    }

    /**
     * Describes the table this proxy expects: 15 persisted properties and no computed ones, under
     * the same names that the ColumnInfo constructor looks up. The Boolean fields map to BOOLEAN,
     * every Long field to INTEGER and every String field to STRING.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "LanguageSubTaskSubmissionRealm", false, 15, 0);
        // realmUid is the only entry with its first and last flags set, which makes it the primary
        // key and a required column. Every other property is nullable, which is why every other
        // setter accepts null.
        builder.addPersistedProperty("", "realmUid", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "profileId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "taskId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isEvaluationByText", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "isEvaluationByPercentage", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "isEvaluationByMark", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "evaluationText", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "evaluationPercent", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "evaluationMark", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isAccepted", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "state", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "percent", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "timeSpent", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "submissionDate", RealmFieldType.INTEGER, false, false, false);
        return builder.build();
    }

    public static LanguageSubTaskSubmissionRealm copyOrUpdate(Realm realm,
                                                              LanguageSubTaskSubmissionRealmColumnInfo columnInfo,
                                                              LanguageSubTaskSubmissionRealm object, boolean update,
                                                              Map<RealmModel, RealmObjectProxy> cache,
                                                              Set<ImportFlag> flags) {
        // An unfrozen proxy that is already managed on the same thread and file is returned
        // unchanged, while one from another thread throws. Frozen objects skip this shortcut and
        // are copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().realm != null) {
                final BaseRealm otherRealm = objProxy.realmGet$proxyState().realm;
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other"
                            + " threads cannot be copied into this Realm instance.");
                }
                // Matching canonical paths mean the object already lives in this file, so nothing
                // is copied. A managed object from a different file falls through and is copied
                // like a plain one.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to proxies made earlier in the same operation. Passing the
        // same object again returns the first proxy instead of writing a second time.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LanguageSubTaskSubmissionRealm) cachedRealmObject;
        }

        LanguageSubTaskSubmissionRealm realmObject = null;
        boolean canUpdate = update;
        // With update set, the row is looked up by realmUid. For example, if no row holds the
        // object's realmUid, findFirstString returns -1, canUpdate becomes false and the object is
        // inserted as new.
        if (canUpdate) {
            Table table = realm.schema.getTable(LanguageSubTaskSubmissionRealm.class);
            long rowIndex = table.findFirstString(columnInfo.realmUidColIndex, object.realmGet$realmUid());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // The context fields must be filled before the constructor runs, because
                // realm$injectObjectContext reads them from there. The finally clears them even if
                // construction throws, so a later construction on this thread cannot pick up this
                // row.
                try {
                    UncheckedRow row = table.getUncheckedRow(rowIndex);
                    List<String> excludeFields = Collections.<String>emptyList();
                    objectContext.realm = realm;
                    objectContext.row = row;
                    objectContext.columnInfo = columnInfo;
                    // false means any setter call during construction leaves the existing row
                    // untouched.
                    objectContext.acceptDefaultValue = false;
                    objectContext.excludeFields = excludeFields;
                    realmObject = new hu_obroria_ellenorzo_data_local_elriRa_LanguageSubTaskSubmissionRealmRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            Table table = realm.schema.getTable(LanguageSubTaskSubmissionRealm.class);
            // All 15 values are read from the source object into one builder, and the flags passed
            // in go to the builder with them.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            builder.addString(columnInfo.realmUidColIndex, object.realmGet$realmUid());
            builder.addString(columnInfo.idColIndex, object.realmGet$id());
            builder.addString(columnInfo.profileIdColIndex, object.realmGet$profileId());
            builder.addString(columnInfo.taskIdColIndex, object.realmGet$taskId());
            builder.addBoolean(columnInfo.isEvaluationByTextColIndex, object.realmGet$isEvaluationByText());
            builder.addBoolean(columnInfo.isEvaluationByPercentageColIndex, object.realmGet$isEvaluationByPercentage());
            builder.addBoolean(columnInfo.isEvaluationByMarkColIndex, object.realmGet$isEvaluationByMark());
            builder.addString(columnInfo.evaluationTextColIndex, object.realmGet$evaluationText());
            builder.addInteger(columnInfo.evaluationPercentColIndex, object.realmGet$evaluationPercent());
            builder.addString(columnInfo.evaluationMarkColIndex, object.realmGet$evaluationMark());
            builder.addBoolean(columnInfo.isAcceptedColIndex, object.realmGet$isAccepted());
            builder.addString(columnInfo.stateColIndex, object.realmGet$state());
            builder.addInteger(columnInfo.percentColIndex, object.realmGet$percent());
            builder.addInteger(columnInfo.timeSpentColIndex, object.realmGet$timeSpent());
            builder.addInteger(columnInfo.submissionDateColIndex, object.realmGet$submissionDate());

            // Writes the collected values to the existing row with the same primary key. The proxy
            // built above already points at that row, so it shows the new values without being
            // rebuilt.
            builder.updateExistingTopLevelObject();
        } else {
            RealmObjectProxy cachedNewObject = cache.get(object);
            if (cachedNewObject != null) {
                realmObject = (LanguageSubTaskSubmissionRealm) cachedNewObject;
            } else {
                Table table = realm.schema.getTable(LanguageSubTaskSubmissionRealm.class);
                // Insert path: the same 15 values go into a fresh builder, and createNewObject
                // adds the row, taking its realmUid from the source object.
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);

                builder.addString(columnInfo.realmUidColIndex, object.realmGet$realmUid());
                builder.addString(columnInfo.idColIndex, object.realmGet$id());
                builder.addString(columnInfo.profileIdColIndex, object.realmGet$profileId());
                builder.addString(columnInfo.taskIdColIndex, object.realmGet$taskId());
                builder.addBoolean(columnInfo.isEvaluationByTextColIndex, object.realmGet$isEvaluationByText());
                builder.addBoolean(columnInfo.isEvaluationByPercentageColIndex, object.realmGet$isEvaluationByPercentage());
                builder.addBoolean(columnInfo.isEvaluationByMarkColIndex, object.realmGet$isEvaluationByMark());
                builder.addString(columnInfo.evaluationTextColIndex, object.realmGet$evaluationText());
                builder.addInteger(columnInfo.evaluationPercentColIndex, object.realmGet$evaluationPercent());
                builder.addString(columnInfo.evaluationMarkColIndex, object.realmGet$evaluationMark());
                builder.addBoolean(columnInfo.isAcceptedColIndex, object.realmGet$isAccepted());
                builder.addString(columnInfo.stateColIndex, object.realmGet$state());
                builder.addInteger(columnInfo.percentColIndex, object.realmGet$percent());
                builder.addInteger(columnInfo.timeSpentColIndex, object.realmGet$timeSpent());
                builder.addInteger(columnInfo.submissionDateColIndex, object.realmGet$submissionDate());

                UncheckedRow row = builder.createNewObject();
                BaseRealm.RealmObjectContext newObjectContext = BaseRealm.objectContext.get();
                final RealmSchema schema = realm.schema;
                // checkIndices runs before the column info is read from the schema. That info, not
                // the columnInfo argument, is what the new proxy receives.
                schema.checkIndices();
                ColumnInfo columnInfo1 = schema.columnIndices.getColumnInfo(LanguageSubTaskSubmissionRealm.class);
                List<String> excludeFields = Collections.<String>emptyList();
                newObjectContext.realm = realm;
                newObjectContext.row = row;
                newObjectContext.columnInfo = columnInfo1;
                newObjectContext.acceptDefaultValue = false;
                newObjectContext.excludeFields = excludeFields;
                realmObject = new hu_obroria_ellenorzo_data_local_elriRa_LanguageSubTaskSubmissionRealmRealmProxy();
                // The context is cleared right after construction, so this row is not handed to a
                // later proxy built on this thread.
                newObjectContext.clear();
                // Caching the proxy after the row exists means a later call with the same source
                // object in this operation returns this proxy.
                cache.put(object, (RealmObjectProxy) realmObject);
            }
        }
        return realmObject;
    }

    public static LanguageSubTaskSubmissionRealm createDetachedCopy(LanguageSubTaskSubmissionRealm realmObject,
                                                                    int currentDepth, int maxDepth,
                                                                    Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null past maxDepth or for null input. For example, with maxDepth 0 a call at
        // depth 0 copies, and a call at depth 1 gets null. This type has only scalar fields, so
        // depth matters only for this check and the cache.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LanguageSubTaskSubmissionRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new LanguageSubTaskSubmissionRealm();
            // New copies are cached with the depth they were made at, so later visits can decide
            // whether to reuse them.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy unless it was made at a greater depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (LanguageSubTaskSubmissionRealm) cachedObject.object;
            }
            // Example: a copy cached at depth 2 and reached again at depth 1 is refilled below and
            // its minDepth is lowered to 1. Reached at depth 3, it would have been returned as it
            // is.
            unmanagedObject = (LanguageSubTaskSubmissionRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;
        // Each value is read through this proxy's getter and written with the setter of the new
        // unmanaged instance, so null Boolean and Long fields stay null in the copy.
        unmanagedObject.realmSet$realmUid(realmObject.realmGet$realmUid());
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$profileId(realmObject.realmGet$profileId());
        unmanagedObject.realmSet$taskId(realmObject.realmGet$taskId());
        unmanagedObject.realmSet$isEvaluationByText(realmObject.realmGet$isEvaluationByText());
        unmanagedObject.realmSet$isEvaluationByPercentage(realmObject.realmGet$isEvaluationByPercentage());
        unmanagedObject.realmSet$isEvaluationByMark(realmObject.realmGet$isEvaluationByMark());
        unmanagedObject.realmSet$evaluationText(realmObject.realmGet$evaluationText());
        unmanagedObject.realmSet$evaluationPercent(realmObject.realmGet$evaluationPercent());
        unmanagedObject.realmSet$evaluationMark(realmObject.realmGet$evaluationMark());
        unmanagedObject.realmSet$isAccepted(realmObject.realmGet$isAccepted());
        unmanagedObject.realmSet$state(realmObject.realmGet$state());
        unmanagedObject.realmSet$percent(realmObject.realmGet$percent());
        unmanagedObject.realmSet$timeSpent(realmObject.realmGet$timeSpent());
        unmanagedObject.realmSet$submissionDate(realmObject.realmGet$submissionDate());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An invalid proxy cannot be read, so this fixed text is returned before any getter
        // touches the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each field is printed as {name:value}, with commas between fields, and null values print
        // as the word null. Each ValueMapper.appendFour call receives the value, the closing
        // brace, the comma and the next field's label, in that order.
        StringBuilder stringBuilder = ErrorMessageMapper.concatToBuilder("LanguageSubTaskSubmissionRealm = proxy[", "{realmUid:");
        stringBuilder.append(realmGet$realmUid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{profileId:");
        stringBuilder.append(realmGet$profileId() != null ? realmGet$profileId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{taskId:");
        stringBuilder.append(realmGet$taskId() != null ? realmGet$taskId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isEvaluationByText:");
        ValueMapper.appendFour(stringBuilder, realmGet$isEvaluationByText() != null ? realmGet$isEvaluationByText() : "null", "}", ",", "{isEvaluationByPercentage:");
        ValueMapper.appendFour(stringBuilder, realmGet$isEvaluationByPercentage() != null ? realmGet$isEvaluationByPercentage() : "null", "}", ",", "{isEvaluationByMark:");
        ValueMapper.appendFour(stringBuilder, realmGet$isEvaluationByMark() != null ? realmGet$isEvaluationByMark() : "null", "}", ",", "{evaluationText:");
        stringBuilder.append(realmGet$evaluationText() != null ? realmGet$evaluationText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{evaluationPercent:");
        ValueMapper.appendFour(stringBuilder, realmGet$evaluationPercent() != null ? realmGet$evaluationPercent() : "null", "}", ",", "{evaluationMark:");
        stringBuilder.append(realmGet$evaluationMark() != null ? realmGet$evaluationMark() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isAccepted:");
        ValueMapper.appendFour(stringBuilder, realmGet$isAccepted() != null ? realmGet$isAccepted() : "null", "}", ",", "{state:");
        stringBuilder.append(realmGet$state() != null ? realmGet$state() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{percent:");
        ValueMapper.appendFour(stringBuilder, realmGet$percent() != null ? realmGet$percent() : "null", "}", ",", "{timeSpent:");
        ValueMapper.appendFour(stringBuilder, realmGet$timeSpent() != null ? realmGet$timeSpent() : "null", "}", ",", "{submissionDate:");
        stringBuilder.append(realmGet$submissionDate() != null ? realmGet$submissionDate() : "null");
        stringBuilder.append("}");
        // This closing bracket pairs with the opening bracket in the first label.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Combines path, table name and object key with the usual 17 and 31 scheme. equals also
        // checks frozen state and version, but equal proxies always agree on these three values,
        // so their hashes match.
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by xoring its high and low halves. For example, key
        // 4294967297 gives 4294967297 ^ 1 = 4294967296, which casts to 0, the same as key 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The class must match exactly, so a proxy never equals a plain
        // LanguageSubTaskSubmissionRealm, even one with identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        hu_obroria_ellenorzo_data_local_elriRa_LanguageSubTaskSubmissionRealmRealmProxy aLanguageSubTaskSubmissionRealm = (hu_obroria_ellenorzo_data_local_elriRa_LanguageSubTaskSubmissionRealmRealmProxy)o;

        final BaseRealm realm = proxyState.realm;
        final BaseRealm otherRealm = aLanguageSubTaskSubmissionRealm.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        // Equality means the same row of the same file at the same version, with both proxies
        // frozen or both live. Field values are never compared, so a live proxy and a frozen copy
        // of the same row are unequal.
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Because version IDs are compared, two proxies of one row read at different versions are
        // unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aLanguageSubTaskSubmissionRealm.proxyState.row.getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The same table name and object key are what make the two proxies refer to the same row.
        if (proxyState.row.getObjectKey() != aLanguageSubTaskSubmissionRealm.proxyState.row.getObjectKey()) return false;

        return true;
    }
}
