package app.safetynet;

import com.valranix.appconnect.sdk.db.InAppEntity;
import com.valranix.appconnect.sdk.iamessaging.DisplayedInAppRecordManager;
import com.valranix.appconnect.sdk.util.Callback;

import java.util.concurrent.CountDownLatch;

/**
 * The in-app message callback that R8 merged into SafetyNetCancelCallback; nothing constructs it
 * with these fields (moved verbatim, stays out of the build).
 */
public final class SafetyNetCancelCallbackInternals implements Callback {
    public final Object handler;
    public final Object attestor;
    public final Object callback;

    public SafetyNetCancelCallbackInternals(Object attestor,
                                   Object handler,
                                   Object callback) {
        this.attestor = attestor;
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void onComplete(Object entities) {
        DisplayedInAppRecordManager displayedInAppRecordManager = (DisplayedInAppRecordManager) this.attestor;
        String category = (String) this.handler;
        CountDownLatch countDownLatch = (CountDownLatch) this.callback;
        InAppEntity[] debugInAppEntities = (InAppEntity[]) entities;

        // Forwards the stored arguments unchanged to the manager's static handler.
        DisplayedInAppRecordManager.d(displayedInAppRecordManager, category, countDownLatch, debugInAppEntities);
    }
}
