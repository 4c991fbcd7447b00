// Stand-in for the ad network (com.facebook.ads), which no registry here serves: only the members the app calls.
package com.facebook.ads;

/** The callbacks that interstitial and native ads share. */
public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
