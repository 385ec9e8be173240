package tasks;

import android.os.RemoteException;
import android.util.Log;

import io.codevo.wallet.pay.mobilepayment.service.HCEService;

/**
 * Work handed to a thread by its owner; kind picks what runs. Kind 1: HCEService sends a command
 * APDU that arrived before the processor was connected, and answers the reader with the result.
 */
public final class ActiveStateCallback implements Runnable {
    public final Object target;
    public final int kind;
    public final Object argument;

    public ActiveStateCallback(Object target, int kind, Object argument) {
        this.target = target;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public void run() {
        if (kind == 1) {
            HCEService service = (HCEService) target;
            byte[] response;
            try {
                response = service.paymentProcessor.processApdu((byte[]) argument);
            } catch (RemoteException e) {
                Log.e("HCEService", "IPC call failed.", e);
                response = new byte[]{(byte) 0x6F, 0x00};
            }
            service.sendResponseApdu(response);
        }
    }
}
