// Stand-in for Google Mobile Ads' interstitial: no ad network here, so a blank ad loads at once
// and showing it closes it again.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private AdListener adListener = new AdListener() { };
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Calls onAdLoaded synchronously before returning, whereas the library loads in the background
     * and calls the listener later.
     */
    public void loadAd(AdRequest adRequest) {
        loaded = true;
        adListener.onAdLoaded();
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Calls onAdClosed right away, whereas the library's show opens a full-screen ad and reports
     * the close only when the user dismisses it.
     */
    public void show() {
        loaded = false;
        adListener.onAdClosed();
    }
}
