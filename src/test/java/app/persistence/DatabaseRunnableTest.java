package app.persistence;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import geofence.GeofenceData;

import io.codevo.wallet.common.util.GsonUtil;
import io.codevo.wallet.persistence.database.WalletFenceDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import model.FenceRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The fences a geofence registration stores (off the main thread, as FenceUpdateTask runs it) are
 * found again by their request ids, as the transitions service looks them up on a dwell.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DatabaseRunnableTest {

    @Test
    public void storedFencesAreFoundAgainByTheirRequestIds() throws Exception {
        WalletFenceDatabase.instance = null;
        final WalletFenceDatabase database = WalletFenceDatabase.getInstance(RuntimeEnvironment.getApplication());
        final FenceRecord record = new FenceRecord();
        record.requestId = "12,CAFE";
        record.fence = GsonUtil.getGson().fromJson(
                "{\"fenceId\":\"12\",\"radius\":200.0,\"location\":{\"latitude\":41.0,\"longitude\":29.0}}",
                GeofenceData.class);
        final ExecutorService io = Executors.newSingleThreadExecutor();

        io.submit(new DatabaseRunnable(database, 1, new FenceRecord[] {record})).get();

        final ArrayList<String> ids = new ArrayList<>(Arrays.asList("12,CAFE", "99,NONE"));
        final List<FenceRecord> found = io.submit(() -> (List<FenceRecord>) database.getFenceDao()
                .getFencesByRequestIds(ids)).get();
        assertEquals(1, found.size());
        assertEquals("12,CAFE", found.get(0).requestId);
        assertEquals("12", found.get(0).fence.getFenceId());
        assertEquals(41.0, found.get(0).fence.getLocation().getLatitude(), 1e-9);
        io.shutdown();
    }
}
