package com.valranix.appconnect.sdk.util;

import android.graphics.Bitmap;

import java.io.InputStream;

/**
 * Decodes the bitmaps of notifications.
 */
public interface BitmapFactory {

    /**
     * @return the bitmap of the drawable resource, or null when it is no bitmap or can't be found.
     */
    Bitmap decodeResource(int resourceId);

    /**
     * @return the bitmap read from the stream, or null when it can't be decoded.
     */
    Bitmap decodeStream(InputStream stream);
}
