// Stand-in for XUI's image view with an icon mark (com.xuexiang.xui.widget.imageview.IconImageView), not served by any registry.
package com.xuexiang.xui.widget.imageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** An image view that can show a play mark in its centre (used for video items). */
public class IconImageView extends AppCompatImageView {

    private boolean showIcon;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path icon = new Path();

    public IconImageView(Context context) {
        super(context);
    }

    public IconImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IconImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setIsShowIcon(boolean showIcon) {
        this.showIcon = showIcon;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!showIcon) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float r = Math.min(getWidth(), getHeight()) / 6f;
        paint.setColor(0x80000000);
        canvas.drawCircle(cx, cy, r, paint);
        icon.reset();
        icon.moveTo(cx - r / 3, cy - r / 2);
        icon.lineTo(cx + r / 2, cy);
        icon.lineTo(cx - r / 3, cy + r / 2);
        icon.close();
        paint.setColor(Color.WHITE);
        canvas.drawPath(icon, paint);
    }
}
