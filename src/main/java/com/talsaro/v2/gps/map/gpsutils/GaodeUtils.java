package com.talsaro.v2.gps.map.gpsutils;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;

public class GaodeUtils {

    /**
     * AMap refuses to build its location client until the app has told it that its privacy
     * statement was shown and agreed to (the app asks for that agreement on its first start).
     */
    public static void gaodeUpdatePrivacy(Context context) {
        AMapLocationClient.updatePrivacyShow(context, true, true);
        AMapLocationClient.updatePrivacyAgree(context, true);
    }
}
