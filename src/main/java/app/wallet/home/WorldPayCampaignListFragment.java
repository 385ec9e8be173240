/*
 * Shows one page of campaigns in a recycler list for the campaign tabs screen.
 * WorldPayCampaignTabsFragment creates each page and fills title3, campaigns and listener before
 * the view exists, then later pushes new lists and a load state through applyState. The view
 * builds a CampaignAdapter that starts in the loading state and adds a scroll listener when the
 * inflated list has a linear layout manager. A row tap loads that campaign's home data, and a join
 * action is handed to CampaignUtils. The page's own view model also feeds campaigns and home data
 * to helper observers.
 */
package app.wallet.home;

import io.codevo.wallet.R;

import app.creditcard.MultiKindObserver;

import app.talviza.StateChangeObserver;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.campaign.util.CampaignUtils;
import app.ui.campaign.CampaignViewHolder;
import app.ui.common.SelectionCallback;
import app.databinding.RecyclerListBinding5;
import campaign.CampaignViewModel;
import inflate.BindingInflater;
import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.pay.paydashboard.models.model.WorldPayCampaignModel;
import model4.LoadState;
import wallet.campaign.CampaignAdapter;
import wallet.campaign.CampaignScrollListener;

import java.util.ArrayList;
import java.util.List;

public class WorldPayCampaignListFragment extends NavigableFragment {

    public String title3;
    public List<WorldPayCampaignModel> campaigns;
    public RecyclerListBinding5 binding;
    public CampaignAdapter adapter;
    public WorldPayCampaignTabsFragment.TabCallback listener;
    public CampaignViewModel viewModel;

    /**
     * Does nothing until onCreateView has stored the adapter, so a state arriving earlier is
     * dropped. A list assigned to campaigns before then is still shown, because onCreateView
     * passes it to the adapter.
     */
    public final void applyState(LoadState state) {
        if (adapter != null) {
            // The binding is checked on its own, so with a null binding only the adapter's filter
            // changes.
            if (binding != null) {
                binding.setItems(campaigns);
            }
            adapter.setFilter(state);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // ViewModelProvider(this) scopes the view model to this page, so each tab page gets its
        // own CampaignViewModel, separate from the tabs fragment's.
        viewModel = new ViewModelProvider(this).get(CampaignViewModel.class);
        viewModel.campaigns.observe(this, new StateChangeObserver(this, 3));
        viewModel.homeData.observe(this, new MultiKindObserver(this, 5));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (RecyclerListBinding5) BindingInflater.inflate(inflater, R.layout.recycler_list_5, container, false, this);

        // setup campaign list
        getActivity();
        final RecyclerView list = binding.rv;

        // create click listeners
        final SelectionCallback clickListener = new SelectionCallback() {
            @Override
            public final void onSelected(int position) {
                // A holder is found only for a row that is currently laid out, and only a
                // CampaignViewHolder triggers a load; any other result is ignored.
                RecyclerView.ViewHolder holder = binding.rv.findViewHolderForAdapterPosition(position);
                if (holder instanceof CampaignViewHolder) {
                    WorldPayCampaignModel model = ((CampaignViewHolder) holder).campaign;
                    viewModel.loadHomeData(model.getCampaignCode());
                }
            }
        };

        final CampaignViewHolder.OnCampaignSelectListener actionListener = new CampaignViewHolder.OnCampaignSelectListener() {
            @Override
            public final void onCampaignSelected(WorldPayCampaignModel model) {
                // The join gets the TabCallback that the creating fragment stored in listener.
                CampaignUtils.joinWorldPayCampaign(getContext(), viewModel, model, listener);
            }
        };

        // setup recyclerview with scroll listener
        CampaignAdapter adapter = new CampaignAdapter();
        // The adapter starts in LOADING; applyState later replaces this through setFilter.
        adapter.state = LoadState.LOADING;
        adapter.selectedItems = new ArrayList<>();

        // No layout manager is set here, so the scroll listener is attached only if the inflated
        // layout already supplies a LinearLayoutManager.
        if (list.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) list.getLayoutManager();
            list.addOnScrollListener(new CampaignScrollListener(adapter, layoutManager));
        }

        // setup adapter
        adapter.clickListener = clickListener;
        adapter.actionListener = actionListener;
        // Once stored in the field, the adapter can be reached by applyState.
        this.adapter = adapter;
        adapter.message = title3;
        // Shows the list that the creator assigned to campaigns before the view was built.
        adapter.setItems(campaigns);
        binding.setItemAdapter(adapter);

        return binding.getRoot();
    }
}
