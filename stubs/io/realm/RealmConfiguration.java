// Stand-in for io.realm.RealmConfiguration (Realm Java 10): names the in-memory store (by path) and carries
// its schema version, migration and encryption key (accepted, nothing is written to disk).
package io.realm;

import android.content.Context;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class RealmConfiguration extends r0_2 {
    public static final String DEFAULT_REALM_NAME = "default.realm";

    /** Canonical path of the store (shortened name of canonicalPath). */
    public final String c;
    public final String canonicalPath;
    private final String realmFileName;
    private final byte[] key;
    private final long schemaVersion;
    private final RealmMigration migration;
    private final boolean deleteRealmIfMigrationNeeded;
    private final boolean inMemory;
    private final boolean allowWritesOnUiThread;
    private final boolean allowQueriesOnUiThread;
    private final Set<Object> modules;

    RealmConfiguration(Builder builder) {
        // With no directory given and no Realm.init call, the path falls back to a relative folder
        // named realm. The library's Builder throws IllegalStateException when init was not
        // called.
        File directory = builder.directory != null ? builder.directory : new File("realm");
        this.realmFileName = builder.fileName;
        this.canonicalPath = new File(directory, builder.fileName).getAbsolutePath();
        this.c = canonicalPath;
        this.key = builder.key;
        this.schemaVersion = builder.schemaVersion;
        this.migration = builder.migration;
        this.deleteRealmIfMigrationNeeded = builder.deleteRealmIfMigrationNeeded;
        this.inMemory = builder.inMemory;
        this.allowWritesOnUiThread = builder.l;
        this.allowQueriesOnUiThread = builder.m;
        this.modules = Collections.unmodifiableSet(new LinkedHashSet<>(builder.modules));
    }

    public String getPath() {
        return canonicalPath;
    }

    public String getRealmFileName() {
        return realmFileName;
    }

    public File getRealmDirectory() {
        return new File(canonicalPath).getParentFile();
    }

    public byte[] getEncryptionKey() {
        return key == null ? null : Arrays.copyOf(key, key.length);
    }

    public long getSchemaVersion() {
        return schemaVersion;
    }

    public RealmMigration getMigration() {
        return migration;
    }

    public boolean shouldDeleteRealmIfMigrationNeeded() {
        return deleteRealmIfMigrationNeeded;
    }

    public boolean isAllowWritesOnUiThread() {
        return allowWritesOnUiThread;
    }

    public boolean isAllowQueriesOnUiThread() {
        return allowQueriesOnUiThread;
    }

    public boolean isInMemory() {
        return inMemory;
    }

    public Set<Object> getModules() {
        return modules;
    }

    @Override
    public boolean equals(Object o) {
        // Only the path and the schema version are compared here. The library also compares the
        // key, the migration and the other settings.
        return o instanceof RealmConfiguration && ((RealmConfiguration) o).canonicalPath.equals(canonicalPath)
                && ((RealmConfiguration) o).schemaVersion == schemaVersion;
    }

    @Override
    public int hashCode() {
        return canonicalPath.hashCode();
    }

    public static class Builder {
        File directory;
        String fileName = DEFAULT_REALM_NAME;
        byte[] key;
        long schemaVersion;
        RealmMigration migration;
        boolean deleteRealmIfMigrationNeeded;
        boolean inMemory;
        final Set<Object> modules = new LinkedHashSet<>();
        /** Whether write transactions may run on the UI thread (shortened name of allowWritesOnUiThread). */
        public boolean l = true;
        /** Whether queries may run on the UI thread (shortened name of allowQueriesOnUiThread). */
        public boolean m = true;

        public Builder() {
            Context context = BaseRealm.applicationContext;
            if (context != null) {
                directory = context.getFilesDir();
            }
        }

        public Builder directory(File directory) {
            this.directory = directory;
            return this;
        }

        public Builder name(String filename) {
            // A null or empty name is accepted here, unlike the library, which throws
            // IllegalArgumentException.
            this.fileName = filename;
            return this;
        }

        public Builder encryptionKey(byte[] key) {
            if (key == null) {
                throw new IllegalArgumentException("A non-null key must be provided");
            }
            if (key.length != 64) {
                throw new IllegalArgumentException("The provided key must be 64 bytes. Yours was: " + key.length);
            }
            this.key = Arrays.copyOf(key, key.length);
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            if (schemaVersion < 0) {
                throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher. Yours was: "
                        + schemaVersion);
            }
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder migration(RealmMigration migration) {
            this.migration = migration;
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            this.deleteRealmIfMigrationNeeded = true;
            return this;
        }

        public Builder inMemory() {
            this.inMemory = true;
            return this;
        }

        public Builder allowWritesOnUiThread(boolean allowWritesOnUiThread) {
            this.l = allowWritesOnUiThread;
            return this;
        }

        public Builder allowQueriesOnUiThread(boolean allowQueriesOnUiThread) {
            this.m = allowQueriesOnUiThread;
            return this;
        }

        public Builder modules(Object baseModule, Object... additionalModules) {
            modules.clear();
            // Any object is accepted as a module. The library throws IllegalArgumentException for
            // a class without @RealmModule, which getInstance here simply skips.
            modules.add(baseModule);
            modules.addAll(Arrays.asList(additionalModules));
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }

        /** Shortened name of build(). */
        public RealmConfiguration a() {
            return build();
        }
    }
}
