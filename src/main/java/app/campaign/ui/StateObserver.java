/*
 * Routes a LiveData change to one of four screen reactions, picked by the kind given at
 * construction. Kind 0 hides a detail layout, and kind 1 turns off a loading overlay and may show
 * a dialog on the home screen. Kind 2 opens the product list from the card menu, and any other
 * kind may close the activity behind a pending payment. Each branch casts the owner to the
 * fragment it needs, so a mismatched kind and owner fails with ClassCastException on the first
 * change.
 */
package app.campaign.ui;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import app.wallet.home.WorldPayHomeFragment;
import app.binding.view.LoadingOverlays;
import app.billing.CustomerInfo;
import app.syralix.ZalsaVikFragment;
import card.menu.CardMenuFragment;
import app.bootstrap.AppBootstrap;
import io.codevo.wallet.common.fragment.AlertDialogFragment;
import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.util.GsonUtils;
import io.codevo.wallet.pay.masterpass.general.MasterPassRequireValue;

public final class StateObserver implements Observer {
    /**
     * Selects the branch in onChanged; every value other than 0 to 2 falls to the default branch.
     */
    public final int kind;
    public final NavigableFragment owner;

    public StateObserver(NavigableFragment navigableFragment, int i) {
        this.kind = i;
        this.owner = navigableFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            // Kind 0: false hides the info layout, and true leaves it as is.
            case 0:
                Boolean bool = (Boolean) obj;
                DetailFragment detailFragment = (DetailFragment) this.owner;
                if (!bool.booleanValue()) {
                    detailFragment.binding.infoLayout.setVisibility(View.GONE);
                    return;
                }
                return;
            case 1:
                Boolean bool2 = (Boolean) obj;
                WorldPayHomeFragment worldPayHomeFragment = (WorldPayHomeFragment) this.owner;
                // The overlay is turned off before the value is checked, so it clears for both
                // outcomes; a null value then fails on unboxing.
                LoadingOverlays.setOverlayEnabled(worldPayHomeFragment.binding.loadingOverlay, Boolean.FALSE);
                if (bool2.booleanValue()) {
                    // The message starts with MasterPassRequireValue.phoneNumber, formatted by
                    // AppBootstrap.formatPhoneNumber, and ends with a fixed sentence.
                    String message = AppBootstrap.formatPhoneNumber(MasterPassRequireValue.phoneNumber)
                            + " telefon numaranıza ait Masterpass hesabınız başarıyla kaldırılmıştır.";
                    AlertDialogFragment alertDialogFragmentNewInstance = AlertDialogFragment.newInstance(2131822190, message);
                    // The dialog is made non-cancelable and is handed to openHome instead of being
                    // shown here.
                    alertDialogFragmentNewInstance.setCancelable(false);
                    worldPayHomeFragment.openHome(alertDialogFragmentNewInstance);
                    return;
                }
                return;
            case 2:
                CustomerInfo customerInfo = (CustomerInfo) obj;
                CardMenuFragment cardMenuFragment = (CardMenuFragment) this.owner;
                // The card index from cardViewModel goes into the same bundle as the customer
                // info, and GsonUtils.putObjectIntoBundle places each one.
                Integer numB = cardMenuFragment.cardViewModel.getCardIndex();
                Bundle bundle = new Bundle();
                GsonUtils.putObjectIntoBundle(customerInfo, bundle);
                GsonUtils.putObjectIntoBundle(numB, bundle);
                ProductListFragment productListFragment = new ProductListFragment();
                productListFragment.setArguments(bundle);
                // The new ProductListFragment with that bundle is opened through navigateTo, with
                // 1 as the second argument.
                cardMenuFragment.navigateTo(productListFragment, 1);
                return;
            // Kind 3 and every other unmatched kind land here.
            default:
                Boolean bool3 = (Boolean) obj;
                ZalsaVikFragment zalsaVikFragment = (ZalsaVikFragment) this.owner;
                // Only an explicit false closes the activity, and only while paymentPending is
                // set; true or null leaves it open.
                if (Boolean.FALSE.equals(bool3) && zalsaVikFragment.paymentPending) {
                    zalsaVikFragment.getActivity().finish();
                    return;
                }
                return;
        }
    }
}
