/*
 * Stands in for a SuperAttributeHandler that does nothing: every set and clear call ignores its
 * arguments, and getAll returns an empty map.
 */
package com.valranix.appconnect.sdk.core.event;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.Date;
import java.util.Map;

public final class NoOpSuperAttributeHandler implements SuperAttributeHandler {

    @Override
    public void clear(@NonNull final String key) {

    }

    @NonNull
    @Override
    public Map<String, Object> getAll() {
        // Collections.emptyMap is immutable, so callers cannot add entries through this result; an
        // event given this map gets no super attributes.
        return Collections.emptyMap();
    }

    @Override
    public void set(@NonNull final String key, final double value) {

    }

    @Override
    public void set(@NonNull final String key, final float value) {

    }

    @Override
    public void set(@NonNull final String key, final int value) {

    }

    @Override
    public void set(@NonNull final String key, final long value) {

    }

    @Override
    public void set(@NonNull final String key, @Nullable final String value) {

    }

    @Override
    public void set(@NonNull final String key, @Nullable final Date value) {

    }

    @Override
    public void set(@NonNull final String key, final boolean value) {

    }
}
