/*
 * Binds a CardAccountSummary into an included card summary layout shown next to a WalletCheckBox.
 * setModel and invalidateAll set dirty bits. executeBindings reads and clears those bits under the
 * lock, copies the summary's fields into the included binding and then runs that binding's pending
 * work straight away.
 */
package app.databinding;

import io.codevo.wallet.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.card.CardAccountSummary;
import io.codevo.wallet.common.view.checkbox.WalletCheckBox;

public final class ClubCardBinding extends CheckBoxBinding3 {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 is set by onFieldChange, bit 2 by setModel and bit 4 by invalidateAll.
     */
    public long mDirtyFlags;

    public ClubCardBinding(Object obj, View view, WalletCheckBox walletCheckBox, IncludedBinding cardInfoBinding2) {
        super(obj, view, walletCheckBox, cardInfoBinding2);
    }

    @Override
    public final void executeBindings() {
        long j;
        String str;
        String str2;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CardAccountSummary cardAccountSummary = this.model;
        String str3 = null;
        // The summary is read only when a new model was set (bit 2) or everything was invalidated
        // (bit 4). A null model leaves all three strings null, and those nulls are still pushed so
        // the included views are cleared.
        if ((j & 6) == 0 || cardAccountSummary == null) {
            str = null;
            str2 = null;
        } else {
            str3 = cardAccountSummary.getClubCode();
            str = cardAccountSummary.getClubName();
            str2 = cardAccountSummary.getMaskedCardNo();
        }
        if ((j & 6) != 0) {
            // The masked card number becomes the heading, the club code the detail and the club
            // name the badge.
            this.includedBinding.setHeading(str2);
            this.includedBinding.setDetail(str3);
            this.includedBinding.setBadge(str);
        }
        if ((j & 4) != 0) {
            // The caption is cleared only on a full invalidation. For example, j = 4 runs both
            // blocks, while j = 2 runs only the block above.
            this.includedBinding.setCaption(null);
        }
        // The included binding is flushed on every pass, so its own pending changes are applied
        // even when none of this binding's bits are set.
        this.includedBinding.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so a flush requested on this binding
        // reaches it.
        if (this.includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        // The included binding is invalidated as well, so both layouts refresh together on the
        // next pass.
        this.includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setModel(CardAccountSummary cardAccountSummary) {
        this.model = cardAccountSummary;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(66);
        requestRebind();
    }

    static {
        // Declares one include at the root, index 0: the debit card summary layout in binding slot
        // 1. The checkbox is found by its id and placed in slot 2.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes = includes;
        includes.setIncludes(0, new String[]{"view_debit_card_summary"}, new int[]{1}, new int[]{R.layout.view_debit_card_summary});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.checkboxClubCard, 2);
    }
}
