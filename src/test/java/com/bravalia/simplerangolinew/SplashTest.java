/*
 * Robolectric test that the package's launch Intent targets Splash. It also checks that Splash
 * starts MainActivity and finishes exactly when SPLASH_DELAY_MS has passed, and not one
 * millisecond earlier.
 */
package com.bravalia.simplerangolinew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void launcherStartsSplashWhichOpensTheGalleryAfterItsDelay() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.bravalia.simplerangolinew");
        assertEquals(Splash.class.getName(), launch.getComponent().getClassName());
        // Robolectric's clock stands still unless the looper is advanced, so the delayed post in
        // onCreate is timed from this same instant.
        long started = SystemClock.uptimeMillis();
        Splash splash = Robolectric.buildActivity(Splash.class, launch).setup().get();

        // Advances to 1 ms before the delay ends, started + 2000 - 1, less any time that has
        // already passed, so nothing has run yet.
        shadowOf(Looper.getMainLooper()).idleFor(
                Duration.ofMillis(started + Splash.SPLASH_DELAY_MS - 1 - SystemClock.uptimeMillis()));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        // The last millisecond reaches the post's due time, so the Runnable runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
