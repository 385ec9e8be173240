package app.telemetry;

/**
 * The shared state of the device-integrity reporting: the state of the scan report's connection and
 * of the upload, each with the last error that ended it; lastCloseTime holds when the phone call in
 * progress began (null while there is none, set by CallModeMonitor), lastOpenTime is cleared when
 * the session refreshes. The reporters record the state before they post their events, so the
 * event handlers read the state the event belongs to.
 */
public final class SyncState {

    public static final SyncState INSTANCE = new SyncState();

    public volatile int connectionState;
    public volatile Exception lastError;
    public volatile int uploadState;
    public volatile Exception lastUploadError;
    public volatile Long lastOpenTime;
    public volatile Long lastCloseTime;

    private SyncState() {
    }

    public void setConnectionState(int state) {
        this.connectionState = state;
    }

    public void setUploadState(int state) {
        this.uploadState = state;
    }
}
