/*
 * Holds lazily created shared instances and routes incoming push payloads. getCardManager and
 * getCardRepository create their instance on first call and return that same one afterwards.
 * handleGcmPayload takes the "payload" entry as a string, waits three seconds and, only when
 * enabled is true, forwards it to the push manager while a pending session or provisioning window
 * is open or the payload is a redigitization notice; otherwise it cancels every queued request.
 */
package com.pelvinex.mpsdk.mcbp.walletusabilitylayer.api;

import reporting.ErrorReporter;

import viewmodel.CardListViewModelBase;

import pools.DefaultCardStore;

import push.VisaWulPushManager;

import app.request.queue.RequestQueue;

import com.google.android.gms.internal.firebase_perf.f1_2;
import com.sylatix.mpsdk.implementation.G_2;
import com.pelvinex.mpsdk.mcbp.componentinterface.remotemanagement.exception.RemoteManagementException;

import java.util.Date;
import java.util.Map;

public final class WulRegistry {
    /**
     * Starts false, so payloads are dropped after the wait until some code sets it.
     */
    public static boolean enabled = false;
    public static WulCardManager cardManager;
    public static WulCardRepository cardRepository;
    public static CardListViewModelBase cardListViewModel;

    /**
     * @return instance of WulCardManager
     */
    public static WulCardManager getCardManager() {
        if (cardManager == null) {
            cardManager = new com.pelvinex.mpsdk.mcbp.walletusabilitylayer.api.WulCardManager();
        }
        return cardManager;
    }

    /**
     * @return instance of WulCardRepository
     */
    public static WulCardRepository getCardRepository() {
        if (cardRepository == null) {
            cardRepository = new WulCardRepository();
        }
        return cardRepository;
    }

    public static void handleGcmPayload(Map map) {

        ErrorReporter.logInfo("Wul");

        // A missing map, a missing "payload" key or an empty string ends handling before the wait.
        if (map == null)
            return;

        if (!map.containsKey("payload"))
            return;

        Object value = map.get("payload");
        String payload = value.toString();
        if (payload == null || payload.length() == 0)
            return;

        try {
            // Wait before handling the push payload
            try {
                // Blocks the calling thread for three seconds, even when processing is disabled;
                // an interruption is printed, the interrupt flag is restored and handling stops.
                Thread.sleep(3000);
            } catch (InterruptedException e) {
                e.printStackTrace();
                Thread.currentThread().interrupt();
                return;
            }

            if(enabled) {
                VisaWulPushManager pushManager = (VisaWulPushManager) ((f1_2) G_2.a().a).a;
                long now = new Date().getTime();

                // Both stored expiry times are compared against the current time in milliseconds
                // from Date.getTime.
                long sessionExpiry = DefaultCardStore.instance.getLong(DefaultCardStore.Key.PENDING_SESSION_EXPIRY_TIME);
                long provExpiry = DefaultCardStore.instance.getLong(DefaultCardStore.Key.PENDING_PROVISION_EXPIRY_TIME);

                // An expiry equal to now still counts as open. The session window is checked
                // before the provisioning one, and only the key of the branch taken is touched,
                // e.g. sessionExpiry = now - 1 and provExpiry = now + 5000 take the second branch.
                if (sessionExpiry >= now) {
                    DefaultCardStore.instance.touch(DefaultCardStore.Key.PENDING_SESSION_EXPIRY_TIME);
                    pushManager.processPushNotification(payload);
                } else if (provExpiry >= now) {
                    DefaultCardStore.instance.touch(DefaultCardStore.Key.PENDING_PROVISION_EXPIRY_TIME);
                    pushManager.processPushNotification(payload);
                } else if (pushManager.isRedigitizationNotification(payload)) {
                    pushManager.processPushNotification(payload);
                } else {
                    // No pending session or provisioning: cancel queued requests
                    RequestQueue queue = pushManager.taskQueue;
                    // The payload itself is never processed on this path.
                    queue.cancelAll();
                    queue.pending.size();
                }
            }else{
                return;
            }

        } catch (RemoteManagementException e) {
            // Only RemoteManagementException is caught and logged; runtime exceptions from the
            // push manager propagate to the caller.
            ErrorReporter.logError("Wul", "Failed to process GCM response data", e);
        }
    }
}
