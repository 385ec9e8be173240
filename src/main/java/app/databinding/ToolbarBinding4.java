/*
 * Binds an app bar layout whose only dynamic part is a loading overlay on rootFrame. The overlay
 * is driven by the loading LiveData of the settings model. Setting the model, or a change to that
 * LiveData, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * the bits, re-observes the LiveData and updates the overlay; all other views are only mapped and
 * passed to the superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import app.R;
import app.viewmodel3.BaseViewModel2;
import app.binding.view.LoadingOverlays;
import app.wallet.ui.CardDetailsViewModel;

import io.codevo.wallet.common.view.toolbar.WalletToolbar;

public final class ToolbarBinding4 extends ToolbarAppBarBinding {

    /**
     * Maps the listed view ids to slots 2 through 19 of the array filled by mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.statLayout, 4);
        sViewsWithIds.put(R.id.leftLayout, 5);
        sViewsWithIds.put(R.id.incomeLayout, 6);
        sViewsWithIds.put(R.id.expenseLayout, 7);
        sViewsWithIds.put(R.id.incomeImage, 8);
        sViewsWithIds.put(R.id.incomeText, 9);
        sViewsWithIds.put(R.id.rightLayout, 10);
        sViewsWithIds.put(R.id.expenseImage, 11);
        sViewsWithIds.put(R.id.expenseText, 12);
        sViewsWithIds.put(R.id.netLayout, 13);
        sViewsWithIds.put(R.id.labelLayout, 14);
        sViewsWithIds.put(R.id.netImage, 15);
        sViewsWithIds.put(R.id.netText, 16);
        sViewsWithIds.put(R.id.valueLayout, 17);
        sViewsWithIds.put(R.id.incomeValue, 18);
        sViewsWithIds.put(R.id.expenseValue, 19);
    }

    // 0x1: loading LiveData, 0x2: view model, 0x4: full rebind.
    public long mDirtyFlags = -1L;

    /**
     * Slot 1. It is the only view this class binds, receiving the loading overlay.
     */
    public final FrameLayout rootFrame;

    public ToolbarBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 20-slot array, whose indexes must match the casts in the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    private ToolbarBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppBarLayout) bindings[2], (LinearLayout) bindings[15], (LinearLayout) bindings[6], (LinearLayout) bindings[9], (LinearLayout) bindings[14], (ImageView) bindings[10], (TextView) bindings[12], (LinearLayout) bindings[5], (View) bindings[16], (LinearLayout) bindings[17], (LinearLayout) bindings[8], (TextView) bindings[13], (ImageView) bindings[11], (WalletToolbar) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.rootFrame = (FrameLayout) bindings[1];
        this.rootFrame.setTag(null);

        this.setRootTag(root);
        // Replaces the initial -1 with 0x4 and schedules the first executeBindings.
        this.invalidateAll();
    }

    @Override
    public final void setSettingsModel(@Nullable CardDetailsViewModel accountModel) {
        this.settingsModel = accountModel;
        synchronized (this) {
            this.mDirtyFlags |= 0b10L;
        }
        this.notifyPropertyChanged(190);

        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Boolean loadingValue = null;

        BaseViewModel2 accountModel = this.settingsModel;

        // 0b111 covers all three bits, so any change re-reads the LiveData and re-observes it
        // under id 0. A null model drops that observer and leaves loadingValue null.
        if ((dirtyFlags & 0b111L) != 0) {
            androidx.lifecycle.MutableLiveData<Boolean> loading = accountModel != null ? accountModel.getLoadingState() : null;
            updateLiveDataRegistration(0, loading);

            loadingValue = loading != null ? loading.getValue() : null;
        }

        if ((dirtyFlags & 0b111L) != 0) {
            // Uses the same mask as the read above, so the overlay is updated exactly when the
            // value was re-read. A null value is passed through unchanged.
            LoadingOverlays.updateLoadingOverlay(this.rootFrame, loadingValue, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True whenever any of the three bits is still set.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the loading LiveData, is observed, so every other id returns false.
        switch (localFieldId) {
            case 0:
                return onLoading(fieldId);
            default:
                return false;
        }
    }

    /**
     * A fieldId of 0 marks the loading bit, and any other fieldId leaves the flags unchanged and
     * returns false.
     */
    private boolean onLoading(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0b1L;
        }
        return true;
    }

}
