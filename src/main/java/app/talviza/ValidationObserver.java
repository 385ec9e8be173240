/*
 * Handles LiveData changes for several screens through one Observer class. Each call casts the
 * value and the target to the types its kind expects and updates that screen directly. The date
 * and amount cases touch only one view or one LiveData. The card case may show dialogs, and on
 * every false value it ends by resyncing the cards. The login case turns the view model's error
 * text and hint code into a dialog.
 */
package app.talviza;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import app.login.ui.EmptyConfirmListener;
import app.login.ui.OpenNonSecureCardOnCancel;
import app.login.ui.RememberMeLoginFragment;
import app.home.cards.CardSelectionFragment;
import app.limit3.PersonalInfoFragment;

import io.codevo.selrivo.manager.SelriVoContainer;
import io.codevo.wallet.R;
import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.util.CardUtils;
import io.codevo.wallet.common.util.DialogUtils;
import io.codevo.wallet.pay.mobilepayment.models.model.CardForHceDTO;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Iterator;

/**
 * Same dispatch scheme as ViewUpdateObserver: kind selects the target fragment and the value type.
 * Kinds above 3 all go to PersonalInfoFragment. Kind 1 (CardApplicationFragment), which no screen
 * builds, is in ValidationObserverInternals; kind 3 is RememberMeLoginFragment's login error.
 */
public final class ValidationObserver implements Observer
{
    public final int kind;
    public final NavigableFragment target;
    
    public ValidationObserver(final NavigableFragment target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public void onChanged(final Object o) {
        switch (this.kind) {
            case 0: {
                // A null value passes the cast and reaches setMaxValue as is.
                final Date maxValue2 = (Date)o;
                final TalviZaManualAssessmentFragment fragment5 = (TalviZaManualAssessmentFragment)this.target;
                fragment5.binding.dateInput.setMaxValue(maxValue2);
                break;
            }
            case 2: {
                final Boolean checked = (Boolean)o;
                final CardSelectionFragment fragment3 = (CardSelectionFragment)this.target;
                // A null value is ignored before the selected card is read.
                if (checked == null) {
                    break;
                }
                // When the value is true, dto is dereferenced, so a selected card must exist.
                final CardForHceDTO dto = fragment3.getSelectedCardDto();
                // When checked, the selected card becomes default and cards are synced only if it
                // has a SelriVo card. Otherwise nothing happens.
                if (checked) {
                    if (dto.getSelriVoCard() != null) {
                        fragment3.setDefaultCard(dto);
                        fragment3.syncCardsWithManager();
                        break;
                    }
                    break;
                }
                // Unchecking with more than two cards in the card manager clears the default and
                // shows the restriction message. For example, three cards take this branch, while
                // two cards move the default to the other SelriVo cards below.
                if (SelriVoContainer.getCardManager().getCardCount(fragment3.getContext()) > 2) {
                    fragment3.setDefaultCard(null);
                    fragment3.showErrorDialog(fragment3.getString(R.string.wallet_card_restriction), false);
                }
                else {
                    // The loop does not stop at the first match. Every other SelriVo card is set as
                    // default with its own dialog, so the last one in list order stays default.
                    // With no other SelriVo card, the default is left as it was.
                    final Iterator<CardForHceDTO> iterator = fragment3.hceCardDtos.iterator();
                    while (iterator.hasNext()) {
                        final CardForHceDTO dto2 = iterator.next();
                        // dto2 != dto compares references, so the selected card is skipped only if
                        // the list holds that same object.
                        if (dto2.getSelriVoCard() != null && dto2 != dto) {
                            fragment3.setDefaultCard(dto2);
                            fragment3.showErrorDialog(String.format(fragment3.getString(R.string.wallet_default_card), CardUtils.maskPan(dto2.getCardNo()), dto2.getClubName()), false);
                        }
                    }
                }
                // Both false branches reach this line, so unchecking always ends with a sync.
                fragment3.syncCardsWithManager();
                break;
            }
            case 3: {
                final String t = (String)o;
                final RememberMeLoginFragment fragment2 = (RememberMeLoginFragment)this.target;
                // The dialog content comes from the view model's errorText and hintText as they
                // stand when the change fires.
                final String errorMessage = fragment2.viewModel.errorText.getValue();
                // A null or empty error text shows no dialog.
                if (!TextUtils.isEmpty(errorMessage)) {
                    // With no hint code, the error goes to a plain info dialog.
                    if (fragment2.viewModel.hintText.getValue() != null) {
                        final String errorCode = fragment2.viewModel.hintText.getValue();
                        // The hint code picks the dialog. Three codes use the fragment's message
                        // dialog. CUSTOMER_NO_CARD asks whether the user has a card, with
                        // OpenNonSecureCardOnCancel on the no button. Unknown codes fall back to
                        // the info dialog.
                        switch (errorCode) {
                            case "PASSWORD_BLOCKED": {
                                fragment2.showMessageDialog(errorMessage);
                                break;
                            }
                            case "CUSTOMER_NO_CARD": {
                                final String newCardTitleString = fragment2.getResources().getString(R.string.have_you_card);
                                final String yesBtnString = fragment2.getResources().getString(R.string.yes);
                                final String noBtnString = fragment2.getResources().getString(R.string.no);
                                DialogUtils.showConfirmDialog(fragment2.getContext(), newCardTitleString, errorMessage, yesBtnString, noBtnString, new EmptyConfirmListener(), new OpenNonSecureCardOnCancel(fragment2));
                                break;
                            }
                            case "INCORRECT_INFORMATION": {
                                fragment2.showMessageDialog(errorMessage);
                                break;
                            }
                            case "EXTRA_INFORMATION_REQUIRED": {
                                fragment2.showMessageDialog(errorMessage);
                                break;
                            }
                            default: {
                                DialogUtils.showInfoDialog(fragment2.getContext(), errorMessage, null);
                                break;
                            }
                        }
                        break;
                    }
                    DialogUtils.showInfoDialog(fragment2.getContext(), errorMessage, null);
                    break;
                }
                break;
            }
            default: {
                final BigDecimal amount = (BigDecimal)o;
                final PersonalInfoFragment fragment = (PersonalInfoFragment)this.target;
                // Only a change that arrives while the amount input has focus turns
                // fullAmountSelected off. Other changes leave it as it is.
                if (fragment.binding.amountInput.hasFocus()) {
                    fragment.viewModel.fullAmountSelected.setValue(false);
                    break;
                }
                break;
            }
        }
    }
}
