/*
 * Shows a three-column grid of remote images with a banner and an interstitial that displays
 * itself once loaded. onCreate turns each address in IMGS, in array order, into an ImageModel
 * named "Preview", collects them in data and hands that list to GalleryAdapter. A tap on any cell
 * sends the whole list and the tapped index to DetailActivity. Back opens Exit and finishes this
 * activity, and onDestroy releases the two ad objects created in onCreate.
 */
package com.bravalia.simplerangolinew;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {

    /**
     * Log tag used by the interstitial callbacks.
     */
    private final String TAG = MainActivity.class.getSimpleName();
    /**
     * Created and requested in onCreate and destroyed in onDestroy.
     */
    private InterstitialAd interstitialAd;
    /**
     * The banner added to banner_container in onCreate and destroyed in onDestroy.
     */
    private AdView bannerAdView;

    /**
     * Public static source of the gallery: each entry becomes one ImageModel and one grid cell, in
     * array order, so a grid position is also an index into this array.
     */
    public static String[] IMGS = {

            "https://i.ibb.co/DbYQLLh/Ki-T-R-Designs-69.jpg",
            "https://i.ibb.co/xHHkRH3/Ki-T-R-Designs-71.jpg",
            "https://i.ibb.co/N7VGpkM/Ki-T-R-Designs-72.jpg",
            "https://i.ibb.co/gTyQ5PH/Ki-T-R-Designs-73.jpg",
            "https://i.ibb.co/dD6B2Dt/Ki-T-R-Designs-76.jpg",
            "https://i.ibb.co/NKcqr2b/Ki-T-R-Designs-77.jpg",
            "https://i.ibb.co/M27yzXj/Ki-T-R-Designs-79.jpg",
            "https://i.ibb.co/7R1jVNK/Ki-T-R-Designs-80.jpg",
            "https://i.ibb.co/KxXtJyF/Ki-T-R-Designs-82.jpg",
            "https://i.ibb.co/kSynZXw/Ki-T-R-Designs-84.jpg",
            "https://i.ibb.co/2Y3hh1w/Ki-T-R-Designs-85.jpg",
            "https://i.ibb.co/ZKKZsDH/Ki-T-R-Designs-86.jpg",
            "https://i.ibb.co/fGZdk0p/Ki-T-R-Designs-88.jpg",
            "https://i.ibb.co/vV9RxwG/Ki-T-R-Designs-89.jpg",
            "https://i.ibb.co/h9pn7xP/Ki-T-R-Designs-90.jpg",
            "https://i.ibb.co/SmrkmcZ/Ki-T-R-Designs-91.jpg",
            "https://i.ibb.co/JkVYhc8/Ki-T-R-Designs-92.jpg",
            "https://i.ibb.co/DggX2hr/Ki-T-R-Designs-93.jpg",
            "https://i.ibb.co/vBn2g6X/Ki-T-R-Designs-94.jpg",
            "https://i.ibb.co/52f9YmZ/Ki-T-R-Designs-95.jpg",
            "https://i.ibb.co/hs4qpTw/Ki-T-R-Designs-100.jpg",
            "https://i.ibb.co/vcTCYFc/Ki-T-R-Designs-101.jpg",
            "https://i.ibb.co/ZgHbDHC/Ki-T-R-Designs-102.jpg",
            "https://i.ibb.co/q1xfmmm/Ki-T-R-Designs-103.jpg",
            "https://i.ibb.co/DKnpGXg/Ki-T-R-Designs-106.jpg",

            "https://i.ibb.co/d6sPsdL/Ki-T-R-Designs-111.jpg",
            "https://i.ibb.co/yd0v1Kk/Ki-T-R-Designs-112.jpg",
            "https://i.ibb.co/hK16K0F/Ki-T-R-Designs-113.jpg",
            "https://i.ibb.co/jvg3BS2/Ki-T-R-Designs-115.jpg",
            "https://i.ibb.co/r0LV4TF/Ki-T-R-Designs-116.jpg",
            "https://i.ibb.co/jWZN75r/Ki-T-R-Designs-117.jpg",
            "https://i.ibb.co/GshV2QQ/Ki-T-R-Designs-118.jpg",
            "https://i.ibb.co/FYFcvYP/Ki-T-R-Designs-119.jpg",
            "https://i.ibb.co/P6T3Mfp/Ki-T-R-Designs-123.jpg",
            "https://i.ibb.co/vjLY1dc/Ki-T-R-Designs-124.jpg",
            "https://i.ibb.co/dcXw63y/Ki-T-R-Designs-125.jpg",
            "https://i.ibb.co/5W2ZXs1/Ki-T-R-Designs-126.jpg",
            "https://i.ibb.co/gMD58SX/Ki-T-R-Designs-128.jpg",
            "https://i.ibb.co/TvLyk2t/Ki-T-R-Designs-129.jpg",
            "https://i.ibb.co/P9QDGSZ/Ki-T-R-Designs-130.jpg",
            "https://i.ibb.co/gPNY0w7/Ki-T-R-Designs-131.jpg",
            "https://i.ibb.co/f4FZW7y/Ki-T-R-Designs-134.jpg",
            "https://i.ibb.co/9tpYB91/Ki-T-R-Designs-136.jpg",
            "https://i.ibb.co/RNwmqNK/Ki-T-R-Designs-138.jpg",
            "https://i.ibb.co/LvtX9wT/Ki-T-R-Designs-139.jpg",
            "https://i.ibb.co/20rbYQS/Ki-T-R-Designs-140.jpg",
            "https://i.ibb.co/MV3P6wV/Ki-T-R-Designs-144.jpg",
            "https://i.ibb.co/C84Gnnd/Ki-T-R-Designs-145.jpg",
            "https://i.ibb.co/JyxWC3w/Ki-T-R-Designs-146.jpg",
            "https://i.ibb.co/yfDRdy9/Ki-T-R-Designs-147.jpg",
            "https://i.ibb.co/fx17Ln6/Ki-T-R-Designs-149.jpg",
            "https://i.ibb.co/C2QWTPm/Ki-T-R-Designs-151.jpg",
            "https://i.ibb.co/Dbx4yp7/Ki-T-R-Designs-158.jpg",
            "https://i.ibb.co/YcLt9Yd/Ki-T-R-Designs-159.jpg",
            "https://i.ibb.co/hWVC0n9/Ki-T-R-Designs-160.jpg",
            "https://i.ibb.co/FYyrqfy/Ki-T-R-Designs-161.jpg",
            "https://i.ibb.co/7Yq7Btp/Ki-T-R-Designs-162.jpg",
            "https://i.ibb.co/8Yzhy78/Ki-T-R-Designs-163.jpg",
            "https://i.ibb.co/m6g39tk/Ki-T-R-Designs-164.jpg",
            "https://i.ibb.co/fQQH3YH/Ki-T-R-Designs-165.jpg",
            "https://i.ibb.co/r6K6fSd/Ki-T-R-Designs-166.jpg",
            "https://i.ibb.co/m4Hfmmx/Ki-T-R-Designs-167.jpg",
            "https://i.ibb.co/ZxCwbTd/Ki-T-R-Designs-168.jpg",
            "https://i.ibb.co/FBGLNh2/Ki-T-R-Designs-169.jpg",
            "https://i.ibb.co/XW859Ld/Ki-T-R-Designs-170.jpg",
            "https://i.ibb.co/XJCsnCF/Ki-T-R-Designs-171.jpg",
            "https://i.ibb.co/0c6Qyn5/Ki-T-R-Designs-172.jpg",
            "https://i.ibb.co/DYcmjvx/Ki-T-R-Designs-173.jpg",
            "https://i.ibb.co/By2YJzJ/Ki-T-R-Designs-174.jpg",
            "https://i.ibb.co/1bRpsLG/Ki-T-R-Designs-175.jpg",
            "https://i.ibb.co/hBQQ4Z0/Ki-T-R-Designs-176.jpg",
            "https://i.ibb.co/nc4y59d/Ki-T-R-Designs-177.jpg",
            "https://i.ibb.co/DVTHTmF/Ki-T-R-Designs-184.jpg",
            "https://i.ibb.co/bH4hp05/Ki-T-R-Designs-185.jpg",
            "https://i.ibb.co/RTCzPZ2/Ki-T-R-Designs-186.jpg",
            "https://i.ibb.co/3z1JZSv/Ki-T-R-Designs-187.jpg",
            "https://i.ibb.co/yQM2b4N/Ki-T-R-Designs-188.jpg",
            "https://i.ibb.co/mS9RkXN/Ki-T-R-Designs-189.jpg",
            "https://i.ibb.co/SKMJKhf/Ki-T-R-Designs-190.jpg",
            "https://i.ibb.co/w0Pn0DV/Ki-T-R-Designs-191.jpg",
            "https://i.ibb.co/0q2y0v3/Ki-T-R-Designs-194.jpg",
            "https://i.ibb.co/dBRqhD0/Ki-T-R-Designs-195.jpg",
            "https://i.ibb.co/Bq2dv2P/Ki-T-R-Designs-196.jpg",
            "https://i.ibb.co/CKq7r5Z/Ki-T-R-Designs-197.jpg",
            "https://i.ibb.co/x8SmPxm/Ki-T-R-Designs-200.jpg",
            "https://i.ibb.co/S5Ddc7g/Ki-T-R-Designs-201.jpg",
            "https://i.ibb.co/ZGx21PB/Ki-T-R-Designs-202.jpg",
            "https://i.ibb.co/G3m81jk/Ki-T-R-Designs-203.jpg",
            "https://i.ibb.co/sjmZs2G/Ki-T-R-Designs-204.jpg",
            "https://i.ibb.co/NFCMvYq/Ki-T-R-Designs-206.jpg",
            "https://i.ibb.co/T0680C0/Ki-T-R-Designs-207.jpg",
            "https://i.ibb.co/m0NtCzq/Ki-T-R-Designs-208.jpg",
            "https://i.ibb.co/XCsSbqm/Ki-T-R-Designs-209.jpg",
            "https://i.ibb.co/QKhgHnX/Ki-T-R-Designs-210.jpg",
            "https://i.ibb.co/1KKc2Xt/Ki-T-R-Designs-211.jpg",
            "https://i.ibb.co/M7fskym/Ki-T-R-Designs-214.jpg",
            "https://i.ibb.co/54GKWSQ/Ki-T-R-Designs-217.jpg",
            "https://i.ibb.co/tKcR6Sz/Ki-T-R-Designs-218.jpg",
            "https://i.ibb.co/NFCMvYq/Ki-T-R-Designs-206.jpg",
            "https://i.ibb.co/MnQyrvj/Ki-T-R-Designs-221.jpg",
            "https://i.ibb.co/p1ZbLfd/Ki-T-R-Designs-224.jpg",
            "https://i.ibb.co/K0t039h/Ki-T-R-Designs-225.jpg",
            "https://i.ibb.co/cvSMpgX/Ki-T-R-Designs-227.jpg",
            "https://i.ibb.co/hH4zY93/Ki-T-R-Designs-228.jpg",
            "https://i.ibb.co/BtZ8TmQ/Ki-T-R-Designs-230.jpg",
            "https://i.ibb.co/xsbBmDK/Ki-T-R-Designs-231.jpg",
            "https://i.ibb.co/TkXbW1N/Ki-T-R-Designs-232.jpg",
            "https://i.ibb.co/jwVSWB1/Ki-T-R-Designs-233.jpg",
            "https://i.ibb.co/QHYtpNV/Ki-T-R-Designs-234.jpg",
            "https://i.ibb.co/vQfDpfd/Ki-T-R-Designs-235.jpg",
            "https://i.ibb.co/tYyS8Gd/Ki-T-R-Designs-236.jpg",
            "https://i.ibb.co/SxBgqWq/Ki-T-R-Designs-237.jpg",
            "https://i.ibb.co/TRtmLQd/Ki-T-R-Designs-254.jpg",
            "https://i.ibb.co/DgpCmSZ/Ki-T-R-Designs-256.jpg",
            "https://i.ibb.co/Pt2MWFp/Ki-T-R-Designs-257.jpg",
            "https://i.ibb.co/Y2hcVjb/Ki-T-R-Designs-258.jpg",
            "https://i.ibb.co/SNZMP5V/Ki-T-R-Designs-259.jpg",
            "https://i.ibb.co/qyKWjMM/Ki-T-R-Designs-260.jpg",
            "https://i.ibb.co/YdxHQHY/Ki-T-R-Designs-261.jpg",
            "https://i.ibb.co/VxJygDn/Ki-T-R-Designs-262.jpg",
            "https://i.ibb.co/mNpLytv/Ki-T-R-Designs-263.jpg",
            "https://i.ibb.co/xHVy5gK/Ki-T-R-Designs-264.jpg",
            "https://i.ibb.co/tQS2rfj/Ki-T-R-Designs-265.jpg",
    };


    /**
     * The grid found under R.id.list in onCreate.
     */
    RecyclerView mRecyclerView;
    /**
     * Built over data, so its items match data index for index.
     */
    GalleryAdapter mAdapter;

    /**
     * Filled once per activity instance in onCreate; the same list backs the adapter and is sent
     * whole to DetailActivity.
     */
    ArrayList<ImageModel> data = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife binding and the findViewById lookups below.
        setContentView(R.layout.activity_main);

        // The SDK is initialized before the banner and interstitial below are created and
        // requested.
        AudienceNetworkAds.initialize(this);
        ButterKnife.bind(this);
        // The banner view is created in code and attached to banner_container before loading, so
        // it appears there once filled.
        bannerAdView = new AdView(this, "BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(bannerAdView);
        bannerAdView.loadAd();

        // The interstitial is requested each time this activity is created.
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

            // The ad is shown the moment it loads, so it can cover the grid shortly after launch
            // without any tap; a failed load only logs in onError.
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

        // Loading runs asynchronously; each outcome arrives through the listener above.
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());

        // Each item gets the same name "Preview" and differs only by URL; for an array of n
        // entries data ends up with indices 0 to n-1 matching IMGS.
        for (int i = 0; i < IMGS.length; i++) {
            ImageModel item = new ImageModel();
            item.setName("Preview");
            item.setUrl(IMGS[i]);
            data.add(item);
        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar from the layout serves as the action bar.
        setSupportActionBar(toolbar);

        mRecyclerView = findViewById(R.id.list);
        // Three spans per row, so position 7 lands in row 2, column 1 (7 / 3 = 2, 7 % 3 = 1, both
        // zero-based).
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // Tells RecyclerView that adapter changes do not alter its own size, so it can skip
        // measuring itself again on each change.
        mRecyclerView.setHasFixedSize(true);
        mAdapter = new GalleryAdapter(MainActivity.this, data);
        mRecyclerView.setAdapter(mAdapter);
        // Taps are caught by one RecyclerItemClickListener on the whole list rather than by
        // listeners on each cell.
        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(
                MainActivity.this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent i = new Intent(MainActivity.this, DetailActivity.class);
                // The whole list travels in the Intent, which requires ImageModel to be
                // Parcelable; the keys "data" and "pos" have to match what DetailActivity reads.
                i.putParcelableArrayListExtra("data", data);
                i.putExtra("pos", position);
                startActivity(i);
            }
        }));
    }

    @Override
    protected void onDestroy() {
        // Both ad objects were created in onCreate, so neither is null here.
        bannerAdView.destroy();
        interstitialAd.destroy();
        super.onDestroy();
    }

    /**
     * Back opens Exit and closes the gallery, so that Exit's "Yes" leaves the app.
     */
    @Override
    public void onBackPressed() {
        // Calling finish() right after startActivity drops the gallery from the back stack, which
        // is why Exit's "No" has to start again from Splash.
        startActivity(new Intent(this, Exit.class));
        finish();
    }
}
