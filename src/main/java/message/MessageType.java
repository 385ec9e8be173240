/*
 * Maps the message type names carried in push data to enum constants by their serialized names.
 */
package message;

import java.util.Arrays;
import java.util.List;

public enum MessageType {

    CAMPAIGN("KAMPANYA"),

    SMART_ASSISTANT("AKILLI ASISTAN");

    private String serializedName;

    MessageType(String serializedName) {
        this.serializedName = serializedName;
    }

    /**
     * Matches ignoring case and returns the first hit; a null or unknown name gives null, so
     * callers must handle a missing type.
     */
    public static MessageType fromSerializedName(String serializedName) {
        if (serializedName != null) {
            List<MessageType> types = Arrays.asList(values());
            for (MessageType entry : types) {
                if (entry.serializedName.equalsIgnoreCase(serializedName))
                    return entry;
            }
        }
        return null;
    }
}
