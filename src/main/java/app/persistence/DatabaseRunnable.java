package app.persistence;

import io.codevo.wallet.persistence.database.WalletFenceDatabase;

import model.FenceRecord;

/**
 * Writes fence records off the main thread. Operation 1 stores the records (a record with a
 * request id already stored replaces it).
 */
public final class DatabaseRunnable implements Runnable {
    public final WalletFenceDatabase database;
    public final int operation;
    public final FenceRecord[] records;

    public DatabaseRunnable(WalletFenceDatabase database, int operation, FenceRecord[] records) {
        this.database = database;
        this.operation = operation;
        this.records = records;
    }

    @Override
    public void run() {
        if (operation == 1) {
            database.getFenceDao().insert(records);
        }
    }
}
