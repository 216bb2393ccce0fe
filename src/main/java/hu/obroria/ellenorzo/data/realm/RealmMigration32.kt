/*
 * Adds a madeBy string to notice board items and sets it to an empty string on every existing row;
 * invoke returns the changed schema.
 */
package hu.obroria.ellenorzo.data.realm

import hu.obroria.ellenorzo.data.local.noticeboard.NoticeBoardItemRealm
import io.realm.RealmObjectSchema
import io.realm.RealmSchema

internal class RealmMigration32(
    val thisApply: RealmSchema,
) : () -> Any {
    override fun invoke(): Any {
        return findRealmSchema(NoticeBoardItemRealm::class.java, thisApply)
            .addField("madeBy", String::class.java)
            .transform(applyMadeByDefault)
    }

    companion object {
        private val applyMadeByDefault = RealmObjectSchema.Function { obj ->
            obj.setString("madeBy", "")
        }
    }
}
