/*
 * Wraps one private SharedPreferences file, named app_prefs, behind typed get and put calls. Each
 * PrefKey is stored under its enum constant's name. Puts use apply(), so reads see the new value
 * at once while the disk write happens in the background.
 */
package app.ads.core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preferences: one SharedPreferences, each value stored under its key's name.
 */
public final class PrefsStore {

    public enum PrefKey {
        IS_USER_REGISTERED, REGISTERED_MOBILE_NUMBER, CURRENT_USER_NAME, TOKEN, IS_APP_ADS_FREE
    }

    public final SharedPreferences sharedPreferences;

    public PrefsStore(Context context) {
        this.sharedPreferences = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    public String getString(PrefKey key, String defaultValue) {
        // Because keys come from name(), renaming a PrefKey constant loses any value saved under
        // the old name.
        return sharedPreferences.getString(key.name(), defaultValue);
    }

    public void putString(PrefKey key, String value) {
        sharedPreferences.edit().putString(key.name(), value).apply();
    }

    public boolean getBoolean(PrefKey key, boolean defaultValue) {
        return sharedPreferences.getBoolean(key.name(), defaultValue);
    }

    public void putBoolean(PrefKey key, boolean value) {
        sharedPreferences.edit().putBoolean(key.name(), value).apply();
    }
}
