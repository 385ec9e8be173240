/*
 * Passes the given byte array straight to the ApduCommand constructor and adds no setup of its
 * own, as initialize() is empty; construction can throw
 * MChipContactlessTransactionIncidentException.
 */
package incident;

import apdu.command.ApduCommand;

import com.pelvinex.mpsdk.mcbp.mchipengine.exceptionmanagement.MChipContactlessTransactionIncidentException;

public final class IncidentCommandSecond extends ApduCommand {
    @Override
    public final void initialize() {
    }

    public IncidentCommandSecond(byte[] data) throws MChipContactlessTransactionIncidentException {
        super(data);
    }
}
