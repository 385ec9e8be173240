/*
 * Holds the fields of a push message, with getters and setters and no other logic. Every field is
 * a reference type, so any of them, including the Boolean and Integer ones, can be null when
 * absent.
 */
package message;

public final class PushMessageData {

    private String title;
    private String imageUrl;
    private String guid;
    private String actionType;
    private String tag;
    private String body;
    /**
     * Exposed as getChain and setChain rather than under the field's own name.
     */
    private Boolean isChain;
    private Integer processId;
    private MessageType messageType;

    public final String getTitle() {
        return title;
    }

    public final String getImageUrl() {
        return imageUrl;
    }

    public final String getGuid() {
        return guid;
    }

    public final String getTag() {
        return tag;
    }

    public final Integer getProcessId() {
        return processId;
    }

    public final String getActionType() {
        return actionType;
    }

    /**
     * Returns a Boolean, so a direct test needs a null check first.
     */
    public final Boolean getChain() {
        return isChain;
    }

    public final String getBody() {
        return body;
    }

    public final MessageType getMessageType() {
        return messageType;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public final void setGuid(String guid) {
        this.guid = guid;
    }

    public final void setTag(String tag) {
        this.tag = tag;
    }

    public final void setProcessId(Integer processId) {
        this.processId = processId;
    }

    public final void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public final void setChain(Boolean chain) {
        isChain = chain;
    }

    public final void setBody(String body) {
        this.body = body;
    }

    public final void setMessageType(MessageType messageType) {
        this.messageType = messageType;
    }
}
