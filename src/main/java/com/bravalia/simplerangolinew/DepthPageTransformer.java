/*
 * Animates ViewPager pages during a swipe: the page at or left of centre stays fully visible and
 * unscaled, while the page to its right fades, is held in place and shrinks, and pages farther
 * away are hidden.
 */
package com.bravalia.simplerangolinew;

import android.support.v4.view.ViewPager;
import android.view.View;

public class DepthPageTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.75f;
    public void transformPage(View view, float position) {
        int pageWidth = view.getWidth();
        if (position < -1) {
            // [-Infinity,-1)
            view.setAlpha(0f);
        } else if (position <= 0) {
            view.setAlpha(1f);
            view.setTranslationX(0f);
            view.setScaleX(1f);
            view.setScaleY(1f);
        } else if (position <= 1) {
            view.setAlpha(1 - position);
            view.setTranslationX(pageWidth * -position);
            // At position 0.5 the scale is 0.75 + 0.25 * 0.5 = 0.875; at 1 it bottoms out at
            // MIN_SCALE, 0.75.
            float scaleFactor = MIN_SCALE
                    + (1 - MIN_SCALE) * (1 - Math.abs(position));
            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);
        } else {
            view.setAlpha(0f);
        }
    }
}
