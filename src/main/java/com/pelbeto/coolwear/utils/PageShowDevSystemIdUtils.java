/*
 * Loads a list of InterfaceShowConfig from interfaceShowConfig.json through JsonUtils and Gson,
 * and picks the entry whose custom id matches a device. The constructor registers itself as the
 * static instance, so getInstance returns null until one has been built and the most recently
 * built one after that.
 */
package com.pelbeto.coolwear.utils;

import android.content.Context;

import com.pelbeto.commonlib.utils.JsonUtils;
import com.pelbeto.coolwear.bean.InterfaceShowConfig;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * 获取二级页面展示类
 */
public class PageShowDevSystemIdUtils {
    public static PageShowDevSystemIdUtils homePageShowBaseDevSystemIdUtils;

    public ArrayList<InterfaceShowConfig> configs;

    public PageShowDevSystemIdUtils(Context context) {
        String jsonStr = JsonUtils.parseJson(context, "interfaceShowConfig.json");
        // The TypeToken keeps the ArrayList element type for Gson. For null or empty input Gson
        // returns null, and getByCustomId handles that case.
        configs = new Gson().fromJson(jsonStr, new TypeToken<ArrayList<InterfaceShowConfig>>() {
        }.getType());
        homePageShowBaseDevSystemIdUtils = this;
    }

    public static PageShowDevSystemIdUtils getInstance() {
        return homePageShowBaseDevSystemIdUtils;
    }

    public InterfaceShowConfig getByCustomId(int curCustomId) {
        InterfaceShowConfig showConfig = null;
        if (configs == null || configs.size() == 0) {
            return showConfig;
        }

        // The first entry is the fallback: asking for an id that no entry has returns
        // configs.get(0).
        showConfig = configs.get(0);

        for (InterfaceShowConfig info : configs) {
            if (info.getCustomId() == curCustomId) {
                showConfig = info;
                break;
            }
        }

        return showConfig;
    }

    public static final int WATCH_FACE_TYPE_CIRCLE = 0;
    public static final int WATCH_FACE_TYPE_SQUARE = 1;
}
