/*
 * Helpers for the wallet's card-emulation side: routing push payloads, posting transaction
 * notifications, keeping an activation-reminder counter in default shared preferences, and
 * resetting wallet state. handlePushData parses a JSON payload once to read its operation, then
 * parses it again with the type for that operation. A wipe posts a WalletResetTask to the main
 * thread, a transaction shows a notification and/or sends a local broadcast, and deleteCard
 * removes the matching card through the card manager. Resetting runs resetWallet, then
 * clearWalletData, which resets SelriVoContainer and removes three preferences, then
 * SelriVoHelper.initSelriVo.
 */
package io.codevo.wallet.pay.mobilepayment.utilities;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.platform.ChannelDefinition;
import app.platform.WalletNotificationUtil;

import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.google.gson.reflect.TypeToken;

import app.util5.CommonUtilities;

import app.state.AppUtils;

import io.codevo.selrivo.manager.SelriVoContainer;
import io.codevo.selrivo.model.SelriVoCard;
import io.codevo.wallet.WalletApplication;
import io.codevo.wallet.common.util.GsonUtil;
import io.codevo.wallet.common.util.StringUtils;
import io.codevo.wallet.pay.mobilepayment.activity.MobilePaymentTransactionStateActivity;
import io.codevo.wallet.pay.mobilepayment.models.model.HCEDeleteCardPushData;
import io.codevo.wallet.pay.mobilepayment.models.model.HCEPushData;
import io.codevo.wallet.pay.mobilepayment.models.model.HCETransactionPushData;
import io.codevo.wallet.pay.mobilepayment.models.model.HCEWipePushData;

import java.security.SecureRandom;
import java.util.Locale;

@SuppressWarnings("unchecked")
public final class HCEUtils {

    public static void handlePushData(Context context, String pushData) {
        HCEPushData<HCEWipePushData> wipeData = null;
        HCEPushData<HCETransactionPushData> transactionData = null;
        HCEPushData<HCEDeleteCardPushData> deleteCardData = null;

        // The first pass only reads the operation; its generic data field is not used, which is
        // why each branch parses the string again with a concrete TypeToken.
        HCEPushData<?> generalData = GsonUtil.getGson().fromJson(pushData, HCEPushData.class);
        // Gson returns null for a null or empty payload, and such pushes are ignored; malformed
        // JSON throws from fromJson and is not caught here.
        if (generalData == null) {
            return;
        }

        if (generalData.getOperation() == null) {
            return;
        }

        // Operation names match exactly and case-sensitively; any other value is ignored.
        if (generalData.getOperation().equals("wipe")) {
            wipeData = GsonUtil.getGson().fromJson(pushData, new TypeToken<HCEPushData<HCEWipePushData>>() {}.getType());

            if (wipeData != null) {
                HCEWipePushData wipePushData = wipeData.getData();

                // The wallet ID is only checked for presence, so any non-null value triggers a
                // full reset.
                if ((wipePushData != null) && (wipePushData.getWalletId() != null)) {
                    // Posted to the main looper so the reset runs on the main thread after this
                    // method returns, whatever thread delivered the push.
                    Handler mainHandler = new Handler(Looper.getMainLooper());
                    mainHandler.post(new WalletResetTask(context));
                }
            }
        } else if (generalData.getOperation().equals("transaction")) {
            transactionData =
                    GsonUtil.getGson().fromJson(pushData, new TypeToken<HCEPushData<HCETransactionPushData>>() {}.getType());

            if (transactionData != null) {

                HCETransactionPushData transactionPushData = transactionData.getData();

                if (transactionPushData != null) {

                    // Status R both notifies and broadcasts. Any other status notifies only when
                    // the transaction state activity is flagged destroyed, and otherwise only
                    // broadcasts, so an open screen receives the raw JSON under hcePushDataJson
                    // instead of a notification.
                    if ("R".equals(transactionPushData.getTxnStatus())) {
                        showTransactionNotification(context, pushData);
                        Intent localIntent = new Intent("com.ykb.android.PAYMENT");
                        localIntent.putExtra("hcePushDataJson", pushData);
                        LocalBroadcastManager.getInstance(context).sendBroadcast(localIntent);
                    } else {

                        if (MobilePaymentTransactionStateActivity.isDestroyed) {
                            showTransactionNotification(context, pushData);
                        } else {
                            Intent localIntent = new Intent("com.ykb.android.PAYMENT");
                            localIntent.putExtra("hcePushDataJson", pushData);
                            LocalBroadcastManager.getInstance(context).sendBroadcast(localIntent);
                        }
                    }
                }
            }
        } else if (generalData.getOperation().equals("deleteCard")) {
            deleteCardData =
                    GsonUtil.getGson().fromJson(pushData, new TypeToken<HCEPushData<HCEDeleteCardPushData>>() {}.getType());

            if (deleteCardData != null) {
                HCEDeleteCardPushData deleteCardPushData = deleteCardData.getData();

                if (deleteCardPushData != null) {
                    // The card number field serves as the ID for lookup; an unknown ID deletes
                    // nothing.
                    String cardId = deleteCardPushData.getCardNo();

                    if (cardId != null) {
                        SelriVoCard deletedCard =
                                SelriVoContainer.getCardManager().findCardById(context, cardId);
                        if (deletedCard != null) {
                            SelriVoContainer.getCardManager().deleteCard(context, deletedCard);
                        }
                    }
                }
            }
        }
    }

