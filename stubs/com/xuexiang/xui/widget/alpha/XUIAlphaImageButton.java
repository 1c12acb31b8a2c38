// Stand-in for XUI's alpha image button (com.xuexiang.xui.widget.alpha.XUIAlphaImageButton), not served by any registry.
package com.xuexiang.xui.widget.alpha;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

/** An image button that turns half transparent while pressed or disabled. */
public class XUIAlphaImageButton extends AppCompatImageButton {

    public XUIAlphaImageButton(Context context) {
        super(context);
    }

    public XUIAlphaImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XUIAlphaImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        setAlpha(isEnabled() && !isPressed() ? 1f : 0.5f);
    }
}
