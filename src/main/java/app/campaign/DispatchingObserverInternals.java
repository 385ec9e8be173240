package app.campaign;

import androidx.lifecycle.Observer;

import io.codevo.wallet.common.fragment.NavigableFragment;

/**
 * Kind 0 of the R8-merged DispatchingObserver (PasswordChangeConfirmFragment, a screen of another
 * version): no app code builds the observer with kind 0. Moved here verbatim; this file stays out
 * of the build.
 */
public final class DispatchingObserverInternals
implements Observer<Object> {
    public final int kind;
    public final NavigableFragment target;

    public DispatchingObserverInternals(NavigableFragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0: {
                Boolean flag0 = (Boolean)value;
                PasswordChangeConfirmFragment fragment0 = (PasswordChangeConfirmFragment)this.target;
                // A null or false value is ignored; only TRUE acts.
                if(!Boolean.TRUE.equals(flag0)) {
                    return;
                }

                fragment0.showInfoDialog();
                return;
            }
            default:
                return;
        }
    }
}
