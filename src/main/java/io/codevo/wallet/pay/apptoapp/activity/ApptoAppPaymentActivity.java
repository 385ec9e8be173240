/*
 * Shows the app-to-app payment fragment with the toolbar visible. The shared session deviceToken
 * is cleared only when the activity is destroyed.
 */
package io.codevo.wallet.pay.apptoapp.activity;

import android.os.Bundle;
import android.view.View;

import qrpayment.AppToAppPaymentFragment;
import app.state.SessionManager;

import io.codevo.wallet.common.activity.NavigationActivity;

public class ApptoAppPaymentActivity extends NavigationActivity {
    /**
     * Returns enter animation code 1 on every launch, whatever the intent extras hold.
     */
    @Override
    public final int getEnterAnimation() {
        return 1;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarVisibility(View.VISIBLE);
        AppToAppPaymentFragment appToAppPaymentFragment = new AppToAppPaymentFragment();
        this.navigationDelegate.navigateTo(appToAppPaymentFragment, 4);
        overridePendingTransition(2130772011, 2130772013);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Because the token is cleared here rather than in onCreate, any token set earlier stays
        // in place while the payment screen is open.
        SessionManager.getInstance(this).deviceToken = null;
    }
}
