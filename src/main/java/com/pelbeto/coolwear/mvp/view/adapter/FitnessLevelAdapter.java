package com.pelbeto.coolwear.mvp.view.adapter;

import android.content.Context;

/**
 * Rows of the course level filter, drawn like the duration filter's.
 */
public class FitnessLevelAdapter extends FitnessTimeAdapter {

    public FitnessLevelAdapter(Context context, String[] items) {
        super(context, items);
    }
}
