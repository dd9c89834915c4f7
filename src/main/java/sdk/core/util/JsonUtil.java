package sdk.core.util;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each opt* gives its default where the key is missing or JSON null.
 */
public class JsonUtil {
    /**
     * @return null where the text is not a JSON object
     */
    public static JSONObject parse(String json) {
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            LogUtil.logError(e);
            return null;
        }
    }

    public static int optInt(JSONObject json, String key, int defaultValue) {
        return json.optInt(key, defaultValue);
    }

    public static JSONObject optJSONObject(JSONObject json, String key, JSONObject defaultValue) {
        JSONObject value = json.optJSONObject(key);
        return value != null ? value : defaultValue;
    }

    public static String optString(JSONObject json, String key, String defaultValue) {
        return json.isNull(key) ? defaultValue : json.optString(key, defaultValue);
    }
}
