/*
 * Holds a result page's main message, detail message, list of info messages and an Integer
 * endPageType. The values endPageType may take are not defined here, and it may be null.
 */
package app.creditcard.application2;

import java.util.List;
import model4.VersionedModel;

public final class ResultPageResponse extends VersionedModel {

    private Integer endPageType;

    private String resultDetailMessage;

    private List<String> resultInfoMessages;

    private String resultMessage;

    public final Integer getEndPageType() {
        return endPageType;
    }

    public final String getResultDetailMessage() {
        return resultDetailMessage;
    }

    public final List<String> getResultInfoMessages() {
        return resultInfoMessages;
    }

    public final String getResultMessage() {
        return resultMessage;
    }
}
