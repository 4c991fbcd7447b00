// Stand-in for the ad network (com.facebook.ads), which no registry here serves: only the members the app calls.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    /** The stand-in has no network to set up. */
    public static void initialize(Context context) {
    }
}
