package app.talviza;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import cardapplication.CardApplicationFragment;
import app.login.ui.EmptyConfirmListener;
import app.login.ui.OpenNonSecureCardOnCancel;
import app.login.ui.RememberMeLoginFragment;

import io.codevo.wallet.R;
import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.util.DialogUtils;

import java.util.Date;

/**
 * Kind 1 of the observer that R8 merged into ValidationObserver: a CardApplicationFragment date
 * bound. No screen in the tree builds this kind and its screen is in no file (moved verbatim; stays
 * out of the build). Kind 3 (RememberMeLoginFragment's login error) is back in ValidationObserver.
 */
public final class ValidationObserverInternals implements Observer
{
    public final int kind;
    public final NavigableFragment target;

    public ValidationObserverInternals(final NavigableFragment target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged(final Object o) {
        switch (this.kind) {
            case 1: {
                final Date maxValue = (Date)o;
                final CardApplicationFragment fragment4 = (CardApplicationFragment)this.target;
                fragment4.binding.datePicker.setMaxValue(maxValue);
                break;
            }
        }
    }
}
