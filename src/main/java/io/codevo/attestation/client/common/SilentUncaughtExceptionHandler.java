/*
 * Ignores every uncaught exception, so nothing is logged or rethrown.
 */
package io.codevo.attestation.client.common;

public final class SilentUncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {
	@Override public final void uncaughtException(Thread thread, Throwable exception) { }
}
