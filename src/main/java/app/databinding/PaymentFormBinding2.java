/*
 * Connects a QR payment confirmation layout to a PaymentQrViewModel and a state object through
 * AndroidX data binding. Setters and LiveData observers only record work: each source owns one bit
 * in dirtyFlags (observed slot n sets bit 1<<n, the view model 0x20000000, the state 0x80000000, a
 * full refresh 0x100000000), and then a rebind is requested. executeBindings later takes and
 * clears those bits under the object lock. It rereads only the LiveData whose masks are hit,
 * derives visibilities, writes the views and runs the two included bindings. Edits to the amount
 * field flow back through amountCallback into the view model's user-entered amount.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;

import io.codevo.wallet.R;
import app.binding.view.LoadingOverlays;
import app.binding.view.ValidationBindings;
import app.util2.CommonUtils;
import app.viewmodel3.BaseViewModel2;
import app.binding.amount.AmountBindingAdapter;
import model4.SelectionOption;
import app.binding.text.TextViewBindings;
import app.binding2.BindingItem;
import app.masterpass.viewmodel.PaymentQrViewModel;
import io.codevo.wallet.common.paymentmethod.PaymentMethodPickerView;
import io.codevo.wallet.common.util.DateFormatType;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.edittext.AmountEditText;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;
import io.codevo.wallet.common.view.tab.home.WalletTabLayout;
import io.codevo.wallet.pay.masterpass.general.MasterPassCardModel;
import io.codevo.wallet.pay.paymentviaqrcode.view.WorldPayPointSelectionView;
import io.codevo.wallet.pay.yapikredipay.models.PaymentQRDestinationDTO;
import ui.CardDetailViewModel;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Concrete binding for the payment form. It keeps the dirty-bit bookkeeping and all view updates
 * here, while the superclass holds most of the view references and the viewModel and state fields.
 */
public final class PaymentFormBinding2 extends PaymentFormBinding
{
    /**
     * Tells mapBindings which slots host included layouts. Slot 6 hosts one whose binding lands in
     * slot 32, and slot 8 hosts one whose binding lands in slot 33; the constructor reads those
     * slots as qrCardBinding and masterpassCardBinding.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 34 to 58, so that views without binding expressions still get
     * a slot in the array the constructor reads.
     */
    public static final SparseIntArray sViewsWithIds;

    // amount 입력 변경 시 ViewModel 업데이트
    public final InverseBindingListener amountCallback = new InverseBindingListener()
    {
        // Runs when amountInput reports an edit through the TextWatcher attached in
        // executeBindings. It copies the field's current value into the view model's user-entered
        // amount LiveData.
        @Override
        public void onChange()
        {
            // Read before the view model check, so the value is taken even when it is then dropped
            // because there is no view model or no LiveData.
            final BigDecimal newValue = amountInput.getValue();
            final PaymentQrViewModel vm = viewModel;
            // MutableLiveData.setValue must run on the main thread. If the same LiveData is the
            // one observed in slot 0, this write sets bit 0x1 again and the next pass writes the
            // amount back into amountInput.
            if (vm != null)
            {
                final MutableLiveData<BigDecimal> data = vm.getUserEnteredTrxAmount();
                if (data != null) data.setValue(newValue);
            }
        }
    };

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x100000000
     * before any pass. Bits 0 to 28 mark LiveData slots, 29 the view model, 31 the state and 32 a
     * full refresh. Higher bits are only ever set on the local copy inside executeBindings.
     */
    public long dirtyFlags = -1L;
    /**
     * Only ever cleared in this class. hasPendingBindings still counts it, so a non-zero value
     * keeps reporting pending work.
     */
    public long dirtyFlagsExtra = -1L;

    public final CoordinatorLayout coordinatorLayout;
    /**
     * Filled in executeBindings from view model values: this view gets qrReference, dateLabel the
     * message, hintLabel the title and titleLabel the formatted transaction date.
     */
    public final TextView amountLabel;
    public final TextView dateLabel;
    public final TextView hintLabel;
    public final TextView titleLabel;
    public final NestedScrollView contentScrollView;

    // 보조 레이블 텍스트 뷰들
    public final TextView balanceText;
    /**
     * balanceText shows the fee, feeText the installment amount and totalText the total, each
     * formatted with the view model currency. merchantNameText shows referenceNo, limitText the
     * original amount, descriptionText qrCode and dueDateText the formatted expiry date.
     */
    public final TextView feeText;
    public final TextView totalText;
    public final TextView merchantNameText;
    public final TextView limitText;
    public final TextView descriptionText;
    public final TextView dueDateText;

    // 서브 레이아웃들
    public final WalletLabelLayout feeLayout;
    /**
     * Visibility only: feeLayout follows the authorized flag and cardLayout follows cardEnabled.
     * For both, a null or false value gives GONE.
     */
    public final WalletLabelLayout cardLayout;

    /**
     * Receives a hint rather than text; the string resource is chosen by whether destinationType
     * equals 1.
     */
    public final TextView hintText;

    // 하위 바인딩
    public final PaymentQrDestinationBinding qrCardBinding;
    /**
     * Both included bindings are driven by this binding: invalidation, lifecycle owner, values and
     * execution are all forwarded to them from here.
     */
    public final MasterPassCardBinding masterpassCardBinding;

    static
    {
        // 59 is the total slot count, and it must equal the count the public constructor passes to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(59);
        // The layout name, target slot and layout id go together; if one is changed without the
        // others, mapBindings fills the wrong slot.
        sIncludes.setIncludes(6, new String[]{"view_selected_card_for_qr"}, new int[]{32}, new int[]{2131493540});
        sIncludes.setIncludes(8, new String[]{"view_selected_masterpasscard_for_qr"}, new int[]{33}, new int[]{2131493541});

        // Each put pairs a view id with a slot above the 34 slots used for bound views and
        // includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296429, 34);
        sViewsWithIds.put(2131297052, 35);
        sViewsWithIds.put(2131298332, 36);
        sViewsWithIds.put(2131296336, 37);
        sViewsWithIds.put(2131298271, 38);
        sViewsWithIds.put(2131296770, 39);
        sViewsWithIds.put(2131297698, 40);
        sViewsWithIds.put(2131297699, 41);
        sViewsWithIds.put(2131298148, 42);
        sViewsWithIds.put(2131296316, 43);
        sViewsWithIds.put(2131296819, 44);
        sViewsWithIds.put(2131298167, 45);
        sViewsWithIds.put(2131298154, 46);
        sViewsWithIds.put(2131298165, 47);
        sViewsWithIds.put(2131298164, 48);
        sViewsWithIds.put(2131298166, 49);
        sViewsWithIds.put(2131298149, 50);
        sViewsWithIds.put(2131298151, 51);
        sViewsWithIds.put(2131298150, 52);
        sViewsWithIds.put(2131298160, 53);
        sViewsWithIds.put(2131298163, 54);
        sViewsWithIds.put(2131298162, 55);
        sViewsWithIds.put(2131298161, 56);
        sViewsWithIds.put(2131298905, 57);
        sViewsWithIds.put(2131298155, 58);
    }

