/*
 * Click listener that only finishes the activity it was built with and starts nothing else.
 */
package com.bytedance.sdk.advert;

import android.app.Activity;
import android.view.View;

/**
 * 拒绝隐私协议：关闭弹窗
 */
class RejectClickListener implements View.OnClickListener {
    private final Activity activity;

    RejectClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
