/*
 * Room database exposing the fence DAO, built lazily as one shared instance stored in "Fence.db".
 */
package io.codevo.wallet.persistence.database;

import android.content.Context;

import androidx.room.RoomDatabase;

import androidx.room.Room;

import app.fence.FenceDao;

public abstract class WalletFenceDatabase extends RoomDatabase {

    public abstract FenceDao getFenceDao();

    public static WalletFenceDatabase instance;

    /**
     * The method is synchronized so that concurrent first calls build only one instance. It uses
     * the application context so the database does not keep an activity alive.
     */
    public static synchronized WalletFenceDatabase getInstance(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), WalletFenceDatabase.class, "Fence.db")
                    .build();
        }
        return instance;
    }
}
