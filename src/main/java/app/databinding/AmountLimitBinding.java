/*
 * Binds a currency-limit settings screen. The model and the primary and secondary selection view
 * models feed a label, an amount editor, four limit and percent texts and two selection texts, and
 * edits typed in the amount editor flow back into the model's limitToSet. Setters and LiveData
 * change callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later takes
 * a copy of those bits, clears them and refreshes only the views whose bits are set. Bit 256 means
 * a full rebind and also carries the wiring of validation keys, the text watcher and the zero
 * minimum. Five LiveData slots, numbered 0 to 4, are registered in executeBindings, so their
 * changes return through onFieldChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.R;
import app.binding.amount.AmountBindingAdapter;
import app.text3.TextBindingUtils;
import app.binding.text.TextViewBindings;
import app.binding.view.BindingAdapters;
import app.binding.view.LoadingOverlays;
import app.binding.view.ValidationBindings;
import app.limit4.LimitSettingsViewModel;
import viewmodel5.SelectionViewModel;
import app.util2.CommonUtils;
import app.binding2.BindingItem;

import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.edittext.AmountEditText;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

public final class AmountLimitBinding extends ThreeLabelBinding {

    /**
     * Tells mapBindings which array slot receives the view with a given id. The single entry puts
     * pin_lock_view in slot 12, which the private constructor hands to the superclass as a
     * WalletButton.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Reverse path for the amount editor: the value read from amountEdit is written into the
     * model's limitToSet. If the model or its limitToSet is null, the edit is dropped without any
     * error. It is attached as amountEdit's text watcher under the full-rebind bit.
     */
    public final InverseBindingListener valueListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            BigDecimal valueJavaMathBigDecimal = amountEdit.getValue();
            LimitSettingsViewModel viewModelValue = model;
            if (viewModelValue != null) {
                MutableLiveData limitToSet = viewModelValue.getLimitToSet();
                if (limitToSet != null) {
                    limitToSet.setValue(valueJavaMathBigDecimal);
                }
            }
        }
    };
    /**
     * Pending-change bits: 1 secondary selected text, 2 primary selected text, 4 limitToSet, 8
     * loading, 16 validated fields, 32 primaryItem, 64 secondaryItem, 128 model, 256 full rebind.
     * Starting at -1 makes hasPendingBindings true until the constructor's invalidateAll narrows
     * the value to 256.
     */
    public long mDirtyFlags = -1L;
    public final FrameLayout container;
    public final TextView labelText;
    public final AmountEditText amountEdit;
    public final TextView minLimitText;
    public final TextView maxLimitText;
    public final TextView minPercentText;
    public final TextView maxPercentText;
    public final TextView requestedLimitText;
    public final TextView limitTypeText;

    static {
        sViewsWithIds.put(R.id.pin_lock_view, 12);
    }

    public AmountLimitBinding(
            final DataBindingComponent bindingComponent,
            View root
    ) {
        // mapBindings fills a 13-slot array (indices 0 to 12) from the view tree, and the private
        // constructor unpacks it by index.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        13,
                        null,
                        sViewsWithIds
                )
        );
    }

    private AmountLimitBinding(
            final DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // Slots 12, 10, 8 and 6 are handed to the superclass, which supplies the firstLabel,
        // secondLabel and thirdLabel fields used below.
        super(
                bindingComponent,
                root,
                (WalletButton) bindings[12],
                (WalletLabelLayout) bindings[10],
                (WalletLabelLayout) bindings[8],
                (WalletLabelLayout) bindings[6]
        );
        firstLabel.setTag(null);
        secondLabel.setTag(null);
        thirdLabel.setTag(null);
        container = (FrameLayout) bindings[0];
        container.setTag(null);
        labelText = (TextView) bindings[1];
        labelText.setTag(null);
        amountEdit = (AmountEditText) bindings[11];
        amountEdit.setTag(null);
        minLimitText = (TextView) bindings[2];
        minLimitText.setTag(null);
        maxLimitText = (TextView) bindings[3];
        maxLimitText.setTag(null);
        minPercentText = (TextView) bindings[4];
        minPercentText.setTag(null);
        maxPercentText = (TextView) bindings[5];
        maxPercentText.setTag(null);
        requestedLimitText = (TextView) bindings[7];
        requestedLimitText.setTag(null);
        limitTypeText = (TextView) bindings[9];
        limitTypeText.setTag(null);
        setRootTag(root);
        // invalidateAll sets only bit 256, so the first executeBindings refreshes every view and
        // performs the wiring step.
        invalidateAll();
    }

    /**
     * Bit 32 lies in mask 0x122. The next executeBindings therefore re-reads the new item's
     * selected text and moves slot 1 onto its LiveData.
     */
    @Override
    public final void setPrimaryItem(SelectionViewModel item) {
        this.primaryItem = item;
        synchronized (this) {
            mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(117);
        requestRebind();
    }

    /**
     * Bit 128 is in every model mask (0x184, 0x188, 0x180, 0x190). Replacing the model therefore
     * refreshes limitToSet, loading, the fixed limits and the validation list together, and moves
     * slots 2 to 4 onto the new model's LiveData.
     */
    @Override
    public final void setModel(LimitSettingsViewModel limitSettingsVM) {
        this.model = limitSettingsVM;
        synchronized (this) {
            mDirtyFlags |= 128L;
        }
        notifyPropertyChanged(190);
        requestRebind();
    }

    /**
     * Bit 64 lies only in mask 0x141, so just the secondary selected text and slot 0 are
     * refreshed.
     */
    @Override
    public final void setSecondaryItem(SelectionViewModel item) {
        this.secondaryItem = item;
        synchronized (this) {
            mDirtyFlags |= 64L;
        }
        notifyPropertyChanged(116);
        requestRebind();
    }

    /**
     * Assigns rather than ORs, which drops finer bits. That loses nothing, because 256 is part of
     * every mask that executeBindings checks.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Handler for slot 0. Only fieldId 0 marks bit 1; any other id is reported as unhandled.
     */
    public final boolean onChangeSecondaryItemSelectedItemText(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    public final boolean onChangePrimaryItemSelectedItemText(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        return true;
    }

    public final boolean onChangeModelLimitToSet(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        return true;
    }

    public final boolean onChangeModelLoading(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        return true;
    }

    /**
     * Routes a change from registration slot localFieldId to its dirty bit: slots 0 to 4 map to
     * bits 1, 2, 4, 8 and 16. A true result makes the framework request a rebind, while unknown
     * slots return false.
     */
    @Override
    public final boolean onFieldChange(final int localFieldId,
            final Object object,
            final int fieldId
    ) {
        switch (localFieldId) {
            case 0:
                return onChangeSecondaryItemSelectedItemText(fieldId);
            case 1:
                return onChangePrimaryItemSelectedItemText(fieldId);
            case 2:
                return onChangeModelLimitToSet(fieldId);
            case 3:
                return onChangeModelLoading(fieldId);
            // Slot 4 is the validated-field list; it is handled inline and sets bit 16.
            case 4:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 16L;
                }
                return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared under the lock. Changes that arrive during the rebind
        // then set fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SelectionViewModel primaryItem = this.primaryItem;
        SelectionViewModel secondaryItem = this.secondaryItem;
        LimitSettingsViewModel model = this.model;
        String primaryItemSelectedItemText = null;
        // Mask 0x122 is bits 2, 32 and 256: the primary text changed, the item was replaced, or a
        // full rebind. Slot 1 is re-registered even when the item is null, which detaches it from
        // the old LiveData.
        if ((dirtyFlags & 0x122L) != 0) {
            LiveData<String> selectedItemText = null;
            if (primaryItem != null) {
                selectedItemText = primaryItem.getSelectedItemText();
            }
            updateLiveDataRegistration(1, selectedItemText);
            if (selectedItemText != null) {
                primaryItemSelectedItemText = selectedItemText.getValue();
            }
        }
        String secondaryItemSelectedItemText = null;
        // Same pattern for the secondary item, using mask 0x141 (bits 1, 64, 256) and slot 0.
        if ((dirtyFlags & 0x141L) != 0) {
            LiveData<String> selectedItemText2 = null;
            if (secondaryItem != null) {
                selectedItemText2 = secondaryItem.getSelectedItemText();
            }
            updateLiveDataRegistration(0, selectedItemText2);
            if (selectedItemText2 != null) {
                secondaryItemSelectedItemText = selectedItemText2.getValue();
            }
        }
        BigDecimal modelLimitToSet = null;
        Boolean modelLoading = null;
        BigDecimal modelMinPercent = null;
        BigDecimal modelMinLimit = null;
        String modelCurrencyCode = null;
        BigDecimal modelMaxLimit = null;
        BigDecimal modelMaxPercent = null;
        List<BindingItem> modelValidatedFields = null;
        // 0x19c is the union of the four model masks below, so the block is skipped when nothing
        // model-related is dirty. For example, dirtyFlags 32 gives 32 & 0x19c = 0.
        if ((dirtyFlags & 0x19cL) != 0) {
            if ((dirtyFlags & 0x184L) != 0) {
                LiveData<BigDecimal> limitToSet = null;
                if (model != null) {
                    limitToSet = model.getLimitToSet();
                }
                updateLiveDataRegistration(2, limitToSet);
                if (limitToSet != null) {
                    modelLimitToSet = limitToSet.getValue();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                LiveData<Boolean> loading = null;
                if (model != null) {
                    loading = model.loading;
                }
                updateLiveDataRegistration(3, loading);
                if (loading != null) {
                    modelLoading = loading.getValue();
                }
            }
            // These five values are plain fields with no observer, so they refresh only when the
            // model is replaced or on a full rebind. Changing them on the same model needs
            // setModel or invalidateAll before the texts update.
            if ((dirtyFlags & 0x180L) != 0 && model != null) {
                modelMinPercent = model.minPercent;
                modelMinLimit = model.minLimit;
                modelCurrencyCode = model.currencyCode;
                modelMaxLimit = model.maxLimit;
                modelMaxPercent = model.maxPercent;
            }
            // The validated-field list comes from the model's messageQueue and is watched through
            // slot 4.
            if ((dirtyFlags & 0x190L) != 0) {
                LiveData<List<BindingItem>> validatedFields = null;
                if (model != null) {
                    validatedFields = model.messageQueue.items;
                }
                updateLiveDataRegistration(4, validatedFields);
                if (validatedFields != null) {
                    modelValidatedFields = validatedFields.getValue();
                }
            }
        }
        // Runs only on bit 256. The validation keys, the watcher driving valueListener and the
        // zero minimum are therefore attached once per invalidateAll, not on every value change.
        if ((dirtyFlags & 0x100L) != 0) {
            ValidationBindings.setValidationKey(firstLabel, "requestedLimit");
            ValidationBindings.setValidationKeys(secondLabel, Arrays.asList(new String[]{"requestedLimit", "limitPercentTypeSelection"}));
            ValidationBindings.setValidationKey(thirdLabel, "limitTypeSelection");
            TextBindingUtils.bindTextWatcher(amountEdit, valueListener);
            CommonUtils.applyZeroMinimum(amountEdit);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            ValidationBindings.showValidationErrors(container, modelValidatedFields);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // modelLoading stays null when there is no model or no loading LiveData, and it is
            // passed on as null.
            LoadingOverlays.updateLoadingOverlay(container, modelLoading, null);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            BindingAdapters.setLocalizedText(labelText, modelCurrencyCode);
            AmountBindingAdapter.setAmountText(minLimitText, modelMinLimit, null, null);
            AmountBindingAdapter.setAmountText(maxLimitText, modelMaxLimit, null, null);
            AmountBindingAdapter.setAmountText(minPercentText, modelMinPercent, null, null);
            AmountBindingAdapter.setAmountText(maxPercentText, modelMaxPercent, null, null);
        }
        // Bit 4 is also set when valueListener itself writes limitToSet, so a typed value comes
        // back through this call into amountEdit.
        if ((dirtyFlags & 0x184L) != 0) {
            CommonUtils.setAmountAndCurrency(amountEdit, modelLimitToSet, null);
        }
        if ((dirtyFlags & 0x122L) != 0) {
            // A null primary item or null LiveData value leaves primaryItemSelectedItemText null,
            // and that null is what gets applied.
            TextViewBindings.setTextIfChanged(requestedLimitText, primaryItemSelectedItemText);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            TextViewBindings.setTextIfChanged(limitTypeText, secondaryItemSelectedItemText);
        }
    }
}
