package com.valranix.appconnect.sdk.push;

import androidx.annotation.NonNull;

import com.valranix.appconnect.sdk.AppConnect;
import com.valranix.appconnect.sdk.network.AppConnectJsonConverter;
import com.valranix.appconnect.sdk.notifications.AppConnectNotificationBuilder;
import com.valranix.appconnect.sdk.registry.AppConnectInstanceRegistry;
import com.valranix.appconnect.sdk.util.logging.ConnectCommonLog;
import com.valranix.appconnect.sdk.util.time.SystemCurrentTimeProvider;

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

    /**
     * Shows a push message of AppConnect (the data section of a push, for which
     * {@link #isPushPayloadBelongsToDataroid} is true) for the instance whose SDK key it names. A
     * silent one is only handed to the push client's subscribers. A payload that does not convert
     * shows nothing.
     */
    public static void handlePushMessage(@NonNull final Map<String, String> data) {
        final PushNotificationConverterResult result = new PushNotificationConverter(
                AppConnectJsonConverter.getInstance(), ConnectCommonLog.getInstance()).convert(data);
        if (result == null) {
            return;
        }
        for (final AppConnect connect : AppConnectInstanceRegistry.getRegistry().getAll()) {
            if (!result.getSdkKey().equals(connect.getConfig().getSdkKey())) {
                continue;
            }
            if (result.isSilent()) {
                connect.getPushClient().notifyPushMessageReceived(result.getNotification(), InboxMessageType.PUSH_MESSAGE);
            } else {
                AppConnectNotificationBuilder.showNotification(result.getNotification(), InboxMessageType.PUSH_MESSAGE,
                        connect.getConfig().getInstanceId(), SystemCurrentTimeProvider.newInstance());
            }
        }
    }

    /**
     * Hands a new push token that the app's messaging service received to every instance.
     *
     * @param pushProvider {@link com.valranix.appconnect.sdk.mobileservices.protocol.PushProvider#FCM} or
     *                     {@link com.valranix.appconnect.sdk.mobileservices.protocol.PushProvider#HMS}.
     */
    public static void setPushToken(final String token, final String pushProvider) {
        MessagingServicePushExtension.getInstance().setPushToken(token, pushProvider);
        for (final AppConnect connect : AppConnectInstanceRegistry.getRegistry().getAll()) {
            connect.getPushClient().setPushToken(token);
        }
    }
}
