/*
 * Keeps an income-details form in step with an IncomeProfileViewModel in both directions. Fifteen
 * LiveData values from the view model are observed in registration slots 0 to 14. A change in slot
 * N reaches onFieldChange, which sets that slot's bit in mDirtyFlags. executeBindings later
 * re-reads only the values whose bits are set and pushes them into the labels, texts, popover,
 * amount field and overlay. A new view model sets 0x8000 and invalidateAll sets 0x10000, and
 * either bit forces every value to be re-read. Four InverseBindingListeners carry user edits back:
 * text watchers installed on the 0x10000 pass write edited text or the amount into the matching
 * LiveData.
 */
package app.databinding;

import io.codevo.wallet.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import io.codevo.wallet.cards.onlineapplicationutilization.views.PopoverDisplayView;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.edittext.AmountEditText;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;

import app.binding.text.TextViewBindings;
import app.binding.view.LoadingOverlays;
import app.binding.view.ValidationBindings;
import app.binding.view.VisibilityBindings;
import app.binding2.BindingItem;
import app.limit4.IncomeProfileViewModel;
import app.text3.TextBindingUtils;
import app.util2.CommonUtils;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

public final class ApplicationDetailsBinding extends OnlineApplicationBinding {
    /**
     * Maps view ids to slots in the array built by mapBindings; the single entry puts the view
     * with R.id.amountInput at slot 14.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Inverse half of the two-way text binding for statusText, handed to
     * TextViewBindings.setTextWatcher in the 0x10000 block. It copies the view's current text into
     * getSelectedEducationStatusText; if the view model or that LiveData is null, the edit is
     * dropped. Setting the value fires the slot 2 observer, so the text comes back through
     * setTextIfChanged on the next rebind.
     */
    public final InverseBindingListener statusTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            final OnlineApplicationBinding binding = ApplicationDetailsBinding.this;
            final String textString = TextViewBindings.getTextString(binding.statusText);
            final IncomeProfileViewModel viewModel = binding.viewModel;
            if (viewModel != null) {
                final MutableLiveData<String> statusText = viewModel.getSelectedEducationStatusText();
                if (statusText != null) {
                    statusText.setValue(textString);
                }
            }
        }
    };
    /**
     * Same pattern, but it reads statusDetail and writes getSelectedWorkAreaText, which slot 0
     * observes.
     */
    public final InverseBindingListener statusTextandroidTextAttrChanged_1 = new InverseBindingListener() {
        @Override
        public void onChange() {
            final OnlineApplicationBinding binding = ApplicationDetailsBinding.this;
            final String textString = TextViewBindings.getTextString(binding.statusDetail);
            final IncomeProfileViewModel viewModel = binding.viewModel;
            if (viewModel != null) {
                final MutableLiveData<String> statusDetail = viewModel.getSelectedWorkAreaText();
                if (statusDetail != null) {
                    statusDetail.setValue(textString);
                }
            }
        }
    };
    /**
     * Same pattern for footerText, writing getSelectedOccupationText, which slot 8 observes.
     */
    public final InverseBindingListener statusTextandroidTextAttrChanged_2 = new InverseBindingListener() {
        @Override
        public void onChange() {
            final OnlineApplicationBinding binding = ApplicationDetailsBinding.this;
            final String textString = TextViewBindings.getTextString(binding.footerText);
            final IncomeProfileViewModel viewModel = binding.viewModel;
            if (viewModel != null) {
                final MutableLiveData<String> footerText = viewModel.getSelectedOccupationText();
                if (footerText != null) {
                    footerText.setValue(textString);
                }
            }
        }
    };
    /**
     * Carries the amount field back. It reads amountInput.getValue() as a BigDecimal, not as text,
     * and stores it in getIncomeInfoValue, which slot 14 observes. It is installed through
     * TextBindingUtils.bindTextWatcher rather than setTextWatcher.
     */
    public final InverseBindingListener submitAmountandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            final ApplicationDetailsBinding binding = ApplicationDetailsBinding.this;
            final BigDecimal value = binding.amountInput.getValue();
            final IncomeProfileViewModel viewModel = binding.viewModel;
            if (viewModel != null) {
                final MutableLiveData<BigDecimal> amount = viewModel.getIncomeInfoValue();
                if (amount != null) {
                    amount.setValue(value);
                }
            }
        }
    };
    /**
     * One bit per reason to rebind: bits 0x1 to 0x4000 are LiveData slots 0 to 14, 0x8000 means a
     * new view model, and 0x10000 means full invalidation. The initial -1 is replaced by 0x10000
     * when the constructor calls invalidateAll, before any binding runs. It is read and written
     * only under synchronized(this).
     */
    public long mDirtyFlags = -1L;
    public final FrameLayout mboundView8;
    public final WalletLabelLayout mboundView10;
    public final TextView mboundView11;
    public final TextView mboundView13;
    public final AmountEditText amountInput;

    static {
        sViewsWithIds.put(R.id.amountInput, 14);
    }

    /**
     * mapBindings walks the inflated view tree and fills a 15-slot array, indices 0 to 14, which
     * the private constructor then unpacks by index.
     */
    public ApplicationDetailsBinding(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 15, null, sViewsWithIds));
    }

    private ApplicationDetailsBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        // The slot indices fix which view each field receives. bindings[8] goes both to the
        // superclass's last parameter and to amountInput, so both names refer to the same view.
        super(dataBindingComponent, view, (WalletButton) bindings[14], (WalletLabelLayout) bindings[7],
                (WalletLabelLayout) bindings[12], (WalletLabelLayout) bindings[1], (TextView) bindings[2],
                (WalletLabelLayout) bindings[3], (TextView) bindings[4], (WalletLabelLayout) bindings[5],
                (TextView) bindings[6], (PopoverDisplayView) bindings[9], (AmountEditText) bindings[8]);
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        this.thirdLabel.setTag(null);
        this.statusText.setTag(null);
        this.fourthLabel.setTag(null);
        this.statusDetail.setTag(null);
        this.fifthLabel.setTag(null);
        this.footerText.setTag(null);
        this.popoverView.setTag(null);
        this.mboundView8 = (FrameLayout) bindings[0];
        this.mboundView8.setTag(null);
        this.mboundView10 = (WalletLabelLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.amountInput = (AmountEditText) bindings[8];
        this.amountInput.setTag(null);
        // setRootTag links this binding to its root view. invalidateAll then sets 0x10000 and
        // requests the first rebind, which installs the watchers and validation keys and pulls
        // every value.
        this.setRootTag(view);
        this.invalidateAll();
    }

    /**
     * Dirty marker for slot 1 (lksLimitInformationText, bit 0x2, shown in mboundView11). Only
     * state 0 counts: any other state returns false, so no rebind is requested. The methods below
     * have the same shape, each with its own slot and bit.
     */
    public final boolean onFieldChangedInfoText(final int state) {
        if (state == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 4, lksLimitInformationVisible, bit 0x10; drives mboundView10's visibility.
     */
    public final boolean onFieldChangedInfoVisible(final int state) {
        if (state == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 5, declaredIncomePopoverText, bit 0x20; text of popoverView.
     */
    public final boolean onFieldChangedPopoverText(final int state) {
        if (state == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 10, declaredIncomePopoverVisible, bit 0x400; visibility of popoverView.
     */
    public final boolean onFieldChangedPopoverVisible(final int state) {
        if (state == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 3, educationStatusOptions, bit 0x8; drives thirdLabel's visibility.
     */
    public final boolean onFieldChangedEducationVisible(final int state) {
        if (state == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 12, declaredIncomeLabelText, bit 0x1000; text of mboundView13.
     */
    public final boolean onFieldChangedSubtitleText(final int state) {
        if (state == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 7, declaredIncomeLabelVisible, bit 0x80; visibility of secondLabel.
     */
    public final boolean onFieldChangedSecondLabelVisible(final int state) {
        if (state == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 13, occupationStatusOptions, bit 0x2000; visibility of fifthLabel.
     */
    public final boolean onFieldChangedOccupationVisible(final int state) {
        if (state == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 9, loading, bit 0x200; loading overlay on mboundView8.
     */
    public final boolean onFieldChangedLoading(final int state) {
        if (state == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 2, getSelectedEducationStatusText, bit 0x4; text of statusText.
     */
    public final boolean onFieldChangedStatusText(final int state) {
        if (state == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 8, getSelectedOccupationText, bit 0x100; text of footerText.
     */
    public final boolean onFieldChangedFooterText(final int state) {
        if (state == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 0, getSelectedWorkAreaText, bit 0x1; text of statusDetail.
     */
    public final boolean onFieldChangedStatusDetail(final int state) {
        if (state == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 11, messageQueue.items, bit 0x800; validation errors shown on mboundView8.
     */
    public final boolean onFieldChangedValidationErrors(final int state) {
        if (state == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 6, workAreaStatusOptions, bit 0x40; visibility of fourthLabel.
     */
    public final boolean onFieldChangedFieldOfWorkVisible(final int state) {
        if (state == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The pending bits are copied and cleared under the lock. A LiveData change that arrives
        // while the views are being updated therefore sets fresh bits and triggers another pass
        // instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once into a local, and every LiveData lookup below goes through it, so a null view
        // model leaves every value null.
        final IncomeProfileViewModel viewModel = this.viewModel;
        String statusDetailValue = null;
        String statusTextValue = null;
        Boolean educationVisibleValue = null;
        Boolean fieldOfWorkVisibleValue = null;
        Boolean secondLabelVisibleValue = null;
        String footerTextValue = null;
        String popoverTextValue = null;
        Boolean popoverVisibleValue = null;
        Boolean occupationVisibleValue = null;
        BigDecimal amountValue = null;
        List<BindingItem> validationErrorsValue = null;
        String subtitleTextValue = null;
        String infoTextValue = null;
        Boolean infoVisibleValue = null;
        Boolean loadingValue = null;
        // 0x1ffff covers all 17 bits, so this gate passes whenever anything is pending. Each inner
        // mask is one slot bit plus 0x8000 and 0x10000. For example, if only
        // getSelectedWorkAreaText changed, the bits are 0x1: 0x18001 & 0x1 is nonzero, so that
        // value is re-read, while 0x18002 & 0x1 is 0, so the rest are skipped.
        if ((dirtyFlags & 0x1ffffL) != 0L) {
            if ((dirtyFlags & 0x18001L) != 0L) {
                final MutableLiveData<String> statusDetailLive = (viewModel != null) ? viewModel.getSelectedWorkAreaText() : null;
                // Registering in slot 0 makes later changes of this LiveData arrive as
                // onFieldChange(0). Repeating the registration on each read means that after
                // setViewModel, the new view model's LiveData is the one observed in this slot.
                updateLiveDataRegistration(0, statusDetailLive);
                if (statusDetailLive != null) {
                    statusDetailValue = statusDetailLive.getValue();
                }
            }
            if ((dirtyFlags & 0x18002L) != 0L) {
                final MutableLiveData<String> infoTextLive = (viewModel != null) ? viewModel.lksLimitInformationText : null;
                updateLiveDataRegistration(1, infoTextLive);
                if (infoTextLive != null) {
                    infoTextValue = infoTextLive.getValue();
                }
            }
            if ((dirtyFlags & 0x18004L) != 0L) {
                final MutableLiveData<String> statusTextLive = (viewModel != null) ? viewModel.getSelectedEducationStatusText() : null;
                updateLiveDataRegistration(2, statusTextLive);
                if (statusTextLive != null) {
                    statusTextValue = statusTextLive.getValue();
                }
            }
            if ((dirtyFlags & 0x18008L) != 0L) {
                final MutableLiveData<Boolean> educationVisibleLive = (viewModel != null) ? viewModel.educationStatusOptions : null;
                updateLiveDataRegistration(3, educationVisibleLive);
                if (educationVisibleLive != null) {
                    educationVisibleValue = educationVisibleLive.getValue();
                }
            }
            if ((dirtyFlags & 0x18010L) != 0L) {
                final MutableLiveData<Boolean> infoVisibleLive = (viewModel != null) ? viewModel.lksLimitInformationVisible : null;
                updateLiveDataRegistration(4, infoVisibleLive);
                if (infoVisibleLive != null) {
                    infoVisibleValue = infoVisibleLive.getValue();
                }
            }
            if ((dirtyFlags & 0x18020L) != 0L) {
                final MutableLiveData<String> popoverTextLive = (viewModel != null) ? viewModel.declaredIncomePopoverText : null;
                updateLiveDataRegistration(5, popoverTextLive);
                if (popoverTextLive != null) {
                    popoverTextValue = popoverTextLive.getValue();
                }
            }
            if ((dirtyFlags & 0x18040L) != 0L) {
                final MutableLiveData<Boolean> fieldOfWorkVisibleLive = (viewModel != null) ? viewModel.workAreaStatusOptions : null;
                updateLiveDataRegistration(6, fieldOfWorkVisibleLive);
                if (fieldOfWorkVisibleLive != null) {
                    fieldOfWorkVisibleValue = fieldOfWorkVisibleLive.getValue();
                }
            }
            if ((dirtyFlags & 0x18080L) != 0L) {
                final MutableLiveData<Boolean> secondLabelVisibleLive = (viewModel != null) ? viewModel.declaredIncomeLabelVisible : null;
                updateLiveDataRegistration(7, secondLabelVisibleLive);
                if (secondLabelVisibleLive != null) {
                    secondLabelVisibleValue = secondLabelVisibleLive.getValue();
                }
            }
            if ((dirtyFlags & 0x18100L) != 0L) {
                final MutableLiveData<String> footerTextLive = (viewModel != null) ? viewModel.getSelectedOccupationText() : null;
                updateLiveDataRegistration(8, footerTextLive);
                if (footerTextLive != null) {
                    footerTextValue = footerTextLive.getValue();
                }
            }
            if ((dirtyFlags & 0x18200L) != 0L) {
                final MutableLiveData<Boolean> loadingLive = (viewModel != null) ? viewModel.loading : null;
                updateLiveDataRegistration(9, loadingLive);
                if (loadingLive != null) {
                    loadingValue = loadingLive.getValue();
                }
            }
            if ((dirtyFlags & 0x18400L) != 0L) {
                final MutableLiveData<Boolean> popoverVisibleLive = (viewModel != null) ? viewModel.declaredIncomePopoverVisible : null;
                updateLiveDataRegistration(10, popoverVisibleLive);
                if (popoverVisibleLive != null) {
                    popoverVisibleValue = popoverVisibleLive.getValue();
                }
            }
            if ((dirtyFlags & 0x18800L) != 0L) {
                // Validation errors come from the view model's messageQueue.items list rather than
                // from a getter; registered in slot 11.
                final MutableLiveData<List<BindingItem>> validationErrorsLive = (viewModel != null) ? viewModel.messageQueue.items : null;
                updateLiveDataRegistration(11, validationErrorsLive);
                if (validationErrorsLive != null) {
                    validationErrorsValue = validationErrorsLive.getValue();
                }
            }
            if ((dirtyFlags & 0x19000L) != 0L) {
                final MutableLiveData<String> subtitleTextLive = (viewModel != null) ? viewModel.declaredIncomeLabelText : null;
                updateLiveDataRegistration(12, subtitleTextLive);
                if (subtitleTextLive != null) {
                    subtitleTextValue = subtitleTextLive.getValue();
                }
            }
            if ((dirtyFlags & 0x1a000L) != 0L) {
                final MutableLiveData<Boolean> occupationVisibleLive = (viewModel != null) ? viewModel.occupationStatusOptions : null;
                updateLiveDataRegistration(13, occupationVisibleLive);
                if (occupationVisibleLive != null) {
                    occupationVisibleValue = occupationVisibleLive.getValue();
                }
            }
            if ((dirtyFlags & 0x1c000L) != 0L) {
                // Slot 14 has no helper method in onFieldChange; its bit 0x4000 is set inline
                // there under the same scheme.
                final MutableLiveData<BigDecimal> amountLive = (viewModel != null) ? viewModel.getIncomeInfoValue() : null;
                updateLiveDataRegistration(14, amountLive);
                if (amountLive != null) {
                    amountValue = amountLive.getValue();
                }
            }
        }
        // Bit 0x10000 is only set by invalidateAll: one-time setup of keys and listeners.
        if ((dirtyFlags & 0x10000L) != 0L) {
            ValidationBindings.setValidationKey(this.firstLabel, "principal");
            ValidationBindings.setValidationKeys(this.thirdLabel, Arrays.asList(new String[]{"campaignIndex", "educationSelection"}));
            TextViewBindings.setTextWatcher(this.statusText, statusTextandroidTextAttrChanged);
            ValidationBindings.setValidationKeys(this.fourthLabel, Arrays.asList(new String[]{"campaignIndex", "fieldOfWorkSelection"}));
            TextViewBindings.setTextWatcher(this.statusDetail, statusTextandroidTextAttrChanged_1);
            ValidationBindings.setValidationKeys(this.fifthLabel, Arrays.asList(new String[]{"campaignIndex", "occupationSelection"}));
            TextViewBindings.setTextWatcher(this.footerText, statusTextandroidTextAttrChanged_2);
            TextBindingUtils.bindTextWatcher(this.amountInput, submitAmountandroidTextAttrChanged);
            CommonUtils.applyZeroMinimum(this.amountInput);
        }
        // Writes happen only after all reads, using the same masks, so each view is touched only
        // when its value was just re-read. Values left null because the view model was null are
        // still passed to the setters.
        if ((dirtyFlags & 0x18080L) != 0L) {
            VisibilityBindings.setVisibleIfTrue(this.secondLabel, secondLabelVisibleValue);
        }
        if ((dirtyFlags & 0x18008L) != 0L) {
            VisibilityBindings.setVisibleIfTrue(this.thirdLabel, educationVisibleValue);
        }
        if ((dirtyFlags & 0x18004L) != 0L) {
            TextViewBindings.setTextIfChanged(this.statusText, statusTextValue);
        }
        if ((dirtyFlags & 0x18040L) != 0L) {
            VisibilityBindings.setVisibleIfTrue(this.fourthLabel, fieldOfWorkVisibleValue);
        }
        if ((dirtyFlags & 0x18001L) != 0L) {
            TextViewBindings.setTextIfChanged(this.statusDetail, statusDetailValue);
        }
        if ((dirtyFlags & 0x1a000L) != 0L) {
            VisibilityBindings.setVisibleIfTrue(this.fifthLabel, occupationVisibleValue);
        }
        if ((dirtyFlags & 0x18100L) != 0L) {
            TextViewBindings.setTextIfChanged(this.footerText, footerTextValue);
        }
        if ((dirtyFlags & 0x18400L) != 0L) {
            VisibilityBindings.setVisibleIfTrue(this.popoverView, popoverVisibleValue);
        }
        if ((dirtyFlags & 0x18020L) != 0L) {
            this.popoverView.setText(popoverTextValue);
        }
        if ((dirtyFlags & 0x18800L) != 0L) {
            // The validation errors and the loading overlay both target mboundView8, the view from
            // slot 0, under separate bits, so either can update without the other.
            ValidationBindings.showValidationErrors(this.mboundView8, validationErrorsValue);
        }
        if ((dirtyFlags & 0x18200L) != 0L) {
            LoadingOverlays.updateLoadingOverlay(this.mboundView8, loadingValue, null);
        }
        if ((dirtyFlags & 0x18010L) != 0L) {
            VisibilityBindings.setVisibleIfTrue(this.mboundView10, infoVisibleValue);
        }
        if ((dirtyFlags & 0x18002L) != 0L) {
            TextViewBindings.setTextIfChanged(this.mboundView11, infoTextValue);
        }
        if ((dirtyFlags & 0x19000L) != 0L) {
            TextViewBindings.setTextIfChanged(this.mboundView13, subtitleTextValue);
        }
        if ((dirtyFlags & 0x1c000L) != 0L) {
            // Writes the amount into amountInput. After a user edit, this is normally the
            // BigDecimal that the inverse listener has just stored.
            CommonUtils.setAmountAndCurrency(this.amountInput, amountValue, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any bit is set, including right after construction, because invalidateAll
        // leaves 0x10000.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending slot bits are replaced by 0x10000. Nothing
            // is lost, because every read and write mask includes 0x10000.
            this.mDirtyFlags = 65536L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object object, int state) {
        boolean changed = false;
        switch (fieldId) {
            case 0:
                return this.onFieldChangedStatusDetail(state);
            case 1:
                return this.onFieldChangedInfoText(state);
            case 2:
                return this.onFieldChangedStatusText(state);
            case 3:
                return this.onFieldChangedEducationVisible(state);
            case 4:
                return this.onFieldChangedInfoVisible(state);
            case 5:
                return this.onFieldChangedPopoverText(state);
            case 6:
                return this.onFieldChangedFieldOfWorkVisible(state);
            case 7:
                return this.onFieldChangedSecondLabelVisible(state);
            case 8:
                return this.onFieldChangedFooterText(state);
            case 9:
                return this.onFieldChangedLoading(state);
            case 10:
                return this.onFieldChangedPopoverVisible(state);
            case 11:
                return this.onFieldChangedValidationErrors(state);
            case 12:
                return this.onFieldChangedSubtitleText(state);
            case 13:
                return this.onFieldChangedOccupationVisible(state);
            case 14:
                if (state == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4000L;
                        changed = true;
                    }
                }
                return changed;
            default:
                return false;
        }
    }

    @Override
    public final void setViewModel(final IncomeProfileViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x8000L;
        }
        this.notifyPropertyChanged(190);
        this.requestRebind();
    }
}
