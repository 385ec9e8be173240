/*
 * Stand-in for the Mastercard SDK's GET DATA command parser of the card-payment SDK (an R8-repackaged type of an outside maker's HCE SDK that is not in
 * the tree). Only the members the app's wrapper calls. The tag is the command's P1 P2 bytes.
 */
package apdu;

public class GetDataCommand {

    public static final class Tag {
        public final byte[] data;

        Tag(byte[] data) {
            this.data = data;
        }
    }

    public final Tag tag;

    public GetDataCommand(byte[] command) {
        this.tag = new Tag(new byte[]{command[2], command[3]});
    }
}
