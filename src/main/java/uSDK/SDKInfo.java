/*
 * Keeps one JSON section and reads its values with optString, which also turns a number or boolean
 * held under the name into a string; APPID is read once, when built.
 */
package uSDK;

import org.json.JSONObject;

/**
 * One wrapper's section of assets/sdk_config.json: APPID and the other ids it reads by name.
 */
public class SDKInfo {

    public String APPID;
    private JSONObject m_data;

    public SDKInfo(JSONObject data) {
        m_data = data;
        APPID = data.optString("APPID");
    }

    /**
     * Gives "" for a name the section does not hold.
     */
    public String getDataInfo(String name) {
        return m_data.optString(name);
    }
}
