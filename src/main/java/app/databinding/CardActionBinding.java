/*
 * Binds a card action layout to a CardPasswordResult: title, message and action label go into
 * three text views, and the loading LiveData controls an overlay on the root frame. Only loading
 * is observed, as local field 0; the three strings are plain fields, read when the view model is
 * set or all bindings are invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.text.TextViewBindings;
import app.binding.view.BindingAdapters;
import app.binding.view.LoadingOverlays;
import app.cardpassword.CardPasswordResult;

import io.codevo.wallet.common.view.button.WalletButton;

public final class CardActionBinding extends SingleButtonBinding5 {

    /**
     * One id-mapped view, slot 4, the WalletButton handed to the base class.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296992, 4);
    }

    public final FrameLayout mboundView0;
    public final TextView mboundView1;
    public final TextView mboundView2;
    public final TextView mboundView3;
    // bit 0 (0x1L): viewModel.loading, bit 1 (0x2L): viewModel, bit 2 (0x4L): rebind all
    public long mDirtyFlags = -1L;
    /**
     * 5 is the array length, slots 0 to 4.
     */
    public CardActionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private CardActionBinding(DataBindingComponent bindingComponent, View root, Object[] objs) {
        super(bindingComponent, root, (WalletButton) objs[4]);
        mboundView0 = (FrameLayout) objs[0];
        mboundView0.setTag(null);
        mboundView1 = (TextView) objs[1];
        mboundView1.setTag(null);
        mboundView2 = (TextView) objs[2];
        mboundView2.setTag(null);
        mboundView3 = (TextView) objs[3];
        mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 falls in both masks 0x7 and 0x6, so the first pass updates the overlay and
            // all three texts.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Bit 0x2 matches both masks, so a new view model re-reads its strings and moves the loading
     * registration to it.
     */
    @Override
    public final void setViewModel(CardPasswordResult ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(190);
        requestRebind();
    }

    /**
     * Marks bit 0x1 only for fieldId 0, the id a LiveData change reports.
     */
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMessage = null;
        java.lang.String viewModelTitle = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        CardPasswordResult viewModel = this.viewModel;
        java.lang.String viewModelActionLabel = null;

        // Example: a loading change alone gives 0x1, which passes 0x7 here and at the overlay but
        // fails 0x6, so the texts are read but not rebound; edits to message, title or actionLabel
        // appear only after setViewModel or invalidateAll.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    viewModelMessage = viewModel.message;
                    viewModelTitle = viewModel.title;
                    viewModelActionLabel = viewModel.actionLabel;
                }


            if (viewModel != null) {
                viewModelLoading = viewModel.loading;
            }
            // Re-registering on every pass keeps observation on the current view model's LiveData;
            // a null drops it.
            updateLiveDataRegistration(0, viewModelLoading);


            if (viewModelLoading != null) {
                viewModelLoadingGetValue = viewModelLoading.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            LoadingOverlays.updateLoadingOverlay(this.mboundView0, viewModelLoadingGetValue, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindings.setTextIfChanged(this.mboundView1, viewModelTitle);
            BindingAdapters.setLocalizedText(this.mboundView2, viewModelMessage);
            TextViewBindings.setTextIfChanged(this.mboundView3, viewModelActionLabel);
        }
    }
}
