/*
 * Failures inside the payment manager are caught within the stub, so processApdu answers with
 * status word 6F00 and notifyDeactivated returns normally, and no exception crosses the binder.
 * Every bind receives the same stub instance.
 */
package io.codevo.wallet.pay.mobilepayment.service;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import io.codevo.selrivo.manager.SelriVoContainer;

/**
 * Bound service that forwards binder calls from HCEService to the SelriVo payment manager.
 */
public class SdkProcessorService extends Service {

    public final PaymentProcessor.Stub stub = new PaymentProcessor.Stub() {
        {
            // Registers this stub under the descriptor that HCEService queries, so a same-process
            // bind returns the stub itself instead of a proxy.
            attachInterface(this, "io.codevo.wallet.pay.mobilepayment.service.IPaymentProcessor");
        }

        @Override
        public byte[] processApdu(byte[] commandApdu) throws RemoteException {
            try {
                // An empty Bundle is passed as extras because the binder call carries none.
                return SelriVoContainer.getPaymentManager().processCommandApdu(getApplicationContext(), commandApdu, new Bundle());
            } catch (Exception e) {
                Log.e("SdkProcessorService", "SelriVo SDK \u00e7a\u011fr\u0131l\u0131rken hata olu\u015ftu.", e);
                // Same 6F00 reply HCEService uses on binder failure, so the reader sees one error
                // reply whichever side fails.
                return new byte[]{(byte) 0x6F, 0x00};
            }
        }

        @Override
        public void notifyDeactivated() throws RemoteException {
            try {
                SelriVoContainer.getPaymentManager().onDeactivated(getApplicationContext(), PaymentProcessor.Stub.NO_FLAGS);
            } catch (Exception e) {
                Log.e("SdkProcessorService", "SelriVo SDK durumu s\u0131f\u0131rlan\u0131rken hata olu\u015ftu.", e);
            }
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return stub;
    }
}
