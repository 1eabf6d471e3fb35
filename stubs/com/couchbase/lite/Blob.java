// Couchbase Lite 2.1 stand-in (see README).
package com.couchbase.lite;

public final class Blob {
    private final String contentType;
    private final byte[] content;

    /**
     * Takes nulls without a check, unlike Couchbase Lite, which throws.
     */
    public Blob(String contentType, byte[] content) {
        this.contentType = contentType;
        this.content = content;
    }

    public String getContentType() { return contentType; }

    public byte[] getContent() { return content; }
}
