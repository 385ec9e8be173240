/*
 * Builds and posts the app's notifications. buildNotification assembles a NotificationCompat
 * builder with shared styling, a tap action that opens the splash screen, and a channel and sound
 * applied through applyChannelSettings. showPaymentNotification adds a deep-link tap action and a
 * quiet-hours rule, then hands the result to postNotification. addActionButtons attaches two
 * buttons whose PendingIntents, made by createActionIntent, deliver the push message to a service.
 * applyAvatarIcon can replace the expanded style with a downloaded picture. All methods are static
 * and keep no state between calls.
 */
package app.platform;


import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import com.bumptech.glide.Glide;

import app.util5.CommonUtilities;

import compat.StateCheck;

import io.codevo.wallet.R;
import io.codevo.wallet.common.activity.SplashScreenActivity;
import io.codevo.wallet.common.util.GsonUtils;
import io.codevo.wallet.pushnotification.WalletNotificationActionIntentService;

import message.PushMessageData;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Random;

public final class WalletNotificationUtil {

    /**
     * Every notification is posted with id 0, so the tag alone identifies it: posting again with
     * the same tag replaces the earlier one. If the system service is missing or of another type,
     * the notification is dropped without error.
     */
    public static void postNotification(Context context, String tag, Notification notification) {
        Object serviceInstance = context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationManager manager = serviceInstance instanceof NotificationManager ? (NotificationManager) serviceInstance : null;
        if (manager != null) {
            manager.notify(tag, 0, notification);
        }
    }

    /**
     * On Android O and later the builder starts on the GENERAL channel. The requested channel is
     * applied last, so its id and sound override those earlier settings. Before O,
     * NotificationCompat ignores the empty channel id.
     */
    public static NotificationCompat.Builder buildNotification(Context context, CharSequence title, CharSequence content, ChannelDefinition channel) {
        NotificationCompat.Builder notification_builder;

        // Start from the default channel on Android O and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notification_builder = new NotificationCompat.Builder(context, ChannelDefinition.GENERAL.channelId);
            applyChannelSettings(context, notification_builder, ChannelDefinition.GENERAL);
        } else {
            notification_builder = new NotificationCompat.Builder(context, "");
        }

        // Configure notification - Color, Icon, Priority & vibration.
        notification_builder.setColor(context.getResources().getColor(R.color.colorPrimary));
        int led_color = context.getResources().getColor(R.color.colorPrimary);

        // The LED blinks on for 1000 ms and off for 500 ms; setLights also sets FLAG_SHOW_LIGHTS,
        // which enables these values.
        notification_builder.setLights(led_color, 1000, 500);
        // The pattern alternates off and on durations in milliseconds: wait 300, vibrate 300,
        // pause 100, vibrate 800.
        notification_builder.setVibrate(new long[]{300, 300, 100, 800});


        notification_builder.setSmallIcon(R.drawable.ic_stat_worldcard_logotype);

        Bitmap icon = BitmapFactory.decodeResource(context.getResources(),
                R.mipmap.ic_launcher);
        notification_builder.setLargeIcon(icon);

        // High priority affects display only before Android O; from O on, importance comes from
        // the notification channel.
        notification_builder.setPriority(NotificationCompat.PRIORITY_HIGH);

        // Set notification headline
        notification_builder.setContentTitle(title);
        String short_message = content.toString();


        // StateCheck.verify() is not expected to return normally
        try {
            StateCheck.verify();
            throw new NullPointerException();
        } catch (IllegalStateException e) {
            notification_builder.setContentText(short_message);
        }

        // Set notification content-text (large view version)
        NotificationCompat.BigTextStyle bigPictureStyle = new NotificationCompat.BigTextStyle();
        // The full content shows when the notification is expanded, while the collapsed view uses
        // the short text.
        bigPictureStyle.bigText(content);

        notification_builder.setStyle(bigPictureStyle);

        notification_builder.setAutoCancel(true);