    /**
     * Stores the view model, marks bit 0x20000000 and schedules a rebind. Every view-model mask in
     * executeBindings contains that bit, so swapping the model rereads every LiveData and moves
     * each observer registration to the new model's objects.
     */
    @Override
    public final void setViewModel(PaymentQrViewModel viewModel)
    {
        this.viewModel = viewModel;
        synchronized (this)
        {
            // The lock matches executeBindings, which reads and clears the flags under the same
            // monitor, so a bit set here is never lost between its read and its clear.
            dirtyFlags |= 0x20000000L;
        }
        // Notifies listeners of this binding's own property under its property id, separate from
        // the rebind that updates the views.
        notifyPropertyChanged(137);
        requestRebind();
    }

    /**
     * Stores the state object and marks bit 0x80000000. Only the loading-overlay mask 0x1a0200080
     * contains this bit, so a new state refreshes just the state-loading observer and the root
     * overlay.
     */
    @Override
    public final void setState(CardDetailViewModel state)
    {
        this.state = state;
        synchronized (this)
        {
            dirtyFlags |= 0x80000000L;
        }
        notifyPropertyChanged(47);
        requestRebind();
    }

    /**
     * mapBindings walks the inflated view tree and fills a 59-slot array using sIncludes and
     * sViewsWithIds. The private constructor then pulls typed views out of that array.
     */
    public PaymentFormBinding2(DataBindingComponent bindingComponent, View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }

    /**
     * Wires every view reference, clears the tags mapBindings used to find views, hooks the two
     * includes to this binding and finishes with invalidateAll, so the first pass performs a full
     * bind.
     */
    private PaymentFormBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices here must match the ones mapBindings assigns; a wrong index casts a
        // different view and fails at construction with ClassCastException.
        super(bindingComponent, root,
                (WalletLabelLayout) bindings[14],
                (WalletLabelLayout) bindings[15],
                (PaymentMethodPickerView) bindings[37],
                (AppBarLayout) bindings[34],
                (TextView) bindings[39],
                (AmountEditText) bindings[29],
                (WalletLabelLayout) bindings[40],
                (TextView) bindings[41],
                (WalletLabelLayout) bindings[13],
                (TextView) bindings[42],
                (WalletLabelLayout) bindings[50],
                (WalletLabelLayout) bindings[52],
                (WalletLabelLayout) bindings[51],
                (WalletLabelLayout) bindings[11],
                (TextView) bindings[12],
                (WalletButton) bindings[58],
                (WalletLabelLayout) bindings[9],
                (WalletLabelLayout) bindings[3],
                (WalletLabelLayout) bindings[5],
                (WalletLabelLayout) bindings[7],
                (WalletLabelLayout) bindings[53],
                (Chronometer) bindings[56],
                (ImageView) bindings[55],
                (WalletLabelLayout) bindings[54],
                (WalletLabelLayout) bindings[48],
                (WalletLabelLayout) bindings[49],
                (WalletLabelLayout) bindings[45],
                (WorldPayPointSelectionView) bindings[38],
                (FrameLayout) bindings[0],
                (WalletTabLayout) bindings[36],
                (ImageView) bindings[10]
        );
        // View 참조 필드 초기화
        this.optionalDetailsLayout.setTag(null);
        // Clearing tags after mapping frees each view's tag for other uses; it does not affect the
        // references already stored.
        this.referenceLayout.setTag(null);
        this.amountInput.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[1];
        this.coordinatorLayout.setTag(null);
        this.amountLabel = (TextView) bindings[16];
        this.amountLabel.setTag(null);
        this.dateLabel = (TextView) bindings[17];
        this.dateLabel.setTag(null);
        this.hintLabel = (TextView) bindings[18];
        this.hintLabel.setTag(null);
        this.titleLabel = (TextView) bindings[19];
        this.titleLabel.setTag(null);
        this.contentScrollView = (NestedScrollView) bindings[2];
        this.contentScrollView.setTag(null);
        this.balanceText = (TextView) bindings[20];
        this.balanceText.setTag(null);
        this.feeText = (TextView) bindings[21];
        this.feeText.setTag(null);
        this.totalText = (TextView) bindings[22];
        this.totalText.setTag(null);
        this.merchantNameText = (TextView) bindings[23];
        this.merchantNameText.setTag(null);
        this.limitText = (TextView) bindings[24];
        this.limitText.setTag(null);
        this.descriptionText = (TextView) bindings[25];
        this.descriptionText.setTag(null);
        this.dueDateText = (TextView) bindings[26];
        this.dueDateText.setTag(null);
        this.installmentLayout = (WalletLabelLayout) bindings[27];
        this.installmentLayout.setTag(null);
        this.amountLayout = (WalletLabelLayout) bindings[28];
        this.amountLayout.setTag(null);
        this.feeLayout = (WalletLabelLayout) bindings[30];
        this.feeLayout.setTag(null);
        this.cardLayout = (WalletLabelLayout) bindings[31];
        this.cardLayout.setTag(null);
        this.hintText = (TextView) bindings[4];
        this.hintText.setTag(null);
        ((LinearLayout) bindings[6]).setTag(null);

        // qrCardBinding 초기화
        this.qrCardBinding = (PaymentQrDestinationBinding) bindings[32];
        // Setting the containing binding makes the include route its rebind requests through this
        // binding, so both are executed in the same pass.
        if (this.qrCardBinding != null) this.qrCardBinding.mContainingBinding = this;

