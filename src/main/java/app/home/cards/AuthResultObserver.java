/*
 * Reacts to a status response. When the response is missing or not true and the session's process
 * map does not mark process 1290 as authorized, it sets the session flag and shows a confirmation
 * dialog. In every other case it asks the view model to load the HCE document.
 */
package app.home.cards;

import androidx.lifecycle.Observer;

import app.state.SessionManager;

import io.codevo.wallet.common.util.DialogUtils;
import io.codevo.wallet.model.home.ProcessStatus;
import io.codevo.wallet.model.home.response.StatusResponse;

import java.util.Map;

import plate.detail.TaggedEventListener;
import io.codevo.wallet.R;

public final class AuthResultObserver implements Observer {

    public final CardSelectionFragment owner;

    public AuthResultObserver(CardSelectionFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        StatusResponse statusResponse = (StatusResponse) obj;
        CardSelectionFragment fragment = this.owner;

        // A null response, a null status or a false status all fall through to the local session
        // check.
        if (statusResponse == null || statusResponse.getStatus() == null || !statusResponse.getStatus()) {
            SessionManager sessionManager = SessionManager.getInstance(fragment.getContext());
            Map<Integer, ProcessStatus> map = sessionManager.itemMap;
            // Stays false when the map is null or lacks the key, so in those cases the dialog is
            // shown.
            boolean isAuthorized = false;
            // 1290 is the card authorization process id.
            if (map != null && map.containsKey(1290)) {
                isAuthorized = map.get(1290).isStatus();
            }

            if (!isAuthorized) {
                SessionManager.getInstance(fragment.getContext()).flagD = true;
                DialogUtils.showConfirmDialog(fragment.requireContext(), fragment.getString(R.string.alert), fragment.getString(R.string.CARD_AUTHORIZATION_MSG), fragment.getString(R.string.continue_), fragment.getString(R.string.cancel), new TaggedEventListener(4, this), new AuthCancelListener(this));
                // Returning here keeps the HCE document from loading on this path.
                return;
            }
        }
        fragment.cardViewModel.loadHceDocument();
    }
}
