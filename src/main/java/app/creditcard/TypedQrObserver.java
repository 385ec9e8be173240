/*
 * Dispatches a LiveData value by the fixed selector a to one of four targets. These are advancing
 * the contracts screen, leaving the QR payment screen, opening all debit card transactions, and
 * handling payment details fetched for the app-to-app payment flow. In that last branch it stores
 * the details on the payment fragment, then opens either the QR confirm screen or the loan
 * application screen. A null result instead sets paymentFailed, which TypedPaymentObserver reads.
 */
package app.creditcard;

import androidx.lifecycle.Observer;

import app.cards.statement.DebitAllCardTransactionsFragment;
import app.cards.statement.ExpenditureOverviewFragment;
import app.payment.qr.PaymentWithQrFragment;
import app.talviza.LoanApplicationFragment;
import io.codevo.wallet.login.utilities.LoginHelper;
import io.codevo.wallet.model.cards.transaction.response.ExpenseListResponse;
import io.codevo.wallet.pay.paymentviaqrcode.models.response.GetPaymentDetailsByQRResponseDTO;
import payment.qr.QrPaymentConfirmFragment;
import qrpayment.AppToAppPaymentFragment;
import qrpayment.CardAuthorizationObserver;

/**
 * b is untyped: a equal to 0 needs CreditCardContractsFragment, 1 needs PaymentWithQrFragment, 2
 * needs ExpenditureOverviewFragment, and any other value needs CardAuthorizationObserver.
 */
public final class TypedQrObserver implements Observer {
    /**
     * Fixed selector. Any value other than 0, 1 or 2 takes the default branch.
     */
    public final int a;
    /**
     * The target of the branch, cast according to a. In the default branch it is an observer, not
     * a fragment.
     */
    public final Object b;

    public TypedQrObserver(int i, Object obj) {
        this.a = i;
        this.b = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.a) {
            case 0:
                Boolean bool = (Boolean) obj;
                // Only TRUE advances with selection 5, the same step ValueFiveClickListener
                // triggers.
                if (Boolean.TRUE.equals(bool)) {
                    ((CreditCardContractsFragment) this.b).handleSelection(5);
                }
                return;
            case 1:
                Boolean bool2 = (Boolean) obj;
                // FALSE with cardAuthMissing set leaves the screen: pop back when logged in, else
                // log out and restart.
                if (Boolean.FALSE.equals(bool2)) {
                    PaymentWithQrFragment paymentWithQrFragment = (PaymentWithQrFragment) this.b;
                    if (paymentWithQrFragment.cardAuthMissing) {
                        if (paymentWithQrFragment.loggedIn) {
                            paymentWithQrFragment.popBack();
                        } else {
                            LoginHelper.logoutAndRestart(paymentWithQrFragment.getContext());
                        }
                    }
                }
                return;
            case 2:
                ExpenseListResponse expenseListResponse = (ExpenseListResponse) obj;
                // Each value builds a new transactions fragment holding the response and navigates
                // to it.
                DebitAllCardTransactionsFragment debitAllCardTransactionsFragment = new DebitAllCardTransactionsFragment();
                debitAllCardTransactionsFragment.transactionResponse = expenseListResponse;
                ((ExpenditureOverviewFragment) this.b).navigateTo(debitAllCardTransactionsFragment, 1);
                return;
            default:
                GetPaymentDetailsByQRResponseDTO getPaymentDetailsByQRResponseDTO = (GetPaymentDetailsByQRResponseDTO) obj;
                CardAuthorizationObserver cardAuthorizationObserver = (CardAuthorizationObserver) this.b;
                // A null response records the failure on the payment fragment instead of
                // navigating.
                if (getPaymentDetailsByQRResponseDTO != null) {
                    // The details are stored first, so the confirm branch reads them back from the
                    // fragment.
                    cardAuthorizationObserver.fragment.paymentDetails = getPaymentDetailsByQRResponseDTO;
                    String transactionType = getPaymentDetailsByQRResponseDTO.getPaymentDetailsByQRModel().getTransactionType();
                    AppToAppPaymentFragment appToAppPaymentFragment = cardAuthorizationObserver.fragment;
                    // A null transaction type, or any value other than "9006", goes to QR payment
                    // confirmation. Exactly "9006" goes to the loan application screen.
                    if (transactionType == null || !transactionType.equals("9006")) {
                        GetPaymentDetailsByQRResponseDTO paymentDetails = appToAppPaymentFragment.paymentDetails;
                        String qrCodeText = appToAppPaymentFragment.qrCodeText;
                        Boolean fromQr = Boolean.TRUE;
                        QrPaymentConfirmFragment qrPaymentConfirmFragment = new QrPaymentConfirmFragment();
                        qrPaymentConfirmFragment.paymentDetailsResponse = paymentDetails;
                        // loggedIn on the confirm fragment is always TRUE here. It is not taken
                        // from the payment fragment's login state.
                        qrPaymentConfirmFragment.loggedIn = fromQr;
                        qrPaymentConfirmFragment.qrData = qrCodeText;
                        appToAppPaymentFragment.navigateTo(qrPaymentConfirmFragment, 1);
                        return;
                    } else {
                        Boolean loggedIn = appToAppPaymentFragment.isLoggedIn;
                        Boolean fromQrPayment = Boolean.TRUE;
                        LoanApplicationFragment loanApplicationFragment = new LoanApplicationFragment();
                        // Here the login state does come from the payment fragment, and
                        // useAltTitle is always TRUE.
                        loanApplicationFragment.secure = loggedIn;
                        loanApplicationFragment.useAltTitle = fromQrPayment;
                        appToAppPaymentFragment.navigateTo(loanApplicationFragment, 1);
                        return;
                    }
                } else {
                    cardAuthorizationObserver.fragment.paymentFailed = Boolean.TRUE;
                    return;
                }
        }
    }
}
