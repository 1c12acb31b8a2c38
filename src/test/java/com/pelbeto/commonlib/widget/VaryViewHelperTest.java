/*
 * Builds a VaryViewHelper over the list view of a screen with two children. The empty and error
 * views are inflated without a parent. The test checks which view holds the list's place after
 * each show call. The assertions show that the list is wrapped in a frame that takes over its
 * index and height in the screen. State views are attached to that frame and detached from it, and
 * releaseVaryView puts the list back directly under the screen.
 */
package com.pelbeto.commonlib.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.pelbeto.commonlib.R;
import com.pelbeto.commonlib.TestApp;
import com.pelbeto.commonlib.widget.varyview.VaryConfigBuilder;
import com.pelbeto.commonlib.widget.varyview.VaryViewHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A list screen's data view swapped with its empty, error and loading views, built the way
 * BaseFragment builds it (the state views inflated without a parent).
 */
@Config(application = TestApp.class)
@RunWith(RobolectricTestRunner.class)
public class VaryViewHelperTest {

    private FragmentActivity activity;
    private LinearLayout screen;
    private View header;
    private View list;
    private View emptyView;
    private View errorView;
    private VaryViewHelper helper;
    private int retries;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        screen = new LinearLayout(activity);
        header = new View(activity);
        list = new View(activity);
        screen.addView(header);
        // A fixed height of 300 px, so the test can check that the frame copies the list's size.
        screen.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300));
        activity.setContentView(screen);
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflated with a null parent, so these views have no layout params until the helper adds
        // them.
        emptyView = inflater.inflate(R.layout.layout_emptyview, null);
        errorView = inflater.inflate(R.layout.layout_errorview, null);
        // The config sets the error text and a retry listener that counts clicks.
        helper = new VaryViewHelper.Builder()
                .setDataView(list)
                .setEmptyView(emptyView)
                .setErrorView(errorView)
                .setVaryConfig(new VaryConfigBuilder().setTextError("No network")
                        .setErrorClickListener(v -> retries++).createVaryConfig())
                .build();
    }

    /**
     * A detached view can keep its visibility, so its parent is checked as well.
     */
    private boolean shown(View view) {
        return view.getParent() != null && view.isShown();
    }

    @Test
    public void statesTakeTheDataViewsPlaceInTurn() {
        helper.showEmptyView();
        assertTrue(shown(emptyView));
        assertFalse(list.isShown());
        // Without a text argument the empty view shows the default string resource.
        assertEquals(((TextView) emptyView.findViewById(R.id.empty_tips_show)).getText().toString(),
                activity.getString(R.string.query_no_resul));

        helper.showErrorView();
        assertTrue(shown(errorView));
        // Switching state detaches the previous state view.
        assertNull(emptyView.getParent());
        assertEquals("No network", ((TextView) errorView.findViewById(R.id.error_view_msg)).getText().toString());
        // The error view's button runs the config's retry listener.
        errorView.findViewById(R.id.tv_do_some).performClick();
        assertEquals(1, retries);

        helper.showDataView();
        assertTrue(list.isShown());
        // showDataView detaches the error view and shows the list again.
        assertNull(errorView.getParent());
        // the state views sit where the data view sits, with its size, and the rest of the screen stays
        helper.showEmptyView("Nothing today");
        ViewGroup frame = (ViewGroup) emptyView.getParent();
        // The frame is the list's parent, sits at index 1 of the screen where the list was, and
        // has the list's height of 300.
        assertSame(frame, list.getParent());
        assertSame(screen, frame.getParent());
        assertEquals(1, screen.indexOfChild(frame));
        assertEquals(300, frame.getLayoutParams().height);
        assertEquals("Nothing today", ((TextView) emptyView.findViewById(R.id.empty_tips_show)).getText().toString());
    }

    @Test
    public void aLoadingLayoutShowsOverTheDataAndReleaseRestoresTheScreen() {
        // showCaseLayout inflates the layout by id and shows it, and getCurrentView returns the
        // inflated view.
        helper.mViewHelper.showCaseLayout(R.layout.dialog_loading);
        View loading = helper.mViewHelper.getCurrentView();
        assertTrue(shown(loading));
        assertTrue(loading.findViewById(R.id.progressBar) != null);

        helper.showDataView();
        // The list is current again, and the loading view is detached.
        assertSame(list, helper.mViewHelper.getCurrentView());
        assertNull(loading.getParent());

        helper.showErrorView();
        // Released while the error view is showing: the list goes back to index 1 directly under
        // the screen, and no frame remains.
        helper.releaseVaryView();
        assertSame(screen, list.getParent());
        assertEquals(1, screen.indexOfChild(list));
        assertEquals(2, screen.getChildCount());
        assertNull(errorView.getParent());
        assertTrue(screen.getChildAt(1) == list && !(list.getParent() instanceof FrameLayout));
    }
}
