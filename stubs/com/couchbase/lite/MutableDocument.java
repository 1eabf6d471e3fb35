// Couchbase Lite 2.1 stand-in (see README).
package com.couchbase.lite;

public final class MutableDocument extends Document {
    public MutableDocument(String id) { super(id); }

    /**
     * Accepts any type; Couchbase Lite rejects unsupported ones.
     */
    public MutableDocument setValue(String key, Object value) {
        data.put(key, value);
        return this;
    }
}
