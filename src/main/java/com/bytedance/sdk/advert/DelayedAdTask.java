/*
 * A one-shot TimerTask: when it fires, it cancels its Timer and asks AdvertActivity to show an
 * interstitial with the counts it stores.
 */
package com.bytedance.sdk.advert;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 延时显示插屏广告
 */
class DelayedAdTask extends TimerTask {
    private final AdvertActivity activity;
    private final Timer timer;
    private final int percent, totleNum, displayNum, showTimes;

    DelayedAdTask(AdvertActivity activity, Timer timer, int percent, int totleNum, int displayNum, int showTimes) {
        this.activity = activity;
        this.timer = timer;
        this.percent = percent;
        this.totleNum = totleNum;
        this.displayNum = displayNum;
        this.showTimes = showTimes;
    }

    @Override
    public void run() {
        timer.cancel();
        // Timer runs its tasks on a background thread of its own, so the ad call is posted to the
        // activity's UI thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.showTableScreenAd(0, 1, totleNum, displayNum, showTimes, percent);
            }
        });
    }
}
