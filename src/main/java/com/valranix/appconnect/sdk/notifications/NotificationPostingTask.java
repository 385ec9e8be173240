/*
 * Builds and posts one notification for a push message when run. It resolves the large and small
 * icons, falling back to the app's own icon. It picks the sound and then the channel through the
 * notification manager and attaches the open, delete and button PendingIntents from the intent
 * builder. It downloads an optional image and chooses a big-picture or big-text style. Finally it
 * posts the notification with the push's request code as its id. run blocks for the image
 * download, so it waits on the network before posting.
 */
package com.valranix.appconnect.sdk.notifications;

import android.app.Notification;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.valranix.appconnect.sdk.ApplicationContextProvider;
import com.valranix.appconnect.sdk.network.models.AppConnectNotificationButton;
import com.valranix.appconnect.sdk.network.models.PushNotification;
import com.valranix.appconnect.sdk.network.models.PushNotificationButton;
import com.valranix.appconnect.sdk.util.AppConnectBitmapFactory;
import com.valranix.appconnect.sdk.util.AppConnectResourceRepository;
import com.valranix.appconnect.sdk.util.BitmapFactory;
import com.valranix.appconnect.sdk.util.BuildInfoProvider;
import com.valranix.appconnect.sdk.util.BuildInfoProviderImpl;
import com.valranix.appconnect.sdk.util.logging.Logger;

import java.util.List;

