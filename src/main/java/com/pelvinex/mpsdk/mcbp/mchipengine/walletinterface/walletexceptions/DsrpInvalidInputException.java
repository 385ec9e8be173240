/*
 * Checked exception with only the implicit constructor, so its message is null.
 */
package com.pelvinex.mpsdk.mcbp.mchipengine.walletinterface.walletexceptions;

public class DsrpInvalidInputException extends Exception {
}
