/*
 * Binds a ReminderState view model to an amount-entry screen. Five LiveData sources (amount,
 * summary group, loading, period, email) feed the name and description texts, three label layouts,
 * the amount input, title, subtitle and a loading overlay on the container. Observed changes,
 * setViewModel and invalidateAll each OR a bit into mDirtyFlags. executeBindings takes and clears
 * the bits under the lock, re-reads only the sources whose bits are set and writes only the views
 * they feed. The amount also flows back: amountInputListener copies the typed value into
 * amountLive, and its text watcher is attached on invalidateAll passes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.edittext.AmountEditText;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;
import model4.SelectionItem;
import app.ordering.ReminderState;
import app.payment.model.EmailOrSmsGroupModel;
import app.binding.text.TextViewBindings;
import app.text3.TextBindingUtils;
import app.util2.CommonUtils;
import app.binding.view.LoadingOverlays;
import app.binding.view.VisibilityBindings;

import java.math.BigDecimal;

public final class SendAmountBinding extends AmountEntryBinding2 {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Writes the amount typed by the user back into the view model
    public final androidx.databinding.InverseBindingListener amountInputListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            AmountEntryBinding2 binding = SendAmountBinding.this;
            BigDecimal value = binding.amountInput.getValue();
            ReminderState viewModel = binding.mViewModel;
            // If there is no view model or amountLive is null, the typed value is dropped.
            // amountLive is also observed under local id 0, so a value written here can come back
            // as bit 0x1, and the next pass hands it back to the input through
            // setAmountAndCurrency.
            if (viewModel != null) {
                MutableLiveData amountLive = viewModel.amountLive;
                if (amountLive != null) {
                    amountLive.setValue(value);
                }
            }
        }
    };
    /**
     * Starts with every bit set. The invalidateAll() call at the end of the constructor then replaces this
     * with 0x40.
     */
    public long mDirtyFlags = -1L;
    public final FrameLayout container;
    public final AppCompatTextView nameText;
    public final AppCompatTextView balanceText;
    public final WalletLabelLayout firstLabel;
    public final WalletLabelLayout secondLabel;
    public final WalletLabelLayout thirdLabel;

    static {
        // Places the view with this id at slot 9 of the mapped array, which the constructor passes
        // to the base class as the WalletButton.
        sViewsWithIds.put(2131298582, 9);
    }

    public SendAmountBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots: 0 is the container, 1 and 2 the name and balance texts, 3, 5 and 7 the label
        // layouts, 4 the amount input, 6 and 8 the texts passed to the base class, and 9 the
        // button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private SendAmountBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AmountEditText) bindings[4]
            , (WalletButton) bindings[9]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[6]
            );
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.nameText = (AppCompatTextView) bindings[1];
        this.nameText.setTag(null);
        this.balanceText = (AppCompatTextView) bindings[2];
        this.balanceText.setTag(null);
        this.firstLabel = (WalletLabelLayout) bindings[3];
        this.firstLabel.setTag(null);
        this.secondLabel = (WalletLabelLayout) bindings[5];
        this.secondLabel.setTag(null);
        this.thirdLabel = (WalletLabelLayout) bindings[7];
        this.thirdLabel.setTag(null);
        this.amountInput.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public final boolean onChangeTotal(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeRate(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeFee(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeBalance(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ReminderState viewModel = this.mViewModel;
        BigDecimal viewModelAmount;
        EmailOrSmsGroupModel viewModelGroup;
        boolean containsSms;
        String thirdLabelText;
        Boolean viewModelLoading;
        String viewModelPeriodLabel;
        String viewModelEmailLabel;
        Boolean containsAmount;
        Boolean containsPeriod;
        String viewModelGroupName;
        String viewModelGroupDescription;
        // Bit map: 0x1 amountLive, 0x2 summaryLive, 0x4 loading, 0x8 periodLive and 0x10 emailLive
        // changed (local ids 0 to 4), 0x20 setViewModel, 0x40 invalidateAll; 0x7f means any of
        // them. Each source below is re-read when its own bit, 0x20 or 0x40 is set, for example
        // 0x61 for the amount.
        if ((0x7fL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x61L) != 0L) {
                androidx.lifecycle.MutableLiveData<BigDecimal> viewModelAmountLive;
                if (viewModel != null) {
                    viewModelAmountLive = viewModel.amountLive;
                } else {
                    viewModelAmountLive = null;
                }
                // Registering under local id 0 ties later amountLive changes to bit 0x1; a null
                // source drops the earlier observation.
                updateLiveDataRegistration(0, viewModelAmountLive);
                if (viewModelAmountLive != null) {
                    viewModelAmount = viewModelAmountLive.getValue();
                } else {
                    viewModelAmount = null;
                }
            } else {
                viewModelAmount = null;
            }
            long groupFlags = dirtyFlags & 0x62L;
            if (groupFlags != 0L) {
                androidx.lifecycle.MutableLiveData<EmailOrSmsGroupModel> viewModelGroupLive;
                if (viewModel != null) {
                    viewModelGroupLive = viewModel.summaryLive;
                } else {
                    viewModelGroupLive = null;
                }
                updateLiveDataRegistration(1, viewModelGroupLive);
                if (viewModelGroupLive != null) {
                    viewModelGroup = viewModelGroupLive.getValue();
                } else {
                    viewModelGroup = null;
                }
                Boolean containsSmsValue;
                if (viewModelGroup != null) {
                    containsAmount = viewModelGroup.getContainsAmount();
                    containsSmsValue = viewModelGroup.getContainsSms();
                    containsPeriod = viewModelGroup.getContainsPeriod();
                    viewModelGroupName = viewModelGroup.getGroupName();
                    viewModelGroupDescription = viewModelGroup.getDescription();
                } else {
                    containsAmount = null;
                    containsSmsValue = null;
                    containsPeriod = null;
                    viewModelGroupName = null;
                    viewModelGroupDescription = null;
                }
                // safeUnbox turns a missing group or a null getContainsSms() into false.
                containsSms = ViewDataBinding.safeUnbox(containsSmsValue);
                if (groupFlags != 0L) {
                    // 1280 is 0x500 (bits 0x100 and 0x400) and 640 is 0x280 (bits 0x80 and 0x200).
                    // They are set only in the local copy to record the containsSms branch, and
                    // the 0x80 test below relies on them.
                    dirtyFlags |= containsSms ? 1280L : 640L;
                }
                // Chooses one of two string resources for the third label, depending on
                // containsSms.
                thirdLabelText = thirdLabel.getResources().getString(containsSms ? 2131822568 : 2131821306);
            } else {
                thirdLabelText = null;
                viewModelGroup = null;
                containsAmount = null;
                containsSms = false;
                containsPeriod = null;
                viewModelGroupName = null;
                viewModelGroupDescription = null;
            }
            // Loading is re-read on its own bit 0x4 or a model-wide bit and drives only the
            // container overlay.
            if ((dirtyFlags & 0x64L) != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> viewModelLoadingLive;
                if (viewModel != null) {
                    viewModelLoadingLive = viewModel.loading;
                } else {
                    viewModelLoadingLive = null;
                }
                updateLiveDataRegistration(2, viewModelLoadingLive);
                if (viewModelLoadingLive != null) {
                    viewModelLoading = viewModelLoadingLive.getValue();
                } else {
                    viewModelLoading = null;
                }
            } else {
                viewModelLoading = null;
            }
            if ((dirtyFlags & 0x68L) != 0L) {
                androidx.lifecycle.MutableLiveData<SelectionItem> viewModelPeriodLive;
                if (viewModel != null) {
                    viewModelPeriodLive = viewModel.periodLive;
                } else {
                    viewModelPeriodLive = null;
                }
                updateLiveDataRegistration(3, viewModelPeriodLive);
                SelectionItem viewModelPeriod;
                if (viewModelPeriodLive != null) {
                    viewModelPeriod = viewModelPeriodLive.getValue();
                } else {
                    viewModelPeriod = null;
                }
                if (viewModelPeriod != null) {
                    viewModelPeriodLabel = viewModelPeriod.getLabel();
                } else {
                    viewModelPeriodLabel = null;
                }
            } else {
                viewModelPeriodLabel = null;
            }
            if ((dirtyFlags & 0x70L) != 0L) {
                androidx.lifecycle.MutableLiveData<SelectionItem> viewModelEmailLive;
                if (viewModel != null) {
                    viewModelEmailLive = viewModel.emailLive;
                } else {
                    viewModelEmailLive = null;
                }
                updateLiveDataRegistration(4, viewModelEmailLive);
                SelectionItem viewModelEmail;
                if (viewModelEmailLive != null) {
                    viewModelEmail = viewModelEmailLive.getValue();
                } else {
                    viewModelEmail = null;
                }
                if (viewModelEmail != null) {
                    viewModelEmailLabel = viewModelEmail.getLabel();
                } else {
                    viewModelEmailLabel = null;
                }
            } else {
                viewModelEmailLabel = null;
            }
        } else {
            viewModelEmailLabel = null;
            viewModelAmount = null;
            thirdLabelText = null;
            viewModelGroup = null;
            viewModelLoading = null;
            viewModelPeriodLabel = null;
            containsAmount = null;
            containsPeriod = null;
            containsSms = false;
            viewModelGroupName = null;
            viewModelGroupDescription = null;
        }
        // Bit 0x80 is only set when SMS is not offered; then the email flag decides
        boolean showThirdLabel = (dirtyFlags & 0x80L) != 0L ? ViewDataBinding.safeUnbox(viewModelGroup != null ? viewModelGroup.getContainsEmail() : null) : false;
        // Example: a summary with containsSms false and containsEmail true sets 0x80, so
        // showThirdLabel is true. With containsSms true it is true whatever the email flag is.
        // When no group bit is set it is forced false, and the labels are not written in that case
        // anyway.
        long groupFlags = 0x62L & dirtyFlags;
        if (groupFlags != 0L) {
            if (containsSms) {
                showThirdLabel = true;
            }
        } else {
            showThirdLabel = false;
        }
        if ((0x64L & dirtyFlags) != 0L) {
            LoadingOverlays.updateLoadingOverlay(this.container, viewModelLoading, null);
        }
        // Name, description, the three labels' visibility and the third label's text all come from
        // the summary group, so they are written together under 0x62.
        if (groupFlags != 0L) {
            TextViewBindings.setTextIfChanged(this.nameText, viewModelGroupName);
            TextViewBindings.setTextIfChanged(this.balanceText, viewModelGroupDescription);
            // setVisibleIfTrue receives the Boolean as is, so a missing group reaches it as null.
            VisibilityBindings.setVisibleIfTrue(this.firstLabel, containsAmount);
            VisibilityBindings.setVisibleIfTrue(this.secondLabel, containsPeriod);
            VisibilityBindings.setVisibleIfTrue(this.thirdLabel, showThirdLabel);
            this.thirdLabel.setLabel(thirdLabelText);
        }
        if ((0x40L & dirtyFlags) != 0L) {
            // The watcher is attached only on a full invalidate (0x40), not on setViewModel, so a
            // new view model keeps the existing listener. The listener reads mViewModel each time
            // it fires.
            TextBindingUtils.bindTextWatcher(this.amountInput, amountInputListener);
        }
        if ((dirtyFlags & 0x61L) != 0L) {
            // The amount goes to the input with an empty string as the last argument; a null
            // amount is passed on as is.
            CommonUtils.setAmountAndCurrency(this.amountInput, viewModelAmount, "");
        }
        if ((0x68L & dirtyFlags) != 0L) {
            TextViewBindings.setTextIfChanged(this.titleView, viewModelPeriodLabel);
        }
        if ((dirtyFlags & 0x70L) != 0L) {
            TextViewBindings.setTextIfChanged(this.subtitleView, viewModelEmailLabel);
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
                // 0x40 is in every mask built from the low seven bits, so the next pass re-reads
                // every source, re-registers each LiveData and attaches the text watcher.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the registrations in executeBindings: 0 amountLive sets 0x1, 1
        // summaryLive sets 0x2, 2 loading sets 0x4, 3 periodLive sets 0x8 and 4 emailLive sets
        // 0x10. Only fieldId 0 counts.
        switch (localFieldId) {
            case 0 :
                return onChangeRate(fieldId);
            case 1 :
                return onChangeBalance(fieldId);
            case 2 :
                return onChangeTotal(fieldId);
            case 3 :
                return onChangeFee(fieldId);
            case 4 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void setViewModel(ReminderState ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every source mask, so a new view model re-reads and re-registers all five
            // LiveData sources.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(190);
        requestRebind();
    }
}
