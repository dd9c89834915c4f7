// Stand-in for the ad network's loader: every load answers at once with one plain ad for the slot's code id.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.Collections;
import java.util.List;

public class TTAdNative {
    public interface SplashAdListener {
        void onSplashAdLoad(TTSplashAd ad);
    }

    public interface NativeExpressAdListener {
        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    /**
     * Answers at once on the caller's thread and ignores timeout; the ad network's loader fetches
     * over the network and answers later.
     */
    public void loadSplashAd(AdSlot adSlot, SplashAdListener listener, int timeout) {
        listener.onSplashAdLoad(new TTSplashAd(context, adSlot.getCodeId()));
    }

    public void loadInteractionExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        listener.onNativeExpressAdLoad(Collections.singletonList(new TTNativeExpressAd(context, adSlot.getCodeId())));
    }

    public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        loadInteractionExpressAd(adSlot, listener);
    }
}
