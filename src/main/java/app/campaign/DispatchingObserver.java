/*
 * Passes each LiveData value to one of several fragments, with the kind fixed at construction
 * deciding both the action and how the value is read. Kinds 1, 2 and 4 check their value first and
 * return early when it does not call for action, while kind 3 and the default branch act on every
 * value. Each branch ends in navigation or a request: opening home with an alert, confirming
 * contact info, pushing an item list, or saving the session and navigating.
 */
package app.campaign;

import androidx.lifecycle.Observer;

import app.billing.SameInfoFlags;
import app.campaign.ui.ItemFragment;
import app.info.SettingsFragment;
import app.campaign.viewmodel.ItemRequestCallback;
import app.campaign.viewmodel.ItemViewModel;
import app.session2.SessionState;
import app.ui.listener.ItemListFragment;
import app.ui.listener.PostponementOrderFragment;
import card.menu.CardMenuFragment;
import io.codevo.wallet.common.fragment.AlertDialogFragment;
import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.util.GsonUtils;
import io.codevo.wallet.login.utilities.LoginHelper;
import payment.qr.QrPaymentConfirmFragment;

/**
 * One observer class serves several fragments. kind selects both the expected value type and the
 * cast of target, so a mismatched pair throws ClassCastException. Any kind above 4 takes the
 * default branch. Kind 0 (PasswordChangeConfirmFragment, no maker) is in DispatchingObserverInternals.
 */
public final class DispatchingObserver
implements Observer<Object> {
    /**
     * Chosen once in the constructor; onChanged switches on it for every value.
     */
    public final int kind;
    public final NavigableFragment target;

    public DispatchingObserver(NavigableFragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 1: {
                Boolean flag0 = (Boolean)value;
                PostponementOrderFragment fragment0 = (PostponementOrderFragment)this.target;
                // Only Boolean.TRUE acts; null and false are ignored.
                if(!Boolean.TRUE.equals(flag0)) {
                    return;
                }

                fragment0.openHome(AlertDialogFragment.newInstance(2131821705, fragment0.getString(2131821702)));
                return;
            }
            case 2: {
                SameInfoFlags flags0 = (SameInfoFlags)value;
                ItemFragment fragment0 = (ItemFragment)this.target;
                // Nothing happens when getSameEmailInfo is true; otherwise the view model enqueues
                // the contact confirmation call with an ItemRequestCallback on itself.
                if(flags0.getSameEmailInfo()) {
                    return;
                }

                ItemViewModel viewModel = fragment0.viewModel;
                viewModel.enqueue2(viewModel.storage.getSupplementaryContactService().confirmContactInfo(), false, new ItemRequestCallback(viewModel));
                return;
            }
            case 3: {
                String s = (String)value;
                CardMenuFragment cardMenuFragment0 = (CardMenuFragment)this.target;
                ItemListFragment itemListFragment0 = new ItemListFragment();
                // GsonUtils.toBundle turns the string into the new fragment's arguments before
                // navigation.
                itemListFragment0.setArguments(GsonUtils.toBundle(s));
                cardMenuFragment0.navigateTo(itemListFragment0, 1);
                return;
            }
            case 4: {
                SessionState sessionState0 = (SessionState)value;
                SettingsFragment settingsFragment0 = (SettingsFragment)this.target;
                if(sessionState0 == null) {
                    return;
                }

                // The session is saved before navigateByResponse acts on the same state.
                LoginHelper.saveUserSession(settingsFragment0, sessionState0);
                LoginHelper.navigateByResponse(settingsFragment0, sessionState0, Boolean.FALSE);
                return;
            }
            default: {
                // The value is cast but never read, so the alert opens for every value;
                // setCancelable(false) stops back presses and outside touches from dismissing it.
                Boolean flag0 = (Boolean)value;
                QrPaymentConfirmFragment qrPaymentConfirmFragment0 = (QrPaymentConfirmFragment)this.target;
                AlertDialogFragment alertDialogFragment0 = AlertDialogFragment.newInstanceWithOptions(2131822988, qrPaymentConfirmFragment0.getString(2131822983), null);
                alertDialogFragment0.setCancelable(false);
                qrPaymentConfirmFragment0.openHome(alertDialogFragment0);
            }
        }
    }
}
