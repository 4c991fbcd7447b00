// Stand-in for the ad network (com.facebook.ads), which no registry here serves: only the members the app calls.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * An ad requested with a config from buildLoadAdConfig(); as a network's would, the answer
 * arrives later: loadAd posts onAdLoaded to the listener on the main thread.
 */
public abstract class LoadableAd<L extends AdListener> implements Ad {
    L listener;

    public LoadAdConfig buildLoadAdConfig() {
        return new LoadAdConfig();
    }

    public void loadAd(LoadAdConfig config) {
        listener = config.listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdLoaded(this);
            }
        });
    }

    @Override
    public void destroy() {
        listener = null;
    }

    public class LoadAdConfig {
        private L listener;

        public LoadAdConfig withAdListener(L listener) {
            this.listener = listener;
            return this;
        }

        public LoadAdConfig build() {
            return this;
        }
    }
}
