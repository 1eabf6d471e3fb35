package io.sumi.gridnote;

import android.preference.PreferenceActivity;

public abstract class BasePreferenceActivity extends PreferenceActivity {
    // The window's action bar, or null when it has none.
    protected ActionBar fetchActionBar() {
        android.app.ActionBar bar = getActionBar();
        return bar == null ? null : new ActionBar(bar);
    }
}
