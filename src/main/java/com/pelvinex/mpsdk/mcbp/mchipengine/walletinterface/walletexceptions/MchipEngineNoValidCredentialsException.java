package com.pelvinex.mpsdk.mcbp.mchipengine.walletinterface.walletexceptions;

/**
 * Signals the absence of valid M/Chip credentials.
 * Either credentials have not been loaded into the M/Chip Engine cache, or they are no longer valid.
 */
public class MchipEngineNoValidCredentialsException extends Exception {

     /**
      * Message-only checked exception outside the MChipEngineException hierarchy; no cause is
      * stored.
      */
     public MchipEngineNoValidCredentialsException(String message) {
        super(message);
     }
}
