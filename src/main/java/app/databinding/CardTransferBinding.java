/*
 * Binds a CardSettingsViewModel and a click listener to the views of a card transfer settings
 * layout, in both directions for the agreement switch. Twelve LiveData values of the model are
 * each observed in a numbered slot. A change in slot n reaches onFieldChange, which sets bit 1 <<
 * n in mDirtyFlags; setModel, setClickListener and invalidateAll set 0x2000, 0x1000 and 0x4000.
 * executeBindings takes and clears those bits, reads and re-registers only the slots whose masks
 * match, then pushes text, visibility, validation state and the loading overlay onto the views.
 * The switch listener closes the loop by writing the toggle state back into the agreement LiveData
 * of slot 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.view.LoadingOverlays;
import app.binding.view.ValidationBindings;
import app.card2.CardSettingsViewModel;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;
import io.codevo.wallet.common.view.switchview.WalletSwitchView;
import app.binding2.BindingItem;
import app.support.StaticHelpers;
import app.binding.text.TextViewBindings;
import switchbinding.SwitchBindingAdapters;

import java.util.List;

/**
 * Holds the seven views passed to SettingsItemsBinding plus eight of its own, all found once by
 * mapBindings in the constructor, fifteen in total.
 */
public final class CardTransferBinding extends SettingsItemsBinding {
    public final TextView labelText;
    public final TextView addressText;
    public final TextView feeText;
    public final TextView phoneText;
    public final TextView emailText;
    public final FrameLayout cardContainer;
    public final WalletLabelLayout expiryLayout;
    public final WalletLabelLayout cardConfirmLayout;
    // Bit set of changes still waiting to be bound; 0x4000 requests a full rebind.
    public long mDirtyFlags;
    /**
     * Maps a view id to binding index 14, so mapBindings can place that view, the WalletButton
     * handed to the superclass, in the array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Two-way binding: writes the switch state back into the model.
    public final InverseBindingListener switchListenerToggleSwitchAndroidIntent;

    public CardTransferBinding(DataBindingComponent dataBindingComponent, View view) {
        // Maps the layout into a 15-entry array, indices 0 to 14, before the private constructor
        // casts each entry to its view type.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 15, null, sViewsWithIds));
    }

    // Receives the views of the layout, mapped once, so they can be handed to the superclass.
    private CardTransferBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Indices here and below must match the positions mapBindings filled; a wrong index fails
        // with a ClassCastException at the cast.
        super(dataBindingComponent, view,
                (WalletButton) bindings[14],
                (WalletLabelLayout) bindings[1],
                (WalletLabelLayout) bindings[9],
                (WalletSwitchView) bindings[13],
                (WalletLabelLayout) bindings[7],
                (WalletLabelLayout) bindings[3],
                (WalletLabelLayout) bindings[5]);
        // Created before any binding pass, so executeBindings can attach it on the first full
        // rebind.
        this.switchListenerToggleSwitchAndroidIntent = new InverseBindingListener() {
            @Override
            public final void onChange() {
                // Whatever the switch shows is written to the agreement LiveData. Since that
                // LiveData sits in slot 0, the write sets bit 0x1, and the next pass sets the same
                // value back on the switch. With no model or no LiveData the new state is dropped.
                Boolean checked = SwitchBindingAdapters.isSwitchChecked(CardTransferBinding.this.toggleSwitch);
                CardSettingsViewModel viewModel = CardTransferBinding.this.model;
                if (viewModel != null) {
                    MutableLiveData<Boolean> agreement = viewModel.getConfirmOpetAggrement();
                    if (agreement != null)
                        agreement.setValue(checked);
                }
            }
        };
        // Every bit stays set until invalidateAll() at the end of the constructor replaces this with 0x4000.
        // That bit is in every mask in f(), so the first pass still binds everything.
        this.mDirtyFlags = -1L;

        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        this.toggleSwitch.setTag(null);
        this.thirdLabel.setTag(null);
        this.fourthLabel.setTag(null);
        this.fifthLabel.setTag(null);

        // cardContainer carries both the validation errors and the loading overlay, each driven by
        // its own slot.
        this.cardContainer = (FrameLayout) bindings[0];
        this.cardContainer.setTag(null);

        this.labelText = (TextView) bindings[10];
        this.labelText.setTag(null);
        this.expiryLayout = (WalletLabelLayout) bindings[11];
        this.expiryLayout.setTag(null);
        this.cardConfirmLayout = (WalletLabelLayout) bindings[12];
        this.cardConfirmLayout.setTag(null);
        this.addressText = (TextView) bindings[2];
        this.addressText.setTag(null);
        this.feeText = (TextView) bindings[4];
        this.feeText.setTag(null);
        this.phoneText = (TextView) bindings[6];
        this.phoneText.setTag(null);
        this.emailText = (TextView) bindings[8];
        this.emailText.setTag(null);

        // Tags the root view with this binding so it can be looked up from the view later.
        this.setRootTag(view);
        // Must come last: the full rebind it schedules reads fields that are only assigned above.
        this.invalidateAll();
    }

    @Override
    public final void setModel(CardSettingsViewModel viewModel) {
        // Assigned before the dirty bit is set, so a pass that picks up 0x2000 sees the new model.
        this.model = viewModel;
        // 0x2000 is part of every per-slot mask (0x6001 to 0x6800), so the next pass re-reads and
        // re-registers all twelve slots against the new model; for example, 0x2000 & 0x6400 is
        // nonzero, so thirdLabel's visibility is recomputed.
        synchronized (this) {
            this.mDirtyFlags |= 0x2000L;
        }
        // Lets observers of this binding know the model property changed before the rebind is
        // scheduled.
        this.notifyPropertyChanged(190);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int descriptor, Object ref, int singleChange) {
        // Each descriptor is the slot number given to updateLiveDataRegistration in
        // executeBindings, and it sets bit 1 << descriptor. Descriptor 7, for example, sets 0x80,
        // and the next pass refreshes labelText. Returning true reports the binding as dirty; an
        // unknown descriptor returns false.
        switch (descriptor) {
            case 0:
                return this.onChangeViewModelChecked(singleChange);
            case 1:
                return this.onChangeViewModelCardAddress(singleChange);
            case 2:
                return this.onChangeViewModelVisible(singleChange);
            case 3:
                return this.onChangeViewModelSenderName(singleChange);
            case 4:
                return this.onChangeViewModelExtraVisible(singleChange);
            case 5:
                return this.onChangeViewModelNotice(singleChange);
            case 6:
                return this.onChangeViewModelConfirmVisible(singleChange);
            case 7:
                return this.onChangeViewModelLabel(singleChange);
            case 8:
                return this.onChangeViewModelItems(singleChange);
            case 9:
                return this.onChangeViewModelTitle(singleChange);
            case 10:
                return this.onChangeViewModelFeeVisible(singleChange);
            case 11:
                // Slot 11, getSelectedContactTypeText, is handled inline with bit 0x800, which
                // drives feeText.
                if (singleChange == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x800L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    /**
     * Only a change id of 0 marks the slot dirty; any other id returns false and leaves the flags
     * untouched. Every handler below follows this pattern with its own bit, here 0x1 for slot 0,
     * the switch state.
     */
    public final boolean onChangeViewModelChecked(int singleChange) {
        if (singleChange == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 is slot 1, the selected address text shown in addressText.
     */
    public final boolean onChangeViewModelCardAddress(int singleChange) {
        if (singleChange == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 is slot 2, which sets fifthLabel's visibility.
     */
    public final boolean onChangeViewModelVisible(int singleChange) {
        if (singleChange == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 is slot 3, the statement email text shown in phoneText.
     */
    public final boolean onChangeViewModelSenderName(int singleChange) {
        if (singleChange == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 is slot 4, which sets expiryLayout's visibility.
     */
    public final boolean onChangeViewModelExtraVisible(int singleChange) {
        if (singleChange == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 is slot 5, the loading flag for the overlay on cardContainer.
     */
    public final boolean onChangeViewModelNotice(int singleChange) {
        if (singleChange == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 is slot 6, which sets cardConfirmLayout's visibility.
     */
    public final boolean onChangeViewModelConfirmVisible(int singleChange) {
        if (singleChange == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 is slot 7, the text shown in labelText.
     */
    public final boolean onChangeViewModelLabel(int singleChange) {
        if (singleChange == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100 is slot 8, the list of validation errors shown on cardContainer.
     */
    public final boolean onChangeViewModelItems(int singleChange) {
        if (singleChange == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200 is slot 9, the statement address text shown in emailText.
     */
    public final boolean onChangeViewModelTitle(int singleChange) {
        if (singleChange == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x400 is slot 10, which sets thirdLabel's visibility.
     */
    public final boolean onChangeViewModelFeeVisible(int singleChange) {
        if (singleChange == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Flags are taken and cleared under the lock, so a change arriving during this pass sets
        // fresh bits and is handled by the next pass rather than lost.
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        View.OnClickListener clickListener = this.clickListener;
        CardSettingsViewModel viewModel = this.model;
        // These defaults only matter for slots skipped this pass. Each view update below uses the
        // same mask as the read that fills its value, so a default never reaches a view.
        int viewModelFeeVisibleGetValueViewVISIBLEViewGONE = 0;
        String viewModelSenderNameGetValue = null;
        int viewModelConfirmVisibleGetValueViewVISIBLEViewGONE = 0;
        String viewModelLabelGetValue = null;
        String viewModelCardAddressGetValue = null;
        String viewModelNoticeGetValue = null;
        boolean viewModelCheckedGetValue = false;
        Boolean viewModelTitleGetValue = null;
        int viewModelContactVisibleGetValueViewVISIBLEViewGONE1 = 0;
        int viewModelVisibleGetValueViewVISIBLEViewGONE1 = 0;
        String viewModelNoticeGetValue_ = null;
        List<BindingItem> viewModelErrorsGetValue = null;
        // 0x6fff covers slots 0 to 11 plus the model bit 0x2000 and the full rebind bit 0x4000. A
        // click-listener change alone, 0x1000, skips all LiveData reads.
        if ((flags & 0x6fffL) != 0L) {
            if ((flags & 0x6001L) != 0) {
                MutableLiveData<Boolean> agreement = null;
                if (viewModel != null) {
                    agreement = viewModel.getConfirmOpetAggrement();
                }
                // Re-registering keeps slot 0 observing the current model's LiveData; with no
                // model the slot gets null and stops observing.
                this.updateLiveDataRegistration(0, agreement);
                // safeUnbox turns a null LiveData or a null value into false, so the switch then
                // shows unchecked.
                viewModelCheckedGetValue = ViewDataBinding.safeUnbox(agreement != null ? agreement.getValue() : null);
            }
            if ((flags & 0x6002L) != 0) {
                MutableLiveData<String> selectedCardAddress = null;
                if (viewModel != null) {
                    selectedCardAddress = viewModel.getSelectedAddressText();
                }
                this.updateLiveDataRegistration(1, selectedCardAddress);
                if (selectedCardAddress != null)
                    viewModelCardAddressGetValue = selectedCardAddress.getValue();
            }
            if ((flags & 0x6004L) != 0) {
                MutableLiveData<Boolean> extraVisible = null;
                if (viewModel != null) {
                    extraVisible = viewModel.getStatementEmailSelectionVisible();
                }
                this.updateLiveDataRegistration(2, extraVisible);
                // As in each visibility slot, false or null gives View.GONE and true gives
                // View.VISIBLE; a null statement email visibility value, for example, hides
                // fifthLabel.
                boolean visible = ViewDataBinding.safeUnbox(extraVisible != null ? extraVisible.getValue() : null);
                if (visible) {
                    flags |= 0x400000;
                } else {
                    flags |= 0x200000;
                }
                viewModelVisibleGetValueViewVISIBLEViewGONE1 = visible ? View.VISIBLE : View.GONE;
            }
            if ((flags & 0x6008L) != 0) {
                MutableLiveData<String> senderName = null;
                if (viewModel != null) {
                    senderName = viewModel.getSelectedStatementEmailText();
                }
                this.updateLiveDataRegistration(3, senderName);
                if (senderName != null)
                    viewModelNoticeGetValue = senderName.getValue();
            }
            if ((flags & 0x6010L) != 0) {
                MutableLiveData<Boolean> extraVisible = null;
                if (viewModel != null) {
                    extraVisible = viewModel.gsmSelectionVisible;
                }
                this.updateLiveDataRegistration(4, extraVisible);
                boolean visible = ViewDataBinding.safeUnbox(extraVisible != null ? extraVisible.getValue() : null);
                if (visible) {
                    flags |= 0x10000;
                } else {
                    flags |= 0x8000;
                }
                viewModelContactVisibleGetValueViewVISIBLEViewGONE1 = visible ? View.VISIBLE : View.GONE;
            }
            if ((flags & 0x6020L) != 0) {
                MutableLiveData<Boolean> notice = null;
                if (viewModel != null) {
                    // Slot 5 observes the loading field directly; its value is passed on as a
                    // Boolean, null included, not unboxed.
                    notice = viewModel.loading;
                }
                this.updateLiveDataRegistration(5, notice);
                if (notice != null)
                    viewModelTitleGetValue = notice.getValue();
            }
            if ((flags & 0x6040L) != 0) {
                MutableLiveData<Boolean> confirmVisible = null;
                if (viewModel != null) {
                    confirmVisible = viewModel.getOpetConfirmationVisible();
                }
                this.updateLiveDataRegistration(6, confirmVisible);
                boolean visible = ViewDataBinding.safeUnbox(confirmVisible != null ? confirmVisible.getValue() : null);
                if (visible) {
                    flags |= 0x100000;
                } else {
                    flags |= 0x80000;
                }
                viewModelConfirmVisibleGetValueViewVISIBLEViewGONE = visible ? View.VISIBLE : View.GONE;
            }
            if ((flags & 0x6080L) != 0) {
                MutableLiveData<String> label = null;
                if (viewModel != null) {
                    label = viewModel.getSelectedGsmText();
                }
                this.updateLiveDataRegistration(7, label);
                if (label != null)
                    viewModelLabelGetValue = label.getValue();
            }
            if ((flags & 0x6100L) != 0) {
                MutableLiveData<List<BindingItem>> items = null;
                if (viewModel != null) {
                    // Slot 8 observes the message queue's items list, which feeds the validation
                    // errors shown on cardContainer.
                    items = viewModel.messageQueue.items;
                }
                this.updateLiveDataRegistration(8, items);
                if (items != null)
                    viewModelErrorsGetValue = items.getValue();
            }
            if ((flags & 0x6200L) != 0) {
                MutableLiveData<String> title = null;
                if (viewModel != null) {
                    title = viewModel.getSelectedStatementAddressText();
                }
                this.updateLiveDataRegistration(9, title);
                if (title != null)
                    viewModelNoticeGetValue_ = title.getValue();
            }
            if ((flags & 0x6400L) != 0) {
                MutableLiveData<Boolean> feeVisible = null;
                if (viewModel != null) {
                    feeVisible = viewModel.getStatementAddressSelectionVisible();
                }
                this.updateLiveDataRegistration(10, feeVisible);
                boolean visible = ViewDataBinding.safeUnbox(feeVisible != null ? feeVisible.getValue() : null);
                if (visible) {
                    flags |= 0x40000;
                } else {
                    flags |= 0x20000;
                }
                viewModelFeeVisibleGetValueViewVISIBLEViewGONE = visible ? View.VISIBLE : View.GONE;
            }
            if ((flags & 0x6800L) != 0) {
                MutableLiveData<String> label1 = null;
                if (viewModel != null) {
                    label1 = viewModel.getSelectedContactTypeText();
                }
                this.updateLiveDataRegistration(11, label1);
                if (label1 != null)
                    viewModelSenderNameGetValue = label1.getValue();
            }
        }
        // This runs only on a full rebind, so the validation keys and the switch listener are set
        // once per invalidateAll(), not on each data change.
        if ((flags & 0x4000L) != 0) {
            ValidationBindings.setValidationKey(firstLabel, "selectedCardAddress");
            ValidationBindings.setValidationKey(secondLabel, "selectedSenderPhone");
            // Because the inverse listener is attached here, switch toggles reach the model only
            // after the first full rebind has run.
            SwitchBindingAdapters.bindCheckedChangeListener(toggleSwitch, switchListenerToggleSwitchAndroidIntent);
            ValidationBindings.setValidationKey(thirdLabel, "selectedExtreAddress");
            ValidationBindings.setValidationKey(fourthLabel, "selectedContactTypeText");
            ValidationBindings.setValidationKey(fifthLabel, "selectedEMailModel");
            ValidationBindings.setValidationKey(cardConfirmLayout, "opetCardConfirm");
        }
        if ((flags & 0x6001L) != 0) {
            // Runs for a slot 0 change, a new model or a full rebind; a write from the inverse
            // listener lands here with the value the switch already shows.
            toggleSwitch.setChecked(viewModelCheckedGetValue);
        }
        if ((flags & 0x5000L) != 0) {
            // Mask 0x5000 is the click-listener bit plus full rebind, so a new model or a data
            // change alone never rebinds the switch label. A null clickListener is passed on as it
            // is.
            StaticHelpers.bindSwitchLabel(toggleSwitch, 2131820804, toggleSwitch, clickListener);
        }
        if ((flags & 0x6400L) != 0) {
            thirdLabel.setVisibility(viewModelFeeVisibleGetValueViewVISIBLEViewGONE);
        }
        if ((flags & 0x6004L) != 0) {
            fifthLabel.setVisibility(viewModelVisibleGetValueViewVISIBLEViewGONE1);
        }
        if ((flags & 0x6100L) != 0) {
            // Errors and the loading overlay both target cardContainer, each gated by its own slot
            // bit (0x100 and 0x20), so one can update without the other.
            ValidationBindings.showValidationErrors(cardContainer, viewModelErrorsGetValue);
        }
        if ((flags & 0x6020L) != 0) {
            LoadingOverlays.updateLoadingOverlay(cardContainer, viewModelTitleGetValue, null);
        }
        if ((flags & 0x6080L) != 0) {
            // Trace each view by its slot bit rather than by the local's name: labelText shows
            // slot 7, getSelectedGsmText.
            TextViewBindings.setTextIfChanged(labelText, viewModelLabelGetValue);
        }
        if ((flags & 0x6010L) != 0) {
            this.expiryLayout.setVisibility(viewModelContactVisibleGetValueViewVISIBLEViewGONE1);
        }
        if ((flags & 0x6040L) != 0) {
            this.cardConfirmLayout.setVisibility(viewModelConfirmVisibleGetValueViewVISIBLEViewGONE);
        }
        if ((flags & 0x6002L) != 0) {
            // addressText shows slot 1, getSelectedAddressText.
            TextViewBindings.setTextIfChanged(addressText, viewModelCardAddressGetValue);
        }
        if ((flags & 0x6800L) != 0) {
            // feeText shows slot 11, getSelectedContactTypeText.
            TextViewBindings.setTextIfChanged(feeText, viewModelSenderNameGetValue);
        }
        if ((flags & 0x6008L) != 0) {
            // phoneText shows slot 3, getSelectedStatementEmailText.
            TextViewBindings.setTextIfChanged(phoneText, viewModelNoticeGetValue);
        }
        if ((flags & 0x6200L) != 0) {
            // emailText shows slot 9, getSelectedStatementAddressText.
            TextViewBindings.setTextIfChanged(emailText, viewModelNoticeGetValue_);
        }
    }

    @Override
    public final void setClickListener(View.OnClickListener listener) {
        // Bit 0x1000 reaches only the switch label update through mask 0x5000; it lies outside
        // 0x6fff, so no LiveData is re-read.
        this.clickListener = listener;
        synchronized (this) {
            this.mDirtyFlags |= 0x1000L;
        }
        this.notifyPropertyChanged(11);
        super.requestRebind();
    }

    static {
        // Runs once at class load, before any constructor calls mapBindings with this table.
        sViewsWithIds.put(2131296867, 14);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops pending bits without losing work, because every
            // mask in executeBindings includes 0x4000.
            this.mDirtyFlags = 0x4000L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // The lock pairs with the writers, so a bit set on another thread is seen here.
        synchronized (this) {
            // Any pending bit counts, including the 0x4000 request left by invalidateAll() before the first
            // pass.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
}
