/*
 * Binds a FenceRecord to Room's insert statement for the fences table, writing the request id as
 * text and the geofence serialized to JSON with Gson. A row that conflicts with an existing one on
 * a uniqueness constraint replaces it instead of failing.
 */
package app.fence;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import io.codevo.wallet.common.util.GsonUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import model.FenceRecord;

public final class FenceInsertionAdapter extends EntityInsertionAdapter<FenceRecord> {
    public FenceInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, FenceRecord entity) {
        FenceRecord fenceRecord = entity;
        String requestId = fenceRecord.requestId;
        if (requestId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, requestId);
        }
        String fenceJson = GsonUtil.getGson().toJson(fenceRecord.fence);
        if (fenceJson == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, fenceJson);
        }
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `fences` (`requestId`,`fence`) VALUES (?,?)";
    }
}
