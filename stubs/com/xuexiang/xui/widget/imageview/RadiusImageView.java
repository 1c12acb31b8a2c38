// Stand-in for XUI's rounded image view (com.xuexiang.xui.widget.imageview.RadiusImageView), not served by any registry.
package com.xuexiang.xui.widget.imageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** An image view clipped to a circle or to a rectangle with round corners. */
public class RadiusImageView extends AppCompatImageView {

    private boolean circle;
    private int cornerRadius;
    private final Path clip = new Path();
    private final RectF bounds = new RectF();

    public RadiusImageView(Context context) {
        super(context);
    }

    /**
     * Layout attributes are ignored, so the view stays rectangular until setCircle or
     * setCornerRadius is called; XUI's view reads its shape and border from the layout.
     */
    public RadiusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadiusImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCircle(boolean circle) {
        this.circle = circle;
        invalidate();
    }

    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        bounds.set(0, 0, getWidth(), getHeight());
        clip.reset();
        if (circle) {
            clip.addCircle(bounds.centerX(), bounds.centerY(), Math.min(bounds.width(), bounds.height()) / 2, Path.Direction.CW);
        } else {
            clip.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
        }
        int save = canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
