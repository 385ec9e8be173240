/*
 * Binds a favorites screen. A FavoritesViewModel supplies a recommended list, a saved flag and a
 * favorites list, and a RemovableItemAdapter backs the suggestions list. Setters and LiveData
 * callbacks OR bits into mDirtyFlags; executeBindings takes and clears them under the lock. It
 * binds the favorites into suggestionsList with the adapter, binds the recommended items into
 * itemsList, and shows either the recommended block or the not-saved views depending on saved.
 * Bits 0x20 and 0x40 are added only to the local copy during binding, to record which way saved
 * went.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.campaign.list.RemovableItemAdapter;
import app.campaign.model.CampaignItem;
import app.home.viewmodel.FavoritesViewModel;
import app.livedata.ListLiveData;
import binding.RecyclerViewBinder;
import app.binding.view.VisibilityBindings;

public final class HistoryListBinding extends ScrollableListBinding
{
    /**
     * Bits: 0x1 recommended LiveData, 0x2 favorites ListLiveData, 0x4 adapter, 0x8 view model,
     * 0x10 full invalidate.
     */
    public long mDirtyFlags = -1L;
    public final AppCompatTextView emptyView;
    public final RelativeLayout contentLayout;
    public static final SparseIntArray sViewsWithIds;
    
    public HistoryListBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // Eleven slots, o[0] to o[10]; the static block maps ids to slots 8, 9 and 10.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 11, null, HistoryListBinding.sViewsWithIds));
    }
    
    private HistoryListBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] o) {
        super(dataBindingComponent, view, (RecyclerView)o[6], (TextView)o[7], (AppCompatTextView)o[2], (RecyclerView)o[3], (LinearLayout)o[1], (NestedScrollView)o[0], (View)o[8]);
        final TextView textView = (TextView)o[10];
        final TextView otherTextView = (TextView)o[9];
        super.suggestionsList.setTag((Object)null);
        (this.emptyView = (AppCompatTextView)o[4]).setTag((Object)null);
        (this.contentLayout = (RelativeLayout)o[5]).setTag((Object)null);
        super.emptyText.setTag((Object)null);
        super.titleText.setTag((Object)null);
        super.itemsList.setTag((Object)null);
        super.actionsLayout.setTag((Object)null);
        super.scrollContainer.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    /**
     * Handles slot 0, the recommended LiveData; fieldId 0 sets 0x1.
     */
    public final boolean onListChanged(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final RemovableItemAdapter listModel = this.adapter;
        final FavoritesViewModel headerModel = this.viewModel;
        boolean saved;
        List list;
        boolean notSaved;
        boolean showItems;
        List list2;
        if ((0x1FL & dirtyFlags) != 0x0L) {
            final long recommendedFlags = dirtyFlags & 0x19L;
            if (recommendedFlags != 0x0L) {
                androidx.lifecycle.MutableLiveData<List<CampaignItem>> recommended;
                if (headerModel != null) {
                    recommended = headerModel.recommended;
                    // saved is a plain field read alongside the LiveData, so a change to it alone
                    // is not observed.
                    saved = headerModel.saved;
                }
                else {
                    recommended = null;
                    saved = false;
                }
                this.updateLiveDataRegistration(0, recommended);
                if (recommendedFlags != 0x0L) {
                    // Marks the local flags with 0x40 when saved and 0x20 when not; the visibility
                    // test below relies on 0x40.
                    if (saved) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
                }
                if (recommended != null) {
                    list = recommended.getValue();
                }
                else {
                    list = null;
                }
                if ((dirtyFlags & 0x18L) != 0x0L) {
                    // notSaved is needed only when the view model is new or everything is
                    // invalidated, the only cases that rebind contentLayout and emptyText.
                    notSaved = !saved;
                }
                else {
                    notSaved = false;
                }
            }
            else {
                list = null;
                saved = false;
                notSaved = false;
            }
            if ((dirtyFlags & 0x1EL) != 0x0L) {
                ListLiveData favorites;
                if (headerModel != null) {
                    favorites = headerModel.favorites;
                }
                else {
                    favorites = null;
                }
                // showItems starts true and is cleared below by two independent tests.
                showItems = true;
                this.updateLiveDataRegistration(1, favorites);
                if (favorites != null) {
                    list2 = (List)favorites.getValue();
                }
                else {
                    list2 = null;
                }
            }
            else {
                showItems = true;
                list2 = null;
            }
        }
        else {
            showItems = true;
            list2 = null;
            list = null;
            saved = false;
            notSaved = false;
        }
        // Example: saved true with 3 recommended items sets 0x40, and 3 > 0, so showItems stays
        // true. With saved false, or an empty or null list, it becomes false.
        if ((0x40L & dirtyFlags) == 0x0L || (list != null ? list.size() : 0) <= 0) {
            showItems = false;
        }
        final long itemsFlags = dirtyFlags & 0x19L;
        // It is also false whenever the recommended bits are not dirty or saved is false, so
        // showItems ends true only when saved holds and the list is non-empty.
        if (itemsFlags == 0x0L || !saved) {
            showItems = false;
        }
        if ((0x1EL & dirtyFlags) != 0x0L) {
            // Runs on favorites, adapter, view model or full invalidate changes; the adapter is
            // passed with the current favorites list, which is null without a model.
            RecyclerViewBinder.bind(super.suggestionsList, listModel, list2, null);
        }
        if (itemsFlags != 0x0L) {
            VisibilityBindings.setVisibleIfTrue(this.emptyView, showItems);
            VisibilityBindings.setVisibleIfTrue(super.titleText, showItems);
            VisibilityBindings.setVisibleIfTrue(super.itemsList, showItems);
            // The recommended list is bound with a null adapter argument.
            RecyclerViewBinder.bind(super.itemsList, null, list, null);
        }
        if ((dirtyFlags & 0x18L) != 0x0L) {
            // Only on 0x8 or 0x10; a change to recommended alone leaves these views as they were.
            VisibilityBindings.setVisibleIfTrue(this.contentLayout, notSaved);
            VisibilityBindings.setVisibleIfTrue(super.emptyText, notSaved);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // All tests in executeBindings include 0x10, so this refreshes every binding.
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object o, final int fieldId) {
        if (localFieldId != 0) {
            boolean changed = false;
            if (localFieldId != 1) {
                return false;
            }
            // Slot 1 is the favorites ListLiveData and sets 0x2; other slots return false.
            final ListLiveData listLiveData = (ListLiveData)o;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                    changed = true;
                }
            }
            return changed;
        }
        final androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData)o;
        return this.onListChanged(fieldId);
    }
    
    @Override
    public final void setViewModel(final FavoritesViewModel headerModel) {
        this.viewModel = headerModel;
        synchronized (this) {
            // 0x8 re-reads every view model value: recommended, saved and favorites.
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(190);
        this.requestRebind();
    }
    
    @Override
    public final void setAdapter(final RemovableItemAdapter listModel) {
        this.adapter = listModel;
        synchronized (this) {
            // 0x4 re-reads favorites and rebinds only suggestionsList, since among the view writes
            // 0x4 appears only in the 0x1E test.
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(22);
        this.requestRebind();
    }
    
    static {
        (sViewsWithIds = new SparseIntArray()).put(2131298461, 8);
        HistoryListBinding.sViewsWithIds.put(2131297468, 9);
        HistoryListBinding.sViewsWithIds.put(2131296613, 10);
    }
}
