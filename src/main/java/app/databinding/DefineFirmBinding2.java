/*
 * Binds a view model's loading flag, UI state and validation error list to a firm-definition form,
 * and passes the selected card into an included child binding. Change callbacks from the three
 * observed LiveData sources set bits in a shared dirty mask under the object lock. executeBindings
 * takes a snapshot of the mask, clears it, re-reads only the sources whose bits are set, and then
 * updates the matching views. A full rebind (bit 16) also attaches fixed validation keys to the
 * label layouts. The child binding is invalidated, given the lifecycle owner and executed together
 * with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.binding.view.LoadingOverlays;
import app.binding.view.ValidationBindings;
import androidx.lifecycle.LiveData;
import app.binding2.BindingItem;

import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;
import io.codevo.wallet.common.view.radiobutton.WalletRadioButton;
import io.codevo.wallet.common.view.switchview.WalletSwitchView;
import io.codevo.wallet.pay.utts.viewmodel.DefineFirmViewModel;
import io.codevo.wallet.pay.yapikredipay.models.PaymentQRDestinationDTO;

import java.util.List;

public final class DefineFirmBinding2 extends DefineFirmBinding {
    /**
     * Describes the single include slot. It is built once in the static block and shared by every
     * instance.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps view ids to their slots in the mapped-view array, for views found by id rather than by
     * tag or include.
     */
    public static final SparseIntArray viewsWithIds;
    public final FrameLayout containerFrame;
    public final WalletLabelLayout addressLayout;
    public final WalletLabelLayout conditionSwitchLayout;
    // Bits: 1 loading, 2 state, 4 validation errors, 8 view model, 16 full rebind
    public long dirtyFlags = -1L;
    /**
     * Child binding for the included layout stored at slot 17. Its pending work counts toward
     * hasPendingBindings, and it is executed at the end of every executeBindings pass.
     */
    public final PaymentQrDestinationBinding selectedCardBinding;
    public final WalletLabelLayout termsOfUsageLayout;

    public DefineFirmBinding2(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree and fills a 61-slot array, indexes 0 to 60. This matches
        // the size given to IncludedLayouts and the highest index in viewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 61, includedLayouts, viewsWithIds));
    }

    private DefineFirmBinding2(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Each superclass view is taken from a fixed array index, so these indexes must stay in
        // step with the include and id tables in the static block.
        super(bindingComponent, view, (LinearLayout) objects[55], (LinearLayout) objects[24], (AppCompatEditText) objects[37], (EditText) objects[33], (EditText) objects[30], (TextView) objects[29], (LinearLayout) objects[38], (EditText) objects[27], (LinearLayout) objects[18], (LinearLayout) objects[1], (LinearLayout) objects[52], (WalletLabelLayout) objects[13], (WalletLabelLayout) objects[12], (WalletRadioButton) objects[19], (WalletRadioButton) objects[20], (LinearLayout) objects[14], (WalletSwitchView) objects[59], (WalletSwitchView) objects[58], (TextView) objects[47], (TextView) objects[35], (TextView) objects[43], (TextView) objects[45], (TextView) objects[36], (TextView) objects[50], (TextView) objects[22], (TextView) objects[39], (TextView) objects[23], (TextView) objects[26], (TextView) objects[41], (TextView) objects[34], (TextView) objects[51], (TextView) objects[32], (WalletButton) objects[60], (TextView) objects[57], (WalletLabelLayout) objects[7], (WalletLabelLayout) objects[8], (WalletLabelLayout) objects[10], (WalletLabelLayout) objects[3], (WalletLabelLayout) objects[2], (WalletLabelLayout) objects[25], (WalletLabelLayout) objects[11], (WalletLabelLayout) objects[5], (WalletLabelLayout) objects[31], (WalletLabelLayout) objects[6], (WalletLabelLayout) objects[4], (WalletLabelLayout) objects[28]);
        // Bound views have their tags cleared once mapping has used those tags to find them.
        this.fifthLayout.setTag(null);
        this.containerFrame = (FrameLayout) objects[0];
        this.containerFrame.setTag(null);
        PaymentQrDestinationBinding cardBinding = (PaymentQrDestinationBinding) objects[17];
        this.selectedCardBinding = cardBinding;
        // The child is linked back to this binding as its container only when the include slot
        // produced a binding.
        if (cardBinding != null) {
            cardBinding.mContainingBinding = this;
        }
        this.conditionSwitchLayout = (WalletLabelLayout) objects[15];
        this.conditionSwitchLayout.setTag(null);
        this.termsOfUsageLayout = (WalletLabelLayout) objects[16];
        this.termsOfUsageLayout.setTag(null);
        this.addressLayout = (WalletLabelLayout) objects[9];
        this.addressLayout.setTag(null);
        this.firstLabelLayout.setTag(null);
        this.secondLabelLayout.setTag(null);
        this.radioGroupLayout.setTag(null);
        this.firstInfoLayout.setTag(null);
        this.secondInfoLayout.setTag(null);
        this.thirdInfoLayout.setTag(null);
        this.fourthInfoLayout.setTag(null);
        this.fifthInfoLayout.setTag(null);
        this.seventhInfoLayout.setTag(null);
        this.eighthInfoLayout.setTag(null);
        this.tenthInfoLayout.setTag(null);
        this.eleventhInfoLayout.setTag(null);
        // Tags the root view with this binding, so a later lookup of the binding for this root
        // returns this instance.
        setRootTag(view);
        // Sets the mask to 16 and requests the first rebind, so the first pass reads all three
        // sources and applies the validation keys.
        invalidateAll();
    }

    /**
     * Field id 0 means the observed LiveData's value changed. Any other id is ignored and returns
     * false, so it triggers no rebind. A change sets bit 1, which schedules the loading overlay.
     */
    public final boolean onChangeBooleanData(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Same rule as for the loading flag, but it sets bit 2, which refreshes the selected card from
     * the UI state.
     */
    public final boolean onChangeStateData(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        // The mask is read and reset in one locked step, so a change that arrives during this pass
        // sets new bits for the next pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DefineFirmViewModel defineFirmViewModel = this.viewModel;
        Boolean bool;
        PaymentQRDestinationDTO paymentQRDestinationDTO;
        List<BindingItem> list;
        // 31 covers all five bits. With none set, nothing is read and all three values stay null.
        if ((flags & 31) != 0) {
            // 25 is 16|8|1: loading is re-read on a loading change, a new view model or a full
            // rebind. For example, flags = 2 gives 2 & 25 = 0, so the loading source is neither
            // read nor re-registered.
            if ((flags & 25) != 0) {
                MutableLiveData<Boolean> loadingData = defineFirmViewModel != null ? defineFirmViewModel.loading : null;
                // Points observer slot 0 at the current view model's LiveData. Later changes then
                // reach onFieldChange with localFieldId 0.
                updateLiveDataRegistration(0, loadingData);
                bool = loadingData != null ? loadingData.getValue() : null;
            } else {
                bool = null;
            }
            // 26 is 16|8|2, so the state is re-read on a state change, a new view model or a full
            // rebind.
            if ((flags & 26) != 0) {
                LiveData<DefineFirmViewModel.State> liveDataHolder = defineFirmViewModel != null ? defineFirmViewModel.getUiState() : null;
                updateLiveDataRegistration(1, liveDataHolder);
                DefineFirmViewModel.State state = liveDataHolder != null ? liveDataHolder.getValue() : null;
                // A null view model, a null LiveData or a null state all give a null destination,
                // which is still passed to the child.
                paymentQRDestinationDTO = state != null ? state.getSelectedCardUIModel() : null;
            } else {
                paymentQRDestinationDTO = null;
            }
            // 28 is 16|8|4. The error list is observed in slot 2.
            if ((flags & 28) != 0) {
                MutableLiveData<List<BindingItem>> errorsData = defineFirmViewModel != null ? defineFirmViewModel.messageQueue.items : null;
                updateLiveDataRegistration(2, errorsData);
                list = errorsData != null ? errorsData.getValue() : null;
            } else {
                list = null;
            }
        } else {
            list = null;
            bool = null;
            paymentQRDestinationDTO = null;
        }
        // Views are updated with the same masks used for reading, so a view is only written when
        // its value was freshly read in this pass.
        if ((flags & 28) != 0) {
            ValidationBindings.showValidationErrors(this.fifthLayout, list);
        }
        if ((flags & 25) != 0) {
            LoadingOverlays.updateLoadingOverlay(this.containerFrame, bool, null);
        }
        if ((flags & 26) != 0) {
            // Only hands the value to the child. The child applies it to its own views during
            // executeBindingsOn below.
            this.selectedCardBinding.setDestination(paymentQRDestinationDTO);
        }
        // The keys are constants, so they are set only on a full rebind and not when just the view
        // model changes (bit 8).
        if ((16 & flags) != 0) {
            ValidationBindings.setValidationKey(this.conditionSwitchLayout, "isConditionSwitchChecked");
            ValidationBindings.setValidationKey(this.termsOfUsageLayout, "termsOfUsageSwitchChecked");
            ValidationBindings.setValidationKey(this.addressLayout, "address");
            ValidationBindings.setValidationKey(this.firstLabelLayout, "selectedDestinationCard");
            ValidationBindings.setValidationKey(this.secondLabelLayout, "selectedDestinationCard");
            ValidationBindings.setValidationKey(this.firstInfoLayout, "selectedCity");
            ValidationBindings.setValidationKey(this.secondInfoLayout, "selectedCounty");
            ValidationBindings.setValidationKey(this.thirdInfoLayout, "selectedMail");
            ValidationBindings.setValidationKey(this.fourthInfoLayout, "firmTitle");
            ValidationBindings.setValidationKey(this.fifthInfoLayout, "firmTypeSelection");
            ValidationBindings.setValidationKey(this.seventhInfoLayout, "selectedPhone");
            ValidationBindings.setValidationKey(this.eighthInfoLayout, "identityNumber");
            ValidationBindings.setValidationKey(this.tenthInfoLayout, "selectedTaxOffice");
            ValidationBindings.setValidationKey(this.eleventhInfoLayout, "identityNumber");
        }
        // Runs after setDestination, so the child binds the new destination in this same pass.
        executeBindingsOn(this.selectedCardBinding);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.selectedCardBinding.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 16 instead of OR-ing it in, because bit 16 alone already selects every read
            // and update in executeBindings.
            this.dirtyFlags = 16L;
        }
        // The child is invalidated as well, so a full rebind also covers the included layout.
        this.selectedCardBinding.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        if (localFieldId == 0) {
            MutableLiveData loadingData = (MutableLiveData) obj;
            return onChangeBooleanData(fieldId);
        }
        if (localFieldId == 1) {
            LiveData stateData = (LiveData) obj;
            return onChangeStateData(fieldId);
        }
        // Any slot other than 0, 1 or 2 is not observed here.
        if (localFieldId != 2) {
            return false;
        }
        MutableLiveData errorsData = (MutableLiveData) obj;
        // The error slot uses the same field-id-0 rule as the other two, inline, and sets bit 4.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The child gets the same lifecycle owner, so its LiveData observers follow the same
        // lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        this.selectedCardBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override // app.databinding.DefineFirmBinding
    public final void setViewModel(DefineFirmViewModel defineFirmViewModel) {
        // Bit 8 makes the next pass re-register all three slots against the new view model's
        // LiveData.
        this.viewModel = defineFirmViewModel;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        // Notifies observers of this binding's property that the view model changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(192);
        requestRebind();
    }

    static {
        // Both tables are sized and indexed for the same 61-slot array that the constructor reads
        // from.
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(61);
        includedLayouts = layouts;
        // The layout at slot 14 has one include, whose binding is placed at slot 17. The
        // constructor casts that slot to PaymentQrDestinationBinding.
        layouts.setIncludes(14, new String[]{"view_selected_card_for_qr"}, new int[]{17}, new int[]{2131493540});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Views at slots 18 through 60 are found by resource id. Lower slots come from view tags
        // or from the include entry above.
        sparseIntArray.put(2131297832, 18);
        sparseIntArray.put(2131298345, 19);
        sparseIntArray.put(2131298346, 20);
        sparseIntArray.put(2131298869, 21);
        sparseIntArray.put(2131298868, 22);
        sparseIntArray.put(2131298871, 23);
        sparseIntArray.put(2131297205, 24);
        sparseIntArray.put(2131299047, 25);
        sparseIntArray.put(2131298872, 26);
        sparseIntArray.put(2131297446, 27);
        sparseIntArray.put(2131299054, 28);
        sparseIntArray.put(2131297366, 29);
        sparseIntArray.put(2131297365, 30);
        sparseIntArray.put(2131299051, 31);
        sparseIntArray.put(2131298850, 32);
        sparseIntArray.put(2131297367, 33);
        sparseIntArray.put(2131298877, 34);
        sparseIntArray.put(2131298858, 35);
        sparseIntArray.put(2131298864, 36);
        sparseIntArray.put(2131297315, 37);
        sparseIntArray.put(2131297369, 38);
        sparseIntArray.put(2131298870, 39);
        sparseIntArray.put(2131298874, 40);
        sparseIntArray.put(2131298875, 41);
        sparseIntArray.put(2131298857, 42);
        sparseIntArray.put(2131298859, 43);
        sparseIntArray.put(2131298862, 44);
        sparseIntArray.put(2131298863, 45);
        sparseIntArray.put(2131298855, 46);
        sparseIntArray.put(2131298856, 47);
        sparseIntArray.put(2131298860, 48);
        sparseIntArray.put(2131298861, 49);
        sparseIntArray.put(2131298866, 50);
        sparseIntArray.put(2131298881, 51);
        sparseIntArray.put(2131298143, 52);
        sparseIntArray.put(2131298879, 53);
        sparseIntArray.put(2131298880, 54);
        sparseIntArray.put(2131296410, 55);
        sparseIntArray.put(2131299048, 56);
        sparseIntArray.put(2131299041, 57);
        sparseIntArray.put(2131298659, 58);
        sparseIntArray.put(2131298656, 59);
        sparseIntArray.put(2131299030, 60);
    }
}
