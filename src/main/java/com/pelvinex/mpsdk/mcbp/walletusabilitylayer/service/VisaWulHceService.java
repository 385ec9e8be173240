/*
 * Android host card emulation service that logs every incoming command APDU as hex text. Both
 * callbacks do nothing further when the usability layer registry is disabled, and otherwise read
 * the wallet configuration's contactless flag.
 */
package com.pelvinex.mpsdk.mcbp.walletusabilitylayer.service;

import app.util3.ByteArray;

import app.wallet.config.WalletConfiguration;

import pools.CardDefaultsProvider;

import android.nfc.cardemulation.HostApduService;
import android.os.Bundle;

import com.sylatix.mpsdk.implementation.LocalKeyCleaner;
import com.pelvinex.mpsdk.mcbp.walletusabilitylayer.api.WulRegistry;

public class VisaWulHceService extends HostApduService {

    // Log of the received command APDUs
    public StringBuilder commandLog;

    @Override
    public final void onDeactivated(int reason) {
        if (!WulRegistry.enabled) {
            return;
        }
        CardDefaultsProvider.getInstance();
        if (((WalletConfiguration) LocalKeyCleaner.getInstance().configuration).contactlessSupported) {
            if (reason == DEACTIVATION_LINK_LOSS) {
                throw null;
            }
        }
    }

    @Override
    public final byte[] processCommandApdu(byte[] apdu, Bundle extras) {
        if (commandLog == null) {
            commandLog = new StringBuilder();
        }
        // Each entry is one line: the prefix, the APDU bytes as hex, then the platform line
        // separator.
        commandLog.append("C-APDU: ".concat(ByteArray.wrap(apdu).toHexString())).append(
                System.getProperty("line.separator"));
        // Logging happens before this check, so APDUs are recorded even when disabled; returning
        // null sends no response from this call.
        if (!WulRegistry.enabled) {
            return null;
        }
        CardDefaultsProvider.getInstance();
        if (((WalletConfiguration) LocalKeyCleaner.getInstance().configuration).contactlessSupported) {
            throw null;
        }
        ByteArray.wrap(null);
        throw null;
    }
}
