/*
 * Abstract binding for a single RecyclerView with two variables, set through setItemAdapter and
 * setViewModel. The field itemAdapter is typed CampaignListViewModel and the field viewModel is
 * typed CampaignListAdapter.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.campaign.list.CampaignListAdapter;
import app.home.viewmodel.CampaignListViewModel;

public abstract class RecyclerBinding5 extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public CampaignListViewModel itemAdapter;
    public CampaignListAdapter viewModel;

    public RecyclerBinding5(Object _bindingComponent, View _root, RecyclerView recyclerView) {
        // Reserves 4 observable local-field slots for the concrete binding.
        super(_bindingComponent, _root, 4);
        this.recyclerView = recyclerView;
    }

    public abstract void setItemAdapter(CampaignListViewModel itemAdapter);

    public abstract void setViewModel(CampaignListAdapter viewModel);
}
