/*
 * Binds a CardListViewModel and a TransactionsAdapter to a card list layout: a recycler list, a
 * title field bound both ways, a search label, and a frame that shows validation errors and a
 * loading overlay. Setters and LiveData callbacks only OR a bit into mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits, reads only the LiveData whose masks
 * match, registers observers on them, and updates just those views. Edits typed into titleText
 * flow back through the inverse listener into the view model's group name LiveData.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import adapter3.TransactionsAdapter;
import binding.RecyclerViewBinder;
import app.binding.view.LoadingOverlays;
import app.binding.view.ValidationBindings;
import io.codevo.wallet.R;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;
import app.binding2.BindingItem;
import model4.LoadState;
import app.statement.ExpenseGroupWithItems;
import app.binding.text.TextViewBindings;
import app.cards.viewmodel.CardListViewModel;

import java.util.List;

public final class ItemSelectionBinding extends CardListBinding4 {

    /**
     * Id-to-slot table for mapBindings, filled once in the static block, for views found by id
     * rather than by a binding tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Tagged views bound directly here: mboundView1 gets validation errors and the loading
     * overlay, mboundView2 the validation key, and mboundView3 the search text.
     */
    public final FrameLayout mboundView1;
    public final WalletLabelLayout mboundView2;
    public final TextView mboundView3;
    // Inverse Binding Event Handlers
    public final InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String textString = TextViewBindings.getTextString(ItemSelectionBinding.this.titleText);
            CardListViewModel viewModel = ItemSelectionBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> title = viewModel.getGroupName();
                if (title != null) {
                    title.setValue(textString);
                }
            }
        }
    };
    // Stale state flags for bindings
    public long mDirtyFlags = -1L;

    public ItemSelectionBinding(DataBindingComponent component, View view) {
        // mapBindings scans the view tree into a 7-slot array, and the private constructor then
        // picks views out of it by slot.
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, sViewsWithIds));
    }

    private ItemSelectionBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The superclass receives slots 4, 5 and 2, and each cast throws ClassCastException if the
        // layout puts another view type in that slot.
        super(component, view, (RecyclerView) bindings[4], (LinearLayout) bindings[5], (TextView) bindings[2]);
        // the unbound image view is only type-checked
        ImageView image = (ImageView) bindings[6];
        this.mboundView1 = (FrameLayout) bindings[0];
        // Clearing the tag removes the layout tag mapBindings used to locate this view.
        this.mboundView1.setTag(null);
        this.mboundView2 = (WalletLabelLayout) bindings[1];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.titleText.setTag(null);
        this.cardList.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(view);
        // invalidateAll() sets bit 256, which is in every mask in f(), so the first pass runs every branch,
        // including the one-time watcher setup.
        invalidateAll();
    }

    static {
        sViewsWithIds.put(R.id.titleText, 5);
        sViewsWithIds.put(R.id.cardList, 6);
    }

    @Override
    public final void setViewModel(CardListViewModel Viewmodel) {
        // Bit 128 is in every mask, so a new view model re-reads all six LiveData and refreshes
        // every bound view on the next pass.
        this.viewModel = Viewmodel;
        synchronized (this) {
            this.mDirtyFlags |= 128L;
        }
        notifyPropertyChanged(190);
        requestRebind();
    }

    @Override
    public final void setHandler(TransactionsAdapter Handler) {
        // Bit 64 appears only in mask 453, so a new handler rebinds just the list: for dirty flags
        // 64, the check 64 & 386 = 0 leaves the title alone.
        this.handler = Handler;
        synchronized (this) {
            this.mDirtyFlags |= 64L;
        }
        notifyPropertyChanged(183);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object object, int changeType) {
        if (fieldId == 0) {
            MutableLiveData liveData = (MutableLiveData) object;
            return onChangeItemsLiveData(changeType);
        } else if (fieldId == 1) {
            MutableLiveData liveData = (MutableLiveData) object;
            return onChangeTitleLiveData(changeType);
        } else if (fieldId == 2) {
            MutableLiveData liveData = (MutableLiveData) object;
            return onChangeSectionLiveData(changeType);
        } else if (fieldId == 3) {
            MutableLiveData liveData = (MutableLiveData) object;
            return onChangeFlagLiveData(changeType);
        } else if (fieldId == 4) {
            MutableLiveData liveData = (MutableLiveData) object;
            return onChangeCampaignLiveData(changeType);
        } else if (fieldId != 5) {
            return false;
        } else {
            MutableLiveData liveData = (MutableLiveData) object;
            // Only change type 0 marks bit 32; any other type leaves the flags as they are and
            // reports no change.
            if (changeType == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 32L;
                }
                return true;
            }
            return false;
        }
    }

    /**
     * The argument is the change type passed on from onFieldChange. Only 0 sets bit 1, which is in
     * mask 453 and so rebinds the list.
     */
    public final boolean onChangeItemsLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule for the group name: bit 2 is in mask 386, which refreshes titleText.
     */
    public final boolean onChangeTitleLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Used for the load state LiveData in slot 2. Bit 4 is in mask 453, so a load state change
     * rebinds the list together with the items.
     */
    public final boolean onChangeSectionLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Used for the view model's loading LiveData in slot 3. Bit 8 is in mask 392, which drives the
     * loading overlay on mboundView1.
     */
    public final boolean onChangeFlagLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Used for the message queue items in slot 4. Bit 16 is in mask 400, which drives the
     * validation errors on mboundView1.
     */
    public final boolean onChangeCampaignLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit counts as pending, including the -1 start value.
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This replaces the flags with 256 alone rather than ORing it in, and since every mask
            // includes 256, the next pass still updates everything.
            this.mDirtyFlags = 256;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Reading the flags and zeroing them under one lock means a change that arrives mid-pass
        // sets fresh bits for another pass instead of being wiped by this one.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TransactionsAdapter adapter = this.handler;
        CardListViewModel viewModel = this.viewModel;

        // 453 = 1 + 4 + 64 + 128 + 256, so a change to the items, load state, handler or view
        // model, or a full rebind, rebinds the list.
        long field = dirtyFlags & 453;
        List<ExpenseGroupWithItems> itemsLiveDataD;
        LoadState loadState;
        String titleLiveDataD;
        Boolean sectionLiveDataD;
        List<BindingItem> flagLiveDataD;
        String labelLiveDataD;
        // 511 is all nine bits together. When none is set, every value stays null, and no view is
        // touched because the updates below use the same masks.
        if ((dirtyFlags & 511) != 0) {
            if (field != 0) {
                MutableLiveData<List<ExpenseGroupWithItems>> itemsLiveData = null;
                MutableLiveData<LoadState> loadStateLiveData = null;
                if (viewModel != null) {
                    itemsLiveData = viewModel.items;
                    loadStateLiveData = viewModel.loadState;
                }
                // These slot numbers are the field ids onFieldChange later receives, so the items
                // (0) and the load state (2) feed bits 1 and 4.
                updateLiveDataRegistration(0, itemsLiveData);
                updateLiveDataRegistration(2, loadStateLiveData);
                itemsLiveDataD = itemsLiveData != null ? itemsLiveData.getValue() : null;
                loadState = loadStateLiveData != null ? loadStateLiveData.getValue() : null;
            } else {
                itemsLiveDataD = null;
                loadState = null;
            }
            // 386 = 2 + 128 + 256: a group name change, a new view model, or a full rebind.
            if ((dirtyFlags & 386) != 0) {
                MutableLiveData<String> titleLiveData = null;
                if (viewModel != null) {
                    titleLiveData = viewModel.getGroupName();
                }
                updateLiveDataRegistration(1, titleLiveData);
                titleLiveDataD = titleLiveData != null ? titleLiveData.getValue() : null;
            } else {
                titleLiveDataD = null;
            }
            // 392 = 8 + 128 + 256.
            if ((dirtyFlags & 392) != 0) {
                MutableLiveData<Boolean> sectionLiveData = null;
                if (viewModel != null) {
                    sectionLiveData = viewModel.loading;
                }
                updateLiveDataRegistration(3, sectionLiveData);
                sectionLiveDataD = sectionLiveData != null ? sectionLiveData.getValue() : null;
            } else {
                sectionLiveDataD = null;
            }
            // 400 = 16 + 128 + 256.
            if ((dirtyFlags & 400) != 0) {
                MutableLiveData<List<BindingItem>> flagLiveData = null;
                if (viewModel != null) {
                    flagLiveData = viewModel.messageQueue.items;
                }
                updateLiveDataRegistration(4, flagLiveData);
                flagLiveDataD = flagLiveData != null ? flagLiveData.getValue() : null;
            } else {
                flagLiveDataD = null;
            }
            // 416 = 32 + 128 + 256.
            if ((dirtyFlags & 416) != 0) {
                MutableLiveData<String> labelLiveData = null;
                if (viewModel != null) {
                    labelLiveData = viewModel.searchText;
                }
                updateLiveDataRegistration(5, labelLiveData);
                labelLiveDataD = labelLiveData != null ? labelLiveData.getValue() : null;
            } else {
                labelLiveDataD = null;
            }
        } else {
            labelLiveDataD = null;
            itemsLiveDataD = null;
            loadState = null;
            titleLiveDataD = null;
            sectionLiveDataD = null;
            flagLiveDataD = null;
        }
        if (field != 0) {
            // The adapter, the items and the load state go to RecyclerViewBinder together, so a
            // handler change alone still passes the items and load state read in this pass.
            RecyclerViewBinder.bind(this.cardList, adapter, itemsLiveDataD, loadState);
        }
        if ((dirtyFlags & 400) != 0) {
            ValidationBindings.showValidationErrors(this.mboundView1, flagLiveDataD);
        }
        if ((dirtyFlags & 392) != 0) {
            LoadingOverlays.updateLoadingOverlay(this.mboundView1, sectionLiveDataD, null);
        }
        // one-time setup on a full rebind
        if ((dirtyFlags & 256) != 0) {
            // Bit 256 comes only from invalidateAll(), so the key and the text watcher are attached once per
            // full rebind, not on every pass.
            ValidationBindings.setValidationKey(this.mboundView2, "selectionGroupName");
            TextViewBindings.setTextWatcher(this.titleText, this.mboundView5androidTextAttrChanged);
        }
        if ((dirtyFlags & 416) != 0) {
            // mboundView3 shows the view model's searchText, not the group name.
            TextViewBindings.setTextIfChanged(this.mboundView3, labelLiveDataD);
        }
        if ((dirtyFlags & 386) != 0) {
            // titleText is bound both ways: this writes the group name into the field, and the
            // inverse listener writes user edits back.
            TextViewBindings.setTextIfChanged(this.titleText, titleLiveDataD);
        }
    }
}
