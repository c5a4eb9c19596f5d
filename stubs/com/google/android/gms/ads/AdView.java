// Stand-in for Google Mobile Ads' banner: no ad network here, so a loaded banner is a plain dark grey block.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignores the request and takes effect at once, whereas the library's loadAd fetches an ad in
     * the background and reports the result to a listener.
     */
    public void loadAd(AdRequest adRequest) {
        setBackgroundColor(Color.DKGRAY);
    }
}
