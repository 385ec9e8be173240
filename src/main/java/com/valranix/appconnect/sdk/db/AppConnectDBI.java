package com.valranix.appconnect.sdk.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.room.Room;

import com.valranix.appconnect.sdk.actionbased.ActionBasedNotificationDBI;
import com.valranix.appconnect.sdk.actionbased.dao.ActionBasedDao;
import com.valranix.appconnect.sdk.iamessaging.InAppMessageDataDBI;
import com.valranix.appconnect.sdk.iamessaging.query.InAppDao;
import com.valranix.appconnect.sdk.util.logging.Logger;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The database of an AppConnect instance, one file per instance; its stores share one executor.
 * The Room database (inbox, goals, action-based notifications, ...) is a second file of the
 * instance, opened on first use.
 */
public final class AppConnectDBI {

    private final EventDataStore eventDB;

    private final AppConnectDatabase roomDatabase;

    private final Logger logger;

    public AppConnectDBI(final Context context, final String instanceId, final Logger logger) {
        final SQLiteOpenHelper helper = new SQLiteOpenHelper(context, "appconnect_" + instanceId + ".db", null, 1) {
            @Override
            public void onCreate(final SQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `Events` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `PAYLOAD` TEXT)");
            }

            @Override
            public void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
            }
        };
        final ExecutorService executor = Executors.newSingleThreadExecutor();
        eventDB = new EventDataStore(helper, executor, logger);
        this.logger = logger;
        roomDatabase = Room.databaseBuilder(context, AppConnectDatabase.class, "appconnect_room_" + instanceId + ".db")
                .addMigrations(DatabaseMigrations.migration2To3, DatabaseMigrations.migration3To4,
                        DatabaseMigrations.migration4To5, DatabaseMigrations.migration5To6,
                        DatabaseMigrations.migration6To7, DatabaseMigrations.migration7To8,
                        DatabaseMigrations.migration8To9, DatabaseMigrations.migration9To10,
                        DatabaseMigrations.migration10To11, DatabaseMigrations.migration11To12)
                .build();
    }

    public EventDataStore getEventDB() {
        return eventDB;
    }

    public AppConnectDatabase getRoomDatabase() {
        return roomDatabase;
    }

    public Logger getLogger() {
        return logger;
    }

    /**
     * The action-based messages, their jobs and display records, each kind on its own executor.
     */
    public ActionBasedNotificationDBI getActionBasedNotificationDB() {
        return new ActionBasedDao(new AppConnectDaoProvider(this),
                new ClassBoundExecutorProvider(ActionBasedMessageEntity.class),
                new ClassBoundExecutorProvider(ActionBasedJobInfoEntity.class),
                new ClassBoundExecutorProvider(ActionBasedDisplayInfoEntity.class));
    }

    /**
     * The displayed in-app records (frequency and global capping) on their own executor.
     */
    public InAppMessageDataDBI getInAppMessageDB() {
        return new InAppDao(new AppConnectDaoProvider(this), new ClassBoundExecutorProvider(InAppEntity.class));
    }

    /**
     * The instance's stored values by key (the customer id) on their own executor.
     */
    public KeyValueDBI getKeyValueDBI() {
        return new KeyValueDao(new AppConnectDaoProvider(this), new ClassBoundExecutorProvider(KeyValueRoomDao.class));
    }
}
