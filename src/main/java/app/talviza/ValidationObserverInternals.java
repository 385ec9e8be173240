package app.talviza;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import cardapplication.CardApplicationFragment;
import app.login.ui.EmptyConfirmListener;
import app.login.ui.OpenNonSecureCardOnCancel;
import app.login.ui.RememberMeLoginFragment;

import io.codevo.wallet.R;
import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.util.DialogUtils2;

import java.util.Date;

/**
 * Kinds 1 and 3 of the observer that R8 merged into ValidationObserver: a CardApplicationFragment
 * date bound and a RememberMeLoginFragment error. No screen in the tree builds these kinds and their
 * screens are in no file (moved verbatim; stays out of the build).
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
            case 3: {
                final String t = (String)o;
                final RememberMeLoginFragment fragment2 = (RememberMeLoginFragment)this.target;
                // The emitted value is not used. errorMessage and errorCode come from the view
                // model, and an empty message shows nothing.
                final String errorMessage = fragment2.viewModel.errorMessage.getValue();
                if (!TextUtils.isEmpty(errorMessage)) {
                    // This check comes first because a switch on a null String throws
                    // NullPointerException. A null code falls back to a plain info dialog.
                    if (fragment2.viewModel.errorCode.getValue() != null) {
                        final String errorCode = fragment2.viewModel.errorCode.getValue();
                        switch (errorCode) {
                            case "PASSWORD_BLOCKED": {
                                fragment2.showMessageDialog(errorMessage);
                                break;
                            }
                            // Asks whether the user has a card. Cancelling hands over to
                            // OpenNonSecureCardOnCancel, and confirming does nothing.
                            case "CUSTOMER_NO_CARD": {
                                final String newCardTitleString = fragment2.getResources().getString(R.string.have_you_card);
                                final String yesBtnString = fragment2.getResources().getString(R.string.yes);
                                final String noBtnString = fragment2.getResources().getString(R.string.no);
                                DialogUtils2.showConfirmDialog(fragment2.getContext(), newCardTitleString, errorMessage, yesBtnString, noBtnString, new EmptyConfirmListener(), new OpenNonSecureCardOnCancel(fragment2));
                                break;
                            }
                            case "INCORRECT_INFORMATION": {
                                fragment2.showMessageDialog(errorMessage);
                                break;
                            }
                            case "EXTRA_INFORMATION_REQUIRED": {
                                fragment2.showMessageDialog(errorMessage);
                                break;
                            }
                            default: {
                                DialogUtils2.showInfoDialog(fragment2.getContext(), errorMessage, null);
                                break;
                            }
                        }
                        break;
                    }
                    DialogUtils2.showInfoDialog(fragment2.getContext(), errorMessage, null);
                    break;
                }
                break;
            }
        }
    }
}
