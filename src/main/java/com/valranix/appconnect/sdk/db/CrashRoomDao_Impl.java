package com.valranix.appconnect.sdk.db;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/**
 * The Room implementation of {@link CrashRoomDao}; it declares no query.
 */
public final class CrashRoomDao_Impl implements CrashRoomDao {

    public CrashRoomDao_Impl(final RoomDatabase database) {
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
