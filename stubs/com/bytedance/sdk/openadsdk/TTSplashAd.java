// Stand-in for the ad network's splash ad: a plain view naming the code id; a click on it skips it.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

public class TTSplashAd {
    public interface AdInteractionListener {
        void onAdSkip();
    }

    private final TextView view;
    private AdInteractionListener listener;

    TTSplashAd(Context context, String codeId) {
        view = new TextView(context);
        view.setText("Splash ad " + codeId);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.DKGRAY);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAdSkip();
                }
            }
        });
    }

    public View getSplashView() {
        return view;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }
}
