/*
 * Dispatches LiveData changes by kind to several screens. Kind 0 sets the manual assessment date
 * input's minimum, kind 2 shows DocumentConsentFragment's info dialog on TRUE, and kind 4 writes
 * an address into AgreementFragment. The remaining kinds handle CardSelectionFragment's wallet
 * toggle. For that toggle, TRUE checks the device-restriction status or loads the HCE document,
 * and FALSE starts a scheme-specific delete.
 */
package app.talviza;

import androidx.lifecycle.Observer;

import app.campaign.ui.AgreementFragment;
import app.home.cards.AuthResultObserver;
import app.home.cards.CardSelectionFragment;
import app.home.cards.SelriVoDeleteCallback;
import app.home.cards.TroyDeleteCardCallback;
import app.state.SessionManager;
import app.ralnozo.DocumentConsentFragment;

import com.lantefen.troyhce.ProMobileInterface;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.codevo.selrivo.manager.SelriVoContainer;
import io.codevo.selrivo.model.SelriVoWalletScheme;
import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.util.DialogUtils;
import io.codevo.wallet.model.home.request.ProcessIdRequest;
import io.codevo.wallet.pay.mobilepayment.models.model.CardForHceDTO;

import java.util.Date;
import java.util.Locale;

import selrivo.wallet.WalletParamsBuilder;
import token.Address2;
import app.deeplink.CardNavigationRoutes;
import wallet.hce.HceViewModel;
import wallet.hce.WalletInfoCallback;

/**
 * One observer class serves several screens. kind selects both the target fragment class and the
 * value type, and a mismatch throws ClassCastException. Kinds above 4 all go to
 * CardSelectionFragment. Kinds 1 (CardApplicationFragment) and 3 (PasswordChangeConfirmFragment),
 * which no screen builds, are in ViewUpdateObserverInternals.
 */
public final class ViewUpdateObserver implements Observer
{
    public final int kind;
    public final NavigableFragment target;
    
    public ViewUpdateObserver(final NavigableFragment target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public void onChanged(final Object o) {
        switch (this.kind) {
            case 0: {
                final Date minValue = (Date)o;
                ((TalviZaManualAssessmentFragment)this.target).binding.dateInput.setMinValue(minValue);
                break;
            }
            case 2: {
                final Boolean success = (Boolean)o;
                final DocumentConsentFragment fragment = (DocumentConsentFragment)this.target;
                // A null value is handled like FALSE: no dialog is shown.
                if (Boolean.TRUE.equals(success)) {
                    fragment.showInfoDialog();
                    break;
                }
                break;
            }
            case 4: {
                final Address2 address = (Address2)o;
                final AgreementFragment fragment3 = (AgreementFragment)this.target;
                // A null address throws here, since it is dereferenced without a check.
                fragment3.binding.addressText.setText(address.getFullAddress());
                break;
            }
            default: {
                final Boolean s = (Boolean)o;
                final CardSelectionFragment fragment4 = (CardSelectionFragment)this.target;
                if (s == null) {
                    break;
                }
                if (s) {
                    // With HCERESTRCT whitelisted, the restriction status is requested only if
                    // statusResponse holds no value yet. The AuthResultObserver is added in either
                    // case.
                    if (SessionManager.getInstance(fragment4.requireContext()).isWhitelisted("HCERESTRCT")) {
                        if (fragment4.cardViewModel.statusResponse.getValue() == null) {
                            final HceViewModel cardViewModel = fragment4.cardViewModel;
                            final ProcessIdRequest m0 = new ProcessIdRequest();
                            final CardNavigationRoutes.ScreenId screenId = CardNavigationRoutes.ScreenId.CARD_AUTHORIZATION;
                            m0.setProcessId(1290);
                            cardViewModel.enqueue2(cardViewModel.storage.getOfferService().getProcessDeviceRestrictionStatus(m0), false, new WalletInfoCallback(cardViewModel));
                        }
                        // Each TRUE on this path registers one more AuthResultObserver on the view
                        // lifecycle, beside any added before.
                        fragment4.cardViewModel.statusResponse.observe(fragment4.getViewLifecycleOwner(), new AuthResultObserver(fragment4));
                        break;
                    }
                    // Without the whitelist entry, the HCE document is loaded directly and no
                    // status request is made.
                    fragment4.cardViewModel.loadHceDocument();
                    break;
                }
                else {
                    // FALSE deletes the selected card's SelriVo card. Cards without one are left
                    // alone and no progress is shown. getSelectedCardDto must not return null.
                    final CardForHceDTO dto = fragment4.getSelectedCardDto();
                    if (dto.getSelriVoCard() != null) {
                        // Loading is shown before any scheme's delete starts.
                        fragment4.cardViewModel.showLoading();
                        // Non-TROY cards are deleted through deleteHceCard with their scheme's
                        // payment-app instance id: the Mastercard id for MASTERCARD and the Visa
                        // id for any other scheme.
                        if (dto.getSelriVoCard().getCardScheme() != SelriVoWalletScheme.TROY) {
                            String virtualCardUID;
                            if (dto.getSelriVoCard().getCardScheme() == SelriVoWalletScheme.MASTERCARD) {
                                virtualCardUID = SelriVoContainer.getActivationManager().getMCPaymentAppInstanceId();
                            }
                            else {
                                virtualCardUID = SelriVoContainer.getActivationManager().getVisaPaymentAppInstanceId();
                            }
                            fragment4.cardViewModel.deleteHceCard(null, fragment4.selectedIndex, virtualCardUID, new SelriVoDeleteCallback(fragment4, dto));
                            break;
                        }
                        try {
                            // TROY cards are deleted through ProMobileInterface, using wallet
                            // params built from the Troy config and the card's id.
                            ProMobileInterface.DeleteCard(WalletParamsBuilder.buildWalletParams(fragment4.getContext(), SelriVoContainer.getTroyConfig()), dto.getSelriVoCard().getCardId(), new TroyDeleteCardCallback(fragment4, dto));
                            break;
                        }
                        catch (Exception e) {
                            // The exception is wrapped under the message HCE_TROY and recorded in
                            // Crashlytics.
                            FirebaseCrashlytics.getInstance().recordException(new Exception("HCE_TROY", e));
                            break;
                        }
                    }
                    break;
                }
            }
        }
    }
}
