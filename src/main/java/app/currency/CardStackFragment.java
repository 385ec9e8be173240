/*
 * Hosts a stack of child fragments and keeps a CardDetailViewModel, obtained from the host
 * activity, in step with it. onCreate registers a BackStackListener on the child fragment manager,
 * so popping the last child runs unbindWalletSdk while shouldDismissOnEmpty is true.
 * publishCardList pushes a list into the shared view model, where other fragments that obtain the
 * same activity-scoped model can observe it. Hiding the fragment or destroying its view resets
 * loadingLive to false. bindWalletSdk and unbindWalletSdk act only when the host is one of two
 * activity types and do nothing for any other host.
 */
package app.currency;

import app.cards2.CardDetailViewModel;
import app.ixdalia.UiUtils;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.sylatix.mpsdk.implementation.ParcelAndFragmentUtils;

import io.codevo.wallet.common.fragment.NavigableFragment;

import java.util.List;

public class CardStackFragment extends NavigableFragment {

    /**
     * Read by BackStackListener: while true, an empty child back stack triggers unbindWalletSdk;
     * set it to false to skip that call.
     */
    public boolean shouldDismissOnEmpty = true;

    /**
     * Sets loadingLive to true for a non-empty list and to false for a null or empty one, then
     * publishes the list, even a null one, to optionsLive and clears messageLive, which
     * CurrencyFragment fills with the spinner's selected entry.
     */
    public final void publishCardList(List<String> items) {
        FragmentActivity activity = getActivity();
        CardDetailViewModel viewModel = (CardDetailViewModel) UiUtils.obtainViewModel(activity, CardDetailViewModel.class);
        MutableLiveData<Boolean> loadingLive = viewModel.loadingLive;
        if (items != null && !items.isEmpty()) {
            loadingLive.setValue(true);
        } else {
            loadingLive.setValue(false);
        }
        viewModel.optionsLive.setValue(items);
        viewModel.messageLive.setValue(null);
    }

    /**
     * Attaches the host's own fragment, operationsFragment or currencyFragment, through its
     * support fragment manager. With any other host, or a null activity, no instanceof check
     * matches and nothing happens.
     */
    public final void bindWalletSdk() {
        FragmentActivity activity = getActivity();
        if (activity instanceof io.codevo.wallet.cards.operations.activity.CardOperationsActivity) {
            io.codevo.wallet.cards.operations.activity.CardOperationsActivity bankCardActivity = (io.codevo.wallet.cards.operations.activity.CardOperationsActivity) activity;
            ParcelAndFragmentUtils.attachFragment(bankCardActivity.getSupportFragmentManager(), bankCardActivity.operationsFragment);
        } else if (activity instanceof io.codevo.wallet.pay.paydashboard.activity.PayDashboardActivity) {
            io.codevo.wallet.pay.paydashboard.activity.PayDashboardActivity payActivity = (io.codevo.wallet.pay.paydashboard.activity.PayDashboardActivity) activity;
            ParcelAndFragmentUtils.attachFragment(payActivity.getSupportFragmentManager(), payActivity.currencyFragment);
        }
    }

    /**
     * Reached from BackStackListener when the child stack empties. It brings back the host's own
     * fragment, the counterpart of what bindWalletSdk attached.
     */
    public final void unbindWalletSdk() {
        FragmentActivity activity = getActivity();
        // These are two separate checks, not else-if. For the operations activity this calls
        // showOperationsFragment rather than showFragment.
        if (activity instanceof io.codevo.wallet.cards.operations.activity.CardOperationsActivity) {
            io.codevo.wallet.cards.operations.activity.CardOperationsActivity bankCardActivity = (io.codevo.wallet.cards.operations.activity.CardOperationsActivity) activity;
            bankCardActivity.showOperationsFragment();
        }
        if (activity instanceof io.codevo.wallet.pay.paydashboard.activity.PayDashboardActivity) {
            io.codevo.wallet.pay.paydashboard.activity.PayDashboardActivity payActivity = (io.codevo.wallet.pay.paydashboard.activity.PayDashboardActivity) activity;
            ParcelAndFragmentUtils.showFragment(payActivity.getSupportFragmentManager(), payActivity.currencyFragment);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A new listener holding this fragment is added on each onCreate and is not removed
        // anywhere in this class.
        getChildFragmentManager().addOnBackStackChangedListener(new BackStackListener(this));
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        // Only hiding resets loading. Showing the fragment again leaves loadingLive unchanged
        // until publishCardList sets it.
        if (hidden) {
            FragmentActivity activity = getActivity();
            CardDetailViewModel viewModel = (CardDetailViewModel) UiUtils.obtainViewModel(activity, CardDetailViewModel.class);
            viewModel.loadingLive.setValue(false);
        }
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onDestroyView() {
        // Clears loading before the view is torn down. This covers the case where the fragment
        // goes away without first being hidden.
        FragmentActivity activity = getActivity();
        CardDetailViewModel viewModel = (CardDetailViewModel) UiUtils.obtainViewModel(activity, CardDetailViewModel.class);
        viewModel.loadingLive.setValue(false);
        super.onDestroyView();
    }
}
