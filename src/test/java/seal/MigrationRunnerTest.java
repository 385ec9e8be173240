package seal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import app.logging5.Logger2;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The Seal data migrations SealContainer runs on start, against the "seal" preferences. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MigrationRunnerTest {

    private SharedPreferences preferences;
    private final List<String> ran = new ArrayList<>();
    private final List<String> logged = new ArrayList<>();

    @Before
    public void setUp() {
        preferences = RuntimeEnvironment.getApplication().getSharedPreferences("seal", Context.MODE_PRIVATE);
        preferences.edit().clear().commit();
    }

    private Migration migration(final int version, final boolean fails) {
        return new Migration() {
            @Override
            public int getVersion() {
                return version;
            }

            @Override
            public void migrate() throws Exception {
                ran.add("migrate " + version);
                if (fails) {
                    throw new IllegalStateException("broken " + version);
                }
            }

            @Override
            public void cleanup() {
                ran.add("cleanup " + version);
            }
        };
    }

    private MigrationRunner runner() {
        return new MigrationRunner(preferences, new Logger2() {
            @Override
            public void logEvent(int eventLevel, String message, String extras) {
            }

            @Override
            public void logException(Throwable th) {
            }

            @Override
            public void log(String message) {
                logged.add(message);
            }
        });
    }

    @Test
    public void pendingMigrationsRunInVersionOrderAndTheFirstFailureStopsTheRest() {
        preferences.edit().putInt("SEAL_DATA_VERSION", 2).commit();
        MigrationRunner runner = runner();
        runner.migrations.add(migration(5, true));
        runner.migrations.add(migration(3, false));
        runner.migrations.add(migration(2, false));
        runner.migrations.add(migration(6, false));

        runner.runMigrations();

        // 2 is already applied; 3 runs and is stored, 5 fails and 6 waits for the next start.
        assertEquals(List.of("migrate 3", "cleanup 3", "migrate 5"), ran);
        assertEquals(3, preferences.getInt("SEAL_DATA_VERSION", 0));
        assertEquals("Migration to version 3 complete.", logged.get(0));
        assertTrue(logged.get(1).startsWith("Migration to version 5 failed: "));
    }

    @Test
    public void theFirstInstallMarkerSkipsEveryMigration() {
        preferences.edit().putInt("SEAL_DATA_VERSION", 1).commit();
        MigrationRunner runner = runner();
        runner.migrations.add(migration(2, false));

        runner.runMigrations();

        assertTrue(ran.isEmpty());
        assertEquals(1, preferences.getInt("SEAL_DATA_VERSION", 0));
    }
}
