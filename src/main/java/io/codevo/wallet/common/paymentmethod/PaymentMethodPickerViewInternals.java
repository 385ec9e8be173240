package io.codevo.wallet.common.paymentmethod;

import paymentselection.PaymentMethodCreditCardAdapter;
import paymentselection.PaymentMethodDebitCardAdapter;
import paymentselection.PaymentMethodPrepaidCardAdapter;
import paymentselection.PaymentMethodType;
import paymentselection.SelectedCreditCard;
import paymentselection.SelectedDebitCard;
import paymentselection.SelectedPrepaidCard;

/**
 * The card variants of PaymentMethodPickerView (credit, debit and prepaid card adapters and
 * selections: no app caller, and their types exist nowhere); moved here verbatim. This file stays
 * out of the build.
 */
public abstract class PaymentMethodPickerViewInternals extends PaymentMethodPickerView {

	public PaymentMethodPickerViewInternals() {
		super(null, null);
	}

	/**
	 * The adapter is not kept, and getPaymentMethodCreditCardAdapter always returns null.
	 */
	public void setPaymentMethodCreditCardAdapter(PaymentMethodCreditCardAdapter paymentMethodCreditCardAdapter) {
		if (textutil.TextChecks.isEmpty(this.pleaseSelectText)) {
			showPleaseSelect();
		}
	}

	public void setPaymentMethodDebitCardAdapter(PaymentMethodDebitCardAdapter paymentMethodDebitCardAdapter) {
		if (textutil.TextChecks.isEmpty(this.pleaseSelectText)) {
			showPleaseSelect();
		}
	}

	public void setPaymentMethodPrepaidCardAdapter(PaymentMethodPrepaidCardAdapter paymentMethodPrepaidCardAdapter) {
		if (textutil.TextChecks.isEmpty(this.pleaseSelectText)) {
			showPleaseSelect();
		}
	}

	public void setSelectedCreditCard(SelectedCreditCard selectedCreditCard) {
		this.selectedType = PaymentMethodType.CREDIT_CARD;
		throw null;
	}

	public void setSelectedCreditCardWithInteractionListener(SelectedCreditCard selectedCreditCard) {
		setSelectedCreditCard(selectedCreditCard);
		if (paymentMethodInteractionListener != null) {
			paymentMethodInteractionListener.onPaymentMethodSelected(PaymentMethodPickerView.this, this.selectedAccount);
		}
	}

	public void setSelectedDebitCard(SelectedDebitCard selectedDebitCard) {
		selectedType = PaymentMethodType.DEBIT_CARD;
		// Clearing the account makes the view fall back to the please-select state.
		this.selectedAccount = null;
		// This notifies on its own, so setSelectedDebitCardWithInteractionListener reaches the
		// listener twice, both times with a null account.
		if (paymentMethodInteractionListener != null) {
			paymentMethodInteractionListener.onPaymentMethodSelected(PaymentMethodPickerView.this, null);
		}
		updateSelectedView();
	}

	public void setSelectedDebitCardWithInteractionListener(SelectedDebitCard selectedDebitCard){
		setSelectedDebitCard(selectedDebitCard);
		if (paymentMethodInteractionListener != null) {
			paymentMethodInteractionListener.onPaymentMethodSelected(PaymentMethodPickerView.this, this.selectedAccount);
		}
	}

	public void setSelectedPrepaidCard(SelectedPrepaidCard selectedPrepaidCard) {
		selectedType = PaymentMethodType.PREPAID_CARD;
		// Clearing the account makes the view show please-select. The listener is told only by the
		// WithInteractionListener variant, with a null account.
		this.selectedAccount = null;
		updateSelectedView();
	}

	public void setSelectedPrepaidCardWithInteractionListener(SelectedPrepaidCard selectedPrepaidCard){
		setSelectedPrepaidCard(selectedPrepaidCard);
		if (paymentMethodInteractionListener != null) {
			paymentMethodInteractionListener.onPaymentMethodSelected(PaymentMethodPickerView.this, this.selectedAccount);
		}
	}

	/**
	 * @return always null
	 */
	public PaymentMethodCreditCardAdapter getPaymentMethodCreditCardAdapter() {
		return null;
	}

	/**
	 * @return always null
	 */
	public PaymentMethodDebitCardAdapter getPaymentMethodDebitCardAdapter() {
		return null;
	}

	public PaymentMethodPrepaidCardAdapter getPaymentMethodPrepaidCardAdapter() {
		return null;
	}

	/**
	 * @return always null
	 */
	public SelectedCreditCard getSelectedCreditCard() {
		return null;
	}

	/**
	 * @return always null
	 */
	public SelectedDebitCard getSelectedDebitCard() {
		return null;
	}

	public SelectedPrepaidCard getSelectedPrepaidCard() {
		return null;
	}
}
