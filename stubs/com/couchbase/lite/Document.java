// Couchbase Lite 2.1 stand-in (see README).
package com.couchbase.lite;

import java.util.HashMap;
import java.util.Map;

public class Document {
    final String id;
    final Map<String, Object> data = new HashMap<>();

    Document(String id) { this.id = id; }

    public Object getValue(String key) { return data.get(key); }

    public Blob getBlob(String key) {
        return data.get(key) instanceof Blob ? (Blob) data.get(key) : null;
    }
}
