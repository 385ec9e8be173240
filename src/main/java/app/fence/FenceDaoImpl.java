/*
 * Reads and writes fence rows in a Room database, storing each record's geofence as a JSON string
 * in the fence column and rebuilding it with Gson on read. Writes go through the insertion adapter
 * and the delete statement, both built on the same database in the constructor. Each write runs
 * inside its own transaction. Each read acquires a pooled query and releases it once the cursor
 * has been mapped.
 */
package app.fence;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.DBUtil;

import app.packageinfo.CardSdkUtils;

import builders.StringBuilders;

import geofence.GeofenceData;

import io.codevo.wallet.common.util.GsonUtil;

import java.util.ArrayList;
import java.util.Iterator;

import androidx.sqlite.db.SupportSQLiteStatement;

import model.FenceRecord;

import androidx.room.util.CursorUtil;

public final class FenceDaoImpl implements FenceDao {
    public final RoomDatabase database;
    public final FenceInsertionAdapter insertionAdapter;
    public final DeleteAllFencesStatement deleteAllStatement;

    /**
     * Both helpers are created once here and reused by every call, so they must share this same
     * database instance.
     */
    public FenceDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new FenceInsertionAdapter(database);
        this.deleteAllStatement = new DeleteAllFencesStatement(database);
    }

    @Override
    public final ArrayList getAllFences() {
        String query = "SELECT * FROM fences";
        // There are no arguments to bind, so the pooled query is acquired with zero parameters.
        RoomSQLiteQuery sqlQuery = RoomSQLiteQuery.acquire(query, 0);
        RoomDatabase database = this.database;
        // Room check that this blocking read is not made from inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, sqlQuery, false);
        try {
            int requestIdIndex = CursorUtil.getColumnIndex(cursor, "requestId");
            int fenceIndex = CursorUtil.getColumnIndex(cursor, "fence");
            int rowCount = cursor.getCount();
            // The list is presized to the row count; with no rows it comes back empty rather than
            // null.
            ArrayList<FenceRecord> fenceRecords = new ArrayList(rowCount);
            while (cursor.moveToNext()) {
                FenceRecord record = new FenceRecord();
                if (cursor.isNull(requestIdIndex)) {
                    record.requestId = null;
                } else {
                    record.requestId = cursor.getString(requestIdIndex);
                }
                // A null column gives a null JSON string, which Gson turns into a null fence, so a
                // row without a fence still yields a record.
                String fenceJson = cursor.isNull(fenceIndex) ? null : cursor.getString(fenceIndex);
                record.fence = GsonUtil.getGson().fromJson(fenceJson, GeofenceData.class);
                fenceRecords.add(record);
            }
            return fenceRecords;
        } finally {
            // Closing the cursor and returning the query to Room's pool happen even if parsing
            // throws, so neither leaks.
            cursor.close();
            sqlQuery.release();
        }
    }

    @Override
    public final void insert(FenceRecord[] fenceRecords) {
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        // All records go in one transaction: if any insert throws, setTransactionSuccessful is
        // skipped and endTransaction rolls back every row of this call.
        database.beginTransaction();
        try {
            this.insertionAdapter.insert(fenceRecords);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final ArrayList getFencesByRequestIds(ArrayList requestIds) {
        StringBuilder queryBuilder = StringBuilders.create("SELECT * FROM fences WHERE requestId IN (");
        int count = requestIds.size();
        // acquire is told count arguments and the loop binds indices 1 through count, so the
        // appended placeholders must number count; three ids, for example, bind at 1, 2 and 3.
        CardSdkUtils.appendPlaceholders(queryBuilder, count);
        queryBuilder.append(")");
        String queryString = queryBuilder.toString();
        RoomSQLiteQuery sqlQuery = RoomSQLiteQuery.acquire(queryString, count);
        Iterator iterator = requestIds.iterator();
        int bindIndex = 1;
        while (iterator.hasNext()) {
            String requestId = (String) iterator.next();
            // A null id is bound as SQL NULL, which never equals anything inside IN, so it matches
            // no row.
            if (requestId == null) {
                sqlQuery.bindNull(bindIndex);
            } else {
                sqlQuery.bindString(bindIndex, requestId);
            }
            bindIndex++;
        }
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, sqlQuery, false);
        try {
            int requestIdIndex = CursorUtil.getColumnIndex(cursor, "requestId");
            int fenceIndex = CursorUtil.getColumnIndex(cursor, "fence");
            // Row mapping repeats getAllFences, so a change to the column layout has to be made in
            // both places.
            ArrayList<FenceRecord> fenceRecords = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                FenceRecord record = new FenceRecord();
                if (cursor.isNull(requestIdIndex)) {
                    record.requestId = null;
                } else {
                    record.requestId = cursor.getString(requestIdIndex);
                }
                String fenceJson = cursor.isNull(fenceIndex) ? null : cursor.getString(fenceIndex);
                record.fence = GsonUtil.getGson().fromJson(fenceJson, GeofenceData.class);
                fenceRecords.add(record);
            }
            return fenceRecords;
        } finally {
            cursor.close();
            sqlQuery.release();
        }
    }

    @Override
    public final void deleteAll() {
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        DeleteAllFencesStatement deleteStatement = this.deleteAllStatement;
        // The shared statement is acquired before the transaction and released in finally, so
        // later calls can reuse it even after a failure.
        SupportSQLiteStatement statement = deleteStatement.acquire();
        database.beginTransaction();
        try {
            // The affected-row count is discarded.
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteStatement.release(statement);
        }
    }
}
