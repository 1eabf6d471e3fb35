/*
 * Equality that accepts nulls: two nulls are equal, and a null never equals a value.
 */
package io.sumi.gridnote;

public final class NullChecks {
    public static boolean areEqual(Object first, Object second) {
        return java.util.Objects.equals(first, second);
    }
}
