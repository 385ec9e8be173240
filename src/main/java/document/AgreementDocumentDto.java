package document;

import java.io.Serializable;

/**
 * One agreement document of a generated-document reply: its type or code picks the document
 * (card-add terms, data sharing, plate terms), text and link are shown, documentId is sent back
 * when the user accepts it, content is the document body.
 */
public class AgreementDocumentDto implements Serializable {
    private String type;
    private String code;
    private String text;
    private String link;
    private String documentId;
    private String content;

    public String getType() {
        return type;
    }

    public String getCode() {
        return code;
    }

    public String getText() {
        return text;
    }

    public String getLink() {
        return link;
    }

    public String getDocumentId() {
        return documentId;
    }

    public String getContent() {
        return content;
    }
}
