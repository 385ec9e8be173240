/*
 * Switch listener whose behavior is chosen by type. With type 0 it drives the permission switch of
 * a RensaVoFragment: it shows the switch as loading and then, when turned on, requests the
 * permission agreement, or when turned off, sends a TokenizationPermissionRequest with false. Any
 * other type unchecks the checkbox of an AuthSettingsAdapter item holder whatever the new state
 * is.
 */
package rensavo;

import android.widget.CompoundButton;

import app.cards.ui.AuthSettingsAdapter;
import app.cards3.CardListViewModel;
import app.cards3.CardLoadCallback;
import app.cards3.FlagToggleCallback;
import tokenization.TokenizationPermissionRequest;

public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
    /**
     * Selects the branch in onCheckedChanged and must match the class of target.
     */
    public final int type;
    public final Object target;

    public CheckedChangeHandler(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.type) {
            case 0:
                // Type 0 requires target to be a RensaVoFragment; any other type requires
                // an AuthSettingsAdapter.AuthItemViewHolder, otherwise the cast throws
                // ClassCastException.
                RensaVoFragment rensaVoFragment = (RensaVoFragment) this.target;
                // The loading state is shown before either request is sent.
                rensaVoFragment.binding.switchView.setLoading(true);
                if (isChecked) {
                    CardListViewModel cardListViewModel = rensaVoFragment.viewModel;
                    // Turning the switch on does not change the permission here; it fetches the
                    // agreement, and CardLoadCallback handles the reply.
                    cardListViewModel.enqueue2(cardListViewModel.storage.getRewardService().getPermissionAgreement(), false, new CardLoadCallback(cardListViewModel));
                    return;
                } else {
                    CardListViewModel cardListViewModel2 = rensaVoFragment.viewModel;
                    // Turning it off sends the permission as false, and FlagToggleCallback gets
                    // the view model and false.
                    cardListViewModel2.enqueue2(cardListViewModel2.storage.getRewardService().updateTokenizationPermission(new TokenizationPermissionRequest(false)), false, new FlagToggleCallback(cardListViewModel2, false));
                    return;
                }
            default:
                ((AuthSettingsAdapter.AuthItemViewHolder) this.target).itemBinding.checkBox.setChecked(false);
                return;
        }
    }
}
