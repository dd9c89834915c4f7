/*
 * Click listener that passes the activity it was built with to AdvertActivity.startNarutoSenki and
 * keeps no other state.
 */
package com.bytedance.sdk.advert;

import android.app.Activity;
import android.view.View;

/**
 * 同意隐私协议：进入游戏
 */
class AgreeClickListener implements View.OnClickListener {
    private final Activity activity;

    AgreeClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AdvertActivity.startNarutoSenki(activity);
    }
}
