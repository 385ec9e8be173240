/*
 * Stand-in for the Mastercard card-payment SDK's READ RECORD command parser (an outside maker's HCE
 * SDK type whose base, app.apdu3.CommandApdu, misses the SDK's R8-repackaged internals). Only the
 * members the app's wrapper calls. It keeps the command.
 */
package app.emv.apdu;

public final class ReadRecordCommand {

    public final byte[] command;

    public ReadRecordCommand(byte[] command) {
        this.command = command;
    }
}