        // Set action on notification tap
        Intent launchIntent = new Intent(context, SplashScreenActivity.class);
        // CLEAR_TOP finishes activities above an existing splash screen instance, and NEW_TASK
        // lets the activity start from outside an activity context.
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // FLAG_IMMUTABLE exists only from API 23, so older versions pass no flags. Request code 0
        // gives every call the same PendingIntent identity for this intent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            notification_builder.setContentIntent(PendingIntent.getActivity(context, 0, launchIntent, PendingIntent.FLAG_IMMUTABLE));
        else
            notification_builder.setContentIntent(PendingIntent.getActivity(context, 0, launchIntent, 0));

        applyChannelSettings(context, notification_builder, channel);

        return notification_builder;
    }

    /**
     * Does nothing when content is null. The content string doubles as the notification tag, so
     * two payment notifications with identical text replace each other rather than stacking.
     */
    public static void showPaymentNotification(Context context, String title, String content) {
        if (content == null) return;

        NotificationCompat.Builder builder = buildNotification(context, title, content,
                ChannelDefinition.GENERAL);

        Uri uri = Uri.parse("walletapp://www.cards.example/quick-pay");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        PendingIntent pendingIntent;

        // Android 12 and later require a mutability flag, so API 31 and up use FLAG_IMMUTABLE in
        // both branches. Older versions use FLAG_UPDATE_CURRENT, which refreshes the extras of an
        // existing matching PendingIntent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // android 14(api 34)
            pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE); // 67108864 (0x04000000)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // android 12(api 31)
            pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        builder.setContentIntent(pendingIntent);

        // saat kontrolü
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        // Hours 0 to 8 of the device's local time post silently: for example, 08:59 is silent and
        // 09:00 is not. The notification is still shown.
        if (hour < 9) {
            builder.setSilent(true);
        }
        WalletNotificationUtil.postNotification(context, content.toString(), builder.build());
    }

    /**
     * Nothing is added when the message has no action type or an unrecognized one. Only act1 to
     * act8 fill the list, each with its own label plus the shared cancel label, and buttons are
     * added only when two labels exist.
     */
    public static void addActionButtons(Context context, NotificationCompat.Builder notification_builder, PushMessageData message) {

        String action = message.getActionType();
        if (action != null) {
            ArrayList<String> actionTexts = new ArrayList<String>();

            if ("act1".equals(action)) {
                actionTexts.add(context.getString(R.string.act1));
                actionTexts.add(context.getString(R.string.act_cancel));
            } else if ("act2".equals(action)) {
                actionTexts.add(context.getString(R.string.act2));
                actionTexts.add(context.getString(R.string.act_cancel));

            } else if ("act3".equals(action)) {
                actionTexts.add(context.getString(R.string.act3));
                actionTexts.add(context.getString(R.string.act_cancel));
            } else if ("act4".equals(action)) {
                actionTexts.add(context.getString(R.string.act4));
                actionTexts.add(context.getString(R.string.act_cancel));
            } else if ("act5".equals(action)) {
                actionTexts.add(context.getString(R.string.act5));
                actionTexts.add(context.getString(R.string.act_cancel));
            } else if ("act6".equals(action)) {
                actionTexts.add(context.getString(R.string.act6));
                actionTexts.add(context.getString(R.string.act_cancel));
            } else if ("act7".equals(action)) {
                actionTexts.add(context.getString(R.string.act7));
                actionTexts.add(context.getString(R.string.act_cancel));
            } else if ("act8".equals(action)) {
                actionTexts.add(context.getString(R.string.act8));
                actionTexts.add(context.getString(R.string.act_cancel));
            }

            int requestCode = 0;

            // Request code is a hash of the message id, seeded with 7.
            if (message.getGuid() != null) {
                String id = message.getGuid();
                requestCode = 7;
                for (int index = 0; index < id.length(); index++) {
                    // Polynomial hash over the id's characters, wrapping on int overflow. For id
                    // "ab": 7*31+97 = 314, then 314*31+98 = 9832.
                    requestCode = requestCode * 31 + id.charAt(index);
                }
            }

            // Zero means no id was present (an empty id gives 7) or the hash wrapped to exactly
            // zero; a random code is used instead.
            if (requestCode == 0) {
                requestCode = new Random().nextInt();
            }

            // Both buttons share the request code but carry different action strings, so the
            // system treats their PendingIntents as distinct.
            if (actionTexts.size() > 1) {
                notification_builder.addAction(0, actionTexts.get(0),
                        createActionIntent(context, message,
                                "com.example.world.intent.action.PUSH_NOTIFICATION_ONE", requestCode));
                notification_builder.addAction(0, actionTexts.get(1),
                        createActionIntent(context, message,
                                "com.example.world.intent.action.PUSH_NOTIFICATION_TWO", requestCode));
            }
        }
    }

    /**
     * Builds a service PendingIntent for WalletNotificationActionIntentService. Its action is
     * receiverName, and its extras hold the push message serialized into a Bundle under
     * wallet_notification. requestCode is unboxed, so a null value throws a NullPointerException.
     */
    @SuppressLint("UnspecifiedImmutableFlag")
    public static PendingIntent createActionIntent(Context context, PushMessageData receivedPushMessage, String receiverName, Integer requestCode) {

        Intent intent;
        intent = new Intent().setClass(context, WalletNotificationActionIntentService.class);

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(receiverName);
        if (receivedPushMessage != null) {
            Bundle bundle = GsonUtils.putIntoBundle("wallet_notification", new Bundle(), receivedPushMessage);
            intent.putExtra("wallet_notification_bundle", bundle);
        }

        PendingIntent pendingIntent;

        // From API 23 the PendingIntent is immutable; older versions use FLAG_ONE_SHOT, so it can
        // be sent only once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            pendingIntent = PendingIntent.getService(context, requestCode, intent, PendingIntent.FLAG_IMMUTABLE);
        else
            pendingIntent = PendingIntent.getService(context, requestCode, intent, PendingIntent.FLAG_ONE_SHOT);

        return pendingIntent;
    }

    /**
     * Produces an android.resource URI made of the package name and resource id, or null when no
     * id is given.
     */
    public static Uri buildResourceUri(Context context, Integer resId) {
        if (resId != null) {
            return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" +
                    context.getPackageName() + "/" + resId);
        }
        return null;
    }

    /**
     * Uses the given channel when it is non-null and enabled, setting its id and either its raw
     * sound resource or the default sound. Otherwise it retries with GENERAL when that is enabled;
     * this cannot loop, because GENERAL is then taken by the first branch. If GENERAL is also
     * disabled, the channel id is cleared and the default sound is used.
     */
    public static void applyChannelSettings(Context context, NotificationCompat.Builder notification_builder, ChannelDefinition channel) {
        if (channel != null && channel.enabled) {
            notification_builder.setChannelId(channel.channelId);
            Uri sound_uri;
            Integer raw_id = channel.soundRes;
            sound_uri = buildResourceUri(context, raw_id);
            if (sound_uri != null) {
                notification_builder.setSound(buildResourceUri(context, raw_id));
            } else {
                notification_builder.setDefaults(Notification.DEFAULT_SOUND);
            }
        } else if (ChannelDefinition.GENERAL.enabled) {
            applyChannelSettings(context, notification_builder, ChannelDefinition.GENERAL);
        } else {
            notification_builder.setChannelId(null);
            notification_builder.setDefaults(Notification.DEFAULT_SOUND);
        }
    }

    /**
     * Downloads the image at url synchronously through Glide, so this must run off the main
     * thread, where Glide's blocking get throws. Any failure leaves the builder unchanged. On
     * success, a big-picture style replaces the current style, such as the big-text style from
     * buildNotification.
     */
    public static void applyAvatarIcon(Context context, NotificationCompat.Builder notification_builder, String url) {
        if (CommonUtilities.isNotEmpty(url)) {
            Bitmap icon;
            try {
                icon = Glide.with(context).asBitmap().load(url).submit().get();
            } catch (Exception e) {
                icon = null;
            }
            if (icon != null) {

                NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
                bigPictureStyle.bigPicture(icon);
                // Clears the large icon in the expanded view so only the big picture shows there.
                bigPictureStyle.bigLargeIcon((Bitmap) null);

                notification_builder.setStyle(bigPictureStyle);
            }
        }
    }
}
