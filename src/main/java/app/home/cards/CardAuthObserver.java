/*
 * Applies a response body to the first switch. With a body and a 1290 entry in the session map,
 * the switch state becomes that entry's status and the HCE document reloads. Otherwise the switch
 * is unchecked silently.
 */
package app.home.cards;

import androidx.lifecycle.Observer;

import app.state.SessionManager;

import okhttp3.ResponseBody;

public final class CardAuthObserver implements Observer {

    public final CardSelectionFragment owner;

    public CardAuthObserver(CardSelectionFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        ResponseBody response = (ResponseBody) obj;
        CardSelectionFragment fragment = this.owner;
        // With no binding the response is ignored, since every branch touches the switch.
        if (fragment.binding != null) {
            if (response != null) {
                // 1290 is the card authorization process id.
                if (SessionManager.getInstance(fragment.getContext()).itemMap.containsKey(1290)) {
                    SessionManager.getInstance(this.owner.getContext()).itemMap.get(1290).setStatus(this.owner.binding.firstSwitch.switchView.isChecked());
                    this.owner.cardViewModel.loadHceDocument();
                    return;
                }
                this.owner.binding.firstSwitch.setCheckedSilent(false);
                return;
            }
            fragment.binding.firstSwitch.setCheckedSilent(false);
        }
    }
}
