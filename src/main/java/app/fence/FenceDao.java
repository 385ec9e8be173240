/*
 * Declares the fence table operations: read every row or rows by request id, bulk insert, and
 * clear.
 */
package app.fence;

import java.util.ArrayList;

import model.FenceRecord;

public interface FenceDao {
    ArrayList getAllFences();
    void insert(FenceRecord[] fenceRecords);
    ArrayList getFencesByRequestIds(ArrayList recordIds);
    void deleteAll();
}
