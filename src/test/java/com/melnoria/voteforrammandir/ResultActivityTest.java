/*
 * Robolectric tests of ResultActivity, reached the way a user gets there: launch MainActivity,
 * vote for bm, press results, then start the intent that click produced. They check that the three
 * text views show the stored counts and that share sends a plain-text link to the app's store
 * page.
 */
package com.melnoria.voteforrammandir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResultActivityTest {

    private ResultActivity openResults() throws Exception {
        MainActivity main = MainActivityTest.launch();
        main.findViewById(R.id.bm).performClick();
        main.findViewById(R.id.vote).performClick();
        main.findViewById(R.id.results).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Checking the component confirms that results opens ResultActivity before the test builds
        // it from the same intent and its extras.
        assertEquals(ResultActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ResultActivity.class, intent).setup().get();
    }

    @Test
    public void resultsShowStoredCounts() throws Exception {
        ResultActivity results = openResults();
        assertEquals("Total vote is : 11447", ((TextView) results.findViewById(R.id.t1)).getText().toString());
        // 8688 is the bm count of 8687 after the single vote in openResults; the other two show
        // their unvoted values.
        assertEquals("Total vote is : 8688", ((TextView) results.findViewById(R.id.t2)).getText().toString());
        assertEquals("Total vote is : 4677", ((TextView) results.findViewById(R.id.t3)).getText().toString());
    }

    @Test
    public void shareSendsStoreLink() throws Exception {
        ResultActivity results = openResults();
        results.findViewById(R.id.share).performClick();
        Intent sent = shadowOf(results).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("text/plain", sent.getType());
        String text = sent.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith("Check out App at: https://play.google.com/store/apps/details?id="));
        assertTrue(text, text.endsWith("com.melnoria.voteforrammandir"));
    }
}
