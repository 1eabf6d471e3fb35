/*
 * Opens the "notes" database once per process and exposes it through the static Companion getter,
 * which gives null until onCreate has run.
 */
package io.sumi.gridnote;

import android.app.Application;
import com.couchbase.lite.CouchbaseLiteException;
import com.couchbase.lite.Database;
import com.couchbase.lite.DatabaseConfiguration;

// The application: opens the app-wide database when the process starts.
public final class GridNoteApp extends Application {

    private static Database database;

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            database = new Database("notes", new DatabaseConfiguration(this));
        } catch (CouchbaseLiteException e) {
            // Startup stops here, since callers such as PreferenceSync use the database without a
            // null check.
            throw new IllegalStateException(e);
        }
    }

    public static final class Companion {
        public static Database getDatabase() { return database; }
    }
}
