/*
 * Answers contactless card commands from Android host card emulation by forwarding each APDU over
 * a binder to SdkProcessorService. When a command arrives and no binding exists, it is parked in
 * pendingApdu, a bind is requested and null is returned. Once the connection comes up, the parked
 * APDU goes to an ActiveStateCallback on a new thread. Later commands go straight to the bound
 * PaymentProcessor. Deactivation notifies the processor and schedules timeoutTask 30 seconds
 * ahead; the next command or onDestroy cancels it.
 */
package io.codevo.wallet.pay.mobilepayment.service;

import app.task.ActionRunnable;
import tasks.ActiveStateCallback;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.nfc.cardemulation.HostApduService;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;

public class HCEService extends HostApduService {

    private static final String TAG = "HCEService";
    public static final int DEFAULT_STATUS = PaymentProcessor.Stub.NO_FLAGS;

    /**
     * Written by the connection callbacks and read in processCommandApdu and onDeactivated;
     * volatile so other threads, such as the one started in onServiceConnected, see the current
     * value.
     */
    public volatile PaymentProcessor paymentProcessor;
    public volatile boolean bound = false;
    /**
     * Holds at most one waiting command, so a second command that arrives before the connection
     * replaces the first.
     */
    public byte[] pendingApdu = null;
    /** True once bindService has been called and until the binding is released again. */
    public boolean bindRequested = false;

    public final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Same-process binders are used directly, others are wrapped in a proxy.
            if (service == null) {
                paymentProcessor = null;
            } else {
                // A non-null local interface means the stub lives in this process and calls skip
                // parceling; the descriptor must match the one SdkProcessorService attaches.
                IInterface localInterface = service.queryLocalInterface("io.codevo.wallet.pay.mobilepayment.service.IPaymentProcessor");
                if (localInterface != null && localInterface instanceof PaymentProcessor) {
                    paymentProcessor = (PaymentProcessor) localInterface;
                } else {
                    // Otherwise the remote binder is wrapped so each call is marshalled through
                    // transact.
                    PaymentProcessor.Stub.Proxy2 proxy = new PaymentProcessor.Stub.Proxy2();
                    proxy.mRemote = service;
                    paymentProcessor = proxy;
                }
            }
            // Set even when service is null; processCommandApdu still rebinds in that case because
            // paymentProcessor stays null.
            bound = true;
            if (pendingApdu != null) {
                // Cleared before the thread starts so the same APDU is not handed off twice if the
                // service connects again.
                byte[] apduToSend = pendingApdu;
                pendingApdu = null;
                new Thread(new ActiveStateCallback(HCEService.this, 1, apduToSend)).start();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            paymentProcessor = null;
            bound = false;
        }
    };

    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ActionRunnable timeoutTask = new ActionRunnable(0, this);

    @Override
    public void onDeactivated(int reason) {
        if (bound && paymentProcessor != null) {
            try {
                paymentProcessor.notifyDeactivated();
            } catch (RemoteException e) {
                Log.e(TAG, "SDK durumu s\u0131f\u0131rlan\u0131rken IPC hatas\u0131 olu\u015ftu.", e);
            }
        }
        // 30000 ms delay; processCommandApdu and onDestroy remove this callback, so it runs only
        // if no new command arrives within 30 seconds and the service is still alive.
        handler.postDelayed(timeoutTask, 30000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the pending timeout keeps it from running after the service is gone.
        handler.removeCallbacks(timeoutTask);
        // Guarded because unbindService throws IllegalArgumentException for a connection that was
        // never bound.
        if (bindRequested) {
            unbindService(connection);
            bindRequested = false;
            bound = false;
            paymentProcessor = null;
        }
    }

    @Override
    public byte[] processCommandApdu(byte[] commandApdu, Bundle extras) {
        handler.removeCallbacks(timeoutTask);
        // Until the binding is ready the command cannot be answered here; returning null tells the
        // framework the response will be sent later.
        if (!bound || paymentProcessor == null) {
            pendingApdu = commandApdu;
            Intent intent = new Intent(this, SdkProcessorService.class);
            bindService(intent, connection, BIND_AUTO_CREATE);
            bindRequested = true;
            return null;
        }
        try {
            return paymentProcessor.processApdu(commandApdu);
        } catch (RemoteException e) {
            Log.e(TAG, "IPC \u00e7a\u011fr\u0131s\u0131 s\u0131ras\u0131nda hata olu\u015ftu.", e);
            // 6F00 is the ISO 7816 status word for an unspecified error, so the reader still gets
            // a reply when the binder call fails.
            return new byte[]{(byte) 0x6F, 0x00};
        }
    }
}
