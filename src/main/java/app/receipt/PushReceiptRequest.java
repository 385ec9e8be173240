package app.receipt;

/**
 * Delivery receipt for a push message of a chain: the message's guid and process id.
 */
public final class PushReceiptRequest {
    private String guid;
    private Integer processId;

    public final void setGuid(String guid) {
        this.guid = guid;
    }

    public final void setProcessId(Integer processId) {
        this.processId = processId;
    }
}
