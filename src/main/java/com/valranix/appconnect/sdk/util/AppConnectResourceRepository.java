package com.valranix.appconnect.sdk.util;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.valranix.appconnect.sdk.ApplicationContextProvider;

/**
 * The host application's resources, for the SDK classes that have no context of their own.
 */
public final class AppConnectResourceRepository {

    private static final AppConnectResourceRepository INSTANCE = new AppConnectResourceRepository();

    private AppConnectResourceRepository() {
    }

    public static AppConnectResourceRepository getInstance() {
        return INSTANCE;
    }

    /**
     * @throws android.content.res.Resources.NotFoundException when no drawable has the id.
     */
    public Drawable getDrawable(final int id) {
        return ContextCompat.getDrawable(ApplicationContextProvider.getInstance().getContext(), id);
    }
}
