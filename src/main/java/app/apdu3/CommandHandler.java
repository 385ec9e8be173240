/*
 * Contract for a command handler: execute receives the raw command bytes with a ConfigFactory, and
 * createResponse builds the resulting ApduResponse.
 */
package app.apdu3;

import com.pelvinex.mpsdk.mcbp.mchipengine.exceptionmanagement.MChipEngineException;
import com.pelvinex.mpsdk.mcbp.mchipengine.exceptionmanagement.MChipInputException;

import app.apdu.ConfigFactory;

public interface CommandHandler {

    void execute(byte[] raw, ConfigFactory config)
            throws MChipInputException;

    ApduResponse createResponse()
            throws MChipEngineException;
}
