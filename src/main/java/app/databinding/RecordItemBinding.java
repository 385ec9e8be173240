/*
 * Row binding that shows an Order: the club name as title, the masked card number as a localized
 * subtitle, the order date formatted through DateFormatType.ddMMyyyyDelimiterWithSlash, and the
 * order status in the amount text. setViewModel and invalidateAll set dirty bits. executeBindings
 * snapshots and clears them, reads the order once and writes all four texts in one block.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.codevo.wallet.common.util.DateFormatType;
import app.card4.Order;
import app.binding.text.TextViewBindings;
import app.binding.view.BindingAdapters;

import java.util.Date;

public final class RecordItemBinding extends ValueBinding2 {

    /**
     * Maps one view id to slot 5; that view is located but gets no field here.
     */
    public static final SparseIntArray sViewsWithIds;
    public final TextView amountText;
    public final TextView dateText;
    public final TextView subtitleText;
    public final TextView titleText;
    /**
     * Bit 1 means the view model was set and bit 2 means invalidateAll ran; mask 3 in
     * executeBindings covers both.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131298509, 5);
    }

    public RecordItemBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 is the root, 1 to 4 are the four text views and 5 is the view found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private RecordItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // invalidateAll below overwrites this at once with bit 2.
        mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag((Object) null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag((Object) null);
        this.subtitleText = (TextView) bindings[2];
        this.subtitleText.setTag((Object) null);
        this.dateText = (TextView) bindings[3];
        this.dateText.setTag((Object) null);
        this.amountText = (TextView) bindings[4];
        this.amountText.setTag((Object) null);
        // Stores this binding on the root so it can be looked up from the view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        String viewModelClubName = null;
        String viewModelOrderStatus = null;
        Date viewModelOrderDate = null;
        String orderDateAsString = null;
        String viewModelMaskedCardNo = null;

        DateFormatType ddMMyyyyDelimiterWithSlashGetValue = DateFormatType.ddMMyyyyDelimiterWithSlash;

        Order viewModel = this.viewModel;

        // With no order, all four values stay null.
        if ((dirtyFlags & 3L) != 0) {

            if (viewModel != null) {

                viewModelClubName = viewModel.getClubName();
                viewModelOrderStatus = viewModel.getOrderStatus();
                viewModelOrderDate = viewModel.getOrderDate();
                viewModelMaskedCardNo = viewModel.getMaskedCardNo();
            }

            // Runs even when there is no order, passing a null date to the formatter.
            orderDateAsString = ddMMyyyyDelimiterWithSlashGetValue.format(viewModelOrderDate);
        }

        // All four texts share one mask, so any new order or invalidation refreshes every one of
        // them.
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindings.setTextIfChanged(this.titleText, viewModelClubName);
            BindingAdapters.setLocalizedText(this.subtitleText, viewModelMaskedCardNo);
            TextViewBindings.setTextIfChanged(this.dateText, orderDateAsString);
            TextViewBindings.setTextIfChanged(this.amountText, viewModelOrderStatus);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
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
                this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object localFieldObj, int fieldId) {
        return false;
    }

    @Override
    public final void setViewModel(Order viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 1 is inside mask 3, so the next pass re-reads every field of the order.
            this.mDirtyFlags |= 1L;
        }
        // Notifies listeners of this binding that its view model property changed.
        this.notifyPropertyChanged(81);
        // Schedules executeBindings to run later instead of binding at once.
        this.requestRebind();
    }
}
