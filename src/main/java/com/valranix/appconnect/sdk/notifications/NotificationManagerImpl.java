/*
 * Manages notification channels and sounds for SDK notifications through the support library
 * notification manager. One default and one silent channel are built from the notification config.
 * Each bundled raw sound gets its own channel, whose id is a fixed hex prefix plus the sound name.
 * getChannelIdForNotification and setNotificationSound resolve a sound name to that channel or to
 * the default or silent one. deletePreviousCustomNotificationChannels drops every channel with
 * that prefix, so sound channels must be created again before notifications use them. System
 * channel calls are made only on API 26 and above.
 */
package com.valranix.appconnect.sdk.notifications;

import app.platform2.NotificationChannels;

import android.app.NotificationChannel;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.valranix.appconnect.sdk.ApplicationContextProvider;
import com.valranix.appconnect.sdk.core.sdkstate.NotificationChannelSettings;
import com.valranix.appconnect.sdk.internal.StringBuilderFactory;
import com.valranix.appconnect.sdk.util.BuildInfoProvider;
import com.valranix.appconnect.sdk.util.CollectionUtil;
import com.valranix.appconnect.sdk.util.logging.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class NotificationManagerImpl implements NotificationManager {
    @NonNull
    private final ApplicationContextProvider contextProvider;

    @NonNull
    private final NotificationManagerCompat systemNotificationManager;

    @NonNull
    private final BuildInfoProvider buildInfoProvider;

    @NonNull
    private final Logger logger;

    public NotificationManagerImpl(@NonNull ApplicationContextProvider contextProvider,
                                   @NonNull BuildInfoProvider buildInfoProvider,
                                   @NonNull Logger logger) {
        this.contextProvider = contextProvider;
        // The compat manager is taken from the context once, here, so the provider must already
        // supply a context at construction time.
        systemNotificationManager = NotificationManagerCompat.from(contextProvider.getContext());
        this.buildInfoProvider = buildInfoProvider;
        this.logger = logger;
    }

    @Override
    public boolean areNotificationsEnabled() {
        return systemNotificationManager.areNotificationsEnabled();
    }

    @Override
    public void cancel(int id) {
        systemNotificationManager.cancel(id);
    }


    @Override
    public void createDefaultAndSilentNotificationChannels(@NonNull AppConnectNotificationConfig notificationConfig) {
        logger.verbose("Creating default and silent notification channels if necessary");
        // Channel objects exist only from API 26, so older devices skip both channels.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }

        // Create the default notification channel
        NotificationChannelHelper.ensureInitialized();
        // The importance, id and name of both channels come entirely from the config.
        final NotificationChannel defaultChannel =
                NotificationChannels.createChannel(
                        notificationConfig.getDefaultNotificationChannelImportance(),
                        notificationConfig.getDefaultNotificationChannelId(),
                        notificationConfig.getDefaultNotificationChannelName());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            systemNotificationManager.createNotificationChannel(defaultChannel);
        }

        // Create the silent notification channel
        NotificationChannelHelper.ensureInitialized();
        final NotificationChannel silentChannel =
                NotificationChannels.createChannel(
                        notificationConfig.getSilentNotificationChannelImportance(),
                        notificationConfig.getSilentNotificationChannelId(),
                        notificationConfig.getSilentNotificationChannelName()
                );
        // Set the silent notification channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Configure the channel silent.
            silentChannel.setSound(null, null);
            systemNotificationManager.createNotificationChannel(silentChannel);
        }
    }

    @Override
    public void createNotificationChannelWithCustomSound(@NonNull AppConnectNotificationConfig notificationConfig,
                                                         @NonNull String sound) {
        // These two reserved names map to the default and silent channels, so no per-sound channel
        // is created for them.
        if ("default".equals(sound) || "no_sound".equals(sound)) {
            return;
        }
        // For example, sound chime gets the fixed prefix followed by chime;
        // getChannelIdForNotification builds the same id, which is how notifications land in this
        // channel.
        String channelId = "8313dde5d3f60a5229f498e519e8ec39".concat(sound);

        NotificationChannelHelper.ensureInitialized();
        NotificationChannel notificationChannel = NotificationChannels.createChannel(
                notificationConfig.getCustomSoundNotificationChannelImportance(),
                channelId,
                notificationConfig.getCustomSoundNotificationChannelName()
        );

        notificationChannel.setSound(Uri.parse(StringBuilderFactory.newBuilder("android.resource://").append(contextProvider.getContext().getPackageName()).append("/").append("raw").append("/").append(sound).toString()),
                new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION).setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .build());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            systemNotificationManager.createNotificationChannel(notificationChannel);
        }
    }

    @Override
    public void deletePreviousCustomNotificationChannels() {
        List<NotificationChannel> channels;
        // A NullPointerException from the system call is treated as having no channels, which ends
        // the method.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                channels = systemNotificationManager.getNotificationChannels();
            } else {
                channels = Collections.emptyList();
            }
        } catch (NullPointerException e) {
            channels = new ArrayList<>(0);
        }

        if (CollectionUtil.isEmpty(channels)) {
            return;
        }

        for (NotificationChannel notificationChannel : channels) {
            String channelId = notificationChannel.getId();
            // Only ids with the sound-channel prefix are deleted; the default and silent channels
            // and any other channels without the prefix stay.
            if (channelId.startsWith("8313dde5d3f60a5229f498e519e8ec39")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    systemNotificationManager.deleteNotificationChannel(channelId);
                }
            }
        }
    }

    @Override
    public String getChannelIdForNotification(@Nullable final String sound, @NonNull AppConnectNotificationConfig notificationConfig) {
        // Below API 26 the platform ignores channels, so the default id is returned whatever the
        // sound.
        if (!buildInfoProvider.isAtLeastApi26()) {
            return notificationConfig.getDefaultNotificationChannelId();
        }

        if ("no_sound".equals(sound)) {
            return notificationConfig.getSilentNotificationChannelId();
        }

        if ("default".equals(sound)) {
            return notificationConfig.getDefaultNotificationChannelId();
        }

        // getIdentifier returns 0 when the host package has no raw resource of that name, so an
        // unknown sound falls back to the default channel; for example, chime with res/raw/chime
        // present yields the prefix plus chime.
        int defType = contextProvider.getContext().getResources().getIdentifier(sound,
                "raw", contextProvider.getContext().getPackageName());

        if (defType != 0) {
            return "8313dde5d3f60a5229f498e519e8ec39".concat(sound);
        } else {
            return notificationConfig.getDefaultNotificationChannelId();
        }

    }

    @Override
    @Nullable
    public List<NotificationChannelSettings> getChannelSettings() {
        if (!buildInfoProvider.isAtLeastApi26()) {
            logger.verbose("Notification channels are not supported below API 26");
            // Null rather than an empty list is returned both when channels are unsupported and
            // when none are found.
            return null;
        }


        List<NotificationChannel> channels;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                channels = systemNotificationManager.getNotificationChannels();
            } else {
                channels = Collections.emptyList();
            }
        } catch (NullPointerException e) {
            channels = new ArrayList<>(0);
        }

        if (CollectionUtil.isEmpty(channels)) {
            return null;
        }

        List<NotificationChannelSettings> settings = new ArrayList<>();

        // Convert actual channel settings to the data model.
        for (NotificationChannel channel : channels) {
            settings.add(
                    new NotificationChannelSettings(
                            channel.getId(),
                            String.valueOf(channel.getName()),
                            channel.getImportance() != android.app.NotificationManager.IMPORTANCE_NONE)
            );
        }

        return settings;
    }

    @Override
    public String getDefaultSound() {
        return "default";
    }

    @Override
    @Nullable
    public NotificationChannel getNotificationChannel(String channelId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // This returns null below API 26 and when no channel has that id.
            return systemNotificationManager.getNotificationChannel(channelId);
        }
        return null;
    }

    @Override
    public void setNotificationSound(@NonNull NotificationCompat.Builder builder, @Nullable String soundName) {
        // Sound names resolve as in getChannelIdForNotification: no_sound clears the sound,
        // default and unknown names use the system notification sound, and a name found in res/raw
        // uses that file; on API 26 and above the channel's sound takes precedence over this
        // builder setting.
        if ("no_sound".equals(soundName)) {
            builder.setSound(null);
        } else if ("default".equals(soundName)) {
            builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        } else {
            int soundidentifier = contextProvider.getContext().getResources().getIdentifier(
                    soundName, "raw", contextProvider.getContext().getPackageName());
            if (soundidentifier == 0) {
                builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            } else {
                builder.setSound(Uri.parse(StringBuilderFactory.newBuilder("android.resource://").append(contextProvider.getContext().getPackageName()).append("/").append("raw").append("/").append(soundName).toString()));
            }
        }
    }
}
