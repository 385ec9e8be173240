/*
 * Receives Firebase Cloud Messaging pushes and new tokens. A data message is first offered to the
 * payment, "hce", Octopus and analytics handlers. Anything they do not take becomes a
 * notification, built either from PushMessageData or from the FCM notification block. A launcher
 * badge update follows and, for chained messages, a delivery receipt is sent through
 * ServiceManager2's auth service. New tokens go to the token registrar and the analytics SDK.
 */
package io.codevo.wallet.pushnotification;

import app.platform.ChannelDefinition;

import app.platform.WalletNotificationUtil;

import app.octopus.OctopusSdk;

import app.util.EmptyChecker;

import app.receipt.PushReceiptRequest;

import android.app.Notification;

import com.google.firebase.messaging.FirebaseMessagingService;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.RemoteMessage;

import com.valranix.appconnect.sdk.mobileservices.protocol.PushProvider;
import com.valranix.appconnect.sdk.push.AppConnectPushUtil;

import notification.push.PushNotificationHelper;

import app.text2.PushTokenRegistrar;

import api.services.ServiceManager2;

import me.leolin.shortcutbadger.ShortcutBadger;

import message.PushMessageData;

import message.MessageType;

import io.codevo.selrivo.exception.SelriVoException;
import io.codevo.selrivo.manager.SelriVoContainer;
import io.codevo.wallet.common.util.PreferenceStore;
import io.codevo.wallet.pay.mobilepayment.utilities.HCEUtils;

import java.util.Map;

