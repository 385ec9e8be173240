package com.valranix.appconnect.sdk.util;

import android.content.Context;

/**
 * Reads the SDK's resources.
 */
public final class ResourceRepository {

    private final Context context;

    public ResourceRepository(final Context context) {
        this.context = context;
    }

    public boolean getBoolean(final int id) {
        return context.getResources().getBoolean(id);
    }
}
