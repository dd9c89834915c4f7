// Stand-in for the ad SDK's banner: a plain view that receives its ad once it is on screen.
package ads.sdk.core.normal.banner;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

/**
 * One shared instance makes grey text banners; each calls the listener set at that moment's
 * onReceivedAd when attached to a window.
 */
public class BannerManager {
    private static BannerManager instance;
    private AdViewListener listener;

    public static synchronized BannerManager getInstance(Context context) {
        if (instance == null) {
            instance = new BannerManager();
        }
        return instance;
    }

    public View getBanner(Context context) {
        TextView banner = new TextView(context) {
            @Override
            protected void onAttachedToWindow() {
                super.onAttachedToWindow();
                if (listener != null) {
                    listener.onReceivedAd();
                }
            }
        };
        banner.setText("Banner ad");
        banner.setTextColor(Color.WHITE);
        banner.setBackgroundColor(Color.DKGRAY);
        return banner;
    }

    public void setAdListener(AdViewListener listener) {
        this.listener = listener;
    }
}
