package app.rennefen;

import androidx.lifecycle.Observer;

import app.alrivan.ActiveCardFragment;
import app.alrivan.AlriVanCardFragment;
import app.limit3.CancelAutoIncreaseFragment;
import app.wallet.home.WorldPayHomeFragment;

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
 * Kind 0 (ScreenEventObserver: the winner result on RenneFenFragment, a screen found nowhere) is
 * not written.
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
                fragment.pushFragment(next);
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
