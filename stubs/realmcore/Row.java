// Stand-in for io.realm.internal.Row (Realm Java 10) under the name realmcore.Row that some generated proxies
// import; its members are those of dg.j_2.
package realmcore;

public interface Row extends dg.j_2 {
}
