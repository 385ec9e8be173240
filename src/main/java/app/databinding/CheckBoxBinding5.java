/*
 * Binds a CompanyInfo model to a checkbox row. setCheckModel stores the model and sets dirty bit
 * 0x1, and invalidateAll sets bit 0x2. executeBindings clears the bits under the lock and writes
 * the company name into labelView whenever either bit is set. The checkbox is only looked up and
 * handed to the base class; nothing here writes to it.
 */
package app.databinding;

import io.codevo.wallet.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.models.info.CompanyInfo;
import io.codevo.wallet.common.view.checkbox.WalletCheckBox;
import app.binding.text.TextViewBindings;

public final class CheckBoxBinding5 extends CheckBoxBinding4 {

    /**
     * Maps the view with id R.id.check to slot 2 of the array built by mapBindings, which is the
     * slot the constructor casts to WalletCheckBox.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.check, 2);
    }

    public CheckBoxBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private CheckBoxBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (WalletCheckBox) bindings[2]
            , (TextView) bindings[1]
            );
        this.labelView.setTag(null);
        // Slot 0 is the root ConstraintLayout; it is not kept as a field, only its tag is cleared.
        ConstraintLayout oldvalue = (ConstraintLayout) bindings[0];
        oldvalue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CompanyInfo checkModel = mCheckModel;
        // 0x1 comes from setCheckModel and 0x2 from invalidateAll. After construction the flags
        // are 0x2, so the first pass writes the label even with no model set. A null model writes
        // null text.
        long modelFlags = dirtyFlags & 0x3L;
        String checkModelBankName = modelFlags != 0L && checkModel != null ? checkModel.getCompanyName() : null;
        if (modelFlags != 0L) {
            TextViewBindings.setTextIfChanged(this.labelView, checkModelBankName);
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
        return false;
    }

    @Override
    public final void setCheckModel(CompanyInfo CheckModel) {
        this.mCheckModel = CheckModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(96);
        requestRebind();
    }
}
