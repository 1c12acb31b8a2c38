/*
 * Loads the GPS sport type configuration list once from gps_sport_type_config.json and looks up
 * entries in it. getInstance keeps a single instance, built with the first context passed. Every
 * lookup returns null when configs is null.
 */
package com.pelbeto.coolwear.utils.GpsSportHelper;

import android.content.Context;

import com.pelbeto.commonlib.utils.JsonUtils;
import com.pelbeto.coolwear.bean.GpsSportTypeConfigItem;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class GpsSportTypeConfigUtils {

    public static GpsSportTypeConfigUtils instance;

    public ArrayList<GpsSportTypeConfigItem> configs;

    public static GpsSportTypeConfigUtils getInstance(Context context) {
        if (instance == null) {
            instance = new GpsSportTypeConfigUtils(context);
        }
        return instance;
    }

    public GpsSportTypeConfigUtils(Context context) {
        String json = JsonUtils.parseJson(context, "gps_sport_type_config.json");
        Gson gson = new Gson();
        configs = gson.fromJson(json, new TypeToken<ArrayList<GpsSportTypeConfigItem>>() {
        }.getType());
    }

    /**
     * When dev_sport_type is 0, sportType is ignored and the first item marked isFromDev is
     * returned. Otherwise the first item with a matching sport type is returned, or null if none
     * matches.
     */
    public GpsSportTypeConfigItem getConfigs(int sportType, int dev_sport_type) {
        if (configs == null) {
            return null;
        }

        for (GpsSportTypeConfigItem item : configs) {
            if (dev_sport_type == 0) {
                if (item.isFromDev()) {
                    return item;
                }
                continue;
            }

            if (item.getSportType() == sportType) {
                return item;
            }
        }
        return null;
    }

    public GpsSportTypeConfigItem getTestInterfaceDisplay(int sportType) {
        if (configs == null) {
            return null;
        }

        for (GpsSportTypeConfigItem item : configs) {
            if (item.getSportType() == sportType) {
                return item;
            }
        }

        // With no match, falls back to the third entry if there are at least three.
        if (configs.size() > 2) {
            return configs.get(2);
        }
        return null;
    }

    public GpsSportTypeConfigItem getSensorConfigs(int sportType) {
        if (configs == null) {
            return null;
        }

        for (GpsSportTypeConfigItem item : configs) {
            if (item.getSportType() == sportType) {
                return item;
            }
        }

        // Same fallback to index 2 as in getTestInterfaceDisplay.
        if (configs.size() > 2) {
            return configs.get(2);
        }

        return null;
    }
}
