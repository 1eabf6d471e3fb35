package io.sumi.gridnote;

import android.app.ActionBar;
import android.preference.PreferenceActivity;

public abstract class BasePreferenceActivity extends PreferenceActivity {
    // The window's action bar, or null when it has none.
    protected ActionBar fetchActionBar() {
        return getActionBar();
    }
}
