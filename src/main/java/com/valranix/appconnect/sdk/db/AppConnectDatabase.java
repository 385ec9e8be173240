package com.valranix.appconnect.sdk.db;

import androidx.room.RoomDatabase;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The SDK's Room database (AppConnectDatabase_Impl builds its tables). Query results are posted to
 * the main thread; each class that submits tasks gets its own executor.
 */
public abstract class AppConnectDatabase extends RoomDatabase {

    private static final Dispatcher HANDLER = new MainThreadDispatcher();

    private static final Map<Class<?>, DatabaseThreadPoolExecutor> EXECUTORS = new ConcurrentHashMap<>();

    public static Dispatcher getHandler() {
        return HANDLER;
    }

    public static DatabaseThreadPoolExecutor getThreadPoolExecutorFor(final Class<?> executorClass) {
        return EXECUTORS.computeIfAbsent(executorClass, key -> new DatabaseThreadPoolExecutor());
    }

    public abstract ActionBasedJobInfoRoomDao actionBasedJobInfoRoomDao();

    public abstract ActionBasedMessageRoomDao actionBasedMessageRoomDao();

    public abstract ActionBasedDisplayInfoRoomDao actionBasedDisplayInfoRoomDao();

    public abstract APMRecordRoomDao apmRecordRoomDao();

    public abstract EventRoomDao eventRoomDao();

    public abstract CrashRoomDao crashRoomDao();

    public abstract GoalRoomDao goalRoomDao();

    public abstract InboxRoomDao inboxRoomDao();

    public abstract DisplayedInAppRoomDao inAppRoomDao();

    public abstract KeyValueRoomDao customerRoomDao();

    public abstract EncryptionDao encryptionRoomDao();
}
