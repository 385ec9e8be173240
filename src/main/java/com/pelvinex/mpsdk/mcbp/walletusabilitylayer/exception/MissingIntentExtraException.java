/*
 * Checked exception with no members or message, so callers must declare or catch it.
 */
package com.pelvinex.mpsdk.mcbp.walletusabilitylayer.exception;

public final class MissingIntentExtraException extends Exception {
}
