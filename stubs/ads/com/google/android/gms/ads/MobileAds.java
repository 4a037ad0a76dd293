// Stand-in for Google Mobile Ads (not served by the registries here); an ad service is not rebuilt.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class MobileAds {

    public static void initialize(Context context, String applicationId) {
        Log.d("Ads", "Mobile ads initialised for " + applicationId);
    }
}
