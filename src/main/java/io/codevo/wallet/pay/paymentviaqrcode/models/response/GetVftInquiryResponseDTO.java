/*
 * Wraps a single list of PaymentOptionDTO items. The setter stores the given list reference and
 * the getter returns it, and the list is null until set.
 */
package io.codevo.wallet.pay.paymentviaqrcode.models.response;

import io.codevo.wallet.pay.paymentviaqrcode.models.model.PaymentOptionDTO;

import java.util.List;

import model4.VersionedModel;

public class GetVftInquiryResponseDTO extends VersionedModel {
    private List<PaymentOptionDTO> paymentOptionModelList;

    public List<PaymentOptionDTO> getPaymentOptionModelList() {
        return this.paymentOptionModelList;
    }

    public void setPaymentOptionModelList(List<PaymentOptionDTO> list) {
        this.paymentOptionModelList = list;
    }
}
