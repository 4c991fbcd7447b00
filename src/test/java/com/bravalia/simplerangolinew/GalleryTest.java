/*
 * Robolectric tests of MainActivity's gallery. Before each test, Picasso is replaced by a
 * recorder, the activity is built and the main looper is drained. That leaves the grid laid out
 * and the ads' posted callbacks run. The first test checks the toolbar title, the three-column
 * grid, the requested URLs, the banner and the interstitial. The second test taps cells with real
 * MotionEvents and checks the Intent that opens DetailActivity, including that its list survives a
 * round trip through a Parcel.
 */
package com.bravalia.simplerangolinew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {

    private PicassoRecorder picasso;
    private MainActivity activity;
    private RecyclerView list;

    @Before
    public void startGallery() throws Exception {
        picasso = PicassoRecorder.install();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        list = activity.findViewById(R.id.list);
    }

    @Test
    public void showsEveryDesignInAThreeColumnGridWithItsAds() {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals(activity.getString(R.string.app_name), toolbar.getTitle().toString());
        assertEquals(3, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        assertEquals(MainActivity.IMGS.length, list.getAdapter().getItemCount());

        int laidOut = list.getChildCount();
        // At least two rows of three have to be on screen, so that cells 0, 2 and 3 can be
        // compared below.
        assertTrue("cells laid out: " + laidOut, laidOut >= 6);
        // Cells 0 and 2 share a row top, and cell 3 starts a lower row, as a three-column grid
        // places them.
        assertEquals(list.getChildAt(0).getTop(), list.getChildAt(2).getTop());
        assertTrue(list.getChildAt(3).getTop() > list.getChildAt(0).getTop());
        // The recorded URLs equal the first laidOut entries of IMGS, in order: each laid-out cell
        // was bound once and no other cell was bound.
        assertEquals(Arrays.asList(MainActivity.IMGS).subList(0, laidOut), picasso.urls);

        LinearLayout banner = activity.findViewById(R.id.banner_container);
        // A loaded banner shows the text "Ad", which AdView.loadAd sets.
        assertEquals("Ad", ((TextView) banner.getChildAt(0)).getText().toString());
        // MainActivity is expected to log this line once its interstitial shows; ShadowLog records
        // the app's Log calls.
        assertTrue(ShadowLog.getLogs().stream()
                .anyMatch(log -> log.msg.equals("Interstitial ad displayed.")));
    }

    @Test
    public void aTapOnACellOpensThatDesignWithTheWholeList() {
        // With three columns, cell 4 is the middle cell of the second row.
        View cell = list.getChildAt(4);
        tap(cell.getLeft() + cell.getWidth() / 2f, cell.getTop() + cell.getHeight() / 2f);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(4, started.getIntExtra("pos", -1));
        // Writes the Intent to a Parcel and reads it back, as happens when it reaches the started
        // activity, so the ImageModel list really goes through writeToParcel and CREATOR.
        Parcel parcel = Parcel.obtain();
        started.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent received = Intent.CREATOR.createFromParcel(parcel);
        // Unparcelling needs a class loader that can find ImageModel and its CREATOR.
        received.setExtrasClassLoader(ImageModel.class.getClassLoader());
        ArrayList<ImageModel> data = received.getParcelableArrayListExtra("data");
        assertEquals(MainActivity.IMGS.length, data.size());
        for (int i = 0; i < data.size(); i++) {
            assertEquals(MainActivity.IMGS[i], data.get(i).getUrl());
        }

        // The gap between two cells' margins holds no cell.
        tap(cell.getRight() + 1, cell.getTop() + cell.getHeight() / 2f);
        assertNull(shadowOf(activity).getNextStartedActivity());
        // A scroll that starts and ends on cells is no tap.
        touch(cell.getLeft() + 10, cell.getBottom() - 10, cell.getTop() + 10);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /**
     * A tap is a touch whose move stays on the starting point.
     */
    private void tap(float x, float y) {
        touch(x, y, y);
    }

    /**
     * Sends down, move and up 25 ms apart at x, going from y to toY, then drains the main looper
     * so that any started activity is recorded. The 50 ms in all is well under the long-press
     * timeout, so only the distance moved decides between tap and scroll.
     */
    private void touch(float x, float y, float toY) {
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 25, MotionEvent.ACTION_MOVE, x, toY, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, toY, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
