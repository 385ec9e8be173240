/*
 * Final unchecked exception with no members of its own, thrown and caught purely by type.
 */
package com.pelvinex.mpsdk.mcbp.walletusabilitylayer.exception;

public final class IllegalRemoteTransactionException extends RuntimeException {
}
