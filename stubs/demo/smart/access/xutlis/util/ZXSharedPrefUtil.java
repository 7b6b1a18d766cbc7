package demo.smart.access.xutlis.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the ZX utility library (not served): the app's SharedPreferences.
 */
public class ZXSharedPrefUtil {
    private final SharedPreferences prefs = ZXUtils.app().getSharedPreferences("zx_prefs", Context.MODE_PRIVATE);

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public boolean getBool(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public void putBool(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }
}
