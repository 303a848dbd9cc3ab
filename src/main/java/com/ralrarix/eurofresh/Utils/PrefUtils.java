package com.ralrarix.eurofresh.Utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's saved settings. A fresh install has no logged-in user, so the logout flag is true
 * until a login stores false.
 */
public class PrefUtils {
    public static final String PREF_NAME = "EuroFreshPref";
    public static final String PREF_IS_LOGOUT = "isLogout";
    public static final String PREF_IS_APP_FIRST_TIME = "isAppFirstTime";

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static boolean getPrefIsLogout(Context context) {
        return getPreferences(context).getBoolean(PREF_IS_LOGOUT, true);
    }

    public static boolean getPrefIsAppFirstTime(Context context) {
        return getPreferences(context).getBoolean(PREF_IS_APP_FIRST_TIME, true);
    }

    public static void ClearSettingsDataWhileLogoutUser(Context context) {
        getPreferences(context).edit().clear().apply();
    }
}
