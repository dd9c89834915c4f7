// Stand-in for the ad network's manager: no permissions to ask for here.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    public void requestPermissionIfNecessary(Context context) {
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
