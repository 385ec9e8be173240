/*
 * Binds a ReportViewModel's eight LiveData values to a detail card: title, amount, a limit label
 * with formatted text, reference, phone, bank name, an IBAN line and a loading overlay. Each
 * LiveData has its own dirty bit and local field id, so a change to one value redraws only its
 * views, while a new model or invalidateAll redraws them all. executeBindings reads the model
 * under these bits and registers observers on the current LiveData objects. It then writes the
 * views in a second pass that uses the same masks.
 */
package app.databinding;

import io.codevo.wallet.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.binding.amount.AmountBindingAdapter;
import app.binding.text.TextViewBindings;
import app.binding.view.LoadingOverlays;
import app.card.RoofLimitInfo;
import app.format.AmountFormatter;
import app.viewmodel2.ReportViewModel;

import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;

import java.math.BigDecimal;

public final class AmountDetailBinding2 extends ActionLabelBinding {

    public static final SparseIntArray viewIds;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView balanceText;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final WalletLabelLayout labelLayout2;
    @NonNull
    public final TextView rateText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView feeText;
    @NonNull
    public final TextView footnoteText;
    /**
     * Bits 1 to 128 mark the eight observed properties, 256 marks a new model and 512 a full
     * refresh. The -1 start is replaced by 512 when the constructor calls invalidateAll().
     */
    public long dirtyFlags = -1;

    static {
        viewIds = new SparseIntArray();
        // The view with this id has no binding tag, so mapBindings places it in slot 10 of the
        // eleven-slot array, and the constructor hands it to the superclass as a WalletButton.
        viewIds.put(2131296926, 10);
    }

