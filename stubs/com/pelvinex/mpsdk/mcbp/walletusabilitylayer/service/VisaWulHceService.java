/*
 * Stand-in for the HCE payment service of the cloud (Visa) card-payment SDK (an outside maker's card-emulation
 * engine; its copy in src/main/java misses the SDK's internals and stays out of the build). The app's wrapper only
 * names the class to ask whether it is the default payment service. No Visa card is provisioned here, so every
 * command from a reader gets the ISO 7816 status "file or application not found" (6A82).
 */
package com.pelvinex.mpsdk.mcbp.walletusabilitylayer.service;

import android.nfc.cardemulation.HostApduService;
import android.os.Bundle;

public class VisaWulHceService extends HostApduService {

    @Override
    public byte[] processCommandApdu(byte[] commandApdu, Bundle extras) {
        return new byte[]{(byte) 0x6A, (byte) 0x82};
    }

    @Override
    public void onDeactivated(int reason) {
    }
}
