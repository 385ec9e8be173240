/*
 * Binds a form layout to an EnlightenmentViewModel: nineteen LiveData fields of the view model
 * drive the text, visibility, checked state, amount, loading overlay and validation errors of the
 * mapped views, and an inverse listener attached to the amount input writes the typed value back
 * into one of them. Each LiveData owns one bit of mDirtyFlags, at the same index it is registered
 * under. setEventHandler, setViewModel and invalidateAll own bits 19, 20 and 21. Change callbacks
 * and setters only set bits and request a rebind. executeBindings later snapshots and clears the
 * flags, re-reads and re-registers each LiveData whose bit or a setter bit is set, then pushes the
 * values into the views.
 */
package app.databinding;

import app.creditcard.ClickHandler;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.text.TextViewBindings;
import app.binding.view.LoadingOverlays;
import app.binding.view.ValidationBindings;
import app.binding.view.VisibilityBindings;
import app.binding2.BindingItem;
import app.card.application.EnlightenmentViewModel;
import app.text3.LinkTextUtils;
import app.text3.TextBindingUtils;
import app.util2.CommonUtils;

import io.codevo.wallet.cards.onlineapplicationutilization.views.PopoverDisplayView;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.edittext.AmountEditText;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;
import io.codevo.wallet.common.view.switchview.WalletSwitchView;

import java.math.BigDecimal;
import java.util.List;

public final class ApplicationFormBinding extends AmountInputBinding {

