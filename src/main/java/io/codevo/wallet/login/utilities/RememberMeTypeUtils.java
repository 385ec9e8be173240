package io.codevo.wallet.login.utilities;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.reflect.TypeToken;

import io.codevo.wallet.common.util.GsonUtil;

import java.lang.reflect.Type;
import java.util.Map;

import app.state.SessionManager;

public final class RememberMeTypeUtils {


    /**
     * Clear all remember me types from shared preferences.
     *
     * @param context Device variables implementation.
     */
    public static void clearRememberMeTypes(Context context) {
        // Uses the session manager's application context. If that context is null, nothing is
        // cleared.
        Context appContext = SessionManager.getInstance(context).appContext;
        SharedPreferences.Editor editor = null;
        if (appContext != null) {
            editor = PreferenceManager.getDefaultSharedPreferences(appContext).edit();
        }
        if (editor != null) {
            // Putting null removes the key from preferences.
            editor.putString("rememberMeTypes", null).apply();
        }
    }

    /**
     * Finds {@code rememberMeType} from shared preferences for {@code phoneNumber}.
     *
     * @param context Device variables implementation.
     * @param phoneNumber Key of the stored type.
     * @return If the type could be found returns type, or returns null.
     */
    public static String getRememberMeType(Context context, String phoneNumber) {
        Context appContext = SessionManager.getInstance(context).appContext;
        // All types are stored as one JSON object mapping phone number to type. A missing entry or
        // an unknown number returns null.
        String rememberMeTypesJson = PreferenceManager.getDefaultSharedPreferences(appContext).getString("rememberMeTypes", null);
        Type type = new TypeToken<Map<String, String>>(){}.getType();
        Map<String, String> rememberMeTypes = null;
        if (rememberMeTypesJson != null) {
            rememberMeTypes = GsonUtil.getGson().fromJson(rememberMeTypesJson, type);
        }
        if (rememberMeTypes != null) {
            return rememberMeTypes.get(phoneNumber);
        }
        return null;
    }

}
