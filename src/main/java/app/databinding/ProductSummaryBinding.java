/*
 * Concrete binding that shows a card's details in an included summary header next to a checkbox.
 * Setting the checkbox model or invalidating marks mDirtyFlags, and executeBindings then copies
 * the model's masked number, club code, club name and product code into the header's title,
 * status, note and label. The header is handled as a child binding: pending checks, invalidation,
 * lifecycle owner and execution are all forwarded to it, so parent and child update together.
 */
package app.databinding;

import io.codevo.wallet.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.points.CardDetail;
import io.codevo.wallet.common.view.checkbox.WalletCheckBox;

public final class ProductSummaryBinding extends CheckBoxBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray viewIdMap;

    public long mDirtyFlags;

    static {
        // Three slots: the root in slot 0 includes the summary layout in slot 1, and the checkbox
        // is found by id into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"view_credit_card_summary"}, new int[]{1}, new int[]{app.cards5.R.layout.view_credit_card_summary});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(app.cards5.R.id.productCheckbox, 2);
    }

    /**
     * This constructor neither maps views nor calls invalidateAll, so mDirtyFlags starts at 0 and
     * nothing binds until invalidateAll or setCheckboxModel is called.
     */
    public ProductSummaryBinding(Object bindingComponent, View root, WalletCheckBox productCheckbox, DetailHeaderBinding labelView) {
        super(bindingComponent, root, productCheckbox, labelView);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String checkboxModelClubName = null;
        java.lang.String checkboxModelClubCode = null;
        CardDetail checkboxModel = this.checkboxModel;
        java.lang.String checkboxModelProductCode = null;
        java.lang.String checkboxModelMaskedCardNo = null;

        // 0x6 means model set (0x2) or full invalidation (0x4); a change reported by the header
        // alone (0x1) skips the reads and setters but still reaches executeBindingsOn below.
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null model all four strings stay null, and the header setters receive nulls
            // rather than being skipped.
            if (checkboxModel != null) {
                // read checkboxModel.productCode
                checkboxModelProductCode = checkboxModel.getProductCode();
                // read checkboxModel.maskedCardNo
                checkboxModelMaskedCardNo = checkboxModel.getMaskedCardNo();
                // read checkboxModel.clubName
                checkboxModelClubName = checkboxModel.getClubName();
                // read checkboxModel.clubCode
                checkboxModelClubCode = checkboxModel.getClubCode();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.labelView.setTitle(checkboxModelMaskedCardNo);
            this.labelView.setStatus(checkboxModelClubCode);
            this.labelView.setNote(checkboxModelClubName);
            this.labelView.setLabel(checkboxModelProductCode);
        }
        // Runs whatever the flags are, so the header applies its own pending changes, including
        // the values just set, in the same pass.
        executeBindingsOn(this.labelView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (labelView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        // The header is invalidated as well, so a full rebind also refreshes the included layout.
        this.labelView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the header binding; a field id 0 change from it sets bit 0x1.
                return onCardSummaryChanged((DetailHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onCardSummaryChanged(DetailHeaderBinding CheckboxModelCardSummary,
            int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included header uses the same lifecycle owner as this binding.
        this.labelView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setCheckboxModel(@androidx.annotation.Nullable
            CardDetail CheckboxModel) {
        this.checkboxModel = CheckboxModel;
        synchronized(this) {
            // Bit 0x2 selects the model-reading block on the next executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }
}
