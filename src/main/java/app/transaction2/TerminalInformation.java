/*
 * Carries the terminal context built by TransactionProcessor.buildTerminalInformation. The
 * operating mode, processing interface and a tri-state status are fixed at construction, while
 * merchant data and CDOL entries are assigned afterwards, only on the contactless path.
 */
package app.transaction2;

import java.util.List;

import app.apdu2.ApduListener;

import util.ConfigFactory;
import app.util3.ByteArray;

import model.OperatingMode;
import model.ProcessingMode;
import model.TriState;

import data.CdolEntry;
import data.SecureDataKey;

public final class TerminalInformation implements SecureDataKey {

    public final ProcessingMode interfaceType;
    public final OperatingMode cvmType;
    /**
     * Holds the fourth constructor argument, which buildTerminalInformation fills with the ODA
     * result for contactless, UNKNOWN for DSRP and YES for QRC.
     */
    public final TriState authStatus;
    public ByteArray transactionData;
    public List<CdolEntry> dataItems;

    public List<CdolEntry> pendingItems;




    public TerminalInformation(OperatingMode cvmType, TriState requiredTvr, ProcessingMode interfaceType, TriState isAvailable) {
        this.cvmType = cvmType;
        this.interfaceType = interfaceType;
        this.authStatus = isAvailable;
    }

    @Override
    public final String toString() {
        ApduListener context = ConfigFactory.getInstance();
        String s = "TerminalInformation";
        if (cvmType != null) {
            cvmType.toString();
        }
        return s;
    }
}
