package app.talviza;

import androidx.lifecycle.Observer;

import app.home.cards.CardSelectionFragment;
import app.limit3.PersonalInfoFragment;

import io.codevo.selrivo.manager.SelriVoContainer;
import io.codevo.wallet.R;
import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.util.CardUtils;
import io.codevo.wallet.common.util.DialogUtils2;
import io.codevo.wallet.pay.mobilepayment.models.model.CardForHceDTO;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Iterator;

/**
 * Same dispatch scheme as ViewUpdateObserver: kind selects the target fragment and the value type.
 * Kinds above 3 all go to PersonalInfoFragment. Kinds 1 (CardApplicationFragment) and 3
 * (RememberMeLoginFragment), which no screen builds, are in ValidationObserverInternals.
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
            // Kinds 0 and 1 set the latest selectable date, pairing with the earliest date set by
            // ViewUpdateObserver.
            case 0: {
                final Date maxValue2 = (Date)o;
                final TalviZaManualAssessmentFragment fragment5 = (TalviZaManualAssessmentFragment)this.target;
                fragment5.binding.dateInput.setMaxValue(maxValue2);
                break;
            }
            case 2: {
                final Boolean checked = (Boolean)o;
                final CardSelectionFragment fragment3 = (CardSelectionFragment)this.target;
                // Null values are ignored.
                if (checked == null) {
                    break;
                }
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
                // When unchecked with three or more cards in the manager, the default is cleared
                // and the restriction error is shown.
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
                        if (dto2.getSelriVoCard() != null && dto2 != dto) {
                            fragment3.setDefaultCard(dto2);
                            fragment3.showErrorDialog(String.format(fragment3.getString(R.string.wallet_default_card), CardUtils.maskPan(dto2.getCardNo()), dto2.getClubName()), false);
                        }
                    }
                }
                // Sync runs after both unchecked branches.
                fragment3.syncCardsWithManager();
                break;
            }
            default: {
                // The amount itself is ignored. The full-amount flag is cleared only while the
                // amount field has focus, so changes made while it is unfocused leave the flag
                // unchanged.
                final BigDecimal amount = (BigDecimal)o;
                final PersonalInfoFragment fragment = (PersonalInfoFragment)this.target;
                if (fragment.binding.amountInput.hasFocus()) {
                    fragment.viewModel.fullAmountSelected.setValue(false);
                    break;
                }
                break;
            }
        }
    }
}
