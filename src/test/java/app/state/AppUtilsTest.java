package app.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The AES text codec the game requests and the card replies go through. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppUtilsTest {

    @Test
    public void gameRequestFieldsDecryptWithTheGameKey() {
        String sealed = AppUtils.encryptAes("41.0082");
        assertNotEquals("41.0082", sealed);
        assertEquals("41.0082", AppUtils.decryptAes(sealed, AppUtils.GAME_KEY));
    }

    @Test
    public void wrongKeyBadKeyLengthAndBadTextGiveNull() {
        String sealed = AppUtils.encryptAes("5400123412341234");
        assertNull(AppUtils.decryptAes(sealed, "YOUR_AES_KEY_16B"));
        assertNull(AppUtils.decryptAes(sealed, "AES_KEY_PLACEHOLDER"));
        assertNull(AppUtils.decryptAes("not base64 !", AppUtils.GAME_KEY));
        assertNull(AppUtils.decryptAes(null, AppUtils.GAME_KEY));
        assertNull(AppUtils.encryptAes(null));
    }
}
