package deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.net.Uri;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import jd.DeeplinkStore;

/** A deferred deep link from Adjust is kept for the login flow, which takes its token from it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeeplinkResponseListenerTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        DeeplinkStore.INSTANCE.clearLastDeeplink(app);
        DeeplinkStore.deeplinkToken = null;
    }

    @Test
    public void storesTheLinkForLoginInsteadOfOpeningIt() {
        Uri link = Uri.parse("https://links.wallet.example/open?deeplink_action=campaign&token=t-42");

        assertFalse(new DeeplinkResponseListener(1, app).launchReceivedDeeplink(link));

        Uri stored = DeeplinkStore.INSTANCE.getLastDeeplink(app);
        assertEquals(link, stored);
        // What the login flow does with the stored link (LoginHelper, PhoneVerificationFragment).
        DeeplinkStore.INSTANCE.storeDeeplinkToken(stored, app);
        assertEquals("t-42", DeeplinkStore.deeplinkToken);
    }

    @Test
    public void aLinkWithoutActionGivesNoToken() {
        new DeeplinkResponseListener(1, app).launchReceivedDeeplink(Uri.parse("https://links.wallet.example/open?token=t-42"));
        DeeplinkStore.INSTANCE.storeDeeplinkToken(DeeplinkStore.INSTANCE.getLastDeeplink(app), app);
        assertNull(DeeplinkStore.deeplinkToken);
    }
}
