/*
 * Maps the stored "MessageRealm" objects onto the MessageRealm model. Each realmGet$/realmSet$
 * pair reads or writes one of twenty columns through proxyState, using column indices that
 * MessageColumnInfo looks up by name. A proxy gets its realm, row, column info, a flag and an
 * exclude list in a(), which copies them from a shared context object; the creating code must fill
 * that object before it calls the constructor. copyOrUpdate turns any MessageRealm into such a
 * proxy, either by overwriting the stored object whose realmUid matches or by inserting a new one.
 * It resolves addressee and attachment list items through a cache map that it shares with the
 * other proxies' copy routines. toString, hashCode and equals read the stored object and its realm
 * rather than plain Java fields.
 */
package io.realm;

import dg.c_2;
import dg.j_2;

import hu.obroria.ellenorzo.data.local.attachment.AttachmentRealm;
import hu.obroria.ellenorzo.data.local.message.AddresseeRealm;
import hu.obroria.ellenorzo.data.local.message.MessageRealm;

import io.realm.internal.OsList;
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
 * Extends MessageRealm, so code holding a MessageRealm reference reaches these overrides without
 * knowing it holds a proxy. It also implements RealmObjectProxy, whose b() lets copyOrUpdate and
 * the list setters reach another object's proxyState. Every accessor dereferences columnInfo and
 * proxyState, so both must have been set by a() before any getter or setter runs.
 */
