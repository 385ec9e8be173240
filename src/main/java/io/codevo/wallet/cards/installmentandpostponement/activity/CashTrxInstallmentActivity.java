/*
 * An operations activity opens the installment list for a cash transaction. It reads the Campaign
 * passed in the "campaignDTO" intent extra and gives it to a new InstallmentListFragment. It
 * places a CurrencyFragment in the operations container, then navigates to the list.
 */
package io.codevo.wallet.cards.installmentandpostponement.activity;

import android.os.Bundle;

import com.sylatix.mpsdk.implementation.ParcelAndFragmentUtils;

import app.currency.CurrencyFragment;
import app.installment2.InstallmentListFragment;

import io.codevo.wallet.R;
import io.codevo.wallet.cards.operations.activity.CardOperationsActivity;
import io.codevo.wallet.common.util.IntentExtrasUtils;
import io.codevo.wallet.model.home.Campaign;

public class CashTrxInstallmentActivity extends CardOperationsActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Campaign campaign = IntentExtrasUtils.getExtra(getIntent(), "campaignDTO", Campaign.class);
        InstallmentListFragment installmentListFragment = new InstallmentListFragment();
        // Set as a field before navigation, so the fragment has the campaign when it is shown.
        installmentListFragment.campaign = campaign;
        operationsFragment = new CurrencyFragment();
        // Added to the operations container before navigateTo runs.
        ParcelAndFragmentUtils.addFragment(getSupportFragmentManager(),
                R.id.main_container_operations,
                operationsFragment);
        navigationDelegate.navigateTo(installmentListFragment, 4);
    }
}
