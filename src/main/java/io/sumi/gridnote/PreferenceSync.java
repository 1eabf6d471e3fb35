/*
 * The single INSTANCE holds no state; each sync call rebuilds the whole document from the default
 * shared preferences and needs GridNoteApp to have opened the database first.
 */
package io.sumi.gridnote;

import android.content.Context;
import android.preference.PreferenceManager;
import com.couchbase.lite.CouchbaseLiteException;
import com.couchbase.lite.MutableDocument;

// Copies the stored preferences into the app database as the document "preferences".
public final class PreferenceSync {

    public static final PreferenceSync INSTANCE = new PreferenceSync();

    public void sync(Context context) {
        MutableDocument document = new MutableDocument("preferences");
        // Each preference key becomes a field with the same value, so "theme_mode" = "dark" is
        // stored as field theme_mode "dark".
        PreferenceManager.getDefaultSharedPreferences(context).getAll().forEach(document::setValue);
        try {
            GridNoteApp.Companion.getDatabase().save(document);
        } catch (CouchbaseLiteException e) {
            // Save failures become unchecked, so callers need no catch.
            throw new IllegalStateException(e);
        }
    }
}
