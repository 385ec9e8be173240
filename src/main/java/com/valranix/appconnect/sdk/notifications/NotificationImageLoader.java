package com.valranix.appconnect.sdk.notifications;

import android.graphics.Bitmap;

/**
 * Loads the image a notification shows.
 */
interface NotificationImageLoader {

    /**
     * @return the image at the URL, or null when it can't be had.
     */
    Bitmap downloadImage(String url);
}
