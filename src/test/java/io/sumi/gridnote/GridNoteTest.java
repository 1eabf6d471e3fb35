/*
 * Robolectric tests of the settings screen and the photo provider, all reading the database that
 * GridNoteApp opens. The first drives a preference dialog and checks that pausing syncs the
 * values. The second checks multi-pane layout by screen size, the third checks that an unknown
 * fragment is refused, and the fourth checks which URIs the provider serves.
 */
package io.sumi.gridnote;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.content.*;
import android.net.Uri;
import android.os.Looper;
import android.preference.*;
import com.couchbase.lite.*;
import io.sumi.gridnote.activity.SettingsActivity;
import java.io.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class GridNoteTest {
    @Test
    public void settingsShowChangeAndSyncStoredValues() {
        // Seeded and committed before setup, so the theme summary already shows "Dark" when the
        // screen is built.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("theme_mode", "dark").commit();
        var controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        var activity = controller.get();
        assertEquals(activity.getColor(R.color.colorPrimary), activity.getWindow().getStatusBarColor());
        assertNotEquals(0, activity.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);
        Preference size = activity.findPreference("photo_save_size");
        assertEquals("Dark", activity.findPreference("theme_mode").getSummary());
        // The size preference has no stored value yet, so it starts without a summary.
        assertNull(size.getSummary());

        // Position 0 is expected to be the size preference, whose choice dialog this click opens.
        activity.getPreferenceScreen().onItemClick(null, null, 0, 0);
        // Runs posted main-thread work so the dialog exists before it is fetched.
        shadowOf(Looper.getMainLooper()).idle();
        // Index 2, the third entry, is expected to be the "large" value shown as "Large".
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Large", size.getSummary());
        // Pausing is expected to trigger the sync that writes the "preferences" document.
        controller.pause();
        Document saved = GridNoteApp.Companion.getDatabase().getDocument("preferences");
        assertEquals("large", saved.getValue("photo_save_size"));
        // The untouched seeded value is still copied, because the sync takes the whole preference
        // map.
        assertEquals("dark", saved.getValue("theme_mode"));
    }

    @Test
    public void multiPaneOnExtraLargeScreensOnly() {
        assertFalse(Robolectric.setupActivity(SettingsActivity.class).onIsMultiPane());
        // The qualifier applies only to activities created after this call.
        RuntimeEnvironment.setQualifiers("xlarge");
        assertTrue(Robolectric.setupActivity(SettingsActivity.class).onIsMultiPane());
    }

    @Test(expected = IllegalArgumentException.class)
    public void otherFragmentIsRefused() {
        // Creating is enough, so the fragment check must run during create.
        Robolectric.buildActivity(SettingsActivity.class, new Intent().putExtra(PreferenceActivity.EXTRA_SHOW_FRAGMENT, "Other")).create();
    }

    @Test
    public void providerServesSavedPhotosOnly() throws Exception {
        var resolver = RuntimeEnvironment.getApplication().getContentResolver();
        // The -1 byte checks that a high byte survives the round trip through the temporary file.
        byte[] bytes = {1, 2, 3, -1};
        GridNoteApp.Companion.getDatabase().save(new MutableDocument("n1").setValue("photo", new Blob("image/jpeg", bytes)));
        Uri photo = Uri.parse("content://io.sumi.gridnote.provider/photos/n1");
        assertEquals("image/jpeg", resolver.getType(photo));
        try (InputStream in = resolver.openInputStream(photo)) {
            assertArrayEquals(bytes, in.readAllBytes());
        }
        // "n2" has no document, and "notes/n1" names an existing document under a path that is not
        // matched as a photo.
        for (String path : new String[] {"photos/n2", "notes/n1"}) {
            Uri uri = Uri.parse("content://io.sumi.gridnote.provider/" + path);
            assertNull(resolver.getType(uri));
            assertThrows(FileNotFoundException.class, () -> resolver.openInputStream(uri));
        }
    }
}
