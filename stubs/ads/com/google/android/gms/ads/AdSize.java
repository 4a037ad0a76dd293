// Stand-in for Google Mobile Ads (not served by the registries here); an ad service is not rebuilt.
package com.google.android.gms.ads;

public class AdSize {

    /** The standard banner, in density-independent pixels. */
    public static final AdSize BANNER = new AdSize(320, 50);

    final int width, height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
