// Couchbase Lite 2.1 stand-in: an in-memory database (see README).
package com.couchbase.lite;

import java.util.HashMap;
import java.util.Map;

public final class Database {
    private final Map<String, Document> documents = new HashMap<>();

    /**
     * Ignores name and config; Couchbase Lite opens the named database.
     */
    public Database(String name, DatabaseConfiguration config) throws CouchbaseLiteException {}

    public Document getDocument(String id) { return documents.get(id); }

    public void save(MutableDocument document) throws CouchbaseLiteException {
        Document copy = new Document(document.id);
        copy.data.putAll(document.data);
        documents.put(copy.id, copy);
    }
}