    /**
     * Maps the ids of views that carry no binding tag to their slots in the array mapBindings
     * fills; slot 20 is the WalletButton handed to the base class.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297127, 19);
        sViewsWithIds.put(2131297128, 20);
    }

    // Writes the amount typed by the user back into the view model
    public final InverseBindingListener amountInputAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // The value is dropped when there is no view model or its income LiveData is null, so
            // typing before setViewModel changes nothing in the model.
            BigDecimal value = amountInput.getValue();
            EnlightenmentViewModel viewModel = ApplicationFormBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData viewModelIncomeAmount = viewModel.getIncomeInfoValue();
                if (viewModelIncomeAmount != null) {
                    // This LiveData is also registered as field 18, so once observed the write
                    // comes back through onFieldChange, sets bit 0x40000 and makes the next
                    // executeBindings pass the same value to setAmountAndCurrency on amountInput.
                    viewModelIncomeAmount.setValue(value);
                }
            }
        }
    };

    /**
     * Mapped views with no field in the base class; the number in each name is its slot, e.g.
     * mboundView12 is objs[12].
     */
    public final WalletLabelLayout mboundView1;
    public final WalletLabelLayout mboundView11;
    public final TextView mboundView12;
    public final WalletLabelLayout mboundView13;
    public final WalletLabelLayout mboundView15;
    public final TextView mboundView16;
    public final WalletLabelLayout mboundView17;
    public final TextView mboundView18;
    public final TextView mboundView3;
    public final TextView mboundView5;
    public final TextView mboundView7;
    public final WalletLabelLayout mboundView8;
    /**
     * Slot 0, the view that both the loading overlay and the validation errors are shown on.
     */
    public final FrameLayout mboundView0;
    /**
     * Starts with every bit set, so k() reports pending work. The constructor then narrows it to
     * the rebind bit through invalidateAll().
     */
    public long mDirtyFlags = -1L;
    /**
     * 21 is the length of the array mapBindings returns, slots 0 to 20, filled from the layout's
     * binding tags and from sViewsWithIds.
     */
    public ApplicationFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }

    private ApplicationFormBinding(DataBindingComponent bindingComponent, View root, Object[] objs) {
        // Seven mapped views go to the base class, which exposes them as the fields used below,
        // such as sourceLabel, amountInput and popoverView.
        super(bindingComponent, root, (WalletButton) objs[20], (WalletLabelLayout) objs[2],
                (WalletLabelLayout) objs[6], (WalletSwitchView) objs[14],
                (WalletLabelLayout) objs[4], (AmountEditText) objs[9],
                (PopoverDisplayView) objs[10]);
        // The tags only served to locate views during mapping and are cleared once each view is
        // held in a field.
        this.sourceLabel.setTag(null);
        this.targetLabel.setTag(null);
        this.optionSwitch.setTag(null);
        this.feeLabel.setTag(null);
        this.amountInput.setTag(null);
        mboundView0 = (FrameLayout) objs[0];
        mboundView0.setTag(null);
        mboundView1 = (WalletLabelLayout) objs[1];
        mboundView1.setTag(null);
        mboundView11 = (WalletLabelLayout) objs[11];
        mboundView11.setTag(null);
        mboundView12 = (TextView) objs[12];
        mboundView12.setTag(null);
        mboundView13 = (WalletLabelLayout) objs[13];
        mboundView13.setTag(null);
        mboundView15 = (WalletLabelLayout) objs[15];
        mboundView15.setTag(null);
        mboundView16 = (TextView) objs[16];
        mboundView16.setTag(null);
        mboundView17 = (WalletLabelLayout) objs[17];
        mboundView17.setTag(null);
        mboundView18 = (TextView) objs[18];
        mboundView18.setTag(null);
        mboundView3 = (TextView) objs[3];
        mboundView3.setTag(null);
        mboundView5 = (TextView) objs[5];
        mboundView5.setTag(null);
        mboundView7 = (TextView) objs[7];
        mboundView7.setTag(null);
        mboundView8 = (WalletLabelLayout) objs[8];
        mboundView8.setTag(null);
        popoverView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs last because the rebind it requests reads every field assigned above; it leaves
        // only bit 0x200000 set, so the first executeBindings binds all views and runs the
        // one-time setup.
        invalidateAll();
    }
    /**
     * True while any bit is set, that is between a setter or change callback and the
     * executeBindings call that clears the flags.
     */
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
     * Replaces all bits with 0x200000 rather than adding it; every mask in executeBindings
     * includes that bit, so one pass still rebinds everything, and it is the only bit that sets
     * the validation keys and attaches the amount listener.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x200000L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number equals the index passed to updateLiveDataRegistration() for the same field in f() and the shift
        // of the bit its handler sets. For example, case 14 sets 0x4000, which is 1<<14.
        // Renumbering one of the three without the others routes changes to the wrong view.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelAlternateLayoutVisible(fieldId);
            case 1:
                return onChangeViewModelInfoText(fieldId);
            case 2:
                return onChangeViewModelWorkAreaText(fieldId);
            case 3:
                return onChangeViewModelSecondaryText(fieldId);
            case 4:
                return onChangeViewModelPopoverText(fieldId);
            case 5:
                return onChangeViewModelEducationStatusText(fieldId);
            case 6:
                return onChangeViewModelEducationStatusVisible(fieldId);
            case 7:
                return onChangeViewModelSwitchChecked(fieldId);
            case 8:
                return onChangeViewModelWorkAreaVisible(fieldId);
            case 9:
                return onChangeViewModelIncomeVisible(fieldId);
            case 10:
                return onChangeViewModelInfoVisible(fieldId);
            case 11:
                return onChangeViewModelOccupationText(fieldId);
            case 12:
                return onChangeViewModelPopoverVisible(fieldId);
            case 13:
                return onChangeViewModelIncomeLabelText(fieldId);
            case 14:
                return onChangeViewModelLoading(fieldId);
            case 15:
                return onChangeViewModelValidatorErrors(fieldId);
            case 16:
                return onChangeViewModelSwitchVisible(fieldId);
            case 17:
                return onChangeViewModelOccupationVisible(fieldId);
            case 18:
                return onChangeViewModelIncomeAmount(fieldId);
        }
        // Unknown local ids report no change, so nothing is rebound.
        return false;
    }

    /**
     * Bit 0x80000 appears only in mask 0x380002, so a new handler re-reads the info text and
     * rebinds just mboundView18, whose link text uses the handler.
     */
    @Override
    public final void setEventHandler(View.OnClickListener EventHandler) {
        this.clickListener = EventHandler;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(111);
        requestRebind();
    }

    /**
     * Bit 0x100000 is in every field mask, so a new view model makes the next pass re-read all
     * nineteen LiveData and move their registrations to it; with null, each registration gets null
     * and the views receive null or false values.
     */
    @Override
    public final void setViewModel(EnlightenmentViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(190);
        requestRebind();
    }

    /**
     * Field 0, bit 0x1: drives the paired visibility of mboundView1 and mboundView15. Only fieldId
     * 0, the id a LiveData change reports, marks the bit; any other id returns false, so no rebind
     * is requested.
     */
    public final boolean onChangeViewModelAlternateLayoutVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 1, bit 0x2: link text of mboundView18, replaced by a string resource when the value is
     * null.
     */
    public final boolean onChangeViewModelInfoText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 2, bit 0x4: text of mboundView5.
     */
    public final boolean onChangeViewModelWorkAreaText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 3, bit 0x8: reads draftSubtitle and sets the text of mboundView16.
     */
    public final boolean onChangeViewModelSecondaryText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 4, bit 0x10: reads statusMessage and sets the text of popoverView.
     */
    public final boolean onChangeViewModelPopoverText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 5, bit 0x20: text of mboundView3.
     */
    public final boolean onChangeViewModelEducationStatusText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 6, bit 0x40: reads hasEducationStatus for the visibility of sourceLabel.
     */
    public final boolean onChangeViewModelEducationStatusVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 7, bit 0x80: reads isLoading and sets whether optionSwitch is checked, with null read
     * as unchecked.
     */
    public final boolean onChangeViewModelSwitchChecked(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 8, bit 0x100: reads hasWorkArea for the visibility of feeLabel.
     */
    public final boolean onChangeViewModelWorkAreaVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 9, bit 0x200: reads hasIncomeInfo, which sets the visibility of both mboundView11 and
     * mboundView8.
     */
    public final boolean onChangeViewModelIncomeVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 10, bit 0x400: reads hasDocument for the visibility of mboundView17.
     */
    public final boolean onChangeViewModelInfoVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 11, bit 0x800: text of mboundView7.
     */
    public final boolean onChangeViewModelOccupationText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 12, bit 0x1000: reads isDocumentSubmitted for the visibility of popoverView; its text
     * comes from a separate field, 4.
     */
    public final boolean onChangeViewModelPopoverVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 13, bit 0x2000: reads draftDocumentId and sets the text of mboundView12.
     */
    public final boolean onChangeViewModelIncomeLabelText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 14, bit 0x4000. For example, a loading change alone gives dirtyFlags 0x4000, and the
     * next pass matches only mask 0x304000, so only the overlay on mboundView0 is updated.
     */
    public final boolean onChangeViewModelLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 15, bit 0x8000: reads messageQueue.items and shows the list as validation errors on
     * mboundView0.
     */
    public final boolean onChangeViewModelValidatorErrors(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 16, bit 0x10000: reads isOptionalFieldRequired for the visibility of mboundView13.
     */
    public final boolean onChangeViewModelSwitchVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 17, bit 0x20000: reads hasOccupation for the visibility of targetLabel.
     */
    public final boolean onChangeViewModelOccupationVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 18, bit 0x40000: the income amount, set into amountInput and also written by
     * amountInputAttrChanged.
     */
    public final boolean onChangeViewModelIncomeAmount(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First every LiveData whose mask matches is re-registered and read into
     * a local, then the views whose masks match receive those locals. Each mask is the field's own
     * bit plus 0x300000 (view model or rebind-all), so a single field change touches only that
     * field's blocks.
     */
    @Override
    public final void executeBindings() {
        // Copying and clearing the flags under the lock means a bit set while the views are being
        // updated stays in mDirtyFlags for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        EnlightenmentViewModel viewModel = this.viewModel;
        // Info text also depends on the click handler, bit 0x80000, because the handler is passed
        // along with the text to setLinkText.
        long infoTextFlags = dirtyFlags & 0x380002L;
        String viewModelPopoverTextGetValue = null;
        Boolean viewModelEducationStatusVisibleGetValue = null;
        String viewModelOccupationTextGetValue = null;
        Boolean viewModelPopoverVisibleGetValue = null;
        Boolean viewModelWorkAreaVisibleGetValue = null;
        boolean notViewModelAlternateLayoutVisible = false;
        Boolean viewModelInfoVisibleGetValue = null;
        String viewModelIncomeLabelTextGetValue = null;
        Boolean viewModelLoadingGetValue = null;
        Boolean viewModelOccupationVisibleGetValue = null;
        String viewModelEducationStatusTextGetValue = null;
        List<BindingItem> viewModelValidatorErrorsGetValue = null;
        Boolean viewModelAlternateLayoutVisibleGetValue = null;
        BigDecimal viewModelIncomeAmountGetValue = null;
        Boolean viewModelIncomeVisibleGetValue = null;
        String viewModelWorkAreaTextGetValue = null;
        boolean viewModelSwitchCheckedSafeUnbox = false;
        boolean hasInfoText = false;
        String viewModelSecondaryTextGetValue = null;
        Boolean viewModelSwitchVisibleGetValue = null;
        String viewModelInfoTextGetValue = null;

        // 0x3fffff covers bits 0 to 21; with none of them set no value is read, and each view
        // block below is skipped.
        if ((dirtyFlags & 0x3fffffL) != 0) {
            // Example: dirtyFlags 0x1 matches 0x300001 here; setViewModel's 0x100000 matches it
            // too, as it does every other field mask.
            if ((dirtyFlags & 0x300001L) != 0) {
                androidx.lifecycle.MutableLiveData<Boolean> viewModelAlternateLayoutVisible = null;
                if (viewModel != null) {
                    viewModelAlternateLayoutVisible = viewModel.isDraftLoaded;
                }
                // Registering under id 0 replaces any earlier registration for that id, so
                // observation follows whichever view model is current; a null LiveData just drops
                // it.
                updateLiveDataRegistration(0, viewModelAlternateLayoutVisible);
                if (viewModelAlternateLayoutVisible != null) {
                    viewModelAlternateLayoutVisibleGetValue = viewModelAlternateLayoutVisible.getValue();
                }
                // safeUnbox turns a null Boolean into false, so mboundView1 is visible unless
                // isDraftLoaded holds true.
                notViewModelAlternateLayoutVisible = !ViewDataBinding.safeUnbox(viewModelAlternateLayoutVisibleGetValue);
            }
            if (infoTextFlags != 0) {
                androidx.lifecycle.MutableLiveData<String> viewModelInfoText = null;
                if (viewModel != null) {
                    viewModelInfoText = viewModel.enlightenmentInformationText;
                }
                updateLiveDataRegistration(1, viewModelInfoText);
                if (viewModelInfoText != null) {
                    viewModelInfoTextGetValue = viewModelInfoText.getValue();
                }
                // A null text here selects the fallback string applied after the reads.
                hasInfoText = viewModelInfoTextGetValue != null;
                dirtyFlags |= hasInfoText ? 0x800000L : 0x400000L;
            }
            if ((dirtyFlags & 0x300004L) != 0) {
                androidx.lifecycle.MutableLiveData<String> viewModelWorkAreaText = null;
                if (viewModel != null) {
                    viewModelWorkAreaText = viewModel.getSelectedWorkAreaText();
                }
                updateLiveDataRegistration(2, viewModelWorkAreaText);
                if (viewModelWorkAreaText != null) {
                    viewModelWorkAreaTextGetValue = viewModelWorkAreaText.getValue();
                }
            }
            if ((dirtyFlags & 0x300008L) != 0) {
                androidx.lifecycle.MutableLiveData<String> viewModelSecondaryText = null;
                if (viewModel != null) {
                    viewModelSecondaryText = viewModel.draftSubtitle;
                }
                updateLiveDataRegistration(3, viewModelSecondaryText);
                if (viewModelSecondaryText != null) {
                    viewModelSecondaryTextGetValue = viewModelSecondaryText.getValue();
                }
            }
            if ((dirtyFlags & 0x300010L) != 0) {
                androidx.lifecycle.MutableLiveData<String> viewModelPopoverText = null;
                if (viewModel != null) {
                    viewModelPopoverText = viewModel.statusMessage;
                }
                updateLiveDataRegistration(4, viewModelPopoverText);
                if (viewModelPopoverText != null) {
                    viewModelPopoverTextGetValue = viewModelPopoverText.getValue();
                }
            }
            if ((dirtyFlags & 0x300020L) != 0) {
                androidx.lifecycle.MutableLiveData<String> viewModelEducationStatusText = null;
                if (viewModel != null) {
                    viewModelEducationStatusText = viewModel.getSelectedEducationStatusText();
                }
                updateLiveDataRegistration(5, viewModelEducationStatusText);
                if (viewModelEducationStatusText != null) {
                    viewModelEducationStatusTextGetValue = viewModelEducationStatusText.getValue();
                }
            }
            if ((dirtyFlags & 0x300040L) != 0) {
                androidx.lifecycle.MutableLiveData<Boolean> viewModelEducationStatusVisible = null;
                if (viewModel != null) {
                    viewModelEducationStatusVisible = viewModel.hasEducationStatus;
                }
                updateLiveDataRegistration(6, viewModelEducationStatusVisible);
                if (viewModelEducationStatusVisible != null) {
                    viewModelEducationStatusVisibleGetValue = viewModelEducationStatusVisible.getValue();
                }
            }
            if ((dirtyFlags & 0x300080L) != 0) {
                androidx.lifecycle.MutableLiveData<Boolean> viewModelSwitchChecked = null;
                if (viewModel != null) {
                    viewModelSwitchChecked = viewModel.isLoading;
                }
                updateLiveDataRegistration(7, viewModelSwitchChecked);
                // A missing view model, LiveData or value all give false, leaving the switch
                // unchecked.
                viewModelSwitchCheckedSafeUnbox = ViewDataBinding.safeUnbox(viewModelSwitchChecked != null ? viewModelSwitchChecked.getValue() : null);
            }
            if ((dirtyFlags & 0x300100L) != 0) {
                androidx.lifecycle.MutableLiveData<Boolean> viewModelWorkAreaVisible = null;
                if (viewModel != null) {
                    viewModelWorkAreaVisible = viewModel.hasWorkArea;
                }
                updateLiveDataRegistration(8, viewModelWorkAreaVisible);
                if (viewModelWorkAreaVisible != null) {
                    viewModelWorkAreaVisibleGetValue = viewModelWorkAreaVisible.getValue();
                }
            }
            if ((dirtyFlags & 0x300200L) != 0) {
                androidx.lifecycle.MutableLiveData<Boolean> viewModelIncomeVisible = null;
                if (viewModel != null) {
                    viewModelIncomeVisible = viewModel.hasIncomeInfo;
                }
                updateLiveDataRegistration(9, viewModelIncomeVisible);
                if (viewModelIncomeVisible != null) {
                    viewModelIncomeVisibleGetValue = viewModelIncomeVisible.getValue();
                }
            }
            if ((dirtyFlags & 0x300400L) != 0) {
                androidx.lifecycle.MutableLiveData<Boolean> viewModelInfoVisible = null;
                if (viewModel != null) {
                    viewModelInfoVisible = viewModel.hasDocument;
                }
                updateLiveDataRegistration(10, viewModelInfoVisible);
                if (viewModelInfoVisible != null) {
                    viewModelInfoVisibleGetValue = viewModelInfoVisible.getValue();
                }
            }
            if ((dirtyFlags & 0x300800L) != 0) {
                androidx.lifecycle.MutableLiveData<String> viewModelOccupationText = null;
                if (viewModel != null) {
                    viewModelOccupationText = viewModel.getSelectedOccupationText();
                }
                updateLiveDataRegistration(11, viewModelOccupationText);
                if (viewModelOccupationText != null) {
                    viewModelOccupationTextGetValue = viewModelOccupationText.getValue();
                }
            }
            if ((dirtyFlags & 0x301000L) != 0) {
                androidx.lifecycle.MutableLiveData<Boolean> viewModelPopoverVisible = null;
                if (viewModel != null) {
                    viewModelPopoverVisible = viewModel.isDocumentSubmitted;
                }
                updateLiveDataRegistration(12, viewModelPopoverVisible);
                if (viewModelPopoverVisible != null) {
                    viewModelPopoverVisibleGetValue = viewModelPopoverVisible.getValue();
                }
            }
            if ((dirtyFlags & 0x302000L) != 0) {
                androidx.lifecycle.MutableLiveData<String> viewModelIncomeLabelText = null;
                if (viewModel != null) {
                    viewModelIncomeLabelText = viewModel.draftDocumentId;
                }
                updateLiveDataRegistration(13, viewModelIncomeLabelText);
                if (viewModelIncomeLabelText != null) {
                    viewModelIncomeLabelTextGetValue = viewModelIncomeLabelText.getValue();
                }
            }
            if ((dirtyFlags & 0x304000L) != 0) {
                androidx.lifecycle.MutableLiveData<Boolean> viewModelLoading = null;
                if (viewModel != null) {
                    viewModelLoading = viewModel.loading;
                }
                updateLiveDataRegistration(14, viewModelLoading);
                if (viewModelLoading != null) {
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }
            }
            if ((dirtyFlags & 0x308000L) != 0) {
                androidx.lifecycle.MutableLiveData<List<BindingItem>> viewModelValidatorErrors = null;
                if (viewModel != null) {
                    viewModelValidatorErrors = viewModel.messageQueue.items;
                }
                updateLiveDataRegistration(15, viewModelValidatorErrors);
                if (viewModelValidatorErrors != null) {
                    viewModelValidatorErrorsGetValue = viewModelValidatorErrors.getValue();
                }
            }
            if ((dirtyFlags & 0x310000L) != 0) {
                androidx.lifecycle.MutableLiveData<Boolean> viewModelSwitchVisible = null;
                if (viewModel != null) {
                    viewModelSwitchVisible = viewModel.isOptionalFieldRequired;
                }
                updateLiveDataRegistration(16, viewModelSwitchVisible);
                if (viewModelSwitchVisible != null) {
                    viewModelSwitchVisibleGetValue = viewModelSwitchVisible.getValue();
                }
            }
            if ((dirtyFlags & 0x320000L) != 0) {
                androidx.lifecycle.MutableLiveData<Boolean> viewModelOccupationVisible = null;
                if (viewModel != null) {
                    viewModelOccupationVisible = viewModel.hasOccupation;
                }
                updateLiveDataRegistration(17, viewModelOccupationVisible);
                if (viewModelOccupationVisible != null) {
                    viewModelOccupationVisibleGetValue = viewModelOccupationVisible.getValue();
                }
            }
            if ((dirtyFlags & 0x340000L) != 0) {
                androidx.lifecycle.MutableLiveData<BigDecimal> viewModelIncomeAmount = null;
                if (viewModel != null) {
                    viewModelIncomeAmount = viewModel.getIncomeInfoValue();
                }
                updateLiveDataRegistration(18, viewModelIncomeAmount);
                if (viewModelIncomeAmount != null) {
                    viewModelIncomeAmountGetValue = viewModelIncomeAmount.getValue();
                }
            }
        }
        long infoTextBindFlags = dirtyFlags & 0x380002L;
        if (infoTextBindFlags != 0) {
            // fall back to the default text when the view model has none
            if (!hasInfoText) {
                viewModelInfoTextGetValue = mboundView18.getResources().getString(2131821640);
            }
        } else {
            // The null is never bound, since the setLinkText block checks the same flags.
            viewModelInfoTextGetValue = null;
        }
        // Runs only on the rebind-all bit: the validation keys name view model properties as
        // strings, and the amount input gets amountInputAttrChanged attached.
        if ((dirtyFlags & 0x200000L) != 0) {
            ValidationBindings.setValidationKey(this.sourceLabel, "selectedEducationStatusText");
            ValidationBindings.setValidationKey(this.targetLabel, "selectedOccupationText");
            ValidationBindings.setValidationKey(this.feeLabel, "selectedWorkAreaText");
            TextBindingUtils.bindTextWatcher(this.amountInput, amountInputAttrChanged);
            ValidationBindings.setValidationKey(this.mboundView8, "incomeInfoValue");
        }
        if ((dirtyFlags & 0x300040L) != 0) {
            VisibilityBindings.setVisibleIfTrue(this.sourceLabel, viewModelEducationStatusVisibleGetValue);
        }
        if ((dirtyFlags & 0x320000L) != 0) {
            VisibilityBindings.setVisibleIfTrue(this.targetLabel, viewModelOccupationVisibleGetValue);
        }
        if ((dirtyFlags & 0x300080L) != 0) {
            this.optionSwitch.setChecked(viewModelSwitchCheckedSafeUnbox);
        }
        if ((dirtyFlags & 0x300100L) != 0) {
            VisibilityBindings.setVisibleIfTrue(this.feeLabel, viewModelWorkAreaVisibleGetValue);
        }
        if ((dirtyFlags & 0x340000L) != 0) {
            // Pushes the model amount into amountInput; this also runs after the listener's own
            // write, as traced at amountInputAttrChanged.
            CommonUtils.setAmountAndCurrency(this.amountInput, viewModelIncomeAmountGetValue, null);
        }
        if ((dirtyFlags & 0x308000L) != 0) {
            // Validation errors and the loading overlay both target mboundView0 but have separate
            // bits, so either can update without the other.
            ValidationBindings.showValidationErrors(this.mboundView0, viewModelValidatorErrorsGetValue);
        }
        if ((dirtyFlags & 0x304000L) != 0) {
            LoadingOverlays.updateLoadingOverlay(this.mboundView0, viewModelLoadingGetValue, null);
        }
        if ((dirtyFlags & 0x300001L) != 0) {
            // The two views take opposite sides of isDraftLoaded: mboundView1 gets the unboxed
            // negation, mboundView15 the raw Boolean.
            VisibilityBindings.setVisibleIfTrue(this.mboundView1, notViewModelAlternateLayoutVisible);
            VisibilityBindings.setVisibleIfTrue(this.mboundView15, viewModelAlternateLayoutVisibleGetValue);
        }
        if ((dirtyFlags & 0x300200L) != 0) {
            // One value drives both views, so they show and hide together.
            VisibilityBindings.setVisibleIfTrue(this.mboundView11, viewModelIncomeVisibleGetValue);
            VisibilityBindings.setVisibleIfTrue(this.mboundView8, viewModelIncomeVisibleGetValue);
        }
        if ((dirtyFlags & 0x302000L) != 0) {
            TextViewBindings.setTextIfChanged(this.mboundView12, viewModelIncomeLabelTextGetValue);
        }
        if ((dirtyFlags & 0x310000L) != 0) {
            VisibilityBindings.setVisibleIfTrue(this.mboundView13, viewModelSwitchVisibleGetValue);
        }
        if ((dirtyFlags & 0x300008L) != 0) {
            TextViewBindings.setTextIfChanged(this.mboundView16, viewModelSecondaryTextGetValue);
        }
        if ((dirtyFlags & 0x300400L) != 0) {
            VisibilityBindings.setVisibleIfTrue(this.mboundView17, viewModelInfoVisibleGetValue);
        }
        if (infoTextBindFlags != 0) {
            // Runs for a new click handler as well as for new text, so the link picks up a
            // replaced handler.
            LinkTextUtils.setLinkText(this.mboundView18, viewModelInfoTextGetValue, clickListener);
        }
        if ((dirtyFlags & 0x300020L) != 0) {
            TextViewBindings.setTextIfChanged(this.mboundView3, viewModelEducationStatusTextGetValue);
        }
        if ((dirtyFlags & 0x300004L) != 0) {
            TextViewBindings.setTextIfChanged(this.mboundView5, viewModelWorkAreaTextGetValue);
        }
        if ((dirtyFlags & 0x300800L) != 0) {
            TextViewBindings.setTextIfChanged(this.mboundView7, viewModelOccupationTextGetValue);
        }
        if ((dirtyFlags & 0x301000L) != 0) {
            VisibilityBindings.setVisibleIfTrue(this.popoverView, viewModelPopoverVisibleGetValue);
        }
        if ((dirtyFlags & 0x300010L) != 0) {
            // Visibility and text of popoverView come from different fields and update
            // independently.
            this.popoverView.setText(viewModelPopoverTextGetValue);
        }
    }
}
