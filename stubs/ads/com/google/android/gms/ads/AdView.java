// Stand-in for Google Mobile Ads (not served by the registries here); an ad service is not rebuilt.
// The banner is a plain grey strip of the ad size.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

public class AdView extends View {

    private String adUnitId;

    public AdView(Context context) {
        super(context);
        setBackgroundColor(Color.GRAY);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        float density = getResources().getDisplayMetrics().density;
        setMinimumWidth((int) (adSize.width * density));
        setMinimumHeight((int) (adSize.height * density));
    }

    public void loadAd(AdRequest request) {
        Log.d("Ads", "Banner loaded for " + adUnitId);
    }

    // A plain grey strip neither refreshes nor holds anything, so these have nothing to stop.
    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