        ((LinearLayout) bindings[8]).setTag(null);
        // Same wiring as the first include: slot 33 holds the binding placed inside the container
        // at slot 8.
        this.masterpassCardBinding = (MasterPassCardBinding) bindings[33];
        if (this.masterpassCardBinding != null) this.masterpassCardBinding.mContainingBinding = this;

        this.campaignLayout.setTag(null);
        this.installmentItemLayout.setTag(null);
        this.installmentItemText.setTag(null);
        this.destinationAccountLayout.setTag(null);
        this.destinationCardLayout.setTag(null);
        this.selectedCardLayout.setTag(null);
        this.masterpassCardLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.destinationAccountIcon.setTag(null);
        // Same slot as the container cleared above, so masterpassCardView is that container.
        this.masterpassCardView = (View) bindings[8];
        // Found by resource id rather than from the slot array. findViewById returns null when the
        // id is absent under root, and that leaves the field null.
        this.campaignInput = root.findViewById(R.id.qr_confirm_campaign_input);
        this.cardPickerButton = root.findViewById(R.id.qr_confirm_card_picker_button);
        this.masterpassPickerButton = root.findViewById(R.id.qr_confirm_masterpass_picker_button);
        this.emptyPaymentOverlay = root.findViewById(R.id.qr_confirm_empty_payment_overlay);
        this.accountSelectionView = root.findViewById(R.id.qr_confirm_account_selection);
        this.cardSelectionView = root.findViewById(R.id.qr_confirm_card_selection);
        this.cardDetailView = root.findViewById(R.id.qr_confirm_card_detail);
        this.accountRowView = root.findViewById(R.id.qr_confirm_account_row);
        this.rewardContainer = root.findViewById(R.id.qr_confirm_reward_container);
        this.postponementContainer = root.findViewById(R.id.qr_confirm_postponement_container);
        this.installmentHint = root.findViewById(R.id.qr_confirm_installment_hint);
        this.campaignHint = root.findViewById(R.id.qr_confirm_campaign_hint);

