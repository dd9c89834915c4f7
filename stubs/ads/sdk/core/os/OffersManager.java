// Stand-in for the ad SDK's offer wall: a plain dialog for the user id; launch and exit are logged.
package ads.sdk.core.os;

import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;

public class OffersManager {
    private static OffersManager instance;
    private Context context;
    private String userId;

    public static synchronized OffersManager getInstance(Context context) {
        if (instance == null) {
            instance = new OffersManager();
        }
        instance.context = context;
        return instance;
    }

    public void setCustomUserId(String userId) {
        this.userId = userId;
    }

    // There is no offers server here to call back.
    public void setUsingServerCallBack(boolean using) {
    }

    public void onAppLaunch() {
        Log.i("OffersManager", "app launch, user " + userId);
    }

    public void showOffersWall() {
        new AlertDialog.Builder(context).setTitle("Offer wall").setMessage("Offers for user " + userId)
                .setNegativeButton("Close", null).show();
    }

    public void onAppExit() {
        Log.i("OffersManager", "app exit, user " + userId);
    }
}
