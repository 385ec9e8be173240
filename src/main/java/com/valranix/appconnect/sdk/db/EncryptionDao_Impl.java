package com.valranix.appconnect.sdk.db;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/**
 * The Room implementation of {@link EncryptionDao}; it declares no query.
 */
public final class EncryptionDao_Impl implements EncryptionDao {

    public EncryptionDao_Impl(final RoomDatabase database) {
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
