/*
 * Keeps the limit-change form and a RequestLimitViewModel in step in both directions. Setters and
 * LiveData observers only OR bits into dirtyFlags under the object lock and ask for a rebind.
 * executeBindings later takes and clears those bits in one locked step, reads just the view-model
 * values whose masks match, and then writes only the matching views. Three inverse listeners carry
 * user edits from the amount field and the two switches back into view-model LiveData, whose
 * observers then mark the same slots dirty again. The constructor must assign every view before
 * its closing invalidateAll() call.
 */
package app.databinding;

import io.codevo.wallet.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.amount.AmountBindingAdapter;
import app.text3.LinkTextUtils;
import app.text3.TextBindingUtils;
import app.binding2.BindingItem;
import switchbinding.SwitchBindingAdapters;
import app.binding.text.TextViewBindings;
import app.binding.view.LoadingOverlays;
import app.binding.view.ValidationBindings;
import app.binding.view.VisibilityBindings;
import app.limit4.RequestLimitViewModel;
import app.support.StaticHelpers;
import app.util2.CommonUtils;
import io.codevo.wallet.common.util.DateFormatType;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.edittext.AmountEditText;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;
import io.codevo.wallet.common.view.switchview.WalletSwitchView;
import io.codevo.wallet.common.view.validation.ValidationView;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Binds RequestLimitViewModel to the limit-request form. Bits 1 to 128 follow observed slots 0 to
 * 7 in p(). Bit 256 is the confirm listener, 512 the cancel listener, 1024 the view model and 2048
 * a full pass from invalidateAll().
 */
public final class AmountFormBinding extends AmountEntryBinding {

    /**
     * Maps the view ids of the four untagged views to their indices 18 to 21 in the array that
     * mapBindings fills. The static block fills it once.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * All bits are set at first. The constructor's invalidateAll() call then replaces this with 2048.
     */
    public long dirtyFlags = -1L;

    /**
     * Each view field is taken from the mapBindings array by a fixed index in the constructor, and
     * each is assigned exactly once there.
     */
    public final ScrollView scrollContainer;
    public final LinearLayout linearContainer;
    public final WalletLabelLayout autoLimitLayout;
    public final WalletLabelLayout confirmAutoLimitLayout;
    public final WalletLabelLayout detailsLayout;
    public final WalletLabelLayout extraLayout;
    public final WalletLabelLayout requestedLimitLayout;
    public final FrameLayout rootFrame;
    public final TextView autoLimitText;
    public final TextView amountText;
    public final TextView dateText;
    public final TextView feeText;
    public final TextView titleText2;
    public final TextView valueText;

