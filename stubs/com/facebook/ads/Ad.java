// Stand-in for the ad network (com.facebook.ads), which no registry here serves: only the members the app calls.
package com.facebook.ads;

/** An ad that its listener's callbacks report on. */
public interface Ad {
    /** Releases the ad: it calls its listener no more and lets go of the views it was bound to. */
    void destroy();
}
