package com.pelbeto.commonlib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.pelbeto.commonlib.databinding.ViewGpsSignLevelBinding;

/**
 * Three bars of GPS signal (view_gps_sign_level). setLevel takes the fix's accuracy in metres:
 * under 20 m lights three bars, under 50 m two, anything coarser one, and no fix (0) none.
 */
public class GPSSignLevelView extends LinearLayout {

    public ViewGpsSignLevelBinding binding;
    public int level;

    public GPSSignLevelView(Context context) {
        this(context, null);
    }

    public GPSSignLevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewGpsSignLevelBinding.inflate(LayoutInflater.from(context), this, true);
        setLevel(0);
    }

    public void setLevel(int accuracy) {
        if (accuracy <= 0) {
            level = 0;
        } else if (accuracy < 20) {
            level = 3;
        } else if (accuracy < 50) {
            level = 2;
        } else {
            level = 1;
        }
        light(binding.level1, level >= 1);
        light(binding.level2, level >= 2);
        light(binding.level3, level >= 3);
    }

    private void light(View bar, boolean on) {
        bar.setSelected(on);
        bar.setAlpha(on ? 1f : 0.3f);
    }
}
