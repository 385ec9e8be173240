/*
 * Binds an order-amount screen to an OrderViewModel by observing six of the model's LiveData
 * fields, each of which sets its own bit in mDirtyFlags when it changes. executeBindings later
 * reads the dirty bits, re-registers and reads the affected LiveData, and pushes the values into
 * the views. The order options (amount field, period selector, submit button) depend on both the
 * enabled flag and the order result, so their bits share one mask. Edits in amountInput flow the
 * other way, through an inverse listener into the model's order amount. The constructor calls
 * invalidateAll, so the first pass refreshes every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.text.TextViewBindings;
import app.binding.view.LoadingOverlays;
import app.binding.view.ValidationBindings;
import app.binding.view.VisibilityBindings;
import app.models.info.AccountInfo;
import app.models.info.CompanyInfo;
import app.models.info.DefaultStatusMessage;
import app.models.info.FundInfo;
import app.ordering.OrderViewModel;
import app.payment.model.OrderPeriodModel;
import app.binding2.BindingItem;
import app.livedata.DecimalLiveData;
import app.points.CardDetail;
import app.text3.TextBindingUtils;
import app.util2.CommonUtils;
import model4.SelectionItem;

import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;

import java.math.BigDecimal;
import java.util.List;

public final class OrderAmountBinding extends AmountListBinding  {
    
    /**
     * Maps the view IDs that mapBindings finds to slots 12–15 of the 16-slot bindings array; those
     * slots are the four RecyclerView arguments handed to the superclass.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131298546, 12);
        sViewsWithIds.put(2131298549, 13);
        sViewsWithIds.put(2131298550, 14);
        sViewsWithIds.put(2131298551, 15);
    }
    
    public final FrameLayout mboundView0;
    public final WalletLabelLayout mboundView1;
    public final WalletLabelLayout mboundView2;
    public final WalletLabelLayout mboundView4;
    public final LinearLayout mboundView6;
    public final WalletLabelLayout mboundView7;
    public final WalletLabelLayout mboundView8;
    public final WalletLabelLayout mboundView9;
    // Writes the edited amount back into viewModel.orderAmount
    public final InverseBindingListener amountInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Runs when the amount text changes; with no model set, or a model whose
            // getOrderAmount() returns null, the edited value is dropped instead of stored.
            BigDecimal amountInputValue = OrderAmountBinding.this.amountInput.getValue();
            OrderViewModel viewModel = mModel;
            if (viewModel != null) {
                MutableLiveData viewModelOrderAmount = viewModel.getOrderAmount();
                if (viewModelOrderAmount != null) {
                    // Setting this LiveData reaches slot 4 in onFieldChange, which marks 0x10, so
                    // executeBindings writes the value back into amountInput through
                    // setAmountAndCurrency.
                    viewModelOrderAmount.setValue(amountInputValue);
                }
            }
        }
    };
    // Bits 0x1-0x20: observed LiveData of the view model, 0x40: view model, 0x80: all
    public long mDirtyFlags = -1L;

    /**
     * Collects the 16 bound views under root and passes them to the private constructor, which
     * casts each slot to its view type.
     */
    public OrderAmountBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    /**
     * Slots 1, 3, 5, 11 and 12–15 fill the superclass fields; slots 0, 2, 4 and 6–10 are kept here
     * for the visibility, overlay and validation bindings.
     */
    private OrderAmountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (io.codevo.wallet.common.view.edittext.AmountEditText) bindings[3]
            , (io.codevo.wallet.common.view.button.WalletButton) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (io.codevo.wallet.common.view.switchview.WalletSwitchView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (io.codevo.wallet.common.view.labellayout.WalletLabelLayout) bindings[10];
        this.mboundView1.setTag(null);
        this.mboundView2 = (io.codevo.wallet.common.view.labellayout.WalletLabelLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (io.codevo.wallet.common.view.labellayout.WalletLabelLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (io.codevo.wallet.common.view.labellayout.WalletLabelLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (io.codevo.wallet.common.view.labellayout.WalletLabelLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (io.codevo.wallet.common.view.labellayout.WalletLabelLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.amountInput.setTag(null);
        this.submitButton.setTag(null);
        this.hintText.setTag(null);
        this.enabledSwitch.setTag(null);
        setRootTag(root);
        // Ends construction with a full invalidation, so the first executeBindings refreshes every
        // view and attaches the text watcher.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Replaces the flags instead of OR-ing them; 0x80 is in every section mask of
        // executeBindings, so this one bit forces a full refresh, including the one-time
        // validation key and text watcher setup.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flags under the same lock that executeBindings uses to take and clear them, so
        // a bit set from another thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration() in f(): 0 enabled, 1 loading, 2 selected item, 3
        // items, 4 amount, 5 order period. Only fieldId 0 marks a change; any other fieldId
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnabled(fieldId);
            case 1 :
                return onChangeViewModelLoading(fieldId);
            case 2 :
                return onChangeViewModelOrderSubtitle(fieldId);
            case 3 :
                return onChangeViewModelListItems(fieldId);
            case 4 :
                return onChangeViewModelOrderAmount(fieldId);
            // An order result change sets 0x20, which is in both the 0xe1 and 0xe0 masks, so the
            // list visibilities and the order option visibilities are recomputed together.
            case 5 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
        }
        // No slot beyond 5 is registered by this binding, so any other slot reports no change.
        return false;
    }
    /**
     * Each onChange method follows one pattern: fieldId 0 sets the slot's bit and returns true,
     * which makes ViewDataBinding schedule a rebind, while any other fieldId is ignored; here slot
     * 4, the order amount, maps to 0x10.
     */
    public final boolean onChangeViewModelOrderAmount(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 0, orderEnabled, maps to 0x1.
     */
    public final boolean onChangeViewModelEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 maps to 0x4; it observes getOrderPeriod(), whose selected item's label fills
     * hintText.
     */
    public final boolean onChangeViewModelOrderSubtitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, loading, maps to 0x2.
     */
    public final boolean onChangeViewModelLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, the message queue items, maps to 0x8.
     */
    public final boolean onChangeViewModelListItems(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long DirtyFlags;
        // Copies and clears the flags under the lock, so a change that arrives while the views are
        // being updated sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            DirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        OrderViewModel viewModel = mModel;
        Boolean viewModelOrderEnabledValue = null;
        boolean viewModelOrderEnabled = false;
        Boolean viewModelLoadingValue = null;
        String viewModelSelectedItemLabel = null;
        List viewModelItemsValue = null;
        BigDecimal viewModelOrderAmountValue = null;
        androidx.lifecycle.MutableLiveData<OrderPeriodModel> viewModelOrderPeriod = null;
        OrderPeriodModel viewModelOrderPeriodValue = null;
        List<CompanyInfo> viewModelOrderPeriodCompanies = null;
        List<FundInfo> viewModelOrderPeriodFunds = null;
        List<AccountInfo> viewModelOrderPeriodAccounts = null;
        List<CardDetail> viewModelOrderPeriodCards = null;
        boolean hasOrderPeriod = false;
        String statusDescription = null;

        // Each block below reads one LiveData when its own bit, 0x40 (new model) or 0x80 (full
        // refresh) is set; updateLiveDataRegistration attaches that slot's observer so later
        // changes reach onFieldChange, and a null model leaves every value null.
        if ((DirtyFlags & 0xffL) != 0L) {
            // 0xe1 includes 0x20, so a new order result also re-evaluates the enabled branch that
            // decides whether the order options are visible.
            if ((DirtyFlags & 0xe1L) != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> viewModelOrderEnabledData = null;
                if (viewModel != null) {
                    viewModelOrderEnabledData = viewModel.orderEnabled;
                }
                updateLiveDataRegistration(0, viewModelOrderEnabledData);
                if (viewModelOrderEnabledData != null) {
                    viewModelOrderEnabledValue = viewModelOrderEnabledData.getValue();
                }
                // safeUnbox turns a null Boolean into false, so an unset orderEnabled hides the
                // order options.
                viewModelOrderEnabled = ViewDataBinding.safeUnbox(viewModelOrderEnabledValue);
                if ((DirtyFlags & 0xe1L) != 0L) {
                    // 0x800 and 0x400 are pass-local bits above the stored range; 0x800 asks for
                    // the order result to be read below even when 0x20 is not dirty.
                    if (viewModelOrderEnabled) {
                        DirtyFlags |= 0x800L;
                    } else {
                        DirtyFlags |= 0x400L;
                    }
                }
            }
            if ((DirtyFlags & 0xc2L) != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> viewModelLoading = null;
                if (viewModel != null) {
                    viewModelLoading = viewModel.loading;
                }
                updateLiveDataRegistration(1, viewModelLoading);
                if (viewModelLoading != null) {
                    viewModelLoadingValue = viewModelLoading.getValue();
                }
            }
            if ((DirtyFlags & 0xc4L) != 0L) {
                androidx.lifecycle.MutableLiveData<SelectionItem> viewModelSelectedItem = null;
                if (viewModel != null) {
                    viewModelSelectedItem = viewModel.getOrderPeriod();
                }
                updateLiveDataRegistration(2, viewModelSelectedItem);
                SelectionItem viewModelSelectedItemValue = null;
                if (viewModelSelectedItem != null) {
                    viewModelSelectedItemValue = viewModelSelectedItem.getValue();
                }
                // A missing selection leaves the label null, and that null is what reaches
                // hintText.
                if (viewModelSelectedItemValue != null) {
                    viewModelSelectedItemLabel = viewModelSelectedItemValue.getLabel();
                }
            }
            if ((DirtyFlags & 0xc8L) != 0L) {
                androidx.lifecycle.MutableLiveData<List<BindingItem>> viewModelItems = null;
                if (viewModel != null) {
                    viewModelItems = viewModel.messageQueue.items;
                }
                updateLiveDataRegistration(3, viewModelItems);
                if (viewModelItems != null) {
                    viewModelItemsValue = viewModelItems.getValue();
                }
            }
            if ((DirtyFlags & 0xd0L) != 0L) {
                DecimalLiveData viewModelOrderAmount = null;
                if (viewModel != null) {
                    viewModelOrderAmount = viewModel.getOrderAmount();
                }
                updateLiveDataRegistration(4, viewModelOrderAmount);
                if (viewModelOrderAmount != null) {
                    viewModelOrderAmountValue = (BigDecimal) viewModelOrderAmount.getValue();
                }
            }
            if ((DirtyFlags & 0xe0L) != 0L) {
                if (viewModel != null) {
                    viewModelOrderPeriod = viewModel.orderResult;
                }
                updateLiveDataRegistration(5, viewModelOrderPeriod);
                if (viewModelOrderPeriod != null) {
                    viewModelOrderPeriodValue = viewModelOrderPeriod.getValue();
                }
                // When the order result is null, all four lists and the status description stay
                // null and hasOrderPeriod is false.
                DefaultStatusMessage viewModelOrderPeriodStatus = null;
                if (viewModelOrderPeriodValue != null) {
                    viewModelOrderPeriodCompanies = viewModelOrderPeriodValue.getPaymentList();
                    viewModelOrderPeriodFunds = viewModelOrderPeriodValue.getFundList();
                    viewModelOrderPeriodAccounts = viewModelOrderPeriodValue.getAccountList();
                    viewModelOrderPeriodStatus = viewModelOrderPeriodValue.getOrder();
                    viewModelOrderPeriodCards = viewModelOrderPeriodValue.getCreditCardList();
                }
                hasOrderPeriod = viewModelOrderPeriodValue != null;
                if (viewModelOrderPeriodStatus != null) {
                    statusDescription = viewModelOrderPeriodStatus.getDescription();
                }
            }
        }
        // The order period is only needed when the order is enabled
        if ((DirtyFlags & 0x800L) != 0L) {
            // Reads orderResult here as well, because when only the enabled bit is dirty the block
            // above is skipped and hasOrderPeriod would otherwise stay false.
            if (viewModel != null) {
                viewModelOrderPeriod = viewModel.orderResult;
            }
            updateLiveDataRegistration(5, viewModelOrderPeriod);
            if (viewModelOrderPeriod != null) {
                viewModelOrderPeriodValue = viewModelOrderPeriod.getValue();
            }
            hasOrderPeriod = viewModelOrderPeriodValue != null;
        }
        // showOrderOptions is true only when the order is enabled and an order result exists; for
        // example, enabled true with a non-null result gives true and sets 0x2200, while enabled
        // false or a null result gives false and sets 0x1100.
        long enabledFlags = DirtyFlags & 0xe1L;
        boolean showOrderOptions;
        if (enabledFlags != 0L) {
            if (viewModelOrderEnabled) {
                showOrderOptions = hasOrderPeriod;
            } else {
                showOrderOptions = false;
            }
            if (enabledFlags != 0L) {
                if (showOrderOptions) {
                    DirtyFlags |= 0x2200L;
                } else {
                    DirtyFlags |= 0x1100L;
                }
            }
        } else {
            showOrderOptions = false;
        }
        boolean amountVisible;
        boolean selectionVisible;
        // Both flags come from the order result, and a null result or null flag unboxes to false.
        if ((DirtyFlags & 0x2200L) != 0L) {
            if (viewModel != null) {
                viewModelOrderPeriod = viewModel.orderResult;
            }
            updateLiveDataRegistration(5, viewModelOrderPeriod);
            if (viewModelOrderPeriod != null) {
                viewModelOrderPeriodValue = viewModelOrderPeriod.getValue();
            }
            amountVisible = (DirtyFlags & 0x200L) != 0L
                    ? ViewDataBinding.safeUnbox(viewModelOrderPeriodValue != null ? viewModelOrderPeriodValue.getContainsAmount() : null)
                    : false;
            if ((DirtyFlags & 0x2000L) != 0L) {
                selectionVisible = ViewDataBinding.safeUnbox(viewModelOrderPeriodValue != null ? viewModelOrderPeriodValue.getContainsPeriod() : null);
            } else {
                selectionVisible = false;
            }
        } else {
            amountVisible = false;
            selectionVisible = false;
        }
        // Uses the same mask as the enabled block, so both field visibilities are forced false
        // whenever the options are hidden; for example, enabled true with a result whose
        // containsAmount is true and containsPeriod is false shows mboundView2 and submitButton
        // and hides mboundView4.
        long visibilityFlags = DirtyFlags & 0xe1L;
        if (visibilityFlags != 0L) {
            if (!showOrderOptions) {
                amountVisible = false;
            }
            if (!showOrderOptions) {
                selectionVisible = false;
            }
        } else {
            amountVisible = false;
            selectionVisible = false;
        }
        if ((DirtyFlags & 0xc8L) != 0L) {
            // Sends the message queue items to the root view as validation errors.
            ValidationBindings.showValidationErrors(this.mboundView0, viewModelItemsValue);
        }
        if ((DirtyFlags & 0xc2L) != 0L) {
            // Drives the loading overlay on the root FrameLayout with the raw Boolean, which may
            // be null.
            LoadingOverlays.updateLoadingOverlay(this.mboundView0, viewModelLoadingValue, null);
        }
        if ((DirtyFlags & 0xe0L) != 0L) {
            // Each of the four labelled sections appears only for a non-empty list from the order
            // result; the switch shows the order status description and is visible only when a
            // result exists.
            VisibilityBindings.setVisibleIfNotEmpty(this.mboundView1, viewModelOrderPeriodCompanies);
            VisibilityBindings.setVisibleIfNotEmpty(this.mboundView7, viewModelOrderPeriodAccounts);
            VisibilityBindings.setVisibleIfNotEmpty(this.mboundView8, viewModelOrderPeriodCards);
            VisibilityBindings.setVisibleIfNotEmpty(this.mboundView9, viewModelOrderPeriodFunds);
            this.enabledSwitch.setText(statusDescription);
            VisibilityBindings.setVisibleIfTrue(this.enabledSwitch, hasOrderPeriod);
        }
        if ((DirtyFlags & 0x80L) != 0L) {
            // Runs only on a full refresh: the amount layout is tied to the "orderAmount"
            // validation key, and amountInput gets the text watcher that calls the inverse
            // listener.
            ValidationBindings.setValidationKey(this.mboundView2, "orderAmount");
            TextBindingUtils.bindTextWatcher(this.amountInput, this.amountInputandroidTextAttrChanged);
        }
        if (visibilityFlags != 0L) {
            VisibilityBindings.setVisibleIfTrue(this.mboundView2, amountVisible);
            VisibilityBindings.setVisibleIfTrue(this.mboundView4, selectionVisible);
            VisibilityBindings.setVisibleIfTrue(this.submitButton, showOrderOptions);
        }
        if ((DirtyFlags & 0xc1L) != 0L) {
            // Unlike the option views, this container follows orderEnabled alone, regardless of
            // the order result.
            VisibilityBindings.setVisibleIfTrue(this.mboundView6, viewModelOrderEnabledValue);
        }
        if ((DirtyFlags & 0xd0L) != 0L) {
            // Pushes the model's amount into the field with an empty currency string; this also
            // runs after each user edit, once the inverse listener has updated the LiveData.
            CommonUtils.setAmountAndCurrency(this.amountInput, viewModelOrderAmountValue, "");
        }
        if ((DirtyFlags & 0xc4L) != 0L) {
            // Hands the selected item's label to setTextIfChanged for hintText.
            TextViewBindings.setTextIfChanged(this.hintText, viewModelSelectedItemLabel);
        }
    }

    @Override
    public final void setModel(OrderViewModel viewModel) {
        // Setting 0x40 re-runs every section, so all six observers move to the new model's
        // LiveData; property 190 is notified before the rebind is requested.
        mModel = viewModel;
        synchronized(this) {
                mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(190);
        requestRebind();
    }
}
