/*
 * Binds a detail view model's title text and loading flag to a layout that holds a title text view
 * inside a frame container. Setting the model, or an emission from either observed LiveData, sets
 * a bit in dirtyFlags under the object's lock and requests a rebind. executeBindings then consumes
 * the bits and updates only the outputs whose inputs changed. The title is written through
 * TextViewBindings, and the loading state is applied to the container through LoadingOverlays.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.text.TextViewBindings;
import app.binding.view.LoadingOverlays;
import io.codevo.wallet.common.view.button.WalletButton;
import viewmodel3.DetailViewModel;

public final class TitleFrameBinding
extends EntryListBinding {
    /**
     * Associates three layout view ids with indices 2 to 4 of the mapped views array; indices 0
     * and 1 are the container and the title.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public final FrameLayout container;
    /**
     * Bits: 1 is the title LiveData, 2 the loading LiveData, 4 the view model and 8 a full
     * invalidation.
     */
    public long dirtyFlags;
    public final TextView title;

    static {
        TitleFrameBinding.viewIndexes.put(2131297801, 2);
        TitleFrameBinding.viewIndexes.put(2131296368, 3);
        TitleFrameBinding.viewIndexes.put(2131297138, 4);
    }

    public TitleFrameBinding(DataBindingComponent dataBindingComponent, View view) {
        // Maps the root's five views into an array once, so the private constructor can cast each
        // one by index.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, viewIndexes));
    }

    // Takes the layout's views, mapped once, and hands the shared ones to the superclass.
    private TitleFrameBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(view, (RecyclerView)bindings[3], (WalletButton)bindings[4], dataBindingComponent);
        // Starts with every bit set; invalidateAll below then replaces this with 8, which still
        // selects both outputs.
        this.dirtyFlags = -1L;
        NestedScrollView scrollView = (NestedScrollView)bindings[2];
        this.container = (FrameLayout)bindings[0];
        // Clears the binding tag used to locate this view during mapping; the title's tag is
        // cleared the same way.
        this.container.setTag(null);
        this.title = (TextView)bindings[1];
        this.title.setTag(null);
        // Tags the root with this binding so it can be looked up from the view.
        this.setRootTag(view);
        this.invalidateAll();
    }

    /**
     * Handles the title LiveData in slot 0; only field id 0 counts, and it sets bit 1.
     */
    public final boolean onFieldChanged(int fieldId) {
        if (fieldId == 0) {
            Object object = this;
            synchronized (object) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DetailViewModel detailViewModel = this.entry;
        String titleText;
        Boolean loading;
        // Mask 15 is all bits; 13 (1, 4, 8) selects the title path and 14 (2, 4, 8) selects the
        // loading path. For example, if only loading emitted, flags are 2: 2 & 13 = 0, so the
        // title is left alone, and 2 & 14 = 2, so the overlay is updated.
        if ((flags & 15L) != 0L) {
            if ((flags & 13L) != 0L) {
                MutableLiveData<String> titleLiveData;
                if (detailViewModel != null) {
                    titleLiveData = detailViewModel.titleLiveData;
                } else {
                    titleLiveData = null;
                }
                // Re-registering on every pass follows a replaced model; passing null clears this
                // slot's earlier observer.
                this.updateLiveDataRegistration(0, titleLiveData);
                if (titleLiveData != null) {
                    titleText = titleLiveData.getValue();
                } else {
                    titleText = null;
                }
            } else {
                titleText = null;
            }
            if ((flags & 14L) != 0L) {
                MutableLiveData<Boolean> loadingLiveData;
                if (detailViewModel != null) {
                    loadingLiveData = detailViewModel.loading;
                } else {
                    loadingLiveData = null;
                }
                this.updateLiveDataRegistration(1, loadingLiveData);
                if (loadingLiveData != null) {
                    loading = loadingLiveData.getValue();
                } else {
                    loading = null;
                }
            } else {
                loading = null;
            }
        } else {
            loading = null;
            titleText = null;
        }
        if ((flags & 14L) != 0L) {
            // A null loading value, as when there is no model, is passed on unchanged.
            LoadingOverlays.updateLoadingOverlay(this.container, loading, null);
        }
        if ((flags & 13L) != 0L) {
            // Only reached for bits that affect the title, so a loading emission never rewrites
            // the text.
            TextViewBindings.setTextIfChanged(this.title, titleText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        Object object = this;
        synchronized (object) {
            if (this.dirtyFlags == 0L) return false;
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        Object object = this;
        synchronized (object) {
            // Bit 8 falls in both masks, so a full invalidation refreshes both the title and the
            // overlay.
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        // Slot 1 is loading and sets bit 2; slot 0 is the title and defers to onFieldChanged; any
        // other slot reports no change.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 1: {
                object = (MutableLiveData)object;
                changed = false;
                if (fieldId != 0) return changed;
                Object object2 = this;
                synchronized (object2) {
                    this.dirtyFlags |= 2L;
                }
                return true;
            }
            case 0: 
        }
        object = (MutableLiveData)object;
        return this.onFieldChanged(fieldId);
    }

    @Override
    public final void setEntry(DetailViewModel detailViewModel) {
        this.entry = detailViewModel;
        Object object = this;
        synchronized (object) {
            this.dirtyFlags |= 4L;
        }
        // Notifies property listeners by id and requests a rebind; bit 4 reruns both paths against
        // the new model.
        this.notifyPropertyChanged(190);
        this.requestRebind();
    }
}
