/*
 * Binds a screen built around an AR scene view, feeding the selected category of a
 * CampaignMapViewModel into an included toolbar summary binding. setViewModel stores the model and
 * requests a pass. executeBindings reads the model's selectedCategory LiveData and registers it in
 * observed slot 1, so later value changes return through onFieldChange; it passes the value to the
 * toolbar's setSummary and then runs the toolbar's own pass. Changes from the toolbar arrive as
 * slot 0, and invalidation, pending checks and the lifecycle owner are all forwarded to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.ar.sceneform.ArSceneView;

import app.home.viewmodel.CampaignMapViewModel;
import io.codevo.wallet.common.view.tab.home.WalletTabLayout;
import io.codevo.wallet.model.home.PointOfInterestLite;

/**
 * Binds CampaignMapViewModel and an included toolbar binding. Bit 1 means the toolbar changed, 2
 * that selectedCategory changed, 4 that the view model was replaced, and 8 a full refresh from
 * invalidateAll().
 */
public final class HomeScreenBinding3 extends databinding.WalletFragmentArlocationBinding {

    /**
     * Fourteen binding slots with one include: the view in slot 1 contains the poi_summary_ar
     * layout, whose binding sits in slot 2.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Assigns slots 3 through 13 to eleven views found by id.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, new String[]{"poi_summary_ar"}, new int[]{2}, new int[]{2131493432});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297542, 3);
        sViewsWithIds.put(2131296479, 4);
        sViewsWithIds.put(2131296507, 5);
        sViewsWithIds.put(2131296505, 6);
        sViewsWithIds.put(2131296352, 7);
        sViewsWithIds.put(2131296344, 8);
        sViewsWithIds.put(2131296589, 9);
        sViewsWithIds.put(2131298195, 10);
        sViewsWithIds.put(2131298258, 11);
        sViewsWithIds.put(2131298260, 12);
        sViewsWithIds.put(2131298259, 13);
    }

    public HomeScreenBinding3(Object component, View view, FloatingActionButton cameraFab, FloatingActionButton floatingActionButton, ConstraintLayout container, ArSceneView arSceneView, LinearLayout linearLayout, FrameLayout categoryContainer, FrameLayout detailContainer, LinearLayout recyclerViewHolder, RecyclerView recyclerView1, WalletTabLayout categories, HomeSummaryBinding2 toolbar) {
        super(component, view, cameraFab, floatingActionButton, container, arSceneView, linearLayout, categoryContainer, detailContainer, recyclerViewHolder, recyclerView1, categories, toolbar);
    }

    /**
     * Called for slot 0, the toolbar binding; only property id 0 sets bit 1. Bit 1 is outside mask
     * 14, so a toolbar change does not re-read selectedCategory, but the pass still runs the
     * toolbar's own bindings.
     */
    public final boolean onChangeViewModel(int viewModelIndex) {
        if (viewModelIndex == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        androidx.lifecycle.MutableLiveData<PointOfInterestLite> viewModelSelectedCategory = null;
        PointOfInterestLite selectedItem = null;
        long mDirtyFlags = 0;
        // Copying and zeroing under the lock keeps a change flagged mid-pass for the next pass.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once into a local so one pass works with a single model even if setViewModel
        // replaces it meanwhile.
        CampaignMapViewModel viewModel = this.viewModel;
        // Mask 14 is bits 2, 4 and 8: the category LiveData changed, the model was replaced, or a
        // full refresh was requested. Example: after setViewModel the mask is 4, and 4 & 14 = 4,
        // so the category is re-read and registered.
        if ((mDirtyFlags & 14) != 0) {
            if (viewModel != null) {
                viewModelSelectedCategory = viewModel.selectedCategory;
            }
            // With no model this registers null, which drops the previous model's LiveData from
            // slot 1 so its changes stop triggering rebinds.
            updateLiveDataRegistration(1, viewModelSelectedCategory);
            // A null model, a null LiveData or a null value all hand the toolbar a null summary.
            selectedItem = viewModelSelectedCategory != null ? viewModelSelectedCategory.getValue() : null;
        }
        if ((mDirtyFlags & 14) != 0) {
            this.toolbar.setSummary(selectedItem);
        }
        // Runs on every pass, so changes pending in the toolbar are applied even when mask 14 is
        // clear.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned, not OR-ed; the toolbar is invalidated too, so both bindings redo
            // everything.
            this.mDirtyFlags = 8;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object localFieldId, int localMask_dirty_flg) {
        boolean changed = false;
        boolean registered = true;
        // Slot 0 is the toolbar binding and slot 1 the selectedCategory LiveData registered in
        // executeBindings. In each, only property id 0 marks a bit (1 or 2) and returns true.
        switch (fieldId) {
            case 0:
                HomeSummaryBinding2 toolbarBinding = (HomeSummaryBinding2) localFieldId;
                if (onChangeViewModel(localMask_dirty_flg)) {
                    changed = true;
                }
                return changed;
            case 1:
                androidx.lifecycle.MutableLiveData flg = (androidx.lifecycle.MutableLiveData) localFieldId;
                if (localMask_dirty_flg == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2;
                    }
                } else {
                    registered = false;
                }
                return registered;
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the toolbar the same owner, so LiveData it binds are observed under the same
        // lifecycle.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(CampaignMapViewModel arg) {
        this.viewModel = arg;
        synchronized (this) {
            // Bit 4 makes the next pass re-read selectedCategory from the new model; requestRebind
            // schedules that pass.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(190);
        requestRebind();
    }
}
