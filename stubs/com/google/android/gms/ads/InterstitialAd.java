// Stand-in for Google's ads SDK, which no registry here serves: an interstitial that is never
// loaded, since loadAd reaches no ad service. isLoaded() answers false, so show() is never reached.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
    }

    /**
     * Empty here, so the listener given to setAdListener never hears onAdLoaded; the SDK's loadAd
     * fetches an ad and reports to that listener.
     */
    public void loadAd(AdRequest adRequest) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
