/*
 * Turns a tap on a row of PaymentCardSelectionFragment's list into a selection callback, reading
 * the fragment's public fields directly. In card mode it copies the tapped card into a new
 * PaymentQRDestinationDTO, adding details by card type and login state, and hands it to
 * cardListener. Otherwise it passes the account destination at that position to sectionListener.
 * Either way it then calls popBack.
 */
package payment.qr;

import androidx.recyclerview.widget.RecyclerView;

import app.flow.LoginState;
import app.state.SessionManager;
import app.ui.common.ItemActionListener;

import io.codevo.wallet.pay.yapikredipay.models.PaymentCreditCardDTO;
import io.codevo.wallet.pay.yapikredipay.models.PaymentDebitCardDTO;
import io.codevo.wallet.pay.yapikredipay.models.PaymentPrepaidCardDTO;
import io.codevo.wallet.pay.yapikredipay.models.PaymentQRDestinationDTO;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import app.binding.amount.PaymentUtils;
import io.codevo.wallet.common.util.DateFormatType;

public final class CardItemClickListener implements ItemActionListener<RecyclerView.ViewHolder> {

    public final PaymentCardSelectionFragment fragment;

    public CardItemClickListener(PaymentCardSelectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder item, int position) {
        // Mode 0 means the card list; every other mode value takes the account branch.
        if (fragment.mode == 0) {
            if (fragment.cardListener != null) {
                PaymentQRDestinationDTO destinationDTO = new PaymentQRDestinationDTO();
                destinationDTO.setCardNo(fragment.paymentCards.get(position).getCardNo());
                destinationDTO.setCardType(fragment.paymentCards.get(position).getCardType());
                destinationDTO.setClubCode(fragment.paymentCards.get(position).getClubCode());
                destinationDTO.setProductNo(fragment.paymentCards.get(position).getProductNo());
                destinationDTO.setClubName(fragment.paymentCards.get(position).getClubName());
                // Debit balances are copied without a login check; the cast requires a
                // PaymentDebitCardDTO, or a ClassCastException is thrown.
                if (PaymentUtils.isDebitCardType(fragment.paymentCards.get(position).getCardType())) {
                    destinationDTO.setCurrentBalance(((PaymentDebitCardDTO) fragment.paymentCards.get(position)).getCurrentBalance());
                    destinationDTO.setAvailableBalance(((PaymentDebitCardDTO) fragment.paymentCards.get(position)).getAvailableBalance());
                } else if (PaymentUtils.isPrepaidCardType(fragment.paymentCards.get(position).getCardType())) {
                    // loggedIn is filled lazily from SessionManager's current login state and
                    // cached on the fragment, so later taps reuse the first value.
                    if (fragment.loggedIn == null) {
                        fragment.loggedIn = LoginState.LOGGED_IN.equals(SessionManager.loginStateLiveData.getValue());
                    }
                    // Prepaid expiry, balance and currency are copied only for logged-in users;
                    // otherwise they stay unset.
                    if (Boolean.TRUE.equals(fragment.loggedIn)) {
                        destinationDTO.setPcExpiryDate(((PaymentPrepaidCardDTO) fragment.paymentCards.get(position)).getExpiryDate());
                        destinationDTO.setPcCurrentBalance(((PaymentPrepaidCardDTO) fragment.paymentCards.get(position)).getCurrentBalance());
                        destinationDTO.setCurrency(((PaymentPrepaidCardDTO) fragment.paymentCards.get(position)).getCurrency());
                    }
                } else {
                    // Cards that are neither debit nor prepaid land here and are cast to
                    // PaymentCreditCardDTO; their limit and statement date are copied only when
                    // logged in.
                    if (fragment.loggedIn == null) {
                        fragment.loggedIn = LoginState.LOGGED_IN.equals(SessionManager.loginStateLiveData.getValue());
                    }
                    if (Boolean.TRUE.equals(fragment.loggedIn)) {
                        destinationDTO.setAvailableCardLimit(((PaymentCreditCardDTO) fragment.paymentCards.get(position)).getAvailableCardLimit());
                        Date today = new Date();
                        if (((PaymentCreditCardDTO) fragment.paymentCards.get(position)).getStatementIssueDate() != null) {
                            Calendar c2 = new GregorianCalendar();
                            c2.setTime(((PaymentCreditCardDTO) fragment.paymentCards.get(position)).getStatementIssueDate());
                            // A year of 1900 is treated as no statement date and left null; any
                            // other year is formatted with
                            // DateFormatType.ddMMyyyyDelimiterWithSlash.
                            if (c2.get(Calendar.YEAR) == 1900) {
                                destinationDTO.setStatementIssueDate(null);
                            } else {
                                destinationDTO.setStatementIssueDate(DateFormatType.ddMMyyyyDelimiterWithSlash.format(((PaymentCreditCardDTO) fragment.paymentCards.get(position)).getStatementIssueDate()));
                            }
                        } else {
                            destinationDTO.setStatementIssueDate(null);
                        }
                    }
                }
                // The listener gets both the built DTO and the original card object, with the
                // tapped position as the index.
                fragment.cardListener.onCardSelected(destinationDTO, fragment.paymentCards.get(position), position);
            }
        } else {
            if (fragment.sectionListener != null) {
                // Account rows carry no section headers, so position maps straight onto accounts;
                // the list is rebuilt from accounts on every tap.
                fragment.sectionListener.onDestinationSelected(fragment.getAccountDestinations().get(position), position);
            }
        }
        // Runs after either branch, so the list closes even when the matching listener is null.
        fragment.popBack();
    }

    /**
     * Long presses do nothing.
     */
    @Override
    public void onItemLongClick(RecyclerView.ViewHolder item, int position) {
        // not use
    }
}
