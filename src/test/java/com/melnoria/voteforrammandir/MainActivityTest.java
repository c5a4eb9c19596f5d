/*
 * Robolectric tests that start MainActivity the way the launcher would and check its vote screen.
 * They cover the views it shows, the counts it stores under key1, key2 and key3 when vote or back
 * is pressed, the warning when nothing is checked, how the banner depends on network state, and
 * the option id it records. Counts are read back through a new Preference on the application
 * context, so they reflect what the activity persisted rather than any in-memory value, and they
 * carry over across launches within one test.
 */
package com.melnoria.voteforrammandir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Starts the app as its launcher does, from the package's launch intent. */
    static MainActivity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Resolving the class from the launch intent makes the cast fail if the manifest's
        // launcher is not MainActivity; setup() runs create, start and resume, so click listeners
        // are in place before any click.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<?> launcher = Class.forName(intent.getComponent().getClassName());
        return (MainActivity) Robolectric.buildActivity(launcher.asSubclass(Activity.class), intent).setup().get();
    }

    static Preference preference() {
        return new Preference(RuntimeEnvironment.getApplication());
    }

    @Test
    public void launcherOpensVoteScreen() throws Exception {
        MainActivity activity = launch();
        for (int id : new int[] {R.id.g1, R.id.rm, R.id.bm, R.id.bo, R.id.vote, R.id.results, R.id.adView}) {
            assertNotNull(activity.findViewById(id));
        }
    }

    @Test
    public void voteStoresCheckedOptionCountPlusOne() throws Exception {
        MainActivity activity = launch();
        activity.findViewById(R.id.rm).performClick();
        activity.findViewById(R.id.vote).performClick();
        // One rm vote moves key1 to 11448 and the next to 11449, while key2 and key3 stay at 8687
        // and 4677; a bo vote then moves only key3, to 4678.
        assertEquals(11448, (int) preference().getInteger1("key1"));
        activity.findViewById(R.id.vote).performClick();
        assertEquals(11449, (int) preference().getInteger1("key1"));
        assertEquals(8687, (int) preference().getInteger2("key2"));
        assertEquals(4677, (int) preference().getInteger3("key3"));

        activity.findViewById(R.id.bo).performClick();
        activity.findViewById(R.id.vote).performClick();
        assertEquals(4678, (int) preference().getInteger3("key3"));
        assertEquals(11449, (int) preference().getInteger1("key1"));

        // A fresh launch goes on from the stored 11449 to 11450, so the count is reread from
        // storage rather than kept in the old activity.
        activity = launch();
        activity.findViewById(R.id.rm).performClick();
        activity.findViewById(R.id.vote).performClick();
        assertEquals(11450, (int) preference().getInteger1("key1"));
    }

    @Test
    public void voteWithNothingCheckedOnlyWarns() throws Exception {
        MainActivity activity = launch();
        activity.findViewById(R.id.vote).performClick();
        assertEquals("Please select any one", ShadowToast.getTextOfLatestToast());
        // An empty MyPreference file means a vote with no option checked writes nothing at all.
        assertTrue(RuntimeEnvironment.getApplication()
                .getSharedPreferences("MyPreference", Context.MODE_PRIVATE).getAll().isEmpty());
    }

    @Test
    public void backAddsFixedAmountsAndStays() throws Exception {
        MainActivity activity = launch();
        activity.onBackPressed();
        // Against the counts before any vote (11447, 8687 and 4677), back adds 25, 15 and 20.
        assertEquals(11472, (int) preference().getInteger1("key1"));
        assertEquals(8702, (int) preference().getInteger2("key2"));
        assertEquals(4697, (int) preference().getInteger3("key3"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void bannerRequestedOnlineAndHiddenOffline() throws Exception {
        View banner = launch().findViewById(R.id.adView);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // The AdView stub sets a background only in loadAd, so a non-null background shows that an
        // ad was requested.
        assertNotNull(banner.getBackground());

        Context context = RuntimeEnvironment.getApplication();
        // With no active network, the next launch hides the banner instead of requesting an ad.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        assertEquals(View.GONE, launch().findViewById(R.id.adView).getVisibility());
    }

    @Test
    public void pickedOptionIsRecorded() throws Exception {
        MainActivity activity = launch();
        int[] options = {R.id.rm, R.id.bm, R.id.bo};
        for (int i = 0; i < options.length; i++) {
            activity.findViewById(options[i]).performClick();
            // Each click sets id to the option's position, from 1 for rm to 3 for bo.
            assertEquals(i + 1, activity.id);
        }
    }
}
