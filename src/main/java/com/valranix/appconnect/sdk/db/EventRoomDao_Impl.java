package com.valranix.appconnect.sdk.db;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/**
 * The Room implementation of {@link EventRoomDao}; it declares no query.
 */
public final class EventRoomDao_Impl implements EventRoomDao {

    public EventRoomDao_Impl(final RoomDatabase database) {
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
