package app.creditcard;

import androidx.lifecycle.Observer;

import app.campaign.PasswordChangeConfirmFragment;
import app.campaign.PasswordChangeInfoFragment;
import app.billing.SameInfoFlags;
import app.campaign.ui.OptionFragment;
import app.campaign.viewmodel.OptionCallback;
import app.campaign.viewmodel.OptionViewModel;

/**
 * Kind 3 of the R8-merged ResultObserver2 (PasswordChangeInfoFragment -> PasswordChangeConfirmFragment,
 * screens of another version): no app code builds the observer with kind 3. Moved here verbatim;
 * this file stays out of the build.
 * Kind 5 as another version wrote it: the address step's options through an OptionApi that exists
 * nowhere in the tree (getOptionApi().getOptions()); moved here verbatim.
 */
public final class ResultObserver2Internals implements Observer {
    public final int type;
    public final Object unit;

    public ResultObserver2Internals(int i, Object unit) {
        this.type = i;
        this.unit = unit;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 3:
                PasswordChangeInfoFragment passwordChangeInfoFragment = (PasswordChangeInfoFragment) this.unit;
                Boolean bool3 = (Boolean) obj;
                // Only TRUE moves on to the confirm screen, carrying the same userInfo.
                if (Boolean.TRUE.equals(bool3)) {
                    PasswordChangeConfirmFragment passwordChangeConfirmFragment = new PasswordChangeConfirmFragment();
                    passwordChangeConfirmFragment.userInfo = passwordChangeInfoFragment.viewModel.userInfo;
                    passwordChangeInfoFragment.navigateTo(passwordChangeConfirmFragment, 1);
                    return;
                }
                return;
            case 5:
                OptionFragment optionFragment = (OptionFragment) this.unit;
                SameInfoFlags sameInfoFlags = (SameInfoFlags) obj;
                // Options are fetched only when the address info is not the same. When it is the
                // same, nothing is requested.
                if (!sameInfoFlags.getSameAddressInfo()) {
                    OptionViewModel optionViewModel = optionFragment.viewModel;
                    optionViewModel.enqueue2(optionViewModel.repository.getOptionApi().getOptions(), false, new OptionCallback(optionViewModel));
                    return;
                }
                return;
            default:
                return;
        }
    }
}
