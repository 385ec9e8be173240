/*
 * Keeps an agreement form in step with an AuthorizationFormViewModel. Eight of the view model's
 * LiveData values each own one bit in mDirtyFlags, the view model and click-handler setters own
 * two more, and invalidateAll sets the full-rebind bit. Change callbacks reach onFieldChange,
 * which only sets bits. requestRebind later runs executeBindings, which takes and clears the bits
 * under the lock and re-reads and re-registers only the LiveData whose bits are set. It then
 * writes only the views whose masks match. Views reach their fields through fixed slot indexes
 * that mapBindings fills in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.binding.amount.AmountBindingAdapter;
import app.binding.text.TextViewBindings;
import app.binding.view.LoadingOverlays;
import app.binding.view.ValidationBindings;
import app.binding2.BindingItem;
import app.support.StaticHelpers;
import app.wallet.payment.AuthorizationFormViewModel;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;
import io.codevo.wallet.common.view.switchview.WalletSwitchView;

import java.math.BigDecimal;
import java.util.List;

public final class AgreementBinding extends SettingsBaseBinding  {

    // dirty flags: 0x1..0x80 view model live data, 0x100 click handler, 0x200 view model, 0x400 full rebind
    public long mDirtyFlags = -1L;
    /**
     * Slot 0. Both the validation errors and the loading overlay are applied to this frame.
     */
    public final FrameLayout itemList;
    public final WalletLabelLayout mainLabel;
    public final TextView amountText;
    public final WalletLabelLayout secondaryLabel;
    public final TextView summaryText;

    /**
     * Maps the inflated tree into nine slots, 0 to 8, which the private constructor then picks out
     * by index.
     */
    public AgreementBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, null));
    }

    /**
     * Slots 6, 2, 8 and 1 go to the base class as switchOne, rowLayout, saveButton and switchTwo,
     * in that order. Every bound view has its tag cleared. The closing invalidateAll replaces the
     * all-bits start value with 0x400. Because every section mask includes 0x400, the first pass
     * writes every view.
     */
    private AgreementBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (WalletSwitchView) bindings[6], (LinearLayout) bindings[2], (WalletButton) bindings[8], (WalletSwitchView) bindings[1]);
        switchOne.setTag(null);
        rowLayout.setTag(null);
        saveButton.setTag(null);
        switchTwo.setTag(null);
        this.itemList = (FrameLayout) bindings[0];
        this.itemList.setTag(null);
        this.mainLabel = (WalletLabelLayout) bindings[3];
        this.mainLabel.setTag(null);
        this.amountText = (TextView) bindings[4];
        this.amountText.setTag(null);
        this.secondaryLabel = (WalletLabelLayout) bindings[5];
        this.secondaryLabel.setTag(null);
        this.summaryText = (TextView) bindings[7];
        this.summaryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setViewModel(AuthorizationFormViewModel viewModel) {
        // The field is stored before the bit is set, so a pass started by requestRebind already
        // sees the new view model. Bit 0x200 is in every LiveData mask, so all eight values are
        // re-read and re-registered against it.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(190);
        requestRebind();
    }

    /**
     * Handles local id 0, the agreed LiveData. Only fieldId 0, a change of the LiveData's value,
     * counts; any other id returns false. Bit 0x1 is read through masks 0x601 and 0x6ff.
     */
    public final boolean onChangeVmChecked(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles local id 5, the cardHolder LiveData; bit 0x20 drives summaryText through mask 0x620.
     */
    public final boolean onChangeVmSubtitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles local id 4, the amount LiveData; bit 0x10 drives amountText through mask 0x610.
     */
    public final boolean onChangeVmAmount(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles local id 3, the currency LiveData; bit 0x8 drives mainLabel's label through mask
     * 0x608.
     */
    public final boolean onChangeVmTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles local id 1, the loading LiveData; bit 0x2 drives the loading overlay through mask
     * 0x602.
     */
    public final boolean onChangeVmHeader(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles local id 2, the cardValid LiveData; bit 0x4 drives mainLabel's visibility through
     * mask 0x604.
     */
    public final boolean onChangeVmAgreed(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles local id 6, the message queue items; bit 0x40 drives the validation errors through
     * mask 0x640.
     */
    public final boolean onChangeVmItems(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the bits in one locked step means a change reported while views are
        // being written sets a fresh bit and schedules another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Both fields are read into locals once, so the whole pass uses one view model and one
        // handler even if a setter runs meanwhile.
        View.OnClickListener clickHandler = this.clickHandler;
        AuthorizationFormViewModel viewModel = this.viewModel;
        boolean vmChecked;
        Boolean vmLoading;
        String vmCurrencyGetValue;
        BigDecimal vmAmountGetValue;
        String vmCardHolderGetValue;
        List<BindingItem> vmItemsGetValue;
        int vmCardValidVisibility;
        int vmConfirmedVisibility;
        int vmCheckedVisibility;

        // 0x6ff covers every LiveData bit plus 0x200 and 0x400, but not 0x100. Example: if only
        // the click handler changed, the flags are 0x100. This block is skipped, the defaults
        // further down are used, and only the 0x500 section writes anything.
        if ((dirtyFlags & 0x6ffL) != 0L) {
            // 0x601 matches on a full rebind, a new view model, or a change to agreed.
            long checkedFlags = dirtyFlags & 0x601L;
            if (checkedFlags != 0L) {
                MutableLiveData<Boolean> vmChecked2;
                if (viewModel != null) {
                    vmChecked2 = viewModel.agreed;
                } else {
                    vmChecked2 = null;
                }
                // Ties local id 0 to this LiveData, so its later changes come back through
                // onFieldChange case 0. The call is made even when the value passed is null.
                updateLiveDataRegistration(0, vmChecked2);
                // safeUnbox turns a null LiveData or an unset value into false. With no view
                // model, rowLayout is therefore hidden and switchTwo unchecked.
                vmChecked = ViewDataBinding.safeUnbox(vmChecked2 != null ? vmChecked2.getValue() : null);
                if (checkedFlags != 0L) {
                    dirtyFlags |= vmChecked ? 0x1000L : 0x800L;
                }
                if (!vmChecked) {
                    vmCheckedVisibility = View.GONE;
                } else {
                    vmCheckedVisibility = View.VISIBLE;
                }
            } else {
                // These defaults never reach a view: the write section that uses them is guarded
                // by the same 0x601 mask, which was just found clear.
                vmChecked = false;
                vmCheckedVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x602L) != 0L) {
                MutableLiveData<Boolean> vmHeader;
                if (viewModel != null) {
                    vmHeader = viewModel.loading;
                } else {
                    vmHeader = null;
                }
                updateLiveDataRegistration(1, vmHeader);
                if (vmHeader != null) {
                    vmLoading = vmHeader.getValue();
                } else {
                    vmLoading = null;
                }
            } else {
                vmLoading = null;
            }
            // cardValid false or null gives GONE for mainLabel; true gives VISIBLE.
            long cardValidFlags = dirtyFlags & 0x604L;
            if (cardValidFlags != 0L) {
                MutableLiveData<Boolean> vmCardValid;
                if (viewModel != null) {
                    vmCardValid = viewModel.cardValid;
                } else {
                    vmCardValid = null;
                }
                updateLiveDataRegistration(2, vmCardValid);
                boolean cardValid = ViewDataBinding.safeUnbox(vmCardValid != null ? vmCardValid.getValue() : null);
                if (cardValidFlags != 0L) {
                    dirtyFlags |= cardValid ? 0x10000L : 0x8000L;
                }
                if (!cardValid) {
                    vmCardValidVisibility = View.GONE;
                } else {
                    vmCardValidVisibility = View.VISIBLE;
                }
            } else {
                vmCardValidVisibility = View.VISIBLE;
            }
            // The currency string, possibly null, becomes mainLabel's label; it is tied to id 3.
            if ((dirtyFlags & 0x608L) != 0L) {
                MutableLiveData<String> vmTitle;
                if (viewModel != null) {
                    vmTitle = viewModel.currency;
                } else {
                    vmTitle = null;
                }
                updateLiveDataRegistration(3, vmTitle);
                if (vmTitle != null) {
                    vmCurrencyGetValue = vmTitle.getValue();
                } else {
                    vmCurrencyGetValue = null;
                }
            } else {
                vmCurrencyGetValue = null;
            }
            if ((dirtyFlags & 0x610L) != 0L) {
                MutableLiveData<BigDecimal> vmAmount;
                if (viewModel != null) {
                    vmAmount = viewModel.amount;
                } else {
                    vmAmount = null;
                }
                updateLiveDataRegistration(4, vmAmount);
                if (vmAmount != null) {
                    vmAmountGetValue = vmAmount.getValue();
                } else {
                    vmAmountGetValue = null;
                }
            } else {
                vmAmountGetValue = null;
            }
            // The cardHolder string feeds summaryText and is tied to id 5.
            if ((dirtyFlags & 0x620L) != 0L) {
                MutableLiveData<String> vmSubtitle;
                if (viewModel != null) {
                    vmSubtitle = viewModel.cardHolder;
                } else {
                    vmSubtitle = null;
                }
                updateLiveDataRegistration(5, vmSubtitle);
                if (vmSubtitle != null) {
                    vmCardHolderGetValue = vmSubtitle.getValue();
                } else {
                    vmCardHolderGetValue = null;
                }
            } else {
                vmCardHolderGetValue = null;
            }
            // Validation items come from the view model's message queue and are tied to id 6.
            if ((dirtyFlags & 0x640L) != 0L) {
                MutableLiveData<List<BindingItem>> vmItems;
                if (viewModel != null) {
                    vmItems = viewModel.messageQueue.items;
                } else {
                    vmItems = null;
                }
                updateLiveDataRegistration(6, vmItems);
                if (vmItems != null) {
                    vmItemsGetValue = vmItems.getValue();
                } else {
                    vmItemsGetValue = null;
                }
            } else {
                vmItemsGetValue = null;
            }
            // The boolean logic is reversed here: the agreement-switch LiveData being true hides
            // secondaryLabel (GONE), while false or null keeps it VISIBLE.
            long confirmedFlags = dirtyFlags & 0x680L;
            if (confirmedFlags != 0L) {
                MutableLiveData<Boolean> vmConfirmed;
                if (viewModel != null) {
                    vmConfirmed = viewModel.getAgreementSwitchEnabled();
                } else {
                    vmConfirmed = null;
                }
                updateLiveDataRegistration(7, vmConfirmed);
                boolean confirmed = ViewDataBinding.safeUnbox(vmConfirmed != null ? vmConfirmed.getValue() : null);
                if (confirmedFlags != 0L) {
                    dirtyFlags |= confirmed ? 0x4000L : 0x2000L;
                }
                vmConfirmedVisibility = confirmed ? View.GONE : View.VISIBLE;
            } else {
                vmConfirmedVisibility = View.VISIBLE;
            }
        } else {
            // None of these values is written, because every view section mask below lies inside
            // 0x6ff, which was found clear.
            vmCardValidVisibility = View.VISIBLE;
            vmConfirmedVisibility = View.VISIBLE;
            vmChecked = false;
            vmLoading = null;
            vmCheckedVisibility = View.VISIBLE;
            vmCurrencyGetValue = null;
            vmAmountGetValue = null;
            vmCardHolderGetValue = null;
            vmItemsGetValue = null;
        }
        // 0x500 matches on a full rebind or a new click handler. The handler is passed even when
        // it is null.
        if ((dirtyFlags & 0x500L) != 0L) {
            WalletSwitchView switchView = switchOne;
            StaticHelpers.bindSwitchLabel(switchView, 2131820891, switchView, clickHandler);
        }
        // Example: agreed turns true. onFieldChange case 0 sets 0x1, and this section shows
        // rowLayout and checks switchTwo. Other views are untouched, because their bits are clear.
        if ((dirtyFlags & 0x601L) != 0L) {
            rowLayout.setVisibility(vmCheckedVisibility);
            switchTwo.setChecked(vmChecked);
        }
        // Runs only on a full rebind. saveButton is always hidden, and secondaryLabel gets a fixed
        // validation key.
        if ((dirtyFlags & 0x400L) != 0L) {
            saveButton.setVisibility(View.GONE);
            ValidationBindings.setValidationKey(this.secondaryLabel, "agreementConfirm");
        }
        // This section and the next both target itemList. When both bits are set, errors are
        // applied before the loading overlay.
        if ((dirtyFlags & 0x640L) != 0L) {
            ValidationBindings.showValidationErrors(this.itemList, vmItemsGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0L) {
            LoadingOverlays.updateLoadingOverlay(this.itemList, vmLoading, null);
        }
        if ((dirtyFlags & 0x604L) != 0L) {
            this.mainLabel.setVisibility(vmCardValidVisibility);
        }
        if ((dirtyFlags & 0x608L) != 0L) {
            this.mainLabel.setLabel(vmCurrencyGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0L) {
            // Only the amount varies between calls; the remaining arguments are constants.
            AmountBindingAdapter.setAmount(this.amountText, vmAmountGetValue, null, Boolean.TRUE);
        }
        if ((dirtyFlags & 0x680L) != 0L) {
            this.secondaryLabel.setVisibility(vmConfirmedVisibility);
        }
        if ((dirtyFlags & 0x620L) != 0L) {
            TextViewBindings.setTextIfChanged(this.summaryText, vmCardHolderGetValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean handled = false;
        switch (localFieldId) {
            case 0: {
                MutableLiveData<?> liveData = (MutableLiveData<?>) object;
                return onChangeVmChecked(fieldId);
            }
            case 1: {
                MutableLiveData<?> liveData = (MutableLiveData<?>) object;
                return onChangeVmHeader(fieldId);
            }
            case 2: {
                MutableLiveData<?> liveData = (MutableLiveData<?>) object;
                return onChangeVmAgreed(fieldId);
            }
            case 3: {
                MutableLiveData<?> liveData = (MutableLiveData<?>) object;
                return onChangeVmTitle(fieldId);
            }
            case 4: {
                MutableLiveData<?> liveData = (MutableLiveData<?>) object;
                return onChangeVmAmount(fieldId);
            }
            case 5: {
                MutableLiveData<?> liveData = (MutableLiveData<?>) object;
                return onChangeVmSubtitle(fieldId);
            }
            case 6: {
                MutableLiveData<?> liveData = (MutableLiveData<?>) object;
                return onChangeVmItems(fieldId);
            }
            case 7: {
                MutableLiveData<?> liveData = (MutableLiveData<?>) object;
                // The same pattern inline for id 7, the agreement-switch LiveData: its bit 0x80
                // feeds mask 0x680.
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x80L;
                        handled = true;
                    }
                }
                return handled;
            }
            default:
                return false;
        }
    }

    @Override
    public final void setClickHandler(View.OnClickListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }
}
