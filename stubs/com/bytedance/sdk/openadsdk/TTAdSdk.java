// Stand-in for the ad network's SDK entry point.
package com.bytedance.sdk.openadsdk;

public class TTAdSdk {
    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }
}
