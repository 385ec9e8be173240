/*
 * Receives Huawei Mobile Services pushes and new tokens, following the same flow as the Firebase
 * service. A non-empty data map is offered in turn to the payment, "hce", Octopus and analytics
 * handlers. Anything left becomes a notification, either posted here directly or handed to
 * NotificationImageTask when an image URL is present. Every message that reaches this stage then
 * gets the badge update and, if chained, a delivery receipt, whether or not anything was shown.
 * New tokens go to the token registrar and the analytics SDK under the HMS labels.
 */
package io.codevo.wallet.pushnotification;

import app.platform.ChannelDefinition;

import app.platform.WalletNotificationUtil;

import app.octopus.OctopusSdk;

import app.util.EmptyChecker;

import app.receipt.PushReceiptRequest;

import notification.image.NotificationImageTask;

import android.app.Notification;
import android.util.Log;

import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;

import com.valranix.appconnect.sdk.mobileservices.protocol.PushProvider;
import com.valranix.appconnect.sdk.push.AppConnectPushUtil;

import androidx.core.app.NotificationCompat;

import app.util5.CommonUtilities;

import app.text2.PushTokenRegistrar;

import api.services.ServiceManager2;

import me.leolin.shortcutbadger.ShortcutBadger;

import message.PushMessageData;

import message.MessageType;

import notification.push.PushNotificationHelper;

import io.codevo.selrivo.exception.SelriVoException;
import io.codevo.selrivo.manager.SelriVoContainer;
import io.codevo.wallet.common.util.PreferenceStore;
import io.codevo.wallet.common.util.StringUtils;
import io.codevo.wallet.pay.mobilepayment.utilities.HCEUtils;

import java.util.Locale;
import java.util.Map;

