package io.sumi.gridnote;

import com.couchbase.lite.Database;
import io.sumi.gridkit.couchbase.CouchbaseContentProvider;

// Content provider serving photo attachments from the app's Couchbase database.
public final class NotePhotoContentProvider extends CouchbaseContentProvider {

    private static String authority;

    static {
        // Registration runs once, at class load, on the matcher shared by the base class.
        authority = "io.sumi.gridnote.provider";
        // Match code 1 identifies photo URIs
        CouchbaseContentProvider.Companion.getUriMatcher().addURI(authority, "photos/*", 1);
    }

    @Override
    public Database getDatabase() {
        // Nothing is cached here; each call returns the app-wide database.
        return GridNoteApp.Companion.getDatabase();
    }

}
