package app.creditcard;

import androidx.lifecycle.Observer;

import app.campaign.PasswordChangeConfirmFragment;
import app.campaign.PasswordChangeInfoFragment;

/**
 * Kind 3 of the R8-merged ResultObserver2 (PasswordChangeInfoFragment -> PasswordChangeConfirmFragment,
 * screens of another version): no app code builds the observer with kind 3. Moved here verbatim;
 * this file stays out of the build.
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
            default:
                return;
        }
    }
}
