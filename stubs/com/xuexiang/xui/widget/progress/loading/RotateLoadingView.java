// Stand-in for XUI's spinning loading view (com.xuexiang.xui.widget.progress.loading.RotateLoadingView), not served by any registry.
package com.xuexiang.xui.widget.progress.loading;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** Two arcs that turn while the view is shown. */
public class RotateLoadingView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arc = new RectF();
    private float angle;

    public RotateLoadingView(Context context) {
        this(context, null);
    }

    /**
     * Layout attributes are ignored and the colour and stroke width are fixed; XUI's view reads
     * both from the layout.
     */
    public RotateLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(0xFFFFFFFF);
        paint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = paint.getStrokeWidth();
        arc.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(arc, angle, 90, false, paint);
        canvas.drawArc(arc, angle + 180, 90, false, paint);
        if (isShown()) {
            angle = (angle + 10) % 360;
            postInvalidateOnAnimation();
        }
    }
}
