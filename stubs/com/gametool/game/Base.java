// Stand-in for the start-up report to the publisher's server, which can't be had: it logs what it would post.
package com.gametool.game;

import android.app.Activity;
import android.util.Log;

public class Base {
    public static void postRequest(Activity activity) {
        Log.i("Base", "would post start-up of " + activity.getPackageName() + " from " + activity.getLocalClassName());
    }
}
