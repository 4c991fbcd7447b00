/*
 * Shows an exit-confirmation screen that carries a banner, a native ad and an interstitial, all
 * requested from onCreate. The native ad is created and requested in loadNativeAd, and its
 * listener calls inflateAd once it loads, which builds the ad's layout in native_ad_container. The
 * interstitial is shown as soon as its load callback fires. "Yes" closes the screen, "No" restarts
 * from Splash, and onDestroy releases all three ad objects.
 */
package com.bravalia.simplerangolinew;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;
import java.util.List;

public class Exit extends Activity {

    /**
     * Log tag used by the interstitial callbacks.
     */
    private final String TAG = Exit.class.getSimpleName();
    /**
     * Looked up again on every inflateAd call; the inflated native layout is added to it.
     */
    private NativeAdLayout nativeAdLayout;
    private InterstitialAd interstitialAd;

    /**
     * Holds the inflated native ad layout, not the banner; it is the root view registered for ad
     * interaction.
     */
    private LinearLayout adView;
    private AdView bannerAdView;
    /**
     * Assigned in loadNativeAd before the request goes out, so onAdLoaded can compare the
     * callback's ad against it; destroyed in onDestroy.
     */
    private NativeAd nativeAd;

    Button yes,no;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);

        // The Audience Network SDK is initialized before any of the ads below is created or
        // requested.
        AudienceNetworkAds.initialize(this);
        // Only starts the request; the native ad reaches the screen later, through its listener.
        loadNativeAd();
        bannerAdView = new AdView(this, "BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        // The banner is attached to banner_container before loading, so it fills that slot once
        // the load succeeds.
        adContainer.addView(bannerAdView);
        bannerAdView.loadAd();

        yes = findViewById(R.id.yes);
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only this screen is closed; MainActivity calls finish() before opening Exit, so
                // the gallery is not returned to.
                finish();
            }
        });

        no = findViewById(R.id.no);
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The gallery was finished when Exit opened, so staying in the app means starting
                // again from Splash.
                Intent intent = new Intent(Exit.this, Splash.class);
                startActivity(intent);
                finish();
            }
        });

        interstitialAd = new InterstitialAd(this, "INTERSTITIAL_PLACEMENT_ID");
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
                Log.e(TAG, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.e(TAG, "Interstitial ad dismissed.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            // The interstitial is shown the moment it loads, with no user action, so it pops up
            // over the exit screen; a failed load only logs in onError.
            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!");
                // Show the ad
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d(TAG, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d(TAG, "Interstitial ad impression logged!");
            }
        };

        // Loading runs asynchronously; each outcome arrives through the listener built above.
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());
    }

    @Override
    protected void onDestroy() {
        // All three fields were assigned during onCreate, directly or through loadNativeAd, before
        // this can run.
        bannerAdView.destroy();
        interstitialAd.destroy();
        nativeAd.destroy();
        super.onDestroy();
    }


    /**
     * Creates and requests the native ad, storing it in the field first so the load callback can
     * check identity; the only callback that acts is onAdLoaded, which hands the ad to inflateAd.
     */
    private void loadNativeAd() {
        // Instantiate a NativeAd object.
        nativeAd = new NativeAd(this, "NATIVE_PLACEMENT_ID");

        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load
            }

            // Returns early when the field is null or points at a different ad object, so only the
            // current request is inflated.
            @Override
            public void onAdLoaded(Ad ad) {
                // Native ad is loaded and ready to be displayed
                if (nativeAd == null || nativeAd != ad) {
                    return;
                }
                // Inflate Native Ad into Container
                inflateAd(nativeAd);

            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
            }
        };

        // Request an ad
        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());

    }

    /**
     * Builds the native ad view: it inflates native_ads_layout into native_ad_container, fills the
     * text views from the ad's metadata, and registers the layout with the ad, making only the
     * title and call-to-action button clickable.
     */
    private void inflateAd(NativeAd nativeAd) {

        // Clears any earlier view registration for this ad before it is registered against the new
        // layout below.
        nativeAd.unregisterView();
        nativeAdLayout = findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(this);
        // With attachToRoot false the inflated view comes back unattached and is added explicitly
        // on the next line.
        adView = (LinearLayout) inflater.inflate(R.layout.native_ads_layout, nativeAdLayout, false);
        nativeAdLayout.addView(adView);
        // Add the AdOptionsView
        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
        // The options view gets nativeAdLayout as its container; clearing ad_choices_container
        // first and inserting at index 0 leaves exactly one options view.
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeAd, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        // Create native UI using the ad metadata.
        MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // The media and icon views are passed for the SDK to fill; only the views in
        // clickableViews react to taps.
        nativeAd.registerViewForInteraction(
                adView,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }

}
