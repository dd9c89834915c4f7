/*
 * Looks up ad slot ids in the app's manifest meta-data and returns them as strings, through one
 * shared instance that getInstance creates on its first call.
 */
package com.bytedance.sdk;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

/**
 * 广告ID配置，读取 AndroidManifest 中的 meta-data
 */
public class AdConfig {
    private static AdConfig instance;

    public static synchronized AdConfig getInstance(Context context) {
        if (instance == null) {
            instance = new AdConfig();
        }
        return instance;
    }

    public String getAdId(Context context, String name) {
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            // 纯数字的ID在 meta-data 中是整数
            Object adId = metaData == null ? null : metaData.get(name);
            // A missing key, absent meta-data or a failed package lookup gives null; otherwise
            // String.valueOf gives text, so the Integer 945000002 becomes "945000002".
            return adId == null ? null : String.valueOf(adId);
        } catch (PackageManager.NameNotFoundException e) {
            Log.i("wegame-sdk===", "读取广告ID失败", e);
            return null;
        }
    }
}
