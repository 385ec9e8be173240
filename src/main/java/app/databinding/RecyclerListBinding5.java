/*
 * Abstract binding base for a single RecyclerView; subclasses implement setters that fill the item
 * list and CampaignAdapter fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import wallet.campaign.CampaignAdapter;

import java.util.List;

public abstract class RecyclerListBinding5 extends ViewDataBinding {
    /**
     * A raw List, so element types are not checked here; the adapter meant for those items is held
     * beside it.
     */
    public List mItems;
    public CampaignAdapter mItemAdapter;
    // views
    public final RecyclerView rv;

    public RecyclerListBinding5(Object _bindingComponent, View _root
        , RecyclerView rv
        ) {
        super(_bindingComponent, _root, 0);
        this.rv = rv;
    }
    public abstract void setItemAdapter(CampaignAdapter ItemAdapter);

    public abstract void setItems(List Items);
}
