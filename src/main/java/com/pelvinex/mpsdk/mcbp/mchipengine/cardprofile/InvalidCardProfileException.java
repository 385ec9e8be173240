package com.pelvinex.mpsdk.mcbp.mchipengine.cardprofile;

/**
 * Signals validation failure of the card profile.
 */
public class InvalidCardProfileException extends Exception {

}
