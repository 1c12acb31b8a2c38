/*
 * When showCircle is set, onDraw clips the canvas to a circle centred in the view, with half the
 * shorter side as its radius, and lets the image view draw inside it; otherwise the image view
 * draws unchanged. setShowCircle redraws at once, so a switch takes effect on the next frame.
 */
package com.pelbeto.coolwear.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view of a watch face: drawn inside a circle for a round watch (showCircle), as a plain
 * rectangle for a square one.
 */
public class ShapedImageView extends AppCompatImageView {

    private boolean showCircle;
    /**
     * Reused across draws and reset each time, because the view's size can change between frames.
     */
    private final Path clipPath = new Path();

    public ShapedImageView(Context context) {
        this(context, null);
    }

    public ShapedImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapedImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isShowCircle() {
        return showCircle;
    }

    public void setShowCircle(boolean showCircle) {
        this.showCircle = showCircle;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (showCircle) {
            clipPath.reset();
            // A 200×100 view, for example, gets a circle centred at (100, 50) with radius 50, so
            // the image's left and right ends are cut away.
            clipPath.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
            // The save and the restore below bracket the clip, so it ends with this view's image;
            // without the restore, the clip would stay on the canvas for whatever is drawn after
            // it.
            canvas.save();
            canvas.clipPath(clipPath);
            super.onDraw(canvas);
            canvas.restore();
        } else {
            super.onDraw(canvas);
        }
    }
}
