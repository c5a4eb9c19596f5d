/*
 * Runs a three-option vote screen whose tallies live in shared preferences under key1, key2 and
 * key3, read and written through Preference. onCreate finds the three radio buttons and shows a
 * banner ad only when a network is up. It also builds an interstitial, and its listener shows that
 * ad as soon as a load finishes. Update requests that interstitial and adds one to the checked
 * option's stored tally. Display opens ResultActivity, which reads the same keys.
 */
package com.melnoria.voteforrammandir;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends Activity {
    private InterstitialAd mInterstitialAd;
    private AdView mAdView;
    RadioGroup radioGroup;
    /**
     * Holds 1, 2 or 3 for the button last checked, set by RadioCheckListener.
     */
    int id;
    int count = 0;
    RadioButton firstOption;
    RadioButton secondOption;
    RadioButton thirdOption;
    Preference preference;
    Button actionButton;
    /**
     * These start at the same values Preference returns for a missing key, so they match the
     * stored tally before any vote. Update overwrites each one with the new stored total.
     */
    public int count1 = 11447;
    public int count2 = 8687;
    public int count3 = 4677;

    protected void onCreate(Bundle saveInstanceState){

        super.onCreate(saveInstanceState);
        setContentView(R.layout.activity_main);
        // Must exist before Update or onBackPressed runs, since both read and write the tallies
        // through it.
        preference = new Preference(MainActivity.this);
        firstOption = findViewById(R.id.rm);
        secondOption = findViewById(R.id.bm);
        thirdOption = findViewById(R.id.bo);
        mAdView = findViewById(R.id.adView);

        // The banner is requested only when a network is active or connecting. Offline it is set
        // to GONE, so it takes no space in the layout.
        if (isOnline()){
            showbanner();
        }else{
            mAdView.setVisibility(View.GONE);
        }
        // The ad is created here but not loaded. Loading waits for Update, and the listener shows
        // it once it arrives.
        mInterstitialAd = newInterstitialAd();

        radioGroup = findViewById(R.id.g1);
        radioGroup.setOnCheckedChangeListener(new RadioCheckListener());
    }

    private void showbanner() {

        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);
    }

    public boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo gives null when no network is active, so the null check makes an
        // offline device return false instead of throwing.
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }


    public void Update(View view){
        // A new ad request goes out on every call, even when no option is checked.
        loadInterstitial();
            if (firstOption.isChecked() || secondOption.isChecked() || thirdOption.isChecked() ) {
                // At most one vote is recorded: the chain takes the first checked button in the
                // order rm, bm, bo. For example, a stored 8690 under key2 becomes 8691.
                if (firstOption.isChecked()) {
                    // Counting starts from the stored total, so votes from earlier screens are
                    // kept. With nothing stored, the first vote stores 11447 + 1 = 11448.
                    count1 = preference.getInteger1("key1") + 1;
                    preference.setInteger("key1", count1);
                } else if (secondOption.isChecked()) {
                    count2 = preference.getInteger2("key2") + 1;
                    preference.setInteger("key2", count2);
                } else if (thirdOption.isChecked()) {
                    count3 = preference.getInteger3("key3") + 1;
                    preference.setInteger("key3", count3);
                }
            } else if (!firstOption.isChecked() && !secondOption.isChecked() && !thirdOption.isChecked()) {
                Toast.makeText(MainActivity.this, "Please select any one", Toast.LENGTH_SHORT).show();
            }



    }


    /**
     * The counts are not put in the Intent, because ResultActivity reads them from the same
     * preferences.
     */
    public void Display(View view) {
        Intent i=new Intent(MainActivity.this,ResultActivity.class);
        startActivity(i);

    }

    private InterstitialAd newInterstitialAd() {
        InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        interstitialAd.setAdListener(new MainInterstitialListener());
        return interstitialAd;
    }

    /**
     * Checks for null and for a finished load, because show is only meaningful on a loaded ad.
     */
    private void showInterstitial() {
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    /**
     * Each call sends a fresh request on the same InterstitialAd. The request agent string only
     * tags the request.
     */
    private void loadInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .setRequestAgent("android_studio:ad_template").build();
        mInterstitialAd.loadAd(adRequest);
    }

    private void goToNextLevel() {

    }


    /**
     * Shows the ad the moment a load completes, so every successful load from Update brings up an
     * interstitial. A failed load or a closed ad triggers nothing.
     */
    class MainInterstitialListener extends AdListener{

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

    /**
     * Maps each button's view id to a number in id. Any other id leaves id unchanged.
     */
    class RadioCheckListener implements RadioGroup.OnCheckedChangeListener{

        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int checkedID){
            switch(checkedID){
                case R.id.rm:
                    id = 1;
                    break;
                case R.id.bm:
                    id = 2;
                    break;
                case R.id.bo:
                    id = 3;
                    break;
            }
        }
    }

    // Adds fixed amounts to the stored vote counts instead of leaving the screen
    @Override
    public void onBackPressed() {
        // Each press adds 25, 15 and 20. With nothing stored, the totals become 11472, 8702 and
        // 4697.
        preference.setInteger("key1",preference.getInteger1("key1")+25);
        preference.setInteger("key2",preference.getInteger2("key2")+15);
        preference.setInteger("key3",preference.getInteger3("key3")+20);
    }
}
