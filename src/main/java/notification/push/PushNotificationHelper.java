/*
 * Turns an incoming push payload into a PushMessageData and supplies what a notification needs
 * from it: a tap PendingIntent, a channel and a badge value, plus a way to open the app's store
 * page. Which SDK's RemoteMessage the Parcelable is cast to depends on
 * CommonUtils.isGooglePlayServicesAvailable, so the caller must pass the message type that matches
 * that check or the cast fails. HMS data maps are stripped of "null" string values before reading,
 * while Firebase maps are read as is. Every method is static and no state is kept between calls.
 */
package notification.push;

import app.util2.CommonUtils;

import app.platform.ChannelDefinition;

import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import config.ConfigStore;


import message.PushMessageData;

import com.google.firebase.messaging.RemoteMessage;

import io.codevo.wallet.common.activity.SplashScreenActivity;
import io.codevo.wallet.common.util.GsonUtils;

import app.instance.AppInstanceCache;

import message.MessageType;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

public final class PushNotificationHelper {
    /**
     * Removes in place every entry whose value is the literal string "null", going through the
     * iterator so entries can be removed during traversal; for example {a:"1", b:"null"} becomes
     * {a:"1"}. A null or empty map is left alone.
     */
    public static void removeNullValues(Map<String, String> map) {
        if (map != null && !map.isEmpty()) {
            Iterator<Map.Entry<String, String>> iterator = map.entrySet().iterator();

            while (true) {
                Map.Entry<String, String> entry;
                // Skips entries until one holds "null"; running out of entries ends the method.
                do {
                    if (!iterator.hasNext()) {
                        return;
                    }
                    entry = iterator.next();
                } while (!entry.getValue().equals("null"));

                iterator.remove();
            }
        }
    }

    public static PushMessageData buildMessageData(Context context, Parcelable parcelable) {
        Map<String, String> messageDataMap = null;
        String messageId = null;

        if (CommonUtils.isGooglePlayServicesAvailable(context)) {
            RemoteMessage message = (RemoteMessage) parcelable;
            if (message != null && message.getData().size() > 0) {
                messageDataMap = message.getData();
                messageId = message.getMessageId();
            }
        } else {
            com.huawei.hms.push.RemoteMessage hmsMessage = (com.huawei.hms.push.RemoteMessage) parcelable;
            if (hmsMessage != null && hmsMessage.getDataOfMap().size() > 0) {
                messageDataMap = hmsMessage.getDataOfMap();
                removeNullValues(messageDataMap);
                messageId = hmsMessage.getMessageId();
            }
        }

        // A payload missing any of these three keys produces null instead of a partial message.
        List<String> requiredKeys = Arrays.asList("guid", "messageType", "body");
        if (messageDataMap != null && !messageDataMap.isEmpty() && messageDataMap.keySet().containsAll(requiredKeys)) {
            PushMessageData result = new PushMessageData();
            result.setGuid(messageDataMap.get("guid"));
            result.setMessageType(MessageType.fromSerializedName(messageDataMap.get("messageType")));

            String processIdStr;
            // processId is optional; a non-numeric value such as "12x" makes Integer.valueOf
            // throw, which is swallowed so the message is still built without a process id.
            try {
                processIdStr = messageDataMap.get("processId");
                if (processIdStr != null && !processIdStr.isEmpty()) {
                    result.setProcessId(Integer.valueOf(processIdStr));
                }
            } catch (Exception e) {
                //ignored
            }
            result.setImageUrl(messageDataMap.get("imageUrl"));
            result.setTitle(messageDataMap.get("title"));
            result.setBody(messageDataMap.get("body"));
            result.setActionType(messageDataMap.get("rpt"));
            // Only the exact string "1" marks a chain; "true" or a missing key gives false.
            result.setChain("1".equals(messageDataMap.get("isChain")));
            result.setTag(messageId);
            return result;
        }
        return null;
    }

