package seal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import java.util.ArrayList;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The store of activated Seal users in the "seal" preferences that SealContainer sets up. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SealUserRecordTest {

    @Before
    public void usePreferences() {
        SealUserRecord.preferences = RuntimeEnvironment.getApplication()
                .getSharedPreferences("seal", Context.MODE_PRIVATE);
    }

    @Test
    public void savedUsersLoadBackAndASecondSaveOverwrites() throws Exception {
        SealUserRecord.saveUser(new SealUserRecord(new JSONObject("{\"pin\":\"set\"}"), "user-1", "device-A"));
        SealUserRecord.saveUser(new SealUserRecord(new JSONObject("{\"pin\":\"changed\"}"), "user-1", "device-B"));
        SealUserRecord.saveUser(new SealUserRecord(new JSONObject(), "user-2", "device-C"));

        assertEquals(2, SealUserRecord.loadUsers(null).size());
        ArrayList<SealUserRecord> one = SealUserRecord.loadUsers("user-1");
        assertEquals(1, one.size());
        assertEquals("device-B", one.get(0).ownerDeviceId);
        assertEquals("changed", one.get(0).hostData.getString("pin"));
        assertTrue(SealUserRecord.loadUsers("nobody").isEmpty());
    }

    @Test
    public void theDeviceIsClaimedOnlyByItsSingleUser() throws Exception {
        assertTrue(SealUserRecord.isUnclaimedOrOwnedBy("user-1"));
        SealUserRecord.saveUser(new SealUserRecord(new JSONObject(), "user-1", "device-A"));
        assertTrue(SealUserRecord.isUnclaimedOrOwnedBy("user-1"));
        assertFalse(SealUserRecord.isUnclaimedOrOwnedBy("user-2"));
        SealUserRecord.saveUser(new SealUserRecord(new JSONObject(), "user-2", "device-A"));
        assertFalse(SealUserRecord.isUnclaimedOrOwnedBy("user-1"));
        SealUserRecord.clearAll();
        assertTrue(SealUserRecord.loadUsers(null).isEmpty());
    }

    @Test
    public void unreadableStoredDataIsReplacedOnSave() throws Exception {
        SealUserRecord.preferences.edit().putString("4daba34a-3c03-4d42-98b3-27fc4f0b5135", "not json").apply();
        assertTrue(SealUserRecord.isUnclaimedOrOwnedBy("anyone"));
        SealUserRecord.saveUser(new SealUserRecord(new JSONObject(), "user-1", "device-A"));
        assertEquals("user-1", SealUserRecord.loadUsers(null).get(0).userId);
    }
}
