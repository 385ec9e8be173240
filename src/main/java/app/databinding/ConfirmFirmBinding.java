package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import app.binding.text.TextViewBindings;
import app.companytype.CompanyType;
import app.companytype.ConfirmFirmViewModel;
import app.companytype.FirmObject;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;

/**
 * Binding of layout fragment_confirm_firm: shows the firm of the view model's state (its uiState,
 * observed as field 0) in the page's text views.
 */
public final class ConfirmFirmBinding extends ReviewDetailsBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /** Bits: 1 the state, 2 the view model, 4 full rebind. */
    public long mDirtyFlags = -1L;

    public ConfirmFirmBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private ConfirmFirmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (LinearLayout) bindings[1],
                (WalletLabelLayout) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (TextView) bindings[8],
                (TextView) bindings[9],
                (TextView) bindings[10],
                (TextView) bindings[11],
                (TextView) bindings[12],
                (TextView) bindings[13],
                (WalletButton) bindings[14]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setViewModel(ConfirmFirmViewModel value) {
        this.viewModel = value;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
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
        if (localFieldId != 0 || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x7L) == 0L) {
            return;
        }
        ConfirmFirmViewModel model = this.viewModel;
        LiveData<ConfirmFirmViewModel.ConfirmFirmState> stateHolder = model != null ? model.getUiState() : null;
        updateLiveDataRegistration(0, stateHolder);
        ConfirmFirmViewModel.ConfirmFirmState state = stateHolder != null ? stateHolder.getValue() : null;
        FirmObject firm = state != null ? state.getFirmObject() : null;
        String firmType = null;
        String identity = null;
        String place = null;
        if (firm != null) {
            // The firm type goes out as its code; the page shows its name.
            for (CompanyType type : CompanyType.values()) {
                if (String.valueOf(type.code).equals(firm.getFirmType())) {
                    firmType = type.displayName;
                }
            }
            identity = firm.getIdentityNumber() != null ? firm.getIdentityNumber() : firm.getTaxNumber();
            place = firm.getCountyName() != null && firm.getCityName() != null
                    ? firm.getCityName() + " / " + firm.getCountyName()
                    : firm.getCityName() != null ? firm.getCityName() : firm.getCountyName();
        }
        TextViewBindings.setTextIfChanged(typeText, firmType);
        TextViewBindings.setTextIfChanged(amountText, firm != null ? firm.getFirmTitle() : null);
        TextViewBindings.setTextIfChanged(referenceText, identity);
        TextViewBindings.setTextIfChanged(feeText, firm != null ? firm.getTaxAdministrationName() : null);
        TextViewBindings.setTextIfChanged(totalText, place);
        TextViewBindings.setTextIfChanged(noteText, firm != null ? firm.getAddress() : null);
        TextViewBindings.setTextIfChanged(cardText, firm != null ? firm.getPaymentMethodCardNo() : null);
        TextViewBindings.setTextIfChanged(balanceText, firm != null ? firm.getPaymentMethodCardName() : null);
        TextViewBindings.setTextIfChanged(footerText, firm != null ? firm.getCardHolderName() : null);
        TextViewBindings.setTextIfChanged(dateText, firm != null ? firm.getEmail() : null);
        TextViewBindings.setTextIfChanged(statusText, firm != null ? firm.getPhone() : null);
    }
}
