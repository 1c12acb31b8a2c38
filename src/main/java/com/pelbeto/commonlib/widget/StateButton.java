/*
 * Rebuilds the background from the two colours on each colour setter call. Until a setter runs,
 * the button keeps its style's background; after one call, the other colour is still 0, which
 * draws transparent.
 */
package com.pelbeto.commonlib.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * A button whose rounded background takes one colour normally and another while pressed; a
 * disabled button is drawn half transparent.
 */
public class StateButton extends AppCompatButton {

    public int normalBackgroundColor;
    public int pressedBackgroundColor;

    public StateButton(Context context) {
        this(context, null);
    }

    public StateButton(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.buttonStyle);
    }

    public StateButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setNormalBackgroundColor(int color) {
        normalBackgroundColor = color;
        updateBackground();
    }

    public void setPressedBackgroundColor(int color) {
        pressedBackgroundColor = color;
        updateBackground();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Overrides any alpha set elsewhere each time enabled changes.
        setAlpha(enabled ? 1f : 0.5f);
    }

    private GradientDrawable rounded(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        // The corner radius is 25 dp in pixels, e.g. 75 px at density 3.
        drawable.setCornerRadius(getResources().getDisplayMetrics().density * 25);
        return drawable;
    }

    private void updateBackground() {
        StateListDrawable states = new StateListDrawable();
        // Pressed is added first because a StateListDrawable shows the first entry that matches,
        // and the empty set matches every state.
        states.addState(new int[]{android.R.attr.state_pressed}, rounded(pressedBackgroundColor));
        states.addState(new int[]{}, rounded(normalBackgroundColor));
        setBackground(states);
    }
}
