/*
 * Wraps one private SharedPreferences file, ads_config_pre, behind a lazily created shared
 * instance with typed put and get methods. Each put opens a fresh editor and calls apply, so later
 * reads see the value at once while the disk write happens in the background. put routes an
 * untyped value to the matching typed method, and the time-capping pair stores longs under keys
 * prefixed with capping_.
 */
package app.vellatec.ringtone.maker.ads.config;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

public class AdsConfigPreferences {
    /**
     * Set by the first getInstance call and reused after that, so the Context given to later calls
     * is ignored.
     */
    public static AdsConfigPreferences instance;
    public final SharedPreferences preferences;

    @SuppressLint("CommitPrefEdits")
    public AdsConfigPreferences(Context context) {
        // MODE_PRIVATE limits the file to this app; any instance built here reads and writes the
        // same named file.
        preferences = context.getSharedPreferences("ads_config_pre", Context.MODE_PRIVATE);
        preferences.edit();
    }

    public static AdsConfigPreferences getInstance(Context context) {
        if (instance == null) {
            synchronized (AdsConfigPreferences.class) {
                instance = new AdsConfigPreferences(context);
            }
        }
        return instance;
    }

    public void put(String key, Object value) {
        // A null value is dropped without touching the stored entry, so clearing a key needs
        // remove. Types other than the five below, such as Double or a Set, are ignored without
        // error.
        if (value == null) {
            return;
        }

        if (value instanceof Boolean) {
            putBoolean(key, (Boolean) value);
        } else if (value instanceof String) {
            putString(key, (String) value);
        } else if (value instanceof Integer) {
            putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            putLong(key, (Long) value);
        } else if (value instanceof Float) {
            putFloat(key, (Float) value);
        }
    }

    /**
     * A null Boolean throws NullPointerException, because it is unboxed before being handed to the
     * editor.
     */
    public void putBoolean(String key, Boolean value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public void putFloat(String key, float value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putFloat(key, value);
        editor.apply();
    }

    public void putInt(String key, int value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public void putLong(String key, long value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    public void putString(String key, String value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public void putStringSet(String key, Set<String> values) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putStringSet(key, values);
        editor.apply();
    }

    public void remove(String key) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove(key);
        editor.apply();
    }

    /**
     * A null defValue throws NullPointerException on every call, because it is unboxed before the
     * lookup, whether or not the key exists.
     */
    public boolean getBoolean(String key, Boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public float getFloat(String key, float defValue) {
        return preferences.getFloat(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public long getLong(String key, long defValue) {
        return preferences.getLong(key, defValue);
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public Set<String> getStringSet(String key, Set<String> defValue) {
        return preferences.getStringSet(key, defValue);
    }

    /**
     * Stores under capping_ plus the key, so key bn_main is written as capping_bn_main and stays
     * apart from any entry stored under bn_main itself.
     */
    public void putTimeCapping(String key, long value) {
        putLong("capping_" + key, value);
    }

    /**
     * A stored value of another type under this key throws
     * ClassCastException.
     */
    public long getTimeCapping(String key, long defValue) {
        return getLong("capping_" + key, defValue);
    }
}
