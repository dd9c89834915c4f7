/*
 * Shows one banner ad. onCreate reads the slot id from the bannerId intent extra and asks the ad
 * SDK for a banner express ad. When the load callback fires, it adds the first ad's view to the
 * ll_banner layout.
 */
package com.bytedance.sdk.advert;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import net.galsavik.game.R;

/**
 * banner广告页
 */
public class BannerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad);
        // Declared final so the anonymous load listener below can reach it.
        final LinearLayout bannerLayout = findViewById(R.id.ll_banner);
        // A missing bannerId extra gives a null code id, because getStringExtra returns null.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(getIntent().getStringExtra("bannerId"))
                .build();
        TTAdSdk.getAdManager().createAdNative(this).loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                bannerLayout.addView(ads.get(0).getExpressAdView());
            }
        });
    }
}
