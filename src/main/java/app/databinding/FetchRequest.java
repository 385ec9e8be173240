/*
 * Shows a CardDetail as a card row: the masked card number goes into titleView, the club name into
 * subtitleView, and a club image chosen from club code and product code into iconView.
 * executeBindings reads and clears mDirtyFlags under the lock. It redraws all three views when bit
 * 0x1 (executePendingRefresh) or 0x2 (invalidateAll) is set. executePendingRefresh first drops the
 * view model, so the pass it triggers writes nulls.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.points.CardDetail;
import app.binding.text.TextViewBindings;
import app.binding.view.BindingAdapters;

public final class FetchRequest extends CardBinding2 {

    /**
     * Starts at 0, unlike the other bindings here, and the constructor does not call invalidateAll(). Nothing
     * is drawn until invalidateAll() or setViewModel() sets a bit.
     */
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CardDetail viewModel = mViewModel;
        long modelFlags = dirtyFlags & 0x3L;
        String viewModelMaskedCardNo;
        String viewModelClubName;
        String viewModelClubCode;
        String viewModelCardProductCode;
        // With no view model every value stays null, and the views are still written, so the
        // previous card's data is replaced rather than left on screen.
        if (modelFlags != 0L && viewModel != null) {
            viewModelMaskedCardNo = viewModel.getMaskedCardNo();
            viewModelClubCode = viewModel.getClubCode();
            viewModelCardProductCode = viewModel.getProductCode();
            viewModelClubName = viewModel.getClubName();
        } else {
            viewModelMaskedCardNo = null;
            viewModelClubName = null;
            viewModelClubCode = null;
            viewModelCardProductCode = null;
        }
        if (modelFlags != 0L) {
            BindingAdapters.setLocalizedText(this.titleView, viewModelMaskedCardNo);
            TextViewBindings.setTextIfChanged(this.subtitleView, viewModelClubName);
            // Only club code and product code are passed; the other five arguments of setClubImage
            // are null.
            BindingAdapters.setClubImage(this.iconView, viewModelClubCode, null, viewModelCardProductCode, null, null, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so a field change never marks this binding
        // dirty.
        return false;
    }

    @Override
    public final void executePendingRefresh() {
        this.mViewModel = null;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(168);
        requestRebind();
    }

    /**
     * Takes the views directly instead of mapping them from root with mapBindings.
     */
    public FetchRequest(Object bindingComponent, View root, TextView titleView, TextView subtitleView, ImageView iconView, LinearLayout container) {
        super(bindingComponent, root, titleView, subtitleView, iconView, container);
    }
}
