/*
 * Shows or hides five labels of a payment-method list and drives a validation-error display and a
 * loading overlay on the root layout, all from LiveData held by a SelectionState. setAdapterModel
 * stores the model and sets bit 0x8. onFieldChange turns a change in observable slot 0, 1 or 2
 * into bit 0x1, 0x2 or 0x4, and invalidateAll sets 0x10. executeBindings takes the bits under the
 * lock and re-reads and re-registers only the LiveData whose own bit, the model bit or the full
 * bit is set. It then pushes values to just those views, using mask 0x19 for detailLive, 0x1A for
 * the item list and 0x1C for loading.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.view.LoadingOverlays;
import app.binding.view.ValidationBindings;
import app.binding.view.VisibilityBindings;
import app.binding2.BindingItem;
import app.card.CardAccountSummary;
import app.models.info.AccountInfo;
import app.models.info.CompanyInfo;
import app.models.info.FundInfo;
import app.ordering.SelectionState;
import app.payment.model.PaymentMethodListModel;
import app.points.CardDetail;

import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;

import java.util.List;

public final class LabelListBinding3 extends MultiListBinding
{
    /**
     * Maps six view ids to array slots 6 to 11, which the constructor casts to five RecyclerViews
     * and the WalletButton passed to the superclass.
     */
    public static final SparseIntArray viewIndexes;

    static
    {
        viewIndexes = new SparseIntArray();
        LabelListBinding3.viewIndexes.put(2131298575, 6);
        LabelListBinding3.viewIndexes.put(2131298577, 7);
        LabelListBinding3.viewIndexes.put(2131298578, 8);
        LabelListBinding3.viewIndexes.put(2131298579, 9);
        LabelListBinding3.viewIndexes.put(2131298580, 10);
        LabelListBinding3.viewIndexes.put(2131298576, 11);
    }

    // Bits 0x1-0x4 mark changed observables, 0x8 a new view model, 0x10 a full rebind.
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;
    public final WalletLabelLayout labelFirst;
    public final WalletLabelLayout labelSecond;
    public final WalletLabelLayout labelThird;
    public final WalletLabelLayout labelFourth;
    public final WalletLabelLayout labelFifth;

    public LabelListBinding3(final DataBindingComponent dataBindingComponent, final View view) {
        // mapBindings fills a 12-entry array: slot 0 holds the root ConstraintLayout, 1 to 5 the
        // labels, and 6 to 11 the views mapped by id above.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 12, null, LabelListBinding3.viewIndexes));
    }

    private LabelListBinding3(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, (RecyclerView)array[6], (WalletButton)array[11], (RecyclerView)array[7], (RecyclerView)array[8], (RecyclerView)array[9], (RecyclerView)array[10]);
        // Every bit stays set until invalidateAll() below replaces the value with 0x10, so a k() check made in
        // between reports pending work.
        this.dirtyFlags = -1L;
        (this.rootLayout = (ConstraintLayout)array[0]).setTag((Object)null);
        (this.labelFirst = (WalletLabelLayout)array[1]).setTag((Object)null);
        (this.labelSecond = (WalletLabelLayout)array[2]).setTag((Object)null);
        (this.labelThird = (WalletLabelLayout)array[3]).setTag((Object)null);
        (this.labelFourth = (WalletLabelLayout)array[4]).setTag((Object)null);
        (this.labelFifth = (WalletLabelLayout)array[5]).setTag((Object)null);
        // Tags the root view with this binding so the binding can be looked up from the view
        // later.
        this.setRootTag(view);
        // Runs after every view field is assigned, because the rebind it requests reads those
        // fields.
        this.invalidateAll();
    }

    /**
     * Handles observable slot 0, which executeBindings registers to detailLive; only change id 0
     * sets bit 0x1, which leads to the five lists being re-read, and any other id returns false.
     */
    public final boolean onChangeLoadingState(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Handles slot 1, registered to messageQueue.items; change id 0 sets 0x2 so the
     * validation-error binding runs again.
     */
    public final boolean onChangeItemsState(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Example: a new model (0x8) matches all three masks, so all three LiveData are
        // re-registered and every view is updated; a change in slot 2 alone (0x4) matches only
        // 0x1C and updates just the overlay.
        final SelectionState viewModel = this.mAdapterModel;
        List<FundInfo> fundList;
        List<CompanyInfo> paymentList;
        List<CardDetail> creditCardList;
        List<CardAccountSummary> debitCardList;
        List<AccountInfo> accountList;
        List<BindingItem> list;
        Boolean d;
        // 0x1F covers every bit a setter, an observer or invalidateAll can set; when none is set,
        // all values stay null and the guards below skip every view.
        if ((dirtyFlags & 0x1FL) != 0x0L) {
            // Breaking out keeps the five lists as read from the model; falling out of the block,
            // when the slot bits are clear or there is no model or value, sets all five to null.
            readLists: {
                if ((dirtyFlags & 0x19L) != 0x0L) {
                    androidx.lifecycle.MutableLiveData<PaymentMethodListModel> detailLive;
                    if (viewModel != null) {
                        detailLive = viewModel.detailLive;
                    }
                    else {
                        detailLive = null;
                    }
                    // Registering slot 0 against the current LiveData, or against null when there
                    // is no model, moves observation to it, so later value changes come back
                    // through onFieldChange with id 0.
                    this.updateLiveDataRegistration(0, detailLive);
                    PaymentMethodListModel paymentMethodListModel;
                    if (detailLive != null) {
                        paymentMethodListModel = detailLive.getValue();
                    }
                    else {
                        paymentMethodListModel = null;
                    }
                    if (paymentMethodListModel != null) {
                        fundList = paymentMethodListModel.getFundList();
                        paymentList = paymentMethodListModel.getPaymentList();
                        creditCardList = paymentMethodListModel.getCreditCardList();
                        debitCardList = paymentMethodListModel.getDebitCardList();
                        accountList = paymentMethodListModel.getAccountList();
                        break readLists;
                    }
                }
                accountList = null;
                fundList = null;
                paymentList = null;
                creditCardList = null;
                debitCardList = null;
            }
            // Reads the item list whenever its own bit, the model bit or the full bit is set;
            // otherwise it stays null and is not passed on.
            if ((dirtyFlags & 0x1AL) != 0x0L) {
                androidx.lifecycle.MutableLiveData<List<BindingItem>> liveData;
                if (viewModel != null) {
                    liveData = viewModel.messageQueue.items;
                }
                else {
                    liveData = null;
                }
                this.updateLiveDataRegistration(1, liveData);
                if (liveData != null) {
                    list = liveData.getValue();
                }
                else {
                    list = null;
                }
            }
            else {
                list = null;
            }
            // Same pattern for slot 2: the loading value is re-read only under mask 0x1C and may
            // be null if the LiveData holds no value.
            if ((dirtyFlags & 0x1CL) != 0x0L) {
                androidx.lifecycle.MutableLiveData<Boolean> loading;
                if (viewModel != null) {
                    loading = viewModel.loading;
                }
                else {
                    loading = null;
                }
                this.updateLiveDataRegistration(2, loading);
                if (loading != null) {
                    d = loading.getValue();
                }
                else {
                    d = null;
                }
            }
            else {
                d = null;
            }
        }
        else {
            d = null;
            accountList = null;
            fundList = null;
            list = null;
            paymentList = null;
            creditCardList = null;
            debitCardList = null;
        }
        // Each view update reuses the mask under which its value was read, so a view is only
        // written with a freshly read value.
        if ((dirtyFlags & 0x1AL) != 0x0L) {
            ValidationBindings.showValidationErrors(this.rootLayout, list);
        }
        if ((dirtyFlags & 0x1CL) != 0x0L) {
            LoadingOverlays.updateLoadingOverlay(this.rootLayout, d, null);
        }
        if ((dirtyFlags & 0x19L) != 0x0L) {
            // The five labels follow the account, credit-card, debit-card, fund and payment lists
            // in that order; a null list from the paths above is passed as is.
            VisibilityBindings.setVisibleIfNotEmpty(this.labelFirst, (List)accountList);
            VisibilityBindings.setVisibleIfNotEmpty(this.labelSecond, (List)creditCardList);
            VisibilityBindings.setVisibleIfNotEmpty(this.labelThird, (List)debitCardList);
            VisibilityBindings.setVisibleIfNotEmpty(this.labelFourth, (List)fundList);
            VisibilityBindings.setVisibleIfNotEmpty(this.labelFifth, (List)paymentList);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x10 lies in all three masks, so a full rebind re-reads all three LiveData and
            // updates every view.
            this.dirtyFlags = 16L;
        }
        this.requestRebind();
    }
    
    /**
     * Routes a change in local observable slot n to its dirty bit; change ids other than 0 return
     * false, so no rebind is requested for them.
     */
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        boolean onChangeTransactionState = false;
        switch (n) {
            default:
                onChangeTransactionState = false;
                break;
            // Slot 2 is the loading LiveData; its bit 0x4 is set inline here instead of through a
            // helper method.
            case 2:
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4L;
                    }
                    onChangeTransactionState = true;
                }
                else {
                    onChangeTransactionState = false;
                }
                break;
            case 1:
                onChangeTransactionState = this.onChangeItemsState(n2);
                break;
            case 0:
                onChangeTransactionState = this.onChangeLoadingState(n2);
                break;
        }
        return onChangeTransactionState;
    }
    
    @Override
    public final void setAdapterModel(final SelectionState viewModel) {
        // The model is stored before bit 0x8 is set, so the rebind requested below reads the new
        // model; 190 is the property id passed to property-change listeners.
        this.mAdapterModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(190);
        this.requestRebind();
    }
}
