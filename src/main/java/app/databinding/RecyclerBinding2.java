/*
 * Abstract binding for a single recycler bound to an InstallmentCampaignViewModel. One
 * observable-field slot is reserved, and a concrete subclass implements setItems.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.installment4.InstallmentCampaignViewModel;

public abstract class RecyclerBinding2 extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    public InstallmentCampaignViewModel items;

    public RecyclerBinding2(Object _bindingComponent, View _root, RecyclerView recyclerView) {
        super(_bindingComponent, _root, 1);
        this.recyclerView = recyclerView;
    }

    public abstract void setItems(@Nullable InstallmentCampaignViewModel items);
}
