// Stand-in for the uCrop fork's density helper (com.yalantis.ucrop.util.DensityUtil), not served by any registry.
package com.yalantis.ucrop.util;

import android.content.Context;

public final class DensityUtil {

    private DensityUtil() {
    }

    /** Rounded to the nearest pixel: 2dp at density 2.75 is 6px. */
    public static int dpToPixels(float dp, Context context) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
