package app.creditcard;

import android.view.View;

import androidx.lifecycle.Observer;

import app.binding.amount.PaymentUtils;

import io.codevo.wallet.pay.paymentviaqrcode.models.request.GetInstallmentListResponseDTO;

import payment.qr.QrPaymentConfirmFragment;

/**
 * Observer shared by several screens; kind selects what the target is and what a value does.
 * Kind 2: QrPaymentConfirmFragment's installmentList, the installment options re-requested for a
 * partial point payment. They become the fragment's filteredOptions, which the installment picker
 * offers while points are used (VftInquiryClickListener), and the installment button shows.
 */
public final class IndexedObserver implements Observer<Object> {
    public final Object target;
    public final int kind;

    public IndexedObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(Object value) {
        switch (kind) {
            case 2: {
                QrPaymentConfirmFragment fragment = (QrPaymentConfirmFragment) target;
                GetInstallmentListResponseDTO response = (GetInstallmentListResponseDTO) value;
                // A failed request posts null: the options shown before stay.
                if (response != null && PaymentUtils.isNotEmpty(response.getPaymentOptionModelList())) {
                    fragment.filteredOptions = response.getPaymentOptionModelList();
                    fragment.binding.installmentButton.setVisibility(View.VISIBLE);
                }
                return;
            }
            default:
                return;
        }
    }
}