    // Writes the entered amount back into the view model
    public final InverseBindingListener amountListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // The listener reads mViewModel at call time, so a view model set after it is attached
            // still receives edits. With no view model, or with a null LiveData, the edit is
            // dropped.
            AmountEntryBinding binding = AmountFormBinding.this;
            BigDecimal value = binding.amountInput.getValue();
            RequestLimitViewModel vm = binding.mViewModel;
            if (vm != null) {
                MutableLiveData data = vm.getLimitToSet();
                if (data != null) {
                    // This writes into the same LiveData that slot 2 observes, so the write marks
                    // bit 4 and the next pass sends the value back into amountInput through
                    // setAmountAndCurrency.
                    data.setValue(value);
                }
            }
        }
    };
    // Writes the state of the confirm switch back into the view model
    public final InverseBindingListener confirmSwitchListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            AmountEntryBinding binding = AmountFormBinding.this;
            // feeSwitch is tied to getConfirmAutoLimitIncrease both ways: this listener writes it,
            // and slot 0 (bit 1) reads it back into feeSwitch.setChecked.
            Boolean checked = SwitchBindingAdapters.isSwitchChecked(binding.feeSwitch);
            RequestLimitViewModel vm = binding.mViewModel;
            if (vm != null) {
                MutableLiveData data = vm.getConfirmAutoLimitIncrease();
                if (data != null) {
                    data.setValue(checked);
                }
            }
        }
    };
    // Writes the state of the request limit switch back into the view model
    public final InverseBindingListener requestLimitSwitchListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            AmountEntryBinding binding = AmountFormBinding.this;
            // limitSwitch pairs with getRequestAutoLimitIncrease, observed in slot 3 (bit 8). That
            // LiveData also drives the visibility of confirmAutoLimitLayout.
            Boolean checked = SwitchBindingAdapters.isSwitchChecked(binding.limitSwitch);
            RequestLimitViewModel vm = binding.mViewModel;
            if (vm != null) {
                MutableLiveData data = vm.getRequestAutoLimitIncrease();
                if (data != null) {
                    data.setValue(checked);
                }
            }
        }
    };

    public AmountFormBinding(DataBindingComponent bindingComponent, View rootView) {
        // Asks mapBindings for 22 view slots: indices 0 to 17 come from the layout's binding tags
        // and indices 18 to 21 from sViewsWithIds.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 22, null, sViewsWithIds));
    }

    private AmountFormBinding(DataBindingComponent bindingComponent, View rootView, Object[] views) {
        // The base class receives the views at indices 9, 21, 13, 11, 19, 20, 15 and 18, in that
        // order. If the layout's tag numbering changes, these indices must change with it.
        super(bindingComponent, rootView,
                (AmountEditText) views[9],
                (WalletButton) views[21],
                (WalletSwitchView) views[13],
                (WalletSwitchView) views[11],
                (WalletButton) views[19],
                (WalletButton) views[20],
                (TextView) views[15],
                (ValidationView) views[18]);

        // Clearing the tags that data binding used for view lookup leaves each view's tag free for
        // other code.
        this.amountInput.setTag(null);
        this.feeSwitch.setTag(null);
        this.limitSwitch.setTag(null);
        this.titleText.setTag(null);

        this.rootFrame = (FrameLayout) views[0];
        this.rootFrame.setTag(null);

        this.scrollContainer = (ScrollView) views[1];
        this.scrollContainer.setTag(null);

        this.autoLimitLayout = (WalletLabelLayout) views[10];
        this.autoLimitLayout.setTag(null);

        this.confirmAutoLimitLayout = (WalletLabelLayout) views[12];
        this.confirmAutoLimitLayout.setTag(null);

        this.detailsLayout = (WalletLabelLayout) views[14];
        this.detailsLayout.setTag(null);

        this.linearContainer = (LinearLayout) views[16];
        this.linearContainer.setTag(null);

        this.titleText2 = (TextView) views[17];
        this.titleText2.setTag(null);

        this.amountText = (TextView) views[2];
        this.amountText.setTag(null);

        this.dateText = (TextView) views[3];
        this.dateText.setTag(null);

        this.feeText = (TextView) views[4];
        this.feeText.setTag(null);

        this.autoLimitText = (TextView) views[5];
        this.autoLimitText.setTag(null);

        this.extraLayout = (WalletLabelLayout) views[6];
        this.extraLayout.setTag(null);

        this.valueText = (TextView) views[7];
        this.valueText.setTag(null);

        this.requestedLimitLayout = (WalletLabelLayout) views[8];
        this.requestedLimitLayout.setTag(null);

        // invalidateAll() comes last, so the full pass is requested only after every view field is assigned.
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public final void setSupplementaryCardClickListener(View.OnClickListener state) {
        // mClickListener becomes confirmListener in executeBindings. Bit 256 reaches only the
        // block masked with 2304 (256 plus 2048), which rebuilds the link text on titleText.
        this.mClickListener = state;
        synchronized (this) {
            this.dirtyFlags |= 256L;
        }
        notifyPropertyChanged(177);
        requestRebind();
    }

    @Override
    public final void setViewModel(RequestLimitViewModel vm) {
        // Bit 1024 is part of every data mask, so a new view model re-reads all plain fields and
        // re-registers all eight LiveData slots. Re-registering drops the observers on the old
        // view model's LiveData.
        this.mViewModel = vm;
        synchronized (this) {
            this.dirtyFlags |= 1024L;
        }
        notifyPropertyChanged(190);
        requestRebind();
    }

    // Pushes the changed view model values into the views
    @Override
    public final void executeBindings() {
        long flags;
        boolean scrollVisible = false;
        int detailsVisible = 0;
        int hasValueVisible = 0;
        int autoLimitVisible = 0;
        boolean confirmChecked = false;
        int confirmVisible = 0;
        boolean requestLimitChecked = false;

        // Taking and zeroing the bits in one locked step means a change that arrives during this
        // pass sets fresh bits and gets its own pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        View.OnClickListener confirmListener = this.mClickListener;
        View.OnClickListener cancelListener = this.mCancelClickListener;
        RequestLimitViewModel vm = this.mViewModel;

        Boolean hasPending = null;
        BigDecimal amountValue = null;
        Boolean linearVisible = null;
        String titleText = null;
        BigDecimal autoLimitAmount = null;
        BigDecimal feeAmount = null;
        List<BindingItem> validationItems = null;
        BigDecimal requestedLimitAmount = null;
        String formattedDate = null;
        BigDecimal changeAmount = null;

        // 3327 is 2048 plus 1024 plus bits 1 to 128, so listener-only changes (256, 512) skip
        // every view-model read. Example: the loading LiveData fires and flags is 16. Only the
        // blocks masked with 3088 run, here and below, so only the loading overlay is updated.
        if ((3327L & flags) != 0) {
            // Plain view-model fields are read only on bits 1024 or 2048. Changing them later
            // without setViewModel or invalidateAll() leaves the views showing old values.
            if ((3072L & flags) != 0) {
                Date date = null;
                boolean isAutoLimit = false;
                if (vm != null) {
                    date = vm.billDate;
                    requestedLimitAmount = vm.customerLimit;
                    changeAmount = vm.preApprovedLimit;
                    feeAmount = vm.creditCardLimit;
                    isAutoLimit = vm.autoIncreaseEnabled;
                    autoLimitAmount = vm.availableLimit;
                }

                if ((flags & 3072L) != 0) {
                    flags |= isAutoLimit ? 524288L : 262144L;
                }
                // date stays null when there is no view model and is passed to format as it is.
                formattedDate = DateFormatType.ddMMyyyyDelimiterWithSlash.format(date);

                // Example: a preApprovedLimit of 500 shows extraLayout and sets valueText to 500,
                // while a null preApprovedLimit hides extraLayout with GONE.
                boolean hasValue = changeAmount != null;
                // With no view model, isAutoLimit stays false, so detailsLayout is GONE.
                detailsVisible = isAutoLimit ? View.VISIBLE : View.GONE;
                if ((flags & 3072L) != 0) {
                    flags |= hasValue ? 32768L : 16384L;
                }

                hasValueVisible = hasValue ? View.VISIBLE : View.GONE;
            }

            if ((3073L & flags) != 0) {
                MutableLiveData<Boolean> confirmData = null;
                if (vm != null) {
                    confirmData = vm.getConfirmAutoLimitIncrease();
                }
                // Registering slot 0 observes this LiveData for later changes. Passing null when
                // there is no view model drops any observer left over from an earlier one.
                updateLiveDataRegistration(0, confirmData);
                // safeUnbox turns a null value into false, so an unset LiveData unchecks
                // feeSwitch.
                confirmChecked = ViewDataBinding.safeUnbox(confirmData != null ? confirmData.getValue() : null);
            }

            if ((3074L & flags) != 0) {
                MutableLiveData<Boolean> limitIncreaseData = null;
                if (vm != null) {
                    limitIncreaseData = vm.limitIncreaseConsentTaken;
                }
                updateLiveDataRegistration(1, limitIncreaseData);
                boolean isChecked = ViewDataBinding.safeUnbox(limitIncreaseData != null ? limitIncreaseData.getValue() : null);
                if ((flags & 3074L) != 0) {
                    flags |= isChecked ? 8192L : 4096L;
                }
                // Inverted: once the consent is taken, the auto-limit layout is hidden.
                autoLimitVisible = isChecked ? View.GONE : View.VISIBLE;
            }

            if ((3076L & flags) != 0) {
                MutableLiveData<BigDecimal> amountData = null;
                if (vm != null) {
                    amountData = vm.getLimitToSet();
                }
                // amountValue stays null when the LiveData or its value is missing, and it is
                // still sent to setAmountAndCurrency.
                updateLiveDataRegistration(2, amountData);
                if (amountData != null) {
                    amountValue = amountData.getValue();
                }
            }

            if ((3080L & flags) != 0) {
                MutableLiveData<Boolean> requestLimitData = null;
                if (vm != null) {
                    requestLimitData = vm.getRequestAutoLimitIncrease();
                }
                updateLiveDataRegistration(3, requestLimitData);
                requestLimitChecked = ViewDataBinding.safeUnbox(requestLimitData != null ? requestLimitData.getValue() : null);
                if ((flags & 3080L) != 0) {
                    flags |= requestLimitChecked ? 131072L : 65536L;
                }
                // confirmAutoLimitLayout is shown only while the request switch value is true, and
                // a null value counts as false.
                confirmVisible = requestLimitChecked ? View.VISIBLE : View.GONE;
            }

            if ((3088L & flags) != 0) {
                MutableLiveData<Boolean> hasData = null;
                if (vm != null) {
                    hasData = vm.loading;
                }
                updateLiveDataRegistration(4, hasData);
                if (hasData != null) {
                    // hasPending keeps its Boolean form, null included, for updateLoadingOverlay.
                    hasPending = hasData.getValue();
                }
            }

            if ((3104L & flags) != 0) {
                MutableLiveData<List<BindingItem>> feeData = null;
                if (vm != null) {
                    // The list from messageQueue.items goes unchanged to showValidationErrors on
                    // rootFrame.
                    feeData = vm.messageQueue.items;
                }
                updateLiveDataRegistration(5, feeData);
                if (feeData != null) {
                    validationItems = feeData.getValue();
                }
            }

            if ((3136L & flags) != 0) {
                MutableLiveData<String> titleData = null;
                if (vm != null) {
                    titleData = vm.incomeDocumentMessage;
                }
                updateLiveDataRegistration(6, titleData);
                if (titleData != null) {
                    titleText = titleData.getValue();
                }
            }

            if ((3200L & flags) != 0) {
                MutableLiveData<Boolean> linearData = null;
                if (vm != null) {
                    linearData = vm.showIncomeDocumentMessage;
                }
                updateLiveDataRegistration(7, linearData);
                if (linearData != null) {
                    linearVisible = linearData.getValue();
                }
                // scrollVisible is the opposite of showIncomeDocumentMessage, so the two
                // containers swap visibility. A null value unboxes to false, which makes
                // scrollVisible true.
                scrollVisible = !ViewDataBinding.safeUnbox(linearVisible);
            }
        }

        // Bit 2048 is set only by invalidateAll(). Listeners, the zero minimum and the validation keys are
        // attached once per invalidateAll() call, not on every data change.
        if ((flags & 2048L) != 0) {
            TextBindingUtils.bindTextWatcher(this.amountInput, this.amountListener);
            CommonUtils.applyZeroMinimum(this.amountInput);
            SwitchBindingAdapters.bindCheckedChangeListener(this.feeSwitch, this.confirmSwitchListener);
            SwitchBindingAdapters.bindCheckedChangeListener(this.limitSwitch, this.requestLimitSwitchListener);
            ValidationBindings.setValidationKey(this.confirmAutoLimitLayout, "confirmAutoLimitIncrease");
            ValidationBindings.setValidationKey(this.requestedLimitLayout, "requestedLimit");
        }

        if ((3076L & flags) != 0) {
            // This runs on bit 4 from slot 2, on a new view model or on a full pass, always with a
            // null third argument.
            CommonUtils.setAmountAndCurrency(this.amountInput, amountValue, null);
        }

        if ((3073L & flags) != 0) {
            this.feeSwitch.setChecked(confirmChecked);
        }

        if ((2560L & flags) != 0) {
            // The switch label uses a string resource id and the listener stored by
            // setClickListener. Bit 512 reaches this block through mask 2560.
            StaticHelpers.bindSwitchLabel(this.feeSwitch, 2131821078, this.feeSwitch, cancelListener);
        }

        if ((3080L & flags) != 0) {
            this.limitSwitch.setChecked(requestLimitChecked);
            this.confirmAutoLimitLayout.setVisibility(confirmVisible);
        }

        if ((flags & 2304L) != 0) {
            // The link text is rebuilt from a string resource whenever bit 256 or 2048 is set,
            // with the listener stored by setSupplementaryCardClickListener.
            LinkTextUtils.setLinkText(this.titleText, this.titleText.getResources().getString(2131821088), confirmListener);
        }

        if ((flags & 3104L) != 0) {
            // On a full pass, the validation keys on the two label layouts are set earlier in this
            // method, before the errors are shown on rootFrame.
            ValidationBindings.showValidationErrors(this.rootFrame, validationItems);
        }

        if ((flags & 3088L) != 0) {
            LoadingOverlays.updateLoadingOverlay(this.rootFrame, hasPending, null);
        }

        if ((flags & 3200L) != 0) {
            VisibilityBindings.setVisibleIfTrue(this.scrollContainer, scrollVisible);
            VisibilityBindings.setVisibleIfTrue(this.linearContainer, linearVisible);
        }

        if ((flags & 3074L) != 0) {
            this.autoLimitLayout.setVisibility(autoLimitVisible);
        }

        // amountText shows vm.creditCardLimit, feeText vm.availableLimit, autoLimitText
        // vm.customerLimit and valueText vm.preApprovedLimit.
        if ((flags & 3072L) != 0) {
            this.detailsLayout.setVisibility(detailsVisible);
            AmountBindingAdapter.setAmount(this.amountText, feeAmount, null, null);
            TextViewBindings.setTextIfChanged(this.dateText, formattedDate);
            AmountBindingAdapter.setAmount(this.feeText, autoLimitAmount, null, null);
            AmountBindingAdapter.setAmount(this.autoLimitText, requestedLimitAmount, null, null);
            this.extraLayout.setVisibility(hasValueVisible);
            AmountBindingAdapter.setAmount(this.valueText, changeAmount, null, null);
        }

        if ((flags & 3136L) != 0) {
            // titleText2 shows incomeDocumentMessage. It receives null when the LiveData or its
            // value is missing.
            TextViewBindings.setTextIfChanged(this.titleText2, titleText);
        }
    }

    @Override
    public final boolean onFieldChange(int index, Object observable, int dirtyFlag) {
        boolean changed = false;
        // index is the slot given to updateLiveDataRegistration in executeBindings: 0 confirm
        // switch, 1 consent, 2 amount, 3 request switch, 4 loading, 5 validation items, 6 message,
        // 7 message visibility. Only a dirtyFlag of 0 marks a bit. A true return lets the
        // framework schedule a rebind, while false leaves the change ignored.
        switch (index) {
            case 0:
                MutableLiveData<?> data0 = (MutableLiveData<?>) observable;
                return onChangeAmount(dirtyFlag);
            case 1:
                MutableLiveData<?> data1 = (MutableLiveData<?>) observable;
                return onChangeAutoLimit(dirtyFlag);
            case 2:
                MutableLiveData<?> data2 = (MutableLiveData<?>) observable;
                return onChangeRequestedLimit(dirtyFlag);
            case 3:
                MutableLiveData<?> data3 = (MutableLiveData<?>) observable;
                return onChangeConfirmEnabled(dirtyFlag);
            case 4:
                MutableLiveData<?> data4 = (MutableLiveData<?>) observable;
                return onChangeHasPending(dirtyFlag);
            case 5:
                MutableLiveData<?> data5 = (MutableLiveData<?>) observable;
                return onChangeFeeList(dirtyFlag);
            case 6:
                MutableLiveData<?> data6 = (MutableLiveData<?>) observable;
                return onChangeTitle(dirtyFlag);
            case 7:
                MutableLiveData<?> data7 = (MutableLiveData<?>) observable;
                // Slot 7 is handled inline with the same dirtyFlag rule and sets bit 128.
                if (dirtyFlag == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 128L;
                    }
                    changed = true;
                }
                return changed;
            default:
                return false;
        }
    }

    @Override
    public final void setClickListener(View.OnClickListener listener) {
        this.mCancelClickListener = listener;
        synchronized (this) {
            this.dirtyFlags |= 512L;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any bit is waiting, including the listener bits that read no LiveData.
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending bits are replaced by 2048. Every mask in
            // executeBindings includes 2048, so the whole pass still runs.
            this.dirtyFlags = 2048L;
        }
        requestRebind();
    }

    /**
     * Handles slot 0, whose LiveData in executeBindings is getConfirmAutoLimitIncrease. Bit 1
     * reruns only the feeSwitch checked state.
     */
    public final boolean onChangeAmount(int dirtyFlag) {
        if (dirtyFlag == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 6 (incomeDocumentMessage). Bit 64 updates only titleText2.
     */
    public final boolean onChangeTitle(int dirtyFlag) {
        if (dirtyFlag == 0) {
            synchronized (this) {
                this.dirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 1 (limitIncreaseConsentTaken). Bit 2 updates only the visibility of
     * autoLimitLayout.
     */
    public final boolean onChangeAutoLimit(int dirtyFlag) {
        if (dirtyFlag == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 2 (getLimitToSet). Bit 4 pushes the amount into amountInput.
     */
    public final boolean onChangeRequestedLimit(int dirtyFlag) {
        if (dirtyFlag == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 3 (getRequestAutoLimitIncrease). Bit 8 updates limitSwitch and the visibility
     * of confirmAutoLimitLayout.
     */
    public final boolean onChangeConfirmEnabled(int dirtyFlag) {
        if (dirtyFlag == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 4 (loading). Bit 16 updates the loading overlay on rootFrame.
     */
    public final boolean onChangeHasPending(int dirtyFlag) {
        if (dirtyFlag == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 5 (messageQueue.items). Bit 32 redraws the validation errors on rootFrame.
     */
    public final boolean onChangeFeeList(int dirtyFlag) {
        if (dirtyFlag == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    // Views without binding expressions, keyed by view id
    static {
        // Indices 18 to 21 follow the 18 tagged slots. The constructor casts index 18 to
        // ValidationView and indices 19 to 21 to WalletButton.
        SparseIntArray views = new SparseIntArray();
        sViewsWithIds = views;
        views.put(2131297795, 18);
        sViewsWithIds.put(2131296944, 19);
        sViewsWithIds.put(2131296945, 20);
        sViewsWithIds.put(2131296941, 21);
    }

    /** Inflates this binding's layout (fragment_cards_limitchange_maincreditcard_enter). */
    public static AmountFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // No DataBindingComponent is passed, and the cast holds only if the binding generated for
        // this layout is this class.
        return (AmountFormBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cards_limitchange_maincreditcard_enter, root, attachToRoot, null);
    }
}
