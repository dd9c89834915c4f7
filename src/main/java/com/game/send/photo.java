/*
 * Stores the activity's application context in ContextHolder for later static access.
 */
package com.game.send;

import android.app.Activity;

import com.bytedance.sdk.ContextHolder;

public class photo {
    public static void init(Activity activity) {
        ContextHolder.context = activity.getApplicationContext();
    }
}
