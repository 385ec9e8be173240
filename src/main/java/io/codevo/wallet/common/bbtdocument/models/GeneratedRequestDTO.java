/*
 * Request body that adds a process type code to the fields inherited from BaseRequest.
 */
package io.codevo.wallet.common.bbtdocument.models;

import model4.BaseRequest;

public class GeneratedRequestDTO extends BaseRequest {

    private String processTypeCode;

    public String getProcessTypeCode() {
        return processTypeCode;
    }

    public void setProcessTypeCode(String processTypeCode) {
        this.processTypeCode = processTypeCode;
    }
}