final class NotificationPostingTask
        implements Runnable {
    private final ApplicationContextProvider applicationContextProvider;
    private final NotificationManager notificationManager;
    private final PushNotification pushNotification;
    private final AppConnectNotificationConfig config;
    private final NotificationIntentBuilder intentBuilder;
    private final BitmapFactory bitmapFactory;
    private final BuildInfoProvider buildInfoProvider;
    private final NotificationImageLoader imageLoader;
    private final Logger logger;

    public NotificationPostingTask(
            ApplicationContextProvider applicationContextProvider,
            AppConnectNotificationManager notificationManager,
            PushNotification pushNotification,
            AppConnectNotificationConfig config,
            NotificationIntentBuilder notificationIntentBuilder,
            AppConnectBitmapFactory bitmapFactory,
            BuildInfoProviderImpl buildInfoProvider,
            NotificationImageDownloader imageLoader,
            Logger logger
    ) {
        this.applicationContextProvider = applicationContextProvider;
        this.notificationManager = notificationManager;
        this.pushNotification = pushNotification;
        this.config = config;
        this.intentBuilder = notificationIntentBuilder;
        this.bitmapFactory = bitmapFactory;
        this.buildInfoProvider = buildInfoProvider;
        this.imageLoader = imageLoader;
        this.logger = logger;
    }

    @Override
    public final void run() {
        logger.verbose("Notification will be notified", pushNotification.getNotificationId());
        // A null decode of the configured large icon falls back to the app's applicationInfo.icon.
        Bitmap largeIconBitmap = bitmapFactory.decodeResource(config.getLargeNotificationIcon());

        if (largeIconBitmap == null) {
            logger.verbose("You can set large notification icon to be used on notification, check documentation");

            largeIconBitmap = bitmapFactory.decodeResource(
                    applicationContextProvider.getContext().getApplicationInfo().icon
            );
        }

        Drawable smallIconDrawable = null;

        // The drawable is only fetched to check that the small icon resource exists; below, only
        // its nullness is used.
        try {
            smallIconDrawable = AppConnectResourceRepository.getInstance()
                    .getDrawable(config.getSmallNotificationIcon());
        } catch (Resources.NotFoundException nfe) {
            logger.error("You should set small notification icon to be used on notification !", nfe);
        }

        final String notificationSound;

        // A sound sent with the push wins over the manager's default, and the same value decides
        // the channel and, below API 26, the builder's sound.
        if (pushNotification.getSound() != null) {
            notificationSound = pushNotification.getSound();
        } else {
            notificationSound = notificationManager.getDefaultSound();
        }

        // The channel is chosen from the sound because on API 26 and later sound is a property of
        // the channel, not of the notification.
        final String channelId = notificationManager.getChannelIdForNotification(
                notificationSound,
                config
        );

        final NotificationCompat.Builder builder =
                new NotificationCompat.Builder(applicationContextProvider.getContext(), channelId);

        // Auto-cancel removes the notification when it is tapped; the open and delete intents get
        // request codes osId-2 and osId-1.
        builder.setAutoCancel(true);
        builder.setContentIntent(intentBuilder.buildOpenIntent());
        builder.setDeleteIntent(intentBuilder.buildDeleteIntent());
        builder.setContentText(pushNotification.getContentBody());
        builder.setContentTitle(pushNotification.getContentTitle());
        // If the small icon lookup threw, the app's own icon is used, so the builder always has a
        // small icon.
        builder.setSmallIcon((smallIconDrawable == null) ? applicationContextProvider.getContext().getApplicationInfo().icon : config.getSmallNotificationIcon());

        if (!buildInfoProvider.isAtLeastApi26()) {
            // Below Oreo the sound is set directly on the notification;
            // from Oreo on it comes from the resolved notification channel.
            notificationManager.setNotificationSound(
                    builder,
                    notificationSound
            );
        }

        // The constructor only accepts NotificationImageDownloader, so this cast always holds; an
        // empty URL or any download failure gives null.
        final Bitmap bitmap = ((NotificationImageDownloader) imageLoader)
                .downloadImage(pushNotification.getNotificationImageUrl());

        final NotificationCompat.Style style;

        // With an image, the picture becomes the collapsed large icon and the configured large
        // icon shows when expanded. Maximum priority and public visibility are set only in this
        // branch.
        if (bitmap != null) {
            final NotificationCompat.BigPictureStyle pictureStyle = new NotificationCompat.BigPictureStyle();
            pictureStyle.bigPicture(bitmap);
            pictureStyle.bigLargeIcon(largeIconBitmap);
            pictureStyle.setBigContentTitle(pushNotification.getContentTitle());
            builder.setLargeIcon(bitmap);
            builder.setPriority(Notification.PRIORITY_MAX);
            builder.setVisibility(Notification.VISIBILITY_PUBLIC);
            style = pictureStyle;
        } else {
            // Without an image, the big-text style shows the full body when the notification is
            // expanded.
            final NotificationCompat.BigTextStyle textStyle = new NotificationCompat.BigTextStyle();
            textStyle.setBigContentTitle(pushNotification.getContentTitle());
            textStyle.bigText(pushNotification.getContentBody());
            builder.setLargeIcon(largeIconBitmap);
            style = textStyle;
        }

        builder.setStyle(style);

        final List<PushNotificationButton> buttons = pushNotification.getButtons();

        if (buttons != null && !buttons.isEmpty()) {
            logger.debug(new StringBuilder("Adding ")
                    .append(buttons.size())
                    .append(" buttons to notification")
                    .toString()
            );

            // Button i gets request code osId + i from buildButtonIntent; icon 0 adds the action
            // without an icon.
            for (int i = 0; i < buttons.size(); i++) {
                final AppConnectNotificationButton button = buttons.get(i);
                builder.addAction(
                        0,
                        button.getText(),
                        intentBuilder.buildButtonIntent(i, button)
                );
            }
        } else {
            logger.verbose("No buttons to add to notification found");
        }

        final Notification notification = builder.build();
        // The request code serves as the notification id, so posting again with the same code
        // replaces the earlier notification.
        final int requestCode = pushNotification.getRequestCode();
        final Context context = applicationContextProvider.getContext();
        // NotificationManagerCompat posts it directly, or through its side channel when the
        // notification's extras ask for one (then it also cancels it in the system manager).
        NotificationManagerCompat.from(context).notify(requestCode, notification);
    }
}
