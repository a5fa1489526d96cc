// Stand-in for the ad SDK's full-screen ad. No ad service is reached, so an ad never loads:
// isLoaded() answers false and every ad-gated step of the app takes its direct path.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    /** No ad service is asked for the unit id. */
    public void setAdUnitId(String adUnitId) {
    }

    /** Nothing answers, so no ad arrives. */
    public void loadAd(AdRequest adRequest) {
    }

    /** With no ad ever shown, the listener is never called. */
    public void setAdListener(AdListener adListener) {
    }

    public boolean isLoaded() {
        return false;
    }

    /** There is no loaded ad to show. */
    public void show() {
    }
}
