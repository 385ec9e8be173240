package app.talviza;

import androidx.lifecycle.Observer;

import app.campaign.PasswordChangeConfirmFragment;
import cardapplication.CardApplicationFragment;
import app.util.EmptyChecker;

import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.util.DialogUtils;
import io.codevo.wallet.common.util.StringUtils;

import java.util.Date;
import java.util.Locale;

/**
 * Kinds 1 and 3 of the observer that R8 merged into ViewUpdateObserver: a CardApplicationFragment
 * date bound and a PasswordChangeConfirmFragment error. No screen in the tree builds these kinds and
 * their screens are in no file (moved verbatim; stays out of the build).
 */
public final class ViewUpdateObserverInternals implements Observer
{
    public final int kind;
    public final NavigableFragment target;

    public ViewUpdateObserverInternals(final NavigableFragment target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged(final Object o) {
        switch (this.kind) {
            case 1: {
                final Date minValue2 = (Date)o;
                ((CardApplicationFragment)this.target).binding.datePicker.setMinValue(minValue2);
                break;
            }
            case 3: {
                // The emitted value decides nothing. The view model's errorMessage is shown, and
                // only when it is non-empty.
                final String message = (String)o;
                final PasswordChangeConfirmFragment fragment2 = (PasswordChangeConfirmFragment)this.target;
                final String errorMessage = fragment2.viewModel.errorMessage.getValue();
                final Locale locale = StringUtils.TURKISH_LOCALE;
                if (EmptyChecker.isNotEmpty(errorMessage)) {
                    DialogUtils.showInfoDialog(fragment2.requireContext(), errorMessage, null);
                    break;
                }
                break;
            }
        }
    }
}
