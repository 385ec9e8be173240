package io.codevo.ykb.octopus.exception;

/**
 * Checked exception, so every caller must catch or declare it.
 */
public class DeviceNotSelectedForPilotException extends java.lang.Exception {

    public DeviceNotSelectedForPilotException() {
    }

    public DeviceNotSelectedForPilotException(String message) {
        super(message);
    }
}
