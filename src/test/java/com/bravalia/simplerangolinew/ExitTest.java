/*
 * Robolectric test of leaving the app. A back press on MainActivity starts Exit and finishes the
 * gallery. Exit shows the loaded native ad and one banner. Its yes button finishes without
 * starting anything, and destroying it clears the ad's click listeners. Its no button starts
 * Splash and finishes.
 */
package com.bravalia.simplerangolinew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ExitTest {

    @Test
    public void backOnTheGalleryOpensExitWhoseYesLeavesAndNoGoesToSplash() throws Exception {
        // Replaces Picasso's singleton so the gallery's image loads go to no network; the recorder
        // itself is not needed here.
        PicassoRecorder.install();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Both halves of a key press are sent, so the back handling runs whether MainActivity acts
        // on the down event or the up event.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        Intent exitIntent = shadowOf(main).getNextStartedActivity();
        assertEquals(Exit.class.getName(), exitIntent.getComponent().getClassName());
        assertTrue(main.isFinishing());

        // The controller is kept so that this Exit can be destroyed later in the test.
        ActivityController<Exit> exitController =
                Robolectric.buildActivity(Exit.class, exitIntent).setup();
        Exit exit = exitController.get();
        // Runs the onAdLoaded callback that NativeAd.loadAd posts to the main looper; the title is
        // only filled after that callback.
        shadowOf(Looper.getMainLooper()).idle();
        TextView title = exit.findViewById(R.id.native_ad_container)
                .findViewById(R.id.native_ad_title);
        // The name NativeAd.getAdvertiserName returns, which shows that Exit bound the loaded ad
        // to its title view.
        assertEquals("Stand-in advertiser", title.getText().toString());
        assertEquals(1, ((LinearLayout) exit.findViewById(R.id.banner_container)).getChildCount());

        exit.findViewById(R.id.yes).performClick();
        assertTrue(exit.isFinishing());
        assertNull(shadowOf(exit).getNextStartedActivity());
        // Once Exit is destroyed, the native ad lets go of the views it was bound to.
        assertTrue(title.hasOnClickListeners());
        exitController.destroy();
        assertFalse(title.hasOnClickListeners());

        // A fresh Exit from the same Intent, because the first one has finished.
        Exit again = Robolectric.buildActivity(Exit.class, exitIntent).setup().get();
        again.findViewById(R.id.no).performClick();
        assertEquals(Splash.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertTrue(again.isFinishing());
    }
}
