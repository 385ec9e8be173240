/*
 * Binds a FavoritesViewModel and a CardImageAdapter to a title TextView and a RecyclerView. Bit 1
 * marks the items LiveData (slot 0), 2 the adapter, 4 the view model and 8 a full rebind.
 * executeBindings snapshots and clears the bits, shows the title according to the view model's
 * saved field, and rebinds the list on any bit.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.view.VisibilityBindings;
import app.campaign.model.CampaignItem;
import app.campaign.list.CardImageAdapter;
import app.home.viewmodel.FavoritesViewModel;
import binding.RecyclerViewBinder;

import java.util.List;

public final class TitleBinding extends TextListBinding {
    public long dirtyFlags;

    @Override
    public final void setHeaderModel(FavoritesViewModel object) {
        this.viewModel = object;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(190);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlag;
        synchronized (this) {
            dirtyFlag = dirtyFlags;
            dirtyFlags = 0L;
        }

        CardImageAdapter listModel = this.listModel;
        FavoritesViewModel headerModel = this.viewModel;

        boolean itemsValue = false;
        long bitmask = 0xfL & dirtyFlag;
        List items;
        if (bitmask != 0L) {
            // saved is read directly without registration, so a change to it shows only on a pass
            // that includes bit 4 or 8; a null view model gives false.
            if ((dirtyFlag & 0xcL) != 0L && headerModel != null) {
                itemsValue = headerModel.saved;
            } else {
                itemsValue = false;
            }

            androidx.lifecycle.MutableLiveData<List<CampaignItem>> itemsData;
            if (headerModel != null) {
                itemsData = headerModel.items;
            } else {
                itemsData = null;
            }

            // Moves slot 0's observer to the current items LiveData, or drops it when null.
            updateLiveDataRegistration(0, itemsData);

            if (itemsData != null) {
                items = itemsData.getValue();
            } else {
                items = null;
            }
        } else {
            items = null;
        }

        if ((dirtyFlag & 0xcL) != 0L) {
            VisibilityBindings.setVisibleIfTrue(this.titleText, itemsValue);
        }

        if (bitmask != 0L) {
            // Any bit rebinds the list; for example setListModel sets 2, which misses 0xc, so
            // title visibility is left alone while the list gets the new adapter.
            RecyclerViewBinder.bind(this.itemList, listModel, items, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            boolean ret = false;
            if (dirtyFlags != 0L) {
                ret = true;
            }
            return ret;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8 is in both masks, so a full rebind updates the title and the list.
            this.dirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int field, Object object, int index) {
        // Only slot 0 with index 0 sets bit 1 and returns true, which lets the library schedule a
        // rebind.
        boolean status = true;
        if (field != 0) {
            status = false;
        } else if (index == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }

        } else {
            status = false;
        }

        return status;
    }

    @Override
    public final void setListModel(CardImageAdapter object) {
        this.listModel = object;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(166);
        this.requestRebind();
    }

    public TitleBinding(Object obj, View view, AppCompatTextView textView, RecyclerView recyclerView) {
        super(obj, view, textView, recyclerView);
    }
}
