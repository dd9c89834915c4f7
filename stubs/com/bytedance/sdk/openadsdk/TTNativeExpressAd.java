// Stand-in for the ad network's express ad: a plain banner view or interstitial dialog naming the code id.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

public class TTNativeExpressAd {
    private final Context context;
    private final String codeId;

    TTNativeExpressAd(Context context, String codeId) {
        this.context = context;
        this.codeId = codeId;
    }

    public View getExpressAdView() {
        TextView view = new TextView(context);
        view.setText("Banner ad " + codeId);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.DKGRAY);
        return view;
    }

    public void showInteractionExpressAd(Activity activity) {
        new AlertDialog.Builder(activity).setMessage("Interstitial ad " + codeId).setNegativeButton("Close", null).show();
    }
}
