/*
 * Checked exception with no message; neither constructor stores anything.
 */
package io.codevo.seal.exception;

public class DeviceNotSupportedException extends Exception {
    public DeviceNotSupportedException() { }

    public DeviceNotSupportedException(int errorCode) {
    }
}
