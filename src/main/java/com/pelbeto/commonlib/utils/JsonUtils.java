package com.pelbeto.commonlib.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.List;

public class JsonUtils {

    /**
     * The text of an asset file, or null when it cannot be read.
     */
    public static String parseJson(Context context, String assetName) {
        try (InputStream in = context.getAssets().open(assetName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String beanToJson(Object bean) {
        return new Gson().toJson(bean);
    }

    /**
     * A JSON array as a list of clazz; empty text gives null.
     */
    public static <T> List<T> jsonToBeanList(String json, Class<T> clazz) {
        return new Gson().fromJson(json, TypeToken.getParameterized(List.class, clazz).getType());
    }

    /**
     * Joins two sleep blocks' stage lists ({"stage": minutes} objects). Each block ends with a wake
     * stage of 0 minutes; the first block's closing stage gets the gap between the blocks, in
     * minutes, and the second block's stages follow it.
     */
    public static String joinJSONArray(int gapMinutes, JSONArray first, JSONArray second) throws JSONException {
        JSONArray joined = new JSONArray();
        for (int i = 0; i < first.length(); i++) {
            joined.put(first.get(i));
        }
        if (joined.length() > 0) {
            JSONObject last = new JSONObject(joined.getJSONObject(joined.length() - 1).toString());
            Iterator<String> keys = last.keys();
            if (keys.hasNext()) {
                last.put(keys.next(), gapMinutes);
            }
            joined.put(joined.length() - 1, last);
        }
        for (int i = 0; i < second.length(); i++) {
            joined.put(second.get(i));
        }
        return joined.toString();
    }

    /**
     * The transfer order for a downloaded dial: the same keys as the dial models build by hand,
     * with only the file paths and the face type varying.
     */
    public static com.alibaba.fastjson.JSONObject getDownLoadDialJson(String binPath, String imgPath, int faceType) {
        com.alibaba.fastjson.JSONObject json = new com.alibaba.fastjson.JSONObject();
        json.put("cmd", 3);
        json.put("index", 3);
        json.put("filePath", binPath);
        json.put("imgPath", imgPath);
        json.put("faceType", faceType);
        json.put("time_pos", 0);
        json.put("time_up", 0);
        json.put("time_down", 0);
        json.put("color", 0);
        return json;
    }
}
