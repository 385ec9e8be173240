/*
 * Binds a VehicleTransactionInfo to a row. The plate number goes into statusText, the foundation
 * name into titleView, and the status code picks a subtitle string and its visibility.
 * setViewModel and invalidateAll set bits in mDirtyFlags and schedule a rebind. executeBindings
 * later takes and clears those bits and, if either is set, pushes all three values into the views.
 * The view model is not observed, so onFieldChange never causes work.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.text.TextViewBindings;
import app.pay.cards.VehicleTransactionInfo;

import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;

public final class ContactItemBinding extends HeaderBinding3 {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final TextView statusText;

    static {
        VIEWS_WITH_IDS.put(2131298237, 4);
        VIEWS_WITH_IDS.put(2131298240, 5);
    }

    public ContactItemBinding(
            DataBindingComponent bindingComponent,
            View root
    ) {
        // mapBindings walks the view tree and fills a six-slot array, which the private
        // constructor unpacks by index; slots 4 and 5 are found by view id through VIEWS_WITH_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEWS_WITH_IDS));
    }

    private ContactItemBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // Slots 1, 2 and 0 are handed to the superclass, and slot 3 is kept here as statusText.
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2], (LinearLayout) bindings[0]);
        ImageView icon = (ImageView) bindings[4];
        WalletLabelLayout labelLayout = (WalletLabelLayout) bindings[5];
        statusText = (TextView) bindings[3];
        statusText.setTag(null);
        titleView.setTag(null);
        subtitleView.setTag(null);
        container.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with bit 0x2 and schedules the first pass, so the views are
        // filled even before any view model is set.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        VehicleTransactionInfo viewModel = this.mViewModel;
        // Bit 0x1 marks a new view model and bit 0x2 a full invalidation; either one refreshes
        // every view in this row.
        long viewModelDirty = dirtyFlags & 0x3L;
        String viewModelFoundationName = null;
        String viewModelStatus = null;
        String viewModelPlateNumber = null;

        if (viewModelDirty != 0L && viewModel != null) {
            viewModelFoundationName = viewModel.getFoundationName();
            viewModelStatus = viewModel.getStatus();
            viewModelPlateNumber = viewModel.getPlateNumber();
        }
        if (viewModelDirty != 0L) {
            TextViewBindings.setTextIfChanged(this.statusText, viewModelPlateNumber);
            TextViewBindings.setTextIfChanged(this.titleView, viewModelFoundationName);
            TextView subtitleView = this.subtitleView;
            Context context = subtitleView.getContext();
            // Only the exact strings "1" and "2" show a subtitle, and null or any other code falls
            // to the else branch. For example, status "2" loads the second string resource and
            // makes the subtitle visible.
            if ("1".equals(viewModelStatus)) {
                subtitleView.setText(context.getString(2131822911));
                subtitleView.setVisibility(View.VISIBLE);
            } else if ("2".equals(viewModelStatus)) {
                subtitleView.setText(context.getString(2131822912));
                subtitleView.setVisibility(View.VISIBLE);
            } else {
                // The text is reset as well as hidden, so no earlier label remains if the view is
                // shown again later.
                subtitleView.setText("");
                subtitleView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding observes no fields, so no change reported by the base class marks anything
        // dirty.
        return false;
    }

    @Override
    public final void setViewModel(VehicleTransactionInfo viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(190);
        requestRebind();
    }
}
