// Couchbase Lite 2.1 stand-in (see README).
package com.couchbase.lite;

public class CouchbaseLiteException extends Exception {}
