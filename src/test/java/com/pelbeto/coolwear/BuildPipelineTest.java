/*
 * Inflates the main layout through the app theme and then drives the commonlib pager found in it.
 * One test therefore covers the resource table, the R classes of three packages and the library's
 * view code together. The pager must refuse touches until setScanScroll(true) is called, and
 * accept them afterwards.
 */
package com.pelbeto.coolwear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.SystemClock;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;

import com.pelbeto.commonlib.widget.NoScrollViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The build's pipeline: aapt's resource table and R classes, the AAR classes and the app's own code together. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BuildPipelineTest {

    @Test
    public void commonlibPagerInflatesFromTheMainLayoutAndOnlySwipesWhenAllowed() {
        // The layout is inflated under AppTheme because the views in it may read theme attributes.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        View root = LayoutInflater.from(context).inflate(R.layout.activity_main, null);
        // The cast holds only if the layout really declares a NoScrollViewPager under this id.
        NoScrollViewPager pager = root.findViewById(R.id.contentViewPager);
        // the three R classes come from one resource table
        assertEquals(R.id.contentViewPager, com.pelbeto.commonlib.R.id.contentViewPager);
        // All three R classes must hand out the same values; separately built tables would give
        // different ids here.
        assertEquals(R.layout.activity_main, com.talsaro.v2.gps.R.layout.activity_main);

        // The pager gets two pages so that it has somewhere to scroll.
        pager.setAdapter(new PagerAdapter() {
            @Override public int getCount() { return 2; }
            @Override public boolean isViewFromObject(View view, Object object) { return view == object; }
        });
        // One down event at (10, 10) is reused for every check below.
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0);
        // By default the pager neither intercepts nor consumes the down event.
        assertFalse(pager.onInterceptTouchEvent(down));
        assertFalse(pager.onTouchEvent(down));
        pager.setScanScroll(true);
        // After scrolling is switched on, the same event is consumed.
        assertTrue(pager.onTouchEvent(down));
    }
}
