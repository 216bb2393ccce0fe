package app.realm2;

/** Deletes the local store's file. */
public interface RealmDeleter {
    /** True when the file was deleted. */
    boolean deleteRealm();
}
