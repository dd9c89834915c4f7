/*
 * Load callback for an interstitial express ad: it stores the first ad on the AdvertActivity,
 * shows it at once and sets the activity's loaded and shown flags.
 */
package com.bytedance.sdk.advert;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

/**
 * 插屏广告加载回调
 */
class InteractionAdListener implements TTAdNative.NativeExpressAdListener {
    private final AdvertActivity activity;

    InteractionAdListener(AdvertActivity activity, int time, int displayNum, int shownum, int showTimes, int percent, int openTableScreen) {
        this.activity = activity;
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        activity.expressAd = ads.get(0);
        activity.hasLoadedAd = true;
        activity.expressAd.showInteractionExpressAd(activity);
        // hasShownAd is set only after the show call returns.
        activity.hasShownAd = true;
    }
}
