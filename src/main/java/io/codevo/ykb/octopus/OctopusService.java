package io.codevo.ykb.octopus;

import channel.FragmentCallbackRegistrar;

import activity.AmountObserver;
import activity.CardClickCallback;

import app.octopus.AndroidUtils;
import app.octopus.NotificationSpec;

import app.telemetry.AppLogger;
import app.telemetry.ConfigKeys2;
import app.telemetry.SerializedValue;
import app.telemetry.SharedPrefsStore;
import app.telemetry.StringKeys;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Base64;

import androidx.core.graphics.drawable.IconCompat;

/**
 * Foreground service whose notification comes from intent extras, or from saved preferences when
 * the service is restarted.
 */
public class OctopusService extends Service {

    public final SharedPrefsStore storage = StringKeys.instance.preferencesStore;

    @Override
    public final void onDestroy() {
        super.onDestroy();
        AppLogger.logDebug(
            "#OIFS07#",
            null
        );
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY below means the system may restart the service with a null intent, so the
        // notification is rebuilt from saved preferences.
        if (intent == null) {
            AppLogger.logWarning(
                "#OIFS05#",
                null
            );
            // Without an intent, restore the notification from the saved preferences
            NotificationSpec config = null;
            if (storage != null) {
                final SharedPreferences preferences = storage.preferences;
                final String channelTitle = preferences.getString((String) StringKeys.KEY_RESTORE_CHANNEL_TITLE.decode(), null);
                final String channelDesc = preferences.getString((String) StringKeys.KEY_RESTORE_CHANNEL_DESCRIPTION.decode(), null);
                final String categoryId = preferences.getString((String) StringKeys.KEY_RESTORE_CATEGORY_ID.decode(), null);
                final String categoryTitle = preferences.getString((String) StringKeys.KEY_RESTORE_CATEGORY_TITLE.decode(), null);
                // All four strings are required; if any is missing, nothing is built and only a
                // warning is logged.
                if (channelTitle != null &&
                    channelDesc != null &&
                    categoryId != null &&
                    categoryTitle != null) {
                    final SerializedValue badgeCountKey = StringKeys.KEY_RESTORE_SMALL_ICON_BADGE_COUNT;
                    // contains() is checked because getInt's default of 0 cannot be told apart
                    // from a stored 0; a stored int icon takes priority over a stored bitmap.
                    if (preferences.contains((String) badgeCountKey.decode())) {
                        final int iconBadgeCount = preferences.getInt((String) badgeCountKey.decode(), 0);
                        config = new NotificationSpec(channelTitle, channelDesc, categoryId, categoryTitle, iconBadgeCount);
                    } else {
                        final String iconBitmapString = preferences.getString((String) StringKeys.KEY_RESTORE_SMALL_ICON_BITMAP.decode(), null);
                        if (iconBitmapString != null) {
                            IconCompat iconCompat = null;
                            try {
                                // Any exception while decoding the Base64 text or the bitmap
                                // leaves iconCompat null, so no notification is restored.
                                final byte[] decodedByte = Base64.decode(iconBitmapString, Base64.DEFAULT);
                                iconCompat = IconCompat.createWithBitmap(BitmapFactory.decodeByteArray(decodedByte, 0, decodedByte.length));
                            } catch (Exception ignored) {
                            }
                            if (iconCompat != null) {
                                config = new NotificationSpec(channelTitle, channelDesc, categoryId, categoryTitle, iconCompat);
                            }
                        }
                    }
                }
            }
            if (null != config) {
                // The channel id comes from config.title; the content title and text come from
                // config.channelId and config.tag.
                final String channelId = config.title;
                // NotificationChannel exists only from API 26.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    final NotificationChannel channel = FragmentCallbackRegistrar.createChannel(channelId, config.text);
                    final NotificationManager notificationManager = (NotificationManager) AndroidUtils.getNotificationManager(this);
                    // A null manager skips channel creation, but the service still goes
                    // foreground.
                    if (notificationManager != null) {
                        notificationManager.createNotificationChannel(channel);
                    }
                }
                final CardClickCallback notificationCompatBuilder = new CardClickCallback(this, channelId);
                notificationCompatBuilder.contentTitle = CardClickCallback.toText(config.channelId);
                notificationCompatBuilder.contentText = CardClickCallback.toText(config.tag);
                notificationCompatBuilder.attach(new AmountObserver());
                final IconCompat icon;
                // Icon objects need API 23; otherwise, or when there is no icon, the int value is
                // used, and if neither exists no icon is set.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && (icon = config.icon) != null) {
                    notificationCompatBuilder.smallIcon = icon.toIcon(notificationCompatBuilder.context);
                } else if (null != config.badgeCount) {
                    notificationCompatBuilder.notification.icon = config.badgeCount;
                }
                // Both branches use notification id 1, and startForeground requires a nonzero id.
                startForeground(1, notificationCompatBuilder.build());
            } else {
                AppLogger.logWarning(
                    "#OIFS08#",
                    null
                );
            }
        } else {
            // Extras are read without checks, so missing ones arrive as null.
            final String key = intent.getStringExtra((String) ConfigKeys2.EXTRA_CHANNEL_ID.decode());
            final String desc = intent.getStringExtra((String) ConfigKeys2.EXTRA_CHANNEL_NAME.decode());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                final NotificationChannel channel = FragmentCallbackRegistrar.createChannel(key, desc);
                final NotificationManager notificationManager = (NotificationManager) AndroidUtils.getNotificationManager(this);
                if (notificationManager != null) {
                    notificationManager.createNotificationChannel(channel);
                }
            }
            final String categoryId = intent.getStringExtra((String) ConfigKeys2.EXTRA_TITLE.decode());
            final String categoryTitle = intent.getStringExtra((String) ConfigKeys2.EXTRA_TEXT.decode());
            final AmountObserver style = new AmountObserver();
            final CardClickCallback notificationCompatBuilder = new CardClickCallback(this, key);
            notificationCompatBuilder.contentTitle = CardClickCallback.toText(categoryId);
            notificationCompatBuilder.contentText = CardClickCallback.toText(categoryTitle);
            notificationCompatBuilder.attach(style);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // A bundled icon takes precedence. If the bundle key is present but yields no
                // icon, no small icon is set at all.
                if (intent.hasExtra((String) ConfigKeys2.EXTRA_SMALL_ICON_BUNDLE.decode())) {
                    final Bundle iconBundle = intent.getBundleExtra((String) ConfigKeys2.EXTRA_SMALL_ICON_BUNDLE.decode());
                    if (iconBundle != null) {
                        final IconCompat smallIcon = IconCompat.createFromBundle(iconBundle);
                        if (smallIcon != null) {
                            notificationCompatBuilder.smallIcon = smallIcon.toIcon(notificationCompatBuilder.context);
                        }
                    }
                } else {
                    // Used only when the bundle key is absent; a missing extra gives 0.
                    final int iconBadgeCount = intent.getIntExtra((String) ConfigKeys2.EXTRA_SMALL_ICON_RES.decode(), 0);
                    notificationCompatBuilder.notification.icon = iconBadgeCount;
                }
            } else {
                final int iconBadgeCount = intent.getIntExtra((String) ConfigKeys2.EXTRA_SMALL_ICON_RES.decode(), 0);
                notificationCompatBuilder.notification.icon = iconBadgeCount;
            }
            startForeground(1, notificationCompatBuilder.build());
        }
        AppLogger.logDebug(
            "#OIFS06#",
            null
        );
        return START_STICKY;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

}
