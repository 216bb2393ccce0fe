// Stand-in for io.realm.internal.Row (Realm Java 10): one row of a table of the in-memory Realm, its columns
// addressed by column key (the column's position in the table). Its members are declared in dg.j_2, the
// shortened name the generated proxies use; the proxies also name it dg.Row, realminternal.Row and
// realmcore.Row, which it extends so that a row can be used under each of them.
package io.realm.internal;

public interface Row extends dg.j_2, dg.Row, realminternal.Row, realmcore.Row {
}
