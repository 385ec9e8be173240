/*
 * Applies an installment option picked from the searchable list. It copies the option's index,
 * total, currency and installment figures into the fragment and its view model. It shows or hides
 * the installment rows, hides both hints and sends an analytics event. It then reloads Joker
 * campaigns for the new option and re-runs validation.
 */
package payment.qr;

import android.view.View;

import app.wallet.navigation.AnalyticsEvent;
import app.wallet.navigation.AnalyticsTracker;

import io.codevo.wallet.pay.paymentviaqrcode.models.model.PaymentOptionDTO;

import app.email.SearchableListFragment;

import model4.SelectionOption;

public final class PaymentOptionSelectListener implements SearchableListFragment.OnItemSelectedListener {
    public final QrPaymentConfirmFragment fragment;

    public PaymentOptionSelectListener(QrPaymentConfirmFragment fragment) {
        this.fragment = fragment;
    }

    @Override // app.email.SearchableListFragment.OnItemSelectedListener
    public void onItemSelected(View view, final SelectionOption item) {
        QrPaymentConfirmFragment qrPaymentConfirmFragment = this.fragment;
        // The item is stored whole in the view model. Its data is assumed to be a PaymentOptionDTO
        // throughout this method.
        qrPaymentConfirmFragment.viewModel.getSelectedInstallmentItem().setValue(item);
        qrPaymentConfirmFragment.selectedOptionIndex = ((PaymentOptionDTO) item.getData()).getIndex();
        qrPaymentConfirmFragment.viewModel.totalAmount.setValue(((PaymentOptionDTO) item.getData()).getTotalAmount());
        qrPaymentConfirmFragment.viewModel.currency.setValue(((PaymentOptionDTO) item.getData()).getCurrency());
        // transactionAmount always holds the option's own total, even when the displayed total
        // below adds the used amount.
        qrPaymentConfirmFragment.transactionAmount = ((PaymentOptionDTO) item.getData()).getTotalAmount();
        // With a positive used amount, the displayed total is the option total plus
        // getUsedAmount(), and optionTotalAmount keeps the option total alone. For example, 100.00
        // with 20.00 used shows 120.00 and keeps 100.00.
        if (qrPaymentConfirmFragment.hasPositiveAmount()) {
            qrPaymentConfirmFragment.viewModel.totalAmount.setValue(((PaymentOptionDTO) item.getData()).getTotalAmount().add(qrPaymentConfirmFragment.paymentSummary.getUsedAmount()));
            qrPaymentConfirmFragment.viewModel.optionTotalAmount.setValue(((PaymentOptionDTO) item.getData()).getTotalAmount());
        }
        // Installment rows show only when an installment amount exists and the
        // count is neither "0" nor "1". Otherwise they are hidden.
        if (!(((PaymentOptionDTO) item.getData()).getInstallmentAmount() == null || "0".equals(((PaymentOptionDTO) item.getData()).getInstallmentCount()) || "1".equals(((PaymentOptionDTO) item.getData()).getInstallmentCount()))) {
            qrPaymentConfirmFragment.binding.installmentCountLayout.setVisibility(View.VISIBLE);
            qrPaymentConfirmFragment.binding.installmentAmountLayout.setVisibility(View.VISIBLE);
            qrPaymentConfirmFragment.viewModel.installmentCount.setValue(((PaymentOptionDTO) item.getData()).getInstallmentCount());
            qrPaymentConfirmFragment.viewModel.installmentAmount.setValue(((PaymentOptionDTO) item.getData()).getInstallmentAmount());
            qrPaymentConfirmFragment.viewModel.installmentCurrency.setValue(((PaymentOptionDTO) item.getData()).getCurrency());
        } else {
            qrPaymentConfirmFragment.binding.installmentCountLayout.setVisibility(View.GONE);
            qrPaymentConfirmFragment.binding.installmentAmountLayout.setVisibility(View.GONE);
        }
        // Both hints are hidden on every selection, whichever option was picked.
        qrPaymentConfirmFragment.binding.installmentHint.setVisibility(View.GONE);
        qrPaymentConfirmFragment.binding.campaignHint.setVisibility(View.GONE);
        // The installment count is wrapped in '#' in the label. For count "3", the label contains
        // "_#3#_" followed by sourceCode.
        if (qrPaymentConfirmFragment.loggedIn) {
            AnalyticsTracker tracker = qrPaymentConfirmFragment.getTracker();
            AnalyticsEvent.EventBuilder2 builder = AnalyticsEvent.builder("Secure_World Pay ile Ödeme");
            builder.action = "Combobox Tıklama";
            builder.label = "Secure_World Pay ile Ödeme_Taksit Seçimi_Combobox_#" + ((PaymentOptionDTO) item.getData()).getInstallmentCount() + "#_" + qrPaymentConfirmFragment.sourceCode;
            tracker.sendEvent(builder.build());
        } else {
            AnalyticsTracker tracker2 = qrPaymentConfirmFragment.getTracker();
            AnalyticsEvent.EventBuilder2 builder2 = AnalyticsEvent.builder("Semi-Secure_World Pay ile Ödeme");
            builder2.action = "Combobox Tıklama";
            builder2.label = "Semi-Secure_World Pay ile Ödeme_Taksit Seçimi_Combobox_#" + ((PaymentOptionDTO) item.getData()).getInstallmentCount() + "#_" + qrPaymentConfirmFragment.sourceCode;
            tracker2.sendEvent(builder2.build());
        }
        // Campaigns are reloaded after the amounts change. The result of validate() is not used
        // here.
        qrPaymentConfirmFragment.loadJokerCampaigns();
        qrPaymentConfirmFragment.viewModel.validate();
    }
}
