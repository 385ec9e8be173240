/*
 * Reports whether a push device exists, along with a message; markHasPushDevice only sets the flag
 * to true, and nothing here clears it.
 */
package io.codevo.wallet.model.login.model;

public final class PushDeviceStatus {
    private boolean hasPushDevice;
    private String message;

    public final String getMessage() {
        return this.message;
    }

    public final boolean isHasPushDevice() {
        return this.hasPushDevice;
    }

    public final void markHasPushDevice() {
        this.hasPushDevice = true;
    }
}
