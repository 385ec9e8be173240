/*
 * Implements Listeners.DbCallback with an empty body, leaving only the interface's defaults.
 */
package io.codevo.wallet.common.activity;

import callbacks.Listeners;

public final class NoOpDbListener implements Listeners.DbCallback {
}