import me.leolin.shortcutbadger.ShortcutBadgeException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WalletFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * ServiceManager2.getInstance() is called only for its side effect; the returned value is
     * discarded.
     */
    public WalletFirebaseMessagingService() {
        ServiceManager2.getInstance();
    }

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        PushMessageData messageData;
        Notification notification = null;
        String from = remoteMessage.getFrom();
        String data = String.valueOf(remoteMessage.getData());
        String notification1 = String.valueOf(remoteMessage.getNotification());
        // Data payloads are tried in a fixed order: mobile payment, then "hce", then Octopus, then the
        // analytics SDK's pushes. A
        // payload that matches stops here, so it gets no notification, no badge update and no
        // receipt. A payload that matches none of them falls through to the notification handling
        // below.
        if (remoteMessage.getData() != null && remoteMessage.getData().size() > 0) {
            Map<String, String> message = remoteMessage.getData();
            // The check is negated, so the non-payment handlers sit in the if-branch and the
            // payment handler in the else-branch. Payment data is still tested first.
            if (!SelriVoContainer.getPushNotificationManager().isMobilePaymentPushData(message)) {
                String key2 = "hce";
                if (message.get(key2) != null) {
                    // get() already returned non-null here, so getOrDefault yields that same value
                    // and toString() cannot hit null.
                    HCEUtils.handlePushData(getApplicationContext(), message.getOrDefault(key2, null).toString());
                    return;
                } else {
                    if (OctopusSdk.getInstance().getStorage().isOctopus(remoteMessage.getData())) {
                        OctopusSdk.getInstance().getStorage().handlePushMessage(remoteMessage.getData());
                        return;
                    }
                    if (AppConnectPushUtil.isPushPayloadBelongsToDataroid(message)) {
                        AppConnectPushUtil.handlePushMessage(message);
                        return;
                    }
                }
            } else {
                try {
                    SelriVoContainer.getPushNotificationManager().handleMobilePaymentPushData(getApplicationContext(), message);
                    return;
                } catch (SelriVoException e) {
                    e.printStackTrace();
                    return;
                }
            }
        }
        // When no PushMessageData can be built, the plain FCM notification block is used instead. It uses
        // the GENERAL channel, switched to CAMPAIGN when the data has messageType CAMPAIGN.
        messageData = PushNotificationHelper.buildMessageData(this, remoteMessage);
        if (messageData != null) {
            // The channel comes from the message data. The tap intent and action buttons are
            // attached only on this branch; the FCM notification-block branch below gets neither.
            NotificationCompat.Builder notificationBuilder = WalletNotificationUtil.buildNotification(this, messageData.getTitle(), messageData.getBody(), PushNotificationHelper.resolveNotificationChannel(messageData));
            WalletNotificationUtil.applyAvatarIcon(this, notificationBuilder, messageData.getImageUrl());
            notificationBuilder.setContentIntent(PushNotificationHelper.createContentIntent(this, messageData));
            WalletNotificationUtil.addActionButtons(this, notificationBuilder, messageData);
            notification = notificationBuilder.build();
        } else if (remoteMessage.getNotification() != null) {
            NotificationCompat.Builder notificationBuilder = WalletNotificationUtil.buildNotification(this, remoteMessage.getNotification().getTitle(), remoteMessage.getNotification().getBody(), ChannelDefinition.GENERAL);
            if (remoteMessage.getData() != null) {
                // getOrDefault with a null default behaves like get(). A null messageType result
                // counts as non-campaign, so the channel stays GENERAL.
                MessageType messageType = MessageType.fromSerializedName(remoteMessage.getData().getOrDefault("messageType", null));
                if (messageType != null && messageType == MessageType.CAMPAIGN) {
                    WalletNotificationUtil.applyChannelSettings(this, notificationBuilder, ChannelDefinition.CAMPAIGN);
                }
                WalletNotificationUtil.applyAvatarIcon(this, notificationBuilder, remoteMessage.getData().getOrDefault("imageUrl", null));
            }
            notification = notificationBuilder.build();
        }
        // Nothing is posted when there is neither PushMessageData nor an FCM notification block,
        // but the badge and receipt handling below still run.
        if (notification != null) {
            String notificationId = remoteMessage.getMessageId();
            WalletNotificationUtil.postNotification(this, notificationId, notification);
        }
        if (PushNotificationHelper.getBadge(this, remoteMessage) != null) {
            // getBadge is called twice, once for the null test and once for the value. A
            // non-numeric badge, including an empty string, makes parseInt throw
            // NumberFormatException. That leaves the method before the count is stored and before
            // any receipt is sent.
            int badgeCount = Integer.parseInt(PushNotificationHelper.getBadge(this, remoteMessage));
            try {
                // A launcher without badge support throws ShortcutBadgeException. The exception is
                // ignored, so the count is still saved.
                ShortcutBadger.applyCountOrThrow(this.getApplicationContext(), badgeCount);
            } catch (ShortcutBadgeException ignored) {}
            int i = 3;
            // Preference key 3 is the same key the HMS service writes its badge count to.
            PreferenceStore.putInt(i, badgeCount);
        }
        // A receipt is sent only when the chain flag is Boolean.TRUE; null or false sends nothing.
        // The receipt carries the message's guid and processId.
        if (messageData != null && Boolean.TRUE.equals(messageData.getChain())) {
            PushReceiptRequest pushReceiptRequest = new PushReceiptRequest();
            pushReceiptRequest.setGuid(messageData.getGuid());
            pushReceiptRequest.setProcessId(messageData.getProcessId());
            // The call is queued asynchronously and EmptyResponseCallback drops its outcome, so a
            // failed receipt is neither retried nor reported.
            ServiceManager2
                    .getInstance()
                    .getAuthService()
                    .sendReceipt(pushReceiptRequest)
                    .enqueue(new EmptyResponseCallback());
        }

    }

    @Override
    public final void onNewToken(String token) {
        // Empty tokens are never registered. FCM tokens are registered under "gcm"/"FCM", and handed
        // to the analytics SDK.
        if (!EmptyChecker.isEmpty(token)) {
            PushTokenRegistrar.registerToken(this.getApplicationContext(), token, "gcm", "FCM");
            AppConnectPushUtil.setPushToken(token, PushProvider.FCM);
        }
    }

    /**
     * Callback with empty handlers, used where neither the response nor the failure of a call
     * matters.
     */
    public static final class EmptyResponseCallback implements Callback<ResponseBody> {

        @Override
        public final void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        }

        @Override
        public final void onFailure(Call<ResponseBody> call, Throwable t) {
        }

    }
}
