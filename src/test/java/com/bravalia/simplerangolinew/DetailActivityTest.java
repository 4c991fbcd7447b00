/*
 * Robolectric tests of the detail pager and of its page transformer. The first test launches
 * DetailActivity with three designs and pos 1, as the gallery would. It checks the page count, the
 * start page and that Picasso was asked for every URL. It then fake-drags left to watch the next
 * page fade in and the pager settle on page 2. The second test calls DepthPageTransformer directly
 * on a 200-pixel-wide view at fixed positions.
 */
package com.bravalia.simplerangolinew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {

    @Test
    public void opensAtTheTappedDesignAndSwipesThroughTheDepthTransformer() throws Exception {
        // Installed before the activity is built, so every Picasso load is recorded and no load
        // reaches the network.
        PicassoRecorder picasso = PicassoRecorder.install();
        ArrayList<ImageModel> data = new ArrayList<>();
        List<String> urls = List.of("http://127.0.0.1/a.jpg", "http://127.0.0.1/b.jpg",
                "http://127.0.0.1/c.jpg");
        for (String url : urls) {
            ImageModel item = new ImageModel();
            item.setName("Preview");
            item.setUrl(url);
            data.add(item);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class);
        intent.putParcelableArrayListExtra("data", data);
        intent.putExtra("pos", 1);
        DetailActivity activity = Robolectric.buildActivity(DetailActivity.class, intent)
                .setup().get();
        // Runs pending main-thread work, such as the layout in which the pager creates its pages.
        shadowOf(Looper.getMainLooper()).idle();

        ViewPager pager = activity.findViewById(R.id.pager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        // Compared as sets, since the pager creates the shown page and one neighbour on each side
        // in no order this test fixes; with three designs and page 1 shown, that is all three.
        assertEquals(new HashSet<>(urls), new HashSet<>(picasso.urls));

        int width = pager.getWidth();
        // The page right of the one shown is the next design's.
        View incoming = pageAt(pager, pager.getScrollX() + width);
        assertTrue(pager.beginFakeDrag());
        // Dragging left by half a width puts the incoming page at position 0.5, where the second
        // test shows the transformer sets alpha to 0.5.
        pager.fakeDragBy(-width / 2f);
        assertEquals(0.5f, incoming.getAlpha(), 0.01f);
        // A further quarter of a width, three quarters in all, is far enough that releasing
        // settles on page 2.
        pager.fakeDragBy(-width / 4f);
        pager.endFakeDrag();
        assertEquals(2, pager.getCurrentItem());
    }

    /**
     * Pages sit side by side, one pager width apart, in scroll coordinates, so scrollX + width is
     * the left edge of the page to the right of the current one. Throws when no child starts at
     * that x.
     */
    private static View pageAt(ViewPager pager, int left) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == left) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("no page at " + left);
    }

    @Test
    public void depthTransformerHidesFarPagesAndFadesAndShrinksTheIncomingOneInPlace() {
        View page = new View(RuntimeEnvironment.getApplication());
        page.layout(0, 0, 200, 100);
        DepthPageTransformer transformer = new DepthPageTransformer();

        // Positions past -1 or 1 are off screen on either side, and the transformer hides the page
        // with alpha 0.
        transformer.transformPage(page, -1.5f);
        assertEquals(0f, page.getAlpha(), 0f);
        transformer.transformPage(page, 1.5f);
        assertEquals(0f, page.getAlpha(), 0f);

        // At 0.5 the page is halfway in from the right. The expected values are alpha 0.5, scale
        // 0.875 and translationX -200 * 0.5 = -100; that shift undoes the pager's own offset, so
        // the page stays in place while it grows.
        transformer.transformPage(page, 0.5f);
        assertEquals(0.5f, page.getAlpha(), 1e-6f);
        assertEquals(0.875f, page.getScaleX(), 1e-6f);
        assertEquals(0.875f, page.getScaleY(), 1e-6f);
        assertEquals(-100f, page.getTranslationX(), 1e-6f);

        // At 0 the page is fully in view, and every transform is back to identity.
        transformer.transformPage(page, 0f);
        assertEquals(1f, page.getAlpha(), 0f);
        assertEquals(1f, page.getScaleX(), 0f);
        assertEquals(0f, page.getTranslationX(), 0f);
    }
}
