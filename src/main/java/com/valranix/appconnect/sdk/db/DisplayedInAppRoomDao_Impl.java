package com.valranix.appconnect.sdk.db;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/**
 * The Room implementation of {@link DisplayedInAppRoomDao}; it declares no query.
 */
public final class DisplayedInAppRoomDao_Impl implements DisplayedInAppRoomDao {

    public DisplayedInAppRoomDao_Impl(final RoomDatabase database) {
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
