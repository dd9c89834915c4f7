/*
 * Asks the PackageManager for the app's own package info; a lookup failure is passed to the caller
 * and not caught.
 */
package sdk.core.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppUtil {
    /**
     * 已安装的 versionCode
     */
    public static int getVersionCode(Context context) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
    }
}
