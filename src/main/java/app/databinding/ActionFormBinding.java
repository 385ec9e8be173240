/*
 * Gathers the views of a layout that shows debt totals, due date, minimum-payment amount, date and
 * status, installments, loan and points text, three WalletButtons and a WalletLabelLayout, and
 * exposes setItem for a MainActivationViewModel. The constructor stores each view once, and stores
 * four of them a second time under another field name, so both names reach the same view object.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import io.codevo.wallet.R;

import app.viewmodels.MainActivationViewModel;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;

public abstract class ActionFormBinding extends ViewDataBinding {
    /**
     * Public and not final, unlike the view fields, so it can change after construction through
     * setItem.
     */
    public MainActivationViewModel item;
    public final WalletLabelLayout expenseLabelLayout;
    public final TextView installmentsText;
    public final TextView loanText;
    public final TextView minimumPaymentAmountText;
    public final TextView minimumPaymentDateText;
    public final TextView minimumPaymentStatusText;
    public final TextView totalDebtText;
    public final TextView totalDueDateText;
    public final WalletButton expenseButton;
    public final WalletButton   paymentButton;
    public final TextView pointsText;
    public final WalletButton  promotionButton;
    /** The active card screen's buttons and card type label (ActiveCardFragment): the views passed as expenseBtn/paymentBtn/promotionBtn/expenseLabel. */
    public final WalletButton primaryButton;
    public final WalletButton secondaryButton;
    public final WalletButton actionButton;
    public final WalletLabelLayout cardTypeLabel;
    

    public ActionFormBinding(Object component, View rootView, WalletLabelLayout expenseLabel, TextView installments, TextView loan, TextView minAmount, TextView minDate, TextView minStatus, TextView totalDebt, TextView totalDue, WalletButton expenseBtn, WalletButton paymentBtn, TextView points, WalletButton promotionBtn) {
        // The 5 passed to ViewDataBinding reserves five observable local-field slots for this
        // binding.
        super(component, rootView, 5);
        this.expenseLabelLayout = expenseLabel;
        this.installmentsText = installments;
        this.loanText = loan;
        this.minimumPaymentAmountText = minAmount;
        this.minimumPaymentDateText = minDate;
        this.minimumPaymentStatusText = minStatus;
        this.totalDebtText = totalDebt;
        this.totalDueDateText = totalDue;
        this.expenseButton = expenseBtn;
        this.paymentButton = paymentBtn;
        this.pointsText = points;
        this.promotionButton = promotionBtn;
        // These four assignments alias earlier fields: expenseButton and primaryButton,
        // paymentButton and secondaryButton, promotionButton and actionButton, and
        // expenseLabelLayout and cardTypeLabel each point to the same view.
        this.primaryButton = expenseBtn;
        this.secondaryButton = paymentBtn;
        this.actionButton = promotionBtn;
        this.cardTypeLabel = expenseLabel;
    }

    public abstract void setItem(MainActivationViewModel viewModel);
}
