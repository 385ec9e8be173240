/*
 * Request holding a selected index and a selected payment type string, both nullable, with
 * getters, setters and two constructors.
 */
package io.codevo.wallet.pay.alrivan.models.request;

import model4.BaseRequest;

public class EtisanDetailRequestModel extends BaseRequest {
    private Integer selectedIndex;
    private String selectedPaymentType;

    public Integer getSelectedIndex() {
        return selectedIndex;
    }

    public String getSelectedPaymentType() {
        return selectedPaymentType;
    }

    public void setSelectedIndex(Integer selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public void setSelectedPaymentType(String selectedPaymentType) {
        this.selectedPaymentType = selectedPaymentType;
    }

    public EtisanDetailRequestModel() {

    }

    /**
     * The payment type comes first and the index second, the reverse of the field order, so
     * callers must keep that order. The empty constructor leaves both fields null.
     */
    public EtisanDetailRequestModel(String selectedPaymentType, Integer selectedIndex) {
        this.selectedPaymentType = selectedPaymentType;
        this.selectedIndex = selectedIndex;
    }
}
