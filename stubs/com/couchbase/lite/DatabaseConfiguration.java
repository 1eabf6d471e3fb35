// Couchbase Lite 2.1 stand-in (see README).
package com.couchbase.lite;

import android.content.Context;

public final class DatabaseConfiguration {
    public DatabaseConfiguration(Context context) {}
}
