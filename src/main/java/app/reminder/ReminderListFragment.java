/*
 * Shows the first page of the reminder screen: a list whose row taps go to
 * ReminderItemClickListener. The view is bound to ProductViewModel, and both view models are kept
 * in public fields so the click and submit listeners can reach them through this fragment.
 */
package app.reminder;

import io.codevo.wallet.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.CampaignListBinding2;

import app.deeplink.CardNavigationRoutes;

import app.ordering.ProductViewModel;
import app.ordering.ReminderViewModel;

import ui.adapters.ClickableAdapter;

import wallet.selection.SimpleListAdapter;

import inflate.BindingInflater;

import app.ixdalia.UiUtils;

import io.codevo.wallet.common.fragment.NavigableFragment;

public class ReminderListFragment extends NavigableFragment {
    public CampaignListBinding2 binding;
    public ReminderViewModel viewModel;
    public ProductViewModel sharedViewModel;

    public ReminderListFragment() {
    }

    /**
     * Reports the same screen id as its parent SmartAssistantReminderFragment.
     */
    @Override public final CardNavigationRoutes.ScreenId getAppConfig() {
        return CardNavigationRoutes.ScreenId.SMART_ASSISTANT_ADD_REMINDER;
    }

    @Override public final View onCreateView(final LayoutInflater inflater,
                                             final ViewGroup container, final Bundle savedInstanceState) {
        binding = (CampaignListBinding2) BindingInflater.inflate(inflater, R.layout.campaign_list,
                container, false, this);
        // Both view models are obtained against the activity, as the parent obtains them, each
        // time the view is created.
        viewModel = (ReminderViewModel) UiUtils.obtainViewModel(getActivity(), ReminderViewModel.class);
        sharedViewModel = (ProductViewModel) UiUtils.obtainViewModel(getActivity(), ProductViewModel.class);

        final ClickableAdapter clickableAdapter;
        clickableAdapter = new SimpleListAdapter();
        // The listener reads viewModel and sharedViewModel only when a row is tapped, by which
        // time both are assigned above.
        clickableAdapter.listener = new ReminderItemClickListener(this);
        binding.itemList.setAdapter(clickableAdapter);
        binding.setViewModel(sharedViewModel);
        binding.itemList.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(getContext()));
        return binding.getRoot();
    }
}
