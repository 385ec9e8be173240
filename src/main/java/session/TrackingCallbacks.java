package session;

import com.adjust.sdk.AdjustEventSuccess;
import com.adjust.sdk.AdjustSessionFailure;
import com.adjust.sdk.OnEventTrackingSucceededListener;
import com.adjust.sdk.OnSessionTrackingFailedListener;

/**
 * Adjust's event-success and session-failure callbacks, set on the Adjust config at start
 * (AppBootstrap). Like the other Adjust listeners of the app, they need no handling.
 */
public final class TrackingCallbacks implements OnEventTrackingSucceededListener, OnSessionTrackingFailedListener {

    private final int kind;

    public TrackingCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public void onFinishedEventTrackingSucceeded(AdjustEventSuccess eventSuccess) {
    }

    @Override
    public void onFinishedSessionTrackingFailed(AdjustSessionFailure sessionFailure) {
    }
}
