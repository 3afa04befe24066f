package com.solvovan.grirms_autoparts.util;

import android.content.Context;

import com.solvovan.grirms_autoparts.common.util.Preferences;

/**
 * Context-taking front of common.util.Preferences; both read and write the same preferences file.
 */
public class SPUtils {

    /**
     * null when the key is absent.
     */
    public static String getPrefString(Context context, String key) {
        return Preferences.getString(key, null);
    }

    public static boolean setPrefString(Context context, String key, String value) {
        return Preferences.putString(key, value);
    }

    public static boolean removeKey(Context context, String key) {
        return Preferences.removeKey(key);
    }
}
