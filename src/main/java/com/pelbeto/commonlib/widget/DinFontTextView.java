/*
 * A TextView that sets a condensed bold font from the app assets in every constructor. It can also
 * count its shown integer up or down to a target. Each count starts from whatever number the view
 * currently displays, so the text is the only state linking one call to the next. A new call
 * cancels any running count before reading that start value.
 */
package com.pelbeto.commonlib.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

@SuppressLint("AppCompatCustomView")
public class DinFontTextView extends TextView {

    public ValueAnimator anim;

    public DinFontTextView(Context context) {
        super(context);
        Typeface typeface = Typeface.createFromAsset(context.getAssets(),"DIN_Condensed_Bold.ttf");
        this.setTypeface(typeface);
    }

    public DinFontTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        Typeface typeface = Typeface.createFromAsset(context.getAssets(),"DIN_Condensed_Bold.ttf");
        this.setTypeface(typeface);
    }

    public DinFontTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Typeface typeface = Typeface.createFromAsset(context.getAssets(),"DIN_Condensed_Bold.ttf");
        this.setTypeface(typeface);
    }

    public void startStepNumAnimation(final int stepNum){
        // Cancelling fires onAnimationCancel on the old animator, which may snap the text to the
        // old target before the new start value is read below.
        if(anim!=null&&anim.isStarted()){
            anim.cancel();
        }
        String mStepNum = this.getText().toString();
        int  prevStepNum = 0;
        // Text that does not parse as an int, such as "" or "1,200", leaves the start at 0.
        if (mStepNum!=null){
            try {
                prevStepNum = Integer.parseInt(mStepNum);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // E.g. text "40" and stepNum 100: after a 500 ms delay the text climbs from 40 to 100 over
        // 500 ms.
        anim = ValueAnimator.ofInt(prevStepNum,stepNum);
        anim.setDuration(500);
        anim.setStartDelay(500);
        anim.setRepeatCount(0);
        anim.setRepeatMode(ValueAnimator.RESTART);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                DinFontTextView.this.setText(value+"");
            }
        });
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                // A count cut off on its way up jumps straight to its target. A downward count, or
                // text that is not digits, is left as it stands.
                if (DinFontTextView.this.getText().length() > 0
                        &&TextUtils.isDigitsOnly(DinFontTextView.this.getText())
                        &&Integer.parseInt(DinFontTextView.this.getText().toString())<=stepNum){
                    DinFontTextView.this.setText(stepNum+"");
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }
        });
        anim.start();
    }
}
