package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.models.application.ApplicationInfo2;
import tracking.AccountModel;

/**
 * Binding of layout credit_card_application. Its views are found by their tags; the layout binds no expressions of its own, so a pass only clears the dirty flags.
 * It is the ImageBinding the application tracking detail (ListenerConfig) includes; its two models are only kept.
 */
public final class CreditCardApplicationBinding extends ImageBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    /** The credit card application the row shows (CampaignAdapter). */
    public ApplicationInfo2 applicationInfo;

    public CreditCardApplicationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private CreditCardApplicationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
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
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void setItemModel(ApplicationInfo2 itemModel) {
        mItemModel = itemModel;
    }

    @Override
    public final void setAccountModel(AccountModel accountModel) {
        mAccountModel = accountModel;
    }
}