    public AmountDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIds));
    }

    private AmountDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the button in slot 10 and the WalletLabelLayout in slot 8; each
        // setTag(null) below clears the tag that mapBindings matched for that view.
        super(bindingComponent, root, (WalletButton) bindings[10], (WalletLabelLayout) bindings[8]);
        this.labelLayout.setTag(null);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.amountText = (TextView) bindings[2];
        this.amountText.setTag(null);
        this.labelLayout2 = (WalletLabelLayout) bindings[3];
        this.labelLayout2.setTag(null);
        this.feeText = (TextView) bindings[4];
        this.feeText.setTag(null);
        this.balanceText = (TextView) bindings[5];
        this.balanceText.setTag(null);
        this.rateText = (TextView) bindings[6];
        this.rateText.setTag(null);
        this.statusText = (TextView) bindings[7];
        this.statusText.setTag(null);
        this.footnoteText = (TextView) bindings[9];
        this.footnoteText.setTag(null);
        setRootTag(root);
        // Comes last so that the first scheduled executeBindings finds every view field already
        // assigned.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, because invalidateAll leaves
            // 512 set.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 512;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object object, int state) {
        // Each case number must match the first argument passed to updateLiveDataRegistration(...) for the same property in
        // f(), and marks bit 1 << fieldId. For example, case 7 marks 128.
        switch (fieldId) {
            case 0:
                return onReferenceChanged(state);
            case 1:
                return onModelIhChanged(state);
            case 2:
                return onAmountChanged(state);
            case 3:
                return onNameChanged(state);
            case 4:
                return onFeeChanged(state);
            case 5:
                return onStatusChanged(state);
            case 6:
                return onIbanChanged(state);
            case 7:
                // Field 7, the phone LiveData, is handled inline with the same BR._all rule as the
                // helpers below.
                if (state == BR._all) {
                    synchronized (this) {
                        this.dirtyFlags |= 128L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    /**
     * Each helper sets one bit for its LiveData when the change is BR._all, the id a LiveData
     * observer reports, and returns true so the base class requests a rebind. Any other id leaves
     * the flags untouched and returns false.
     */
    public final boolean onReferenceChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onModelIhChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onAmountChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onNameChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onFeeChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    public final boolean onStatusChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    public final boolean onIbanChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable ReportViewModel model) {
        this.model = model;
        synchronized (this) {
            // Bit 256 is part of every per-property mask in executeBindings, so a new model
            // re-reads and re-registers all eight LiveData values.
            this.dirtyFlags |= 256;
        }
        notifyPropertyChanged(190);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        int ibanVisibility = 0;
        int discountVisibility = 0;
        String feeValue = null;
        String iban = null;
        String bankName = null;
        BigDecimal amount = null;
        String referenceCode = null;
        Boolean loading = null;
        String phone = null;
        String modelName = null;
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step. A change that arrives while views are
        // being written sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ReportViewModel model = this.model;
        // 1023 covers all ten bits. Each inner mask is 768 (new model or full refresh) plus the
        // property's own bit; for example, 769 = 512 + 256 + 1 for the reference.
        if ((dirtyFlags & 1023) != 0) {
            if ((dirtyFlags & 769) != 0) {
                MutableLiveData<String> modelReference = model != null ? model.reference : null;
                // Passing null when the model is null unregisters the previous observer for field
                // 0; the same pattern repeats for fields 1 to 7.
                updateLiveDataRegistration(0, modelReference);
                if (modelReference != null) {
                    referenceCode = modelReference.getValue();
                }
            }
            if ((dirtyFlags & 770) != 0) {
                // Field 1 is the loading LiveData; a null value is kept and reaches
                // updateLoadingOverlay as null.
                MutableLiveData<Boolean> modelIh = model != null ? model.loading : null;
                updateLiveDataRegistration(1, modelIh);
                if (modelIh != null) {
                    loading = modelIh.getValue();
                }
            }
            if ((dirtyFlags & 772) != 0) {
                MutableLiveData<BigDecimal> modelBalance = model != null ? model.balance : null;
                updateLiveDataRegistration(2, modelBalance);
                if (modelBalance != null) {
                    amount = modelBalance.getValue();
                }
            }
            if ((dirtyFlags & 776) != 0) {
                MutableLiveData<String> modelNameData = model != null ? model.name : null;
                updateLiveDataRegistration(3, modelNameData);
                if (modelNameData != null) {
                    modelName = modelNameData.getValue();
                }
            }
            if ((dirtyFlags & 784) != 0) {
                MutableLiveData<RoofLimitInfo> modelDiscount = model != null ? model.discount : null;
                updateLiveDataRegistration(4, modelDiscount);
                RoofLimitInfo discountObj = null;
                boolean limitVisible = false;
                BigDecimal businessBalance = null;
                BigDecimal individualLimit = null;
                if (modelDiscount != null) {
                    discountObj = modelDiscount.getValue();
                }
                if (discountObj != null) {
                    // A null LiveData or null value leaves limitVisible false, so labelLayout2 is
                    // hidden and both limit amounts are formatted from null.
                    limitVisible = discountObj.getRoofLimitInfoIsVisible();
                    businessBalance = discountObj.getCustomerBusinessLimitUsed();
                    individualLimit = discountObj.getCustomerIndividualLimit();
                }
                if ((dirtyFlags & 784) != 0) {
                    if (limitVisible) {
                        dirtyFlags |= 0x2000;
                    } else {
                        dirtyFlags |= 0x1000;
                    }
                }
                discountVisibility = limitVisible ? View.VISIBLE : View.GONE;
                String businessStr = AmountFormatter.formatWithDigits(0, businessBalance);
                String individualStr = AmountFormatter.formatWithDigits(0, individualLimit);

                // The resource string is filled with the individual limit first and the used
                // business limit second. Both are formatted with 0 as the first formatWithDigits
                // argument.
                feeValue = String.format(this.feeText.getResources().getString(R.string.amount_spec), individualStr, businessStr);
            }
            if ((dirtyFlags & 800) != 0) {
                // The local is named modelStatus but holds the model's bankName LiveData,
                // registered as field 5.
                MutableLiveData<String> modelStatus = model != null ? model.bankName : null;
                updateLiveDataRegistration(5, modelStatus);
                if (modelStatus != null) {
                    bankName = modelStatus.getValue();
                }
            }
            if ((dirtyFlags & 832) != 0) {
                MutableLiveData<String> modelIban = model != null ? model.iban : null;
                updateLiveDataRegistration(6, modelIban);
                if (modelIban != null) {
                    iban = modelIban.getValue();
                }

                // Any non-null IBAN shows labelLayout; null hides it with GONE, so it takes no
                // space.
                boolean hasIban = iban != null;
                if ((dirtyFlags & 832) != 0) {
                    if (hasIban) {
                        dirtyFlags |= 0x800;
                    } else {
                        dirtyFlags |= 0x400;
                    }
                }
                ibanVisibility = hasIban ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 896) != 0) {
                MutableLiveData<String> modelPhone = model != null ? model.phone : null;
                updateLiveDataRegistration(7, modelPhone);
                if (modelPhone != null) {
                    phone = modelPhone.getValue();
                }
            }
        }
        // A view is only written when the local it reads was refreshed. For example, a phone-only
        // change (128) matches only 896 and updates only rateText.
        if ((dirtyFlags & 832) != 0) {
            this.labelLayout.setVisibility(ibanVisibility);
            TextViewBindings.setTextIfChanged(this.footnoteText, iban);
        }
        if ((dirtyFlags & 770) != 0) {
            LoadingOverlays.updateLoadingOverlay(this.container, loading, null);
        }
        if ((dirtyFlags & 776) != 0) {
            TextViewBindings.setTextIfChanged(this.titleText, modelName);
        }
        if ((dirtyFlags & 772) != 0) {
            AmountBindingAdapter.setAmount(this.amountText, amount, null, null);
        }
        // labelLayout2's visibility and feeText's text both come from the discount LiveData, so
        // they always update together.
        if ((dirtyFlags & 784) != 0) {
            this.labelLayout2.setVisibility(discountVisibility);
            TextViewBindings.setTextIfChanged(this.feeText, feeValue);
        }
        if ((dirtyFlags & 769) != 0) {
            // balanceText shows the reference LiveData value; only bit 1, a new model or a full
            // refresh rewrites it.
            TextViewBindings.setTextIfChanged(this.balanceText, referenceCode);
        }
        if ((dirtyFlags & 896) != 0) {
            TextViewBindings.setTextIfChanged(this.rateText, phone);
        }
        if ((dirtyFlags & 800) != 0) {
            TextViewBindings.setTextIfChanged(this.statusText, bankName);
        }
    }
}