        // Tags the root view with this binding, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Must run last, after every field it touches (including the two includes) has been
        // assigned.
        invalidateAll();
    }

    /**
     * Reports pending work when either flag word is non-zero; otherwise it asks each include in
     * turn.
     */
    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (dirtyFlags != 0L || dirtyFlagsExtra != 0L) return true;
        }
        // Reached only when this binding itself is clean, so the includes decide the result.
        if (qrCardBinding.hasPendingBindings()) return true;
        if (masterpassCardBinding.hasPendingBindings()) return true;
        return false;
    }

    /**
     * Replaces rather than ORs the flags, leaving only the full-refresh bit. Every mask in
     * executeBindings contains 0x100000000, so the next pass recomputes every view and also runs
     * the one-time setup block.
     */
    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            dirtyFlags = 0x100000000L;  // 초기 바인딩 플래그
            dirtyFlagsExtra = 0L;
        }
        // The includes are invalidated too, so their next executePendingBindings redraws them
        // fully.
        qrCardBinding.invalidateAll();
        masterpassCardBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Passes the same owner to both includes, so their LiveData observers follow the same
     * lifecycle as this binding's observers.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner owner)
    {
        super.setLifecycleOwner(owner);
        qrCardBinding.setLifecycleOwner(owner);
        masterpassCardBinding.setLifecycleOwner(owner);
    }

    /**
     * Called by the binding's observers with the slot given to updateLiveDataRegistration. A
     * fieldId of 0 means the observed value itself changed. Each case sets bit 1<<slot, and
     * returning true makes the framework request a rebind. Example: a fee change arrives as slot
     * 10 and sets 0x400, and the next pass rereads fee and reformats balanceText.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // Cases follow the slot numbers used in executeBindings, and each maps to exactly one bit.
        // Reordering them without changing the registrations would refresh the wrong views.
        switch (localFieldId)
        {
            case 0: return onChangeUserEnteredAmount(fieldId);
            case 1: return onChangeTitle(fieldId);
            case 2: return onChangeLoaded(fieldId);
            case 3: return onChangeSelectedDestinationAccount(fieldId);
            case 4: return onChangeMessage(fieldId);
            case 5: return onChangeTransactionDate(fieldId);
            case 6: return onChangeOverlayEnabled(fieldId);
            case 7: return onChangeStateLoading(fieldId);
            case 8: return onChangeOriginalAmount(fieldId);
            case 9: return onChangeQrReference(fieldId);
            case 10: return onChangeFee(fieldId);
            case 11: return onChangeReferenceNo(fieldId);
            case 12: return onChangeBindingItems(fieldId);
            case 13: return onChangeProcessing(fieldId);
            case 14: return onChangeAuthorized(fieldId);
            case 15: return onChangeDestinationType(fieldId);
            case 16: return onChangeSelectedInstallmentItem(fieldId);
            case 17: return onChangeMerchantName(fieldId);
            case 18: return onChangeSelectedDestinationCard(fieldId);
            case 19: return onChangeTotalAmount(fieldId);
            case 20: return onChangeBoundary(fieldId);
            case 21: return onChangeLoading(fieldId);
            case 22: return onChangeExpiryDate(fieldId);
            case 23: return onChangeCurrency(fieldId);
            case 24: return onChangeInstallmentAmount(fieldId);
            case 25: return onChangeQrCode(fieldId);
            case 26: return onChangeFinished(fieldId);
            case 27: return onChangeSelectedMasterpassCard(fieldId);
            // Slot 28 is the paymentSuccessful LiveData; it sets bit 0x10000000, which drives
            // installmentLayout visibility.
            case 28:
                if (fieldId != 0) return false;
                synchronized (this) { dirtyFlags |= 0x10000000L; }
                return true;
            default: return false;
        }
    }

    /**
     * The only handler for the state object. Bit 0x80 drives the combined loading overlay on
     * rootLayout.
     */
    public final boolean onChangeStateLoading(int fieldId)
    {
        if (fieldId == 0) { synchronized (this) { dirtyFlags |= 0x80L; } return true; }
        return false;
    }

    /**
     * Slot 20 observes cardEnabled. Its bit 0x100000 drives both cardLayout and
     * optionalDetailsLayout visibility.
     */
    public final boolean onChangeBoundary(int fieldId)
    {
        if (fieldId == 0) { synchronized (this) { dirtyFlags |= 0x100000L; } return true; }
        return false;
    }

    public final boolean onChangeQrReference(int fieldId)
    {
        if (fieldId == 0) { synchronized (this) { dirtyFlags |= 0x200L; } return true; }
        return false;
    }

    /**
     * Bit 0x4000 refreshes feeLayout visibility and, because the cardEnabled mask also contains
     * it, the optional details visibility.
     */
    public final boolean onChangeAuthorized(int fieldId)
    {
        if (fieldId == 0) { synchronized (this) { dirtyFlags |= 0x4000L; } return true; }
        return false;
    }

    public final boolean onChangeTotalAmount(int fieldId)
    {
        if (fieldId == 0) { synchronized (this) { dirtyFlags |= 0x80000L; } return true; }
        return false;
    }

    /**
     * Slot 6 observes vm.loading for the scroll view overlay. The same LiveData is observed again
     * in slot 21 for the root overlay.
     */
    public final boolean onChangeOverlayEnabled(int fieldId)
    {
        if (fieldId == 0) { synchronized (this) { dirtyFlags |= 0x40L; } return true; }
        return false;
    }

    public final boolean onChangeOriginalAmount(int fieldId)
    {
        if (fieldId == 0) { synchronized (this) { dirtyFlags |= 0x100L; } return true; }
        return false;
    }

    public final boolean onChangeReferenceNo(int fieldId)
    {
        if (fieldId == 0) { synchronized (this) { dirtyFlags |= 0x800L; } return true; }
        return false;
    }

    public final boolean onChangeMerchantName(int fieldId)
    {
        if (fieldId == 0) { synchronized (this) { dirtyFlags |= 0x20000L; } return true; }
        return false;
    }

    public final boolean onChangeFinished(int fieldId)
    {
        if (fieldId == 0) { synchronized (this) { dirtyFlags |= 0x4000000L; } return true; }
        return false;
    }

    /**
     * Bit 0x2000 falls in both the selectedCardLayout mask and the wider destinationCardLayout
     * mask 0x124002004.
     */
    public final boolean onChangeProcessing(int fieldId)
    {
        if (fieldId == 0) { synchronized (this) { dirtyFlags |= 0x2000L; } return true; }
        return false;
    }

    /**
     * Bit 0x4 controls masterpassCardLayout. It also belongs to mask 0x124002004, because
     * destinationCardLayout shows only while not loaded.
     */
    public final boolean onChangeLoaded(int fieldId)
    {
        if (fieldId == 0) { synchronized (this) { dirtyFlags |= 0x4L; } return true; }
        return false;
    }

    public final boolean onChangeTitle(int fieldId)
    {
        if (fieldId == 0) { synchronized (this) { dirtyFlags |= 0x2L; } return true; }
        return false;
    }

    public final boolean onChangeQrCode(int fieldId)
    {
        if (fieldId == 0) { synchronized (this) { dirtyFlags |= 0x2000000L; } return true; }
        return false;
    }

    /**
     * Slot 21 is vm.loading as seen by the root loading overlay. Its bit 0x200000 is in mask
     * 0x1a0200080.
     */
    public final boolean onChangeLoading(int fieldId)
    {
        if (fieldId == 0) { synchronized (this) { dirtyFlags |= 0x200000L; } return true; }
        return false;
    }

    public final boolean onChangeSelectedDestinationAccount(int fieldId)
    {
        if (fieldId == 0) { synchronized (this) { dirtyFlags |= 0x8L; } return true; }
        return false;
    }

    public final boolean onChangeSelectedDestinationCard(int fieldId)
    {
        if (fieldId == 0) { synchronized (this) { dirtyFlags |= 0x40000L; } return true; }
        return false;
    }

    public final boolean onChangeSelectedInstallmentItem(int fieldId)
    {
        if (fieldId == 0) { synchronized (this) { dirtyFlags |= 0x10000L; } return true; }
        return false;
    }

    public final boolean onChangeSelectedMasterpassCard(int fieldId)
    {
        if (fieldId == 0) { synchronized (this) { dirtyFlags |= 0x8000000L; } return true; }
        return false;
    }

    public final boolean onChangeExpiryDate(int fieldId)
    {
        if (fieldId == 0) { synchronized (this) { dirtyFlags |= 0x400000L; } return true; }
        return false;
    }

    public final boolean onChangeDestinationType(int fieldId)
    {
        if (fieldId == 0) { synchronized (this) { dirtyFlags |= 0x8000L; } return true; }
        return false;
    }

    public final boolean onChangeFee(int fieldId)
    {
        if (fieldId == 0) { synchronized (this) { dirtyFlags |= 0x400L; } return true; }
        return false;
    }

    /**
     * Bit 0x800000 is in the fee, installment and total masks, so a currency change reformats all
     * three amount views.
     */
    public final boolean onChangeCurrency(int fieldId)
    {
        if (fieldId == 0) { synchronized (this) { dirtyFlags |= 0x800000L; } return true; }
        return false;
    }

    public final boolean onChangeTransactionDate(int fieldId)
    {
        if (fieldId == 0) { synchronized (this) { dirtyFlags |= 0x20L; } return true; }
        return false;
    }

    public final boolean onChangeMessage(int fieldId)
    {
        if (fieldId == 0) { synchronized (this) { dirtyFlags |= 0x10L; } return true; }
        return false;
    }

    /**
     * Slot 0 is the user-entered amount; bit 0x1 makes the next pass write the value back into
     * amountInput.
     */
    public final boolean onChangeUserEnteredAmount(int fieldId)
    {
        if (fieldId == 0) { synchronized (this) { dirtyFlags |= 0x1L; } return true; }
        return false;
    }

    public final boolean onChangeBindingItems(int fieldId)
    {
        if (fieldId == 0) { synchronized (this) { dirtyFlags |= 0x1000L; } return true; }
        return false;
    }

    public final boolean onChangeInstallmentAmount(int fieldId)
    {
        if (fieldId == 0) { synchronized (this) { dirtyFlags |= 0x1000000L; } return true; }
        return false;
    }

    /**
     * Three phases run in order. First, under the lock, the flags are copied and zeroed, so
     * changes arriving during the pass set fresh bits and cause another pass. Then only LiveData
     * whose masks intersect the copy are read and re-registered, and bits above 32 are ORed into
     * the local copy to record branch outcomes. Last, only views whose masks hit are written, and
     * the includes execute.
     */
    @Override
    public final void executeBindings()
    {
        long flags;
        synchronized (this)
        {
            // Both words are zeroed together; a later hasPendingBindings then reports clean until
            // a new bit is set.
            flags = dirtyFlags;
            dirtyFlags = 0L;
            dirtyFlagsExtra = 0L;
        }
        // Read once into locals, so a setter running during the pass affects only the next pass.
        PaymentQrViewModel vm = viewModel;
        BaseViewModel2 st = state;

        BigDecimal amount = null, fee = null, total = null, installment = null, originalAmount = null;
        String title = null, message = null, date = null, dueDate = null, qrReference = null;
        String referenceNo = null, merchantName = null, hint = null, installmentItemTitle = null;
        String currency = null, qrCode = null;
        Boolean loaded = null, overlayEnabled = null, authorized = null, boundary = null, finished = null;
        PaymentQRDestinationDTO destinationCard = null;
        MasterPassCardModel mpCard = null;
        List<BindingItem> items = null;
        MutableLiveData<Boolean> loadedLd = null;
        MutableLiveData<Boolean> authorizedLd = null;
        MutableLiveData<Boolean> finishedLd = null;
        boolean hasAuthorized = false;
        boolean hasBoundary = false;
        boolean notProcessing = false;
        int masterpassCardVisibility = 0;
        int destinationAccountIconVisibility = 0;
        int referenceVisibility = 0;
        int selectedCardVisibility = 0;
        int destinationAccountVisibility = 0;
        int installmentVisibility = 0;

        // Union of every view-model block below: bits 0 to 29 except 7 and 21, plus 32. The state
        // bit and slots 7 and 21 are handled in the later loading blocks.
        if ((flags & 0x13fdfff7fL) != 0L)
        {
            // Each mask is its slot bit plus 0x20000000 (view model) and 0x100000000 (full
            // refresh). With a null view model the LiveData is null; passing null drops any
            // earlier observer in that slot and leaves the value null.
            if ((flags & 0x120000001L) != 0L)
            {
                MutableLiveData<BigDecimal> amountLd = vm != null ? vm.getUserEnteredTrxAmount() : null;
                updateLiveDataRegistration(0, amountLd);
                if (amountLd != null) amount = amountLd.getValue();
            }
            if ((flags & 0x120000002L) != 0L)
            {
                MutableLiveData<String> titleLd = vm != null ? vm.title : null;
                updateLiveDataRegistration(1, titleLd);
                if (titleLd != null) title = titleLd.getValue();
            }
            if ((flags & 0x120000004L) != 0L)
            {
                loadedLd = vm != null ? vm.loaded : null;
                updateLiveDataRegistration(2, loadedLd);
                if (loadedLd != null) loaded = loadedLd.getValue();
                // safeUnbox turns null into false, so a missing loaded value hides
                // masterpassCardLayout.
                boolean val = ViewDataBinding.safeUnbox(loaded);
                if ((flags & 0x120000004L) != 0L && !val) flags |= 0x8000000000000000L;
                masterpassCardVisibility = val ? View.VISIBLE : View.GONE;
            }
            if ((flags & 0x120000008L) != 0L)
            {
                MutableLiveData<PaymentQRDestinationDTO> destLd = vm != null ? vm.getSelectedDestinationAccount() : null;
                updateLiveDataRegistration(3, destLd);
                // Only presence matters: any non-null selected account shows
                // destinationAccountIcon; a null one hides it.
                boolean val = (destLd != null ? destLd.getValue() : null) != null;
                if ((flags & 0x120000008L) != 0L) flags |= val ? 0x40000000000L : 0x20000000000L;
                destinationAccountIconVisibility = val ? View.VISIBLE : View.GONE;
            }
            if ((flags & 0x120000010L) != 0L)
            {
                MutableLiveData<String> msgLd = vm != null ? vm.message : null;
                updateLiveDataRegistration(4, msgLd);
                if (msgLd != null) message = msgLd.getValue();
            }
            if ((flags & 0x120000020L) != 0L)
            {
                MutableLiveData<Date> dateLd = vm != null ? vm.transactionDate : null;
                updateLiveDataRegistration(5, dateLd);
                Date dateVal = dateLd != null ? dateLd.getValue() : null;
                date = DateFormatType.ddMMyyyyDelimiterWithSlash.format(dateVal);
            }
            if ((flags & 0x120000040L) != 0L)
            {
                MutableLiveData<Boolean> ovLd = vm != null ? vm.loading : null;
                updateLiveDataRegistration(6, ovLd);
                if (ovLd != null) overlayEnabled = ovLd.getValue();
            }
            // Reads two slots in one block because limitText needs both: the original amount, and
            // merchantName, which is passed in the currency position of the formatter.
            if ((flags & 0x120020100L) != 0L)
            {
                MutableLiveData<BigDecimal> amountLd2 = null;
                MutableLiveData<String> merchantLd = null;
                if (vm != null)
                {
                    amountLd2 = vm.originalAmount;
                    merchantLd = vm.merchantName;
                }
                updateLiveDataRegistration(8, amountLd2);
                updateLiveDataRegistration(17, merchantLd);
                if (amountLd2 != null) originalAmount = amountLd2.getValue();
                if (merchantLd != null) merchantName = merchantLd.getValue();
            }
            if ((flags & 0x120000200L) != 0L)
            {
                MutableLiveData<String> refLd = vm != null ? vm.qrReference : null;
                updateLiveDataRegistration(9, refLd);
                if (refLd != null) qrReference = refLd.getValue();
                // The test is null only, so an empty string still makes referenceLayout VISIBLE
                // and shows an empty amountLabel.
                boolean val = qrReference != null;
                if ((flags & 0x120000200L) != 0L) flags |= val ? 0x1000000000000L : 0x800000000000L;
                referenceVisibility = val ? View.VISIBLE : View.GONE;
            }
            // Mask 0x120800400 includes the currency bit, so a currency change rereads the fee as
            // well, since balanceText formats the two together.
            if ((flags & 0x120800400L) != 0L)
            {
                MutableLiveData<BigDecimal> feeLd = vm != null ? vm.fee : null;
                updateLiveDataRegistration(10, feeLd);
                if (feeLd != null) fee = feeLd.getValue();
            }
            if ((flags & 0x120000800L) != 0L)
            {
                MutableLiveData<String> refNoLd = vm != null ? vm.referenceNo : null;
                updateLiveDataRegistration(11, refNoLd);
                if (refNoLd != null) referenceNo = refNoLd.getValue();
            }
            if ((flags & 0x120001000L) != 0L)
            {
                MutableLiveData<List<BindingItem>> itemsLd = vm != null ? vm.validator.items : null;
                updateLiveDataRegistration(12, itemsLd);
                if (itemsLd != null) items = itemsLd.getValue();
            }
            // The wider mask includes loaded (0x4) and finished (0x4000000), because
            // destinationCardLayout depends on all three values. Example: with processing null,
            // safeUnbox gives false, selectedCardLayout becomes GONE and notProcessing is true.
            if ((flags & 0x124002004L) != 0L)
            {
                MutableLiveData<Boolean> procLd = vm != null ? vm.processing : null;
                updateLiveDataRegistration(13, procLd);
                boolean val = ViewDataBinding.safeUnbox(procLd != null ? procLd.getValue() : null);
                if ((flags & 0x120002000L) != 0L) flags |= val ? 0x4000000000000L : 0x2000000000000L;
                // Processing true shows selectedCardLayout. The result is applied only under the
                // narrower mask 0x120002000.
                selectedCardVisibility = ((flags & 0x120002000L) != 0L && !val) ? View.GONE : View.VISIBLE;
                notProcessing = !val;
                // Bit 0x400000000 records not processing. It later gates the second read of
                // finished, so while processing, notFinished stays false and idle stays false.
                if ((flags & 0x124002004L) != 0L) flags |= notProcessing ? 0x400000000L : 0x200000000L;
            }
            if ((flags & 0x120004000L) != 0L)
            {
                authorizedLd = vm != null ? vm.authorized : null;
                updateLiveDataRegistration(14, authorizedLd);
                if (authorizedLd != null) authorized = authorizedLd.getValue();
                hasAuthorized = authorized != null;
            }
            // Null unboxes to 0, so only a stored 1 selects the first string id; every other
            // value, including null, selects the second.
            if ((flags & 0x120008000L) != 0L)
            {
                MutableLiveData<Integer> typeLd = vm != null ? vm.destinationType : null;
                updateLiveDataRegistration(15, typeLd);
                int type = ViewDataBinding.safeUnbox(typeLd != null ? typeLd.getValue() : null);
                boolean dest1 = type == 1;
                if ((flags & 0x120008000L) != 0L) flags |= dest1 ? 0x100000000000L : 0x80000000000L;
                hint = this.hintText.getResources().getString(dest1 ? 2131821880 : 2131821881);
            }
            if ((flags & 0x120010000L) != 0L)
            {
                // A null option or a null LiveData leaves the title null, and installmentItemText
                // is then set to null.
                MutableLiveData<SelectionOption> optionLd = vm != null ? vm.getSelectedInstallmentItem() : null;
                updateLiveDataRegistration(16, optionLd);
                SelectionOption opt = optionLd != null ? optionLd.getValue() : null;
                installmentItemTitle = opt != null ? opt.getDisplayTitle() : null;
            }
            if ((flags & 0x120040000L) != 0L)
            {
                MutableLiveData<PaymentQRDestinationDTO> cardLd = vm != null ? vm.getSelectedDestinationCard() : null;
                updateLiveDataRegistration(18, cardLd);
                if (cardLd != null) destinationCard = cardLd.getValue();
            }
            if ((flags & 0x120880000L) != 0L)
            {
                MutableLiveData<BigDecimal> totalLd = vm != null ? vm.totalAmount : null;
                updateLiveDataRegistration(19, totalLd);
                if (totalLd != null) total = totalLd.getValue();
            }
            // The mask also covers the authorized bit, because optionalDetailsLayout combines
            // cardEnabled with authorized. hasBoundary records whether a value exists, and the
            // marker bits choose whether authorized needs a second read.
            if ((flags & 0x120104000L) != 0L)
            {
                MutableLiveData<Boolean> boundaryLd = vm != null ? vm.cardEnabled : null;
                updateLiveDataRegistration(20, boundaryLd);
                if (boundaryLd != null) boundary = boundaryLd.getValue();
                hasBoundary = boundary != null;
                if ((flags & 0x120104000L) != 0L) flags |= hasBoundary ? 0x4000000000L : 0x2000000000L;
            }
            if ((flags & 0x120400000L) != 0L)
            {
                MutableLiveData<Date> dueLd = vm != null ? vm.expiryDate : null;
                updateLiveDataRegistration(22, dueLd);
                Date dueVal = dueLd != null ? dueLd.getValue() : null;
                dueDate = DateFormatType.ddMMyyyyDelimiterWithSlash.format(dueVal);
            }
            // Union of the fee, installment and total masks, so currency is read whenever any of
            // the three amount views will be written.
            if ((flags & 0x121880400L) != 0L)
            {
                MutableLiveData<String> currencyLd = vm != null ? vm.currency : null;
                updateLiveDataRegistration(23, currencyLd);
                if (currencyLd != null) currency = currencyLd.getValue();
            }
            if ((flags & 0x121800000L) != 0L)
            {
                MutableLiveData<BigDecimal> instLd = vm != null ? vm.installmentAmount : null;
                updateLiveDataRegistration(24, instLd);
                if (instLd != null) installment = instLd.getValue();
            }
            if ((flags & 0x122000000L) != 0L)
            {
                MutableLiveData<String> qrLd = vm != null ? vm.qrCode : null;
                updateLiveDataRegistration(25, qrLd);
                if (qrLd != null) qrCode = qrLd.getValue();
            }
            // Only true shows destinationAccountLayout; false or null hides it.
            if ((flags & 0x124000000L) != 0L)
            {
                finishedLd = vm != null ? vm.finished : null;
                updateLiveDataRegistration(26, finishedLd);
                if (finishedLd != null) finished = finishedLd.getValue();
                boolean val = ViewDataBinding.safeUnbox(finished);
                if ((flags & 0x124000000L) != 0L) flags |= val ? 0x40000000000000L : 0x20000000000000L;
                destinationAccountVisibility = val ? View.VISIBLE : View.GONE;
            }
            if ((flags & 0x128000000L) != 0L)
            {
                MutableLiveData<MasterPassCardModel> mpCardLd = vm != null ? vm.selectedMasterpassCard : null;
                updateLiveDataRegistration(27, mpCardLd);
                if (mpCardLd != null) mpCard = mpCardLd.getValue();
            }
            // Only true shows installmentLayout; false or null hides it.
            if ((flags & 0x130000000L) != 0L)
            {
                MutableLiveData<Boolean> successLd = vm != null ? vm.paymentSuccessful : null;
                updateLiveDataRegistration(28, successLd);
                boolean val = ViewDataBinding.safeUnbox(successLd != null ? successLd.getValue() : null);
                if ((flags & 0x130000000L) != 0L) flags |= val ? 0x10000000000000L : 0x8000000000000L;
                installmentVisibility = val ? View.VISIBLE : View.GONE;
            }
        }

        boolean stateLoading = false;
        // Covers the state bit, the view model bit, the full refresh and slots 7 and 21. The state
        // loading flag is read first; marker 0x800000000 marks it false, and only then is
        // vm.loading read below.
        if ((flags & 0x1a0200080L) != 0L)
        {
            MutableLiveData<Boolean> stateLoadingLd = st != null ? st.loading : null;
            updateLiveDataRegistration(7, stateLoadingLd);
            stateLoading = ViewDataBinding.safeUnbox(stateLoadingLd != null ? stateLoadingLd.getValue() : null);
            if ((flags & 0x1a0200080L) != 0L) flags |= stateLoading ? 0x1000000000L : 0x800000000L;
        }

        boolean boundaryValue = false;
        int cardVisibility = 0;
        if ((flags & 0x120104000L) != 0L)
        {
            // A missing cardEnabled value counts as false. The false marker 0x200000000000 later
            // triggers a reread of authorized.
            boundaryValue = hasBoundary ? boundary : false;
            if ((flags & 0x120104000L) != 0L) flags |= boundaryValue ? 0x400000000000L : 0x200000000000L;
            if ((flags & 0x120100000L) != 0L) flags |= boundaryValue ? 0x4000000000000000L : 0x2000000000000000L;
            // Example: cardEnabled false gives GONE for cardLayout; true or the narrower mask
            // missing gives VISIBLE.
            cardVisibility = ((flags & 0x120100000L) != 0L && !boundaryValue) ? View.GONE : View.VISIBLE;
        }

        boolean vmLoading = false;
        boolean notFinished = false;
        if ((flags & 0xc00000000L) != 0L)
        {
            // Reached only when state loading is false, so vm.loading can add the overlay but
            // cannot clear one the state requested.
            if ((flags & 0x800000000L) != 0L)
            {
                MutableLiveData<Boolean> loadingLd = vm != null ? vm.loading : null;
                updateLiveDataRegistration(21, loadingLd);
                vmLoading = ViewDataBinding.safeUnbox(loadingLd != null ? loadingLd.getValue() : null);
            }
            // Reached only when not processing. Finished is re-registered in slot 26; when its
            // LiveData is null, the value from the earlier block is used.
            if ((flags & 0x400000000L) != 0L)
            {
                if (vm != null) finishedLd = vm.finished;
                updateLiveDataRegistration(26, finishedLd);
                boolean val = ViewDataBinding.safeUnbox(finishedLd != null ? finishedLd.getValue() : finished);
                if ((flags & 0x124000000L) != 0L) flags |= val ? 0x40000000000000L : 0x20000000000000L;
                notFinished = !val;
            }
        }

        // 처리 중도 완료도 아닌 상태
        boolean idle = false;
        if ((flags & 0x124002004L) != 0L)
        {
            // Example: processing false and finished false give idle true; either one true gives
            // false.
            idle = notProcessing && notFinished;
            flags |= idle ? 0x100000000000000L : 0x80000000000000L;
        }

        // The overlay shows when either the state or the view model reports loading.
        boolean showLoading = (flags & 0x1a0200080L) != 0L && (stateLoading || vmLoading);

        boolean notLoaded = false;
        // Mask of the idle marker and the cardEnabled-false marker. loaded is reread only when
        // idle, and authorized only when cardEnabled is false or null.
        if ((flags & 0x100200000000000L) != 0L)
        {
            if ((flags & 0x100000000000000L) != 0L)
            {
                if (vm != null) loadedLd = vm.loaded;
                updateLiveDataRegistration(2, loadedLd);
                boolean val = ViewDataBinding.safeUnbox(loadedLd != null ? loadedLd.getValue() : loaded);
                if ((flags & 0x120000004L) != 0L && !val) flags |= 0x8000000000000000L;
                notLoaded = !val;
            }
            if ((flags & 0x200000000000L) != 0L)
            {
                if (vm != null) authorizedLd = vm.authorized;
                updateLiveDataRegistration(14, authorizedLd);
                if (authorizedLd != null) authorized = authorizedLd.getValue();
                hasAuthorized = authorized != null;
            }
        }

        int destinationCardVisibility = 0;
        if ((flags & 0x124002004L) != 0L)
        {
            // Example: idle and loaded false give VISIBLE for destinationCardLayout; loaded true
            // gives GONE, while masterpassCardLayout becomes VISIBLE instead.
            boolean showCard = idle && notLoaded;
            flags |= showCard ? 0x400000000000000L : 0x200000000000000L;
            destinationCardVisibility = showCard ? View.VISIBLE : View.GONE;
        }

        boolean authorizedValue = false;
        int feeVisibility = 0;
        if ((flags & 0x200120004000L) != 0L)
        {
            // A missing authorized value counts as false, so feeLayout is hidden until authorized
            // becomes true.
            authorizedValue = hasAuthorized ? authorized : false;
            if ((flags & 0x120004000L) != 0L) flags |= authorizedValue ? 0x10000000000L : 0x8000000000L;
            feeVisibility = ((flags & 0x120004000L) != 0L && !authorizedValue) ? View.GONE : View.VISIBLE;
        }

        int optionalVisibility = 0;
        if ((flags & 0x120104000L) != 0L)
        {
            // Either flag shows the layout. Example: cardEnabled false and authorized true make
            // optionalDetailsLayout VISIBLE; both false or null make it GONE.
            boolean showOptional = boundaryValue || authorizedValue;
            flags |= showOptional ? 0x1000000000000000L : 0x800000000000000L;
            optionalVisibility = showOptional ? View.VISIBLE : View.GONE;
        }

        if ((flags & 0x120104000L) != 0L)
        {
            optionalDetailsLayout.setVisibility(optionalVisibility);
        }
        if ((flags & 0x120000200L) != 0L)
        {
            referenceLayout.setVisibility(referenceVisibility);
            // amountLabel receives qrReference. setTextIfChanged is used for this and most text
            // views.
            TextViewBindings.setTextIfChanged(amountLabel, qrReference);
        }
        // 초기 바인딩 시 한 번만 설정
        if ((flags & 0x100000000L) != 0L)
        {
            // Runs only on a full refresh, so the watcher and the other setup are attached once
            // per invalidateAll and not on every pass.
            TextViewBindings.setTextWatcher(amountInput, this.amountCallback);
            CommonUtils.applyZeroMinimum(amountInput);
            // Validation keys link layouts to entries in the validator's items list by name.
            ValidationBindings.setValidationKey(amountLayout, "userEnteredTransactionAmount");
            ValidationBindings.setValidationKey(campaignLayout, "selectedCampaignItem");
            ValidationBindings.setValidationKey(installmentItemLayout, "selectedInstallmentItem");
            ValidationBindings.setValidationKey(destinationAccountLayout, "selectedDestinationAccount");
            ValidationBindings.setValidationKey(destinationCardLayout, "selectedDestinationCard");
            // Shares its key with destinationCardLayout, so both layouts are bound to the same
            // validation entry.
            ValidationBindings.setValidationKey(selectedCardLayout, "selectedDestinationCard");
            ValidationBindings.setValidationKey(masterpassCardLayout, "selectedMasterpassCard");
        }
        if ((flags & 0x120000001L) != 0L)
        {
            // Currency is passed as null here; only the amount value is written to the field.
            CommonUtils.setAmountAndCurrency(amountInput, amount, null);
        }
        if ((flags & 0x120001000L) != 0L)
        {
            // The validator item list is handed to the coordinator layout each time the items slot
            // changes, including when it is null.
            ValidationBindings.showValidationErrors(coordinatorLayout, items);
        }
        if ((flags & 0x120000010L) != 0L)
        {
            TextViewBindings.setTextIfChanged(dateLabel, message);
        }
        if ((flags & 0x120000002L) != 0L)
        {
            TextViewBindings.setTextIfChanged(hintLabel, title);
        }
        if ((flags & 0x120000020L) != 0L)
        {
            TextViewBindings.setTextIfChanged(this.titleLabel, date);
        }
        if ((flags & 0x120000040L) != 0L)
        {
            LoadingOverlays.setOverlayEnabled(this.contentScrollView, overlayEnabled);
        }
        if ((flags & 0x120800400L) != 0L)
        {
            // balanceText shows the fee and feeText shows the installment amount, each with the
            // current currency.
            AmountBindingAdapter.setFormattedAmount(balanceText, fee, currency, null);
        }
        if ((flags & 0x121800000L) != 0L)
        {
            AmountBindingAdapter.setFormattedAmount(feeText, installment, currency, null);
        }
        if ((flags & 0x120880000L) != 0L)
        {
            AmountBindingAdapter.setFormattedAmount(totalText, total, currency, null);
        }
        if ((flags & 0x120000800L) != 0L)
        {
            TextViewBindings.setTextIfChanged(merchantNameText, referenceNo);
        }
        if ((flags & 0x120020100L) != 0L)
        {
            // merchantName fills the currency argument when the original amount is formatted.
            AmountBindingAdapter.setFormattedAmount(limitText, originalAmount, merchantName, null);
        }
        if ((flags & 0x122000000L) != 0L)
        {
            // Plain setText is used here, so the text is rewritten whenever the qrCode bit is set,
            // even when the value is unchanged.
            this.descriptionText.setText(qrCode);
        }
        if ((flags & 0x120400000L) != 0L)
        {
            TextViewBindings.setTextIfChanged(dueDateText, dueDate);
        }
        if ((flags & 0x130000000L) != 0L)
        {
            installmentLayout.setVisibility(installmentVisibility);
        }
        if ((flags & 0x120004000L) != 0L)
        {
            feeLayout.setVisibility(feeVisibility);
        }
        if ((flags & 0x120100000L) != 0L)
        {
            this.cardLayout.setVisibility(cardVisibility);
        }
        if ((flags & 0x120008000L) != 0L)
        {
            // destinationType picks the string, and it is shown as a hint, not as text.
            hintText.setHint(hint);
        }
        if ((flags & 0x120040000L) != 0L)
        {
            // The include only stores the value here; it is drawn when executePendingBindings runs
            // at the end of this pass.
            qrCardBinding.setDestination(destinationCard);
        }
        if ((flags & 0x128000000L) != 0L)
        {
            masterpassCardBinding.setCard(mpCard);
        }
        if ((flags & 0x120010000L) != 0L)
        {
            TextViewBindings.setTextIfChanged(installmentItemText, installmentItemTitle);
        }
        // 상태별 가시성
        if ((flags & 0x124000000L) != 0L)
        {
            destinationAccountLayout.setVisibility(destinationAccountVisibility);
        }
        if ((flags & 0x124002004L) != 0L)
        {
            destinationCardLayout.setVisibility(destinationCardVisibility);
        }
        if ((flags & 0x120002000L) != 0L)
        {
            selectedCardLayout.setVisibility(selectedCardVisibility);
        }
        if ((flags & 0x120000004L) != 0L)
        {
            masterpassCardLayout.setVisibility(masterpassCardVisibility);
        }
        if ((flags & 0x1a0200080L) != 0L)
        {
            // rootLayout's overlay uses the combined loading flag computed above.
            LoadingOverlays.updateLoadingOverlay(rootLayout, showLoading, null);
        }
        if ((flags & 0x120000008L) != 0L)
        {
            destinationAccountIcon.setVisibility(destinationAccountIconVisibility);
        }
        // Runs the includes on every pass, after their values have been passed in, so parent and
        // included views update in the same frame.
        qrCardBinding.executePendingBindings();
        masterpassCardBinding.executePendingBindings();
    }
}
