// Stand-in for io.realm.exceptions.RealmPrimaryKeyConstraintException (Realm Java 10): an insert met an existing primary key.
package io.realm.exceptions;

public class RealmPrimaryKeyConstraintException extends RuntimeException {
    public RealmPrimaryKeyConstraintException(String detailMessage) {
        super(detailMessage);
    }
}
