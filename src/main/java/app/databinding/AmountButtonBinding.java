/*
 * Binds an AccountLimitItem to five text views and a loading container, and passes a WalletButton
 * up to ButtonBinding3. The account's loading LiveData and setAccount each set one bit in
 * dirtyFlags and request a rebind. invalidateAll replaces the mask with a full-refresh bit.
 * executeBindings takes and clears the mask under the lock, then refreshes only the views whose
 * bits are set. On each pass with any bit set, the account's loading LiveData is registered again,
 * so a new item moves the observer to its own LiveData.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.amount.AmountBindingAdapter;
import app.binding.text.TextViewBindings;
import app.binding.view.LoadingOverlays;
import app.limits.ui.AccountLimitItem;
import io.codevo.wallet.common.view.button.WalletButton;

import java.math.BigDecimal;

public final class AmountButtonBinding extends ButtonBinding3 {
    /**
     * Maps one view id to binding slot 6. That view is found by id rather than by binding tag, and
     * the private constructor casts it to WalletButton.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Bit mask of bindings that still have to be re-evaluated.
    public long dirtyFlags = -1L;

    public final FrameLayout loadingContainer;
    public final TextView titleText;
    public final TextView amountText;
    public final TextView subtitleText;
    public final TextView noteText;
    public final TextView footerText;

    static {
        sViewsWithIds.put(2131297007, 6);
    }

    public AmountButtonBinding(
            final DataBindingComponent bindingComponent,
            final View view) {
        // mapBindings walks the inflated tree and fills a 7-slot array. Tagged views land in slots
        // 0 to 5, and the id listed in sViewsWithIds lands in slot 6.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }

    private AmountButtonBinding(
            final DataBindingComponent bindingComponent,
            final View view, Object[] bindings) {
        // Slot 6, the id-mapped view, goes to the superclass. Unlike the tagged views below, its
        // tag is not cleared.
        super(bindingComponent, view, (WalletButton) bindings[6]);
        this.loadingContainer = (FrameLayout) bindings[0];
        // Clearing the tag removes the binding marker that mapBindings matched on to find this
        // view.
        this.loadingContainer.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.amountText = (TextView) bindings[2];
        this.amountText.setTag(null);
        this.subtitleText = (TextView) bindings[3];
        this.subtitleText.setTag(null);
        this.noteText = (TextView) bindings[4];
        this.noteText.setTag(null);
        this.footerText = (TextView) bindings[5];
        this.footerText.setTag(null);
        setRootTag(view);
        // Forces the first executeBindings to fill every view and register the loading LiveData
        // observer.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 4 sits inside both masks used later (0x7 and 0x6), so
            // the next pass reruns every binding. The other bits are 0x1 for loading and 0x2 for
            // setAccount.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @SuppressWarnings("unchecked")
    @Override
    public final boolean onFieldChange(final int localFieldId,
            final Object object,
            final int fieldId) {
        switch(localFieldId) {
            case 0:
                // Local field 0 is the slot that updateLiveDataRegistration(0, ...) ties to the
                // account's loading LiveData. Any other slot id returns false.
                return onChangeAccountProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>)object, fieldId);
        }
        return false;
    }
    private boolean onChangeAccountProgress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AccountProgress, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Only 0x1 is set, so the next pass redraws the overlay but skips the text
                    // views, because 0x1 & 0x6 is 0. Returning true tells the base class a rebind
                    // is needed.
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setAccount(final AccountLimitItem account) {
        this.account = account;
        synchronized (this) {
            // Bit 0x2 lies in mask 0x6, so the next pass rewrites all five text views as well as
            // the overlay.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(190);

        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Because the mask is snapshotted and cleared under the lock, a change made while
            // views are being set lands in a fresh mask and causes another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final AccountLimitItem account = this.account;
        long accountDirtyFlags = 0x7L & dirtyFlags;
        BigDecimal amount;
        String name;
        String accountName;
        String accountNumber;
        String sortCode;
        Boolean accountProgressGet;

        if (accountDirtyFlags != 0) {
            // Example: a loading change alone gives flags 0x1, so this branch yields nulls. Those
            // nulls are never applied, since the text updates below are gated by the same 0x6
            // mask.
            if ((dirtyFlags & 0x6L) != 0 && account != null) {
                amount = account.currentBalance;
                name = account.accountState;
                accountName = account.accountName;
                accountNumber = account.accountNo;
                sortCode = account.accountCode;
            } else {
                amount = null;
                name = null;
                accountName = null;
                accountNumber = null;
                sortCode = null;
            }
            androidx.lifecycle.MutableLiveData<Boolean> accountProgress;
            if (account != null) {
                accountProgress = account.loading;
            } else {
                accountProgress = null;
            }
            // Registering on slot 0 routes later emissions to onFieldChange. With no account the
            // null argument drops any earlier registration.
            updateLiveDataRegistration(0, accountProgress);
            accountProgressGet = accountProgress != null ? accountProgress.getValue() : null;
        } else {
            accountProgressGet = null;
            amount = null;
            name = null;
            accountName = null;
            accountNumber = null;
            sortCode = null;
        }
        if (accountDirtyFlags != 0) {

                LoadingOverlays.updateLoadingOverlay(this.loadingContainer, accountProgressGet, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                AmountBindingAdapter.setAmountText(this.amountText, amount, null, null);

                TextViewBindings.setTextIfChanged(this.footerText, accountNumber);

                TextViewBindings.setTextIfChanged(this.subtitleText, name);

                TextViewBindings.setTextIfChanged(this.noteText, sortCode);

                TextViewBindings.setTextIfChanged(this.titleText, accountName);
        }
    }
}
