package com.valranix.appconnect.sdk.push;

import androidx.annotation.NonNull;

import java.util.Map;

public final class AppConnectPushUtil {

    private AppConnectPushUtil() {
        // This is a utility class with only static methods, it is not meant to be instantiated.
    }

    /**
     * Check whether a push message belongs to AppConnect.
     * This method can be used to distinguish Connect pushes from pushes which come from
     * other senders.
     *
     * @param data data section of a push message as key value pair. This map will be different for every Push provider.
     * @return true if the push message belongs to AppConnect, false otherwise.
     */
    public static boolean isPushPayloadBelongsToDataroid(@NonNull final Map<String, String> data) {
        // Match is exact and case-sensitive: only a "source" entry equal to "Connect" counts, so a
        // missing key or any other sender gives false.
        return data.containsKey("source") && "Connect".equals(data.get("source"));
    }

}
