/*
 * An ApduCommand whose constructor passes the raw bytes to the superclass and may throw
 * MChipContactlessTransactionIncidentException; initialize() is overridden to do nothing.
 */
package incident;

import apdu.command.ApduCommand;

import com.pelvinex.mpsdk.mcbp.mchipengine.exceptionmanagement.MChipContactlessTransactionIncidentException;

public final class IncidentCommandFirst extends ApduCommand {
    @Override
    public final void initialize() {
    }

    public IncidentCommandFirst(byte[] data) throws MChipContactlessTransactionIncidentException {
        super(data);
    }
}
