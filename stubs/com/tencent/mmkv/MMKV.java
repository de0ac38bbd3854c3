// Stand-in for MMKV (com.tencent:mmkv): the served AAR carries only Android native code, which cannot load on the JVM.
// Keeps the same key-value store in the app's SharedPreferences file "mmkv.default", so values outlive an app restart.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

public class MMKV {

    private static Context appContext;

    private MMKV() {
    }

    public static String initialize(Context context) {
        appContext = context.getApplicationContext();
        return context.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    public static MMKV defaultMMKV() {
        if (appContext == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        return new MMKV();
    }

    // Read on each use, so the store always belongs to the Context given to the latest initialize().
    private SharedPreferences prefs() {
        return appContext.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE);
    }

    // Every value is kept as text, so a key written with one type and read with another gives the default.
    private boolean put(String key, String value) {
        return prefs().edit().putString(key, value).commit();
    }

    public int decodeInt(String key, int defaultValue) {
        try {
            return Integer.parseInt(prefs().getString(key, null));
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public String decodeString(String key, String defaultValue) {
        return prefs().getString(key, defaultValue);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        String value = prefs().getString(key, null);
        return "true".equals(value) || (!"false".equals(value) && defaultValue);
    }

    public boolean encode(String key, boolean value) {
        return put(key, String.valueOf(value));
    }

    public boolean encode(String key, int value) {
        return put(key, String.valueOf(value));
    }

    public boolean encode(String key, long value) {
        return put(key, String.valueOf(value));
    }

    public boolean encode(String key, String value) {
        return put(key, value);
    }

    public boolean encode(String key, float value) {
        return put(key, String.valueOf(value));
    }

    public boolean encode(String key, double value) {
        return put(key, String.valueOf(value));
    }

    public boolean encode(String key, byte[] value) {
        return put(key, value == null ? null : Base64.encodeToString(value, Base64.NO_WRAP));
    }

    public void removeValueForKey(String key) {
        prefs().edit().remove(key).commit();
    }
}
