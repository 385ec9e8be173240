/*
 * Declares a base binding for a layout that holds one RecyclerView plus two bindable variables,
 * leaving their setters to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.campaign.list.MessageAdapter;
import app.home.viewmodel.BannerViewModel;

public abstract class RecyclerViewBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public MessageAdapter campaignState;
    public BannerViewModel headerState;

    public RecyclerViewBinding(Object obj, View view, RecyclerView recyclerView) {
        // The 2 tells the base class how many observable-field slots to reserve for this binding.
        super(obj, view, 2);
        this.recyclerView = recyclerView;
    }

    public abstract void setCampaignState(MessageAdapter messageAdapter);

    public abstract void setHeaderState(BannerViewModel bannerViewModel);
}
