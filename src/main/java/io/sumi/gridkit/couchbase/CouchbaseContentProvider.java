/*
 * Serves document photos through the content-provider interface. photo() turns a URI into the
 * "photo" blob of the document whose id is the URI's last path segment, but only when the shared
 * matcher gives code 1. openFile copies that blob into a temporary cache file and returns a
 * descriptor, and getType returns the blob's content type. The matcher is static, so paths must be
 * registered under code 1 through Companion before requests arrive.
 */
package io.sumi.gridkit.couchbase;

import android.content.*;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import com.couchbase.lite.*;
import java.io.*;

// Read-only provider of the photos in a Couchbase database; subclasses register their URIs.
public abstract class CouchbaseContentProvider extends ContentProvider {

    private static final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    public abstract Database getDatabase();

    public static final class Companion {
        public static UriMatcher getUriMatcher() { return uriMatcher; }
    }

    // The blob "photo" of the document that a photo URI names, or null.
    private Blob photo(Uri uri) {
        Document document = uriMatcher.match(uri) == 1 ? getDatabase().getDocument(uri.getLastPathSegment()) : null;
        return document == null ? null : document.getBlob("photo");
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        Blob blob = photo(uri);
        // Null covers an unmatched URI, a missing document and a missing or non-blob "photo" field
        // alike.
        if (blob == null) throw new FileNotFoundException(uri.toString());
        try {
            File file = File.createTempFile("photo", null, getContext().getCacheDir());
            try {
                // The whole blob is held in memory and written at once, and the mode argument is
                // not consulted.
                java.nio.file.Files.write(file.toPath(), blob.getContent());
                // The descriptor stays readable after the file is deleted.
                return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            } finally {
                // Runs on success and on write failure, so no temporary file is left behind either
                // way.
                file.delete();
            }
        } catch (IOException e) {
            throw new FileNotFoundException(e.toString());
        }
    }

    @Override
    public String getType(Uri uri) {
        Blob blob = photo(uri);
        return blob == null ? null : blob.getContentType();
    }

    @Override public boolean onCreate() { return true; }
    @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) { return null; }
    @Override public Uri insert(Uri uri, ContentValues values) { return null; }
    @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
}
