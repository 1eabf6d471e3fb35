/*
 * Makes no assertions: it sets up SettingsActivity and writes one "title: summary" line for each
 * top-level preference to standard output.
 */
package io.sumi.gridnote;

import android.preference.PreferenceScreen;
import io.sumi.gridnote.activity.SettingsActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// Starts the launcher activity in the host and prints each preference on the screen.
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() {
        PreferenceScreen screen = Robolectric.setupActivity(SettingsActivity.class).getPreferenceScreen();
        // getPreference walks only the screen's direct children, not preferences nested inside
        // them.
        for (int i = 0; i < screen.getPreferenceCount(); i++) {
            CharSequence summary = screen.getPreference(i).getSummary();
            // A null summary prints as an empty string rather than the word null.
            System.out.println(screen.getPreference(i).getTitle() + ": " + (summary == null ? "" : summary));
        }
    }
}
