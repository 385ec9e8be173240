package com.valranix.appconnect.sdk.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.valranix.appconnect.sdk.util.logging.Logger;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The database of an AppConnect instance, one file per instance; its stores share one executor.
 */
public final class AppConnectDBI {

    private final EventDataStore eventDB;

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
    }

    public EventDataStore getEventDB() {
        return eventDB;
    }
}
