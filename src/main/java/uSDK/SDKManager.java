/*
 * Holds process-wide static state: the activity given to init and a name-to-object map, both kept
 * until replaced. init must run before the wrappers are used: it starts Taptap, then TTAd, then
 * TTAd.initEx. A missing or unreadable config stops the launch with an IllegalStateException.
 */
package uSDK;

import android.app.Activity;
import android.app.Application;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import uSDK.apis.taptap.Taptap;
import uSDK.apis.ttad.TTAd;

/**
 * Joins the game activity to the wrappers: init reads assets/sdk_config.json and starts each
 * wrapper with its own section, and the objects the app registers, such as the ad containers,
 * are kept here for the wrappers to look up by name.
 */
public class SDKManager {

    private static final String CONFIG_FILE = "sdk_config.json";
    private static Activity m_pActivity;
    /**
     * A later setDataInfo under the same name replaces the earlier value, and a name never set
     * gives null from getDataInfo.
     */
    private static Map<String, Object> m_dataInfo = new HashMap<>();

    public static void init(Activity pActivity) {
        m_pActivity = pActivity;
        JSONObject config = readConfig(pActivity);
        Application pApplication = pActivity.getApplication();
        try {
            // getJSONObject throws when a section is absent or is not an object; if TTAd's section
            // is the missing one, Taptap has already been started.
            Taptap.init(pApplication, new SDKInfo(config.getJSONObject("Taptap")));
            TTAd.init(pApplication, new SDKInfo(config.getJSONObject("TTAd")));
        } catch (JSONException e) {
            throw new IllegalStateException(CONFIG_FILE + " lacks a wrapper's section", e);
        }
        TTAd.initEx();
    }

    private static JSONObject readConfig(Activity pActivity) {
        try (InputStream in = pActivity.getAssets().open(CONFIG_FILE);
             Scanner scanner = new Scanner(in, "UTF-8")) {
            // The delimiter \A matches only at the start of the input, so next() returns the whole
            // file as one token.
            return new JSONObject(scanner.useDelimiter("\\A").next());
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("cannot read " + CONFIG_FILE, e);
        }
    }

    public static Activity getActivity() {
        return m_pActivity;
    }

    public static Object getDataInfo(String name) {
        return m_dataInfo.get(name);
    }

    public static void setDataInfo(String name, Object value) {
        m_dataInfo.put(name, value);
    }
}
