/*
 * Holds Room's reusable statement that deletes every row of the fences table, acquired and
 * released by each deleteAll call.
 */
package app.fence;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllFencesStatement extends SharedSQLiteStatement {
    public DeleteAllFencesStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM fences";
    }
}
