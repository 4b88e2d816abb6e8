// Stand-in for Google's ads SDK, which no registry here serves: the callbacks that the adapters
// override; the never-loaded stand-in ad calls none of them.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdLoaded() {
    }
}