    public static void showTransactionNotification(Context context, String pushData) {
        HCETransactionPushData transactionData;
        @SuppressLint("InlinedApi")
        int pendingIntentFlags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE
                : PendingIntent.FLAG_UPDATE_CURRENT;
        HCEPushData data = GsonUtil.getGson().fromJson(pushData, new TypeToken<HCEPushData<HCETransactionPushData>>() {

        }.getType());

        if (data == null) {
            return;
        }

        transactionData = (HCETransactionPushData) data.getData();

        if (transactionData == null) {
            return;
        }

        String message = "";
        // Response code 00 builds a formatted message whose string resource depends on status: V,
        // R and any other status each select a different resource. Every other response code uses
        // one fixed message.
        if ("00".equals(transactionData.getTxnRespCode())) {
            String RESP_CODE_APPROVED_VERY_SUCCESS = "V";
            int messageResource = 2131822937;

            if (RESP_CODE_APPROVED_VERY_SUCCESS.equals(transactionData.getTxnStatus())) {
                messageResource = 2131822938;
            } else if ("R".equals(transactionData.getTxnStatus())) {
                messageResource = 2131822936;
            }

            // Arguments are amount, currency and the merchant name with whitespace runs collapsed
            // and the ends trimmed, e.g. "  CAFE   NORTH " becomes "CAFE NORTH".
            message = String.format(
                    context.getString(messageResource),
                    transactionData.getTxnAmount(),
                    transactionData.getTxnCurrency(),
                    transactionData.getMerchantName().replaceAll("\\s+", " ").trim());
        } else {
            message = context.getString(2131822935);
        }

        // A random ID per notification keeps earlier notifications from being replaced. Reusing it
        // as the PendingIntent request code gives each notification its own intent carrying its
        // own JSON extra.
        int notifyId = new SecureRandom().nextInt();
        int ICON_DRAWABLE = 2131165952;
        Intent intent = new Intent(context, MobilePaymentTransactionStateActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("hcePushDataJson", pushData);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, notifyId, intent, pendingIntentFlags);

        // Notification channels exist from Android 8.0 on.
        NotificationCompat.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ChannelDefinition channel = ChannelDefinition.PAYMENT;
            builder = new NotificationCompat.Builder(context, channel.channelId);
            WalletNotificationUtil.applyChannelSettings(context, builder, channel);
        } else {
            builder = new NotificationCompat.Builder(context, "");
        }
        builder.setContentTitle(context.getString(2131820606));
        builder.setContentText(message);

        NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
        style.bigText(message);
        builder.setStyle(style);

        builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), 2131623936));
        builder.setSmallIcon(ICON_DRAWABLE);
        builder.setColor(AppUtils.resolveThemeColor(2130903291, context));
        builder.setDefaults(5);

        // Pattern {1000, 1000} waits 1000 ms, then vibrates for 1000 ms.
        long[] pattern = {1000, 1000};
        builder.setVibrate(pattern);
        builder.setAutoCancel(true);
        builder.setVisibility(1);
        builder.setDefaults(-1);
        builder.setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // getSystemService may return null, in which case nothing is posted.
        if (notificationManager != null) {
            notificationManager.notify(notifyId, builder.build());
        }
    }

    /**
     * Returns null when the preference is absent or empty; a stored non-numeric value makes
     * Integer.valueOf throw NumberFormatException.
     */
    public static Integer getActivationReminderCount(Context context) {
        String selrivoActivationReminderCount = getPreferenceString(context, "SELRIVO_ACTIVATION_REMINDER_COUNT");
        Locale locale = StringUtils.TURKISH_LOCALE;

        if (CommonUtilities.isNullOrEmpty(selrivoActivationReminderCount)) {
            return null;
        }

        return Integer.valueOf(selrivoActivationReminderCount);
    }

    public static void setActivationReminderCount(Context context, Integer count) {
        // Stored as a string, the form getActivationReminderCount parses back; commit writes
        // synchronously.
        String selrivoActivationReminderCount = count.toString();
        SharedPreferences.Editor preferencesEditor =
                context == null ? null : PreferenceManager.getDefaultSharedPreferences(context).edit();
        preferencesEditor.putString("SELRIVO_ACTIVATION_REMINDER_COUNT", selrivoActivationReminderCount);
        preferencesEditor.commit();
    }

    public static void removePreference(Context context, String key) {
        SharedPreferences.Editor preferencesEditor =
                context == null ? null : PreferenceManager.getDefaultSharedPreferences(context).edit();
        preferencesEditor.remove(key);
        // apply writes asynchronously, unlike the commit in setActivationReminderCount.
        preferencesEditor.apply();
    }

    /**
     * Resets the card SDKs of the wallet (their cards and keys), then initialises them again when
     * initAfterReset is set. The wallet's own preferences stay (clearWalletData removes those too).
     */
    public static void resetSelriVo(Context context, boolean initAfterReset) {
        SelriVoContainer.resetAll(WalletApplication.getInstance(), initAfterReset);
    }

    public static void clearWalletData(Context context, boolean clearTransactions) {
        // Resets SelriVo on the application instance whatever context is passed; only the three
        // preferences below are removed.
        SelriVoContainer.resetAll(WalletApplication.getInstance(), clearTransactions);
        removePreference(context, "WALLET_CIF_INFO");
        removePreference(context, "WALLET_DEFAULT_CARD_IMAGE");
        removePreference(context, "WALLET_DEFAULT_CARD_LOCAL_IMAGE");
    }

    /**
     * Returns null when the key is missing.
     */
    public static String getPreferenceString(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context) != null
                ? PreferenceManager.getDefaultSharedPreferences(context)
                .getString(key, null)
                : null;
    }

    @SuppressWarnings("RedundantThrows")
    public static void resetWallet(Context context) throws Exception {
        clearWalletData(context, false);
        SelriVoHelper.initSelriVo();
    }
}