@SuppressWarnings({"all"})
public class hu_obroria_ellenorzo_data_local_message_MessageRealmRealmProxy extends MessageRealm
    implements RealmObjectProxy {

    // realmUid can only be supplied when the stored object is created, as copyOrUpdate does
    // through OsObjectBuilder. When proxyState.b is false, this setter always fails, whatever the
    // value, even the current one.
    @Override
    @SuppressWarnings("cast")
    public void realmSet$realmUid(String value) {
        if (proxyState.b) {
            // default value of the primary key is always ignored.
            return;
        }

        // The helper builds the exception from proxyState.e and the message, and this line throws
        // whatever it returns, so no code after the guard ever runs.
        throw android.support.v4.media.c_2.h(proxyState.e, "Primary key field 'realmUid' cannot be changed after object was created.");
    }

    // Loads this proxy's state from the shared context object. copyOrUpdate fills context fields a
    // to e, constructs the proxy, and only then calls context.a(), so this method must run while
    // those fields still hold the values for this object.
    @Override
    public void a() {
        // After the first successful call this returns at once, so a later call cannot replace the
        // realm or row with whatever the context holds at that moment.
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.z.get();
        // Column indices come from the context's c field: copyOrUpdate's update path puts its
        // columnInfo argument there, and the create path puts schema.g.a(MessageRealm.class)
        // there.
        this.columnInfo = (MessageColumnInfo) context.c;
        this.proxyState = new ProxyState<MessageRealm>(this);
        // e receives the realm, c receives the row, and f and g receive context.d and the exclude
        // list; both creation paths in this class set d to false and the list to an empty list.
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    // Holds one column index per persisted property. The constructor resolves each index by name,
    // and every accessor and copyOrUpdate reads them through columnInfo.
    public static final class MessageColumnInfo extends c_2 {
        /**
         * The primary key column: copyOrUpdate searches it with findFirstString, and
         * realmSet$realmUid refuses to write it.
         */
        public long realmUidIndex;
        public long uidIndex;
        public long mailboxItemIdIndex;
        public long readByUserIndex;
        public long isDeletedIndex;
        public long isCompleteIndex;
        public long typeIdIndex;
        public long typeCodeIndex;
        public long typeShortNameIndex;
        public long typeNameIndex;
        public long typeDescriptionIndex;
        public long messageIdIndex;
        public long messageSentDateIndex;
        public long messageSenderNameIndex;
        public long messageSenderTitleIndex;
        public long messageTextIndex;
        public long messageSubjectIndex;
        /**
         * Both list indices are passed to proxyState.c.q() to fetch the OsList behind the list
         * getters and setters, never read as scalar columns.
         */
        public long addresseeListIndex;
        public long messageAttachmentListIndex;
        public long profileIdIndex;

        /**
         * Looks up the "MessageRealm" object schema once and resolves each of the twenty
         * properties by name through a(). A property added to the schema builder below needs a
         * matching field, a lookup here and a copy line in b().
         */
        public MessageColumnInfo(OsSchemaInfo schemaInfo) {
            // 20 equals the number of index fields assigned below and the property count given to
            // the static schema builder, so these three must change together.
            super(20, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MessageRealm");
            this.realmUidIndex = a("realmUid", "realmUid", objectSchemaInfo);
            this.uidIndex = a("uid", "uid", objectSchemaInfo);
            this.mailboxItemIdIndex = a("mailboxItemId", "mailboxItemId", objectSchemaInfo);
            this.readByUserIndex = a("readByUser", "readByUser", objectSchemaInfo);
            this.isDeletedIndex = a("isDeleted", "isDeleted", objectSchemaInfo);
            this.isCompleteIndex = a("isComplete", "isComplete", objectSchemaInfo);
            this.typeIdIndex = a("typeId", "typeId", objectSchemaInfo);
            this.typeCodeIndex = a("typeCode", "typeCode", objectSchemaInfo);
            this.typeShortNameIndex = a("typeShortName", "typeShortName", objectSchemaInfo);
            this.typeNameIndex = a("typeName", "typeName", objectSchemaInfo);
            this.typeDescriptionIndex = a("typeDescription", "typeDescription", objectSchemaInfo);
            this.messageIdIndex = a("messageId", "messageId", objectSchemaInfo);
            this.messageSentDateIndex = a("messageSentDate", "messageSentDate", objectSchemaInfo);
            this.messageSenderNameIndex = a("messageSenderName", "messageSenderName", objectSchemaInfo);
            this.messageSenderTitleIndex = a("messageSenderTitle", "messageSenderTitle", objectSchemaInfo);
            this.messageTextIndex = a("messageText", "messageText", objectSchemaInfo);
            this.messageSubjectIndex = a("messageSubject", "messageSubject", objectSchemaInfo);
            this.addresseeListIndex = a("addresseeList", "addresseeList", objectSchemaInfo);
            this.messageAttachmentListIndex = a("messageAttachmentList", "messageAttachmentList", objectSchemaInfo);
            this.profileIdIndex = a("profileId", "profileId", objectSchemaInfo);
        }

        /**
         * Copies all twenty indices from src to dst. Both casts throw ClassCastException if either
         * argument is another c_2 subclass, and a field left out here would keep dst's old index.
         */
        @Override
        public final void b(c_2 rawSrc, c_2 rawDst) {
            final MessageColumnInfo src = (MessageColumnInfo) rawSrc;
            final MessageColumnInfo dst = (MessageColumnInfo) rawDst;
            dst.realmUidIndex = src.realmUidIndex;
            dst.uidIndex = src.uidIndex;
            dst.mailboxItemIdIndex = src.mailboxItemIdIndex;
            dst.readByUserIndex = src.readByUserIndex;
            dst.isDeletedIndex = src.isDeletedIndex;
            dst.isCompleteIndex = src.isCompleteIndex;
            dst.typeIdIndex = src.typeIdIndex;
            dst.typeCodeIndex = src.typeCodeIndex;
            dst.typeShortNameIndex = src.typeShortNameIndex;
            dst.typeNameIndex = src.typeNameIndex;
            dst.typeDescriptionIndex = src.typeDescriptionIndex;
            dst.messageIdIndex = src.messageIdIndex;
            dst.messageSentDateIndex = src.messageSentDateIndex;
            dst.messageSenderNameIndex = src.messageSenderNameIndex;
            dst.messageSenderTitleIndex = src.messageSenderTitleIndex;
            dst.messageTextIndex = src.messageTextIndex;
            dst.messageSubjectIndex = src.messageSubjectIndex;
            dst.addresseeListIndex = src.addresseeListIndex;
            dst.messageAttachmentListIndex = src.messageAttachmentListIndex;
            dst.profileIdIndex = src.profileIdIndex;
        }
    }

    // Built once in the static initializer and never reassigned; it lists the properties in the
    // same order as MessageColumnInfo's lookups.
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    // Set only by a(); null before that, so a getter called earlier fails with
    // NullPointerException.
    public MessageColumnInfo columnInfo;
    // Null until a() runs. Afterwards e holds the BaseRealm, as equals shows, and c holds the
    // object that the setters call row.
    public ProxyState<MessageRealm> proxyState;
    // Lazily built by realmGet$addresseeList and reused after that. Until the first call it stays
    // null, so read it through the getter, not directly.
    public RealmList<AddresseeRealm> addresseeList;
    // Cached in the same way by realmGet$messageAttachmentList; copyOrUpdate's create path relies
    // on this getter to reach the new object's managed list.
    public RealmList<AttachmentRealm> messageAttachmentList;

    static {
        // Declares class "MessageRealm" with 20 properties. The calls below run in the same order
        // as MessageColumnInfo's lookups, and each gives a name, a RealmFieldType and three
        // boolean flags.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "MessageRealm", false, 20, 0);
        // realmUid is the only property whose first flag is true, matching its use as the key that
        // copyOrUpdate searches and the setter refuses to change.
        builder.b("", "realmUid", RealmFieldType.STRING, true, false, true);
        builder.b("", "uid", RealmFieldType.STRING, false, false, false);
        builder.b("", "mailboxItemId", RealmFieldType.INTEGER, false, false, false);
        builder.b("", "readByUser", RealmFieldType.BOOLEAN, false, false, false);
        // realmUid, isDeleted and isComplete are the three properties whose last flag is true. The
        // getters for the two booleans return a primitive with no null check, unlike readByUser.
        builder.b("", "isDeleted", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "isComplete", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "typeId", RealmFieldType.INTEGER, false, false, false);
        builder.b("", "typeCode", RealmFieldType.STRING, false, false, false);
        builder.b("", "typeShortName", RealmFieldType.STRING, false, false, false);
        builder.b("", "typeName", RealmFieldType.STRING, false, false, false);
        builder.b("", "typeDescription", RealmFieldType.STRING, false, false, false);
        builder.b("", "messageId", RealmFieldType.INTEGER, false, false, false);
        builder.b("", "messageSentDate", RealmFieldType.INTEGER, false, false, false);
        builder.b("", "messageSenderName", RealmFieldType.STRING, false, false, false);
        builder.b("", "messageSenderTitle", RealmFieldType.STRING, false, false, false);
        builder.b("", "messageText", RealmFieldType.STRING, false, false, false);
        builder.b("", "messageSubject", RealmFieldType.STRING, false, false, false);
        // The two list properties go through a() with the name of the linked class instead of
        // flags, so their elements must be AddresseeRealm or AttachmentRealm objects.
        builder.a("", "addresseeList", RealmFieldType.LIST, "AddresseeRealm");
        builder.a("", "messageAttachmentList", RealmFieldType.LIST, "AttachmentRealm");
        builder.b("", "profileId", RealmFieldType.STRING, false, false, false);
        // d() finishes the builder, and its result is published through the final static field
        // before any instance exists.
        expectedObjectSchemaInfo = builder.d();
    }

    // proxyState must already be non-null here, or d() throws. The only code that runs before this
    // body is the MessageRealm superclass constructor, so a() has to have been called by then.
    public hu_obroria_ellenorzo_data_local_message_MessageRealmRealmProxy() {
        proxyState.d();
    }

    // Each getter calls proxyState.e.g() before touching the row. String columns need no separate
    // null check, because H() hands back the stored String directly.
    @Override
    public String realmGet$realmUid() {
        proxyState.e.g();
        return proxyState.c.H(columnInfo.realmUidIndex);
    }

    @Override
    public String realmGet$uid() {
        proxyState.e.g();
        return proxyState.c.H(columnInfo.uidIndex);
    }

    // Every scalar setter follows this shape. When proxyState.b is set, it writes straight to the
    // table returned by row.g(), at the position from row.N(). Otherwise it calls proxyState.e.g()
    // and writes through the row object.
    @Override
    public void realmSet$uid(String value) {
        if (proxyState.b) {
            // With proxyState.f false, which both creation paths here set, a value passed while
            // proxyState.b is true is dropped, not written.
            if (!proxyState.f) {
                return;
            }
            j_2 row = proxyState.c;
            if (value == null) {
                // Null is stored through setNull rather than passed to setString. Each direct
                // table write in this branch passes true as its last argument.
                row.g().setNull(columnInfo.uidIndex, row.N(), true);
                return;
            }
            row.g().setString(columnInfo.uidIndex, row.N(), value, true);
            return;
        }
        proxyState.e.g();
        if (value == null) {
            // In the normal path, null goes through C() and a non-null string through f(), so uid
            // can be cleared as well as set.
            proxyState.c.C(columnInfo.uidIndex);
            return;
        }
        proxyState.c.f(columnInfo.uidIndex, value);
    }

    // Reads a nullable number: t() is checked first so that a null cell comes back as null. If t()
    // reports true for mailboxItemId, the caller gets null, not 0.
    @Override
    public Long realmGet$mailboxItemId() {
        proxyState.e.g();
        if (proxyState.c.t(columnInfo.mailboxItemIdIndex)) {
            return null;
        }
        // The value from o() is cast to long and then boxed into the Long return type.
        return (long) proxyState.c.o(columnInfo.mailboxItemIdIndex);
    }

    // The Long setters write numbers through setLong on the table or r() on the row, and null
    // through setNull or C(), so a null Long never reaches unboxing.
    @Override
    public void realmSet$mailboxItemId(Long value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            j_2 row = proxyState.c;
            if (value == null) {
                row.g().setNull(columnInfo.mailboxItemIdIndex, row.N(), true);
            } else {
                row.g().setLong(columnInfo.mailboxItemIdIndex, row.N(), value, true);
            }
            return;
        }
        proxyState.e.g();
        if (value == null) {
            proxyState.c.C(columnInfo.mailboxItemIdIndex);
        } else {
            proxyState.c.r(columnInfo.mailboxItemIdIndex, value);
        }
    }

    // Same nullable pattern as the Long getters, but the value is read with m(). A null readByUser
    // therefore comes back as null rather than false.
    @Override
    public Boolean realmGet$readByUser() {
        proxyState.e.g();
        if (proxyState.c.t(columnInfo.readByUserIndex)) {
            return null;
        }
        return (boolean) proxyState.c.m(columnInfo.readByUserIndex);
    }

    // For Boolean columns the normal path uses h(); null goes through C(), as for every nullable
    // column.
    @Override
    public void realmSet$readByUser(Boolean value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            j_2 row = proxyState.c;
            if (value == null) {
                row.g().setNull(columnInfo.readByUserIndex, row.N(), true);
            } else {
                row.g().setBoolean(columnInfo.readByUserIndex, row.N(), value, true);
            }
            return;
        }
        proxyState.e.g();
        if (value == null) {
            proxyState.c.C(columnInfo.readByUserIndex);
        } else {
            proxyState.c.h(columnInfo.readByUserIndex, value);
        }
    }

    // isDeleted is read with m() and no t() check, so this getter always yields true or false.
    @Override
    public boolean realmGet$isDeleted() {
        proxyState.e.g();
        return (boolean) proxyState.c.m(columnInfo.isDeletedIndex);
    }

    // A primitive parameter cannot be null, so the boolean setters have no setNull or C() branch
    // at all.
    @Override
    public void realmSet$isDeleted(boolean value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            j_2 row = proxyState.c;
            row.g().setBoolean(columnInfo.isDeletedIndex, row.N(), value, true);
            return;
        }
        proxyState.e.g();
        proxyState.c.h(columnInfo.isDeletedIndex, value);
    }

    // Same shape as realmGet$isDeleted, reading its own index.
    @Override
    public boolean realmGet$isComplete() {
        proxyState.e.g();
        return (boolean) proxyState.c.m(columnInfo.isCompleteIndex);
    }

    // Same write paths as realmSet$isDeleted, using isCompleteIndex.
    @Override
    public void realmSet$isComplete(boolean value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            j_2 row = proxyState.c;
            row.g().setBoolean(columnInfo.isCompleteIndex, row.N(), value, true);
            return;
        }
        proxyState.e.g();
        proxyState.c.h(columnInfo.isCompleteIndex, value);
    }

    // Nullable Long column read through the same t()-then-o() sequence as mailboxItemId.
    @Override
    public Long realmGet$typeId() {
        proxyState.e.g();
        if (proxyState.c.t(columnInfo.typeIdIndex)) {
            return null;
        }
        return (long) proxyState.c.o(columnInfo.typeIdIndex);
    }

    // Mirrors realmSet$mailboxItemId for typeIdIndex, including the early return when proxyState.f
    // is false.
    @Override
    public void realmSet$typeId(Long value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            j_2 row = proxyState.c;
            if (value == null) {
                row.g().setNull(columnInfo.typeIdIndex, row.N(), true);
            } else {
                row.g().setLong(columnInfo.typeIdIndex, row.N(), value, true);
            }
            return;
        }
        proxyState.e.g();
        if (value == null) {
            proxyState.c.C(columnInfo.typeIdIndex);
        } else {
            proxyState.c.r(columnInfo.typeIdIndex, value);
        }
    }

    // typeCode and the following three string columns use the same single H() read as uid.
    @Override
    public String realmGet$typeCode() {
        proxyState.e.g();
        return proxyState.c.H(columnInfo.typeCodeIndex);
    }

    // Same string write paths as realmSet$uid: setString or setNull on the table, f() or C() on
    // the row.
    @Override
    public void realmSet$typeCode(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            j_2 row = proxyState.c;
            if (value == null) {
                row.g().setNull(columnInfo.typeCodeIndex, row.N(), true);
                return;
            }
            row.g().setString(columnInfo.typeCodeIndex, row.N(), value, true);
            return;
        }
        proxyState.e.g();
        if (value == null) {
            proxyState.c.C(columnInfo.typeCodeIndex);
            return;
        }
        proxyState.c.f(columnInfo.typeCodeIndex, value);
    }

    // Reads typeShortNameIndex. A column that was cleared through C() comes back as null.
    @Override
    public String realmGet$typeShortName() {
        proxyState.e.g();
        return proxyState.c.H(columnInfo.typeShortNameIndex);
    }

    // Same string setter shape; only the column index differs.
    @Override
    public void realmSet$typeShortName(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            j_2 row = proxyState.c;
            if (value == null) {
                row.g().setNull(columnInfo.typeShortNameIndex, row.N(), true);
                return;
            }
            row.g().setString(columnInfo.typeShortNameIndex, row.N(), value, true);
            return;
        }
        proxyState.e.g();
        if (value == null) {
            proxyState.c.C(columnInfo.typeShortNameIndex);
            return;
        }
        proxyState.c.f(columnInfo.typeShortNameIndex, value);
    }

    // Reads typeNameIndex through H().
    @Override
    public String realmGet$typeName() {
        proxyState.e.g();
        return proxyState.c.H(columnInfo.typeNameIndex);
    }

    // String setter for typeNameIndex; null clears the cell in both branches.
    @Override
    public void realmSet$typeName(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            j_2 row = proxyState.c;
            if (value == null) {
                row.g().setNull(columnInfo.typeNameIndex, row.N(), true);
                return;
            }
            row.g().setString(columnInfo.typeNameIndex, row.N(), value, true);
            return;
        }
        proxyState.e.g();
        if (value == null) {
            proxyState.c.C(columnInfo.typeNameIndex);
            return;
        }
        proxyState.c.f(columnInfo.typeNameIndex, value);
    }

    // Reads typeDescriptionIndex through H().
    @Override
    public String realmGet$typeDescription() {
        proxyState.e.g();
        return proxyState.c.H(columnInfo.typeDescriptionIndex);
    }

    // String setter for typeDescriptionIndex.
    @Override
    public void realmSet$typeDescription(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            j_2 row = proxyState.c;
            if (value == null) {
                row.g().setNull(columnInfo.typeDescriptionIndex, row.N(), true);
                return;
            }
            row.g().setString(columnInfo.typeDescriptionIndex, row.N(), value, true);
            return;
        }
        proxyState.e.g();
        if (value == null) {
            proxyState.c.C(columnInfo.typeDescriptionIndex);
            return;
        }
        proxyState.c.f(columnInfo.typeDescriptionIndex, value);
    }

    // Nullable Long: null is returned only when t() reports true for messageIdIndex.
    @Override
    public Long realmGet$messageId() {
        proxyState.e.g();
        if (proxyState.c.t(columnInfo.messageIdIndex)) {
            return null;
        }
        return (long) proxyState.c.o(columnInfo.messageIdIndex);
    }

    // Long setter for messageIdIndex, with setLong or r() for values.
    @Override
    public void realmSet$messageId(Long value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            j_2 row = proxyState.c;
            if (value == null) {
                row.g().setNull(columnInfo.messageIdIndex, row.N(), true);
            } else {
                row.g().setLong(columnInfo.messageIdIndex, row.N(), value, true);
            }
            return;
        }
        proxyState.e.g();
        if (value == null) {
            proxyState.c.C(columnInfo.messageIdIndex);
        } else {
            proxyState.c.r(columnInfo.messageIdIndex, value);
        }
    }

    // Read exactly like the other nullable Long columns; the code attaches no unit or conversion
    // to this value.
    @Override
    public Long realmGet$messageSentDate() {
        proxyState.e.g();
        if (proxyState.c.t(columnInfo.messageSentDateIndex)) {
            return null;
        }
        return (long) proxyState.c.o(columnInfo.messageSentDateIndex);
    }

    // Long setter for messageSentDateIndex.
    @Override
    public void realmSet$messageSentDate(Long value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            j_2 row = proxyState.c;
            if (value == null) {
                row.g().setNull(columnInfo.messageSentDateIndex, row.N(), true);
            } else {
                row.g().setLong(columnInfo.messageSentDateIndex, row.N(), value, true);
            }
            return;
        }
        proxyState.e.g();
        if (value == null) {
            proxyState.c.C(columnInfo.messageSentDateIndex);
        } else {
            proxyState.c.r(columnInfo.messageSentDateIndex, value);
        }
    }

    // Reads messageSenderNameIndex through H().
    @Override
    public String realmGet$messageSenderName() {
        proxyState.e.g();
        return proxyState.c.H(columnInfo.messageSenderNameIndex);
    }

    // String setter for messageSenderNameIndex.
    @Override
    public void realmSet$messageSenderName(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            j_2 row = proxyState.c;
            if (value == null) {
                row.g().setNull(columnInfo.messageSenderNameIndex, row.N(), true);
                return;
            }
            row.g().setString(columnInfo.messageSenderNameIndex, row.N(), value, true);
            return;
        }
        proxyState.e.g();
        if (value == null) {
            proxyState.c.C(columnInfo.messageSenderNameIndex);
            return;
        }
        proxyState.c.f(columnInfo.messageSenderNameIndex, value);
    }

    // Reads messageSenderTitleIndex through H().
    @Override
    public String realmGet$messageSenderTitle() {
        proxyState.e.g();
        return proxyState.c.H(columnInfo.messageSenderTitleIndex);
    }

    // String setter for messageSenderTitleIndex.
    @Override
    public void realmSet$messageSenderTitle(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            j_2 row = proxyState.c;
            if (value == null) {
                row.g().setNull(columnInfo.messageSenderTitleIndex, row.N(), true);
                return;
            }
            row.g().setString(columnInfo.messageSenderTitleIndex, row.N(), value, true);
            return;
        }
        proxyState.e.g();
        if (value == null) {
            proxyState.c.C(columnInfo.messageSenderTitleIndex);
            return;
        }
        proxyState.c.f(columnInfo.messageSenderTitleIndex, value);
    }

    // Reads messageTextIndex; the getter applies no length limit or trimming.
    @Override
    public String realmGet$messageText() {
        proxyState.e.g();
        return proxyState.c.H(columnInfo.messageTextIndex);
    }

    // String setter for messageTextIndex.
    @Override
    public void realmSet$messageText(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            j_2 row = proxyState.c;
            if (value == null) {
                row.g().setNull(columnInfo.messageTextIndex, row.N(), true);
                return;
            }
            row.g().setString(columnInfo.messageTextIndex, row.N(), value, true);
            return;
        }
        proxyState.e.g();
        if (value == null) {
            proxyState.c.C(columnInfo.messageTextIndex);
            return;
        }
        proxyState.c.f(columnInfo.messageTextIndex, value);
    }

    // Reads messageSubjectIndex through H().
    @Override
    public String realmGet$messageSubject() {
        proxyState.e.g();
        return proxyState.c.H(columnInfo.messageSubjectIndex);
    }

    // String setter for messageSubjectIndex.
    @Override
    public void realmSet$messageSubject(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            j_2 row = proxyState.c;
            if (value == null) {
                row.g().setNull(columnInfo.messageSubjectIndex, row.N(), true);
                return;
            }
            row.g().setString(columnInfo.messageSubjectIndex, row.N(), value, true);
            return;
        }
        proxyState.e.g();
        if (value == null) {
            proxyState.c.C(columnInfo.messageSubjectIndex);
            return;
        }
        proxyState.c.f(columnInfo.messageSubjectIndex, value);
    }

    // Returns one RealmList per proxy. The first call wraps the column's OsList, and later calls
    // return that same instance, so callers share it.
    @Override
    public RealmList<AddresseeRealm> realmGet$addresseeList() {
        proxyState.e.g();
        // use the cached value if available
        if (addresseeList != null) {
            return addresseeList;
        } else {
            // q() yields the OsList for the column, and the wrapper is tied to
            // AddresseeRealm.class and to the realm in proxyState.e.
            OsList osList = proxyState.c.q(columnInfo.addresseeListIndex);
            addresseeList = new RealmList<AddresseeRealm>(AddresseeRealm.class, osList, proxyState.e);
            return addresseeList;
        }
    }

    // Replaces the stored addressee links with the elements of value, in order. Passing null
    // leaves the stored list empty.
    @Override
    public void realmSet$addresseeList(RealmList<AddresseeRealm> value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            // A field named in proxyState.g, the exclude list from the context, is left untouched
            // in this state.
            if (proxyState.g.contains("addresseeList")) {
                return;
            }
            // In this state the list is rebuilt when value is non-null and s() is false. Null and
            // managed items are kept as they are, other items are replaced by realm.c0(item), and
            // the order is preserved. proxyState.e must be a Realm for the cast.
            if (value != null && !value.s()) {
                final Realm realm = (Realm) proxyState.e;
                final RealmList<AddresseeRealm> original = value;
                value = new RealmList<AddresseeRealm>();
                for (AddresseeRealm item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.c0(item));
                    }
                }
            }
        }

        // The branch above has no return, so the list it prepared flows on into this shared write
        // path.
        proxyState.e.g();
        OsList osList = proxyState.c.q(columnInfo.addresseeListIndex);
        // With equal lengths the stored links are overwritten one by one; otherwise everything is
        // removed and re-added. For example, 3 stored links and a 3-element value give setRow for
        // 0 to 2, while a 2-element value gives removeAll and then two addRow calls.
        int objects = (value == null) ? 0 : value.size();
        // A list of the same length is overwritten element by element, otherwise it is cleared and refilled.
        if (value == null || objects != osList.size()) {
            // Clearing happens before the null check, so null empties the list and then returns.
            osList.removeAll();
            if (value == null) {
                return;
            }
            objects = value.size();
            for (int i = 0; i < objects; i++) {
                AddresseeRealm linkedObject = value.get(i);
                // Each element goes through proxyState.b() before it is cast to RealmObjectProxy,
                // and the N() value from its own state is what gets linked.
                proxyState.b(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).b().c.N());
            }
        } else {
            for (int i = 0; i < objects; i++) {
                AddresseeRealm linkedObject = value.get(i);
                proxyState.b(linkedObject);
                // In-place overwrite keeps the list length, so index i of value lands at position
                // i.
                osList.setRow(i, ((RealmObjectProxy) linkedObject).b().c.N());
            }
        }
    }

    // Cached like realmGet$addresseeList, but the wrapper is built for AttachmentRealm and
    // messageAttachmentListIndex.
    @Override
    public RealmList<AttachmentRealm> realmGet$messageAttachmentList() {
        proxyState.e.g();
        // use the cached value if available
        if (messageAttachmentList != null) {
            return messageAttachmentList;
        } else {
            OsList osList = proxyState.c.q(columnInfo.messageAttachmentListIndex);
            messageAttachmentList = new RealmList<AttachmentRealm>(AttachmentRealm.class, osList, proxyState.e);
            return messageAttachmentList;
        }
    }

    // Same rules as realmSet$addresseeList: the exclude-list check, rebuilding of unmanaged items
    // through c0, and overwrite versus clear-and-refill by length.
    @Override
    public void realmSet$messageAttachmentList(RealmList<AttachmentRealm> value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("messageAttachmentList")) {
                return;
            }
            if (value != null && !value.s()) {
                final Realm realm = (Realm) proxyState.e;
                final RealmList<AttachmentRealm> original = value;
                value = new RealmList<AttachmentRealm>();
                for (AttachmentRealm item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.c0(item));
                    }
                }
            }
        }

        proxyState.e.g();
        OsList osList = proxyState.c.q(columnInfo.messageAttachmentListIndex);
        int objects = (value == null) ? 0 : value.size();
        // A list of the same length is overwritten element by element, otherwise it is cleared and refilled.
        if (value == null || objects != osList.size()) {
            // As with addressees, a null value leaves the attachment list empty rather than
            // unchanged.
            osList.removeAll();
            if (value == null) {
                return;
            }
            objects = value.size();
            for (int i = 0; i < objects; i++) {
                AttachmentRealm linkedObject = value.get(i);
                proxyState.b(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).b().c.N());
            }
        } else {
            for (int i = 0; i < objects; i++) {
                AttachmentRealm linkedObject = value.get(i);
                proxyState.b(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).b().c.N());
            }
        }
    }

    // Reads profileIdIndex through H().
    @Override
    public String realmGet$profileId() {
        proxyState.e.g();
        return proxyState.c.H(columnInfo.profileIdIndex);
    }

    // String setter for profileIdIndex, with the same two branches as the other strings.
    @Override
    public void realmSet$profileId(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            j_2 row = proxyState.c;
            if (value == null) {
                row.g().setNull(columnInfo.profileIdIndex, row.N(), true);
                return;
            }
            row.g().setString(columnInfo.profileIdIndex, row.N(), value, true);
            return;
        }
        proxyState.e.g();
        if (value == null) {
            proxyState.c.C(columnInfo.profileIdIndex);
            return;
        }
        proxyState.c.f(columnInfo.profileIdIndex, value);
    }

    // Exposes proxyState so that copyOrUpdate and the list setters can reach another object's
    // realm (e) and row (c).
    @Override
    public ProxyState<?> b() {
        return proxyState;
    }

    // Returns a MessageRealm backed by this realm. It may return the argument itself, a copy
    // already in cache, an existing object overwritten with object's values when update is true
    // and realmUid matches, or a newly inserted object. The cache is shared across the whole copy,
    // so each source object is converted at most once.
    @SuppressWarnings("cast")
    public static MessageRealm copyOrUpdate(Realm realm,
                MessageColumnInfo columnInfo,
                MessageRealm object,
                boolean update,
                Map<RealmModel, RealmObjectProxy> cache,
                Set<ImportFlag> flags) {
        // Only a non-frozen proxy with a non-null realm can be returned unchanged; frozen or plain
        // objects always go on to be copied.
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).b().e != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).b().e;
            // Realms whose r values differ are rejected with an exception rather than copied.
            if (otherRealm.r != realm.r) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // When the realms share the same s.c value, the object is returned unchanged, and no
            // cache entry is added.
            if (otherRealm.s.c.equals(realm.s.c)) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.z.get();
        // A hit means this source was already converted during the current operation, so repeated
        // or circular references resolve to one copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MessageRealm) cachedRealmObject;
        }

        hu_obroria_ellenorzo_data_local_message_MessageRealmRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.A.h(MessageRealm.class);
            long pkColumnIndex = columnInfo.realmUidIndex;
            String value = object.realmGet$realmUid();

            // Looks up realmUid in the primary key column. If "abc" is stored at some index, that
            // object is overwritten; NO_MATCH turns the call into an insert.
            long rowIndex = table.findFirstString(pkColumnIndex, value);
            if (rowIndex != Table.NO_MATCH) {
                // The finally block makes objectContext.a() run even when construction or
                // cache.put throws.
                try {
                    UncheckedRow row = table.getUncheckedRow(rowIndex);
                    List<String> excludeFields = Collections.emptyList();
                    objectContext.a = realm;
                    objectContext.b = row;
                    objectContext.c = columnInfo;
                    objectContext.d = false;
                    objectContext.e = excludeFields;
                    // The constructor's superclass step reaches a(), which reads the five context
                    // fields just set, so they must be assigned before this line.
                    realmObject = new io.realm.hu_obroria_ellenorzo_data_local_message_MessageRealmRealmProxy();
                    // Cached before any field is written, so list items that point back to this
                    // message resolve to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            } else {
                // No stored object has this key, so the create branch below inserts one.
                canUpdate = false;
            }
        }

        // Collects every column, lists included, into one builder and applies them together with
        // updateExistingObject.
        if (canUpdate) {
            Table table = realm.A.h(MessageRealm.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.realmUidIndex, object.realmGet$realmUid());
            builder.addString(columnInfo.uidIndex, object.realmGet$uid());
            builder.addInteger(columnInfo.mailboxItemIdIndex, object.realmGet$mailboxItemId());
            builder.addBoolean(columnInfo.readByUserIndex, object.realmGet$readByUser());
            builder.addBoolean(columnInfo.isDeletedIndex, object.realmGet$isDeleted());
            builder.addBoolean(columnInfo.isCompleteIndex, object.realmGet$isComplete());
            builder.addInteger(columnInfo.typeIdIndex, object.realmGet$typeId());
            builder.addString(columnInfo.typeCodeIndex, object.realmGet$typeCode());
            builder.addString(columnInfo.typeShortNameIndex, object.realmGet$typeShortName());
            builder.addString(columnInfo.typeNameIndex, object.realmGet$typeName());
            builder.addString(columnInfo.typeDescriptionIndex, object.realmGet$typeDescription());
            builder.addInteger(columnInfo.messageIdIndex, object.realmGet$messageId());
            builder.addInteger(columnInfo.messageSentDateIndex, object.realmGet$messageSentDate());
            builder.addString(columnInfo.messageSenderNameIndex, object.realmGet$messageSenderName());
            builder.addString(columnInfo.messageSenderTitleIndex, object.realmGet$messageSenderTitle());
            builder.addString(columnInfo.messageTextIndex, object.realmGet$messageText());
            builder.addString(columnInfo.messageSubjectIndex, object.realmGet$messageSubject());

            RealmList<AddresseeRealm> addresseeListList = object.realmGet$addresseeList();
            if (addresseeListList != null) {
                RealmList<AddresseeRealm> addresseeListManagedCopy = new RealmList<AddresseeRealm>();
                for (int i = 0; i < addresseeListList.size(); i++) {
                    AddresseeRealm addresseeListItem = addresseeListList.get(i);
                    // Items already converted are reused; others are copied recursively with
                    // update fixed to true, which is the only value reaching this branch.
                    AddresseeRealm cacheaddresseeList = (AddresseeRealm) cache.get(addresseeListItem);
                    if (cacheaddresseeList == null) {
                        RealmSchema schema = realm.A;
                        schema.a();
                        cacheaddresseeList = hu_obroria_ellenorzo_data_local_message_AddresseeRealmRealmProxy.c(realm,
                                (hu_obroria_ellenorzo_data_local_message_AddresseeRealmRealmProxy.a_2) schema.g.a(AddresseeRealm.class),
                                addresseeListItem, true, cache, flags);
                    }
                    addresseeListManagedCopy.add(cacheaddresseeList);
                }
                // The list of managed items replaces the stored links wholesale.
                builder.addObjectList(columnInfo.addresseeListIndex, addresseeListManagedCopy);
            } else {
                // A null source list is written as an empty list, which clears any existing links
                // instead of keeping them.
                builder.addObjectList(columnInfo.addresseeListIndex, new RealmList<AddresseeRealm>());
            }

            RealmList<AttachmentRealm> messageAttachmentListList = object.realmGet$messageAttachmentList();
            if (messageAttachmentListList != null) {
                RealmList<AttachmentRealm> messageAttachmentListManagedCopy = new RealmList<AttachmentRealm>();
                for (int i = 0; i < messageAttachmentListList.size(); i++) {
                    AttachmentRealm messageAttachmentListItem = messageAttachmentListList.get(i);
                    AttachmentRealm cachemessageAttachmentList = (AttachmentRealm) cache.get(messageAttachmentListItem);
                    if (cachemessageAttachmentList == null) {
                        RealmSchema schema = realm.A;
                        schema.a();
                        cachemessageAttachmentList = hu_obroria_ellenorzo_data_local_attachment_AttachmentRealmRealmProxy.copyOrUpdate(realm,
                                (hu_obroria_ellenorzo_data_local_attachment_AttachmentRealmRealmProxy.AttachmentRealmColumnInfo) schema.g.a(AttachmentRealm.class),
                                messageAttachmentListItem, true, cache, flags);
                    }
                    messageAttachmentListManagedCopy.add(cachemessageAttachmentList);
                }
                builder.addObjectList(columnInfo.messageAttachmentListIndex, messageAttachmentListManagedCopy);
            } else {
                builder.addObjectList(columnInfo.messageAttachmentListIndex, new RealmList<AttachmentRealm>());
            }
            builder.addString(columnInfo.profileIdIndex, object.realmGet$profileId());
            // Writes the collected values onto the object found by key; the proxy returned was
            // created over that object before the writes.
            builder.updateExistingObject();
            return realmObject;
        } else {
            // Not updating: return the cached copy or create a new object.
            RealmObjectProxy result = cache.get(object);
            // Hit only if the source was cached after the check near the top of the method.
            if (result != null) {
                return (MessageRealm) result;
            }
            Table table = realm.A.h(MessageRealm.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.addString(columnInfo.realmUidIndex, object.realmGet$realmUid());
            builder.addString(columnInfo.uidIndex, object.realmGet$uid());
            builder.addInteger(columnInfo.mailboxItemIdIndex, object.realmGet$mailboxItemId());
            builder.addBoolean(columnInfo.readByUserIndex, object.realmGet$readByUser());
            builder.addBoolean(columnInfo.isDeletedIndex, object.realmGet$isDeleted());
            builder.addBoolean(columnInfo.isCompleteIndex, object.realmGet$isComplete());
            builder.addInteger(columnInfo.typeIdIndex, object.realmGet$typeId());
            builder.addString(columnInfo.typeCodeIndex, object.realmGet$typeCode());
            builder.addString(columnInfo.typeShortNameIndex, object.realmGet$typeShortName());
            builder.addString(columnInfo.typeNameIndex, object.realmGet$typeName());
            builder.addString(columnInfo.typeDescriptionIndex, object.realmGet$typeDescription());
            builder.addInteger(columnInfo.messageIdIndex, object.realmGet$messageId());
            builder.addInteger(columnInfo.messageSentDateIndex, object.realmGet$messageSentDate());
            builder.addString(columnInfo.messageSenderNameIndex, object.realmGet$messageSenderName());
            builder.addString(columnInfo.messageSenderTitleIndex, object.realmGet$messageSenderTitle());
            builder.addString(columnInfo.messageTextIndex, object.realmGet$messageText());
            builder.addString(columnInfo.messageSubjectIndex, object.realmGet$messageSubject());
            // profileId joins the scalars before creation here, whereas the update branch adds it
            // after the lists.
            builder.addString(columnInfo.profileIdIndex, object.realmGet$profileId());

            // Create the underlying object and cache it before setting any list references
            UncheckedRow row = builder.createNewObject();
            // The context is filled as in the update branch, but the column info comes from the
            // realm schema rather than the columnInfo argument.
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.z.get();
            RealmSchema schema = realm.A;
            schema.a();
            c_2 rowColumnInfo = schema.g.a(MessageRealm.class);
            List<String> excludeFields = Collections.emptyList();
            context.a = realm;
            context.b = row;
            context.c = rowColumnInfo;
            context.d = false;
            context.e = excludeFields;
            io.realm.hu_obroria_ellenorzo_data_local_message_MessageRealmRealmProxy realmObjectCopy = new io.realm.hu_obroria_ellenorzo_data_local_message_MessageRealmRealmProxy();
            // The context is released right after construction, before the cache and list steps
            // that may create other proxies.
            context.a();
            // Caching before the lists lets items that refer back to this message find this copy
            // instead of creating another.
            cache.put(object, realmObjectCopy);

            // Finally add all fields that reference other Realm Objects through a list
            RealmList<AddresseeRealm> addresseeListList = object.realmGet$addresseeList();
            if (addresseeListList != null) {
                // Goes through the new proxy's getter, which also sets its cached field, and
                // clears the list before refilling it in source order.
                RealmList<AddresseeRealm> addresseeListManagedCopy = realmObjectCopy.realmGet$addresseeList();
                addresseeListManagedCopy.clear();
                for (int i = 0; i < addresseeListList.size(); i++) {
                    AddresseeRealm addresseeListItem = addresseeListList.get(i);
                    AddresseeRealm cacheaddresseeList = (AddresseeRealm) cache.get(addresseeListItem);
                    if (cacheaddresseeList != null) {
                        addresseeListManagedCopy.add(cacheaddresseeList);
                    } else {
                        RealmSchema itemSchema = realm.A;
                        itemSchema.a();
                        // Uncached items are copied with the caller's update flag, unlike the
                        // update branch, which always passes true.
                        AddresseeRealm embeddedaddresseeList = hu_obroria_ellenorzo_data_local_message_AddresseeRealmRealmProxy.c(realm,
                                (hu_obroria_ellenorzo_data_local_message_AddresseeRealmRealmProxy.a_2) itemSchema.g.a(AddresseeRealm.class),
                                addresseeListItem, update, cache, flags);
                        addresseeListManagedCopy.add(embeddedaddresseeList);
                    }
                }
            }

            RealmList<AttachmentRealm> messageAttachmentListList = object.realmGet$messageAttachmentList();
            if (messageAttachmentListList != null) {
                RealmList<AttachmentRealm> messageAttachmentListManagedCopy = realmObjectCopy.realmGet$messageAttachmentList();
                messageAttachmentListManagedCopy.clear();
                for (int i = 0; i < messageAttachmentListList.size(); i++) {
                    AttachmentRealm messageAttachmentListItem = messageAttachmentListList.get(i);
                    AttachmentRealm cachemessageAttachmentList = (AttachmentRealm) cache.get(messageAttachmentListItem);
                    if (cachemessageAttachmentList != null) {
                        messageAttachmentListManagedCopy.add(cachemessageAttachmentList);
                    } else {
                        RealmSchema itemSchema = realm.A;
                        itemSchema.a();
                        // Attachment items resolve the same way through
                        // AttachmentRealmRealmProxy.copyOrUpdate with this realm's column info.
                        AttachmentRealm embeddedmessageAttachmentList = hu_obroria_ellenorzo_data_local_attachment_AttachmentRealmRealmProxy.copyOrUpdate(realm,
                                (hu_obroria_ellenorzo_data_local_attachment_AttachmentRealmRealmProxy.AttachmentRealmColumnInfo) itemSchema.g.a(AttachmentRealm.class),
                                messageAttachmentListItem, update, cache, flags);
                        messageAttachmentListManagedCopy.add(embeddedmessageAttachmentList);
                    }
                }
            }
            // Returns the proxy created above, with every list filled from the source.
            return realmObjectCopy;
        }
    }

    // Builds a one-line dump of all twenty fields, reading each through its getter, so every value
    // comes from the stored object.
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            // An object that RealmObject.isValid rejects is never read; only this fixed text is
            // returned.
            return "Invalid object";
        }
        // The output looks like "MessageRealm = proxy[{realmUid:abc},{uid:null},...]", with "null"
        // printed for absent nullable values.
        StringBuilder stringBuilder = new StringBuilder("MessageRealm = proxy[");
        stringBuilder.append("{realmUid:");
        stringBuilder.append(realmGet$realmUid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uid:");
        stringBuilder.append(realmGet$uid() != null ? realmGet$uid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mailboxItemId:");
        stringBuilder.append(realmGet$mailboxItemId() != null ? realmGet$mailboxItemId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{readByUser:");
        stringBuilder.append(realmGet$readByUser() != null ? realmGet$readByUser() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDeleted:");
        stringBuilder.append(realmGet$isDeleted());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isComplete:");
        stringBuilder.append(realmGet$isComplete());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{typeId:");
        stringBuilder.append(realmGet$typeId() != null ? realmGet$typeId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{typeCode:");
        stringBuilder.append(realmGet$typeCode() != null ? realmGet$typeCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{typeShortName:");
        stringBuilder.append(realmGet$typeShortName() != null ? realmGet$typeShortName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{typeName:");
        stringBuilder.append(realmGet$typeName() != null ? realmGet$typeName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{typeDescription:");
        stringBuilder.append(realmGet$typeDescription() != null ? realmGet$typeDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{messageId:");
        stringBuilder.append(realmGet$messageId() != null ? realmGet$messageId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{messageSentDate:");
        stringBuilder.append(realmGet$messageSentDate() != null ? realmGet$messageSentDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{messageSenderName:");
        stringBuilder.append(realmGet$messageSenderName() != null ? realmGet$messageSenderName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{messageSenderTitle:");
        stringBuilder.append(realmGet$messageSenderTitle() != null ? realmGet$messageSenderTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{messageText:");
        stringBuilder.append(realmGet$messageText() != null ? realmGet$messageText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{messageSubject:");
        stringBuilder.append(realmGet$messageSubject() != null ? realmGet$messageSubject() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{addresseeList:");
        // Lists appear only as their size. Two addressees print as
        // "{addresseeList:RealmList<AddresseeRealm>[2]}", and reading them builds the cached
        // RealmList as a side effect.
        stringBuilder.append("RealmList<AddresseeRealm>[").append(realmGet$addresseeList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{messageAttachmentList:");
        stringBuilder.append("RealmList<AttachmentRealm>[").append(realmGet$messageAttachmentList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{profileId:");
        stringBuilder.append(realmGet$profileId() != null ? realmGet$profileId() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    // Combines the realm's s.c string, the table name and the row value from N(), all of which
    // equals also compares, so equal proxies always get equal hashes.
    @Override
    public int hashCode() {
        String realmName = proxyState.e.s.c;
        String tableName = proxyState.c.g().getName();
        long rowIndex = proxyState.c.N();

        int result = 17;
        // A null realm string or table name contributes 0 instead of throwing.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row value into an int: for 5, 5 ^ (5 >>> 32) is 5, while larger values
        // mix their high bits into the low ones.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    // Two proxies are equal when they point at the same row of the same table in realms with the
    // same path, W() result and version. Copies at different versions are therefore unequal even
    // though their hashes match.
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() must match exactly, so a plain MessageRealm with identical values is never
        // equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        io.realm.hu_obroria_ellenorzo_data_local_message_MessageRealmRealmProxy aMessageRealm = (io.realm.hu_obroria_ellenorzo_data_local_message_MessageRealmRealmProxy)o;

        BaseRealm realm = proxyState.e;
        BaseRealm otherRealm = aMessageRealm.proxyState.e;
        String path = realm.s.c;
        String otherPath = otherRealm.s.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Realms whose W() results differ are never equal, even when the path matches.
        if (realm.W() != otherRealm.W()) return false;
        // Check shared realm version
        if (!realm.u.getVersionID().equals(otherRealm.u.getVersionID())) return false;

        String tableName = proxyState.c.g().getName();
        String otherTableName = aMessageRealm.proxyState.c.g().getName();
        // Null table names are compared without calling equals on null.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The final check compares the N() values that list setters link by and hashCode folds in.
        if (proxyState.c.N() != aMessageRealm.proxyState.c.N()) return false;

        return true;
    }

}
