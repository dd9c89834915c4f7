/*
 * Holds one application-wide Context in a static field, which photo.init sets.
 */
package com.bytedance.sdk;

import android.content.Context;

public class ContextHolder {
    public static Context context;
}
