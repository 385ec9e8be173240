package app.creditcard;

import android.view.View;

import androidx.lifecycle.Observer;

import app.alrivan.AlriVanCardFragment;
import app.campaign.ui.OptionFragment;
import app.campaign.ui.SettingsFragment;

import io.codevo.wallet.pay.alrivan.models.response.GetCardAndAccountResponseModel;
import io.codevo.wallet.pay.paymentviaqrcode.models.response.GetCommissionResponseDTO;
import io.codevo.wallet.pay.paymentviaqrcode.models.response.GetCardListForQRPaymentResponseDTO;

import java.math.BigDecimal;
import java.util.ArrayList;

import payment.qr.PayButtonClickListener;
import payment.qr.QrPaymentConfirmFragment;

import rensavo.RensaVoFragment;

/**
 * Observer shared by several screens; kind selects what the target is and what a value does.
 * Kind 3: RensaVoFragment's selectedCardId, the answer to the permission agreement that turning
 * the switch on asked for (CheckedChangeHandler 0, CardLoadCallback): the switch stops loading; a
 * failed request (null) turns it back off, as FlagToggleCallback's failure does for turning off.
 * Kinds 5 and 6: the status of the supplementary card's address step (OptionFragment) and the save
 * state of its phone step (SettingsFragment): a value ends the step and the screen goes back.
 * Kind 7: QrPaymentConfirmFragment's commissionResult; the commission row shows only for a
 * commission above zero (CommissionCallback has already set the amounts).
 * Kind 8: the e-commerce authorization that the pay button asked for (PayButtonClickListener);
 * once enabled, the selected card counts as authorized and the payment goes on as if the pay
 * button were pressed again. A refusal leaves the screen as it is.
 * Kind 9: AlriVanCardFragment's cardAndAccountLiveData (CardAndAccountCallback): the answer is kept
 * (the KVKK text reads it) and its card groups and counts, which computeCardSelection walks in the
 * order M, S, V, D, VD, all its cards in that order (the selection screen's card list, whose
 * position computeCardSelection maps) and its accounts are taken over. A failed request (null)
 * keeps them.
 */
public final class CardAccountObserver implements Observer<Object> {
    public final int kind;
    public final Object target;

    public CardAccountObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(Object value) {
        switch (kind) {
            case 3: {
                RensaVoFragment fragment = (RensaVoFragment) target;
                fragment.binding.switchView.setLoading(false);
                if (value == null) {
                    fragment.binding.switchView.setCheckedSilent(false);
                }
                return;
            }
            case 5: {
                if (value != null) {
                    ((OptionFragment) target).popBack();
                }
                return;
            }
            case 6: {
                if (value != null) {
                    ((SettingsFragment) target).popBack();
                }
                return;
            }
            case 7: {
                QrPaymentConfirmFragment fragment = (QrPaymentConfirmFragment) target;
                GetCommissionResponseDTO commission = (GetCommissionResponseDTO) value;
                boolean hasCommission = commission != null && commission.getCommissionAmount() != null
                        && commission.getCommissionAmount().compareTo(BigDecimal.ZERO) > 0;
                fragment.binding.commissionLayout.setVisibility(hasCommission ? View.VISIBLE : View.GONE);
                return;
            }
            case 8: {
                PayButtonClickListener listener = (PayButtonClickListener) target;
                if (Boolean.TRUE.equals(value)) {
                    QrPaymentConfirmFragment fragment = listener.fragment;
                    if (fragment.selectedCard != null) {
                        fragment.selectedCard.setECommerceAuthorization(true);
                    }
                    listener.onClick(fragment.binding.payButton);
                }
                return;
            }
            case 9: {
                AlriVanCardFragment fragment = (AlriVanCardFragment) target;
                GetCardAndAccountResponseModel response = (GetCardAndAccountResponseModel) value;
                if (response == null) {
                    return;
                }
                fragment.cardAndAccount = response;
                fragment.cardItems = response.getAccountList();
                fragment.displayedCardItems = new ArrayList();
                GetCardListForQRPaymentResponseDTO cards = response.getCardListResponseModel();
                if (cards != null) {
                    fragment.mainCreditCards = cards.getMainCreditCardList();
                    fragment.supplementaryCreditCards = cards.getSupplementaryCreditCardList();
                    fragment.virtualCreditCards = cards.getVirtualCreditCardList();
                    fragment.debitCards = cards.getDebitCardList();
                    fragment.virtualDebitCards = cards.getVirtualDebitCardList();
                    fragment.mainCreditCount = fragment.mainCreditCards != null ? fragment.mainCreditCards.size() : 0;
                    fragment.supplementaryCreditCount = fragment.supplementaryCreditCards != null ? fragment.supplementaryCreditCards.size() : 0;
                    fragment.virtualCreditCount = fragment.virtualCreditCards != null ? fragment.virtualCreditCards.size() : 0;
                    fragment.debitCount = fragment.debitCards != null ? fragment.debitCards.size() : 0;
                    fragment.virtualDebitCount = fragment.virtualDebitCards != null ? fragment.virtualDebitCards.size() : 0;
                    for (java.util.List<?> group : java.util.Arrays.asList(fragment.mainCreditCards, fragment.supplementaryCreditCards,
                            fragment.virtualCreditCards, fragment.debitCards, fragment.virtualDebitCards)) {
                        if (group != null) fragment.displayedCardItems.addAll(group);
                    }
                }
                return;
            }
            default:
                return;
        }
    }
}
