/*
 * Fills an already-open installment list from an inquiry reply. It stores the reply's option list
 * in the fragment's optionsSnapshot and converts it with buildInstallmentItems into the dialog's
 * items. A null reply or an empty option list changes nothing.
 */
package payment.qr;

import androidx.lifecycle.Observer;

import app.binding.amount.PaymentUtils;

import io.codevo.wallet.pay.paymentviaqrcode.models.model.PaymentOptionDTO;
import io.codevo.wallet.pay.paymentviaqrcode.models.response.GetVftInquiryResponseDTO;

import java.util.List;

import app.email.EmailListFragmentBase;

import model4.SelectionOption;

public final class VftInquiryObserver implements Observer {
    public final QrPaymentConfirmFragment fragment;
    public final EmailListFragmentBase dialog;

    public VftInquiryObserver(QrPaymentConfirmFragment fragment, EmailListFragmentBase dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(Object obj) {
        GetVftInquiryResponseDTO response = (GetVftInquiryResponseDTO) obj;
        // When the reply is null or has no options, the dialog keeps whatever items it had, which
        // stays empty when it was opened for the inquiry.
        if (response != null && PaymentUtils.isNotEmpty(response.getPaymentOptionModelList())) {
            List<PaymentOptionDTO> paymentOptions = response.getPaymentOptionModelList();
            QrPaymentConfirmFragment qrPaymentConfirmFragment = this.fragment;
            qrPaymentConfirmFragment.optionsSnapshot = paymentOptions;
            List<SelectionOption<PaymentOptionDTO>> items = qrPaymentConfirmFragment.buildInstallmentItems(paymentOptions);
            EmailListFragmentBase emailListFragmentBase = this.dialog;
            // Items go to the dialog captured when the observer was created, which is the list
            // opened by that click.
            emailListFragmentBase.setItems(items);
        }
    }
}
