/*
 * Request carrying six consent answers as boxed Booleans on top of BaseRequest. Each field starts
 * as null and only changes through its setter, so a null value means no answer was given, which a
 * receiver can tell apart from an explicit false.
 */
package io.codevo.wallet.model.cards.onlineapplicationutilization.request;

import model4.BaseRequest;

public final class ConsentRequest extends BaseRequest {

    private Boolean customerContractValue;

    private Boolean fenerbahceDataSharingValue;

    private Boolean fenerbahceParticipationValue;

    private Boolean kocAilemKvkkValue;

    private Boolean kocAilemValue;

    private Boolean ttkValue;

    public ConsentRequest() {
    }

    public final void setCustomerContractValue(Boolean value) {
        this.customerContractValue = value;
    }

    public final void setFenerbahceDataSharingValue(Boolean value) {
        this.fenerbahceDataSharingValue = value;
    }

    public final void setFenerbahceParticipationValue(Boolean value) {
        this.fenerbahceParticipationValue = value;
    }

    public final void setKocAilemKvkkValue(Boolean value) {
        this.kocAilemKvkkValue = value;
    }

    public final void setKocAilemValue(Boolean value) {
        this.kocAilemValue = value;
    }

    public final void setTtkValue(Boolean value) {
        this.ttkValue = value;
    }
}
