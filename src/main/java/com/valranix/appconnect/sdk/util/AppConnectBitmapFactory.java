package com.valranix.appconnect.sdk.util;

import android.graphics.Bitmap;

import com.valranix.appconnect.sdk.ApplicationContextProvider;

import java.io.InputStream;

/**
 * {@link BitmapFactory} over the platform's decoder and the host application's resources.
 */
public final class AppConnectBitmapFactory implements BitmapFactory {

    private final ApplicationContextProvider contextProvider;

    public AppConnectBitmapFactory(final ApplicationContextProvider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Bitmap decodeResource(final int resourceId) {
        try {
            return android.graphics.BitmapFactory.decodeResource(contextProvider.getContext().getResources(), resourceId);
        } catch (RuntimeException e) {
            // A resource that is no image file (a colour, a vector) has no bitmap.
            return null;
        }
    }

    @Override
    public Bitmap decodeStream(final InputStream stream) {
        return android.graphics.BitmapFactory.decodeStream(stream);
    }
}
