package app.masterpass.ui;

import android.view.View;

import com.valranix.appconnect.sdk.AppConnectInternal;

import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.util.DialogUtils;
import io.codevo.wallet.login.utilities.LoginHelper;
import io.codevo.wallet.pay.mobilepayment.utilities.HCEUtils;

/**
 * Click listener told apart by its kind.
 * Kind 0: the MasterPass phone card's change button; it opens the bottom sheet it holds.
 * Kind 2: the "later" button of the mobile payment activation screen; one reminder is used up
 * (the count that LoginHelper reads before showing the screen again) and the user goes home.
 */
public final class ClickHandler implements View.OnClickListener {
    public final Object target;
    public final int kind;
    public final Object extra;

    public ClickHandler(Object target, int kind, Object extra) {
        this.target = target;
        this.kind = kind;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        AppConnectInternal.collectButtonClickEvent(view);
        switch (kind) {
            case 0:
                ((DialogUtils.ListBottomSheet) target).show();
                break;
            case 2:
                NavigableFragment fragment = (NavigableFragment) target;
                Integer reminderCount = (Integer) extra;
                int remaining = reminderCount == null ? 0 : Math.max(reminderCount - 1, 0);
                HCEUtils.setActivationReminderCount(fragment.getContext(), remaining);
                LoginHelper.navigateToHome(fragment);
                break;
            default:
                break;
        }
    }
}