import me.leolin.shortcutbadger.ShortcutBadgeException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WalletHmsMessagingSerivice extends HmsMessageService {

    /**
     * ServiceManager2.getInstance() is called only for its side effect; the returned value is
     * discarded.
     */
    public WalletHmsMessagingSerivice() {
        ServiceManager2.getInstance();
    }

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        // The superclass is called before the null check, so it also receives a null message.
        super.onMessageReceived(remoteMessage);
        if (remoteMessage == null) {
            Log.e("HMSMessagingService", "Received message entity is null!");
            return;
        } else if (remoteMessage.getDataOfMap() != null && remoteMessage.getDataOfMap().size() > 0) {
            String data = String.valueOf(remoteMessage.getDataOfMap());
            Map<String, String> message = remoteMessage.getDataOfMap();
            // This runs before any routing check, so every handler below receives the map as this
            // call leaves it.
            PushNotificationHelper.removeNullValues(message);
            // Payment data always returns, whether or not handling throws. Only "hce", Octopus and
            // the analytics SDK's payloads are checked after it.
            if (SelriVoContainer.getPushNotificationManager().isMobilePaymentPushData(message)) {
                try {
                    SelriVoContainer.getPushNotificationManager().handleMobilePaymentPushData(getApplicationContext(), message);
                } catch (SelriVoException e) {
                    e.printStackTrace();
                }
                return;
            } else if (message.get("hce") != null) {
                HCEUtils.handlePushData(getApplicationContext(), message.get("hce"));
                return;
            } else if (OctopusSdk.getInstance().getStorage().isOctopus(remoteMessage.getDataOfMap())) {
                OctopusSdk.getInstance().getStorage().handlePushMessage(remoteMessage.getDataOfMap());
                return;
            } else if (AppConnectPushUtil.isPushPayloadBelongsToDataroid(message)) {
                AppConnectPushUtil.handlePushMessage(message);
                return;
            }
        }
        // When an image URL is present, NotificationImageTask receives the PushMessageData and the
        // message id and posts the notification itself. This method posts nothing on that branch.
        PushMessageData messageData = PushNotificationHelper.buildMessageData(this, remoteMessage);
        Locale locale;
        if (messageData != null) {
            String messageId = remoteMessage.getMessageId();
            String imageUrl = messageData.getImageUrl();
            locale = StringUtils.TURKISH_LOCALE;
            if (CommonUtilities.isNotEmpty(imageUrl)) {
                // The task gets the PushMessageData and a null RemoteMessage. The fallback branch
                // below does the opposite: it passes a null PushMessageData together with the
                // RemoteMessage.
                String[] urls = {messageData.getImageUrl()};
                (new NotificationImageTask(this, messageData, null, messageId)).execute(urls);
            } else {
                // Unlike the Firebase service, no avatar icon is applied here. The channel comes
                // from the message data, and a tap intent and action buttons are attached.
                NotificationCompat.Builder notificationBuilder = WalletNotificationUtil.buildNotification(this, messageData.getTitle(), messageData.getBody(), PushNotificationHelper.resolveNotificationChannel(messageData));
                notificationBuilder.setContentIntent(PushNotificationHelper.createContentIntent(this, messageData));
                WalletNotificationUtil.addActionButtons(this, notificationBuilder, messageData);
                Notification notification = notificationBuilder.build();
                if (notification != null) {
                    WalletNotificationUtil.postNotification(this, messageId, notification);
                }
            }
        } else {
            Notification notification;
            // The fallback needs both an HMS notification block and a non-empty data map. A
            // notification-only message with no data posts nothing.
            if (remoteMessage.getNotification() != null) {
                Map<String, String> messageData1 = remoteMessage.getDataOfMap();
                if (messageData1 != null && messageData1.size() > 0) {
                    // On this branch the image URL is read straight from the data map under
                    // "imageUrl".
                    String data = remoteMessage.getDataOfMap().get("imageUrl");
                    locale = StringUtils.TURKISH_LOCALE;
                    if (CommonUtilities.isNotEmpty(data)) {
                        String[] urls = {data};
                        (new NotificationImageTask(this, null, remoteMessage, remoteMessage.getMessageId())).execute(urls);
                    } else {
                        String title = remoteMessage.getNotification().getTitle();
                        // A missing or empty title or body is replaced with an empty string, so
                        // the builder never receives null text.
                        if (CommonUtilities.isNullOrEmpty(title)) {
                            title = "";
                        }

                        String body = remoteMessage.getNotification().getBody();
                        if (CommonUtilities.isNullOrEmpty(body)) {
                            body = "";
                        }

                        NotificationCompat.Builder notificationBuilder = WalletNotificationUtil.buildNotification(this, title, body, ChannelDefinition.GENERAL);
                        // A null result from fromSerializedName does not equal CAMPAIGN, so such a
                        // message keeps the GENERAL channel.
                        if (MessageType.fromSerializedName(messageData1.get("messageType")) == MessageType.CAMPAIGN) {
                            WalletNotificationUtil.applyChannelSettings(this, notificationBuilder, ChannelDefinition.CAMPAIGN);
                        }
                        notification = notificationBuilder.build();
                        if (notification != null) {
                            WalletNotificationUtil.postNotification(this, remoteMessage.getMessageId(), notification);
                        }
                    }
                }
            }
        }

        String badge = PushNotificationHelper.getBadge(this, remoteMessage);
        final Locale TURKISH_LOCALE = StringUtils.TURKISH_LOCALE;
        // isNotEmpty skips both null and empty badge strings, whereas the Firebase service skips
        // only null. Any other non-numeric value makes parseInt throw NumberFormatException, which
        // ends the method before the count is saved or a receipt is sent.
        if (CommonUtilities.isNotEmpty(badge)) {
            int badgeCount = Integer.parseInt(badge);
            try {
                // A launcher without badge support throws ShortcutBadgeException. It is ignored,
                // so the count is still written under preference key 3, the same key the Firebase
                // service uses.
                ShortcutBadger.applyCountOrThrow(this.getApplicationContext(), badgeCount);
            } catch (ShortcutBadgeException e) {
            }

            PreferenceStore.putInt(3, badgeCount);
        }

        // Only messages whose chain flag is Boolean.TRUE send a receipt with their guid and
        // processId. The call is queued and its result is dropped.
        if (messageData != null && Boolean.TRUE.equals(messageData.getChain())) {
            PushReceiptRequest pushReceiptRequest = new PushReceiptRequest();
            pushReceiptRequest.setGuid(messageData.getGuid());
            pushReceiptRequest.setProcessId(messageData.getProcessId());
            ServiceManager2
                    .getInstance()
                    .getAuthService()
                    .sendReceipt(pushReceiptRequest)
                    .enqueue(new EmptyResponseCallback());
        }

    }

    @Override
    public final void onNewToken(String token) {
        if (!EmptyChecker.isEmpty(token)) {
            // HMS tokens are registered under "hms"/"HMS", and handed to the analytics SDK.
            PushTokenRegistrar.registerToken(getApplicationContext(), token, "hms", "HMS");
            AppConnectPushUtil.setPushToken(token, PushProvider.HMS);
        }
    }

    /**
     * Empty callback that lets receipt calls be queued without handling success or failure.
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
