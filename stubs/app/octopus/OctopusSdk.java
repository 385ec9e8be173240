/*
 * Stand-in for the facade of the Octopus device-integrity SDK (the bank's fraud and device-risk
 * monitor; the same facade appears as api.Octopus). The SDK's checks and its configuration read
 * hidden strings, so the SDK is not rebuilt: only the members the app calls, doing plain local work.
 * No monitoring runs here, so isEnabled() is false and no push message belongs to it.
 */
package app.octopus;

import android.content.Context;

import app.telemetry.EventDispatcher;

import java.util.Map;
import java.util.UUID;

public class OctopusSdk {

    /** The application context, set by WalletApplication. */
    public static Context context;

    public static volatile OctopusSdk instance;

    protected UUID installId;
    private final LocalStore localStore = new LocalStore();
    private final EventDispatcher registry = new EventDispatcher();
    private final PushStorage storage = new PushStorage();

    public static synchronized OctopusSdk getInstance() {
        if (instance == null) {
            instance = new OctopusSdk();
        }
        return instance;
    }

    /** True while the SDK monitors the device (an accessibility service, a call, a tracked session). */
    public boolean isEnabled() {
        return false;
    }

    /** Starts a new monitoring session: a new install id labels what follows. */
    public void start2() {
        installId = UUID.randomUUID();
    }

    public UUID getInstallId() {
        if (installId == null) {
            installId = UUID.randomUUID();
        }
        return installId;
    }

    public EventDispatcher getRegistry() {
        return registry;
    }

    public LocalStore getLocalStore() {
        return localStore;
    }

    public PushStorage getStorage() {
        return storage;
    }

    /** The SDK's in-process event bus; nothing of the SDK runs here to receive the events. */
    public static class LocalStore {
        public void post(Object event) {
        }
    }

    /** The SDK's push side: which push messages are its own, and their handling. */
    public static class PushStorage {
        /** No monitoring session runs, so no push message is the SDK's. */
        public boolean isOctopus(Map<String, String> data) {
            return false;
        }

        public void handlePushMessage(Map<String, String> data) {
        }
    }
}
