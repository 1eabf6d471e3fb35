/*
 * Looks up a color resource id as an ARGB value, using the context's theme.
 */
package io.sumi.gridnote;

import android.content.Context;

public final class ContextColors {
    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }
}
