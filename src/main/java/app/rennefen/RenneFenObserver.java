package app.rennefen;

import androidx.lifecycle.Observer;

import app.alrivan.ActiveCardFragment;
import app.alrivan.AlriVanCardFragment;
import app.limit3.CancelAutoIncreaseFragment;
import app.wallet.home.WorldPayHomeFragment;

import io.codevo.wallet.common.util.PreferenceStore;
import io.codevo.wallet.pay.paydashboard.models.model.WorldPayCampaignModel;

import io.codevo.wallet.pay.alrivan.models.response.EtisanActiveCardResponseModel;

import java.util.List;

import rensavo.RensaVoFragment;

/**
 * The observers of several screens, one class told apart by kind.
 * Kind 1: RensaVoFragment's visible (FlagToggleCallback: the requested state on success, the
 * opposite on failure): the switch shows it without sending another request.
 * Kind 2: WorldPayHomeFragment's campaigns: the campaign list takes them (its load state comes
 * from ResultObserver2 kind 6).
 * Kind 3: AlriVanCardFragment's activeCardLiveData (ActiveCardCallback of getActivation). With an
 * active campus-payment card the active card screen opens with it (ActiveCardFragment.activeCard,
 * which must be set before its view is made); without one (null) the picker loads the cards and
 * accounts to activate one, as it does when restored.
 * Kind 4: CancelAutoIncreaseFragment's switchEnabled: the switch of that name shows it.
 * Kind 0: RenneFenFragment's winnerResult (WinnerListCallback: -41 a failed call, -27 the list
 * not ready, -51 an empty list, else the gamer's place in it). A winner with no seat yet picks one
 * when the game offers seats (the seat list then reaches ChangeObserver kind 1); a seated winner
 * sees the seat.
 */
public final class RenneFenObserver implements Observer<Object> {
    public final Object target;
    public final int kind;

    public RenneFenObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    @Override // androidx.lifecycle.Observer
    public void onChanged(Object value) {
        switch (kind) {
            case 0: {
                RenneFenFragment fragment = (RenneFenFragment) target;
                Integer code = (Integer) value;
                if (code == null) {
                    return;
                }
                if (code == -41) {
                    fragment.showErrorDialog(RenneFenError.GENERIC_SERVICE_ERROR);
                } else if (code == -27) {
                    fragment.showErrorDialog(RenneFenError.END_GAME_NOT_FINISHED);
                } else if (code == -51) {
                    fragment.showErrorDialog(RenneFenError.END_YOU_LOST);
                } else if (fragment.viewModel.selectedSeat.getBlok().isEmpty()
                        && PreferenceStore.preferences.getBoolean("FAN_GAME_SEAT_SELECTION", false)) {
                    fragment.loadSeatList();
                } else {
                    fragment.showRemainingCount(code);
                    if (!fragment.viewModel.selectedSeat.getBlok().isEmpty()) {
                        fragment.showWinnerSeat();
                    }
                }
                return;
            }
            case 1: {
                RensaVoFragment fragment = (RensaVoFragment) target;
                fragment.binding.switchView.setCheckedSilent(Boolean.TRUE.equals(value));
                return;
            }
            case 2: {
                WorldPayHomeFragment fragment = (WorldPayHomeFragment) target;
                fragment.campaignAdapter.setItems((List<WorldPayCampaignModel>) value);
                return;
            }
            case 3: {
                AlriVanCardFragment fragment = (AlriVanCardFragment) target;
                EtisanActiveCardResponseModel activeCard = (EtisanActiveCardResponseModel) value;
                if (activeCard == null) {
                    fragment.isRestored = true;
                    fragment.loadActivationStatus();
                    return;
                }
                ActiveCardFragment next = new ActiveCardFragment();
                next.activeCard = activeCard;
                fragment.replaceFragment(next, 4);
                return;
            }
            case 4: {
                CancelAutoIncreaseFragment fragment = (CancelAutoIncreaseFragment) target;
                fragment.binding.switchEnabled.setCheckedSilent(Boolean.TRUE.equals(value));
                return;
            }
            default:
                return;
        }
    }
}
