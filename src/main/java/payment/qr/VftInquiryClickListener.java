/*
 * Opens the installment-option list when tapped. Items come from one of three sources:
 * filteredOptions when a positive used amount exists; a fresh inquiry whose reply
 * VftInquiryObserver fills in later when vftFlag is set and points are not used; otherwise
 * paymentOptions. Each selection is handled by PaymentOptionSelectListener.
 */
package payment.qr;

import android.view.View;

import app.masterpass.viewmodel.PaymentQrViewModel;
import app.masterpass.viewmodel.VftInquiryCallback;

import com.valranix.appconnect.sdk.AppConnectInternal;

import io.codevo.wallet.pay.paymentviaqrcode.models.request.GetVftInquiryRequestDTO;

import app.email.EmailListFragmentBase;

public final class VftInquiryClickListener implements View.OnClickListener {
    public final QrPaymentConfirmFragment fragment;
    /**
     * This field keeps the observer from the previous click so it can be removed. As a result,
     * this listener leaves at most one of its observers on vftInquiry.
     */
    private VftInquiryObserver vftInquiryObserver;

    public VftInquiryClickListener(QrPaymentConfirmFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        AppConnectInternal.collectButtonClickEvent(view);
        QrPaymentConfirmFragment qrPaymentConfirmFragment = this.fragment;
        EmailListFragmentBase dialogListFragment = new EmailListFragmentBase<>();
        dialogListFragment.anchorView = view;
        dialogListFragment.title = qrPaymentConfirmFragment.getString(2131822959);
        // The checks run in order, so a positive used amount wins over vftFlag.
        if (qrPaymentConfirmFragment.hasPositiveAmount()) {
            dialogListFragment.setItems(qrPaymentConfirmFragment.buildInstallmentItems(qrPaymentConfirmFragment.filteredOptions));
        } else if (qrPaymentConfirmFragment.vftFlag && !qrPaymentConfirmFragment.paymentSummary.usePoints) {
            PaymentQrViewModel viewModel = qrPaymentConfirmFragment.viewModel;
            GetVftInquiryRequestDTO request = new GetVftInquiryRequestDTO(qrPaymentConfirmFragment.selectedIndex, qrPaymentConfirmFragment.selectedCardType);
            viewModel.enqueue2(viewModel.storage.getOfferService().makeVftInquiry(request), true, new VftInquiryCallback(viewModel));
            if (this.vftInquiryObserver != null) {
                qrPaymentConfirmFragment.viewModel.vftInquiry.removeObserver(this.vftInquiryObserver);
            }
            this.vftInquiryObserver = new VftInquiryObserver(qrPaymentConfirmFragment, dialogListFragment);
            // The fragment is the lifecycle owner, so the observer stops receiving updates when
            // the fragment is destroyed.
            qrPaymentConfirmFragment.viewModel.vftInquiry.observe(qrPaymentConfirmFragment, this.vftInquiryObserver);
        } else {
            dialogListFragment.setItems(qrPaymentConfirmFragment.buildInstallmentItems(qrPaymentConfirmFragment.paymentOptions));
        }
        dialogListFragment.listener = new PaymentOptionSelectListener(qrPaymentConfirmFragment);
        // In the inquiry case, the list opens before any items are set, and the observer fills it
        // when the reply arrives.
        qrPaymentConfirmFragment.navigateTo(dialogListFragment, 1);
    }
}
