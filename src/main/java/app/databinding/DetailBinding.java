/*
 * Binds a reward view model and a list handler to one RecyclerView: its visibility follows a
 * LiveData Boolean and its contents follow a list LiveData. Setters and LiveData callbacks each OR
 * a bit into dirtyFlags and schedule a rebind. executeBindings then takes and clears those bits
 * and updates only the view properties whose mask they hit. The view references come from
 * ScrollListBinding, which the constructor feeds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.detail.DetailHandler;
import app.livedata.ListLiveData;
import app.registration2.RalnoZoViewModel;
import binding.RecyclerViewBinder;
import io.codevo.wallet.common.view.button.WalletButton;

import java.util.List;

/**
 * Binds a RalnoZoViewModel to a list and its visibility. Bit 1 is rewardLoaded (slot 0), bit 2 items
 * (slot 1), bit 4 listModel, bit 8 headerModel and bit 16 a full rebind.
 */
public final class DetailBinding extends ScrollListBinding {
    public static final SparseIntArray idIndexMap;
    /**
     * Pending-change bits; every shown read and write happens under the instance lock.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idIndexMap = sparseIntArray;
        sparseIntArray.put(2131298387, 2);
        sparseIntArray.put(2131298949, 3);
        sparseIntArray.put(2131296567, 4);
        sparseIntArray.put(2131298274, 5);
        sparseIntArray.put(2131296807, 6);
        sparseIntArray.put(2131298943, 7);
        sparseIntArray.put(2131298955, 8);
        sparseIntArray.put(2131298927, 9);
        sparseIntArray.put(2131298928, 10);
    }

    @Override
    public final void setHeaderModel(RalnoZoViewModel object) {
        // The model is stored before the bit is set, so the scheduled pass reads the new model.
        viewModel = object;
        synchronized (this) {
            dirtyFlags |= 8L;
        }

        notifyPropertyChanged(190);
        requestRebind();
    }

    /**
     * Local field 0 is the rewardLoaded LiveData. A change with index 0 marks it dirty and returns
     * true so the library schedules a rebind; any other index is ignored.
     */
    public final boolean onChangeFieldBit0(int index) {
        boolean status = false;
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }

            status = true;
        }

        return status;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlag;
        synchronized (this) {
            // Taking and clearing the bits under the lock means a change that arrives while views
            // are being updated sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlag = dirtyFlags;
            dirtyFlags = 0L;
        }

        DetailHandler listModel = this.listModel;
        RalnoZoViewModel headerModel = this.viewModel;
        int visibility = 0;
        List items;
        // 0x1f covers every bit this binding sets, so when no bit is pending nothing is read.
        if ((0x1fL & dirtyFlag) != 0L) {
            // Visibility depends on rewardLoaded, headerModel or a full rebind (0x19); for example
            // a listModel change alone (4) skips it.
            long visibilityDirty = dirtyFlag & 0x19L;
            if (visibilityDirty != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> listVisible;
                if (headerModel != null) {
                    listVisible = headerModel.rewardLoaded;
                } else {
                    listVisible = null;
                }
                // Moves slot 0's observer to the current LiveData, or drops it when there is none,
                // so the old model's LiveData stops reporting here.
                updateLiveDataRegistration(0, listVisible);
                // safeUnbox turns a null LiveData or a null value into false, which hides the
                // list.
                boolean visible = ViewDataBinding.safeUnbox(listVisible != null ? listVisible.getValue() : null);
                if (visibilityDirty != 0L) {
                    dirtyFlag |= visible ? 64L : 32L;
                }
                if (!visible) {
                    // 8 is View.GONE; otherwise visibility stays 0, View.VISIBLE.
                    visibility = 8;
                }
            }

            // The list needs items, the handler, the header model or a full rebind (0x1e). A
            // rewardLoaded change alone (1) leaves items null here, but the list is then not
            // rebound either, so that null is never applied.
            if ((dirtyFlag & 0x1eL) != 0L) {
                ListLiveData itemsData;
                if (headerModel != null) {
                    itemsData = headerModel.userRewardList;
                } else {
                    itemsData = null;
                }
                updateLiveDataRegistration(1, itemsData);
                if (itemsData != null) {
                    items = (List) itemsData.getValue();
                } else {
                    items = null;
                }
            } else {
                items = null;
            }
        } else {
            items = null;
        }

        if ((dirtyFlag & 0x19L) != 0L) {
            itemList.setVisibility(visibility);
        }

        if ((dirtyFlag & 0x1eL) != 0L) {
            // With a null header model or no LiveData value, the list is bound with null items.
            RecyclerViewBinder.bind(itemList, listModel, items, null);
        }
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            boolean ret = false;
            if (this.dirtyFlags != 0L) {
                ret = true;
            }
            return ret;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the pending bits rather than ORing, but 16 is in both masks, so every view
            // property is still refreshed.
            dirtyFlags = 16;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int field, Object object, int index) {
        boolean obb = false;
        // Field 1 is the userRewardList LiveData registered in executeBindings; only index 0 marks
        // it dirty.
        if (field != 0) {
            if (field != 1) {
                return false;
            }
            if (index == 0) {
                synchronized (this) {
                    dirtyFlags |= 2;
                    obb = true;
                }
            }
        } else {
            obb = onChangeFieldBit0(index);
        }
        return obb;
    }

    @Override
    public final void setListModel(DetailHandler object) {
        listModel = object;
        synchronized (this) {
            dirtyFlags |= 4;
        }

        notifyPropertyChanged(10);
        requestRebind();
    }

    public DetailBinding(Object obj, View view, NestedScrollView scrollView, RecyclerView recyclerView, TextView textView,
            WalletButton button, TextView textView2) {
        super(obj, view, scrollView, recyclerView, textView, button, textView2);
    }
}
