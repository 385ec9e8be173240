package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.models.application.ApplicationInfo2;
import app.binding.text.TextViewBindings;
import io.codevo.wallet.common.util.DateFormatType;
import tracking.AccountModel;

/**
 * Binding of layout credit_card_application: a credit card application's row in the tracking list
 * (CampaignAdapter) and the header of its detail (ListenerConfig). The item model gives the
 * applicant, date, status and card club; the account model (the detail reply) its
 * label and card number. Bits: 0x1 item model, 0x2 account model, 0x4 full rebind.
 */
public final class CreditCardApplicationBinding extends ImageBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    /** The credit card application the row shows (ApplicationListFragment opens its detail). */
    public ApplicationInfo2 applicationInfo;
    public final TextView nameText;
    public final TextView dateText;
    public final TextView statusText;
    public final TextView clubText;
    public final TextView labelText;
    public final TextView cardNoText;

    public CreditCardApplicationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private CreditCardApplicationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1]);
        root.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.dateText = (TextView) bindings[3];
        this.statusText = (TextView) bindings[4];
        this.clubText = (TextView) bindings[5];
        this.labelText = (TextView) bindings[6];
        this.cardNoText = (TextView) bindings[7];
        this.nameText.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        this.clubText.setTag(null);
        this.labelText.setTag(null);
        this.cardNoText.setTag(null);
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ApplicationInfo2 item = mItemModel;
        AccountModel account = mAccountModel;
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindings.setTextIfChanged(this.nameText, item != null ? item.getNameSurname() : null);
            TextViewBindings.setTextIfChanged(this.dateText, DateFormatType.ddMMyyyyDelimiterWithSlash.format(item != null ? item.getApplianceDate() : null));
            TextViewBindings.setTextIfChanged(this.statusText, item != null ? item.getApplicationStatus() : null);
            TextViewBindings.setTextIfChanged(this.clubText, item != null ? item.getCardClub() : null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindings.setTextIfChanged(this.labelText, account != null ? account.getLabel() : null);
            TextViewBindings.setTextIfChanged(this.cardNoText, account != null ? account.getCardNo() : null);
        }
    }

    @Override
    public final void setItemModel(ApplicationInfo2 itemModel) {
        mItemModel = itemModel;
        applicationInfo = itemModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void setAccountModel(AccountModel accountModel) {
        mAccountModel = accountModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }
}
