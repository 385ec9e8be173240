package app.apdu3;

import com.sylatix.mchipengine.b.processQrcTransaction;
import com.sylatix.mchipengine.b.stopContactlessTransaction;

import app.apdu.ConfigFactory;

public interface CommandHandler {

    void execute(byte[] raw, ConfigFactory config)
            throws stopContactlessTransaction;

    ApduResponse createResponse()
            throws processQrcTransaction;
}
