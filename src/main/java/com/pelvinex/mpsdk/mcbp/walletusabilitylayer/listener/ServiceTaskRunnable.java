/*
 * A single Runnable type covers three posted jobs, chosen by mode. Mode 0 replays logVerbose for a
 * card, mode 1 stores a measurement request result in an AtomicReference, and any other value
 * binds a measurement client to a service. What source and payload hold depends on the mode.
 * Callers must pair them the way run later casts them, or run fails with ClassCastException.
 */
package com.pelvinex.mpsdk.mcbp.walletusabilitylayer.listener;

import java.util.concurrent.atomic.AtomicReference;

import app.measurement.LocalStorage;
import app.measurement.MeasurementClient;
import app.measurement.MeasurementConfig;
import app.measurement.MeasurementService;
import app.measurement.RequestExecutor;
import app.measurement.ServiceBinder;
import app.measurement.ServiceConnectionHolder;
import app.measurement.SessionBuilder;
import app.network2.Logger2;

public final class ServiceTaskRunnable implements Runnable {
    public final int mode;
    public final Object payload;
    public final Object source;

    public ServiceTaskRunnable(Object source, int mode, Object payload) {
        this.mode = mode;
        this.source = source;
        this.payload = payload;
    }

    /**
     * Used by mode 1: source must be a MeasurementService and payload an AtomicReference. The
     * session builder is initialised before its key is read, and the result is stored in the
     * reference. The notify in finally wakes a thread waiting on the reference even if execution
     * throws, in which case the reference keeps its previous value.
     */
    private final void loadServiceResult() {
        synchronized ((AtomicReference) this.payload) {
            try {
                AtomicReference atomicReference = (AtomicReference) this.payload;
                MeasurementConfig measurementConfig = (MeasurementConfig) ((MeasurementService) this.source).configuration;
                RequestExecutor requestExecutor = measurementConfig.requestExecutor;
                SessionBuilder sessionBuilder = measurementConfig.getSessionBuilder();
                sessionBuilder.ensureInitialized();
                atomicReference.set(requestExecutor.execute(sessionBuilder.sessionKey, LocalStorage.CONFIG_FLAG));
            } finally {
                ((AtomicReference) this.payload).notify();
            }
        }
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                ((Logger2) payload).logVerbose((String) source);
                return;
            case 1:
                loadServiceResult();
                return;
            default:
                // In the remaining modes, source is the ServiceConnectionHolder and payload the
                // ServiceBinder, and the holder's lock serialises these steps with other code
                // locked on it. The connected flag is cleared every time. Binding happens only
                // when the client reports it is not connected, in the fixed order prepare, attach
                // binder, start session, notify.
                synchronized ((ServiceConnectionHolder) source) {
                    ((ServiceConnectionHolder) source).connected = false;
                    if (!((ServiceConnectionHolder) source).service.isConnected()) {
                        ((ServiceConnectionHolder) source).service.getLogger().output.info("Connected to service");
                        MeasurementClient measurementClient = ((ServiceConnectionHolder) source).service;
                        ServiceBinder binder = (ServiceBinder) this.payload;
                        measurementClient.prepareBinding();
                        measurementClient.binder = binder;
                        measurementClient.startSession();
                        measurementClient.notifyReady();
                    }
                }
                return;
        }
    }

    /**
     * This is the mode 0 constructor used by CardManagerEventForwarder.logVerbose: payload holds
     * the listener and source holds the card id.
     */
    public ServiceTaskRunnable(Logger2 listener, String cardId) {
        this.mode = 0;
        this.payload = listener;
        this.source = cardId;
    }
}
