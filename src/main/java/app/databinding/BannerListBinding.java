/*
 * Binds a ProductViewModel's title and loading LiveData to a list item's title text, left and
 * right panels, icon and loading overlay. Change callbacks and setModel only set bits in
 * mDirtyFlags under the object's lock and then request a rebind. executeBindings later takes and
 * clears those bits and updates only the views whose inputs changed. Bit 1 marks a title change, 2
 * a loading change, 4 a new model and 8 a full invalidation, so the masks 13, 14 and 15 mean
 * title, loading and either.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.text.TextViewBindings;
import app.binding.view.LoadingOverlays;
import app.wallet.ui.ProductViewModel;

public final class BannerListBinding extends ListItemBinding {

    /**
     * Maps view ids to slots 5 to 8 of the array that mapBindings fills; slots 0 to 4 are the
     * views whose binding tags are cleared in the constructor.
     */
    public static final SparseIntArray BANNER_VIEW_IDS = new SparseIntArray();
    static {
        BANNER_VIEW_IDS.put(2131296554, 5);
        BANNER_VIEW_IDS.put(2131297233, 6);
        BANNER_VIEW_IDS.put(2131297231, 7);
        BANNER_VIEW_IDS.put(2131297229, 8);
    }

    public long mDirtyFlags;
    public final FrameLayout root;

    public BannerListBinding(DataBindingComponent component, View view) {
        // The 9 is the length of that slot array, covering slots 0 to 8.
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, null, BANNER_VIEW_IDS));
    }

    // Receives the views found by mapBindings, indexed as in BANNER_VIEW_IDS.
    private BannerListBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Each slot is cast to its view's type, in the order the superclass constructor takes
        // them.
        super(component, view, (RecyclerView) bindings[8], (TextView) bindings[2], (TextView) bindings[7],
                (RelativeLayout) bindings[1], (RelativeLayout) bindings[4], (AppCompatImageView) bindings[3]);
        this.mDirtyFlags = -1;
        this.iconView.setTag(null);
        this.leftPanel.setTag(null);
        this.rightPanel.setTag(null);
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        this.titleText.setTag(null);
        setRootTag(view);
        // Sets bit 8 so that the first executeBindings pass applies every binding.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing: bit 8 alone lies inside masks 13, 14 and 15, so every view
            // is refreshed.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the title LiveData and 1 the loading LiveData, matching the
        // updateLiveDataRegistration slots; LiveData changes arrive with field id 0, and any other
        // id returns false so no rebind follows.
        switch (localFieldId) {
            case 0:
                return onTitleChanged(fieldId);
            case 1:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    public final boolean onTitleChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setModel(ProductViewModel model) {
        this.model = model;
        synchronized(this) {
            // Bit 4 lies inside all three masks, so a new model re-reads both LiveData fields and
            // moves the observers to the new model's objects.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(190);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        int iconVisibility = 0;
        int titleVisibility = 0;
        synchronized(this) {
            // Takes a copy and clears it under the lock, so a change arriving during the pass sets
            // fresh bits for the next one.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ProductViewModel productViewModel = this.model;
        int i2 = 0;
        String f;
        Boolean d = null;
        boolean t = false;
        if ((j & 13) != 0) {
            androidx.lifecycle.MutableLiveData<String> liveData = productViewModel != null ? productViewModel.title : null;

            // Registering in slot 0 points the observer at this LiveData, or drops it when null,
            // so later title changes reach onFieldChange as local id 0.
            updateLiveDataRegistration(0, liveData);
            f = liveData != null ? liveData.getValue() : null;
        } else {
            f = null;
        }
        if ((j & 15) != 0) {
            androidx.lifecycle.MutableLiveData<Boolean> liveData = productViewModel != null ? productViewModel.loading : null;

            updateLiveDataRegistration(1, liveData);
            d = liveData != null ? liveData.getValue() : null;

            // safeUnbox turns a null loading value into false.
            t = ViewDataBinding.safeUnbox(d);

            if ((j & 14) != 0) {
                if (t) {
                    j |= 128;
                } else {
                    j |= 64;
                }
            }
            if ((j & 15) != 0) {
                if (t) {
                    j |= 512;
                } else {
                    j |= 256;
                }
            }
            // rightPanel is GONE (8) while loading and otherwise visible (0).
            if ((j & 14) != 0 && t) {
                i2 = 8;
            }
        }
        // Bit 256 is set above only when loading is false, so the title is re-read here just in
        // that case.
        long flags = j & 256;
        if (flags != 0) {
            androidx.lifecycle.MutableLiveData<String> liveData = productViewModel != null ? productViewModel.title : null;
            updateLiveDataRegistration(0, liveData);
            String value = liveData != null ? liveData.getValue() : null;
            boolean isEmpty = value == null;

            if (flags != 0) {
                if (isEmpty) {
                    j |= 32;
                } else {
                    j |= 16;
                }
            }
            // Only a null title hides; an empty non-null string still counts as present.
            if (isEmpty) {
                titleVisibility = 8;
            }
        }
        // Example: loading true gives GONE for leftPanel and iconView; loading false with a null
        // title gives GONE; loading false with title "A" gives VISIBLE.
        if ((j & 15) != 0) {
            if (t) {
                iconVisibility = 8;
            } else {
                iconVisibility = titleVisibility;
            }
        }
        if ((j & 13) != 0) {
            TextViewBindings.setTextIfChanged(this.titleText, f);
        }
        if ((j & 15) != 0) {
            this.leftPanel.setVisibility(iconVisibility);
            this.iconView.setVisibility(iconVisibility);
        }
        if ((j & 14) != 0) {
            this.rightPanel.setVisibility(i2);
            // The overlay receives the boxed loading value, which may be null.
            LoadingOverlays.updateLoadingOverlay(this.root, d, null);
        }
    }
}
