/*
 * Stand-in for the cloud (Visa) SDK's READ RECORD command parser of the card-payment SDK (an R8-repackaged type of an outside maker's HCE SDK that is not in
 * the tree). Only the members the app's wrapper calls. It keeps the command.
 */
package visarecord;

public class VisaReadRecordCommand {

    public final byte[] command;

    public VisaReadRecordCommand(byte[] command) {
        this.command = command;
    }
}
