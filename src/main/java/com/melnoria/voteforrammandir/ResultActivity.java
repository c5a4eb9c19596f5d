/*
 * Shows the three stored vote tallies, reading key1, key2 and key3 from the preferences
 * MainActivity writes, and offers a plain-text share action. It also builds and at once loads an
 * interstitial, which its listener shows as soon as it arrives, the same pattern the voting screen
 * uses.
 */
package com.melnoria.voteforrammandir;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class ResultActivity extends Activity {

    private InterstitialAd mInterstitialAd;
    TextView rmVoteText, bmVoteText, boVoteText;
    Preference preference;

    protected void onCreate(Bundle saveInstanceState){

        super.onCreate(saveInstanceState);
        setContentView(R.layout.activity_main2);
        preference = new Preference(ResultActivity.this);

        rmVoteText = findViewById(R.id.t1);
        bmVoteText = findViewById(R.id.t2);
        boVoteText = findViewById(R.id.t3);
        mInterstitialAd = newInterstitialAd();
        // Loading at creation lets the ad appear over the results shortly after the screen opens.
        loadInterstitial();


        // Each getter falls back to its default when no vote was stored, so a fresh install shows
        // 11447, 8687 and 4677.
        Integer review1 = preference.getInteger1("key1");
        Integer review2 = preference.getInteger2("key2");
        Integer review3 = preference.getInteger3("key3");
        if (review1.equals("")){
            rmVoteText.setText("No Reviews Available");
        }else{
            // String concatenation turns the count into text, so 11448 shows as "Total vote is :
            // 11448".
            rmVoteText.setText("Total vote is : " + review1 );
        }

        if (review2.equals("")){
            bmVoteText.setText("No Reviews Available");
        }else{
            bmVoteText.setText("Total vote is : " + review2 );
        }

        if (review3.equals("")){
            boVoteText.setText("No Reviews Available");
        }else{
            boVoteText.setText("Total vote is : " + review3 );
        }
    }

    /**
     * Sends an ACTION_SEND intent of type text/plain whose text is a store address built from this
     * app's package name. The system lets the user choose which app receives it.
     */
    public void share(View view){

        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT,"Check out App at: https://play.google.com/store/apps/details?id=" + getPackageName());
        sendIntent.setType("text/plain");
        startActivity(sendIntent);
    }


    private InterstitialAd newInterstitialAd() {
        InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        interstitialAd.setAdListener(new ResultInterstitialListener());
        return interstitialAd;
    }

    /**
     * Shows the ad only when it exists and has finished loading.
     */
    private void showInterstitial() {
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    private void loadInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .setRequestAgent("android_studio:ad_template").build();
        mInterstitialAd.loadAd(adRequest);
    }


    /**
     * Same flow as the voting screen: show on load, and do nothing on a failed load or a close.
     */
    class ResultInterstitialListener extends AdListener{

        @Override
        public void onAdLoaded() {
            showInterstitial();
        }

        @Override
        public void onAdFailedToLoad(int errorCode) {

        }

        @Override
        public void onAdClosed() {

        }


    }



}
