/*
 * Sets the session device token from the login state, then opens a screen. A plate or
 * payment-method screen is chosen by Intent extras; otherwise a default screen is chosen by
 * whitelist checks. The token set here is reset to null in onDestroy. Both toolbar buttons are
 * hidden after whichever screen is opened.
 */
package io.codevo.wallet.pay.yapikredipay.activity;

import app.dashboard.ui.HistoryFragment;

import android.os.Bundle;

import app.alreza.ChangePaymentMethodFragment;
import app.alreza.PlateFormFragment;
import app.flow.LoginState;
import app.syralix.PlateListFragment;
import app.syralix.TabbedFragment;
import app.state.SessionManager;

import io.codevo.wallet.common.activity.NavigationActivity;
import io.codevo.wallet.common.util.IntentExtrasUtils;
import io.codevo.wallet.common.view.toolbar.WalletToolbar;

public class ZalsaVikActivity extends NavigationActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean loggedIn = SessionManager.loginStateLiveData.getValue() == LoginState.LOGGED_IN;
        // Any state other than LOGGED_IN, including a null LiveData value, gets the "nonsecure"
        // token.
        SessionManager.getInstance(this).deviceToken = loggedIn ? null : "nonsecure";

        Boolean addPlate = IntentExtrasUtils.getExtra(getIntent(),
                "UTTS_ADD_PLATE", Boolean.class);
        Boolean addPlateFromNewPlateTemp = IntentExtrasUtils.getExtra(getIntent(),
                "UTTS_ADD_PLATE_FROM_NEW_PLATE", Boolean.class);
        Boolean addPaymentMethod = IntentExtrasUtils.getExtra(getIntent(),
                "UTTS_ADD_PAYMENT_METHOD", Boolean.class);

        // Either plate flag opens the form, but isUpdate is true only for UTTS_ADD_PLATE. With
        // only UTTS_ADD_PLATE_FROM_NEW_PLATE true, isUpdate is false.
        if (Boolean.TRUE.equals(addPlate) || Boolean.TRUE.equals(addPlateFromNewPlateTemp)) {
            PlateFormFragment fragment = new PlateFormFragment();
            fragment.isUpdate = Boolean.TRUE.equals(addPlate);
            navigationDelegate.navigateTo(fragment, 4);
        } else if (Boolean.TRUE.equals(addPaymentMethod)) {
            ChangePaymentMethodFragment fragment = new ChangePaymentMethodFragment();
            fragment.editMode = false;
            navigationDelegate.navigateTo(fragment, 4);
        } else {
            // Whitelist keys are tested in order, so a session whitelisted for both UTTSWMR and
            // INCARPAY gets TabbedFragment. With neither key, it falls back to PlateListFragment.
            if (SessionManager.getInstance(this).isWhitelisted("UTTSWMR")) {
                navigationDelegate.navigateTo(new TabbedFragment(),
                        4);
            } else if (SessionManager.getInstance(this).isWhitelisted("INCARPAY")) {
                navigationDelegate.navigateTo(new HistoryFragment(),
                        4);
            } else {
                navigationDelegate.navigateTo(new PlateListFragment(), 4);
            }
        }

        toolbar.setLeftButtonType(WalletToolbar.ButtonType.NONE);
        toolbar.setRightButtonType(WalletToolbar.ButtonType.NONE);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SessionManager.getInstance(this).deviceToken = null;
    }
}
