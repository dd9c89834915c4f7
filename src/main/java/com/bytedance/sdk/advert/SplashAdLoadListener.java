/*
 * Splash ad load callback for AdvertActivity. When the ad arrives, it marks the ad as loaded,
 * switches the activity's screen to the ad layout with the splash view added, and waits for a
 * skip. On skip, it marks the ad as shown, schedules the delayed interstitial with the stored
 * counts and starts the game.
 */
package com.bytedance.sdk.advert;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import net.galsavik.game.R;

/**
 * 开屏广告加载回调
 */
class SplashAdLoadListener implements TTAdNative.SplashAdListener {
    private final AdvertActivity activity;
    private final int time, percent, totleNum, displayNum, showTimes;

    SplashAdLoadListener(AdvertActivity activity, int time, int percent, int totleNum, int displayNum, int showTimes) {
        this.activity = activity;
        this.time = time;
        this.percent = percent;
        this.totleNum = totleNum;
        this.displayNum = displayNum;
        this.showTimes = showTimes;
    }

    @Override
    public void onSplashAdLoad(TTSplashAd ad) {
        activity.hasLoadedAd = true;
        activity.splashAd = ad;
        // setContentView has to run first, or findViewById would not find adLayout.
        activity.setContentView(R.layout.activity_ad);
        activity.contentLayout = activity.findViewById(R.id.adLayout);
        activity.contentLayout.addView(ad.getSplashView());
        ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
            @Override
            public void onAdSkip() {
                // 开屏结束，进入游戏
                activity.hasShownAd = true;
                activity.scheduleDelayedAd(time, percent, totleNum, displayNum, showTimes);
                AdvertActivity.startNarutoSenki(activity);
            }
        });
    }
}
