/*
 * Push request payload built on BaseRequest. Only processId and pushGuid can be set in this class;
 * campaignCode has no setter here.
 */
package wallet.push;

import model4.BaseRequest;

public final class PushInfo extends BaseRequest {

    private Long campaignCode;
    private Integer processId;
    private String pushGuid;

    public final void setProcessId(Integer processId) {
        this.processId = processId;
    }

    public final void setPushGuid(String pushGuid) {
        this.pushGuid = pushGuid;
    }
}
