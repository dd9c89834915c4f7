// Stand-in for the ad SDK's spot ads: a plain dialog; closing it calls the listener back.
package ads.sdk.core.normal.spot;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class SpotManager {
    public static SpotManager getInstance(Context context) {
        return new SpotManager();
    }

    // Loading, orientation and animation belong to the real ad server and renderer.
    public void loadSpotAds() {
    }

    public void setSpotOrientation(int orientation) {
    }

    public void setAnimationType(int type) {
    }

    public void showSpotAds(Context context, final SpotDialogListener listener) {
        AlertDialog dialog = new AlertDialog.Builder(context).setMessage("Spot ad").setNegativeButton("Close", null).create();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                listener.onSpotClosed();
            }
        });
        dialog.show();
        listener.onShowSuccess();
    }
}
