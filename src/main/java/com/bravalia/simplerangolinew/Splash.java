/*
 * Launcher screen: shows its layout, then after SPLASH_DELAY_MS opens MainActivity and finishes,
 * so that Splash leaves the back stack.
 */
package com.bravalia.simplerangolinew;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

/**
 * The launcher: shows the app's name, then opens the gallery and finishes.
 */
public class Splash extends Activity {

    static final long SPLASH_DELAY_MS = 2000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // new Handler() binds to the calling thread's looper, here the main one, so run() executes
        // on the UI thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(Splash.this, MainActivity.class));
                finish();
            }
        }, SPLASH_DELAY_MS);
    }
}
