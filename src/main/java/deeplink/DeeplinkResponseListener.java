package deeplink;

import android.content.Context;
import android.net.Uri;

import com.adjust.sdk.OnDeeplinkResponseListener;

import jd.DeeplinkStore;

/**
 * Receives the deferred deep link that Adjust resolves. The link is stored (DeeplinkStore) for the
 * login flow, which reads and clears it (AppBootstrap, LoginHelper, PhoneVerificationFragment), so
 * Adjust is told not to open it itself.
 */
public final class DeeplinkResponseListener implements OnDeeplinkResponseListener {

    private final int kind;
    private final Context context;

    public DeeplinkResponseListener(int kind, Context context) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public boolean launchReceivedDeeplink(Uri deeplink) {
        if (deeplink != null) {
            DeeplinkStore.INSTANCE.saveLastDeeplink(deeplink, context.getApplicationContext());
        }
        return false;
    }
}
