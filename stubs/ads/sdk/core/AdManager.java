// Stand-in for the ad SDK's entry point: there is no ad server here, so init only logs.
package ads.sdk.core;

import android.content.Context;
import android.util.Log;

public class AdManager {
    public static AdManager getInstance(Context context) {
        return new AdManager();
    }

    public void init(String appId, String appSecret, boolean testMode, boolean logEnabled) {
        Log.i("AdManager", "init " + appId);
    }
}
