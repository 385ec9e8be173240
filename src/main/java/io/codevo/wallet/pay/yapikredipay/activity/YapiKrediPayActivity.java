/*
 * Picks one payment screen from boolean Intent extras, opens it through the inherited navigation
 * delegate, and clears the session device token when destroyed. The flags are checked in a fixed
 * order: QR payment, then mobile payment, then last transactions. The first one that is true wins.
 */
package io.codevo.wallet.pay.yapikredipay.activity;

import app.home.cards.CardSelectionFragment;

import android.os.Bundle;
import android.view.View;

import app.alnonex.AlnoNexFragment;
import app.state.SessionManager;

import io.codevo.wallet.common.activity.NavigationActivity;
import io.codevo.wallet.common.util.IntentExtrasUtils;

import payment.qr.QrPaymentFragment;

public class YapiKrediPayActivity extends NavigationActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarVisibility(View.VISIBLE);
        Boolean paymentWithQrCode = IntentExtrasUtils.getExtra(getIntent(), "PAYMENT_WITH_QR_CODE", Boolean.class);
        Boolean mobilePayment = IntentExtrasUtils.getExtra(getIntent(), "MOBILE_PAYMENT", Boolean.class);
        Boolean lastTransactions = IntentExtrasUtils.getExtra(getIntent(),"LAST_TRANSACTIONS", Boolean.class);

        // Boolean.TRUE.equals treats a null extra as false. If none of the three flags is true, no
        // fragment is opened.
        if (Boolean.TRUE.equals(paymentWithQrCode)) {
            navigationDelegate.navigateTo(new QrPaymentFragment(), 4);
        } else if (Boolean.TRUE.equals(mobilePayment)) {
            Boolean isMigration = IntentExtrasUtils.getExtra(getIntent(),
                    "isMigration", Boolean.class);
            String cardNoToMigrate = IntentExtrasUtils.getExtra(getIntent(),
                    "cardNoToMigrate", String.class);
            // A null isMigration counts as false, so only an explicit true selects the
            // CardSelectionFragment(0) constructor.
            navigationDelegate.navigateTo((isMigration != null && isMigration)? new CardSelectionFragment(0) : new CardSelectionFragment(), 4);
        }  else if (Boolean.TRUE.equals(lastTransactions)) {
            navigationDelegate.navigateTo(new AlnoNexFragment(), 4);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SessionManager.getInstance(this).deviceToken = null;
    }
}
