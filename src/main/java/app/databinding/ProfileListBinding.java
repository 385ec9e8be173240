/*
 * Binds a RecyclerView to two objects: a CampaignListViewModel kept in itemAdapter, whose
 * loadState LiveData and items, campaigns and hasNextPage ObservableFields are observed, and a
 * CampaignListAdapter kept in viewModel. Each observed source reports through onFieldChange as one
 * bit in mDirtyFlags, and the setters and invalidateAll add their own bits and call requestRebind.
 * executeBindings snapshots the bits and re-reads the matching sources. It pushes items into the
 * RecyclerView's attached adapter and passes the adapter, campaigns and load state to
 * RecyclerViewBinder.bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import binding.RecyclerViewBinder;
import app.campaign.list.CampaignListAdapter;
import app.home.viewmodel.CampaignListViewModel;
import model4.LoadState;

import java.util.List;

public final class ProfileListBinding extends RecyclerBinding5 {
    /**
     * Bits: 0x1 loadState, 0x2 items, 0x4 campaigns, 0x8 hasNextPage, 0x10 setViewModel, 0x20
     * setItemAdapter, 0x40 full rebind from invalidateAll().
     */
    public long mDirtyFlags;

    /**
     * Bit 0x20 lies in all three read masks, so the new model's loadState, campaigns, items and
     * hasNextPage are all read and registered in the scheduled pass.
     */
    @Override
    public final void setItemAdapter(CampaignListViewModel itemAdapter) {
        this.itemAdapter = itemAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(190);
        requestRebind();
    }

    /**
     * Bit 0x4 is only in the 0x75 mask, so a campaigns change re-runs RecyclerViewBinder.bind with
     * loadState re-read beside it.
     */
    public final boolean onChangeCampaigns(int fieldId) {
        if (fieldId != 0){
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    /**
     * Bit 0x1 also feeds only the 0x75 mask and the bind call.
     */
    public final boolean onChangeLoadState(int fieldId) {
        if (fieldId != 0){
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    /**
     * Bit 0x2 feeds only the 0x62 mask, which pushes items into the attached adapter.
     */
    public final boolean onChangeItems(int fieldId) {
        if (fieldId != 0){
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so changes during the pass set new bits for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // As the field types show, viewModel holds the CampaignListAdapter and itemAdapter the
        // CampaignListViewModel.
        CampaignListAdapter adapter = viewModel;
        CampaignListViewModel model = itemAdapter;
        // 0x75 joins loadState, campaigns, both setters and the full rebind, because bind takes
        // the adapter, the campaigns and the load state together; a loadState change alone still
        // re-reads campaigns.
        long listFlags = 0x75L & dirtyFlags;
        LoadState loadStateValue;
        List campaignsValue;
        List itemsValue;
        if ((0x7fL & dirtyFlags) != 0L) {
            if (listFlags != 0L) {
                MutableLiveData<LoadState> loadState;
                ObservableField campaigns;
                if (model != null) {
                    loadState = model.loadState;
                    campaigns = model.campaigns;
                } else {
                    loadState = null;
                    campaigns = null;
                }
                // LiveData registers through updateLiveDataRegistration and ObservableField
                // through updateRegistration; a null source clears the slot.
                updateLiveDataRegistration(0, loadState);
                updateRegistration(2, campaigns);
                loadStateValue = loadState != null ? loadState.getValue() : null;
                if (campaigns != null) {
                    campaignsValue = (List) campaigns.get();
                } else {
                    campaignsValue = null;
                }
            } else {
                loadStateValue = null;
                campaignsValue = null;
            }
            if ((dirtyFlags & 0x62L) != 0L) {
                ObservableField items;
                if (model != null) {
                    items = model.items;
                } else {
                    items = null;
                }
                updateRegistration(1, items);
                if (items != null) {
                    itemsValue = (List) items.get();
                } else {
                    itemsValue = null;
                }
            } else {
                itemsValue = null;
            }
            if ((dirtyFlags & 0x68L) != 0L) {
                ObservableField hasNextPage;
                if (model != null) {
                    hasNextPage = model.hasNextPage;
                } else {
                    hasNextPage = null;
                }
                // Registering slot 3 makes hasNextPage changes come back as bit 0x8.
                updateRegistration(3, hasNextPage);
                if (hasNextPage != null) {
                    Boolean hasNextPageValue = (Boolean) hasNextPage.get();
                }
            }
        } else {
            loadStateValue = null;
            campaignsValue = null;
            itemsValue = null;
        }
        // Items go to the adapter the RecyclerView already holds rather than the viewModel field,
        // and only when it is a CampaignListAdapter and the list is non-null; a null list leaves
        // bannerCampaigns as it was.
        if ((0x62L & dirtyFlags) != 0L) {
            RecyclerView recyclerView = this.recyclerView;
            if (recyclerView != null && recyclerView.getAdapter() != null && recyclerView.getAdapter() instanceof CampaignListAdapter) {
                CampaignListAdapter listAdapter = (CampaignListAdapter) recyclerView.getAdapter();
                if (itemsValue != null) {
                    listAdapter.bannerCampaigns = itemsValue;
                }
            }
        }
        if ((dirtyFlags & 0x68L) != 0L) {
            RecyclerView recyclerView = this.recyclerView;
            if (recyclerView != null && recyclerView.getAdapter() != null && recyclerView.getAdapter() instanceof CampaignListAdapter) {
                CampaignListAdapter listAdapter = (CampaignListAdapter) recyclerView.getAdapter();
            }
        }
        // Runs even when the values are null, for example after a null CampaignListViewModel is
        // set.
        if (listFlags != 0L) {
            RecyclerViewBinder.bind(this.recyclerView, adapter, campaignsValue, loadStateValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x40 is in all three read masks, so one pass refreshes every source.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot numbers match the first argument passed to updateLiveDataRegistration() and updateRegistration() in f().
        switch (localFieldId) {
            case 0 :
                return onChangeLoadState(fieldId);
            case 1 :
                return onChangeItems(fieldId);
            case 2 :
                return onChangeCampaigns(fieldId);
            // Slot 3 (hasNextPage) is handled inline with bit 0x8.
            case 3 :
                if(fieldId == 0){
                    synchronized(this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            default :
                return false;
        }
    }

    /**
     * Bit 0x10 is only in the 0x75 mask, so a new adapter reaches RecyclerViewBinder.bind but does
     * not trigger the items push.
     */
    @Override
    public final void setViewModel(CampaignListAdapter viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(26);
        requestRebind();
    }

    public ProfileListBinding(Object bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, recyclerView);
    }
}
