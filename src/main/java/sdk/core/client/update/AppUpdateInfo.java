/*
 * Turns an update-check response string into update details for the running app. The constructor
 * parses the JSON and requires a status "c" of 0, where a missing "c" also reads as 0. It then
 * takes the "d" object and fills the fields only when "d" has a non-empty url and a version code
 * above the installed one. Otherwise, including after a parse error, the fields keep their
 * defaults: null strings and a version code of 0.
 */
package sdk.core.client.update;

import android.content.Context;

import org.json.JSONObject;

import sdk.core.util.AppUtil;
import sdk.core.util.JsonUtil;
import sdk.core.util.LogUtil;
import sdk.core.util.StringUtil;

public class AppUpdateInfo {

    /**
     * 升级描述
     */
    private String updateTips;

    /**
     * 升级地址
     */
    private String url;

    /**
     * 升级 versionCode
     */
    private int versionCode;

    /**
     * 升级 versionName
     */
    private String versionName;

    public AppUpdateInfo(Context context, String serverData) {

        try {
            if (!StringUtil.isEmpty(serverData)) {
                JSONObject root = JsonUtil.parse(serverData);
                if (root != null && JsonUtil.optInt(root, "c", 0) == 0) {
                    JSONObject d = JsonUtil.optJSONObject(root, "d", null);
                    if (d != null) {
                        String url = JsonUtil.optString(d, "url", null);
                        if (!StringUtil.isEmpty(url)) {
                            // A missing vc reads as 0. With an installed code of 12, a vc of 13
                            // fills the fields, while a vc of 12 leaves them empty.
                            int versionCode = JsonUtil.optInt(d, "vc", 0);
                            // only newer than the installed version counts as an update
                            if (versionCode > AppUtil.getVersionCode(context)) {
                                String versionName = JsonUtil.optString(d, "vn", null);
                                String updateTips = JsonUtil.optString(d, "tips", null);
                                setUpdateTips(updateTips);
                                setUrl(url);
                                setVersionCode(versionCode);
                                setVersionName(versionName);
                            }
                        }
                    }
                }
            }
        } catch (Throwable throwable) {
            // Any error is logged rather than rethrown, so bad server data never makes
            // construction fail; the fields just stay at their defaults.
            LogUtil.logError(throwable);
        }
    }

    /**
     * The setters are package-private, so code outside this package can only read the values.
     */
    void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    void setUpdateTips(String updateTips) {
        this.updateTips = updateTips;
    }

    void setUrl(String url) {
        this.url = url;
    }

    public String getUpdateTips() {
        return updateTips;
    }

    public String getUrl() {
        return url;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

}
