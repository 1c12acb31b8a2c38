/*
 * Tests that RoundProgressBtn works both when built from code and when built from an attribute set
 * whose imgsrc names a vector drawable. Each button is measured and laid out at 200 by 200, drawn,
 * pressed at its centre with ACTION_DOWN and drawn again, so drawing runs both before and during a
 * press. Afterwards the code-built button has no bitmap, while the vector one has a bitmap and an
 * imgWidth that both match the drawable's intrinsic width.
 */
package com.pelbeto.coolwear.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.pelbeto.commonlib.TestApp;
import com.pelbeto.commonlib.widget.RoundProgressBtn;
import com.pelbeto.coolwear.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The long-press button made from code (no image) or from XML with a vector image is measured, drawn and pressed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class RoundProgressBtnTest {

    @Test
    public void aButtonWithoutAnImageOrWithAVectorImageIsDrawnAndPressed() {
        Context context = RuntimeEnvironment.getApplication();
        RoundProgressBtn fromCode = new RoundProgressBtn(context);
        // Robolectric builds the attribute set so that the XML constructor reads imgsrc as it
        // would from a layout.
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.imgsrc, "@drawable/material_ic_clear_black_24dp").build();
        RoundProgressBtn vector = new RoundProgressBtn(context, attrs);
        for (RoundProgressBtn button : new RoundProgressBtn[]{fromCode, vector}) {
            button.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
            button.layout(0, 0, 200, 200);
            Canvas canvas = new Canvas(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888));
            button.draw(canvas);
            // The down event lands at (100, 100), the middle of the 200 by 200 button, and the
            // second draw runs with that press under way.
            button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
            button.draw(canvas);
        }
        assertNull(fromCode.bitmap);
        // The expected width comes from loading the same drawable directly, so the check holds at
        // whatever density the test runs.
        int size = context.getDrawable(R.drawable.material_ic_clear_black_24dp).getIntrinsicWidth();
        assertEquals(size, vector.bitmap.getWidth());
        assertEquals(size, vector.imgWidth);
    }
}