    public static PendingIntent createContentIntent(Context context, PushMessageData message) {
        Intent intent = new Intent(context, (Class<?>) SplashScreenActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        int requestCode = 0;
        if (message != null) {
            // For this action type the tap opens another app when it is installed, otherwise its
            // Play Store web page; the splash intent is then discarded.
            if ("act8".equals(message.getActionType())) {
                Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage("com.example.bankapp");
                if (launchIntent != null) {
                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent = launchIntent;
                }

                if (launchIntent == null) {
                    Intent downloadIntent = new Intent("android.intent.action.VIEW");
                    Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.example.bankapp");
                    downloadIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    downloadIntent.setData(uri);
                    intent = downloadIntent;
                }
            }

            Bundle bundle = new Bundle();
            String key = "wallet_notification";
            // The whole message is stored under "wallet_notification" inside an extra named
            // "wallet_notification_bundle", which the receiving screen must read with the same
            // key.
            bundle = GsonUtils.putIntoBundle(key, bundle, message);
            intent.putExtra(key + "_bundle", bundle);

            if (message.getGuid() != null) {
                String guid = message.getGuid();
                // Stable request code derived from the guid
                int hash = 7;

                // Worked example: guid "ab" gives 7*31+97 = 314, then 314*31+98 = 9832; long guids
                // overflow and wrap silently, which is fine for a request code.
                for (int i = 0; i < guid.length(); ++i) {
                    hash = hash * 31 + guid.charAt(i);
                }
                requestCode = hash;
            }
        }

        // Zero marks "no code yet": a null message or a hash that happens to be 0 gets a random
        // code, so its PendingIntent is not matched with another one that shares the code.
        if (requestCode == 0) {
            requestCode = (new Random()).nextInt();
        }

        // Android 12 and later require a mutability flag, hence FLAG_IMMUTABLE; on older versions
        // FLAG_UPDATE_CURRENT makes a repeated guid replace the extras of the existing
        // PendingIntent.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_IMMUTABLE)
                : PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Only CAMPAIGN messages get the campaign channel; any other type, including a null one, falls
     * back to GENERAL. The message itself must not be null.
     */
    public static ChannelDefinition resolveNotificationChannel(PushMessageData message) {
        MessageType messageType = message.getMessageType();
        return messageType == MessageType.CAMPAIGN ? ChannelDefinition.CAMPAIGN : ChannelDefinition.GENERAL;
    }

    /**
     * Reads the optional "badge" value with the same SDK choice as buildMessageData, returning
     * null when the payload is empty or lacks the key; on HMS a badge sent as "null" is removed
     * first, so it also yields null.
     */
    public static String getBadge(Context context, Parcelable parcelable) {
        if (CommonUtils.isGooglePlayServicesAvailable(context)) {
            RemoteMessage message = (RemoteMessage) parcelable;
            if (message != null && message.getData().size() > 0) {
                Map<String, String> data = message.getData();
                if (data != null) {
                    if (!data.isEmpty()) {
                        return data.getOrDefault("badge", null);
                    }
                }
                return null;
            }
        } else {
            com.huawei.hms.push.RemoteMessage hmsMessage = (com.huawei.hms.push.RemoteMessage) parcelable;
            if (hmsMessage != null && hmsMessage.getDataOfMap().size() > 0) {
                Map<String, String> dataOfMap = hmsMessage.getDataOfMap();
                removeNullValues(dataOfMap);
                if (dataOfMap != null && !dataOfMap.isEmpty()) {
                    return dataOfMap.get("badge");
                }
            }
        }
        return null;
    }

    public static void openStoreListing(Context context) {
        String packageName = "com.example.bankapp";
        Uri googlePlayUri;
        Uri fallbackUri = Uri.parse("https://play.google.com/store/apps/details?id=" + packageName);

        if (CommonUtils.isAnyMobileServicesAvailable(context)) {
            googlePlayUri = Uri.parse("market://details?id=" + packageName);
        } else { //Huawei
            ConfigStore configStore = (ConfigStore) AppInstanceCache.getInstance(context);
            String appIdUrl = configStore.getString("client/app_id", null);
            googlePlayUri = Uri.parse("appmarket://details?id=" + packageName);
            fallbackUri = Uri.parse("https://appgallery.cloud.huawei.com/marketshare/app/C" + appIdUrl);
        }

        // If no activity handles the store scheme, the web fallback URI is opened instead.
        try {
            Intent marketIntent = new Intent("android.intent.action.VIEW");
            marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            marketIntent.setData(googlePlayUri);
            context.startActivity(marketIntent);
        } catch (ActivityNotFoundException e) {
            Intent webIntent = new Intent("android.intent.action.VIEW");
            webIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            webIntent.setData(fallbackUri);
            context.startActivity(webIntent);
        }
    }
}
