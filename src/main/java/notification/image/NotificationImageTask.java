/*
 * Loads a notification picture off the main thread, then builds and posts the notification.
 * doInBackground fetches the first string parameter as a Bitmap through Glide and blocks until it
 * arrives. onPostExecute runs on the main thread and builds from notificationData when present,
 * otherwise from remoteMessage. It adds a big-picture style when a bitmap arrived, then posts
 * under channelId. The Context is held weakly, so once it is collected neither step does any work.
 */
package notification.image;

import androidx.core.app.NotificationCompat;
import app.platform.ChannelDefinition;
import app.platform.WalletNotificationUtil;
import app.util5.CommonUtilities;

import message.PushMessageData;
import message.MessageType;

import notification.push.PushNotificationHelper;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.huawei.hms.push.RemoteMessage;
import com.bumptech.glide.Glide;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * AsyncTask for loading notification image on background thread.
 * Builds and shows the notification after image is loaded.
 */
public final class NotificationImageTask extends AsyncTask<String, Void, Bitmap> {

    public final WeakReference<Context> contextRef;
    public final PushMessageData notificationData;
    public final RemoteMessage remoteMessage;

    public final String channelId;

    public NotificationImageTask(Context context, PushMessageData notificationData, RemoteMessage remoteMessage, String channelId) {
        this.contextRef = new WeakReference<>(context);
        this.notificationData = notificationData;
        this.remoteMessage = remoteMessage;
        this.channelId = channelId;
    }

    @Override
    public Bitmap doInBackground(String... params) {
        Bitmap bitmap = null;

        // Null or empty params return null; onPostExecute still runs and shows a notification
        // without a picture.
        if (params == null || params.length == 0)
            return null;

        try {
            Context context = this.contextRef.get();
            if (context != null) {
                // submit().get() blocks this background thread until the image loads; any failure
                // is caught and printed, leaving bitmap null so the notification is shown as text
                // only.
                bitmap = Glide.with(context).asBitmap().load(params[0]).submit().get();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return bitmap;
    }

    @Override
    public void onPostExecute(Bitmap bitmap) {
        super.onPostExecute(bitmap);

        // The context is read again because it may have been collected while the image loaded.
        Context context = contextRef.get();
        if (context == null) return;

        Notification notification = null;

        if (notificationData != null) {
            // The channel definition is chosen from the message data; notificationData takes
            // precedence over remoteMessage when both are set.
            ChannelDefinition securityCheck = PushNotificationHelper.resolveNotificationChannel(notificationData);

            NotificationCompat.Builder builder = WalletNotificationUtil.buildNotification(
                    context,
                    notificationData.getTitle(),
                    notificationData.getBody(),
                    securityCheck
            );

            if (bitmap != null) {
                NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
                bigPictureStyle.bigPicture(bitmap);
                // Passing null to bigLargeIcon hides the large icon while the notification is
                // expanded.
                bigPictureStyle.bigLargeIcon(null);

                builder.setStyle(bigPictureStyle);
            }

            PendingIntent pendingIntent = PushNotificationHelper.createContentIntent(context, notificationData);

            builder.setContentIntent(pendingIntent);

            WalletNotificationUtil.addActionButtons(context, builder, notificationData);

            notification = builder.build();
        } else if (remoteMessage != null) {
            // Remote messages without a notification part are dropped without showing anything.
            if (remoteMessage.getNotification() == null)
                return;

            // Null or empty title and body become empty strings before they reach the builder.
            String alert = CommonUtilities.isNullOrEmpty(remoteMessage.getNotification().getTitle()) ? "" : remoteMessage.getNotification().getTitle();
            String title = CommonUtilities.isNullOrEmpty(remoteMessage.getNotification().getBody()) ? "" : remoteMessage.getNotification().getBody();

            NotificationCompat.Builder builder = WalletNotificationUtil.buildNotification(context, alert, title, ChannelDefinition.GENERAL);

            Map<String, String> data = remoteMessage.getDataOfMap();

            // Only a non-empty data map applies campaign settings or the picture; for example, an
            // empty map gives a plain GENERAL notification even when a bitmap loaded.
            if (data.size() > 0) {
                // Null values are removed before messageType is read.
                PushNotificationHelper.removeNullValues(data);

                MessageType type = MessageType.fromSerializedName(data.get("messageType"));
                if (type == MessageType.CAMPAIGN)
                    WalletNotificationUtil.applyChannelSettings(context, builder, ChannelDefinition.CAMPAIGN);

                if (bitmap != null) {
                    NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
                    bigPictureStyle.bigPicture(bitmap);
                    bigPictureStyle.bigLargeIcon(null);

                    builder.setStyle(bigPictureStyle);
                }
            }

            notification = builder.build();

        }

        // Nothing is posted when neither data source is set or when channelId is null, even if a
        // notification was built.
        if (notification != null && channelId != null) {
            WalletNotificationUtil.postNotification(context, channelId, notification);
        }
    }

}
