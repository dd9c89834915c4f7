/*
 * Acts as a launch step: onCreate calls photo.init and then hands straight off to the NarutoSenki
 * game activity and finishes itself. The remaining methods look up ad unit ids through AdConfig
 * and, when an id is present, open a banner screen or ask the ad SDK for a splash or interstitial
 * express ad. The ad methods share the adNative field. Each load gets a listener object built from
 * this activity and the pacing numbers the caller passed in.
 */
package com.bytedance.sdk.advert;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.bytedance.sdk.AdConfig;
import com.bytedance.sdk.ContextHolder;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.game.send.photo;
import com.gametool.game.Base;

import java.util.Timer;

import net.galsavik.game.NarutoSenki;

public class AdvertActivity extends Activity {
    boolean hasLoadedAd = false;
    boolean hasShownAd = false;
    private TTAdNative adNative;
    FrameLayout contentLayout;
    TTSplashAd splashAd;
    TTNativeExpressAd expressAd;
    /**
     * Finishing the caller after starting the game means Back from the game does not return to the
     * launching activity.
     */
    public static void startNarutoSenki(Activity activity){
        activity.startActivity(new Intent(activity, NarutoSenki.class));
        activity.finish();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // photo.init gets this activity as its context before the handoff, because after finish()
        // the activity is on its way out.
        photo.init(this);
        // No content view is ever set, since the activity finishes within onCreate.
        startNarutoSenki(this);
    }

    /**
     * px转dp
     * @param pxValue
     * @return
     */
    private int pxToDp(float pxValue){
        // Divides by density and adds 0.5 so the cast rounds to the nearest dp; 880 px at density
        // 2.75 gives 320.0 + 0.5, which becomes 320.
        final float scale =getResources().getDisplayMetrics().density;
        return(int)(pxValue / scale +0.5f);
    }

    /**
     * 显示banner
     */
    final void showBannerAd(){
        // TextUtils.isEmpty treats both null and "" as missing, so either case only logs and
        // starts nothing.
        String adKey = AdConfig.getInstance(this).getAdId(this, "Banner");
        if(!TextUtils.isEmpty(adKey)){
            Intent intent = new Intent(this, BannerActivity.class);
            // BannerActivity receives the ad id under the extra key "bannerId".
            intent.putExtra("bannerId", adKey);
            startActivity(intent);
        }else{
            Log.i("wegame-sdk===", "BannerId 为空");
        }

    }

    /**
     * 展示开屏广告
     */
    public void showSplashAd(int time, int percent, final int totleNum, final int displayNum, final int showTimes){
        String splashKey = AdConfig.getInstance(this).getAdId(this, "StartUp");
        if (TextUtils.isEmpty(splashKey)) {
            Log.i("wegame-sdk===","开屏ID不存在");
            return;
        }

        TTAdManager ttAdManager = TTAdSdk.getAdManager();
        //向用户索要权限
        ttAdManager.requestPermissionIfNecessary(this);
        // Stored in the field, so a later showTableScreenAd call replaces this instance.
        adNative = ttAdManager.createAdNative(this);

        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        // The full screen size in pixels becomes the accepted image size for the splash.
        wm.getDefaultDisplay().getMetrics(dm);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(splashKey)
                .setImageAcceptedSize(dm.widthPixels, dm.heightPixels)
                .setSupportDeepLink(true)
                .build();

        // The load timeout is 60 * 1000 ms, that is 60 seconds; the listener carries the
        // display-pacing arguments for use once the ad arrives.
        adNative.loadSplashAd(adSlot, new SplashAdLoadListener(this, time, percent, totleNum, displayNum, showTimes), 60 * 1000);



    }

    // 延时显示广告
    final void scheduleDelayedAd(int time, int percent, int totleNum, int displayNum, int showTimes){
        // time 单位为秒
        Timer timer = new Timer();
        // time is in seconds and is converted to milliseconds, so 5 gives a 5000 ms delay. The
        // Timer itself is handed to the task along with the pacing values.
        timer.schedule(new DelayedAdTask(this, timer, percent, totleNum, displayNum, showTimes), time*1000);
    }

    public void showTableScreenAd(int time, int openTableScreen, int shownum, int displayNum, int showTimes, int percent){
        // Unlike showSplashAd, the id lookup and SDK setup use ContextHolder.context rather than
        // this activity.
        String tableScreen = AdConfig.getInstance(ContextHolder.context).getAdId(ContextHolder.context, "TableScreen");
        if (TextUtils.isEmpty(tableScreen)) {
            Log.i("wegame-sdk===","插屏ID不存在");
            return;
        }
        Log.i("wegame-sdk===","插屏ID"+tableScreen);

            TTAdManager ttAdManager = TTAdSdk.getAdManager();
            //向用户索要权限
            ttAdManager.requestPermissionIfNecessary(ContextHolder.context);
            adNative = ttAdManager.createAdNative(ContextHolder.context);

            WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics dm = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(dm);
            // The width is in pixels; 200 px is taken off it for both the express view and the
            // image size.
            int width = dm.widthPixels;
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(tableScreen) //广告代码位ID
                    .setSupportDeepLink(true) //支持deeplink
                    .setAdCount(1) //最多允许1条
                    .setExpressViewAcceptedSize(pxToDp(width-200), 0) // 期望模板广告view的size,单位dp
                    .setImageAcceptedSize(width-200, width-200)
                    .build();

            // The listener takes its arguments in a different order from this method: time,
            // displayNum, shownum, showTimes, percent, openTableScreen.
            adNative.loadInteractionExpressAd(adSlot, new InteractionAdListener(this, time, displayNum, shownum, showTimes, percent, openTableScreen));

    }

    @Override
    protected void onStart() {
        // Base.postRequest runs before super.onStart, on every start of this activity.
        Base.postRequest(this);
        super.onStart();
    }
}
