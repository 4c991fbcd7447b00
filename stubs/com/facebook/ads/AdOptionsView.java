// Stand-in for the ad network (com.facebook.ads), which no registry here serves: only the members the app calls.
package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

/** The ad's options mark: a plain word. */
public class AdOptionsView extends TextView {
    public AdOptionsView(Context context, NativeAd nativeAd, NativeAdLayout nativeAdLayout) {
        super(context);
        setText("AdChoices");
    }
}
