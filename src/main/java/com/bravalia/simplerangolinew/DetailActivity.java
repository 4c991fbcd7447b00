/*
 * Shows the designs full-screen, one per page of a swipeable ViewPager. onCreate reads the design
 * list and a start position from the launching Intent. It then installs a DepthPageTransformer for
 * the swipe animation and sets an adapter whose pages are ImageViews that Picasso fills from each
 * design's URL.
 */
package com.bravalia.simplerangolinew;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class DetailActivity extends AppCompatActivity {

    /**
     * The whole list, under the key that MainActivity writes.
     */
    ArrayList<ImageModel> data;

    ViewPager mViewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        // The adapter reads this list for its count and its pages, so it has to be set before
        // setAdapter below.
        data = getIntent().getParcelableArrayListExtra("data");
        // Falls back to page 0 when the Intent carries no "pos" extra.
        int pos = getIntent().getIntExtra("pos", 0);

        mViewPager = findViewById(R.id.pager);
        // true makes the pager draw its pages from last to first, so each page lies on top of the
        // page after it.
        mViewPager.setPageTransformer(true, new DepthPageTransformer());
        mViewPager.setAdapter(new DesignPagerAdapter());
        // Comes after setAdapter, because the pager can only move to pos once it knows the
        // adapter's count.
        mViewPager.setCurrentItem(pos);
    }

    /**
     * One page a design: an ImageView into which Picasso loads the design's URL.
     */
    private class DesignPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page is its own key: instantiateItem returns the ImageView itself, so an
            // identity check matches a view to its page.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView image = (ImageView) LayoutInflater.from(DetailActivity.this)
                    .inflate(R.layout.detail_page, container, false);
            Picasso.with(DetailActivity.this).load(data.get(position).getUrl()).into(image);
            // The pager expects instantiateItem to add the view to the container itself, and
            // destroyItem removes that same object again.
            container.addView(image);
            return image;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
