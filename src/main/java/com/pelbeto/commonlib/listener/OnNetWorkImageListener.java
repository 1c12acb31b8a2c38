package com.pelbeto.commonlib.listener;

import android.graphics.drawable.Drawable;

/**
 * Receives an image that GlideUtils.loadNetWorkImage fetched.
 */
public interface OnNetWorkImageListener {
    void onResourceReady(Drawable resource);
}
