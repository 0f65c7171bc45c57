// Stand-in for the Google Mobile Ads banner (not served here): an empty view group, no ad ever
// loads, so it measures 0 x 0 and leaves the screen to the app's own views.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
    }
}
