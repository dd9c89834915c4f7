package com.bytedance.sdk.advert;

import java.util.TimerTask;

/**
 * 延时显示插屏广告
 */
class DelayedAdTask extends TimerTask {
    private final AdvertActivity activity;
    private final int percent, totleNum, displayNum, showTimes;

    DelayedAdTask(AdvertActivity activity, int percent, int totleNum, int displayNum, int showTimes) {
        this.activity = activity;
        this.percent = percent;
        this.totleNum = totleNum;
        this.displayNum = displayNum;
        this.showTimes = showTimes;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.showTableScreenAd(0, 1, totleNum, displayNum, showTimes, percent);
            }
        });
    }
}
