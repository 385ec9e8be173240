/*
 * Hosts the pay area. On creation it shows the toolbar and title, reads boolean intent extras and
 * opens one start fragment through the navigation delegate; with no flag set it opens the home
 * screen. showDashboard gets a card-detail view model from the activity's store once, pushes the
 * given card profile into it and swaps a fresh currency fragment into the container. On destroy it
 * clears the device token held by the session manager.
 */
package io.codevo.wallet.pay.paydashboard.activity;

import app.home.cards.CardSelectionFragment;

import app.wallet.home.WorldPayCampaignTabsFragment;
import app.wallet.home.WorldPayHomeFragment;
import app.wallet.home.WorldPaySettingsFragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import payment.qr.QrPaymentFragment;

import io.codevo.wallet.R;
import io.codevo.wallet.common.activity.NavigationActivity;
import io.codevo.wallet.common.util.IntentExtrasUtils;

import app.alrivan.AlriVanCardFragment;

import app.state.SessionManager;

import app.cards2.CardDetailViewModel;
import app.currency.CurrencyFragment;
import cardinfo.CardProfile;

public class PayDashboardActivity extends NavigationActivity {
    /**
     * Null until the first showDashboard call, then reused on later calls.
     */
    public CardDetailViewModel dashboardViewModel;
    public CurrencyFragment currencyFragment;

    public final void showDashboard(CardProfile cardProfile) {
        // On later calls the existing model just gets the new profile, and the factory is not
        // built again.
        if (dashboardViewModel != null) {
            dashboardViewModel.setDetail(cardProfile);
        } else {
            DashboardViewModelFactory factory = new DashboardViewModelFactory(cardProfile);
            dashboardViewModel = new ViewModelProvider(this.getViewModelStore(), factory).get(CardDetailViewModel.class);
            // get can return a model already kept in the store, built with an older profile, so
            // the profile is set here too.
            dashboardViewModel.setDetail(cardProfile);
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Each call replaces the container's content with a new fragment. commitAllowingStateLoss
        // lets the commit run even after state was saved, but that change may then be lost on
        // restore.
        currencyFragment = new CurrencyFragment();
        androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fragment_container, currencyFragment, null);
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarVisibility(View.VISIBLE);
        setTitle(getString(R.string.pay_title));
        // A null result for any of these extras counts as false in the checks below, because
        // Boolean.TRUE.equals(null) is false.
        Boolean campaigns = IntentExtrasUtils.getExtra(getIntent(), "PAY_CAMPAIGNS", Boolean.class);
        Boolean qr = IntentExtrasUtils.getExtra(getIntent(), "PAYMENT_WITH_QR_CODE", Boolean.class);
        Boolean paySettings = IntentExtrasUtils.getExtra(getIntent(), "PAY_SETTINGS", Boolean.class);
        Boolean mobilePayment = IntentExtrasUtils.getExtra(getIntent(), "MOBILE_PAYMENT", Boolean.class);

        Boolean alriVan = IntentExtrasUtils.getExtra(getIntent(), "CAMPUS_PAYMENT", Boolean.class);

        // Only the first true flag is used, in order: campaigns, QR, settings, mobile payment,
        // campus payment. For example, with both QR and settings true, only the QR fragment opens.
        if (Boolean.TRUE.equals(campaigns)) {
            navigationDelegate.navigateTo(new WorldPayCampaignTabsFragment(), 4);
        } else if (Boolean.TRUE.equals(qr)) {
            navigationDelegate.navigateTo(new QrPaymentFragment(), 4);
        } else if (Boolean.TRUE.equals(paySettings)) {
            navigationDelegate.navigateTo(new WorldPaySettingsFragment(), 4);
        } else if (Boolean.TRUE.equals(mobilePayment)) {
            //Fragmentta parametreye gore açılması gerekiyor
            Boolean isMigration = IntentExtrasUtils.getExtra(getIntent(), "isMigration", Boolean.class);
            String cardNoToMigrate = IntentExtrasUtils.getExtra(getIntent(), "cardNoToMigrate", String.class);

            // A null or false migration flag opens the plain card selection; only true passes 0 to
            // it.
            if (isMigration != null && isMigration) {
                navigationDelegate.navigateTo(new CardSelectionFragment(0), 4);
            } else {
                navigationDelegate.navigateTo(new CardSelectionFragment(), 4);
            }

        } else if (Boolean.TRUE.equals(alriVan)) {
            navigationDelegate.navigateTo(new AlriVanCardFragment(), 4);
        } else {
            navigationDelegate.navigateTo(new WorldPayHomeFragment(), 4);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // This also runs when the activity is recreated, for example on a configuration change, so
        // the token does not outlive any instance.
        SessionManager.getInstance(this).deviceToken = null;
    }
}
