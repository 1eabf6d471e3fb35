/*
 * Settings screen that loads the general preferences from XML, locks the orientation to sensor
 * portrait, colours the status bar and enables the home-up button. A single shared change listener
 * is attached to the photo_save_size and theme_mode preferences so their summaries show the stored
 * value. The listener is also called once at bind time so the summaries are correct before any
 * change. Leaving the screen triggers PreferenceSync.
 */
package io.sumi.gridnote.activity;

import android.app.ActionBar;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;

import io.sumi.gridnote.BasePreferenceActivity;
import io.sumi.gridnote.ConstructorMarker;
import io.sumi.gridnote.NullChecks;
import io.sumi.gridnote.PreferenceSync;
import io.sumi.gridnote.ContextColors;
import io.sumi.gridnote.R;

/**
 * A {@link BasePreferenceActivity} which presents the application settings as a
 * single list. The summaries of the bound preferences follow their stored values.
 */
public final class SettingsActivity extends BasePreferenceActivity {
    public static final PreferenceBinder companion = new PreferenceBinder(null);
    // Shows the current value (or the selected list entry) as the preference summary.
    private static final Preference.OnPreferenceChangeListener summaryListener = (Preference preference, Object value) -> {
        // For a ListPreference the summary becomes the entry label at the stored value's index.
        // For example, a value found at index 1 shows getEntries()[1], while a value not in the
        // list gives index -1 and clears the summary.
        String stringValue = value.toString();
        CharSequence summary = stringValue;
        if (preference instanceof ListPreference) {
            ListPreference listPreference = (ListPreference)preference;
            int index = listPreference.findIndexOfValue(stringValue);
            if (index >= 0) {
                summary = listPreference.getEntries()[index];
            } else {
                summary = null;
            }
        }
        preference.setSummary(summary);
        // Returning true accepts the change, so the new value is persisted.
        return true;
    };

    public static final class PreferenceBinder {
        public PreferenceBinder(ConstructorMarker marker) {
            this();
        }

        public static final void bindPreference(PreferenceBinder binder, Preference preference) {
            binder.attachListener(preference);
        }

        private final void attachListener(Preference pref) {
            pref.setOnPreferenceChangeListener(SettingsActivity.getSummaryListener());

            // Invokes the listener directly with the stored string, using "" when the key is
            // absent, because the listener otherwise only runs on later changes.
            SettingsActivity.getSummaryListener().onPreferenceChange(pref, PreferenceManager.getDefaultSharedPreferences(pref.getContext()).getString(pref.getKey(), ""));
        }

        public static final boolean isMultiPane(PreferenceBinder binder, Context context) {
            return binder.isLargeScreen(context);
        }

        private final boolean isLargeScreen(Context context) {
            // Masks out the size bits of screenLayout; only the xlarge size class reaches the
            // XLARGE threshold, so multi-pane is used only there.
            return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_XLARGE;
        }

        private PreferenceBinder() {
        }

    }

    @Override
    protected boolean isValidFragment(String fragmentName) {
        // Only the plain PreferenceFragment class name is accepted as a fragment to host; any
        // other name is refused.
        return NullChecks.areEqual(PreferenceFragment.class.getName(), fragmentName);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        getWindow().setStatusBarColor(ContextColors.getColor(this, R.color.colorPrimary));
        enableHomeUp();
        // The XML must be loaded first, or the findPreference lookups below return null.
        addPreferencesFromResource(R.xml.pref_general);
        PreferenceBinder.bindPreference(companion, findPreference("photo_save_size"));
        PreferenceBinder.bindPreference(companion, findPreference("theme_mode"));
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Runs after the superclass pause, each time this screen leaves the foreground.
        PreferenceSync.INSTANCE.sync(this);
    }

    @Override
    public boolean onIsMultiPane() {
        return PreferenceBinder.isMultiPane(companion, this);
    }

    private void enableHomeUp() {
        ActionBar actionBar = fetchActionBar();
        // The action bar may be absent, in which case home-up is skipped.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    public static final Preference.OnPreferenceChangeListener getSummaryListener() {
        return summaryListener;
    }
}
