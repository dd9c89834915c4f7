/*
 * Logs a Throwable at error level under the tag AdConfig uses.
 */
package sdk.core.util;

import android.util.Log;

public class LogUtil {
    public static void logError(Throwable throwable) {
        Log.e("wegame-sdk===", "error", throwable);
    }
}
