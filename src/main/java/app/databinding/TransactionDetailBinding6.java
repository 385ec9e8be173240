/*
 * Keeps the views of a layout in step with a LoanViewModel whose fields are LiveData values, using
 * one bit of the long mDirtyFlags for each source. setProfile stores the view model and sets bit
 * 27. Each LiveData registered under observer id k sets bit k through onFieldChange, and
 * invalidateAll sets bit 28. executeBindings copies and clears the bits under the object's lock,
 * re-reads only the LiveData whose own bit or bit 27 or bit 28 is set, and re-registers their
 * observers. It then passes the values to the text, visibility, amount, validation and
 * loading-overlay helpers, so a change to one field rewrites only the views fed by that field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.R;
import app.binding.amount.AmountBindingAdapter;
import app.binding.text.TextViewBindings;
import app.binding.view.LoadingOverlays;
import app.binding.view.ValidationBindings;
import app.binding.view.VisibilityBindings;
import app.binding2.BindingItem;
import app.loan.LoanViewModel;

import io.codevo.wallet.common.util.DateFormatType;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Binding for a layout with 47 mapped view slots. The superclass receives 16 view references, and
 * this class adds the root RelativeLayout and ten TextViews, so executeBindings can write to 27
 * targets in all.
 */
public final class TransactionDetailBinding6 extends ProfileBinding3  {

    /**
     * Maps layout ids to fixed slots 26 to 46 of the bindings array, so that mapBindings can find
     * these views by id. The views in slots 26 to 45 are not kept in any field here, and slot 46
     * is cast to WalletButton and handed to the superclass, so the slot numbers must stay in step
     * with the casts in the private constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // Filled once when the class loads and only read afterwards, by the public constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contractText, 26);
        sViewsWithIds.put(R.id.textVal0, 27);
        sViewsWithIds.put(R.id.statusLayout, 28);
        sViewsWithIds.put(R.id.autoText, 29);
        sViewsWithIds.put(R.id.textVal1, 30);
        sViewsWithIds.put(R.id.autoLayout, 31);
        sViewsWithIds.put(R.id.percentLabel, 32);
        sViewsWithIds.put(R.id.feeLabel, 33);
        sViewsWithIds.put(R.id.statusText, 34);
        sViewsWithIds.put(R.id.amountLabel, 35);
        sViewsWithIds.put(R.id.typeText, 36);
        sViewsWithIds.put(R.id.labelText, 37);
        sViewsWithIds.put(R.id.textVal2, 38);
        sViewsWithIds.put(R.id.maskedText, 39);
        sViewsWithIds.put(R.id.balanceText, 40);
        sViewsWithIds.put(R.id.countryText, 41);
        sViewsWithIds.put(R.id.currencyLabel, 42);
        sViewsWithIds.put(R.id.descriptionText, 43);
        sViewsWithIds.put(R.id.cardLayout, 44);
        sViewsWithIds.put(R.id.accountLayout, 45);
        sViewsWithIds.put(R.id.positiveButton, 46);
    }

    /**
     * Slot 0, the layout root. executeBindings uses it both for validation errors from
     * messageQueue.items and for the loading overlay driven by loading.
     */
    public final RelativeLayout rootLayout;
    /**
     * Slot 10. Shows the details string while ready is true and details_collapse otherwise,
     * including when ready has no value.
     */
    public final TextView statusText2;
    /**
     * Slot 11. Receives the allocationFee amount through AmountBindingAdapter.
     */
    public final TextView percentText;
    /**
     * Slot 2. Shows the installmentCount string.
     */
    public final TextView codeText;
    /**
     * Slot 3. Receives the loanAmount amount.
     */
    public final TextView amountTwo;
    /**
     * Slot 4. Shows the productName string.
     */
    public final TextView labelText;
    /**
     * Slot 5. Shows interestRate multiplied by 100 and inserted into the interest_value string
     * resource.
     */
    public final TextView amountOne;
    /**
     * Slot 6. Shows annualCostRate unscaled, in the same interest_value string.
     */
    public final TextView feeText;
    /**
     * Slot 7. Shows firstInstallmentDate formatted through DateFormatType.
     */
    public final TextView dateText;
    /**
     * Slot 8. Receives the installmentAmount amount.
     */
    public final TextView amountThree;
    /**
     * Slot 9. Receives the totalRepayment amount.
     */
    public final TextView amountFour;

    /**
     * Entry point for an inflated root. mapBindings fills a 47-element array, with the bound views
     * in slots 0 to 25 and the id-only views from sViewsWithIds in slots 26 to 46, and passes it
     * on to the private constructor.
     */
    public TransactionDetailBinding6(DataBindingComponent bindingComponent, View root) {
        // The 47 here must be one more than the highest slot used in sViewsWithIds (46), or that
        // slot would not fit in the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 47, null, sViewsWithIds));
    }

    /**
     * Casts each slot to its view type and wires the fields. The order of the 16 arguments must
     * match the superclass constructor's parameters, and a slot paired with the wrong type throws
     * ClassCastException while the binding is being built.
     */
    private TransactionDetailBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[13]
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            , (TextView) bindings[22]
            , (TextView) bindings[20]
            , (TextView) bindings[1]
            , (WalletLabelLayout) bindings[21]
            , (WalletLabelLayout) bindings[12]
            , (WalletLabelLayout) bindings[14]
            , (TextView) bindings[25]
            , (TextView) bindings[19]
            , (WalletLabelLayout) bindings[23]
            , (WalletButton) bindings[46]
            , (TextView) bindings[18]
            , (WalletLabelLayout) bindings[17]
            , (TextView) bindings[24]
            );
        // The bound views carried tags that mapBindings used to find them. The tags are cleared
        // here, after the lookup, for every bound view except the WalletButton.
        this.addressTextView.setTag(null);
        this.birthDateTextView.setTag(null);
        this.cityTextView.setTag(null);
        this.countryTextView.setTag(null);
        this.emailTextView.setTag(null);
        this.genderTextView.setTag(null);
        this.addressLayout.setTag(null);
        this.genderLayout.setTag(null);
        this.emailLayout.setTag(null);
        this.statusTextView.setTag(null);
        this.statusTextView2.setTag(null);
        this.nameLayout.setTag(null);
        // Slot 0 is always the root of the mapped layout, so it is cast to the root's
        // RelativeLayout type.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusText2 = (TextView) bindings[10];
        this.statusText2.setTag(null);
        this.percentText = (TextView) bindings[11];
        this.percentText.setTag(null);
        this.codeText = (TextView) bindings[2];
        this.codeText.setTag(null);
        this.amountTwo = (TextView) bindings[3];
        this.amountTwo.setTag(null);
        this.labelText = (TextView) bindings[4];
        this.labelText.setTag(null);
        this.amountOne = (TextView) bindings[5];
        this.amountOne.setTag(null);
        this.feeText = (TextView) bindings[6];
        this.feeText.setTag(null);
        this.dateText = (TextView) bindings[7];
        this.dateText.setTag(null);
        this.amountThree = (TextView) bindings[8];
        this.amountThree.setTag(null);
        this.amountFour = (TextView) bindings[9];
        this.amountFour.setTag(null);
        this.nameTextView.setTag(null);
        this.statusLayout.setTag(null);
        this.statusLayout2.setTag(null);
        // Links this binding to the root view, so that the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with bit 28 alone. Every block mask
        // in executeBindings includes that bit, so the first pass reads every LiveData, registers
        // every observer and writes every view.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit, including bits set by a change callback that has not been processed yet,
        // means that executeBindings still has work to do. The read happens under the same lock
        // that the writers use.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which drops any per-field bits already set.
                // Nothing is lost by that, because bit 28 alone makes every read block and every
                // view update run.
                mDirtyFlags = 0x10000000L;
        }
        // Schedules a later executeBindings pass rather than writing the views now.
        requestRebind();
    }

    /**
     * Swaps in a new view model without unregistering the old observers here. Bit 27 is part of
     * every block mask, so the next executeBindings re-reads all 27 LiveData fields from the new
     * object and re-registers each observer id against them, or against null when the new view
     * model is null.
     */
    public final void setProfile(LoanViewModel Profile) {
        this.profile2 = Profile;
        synchronized(this) {
            // OR keeps any per-field bits that are already pending, so their views are still
            // rewritten in the same pass.
            mDirtyFlags |= 0x8000000L;
        }
        // Tells listeners of this binding that property id 190 changed, before the rebind is
        // requested.
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProfileTitle(fieldId);
            case 1 :
                return onChangeProfileSubtitle(fieldId);
            case 2 :
                return onChangeProfileStatus(fieldId);
            case 3 :
                return onChangeProfilePercent(fieldId);
            case 4 :
                return onChangeProfileFee(fieldId);
            case 5 :
                return onChangeProfileDate(fieldId);
            case 6 :
                return onChangeProfileFlagOne(fieldId);
            case 7 :
                return onChangeProfileEnabled(fieldId);
            case 8 :
                return onChangeProfileLabel(fieldId);
            case 9 :
                return onChangeProfileAmountLabel(fieldId);
            case 10 :
                return onChangeProfileCode(fieldId);
            case 11 :
                return onChangeProfileSelected(fieldId);
            case 12 :
                return onChangeProfileVisible(fieldId);
            case 13 :
                return onChangeProfileNote(fieldId);
            case 14 :
                return onChangeProfileSecondary(fieldId);
            case 15 :
                return onChangeProfileHeader(fieldId);
            case 16 :
                return onChangeProfile(fieldId);
            case 17 :
                return onChangeProfilePrimary(fieldId);
            case 18 :
                return onChangeProfileActive(fieldId);
            case 19 :
                return onChangeProfileBalance(fieldId);
            case 20 :
                return onChangeProfileTotal(fieldId);
            case 21 :
                return onChangeProfilePenalty(fieldId);
            case 22 :
                return onChangeProfileConfirmed(fieldId);
            case 23 :
                return onChangeProfileLocked(fieldId);
            case 24 :
                return onChangeProfileCap(fieldId);
            case 25 :
                return onChangeProfileItems(fieldId);
            case 26 :
                // Id 26 is handled inline with the same rule as the helper methods: bit 26
                // (0x4000000) gates the installmentCount block and the codeText update.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4000000L;
                    }
                    return true;
                }
                return false;
        }
        // Ids outside 0 to 26 set no bit, so they never cause a rebind.
        return false;
    }
    /**
     * Every onChange helper follows the same rule: only fieldId 0 sets the bit and returns true,
     * and any other fieldId is ignored. Bit 0 gates infoMessage and nameTextView.
     */
    public final boolean onChangeProfileTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 gates explanation and statusTextView.
     */
    public final boolean onChangeProfileSubtitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 gates productName and labelText.
     */
    public final boolean onChangeProfileStatus(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 gates interestRate and the percentage text in amountOne.
     */
    public final boolean onChangeProfilePercent(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 gates allocationFee and percentText.
     */
    public final boolean onChangeProfileFee(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 gates firstInstallmentDate and dateText.
     */
    public final boolean onChangeProfileDate(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 gates loading and the overlay on rootLayout.
     */
    public final boolean onChangeProfileFlagOne(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 gates accountInfoVisible and the visibility of genderLayout.
     */
    public final boolean onChangeProfileEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 gates cardTypeName and emailTextView.
     */
    public final boolean onChangeProfileLabel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 gates annualCostRate and feeText.
     */
    public final boolean onChangeProfileAmountLabel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 gates confirmationCode and countryTextView.
     */
    public final boolean onChangeProfileCode(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 gates ready and the details text in statusText2.
     */
    public final boolean onChangeProfileSelected(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 gates infoMessageVisible and the visibility of statusLayout.
     */
    public final boolean onChangeProfileVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 gates merchantName and genderTextView.
     */
    public final boolean onChangeProfileNote(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14 gates documentRequired and statusTextView2.
     */
    public final boolean onChangeProfileSecondary(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15 gates accountNo and birthDateTextView.
     */
    public final boolean onChangeProfileHeader(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 16, which gates only accountName and addressTextView. Replacing the whole view
     * model is signalled separately, by bit 27 in setProfile.
     */
    public final boolean onChangeProfile(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 17 gates hasAccount and the visibility of emailLayout.
     */
    public final boolean onChangeProfilePrimary(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 18 gates installmentAmount and amountThree.
     */
    public final boolean onChangeProfileActive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 19 gates contractNumber and the text of statusLayout2.
     */
    public final boolean onChangeProfileBalance(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 20 gates totalRepayment and amountFour.
     */
    public final boolean onChangeProfileTotal(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 21 gates submitting and the visibility of nameLayout.
     */
    public final boolean onChangeProfilePenalty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 22 gates loadingVisible and the visibility of addressLayout.
     */
    public final boolean onChangeProfileConfirmed(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 23 gates loanAmount and amountTwo.
     */
    public final boolean onChangeProfileLocked(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 24 gates messageQueue.items and the validation errors shown on rootLayout.
     */
    public final boolean onChangeProfileCap(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 25 gates accountIban and cityTextView.
     */
    public final boolean onChangeProfileItems(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The copy and the reset happen together under the lock. A callback that arrives after the
        // reset sets its bit again and schedules another pass, so no change falls between them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so every block in this pass sees the same object even if
        // setProfile runs meanwhile. Such a call sets bit 27 again for the next pass.
        LoanViewModel profile = this.profile2;
        // Each value local is assigned only inside its own block and read only under the same mask
        // further down. A null therefore reaches a view only when the view model, the LiveData or
        // its current value is null.
        String profileTitleValue = null;
        String profileSubtitleValue = null;
        String profileStatusGetValue = null;
        String profilePercentText = null;
        BigDecimal profileFeeGetValue = null;
        String profileDateText = null;
        Boolean profileFlagOneGetValue = null;
        Boolean profileEnabledGetValue = null;
        String profileLabelGetValue = null;
        String profileAmountLabelText = null;
        String profileCodeGetValue = null;
        String profileSelectedText = null;
        Boolean profileVisibleGetValue = null;
        String profileNoteGetValue = null;
        String profileSecondaryGetValue = null;
        String profileHeaderGetValue = null;
        String profilePrimaryValue = null;
        Boolean profileActiveValue = null;
        BigDecimal profileBalanceGetValue = null;
        String profileTotalValue = null;
        BigDecimal profilePenaltyValue = null;
        Boolean profileConfirmedGetValue = null;
        Boolean profileLockedGetValue = null;
        BigDecimal profileCapValue = null;
        List<BindingItem> profileItemsGetValue = null;
        String profileFooterGetValue = null;
        String profileSummaryGetValue = null;

        // Bits 0 to 28 cover all field bits plus the view model bit and the invalidate-all bit.
        // The branch bits 29 and 30 alone do not start any reads.
        if ((dirtyFlags & 0x1fffffffL) != 0) {


            // 0x18000001 is bit 0 plus bit 27 (view model replaced) plus bit 28 (invalidateAll).
            // Each later block uses its own bit with the same two extra bits, so a new view model
            // refreshes every field.
            if ((dirtyFlags & 0x18000001L) != 0) {
                    MutableLiveData<String> profileTitle = null;
                    if (profile != null) {
                        // read profile.title
                        profileTitle = profile.infoMessage;
                    }
                    // Registration happens even when the LiveData is null. Observer id 0 then
                    // points at the current source, or at nothing, instead of still watching a
                    // LiveData from an earlier view model.
                    updateLiveDataRegistration(0, profileTitle);


                    if (profileTitle != null) {
                        // read profile.title.getValue()
                        profileTitleValue = profileTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x18000002L) != 0) {
                    MutableLiveData<String> profileSubtitle = null;
                    if (profile != null) {
                        // read profile.subtitle
                        profileSubtitle = profile.explanation;
                    }
                    updateLiveDataRegistration(1, profileSubtitle);


                    if (profileSubtitle != null) {
                        // read profile.subtitle.getValue()
                        profileSubtitleValue = profileSubtitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x18000004L) != 0) {
                    MutableLiveData<String> profileStatus = null;
                    if (profile != null) {
                        // read profile.status
                        profileStatus = profile.productName;
                    }
                    updateLiveDataRegistration(2, profileStatus);


                    if (profileStatus != null) {
                        // read profile.status.getValue()
                        profileStatusGetValue = profileStatus.getValue();
                    }
            }
            // Example: if interestRate holds 0.0245, multiplying by 100 gives 2.4500, since the
            // scale of 4 is kept. That string is then put into the interest_value resource and
            // shown in amountOne.
            if ((dirtyFlags & 0x18000008L) != 0) {
                    MutableLiveData<BigDecimal> profilePercent = null;
                    BigDecimal profilePercentGetValue = null;
                    BigDecimal profileValue = null;
                    String profilePercentValue = null;
                    if (profile != null) {
                        // read profile.percent
                        profilePercent = profile.interestRate;
                    }
                    updateLiveDataRegistration(3, profilePercent);


                    if (profilePercent != null) {
                        // read profile.percent.getValue()
                        profilePercentGetValue = profilePercent.getValue();
                    }


                    // When the LiveData is missing or empty, the multiplication is skipped and
                    // profileValue stays null.
                    if (profilePercentGetValue != null) {
                        // the rate is held as a fraction and shown as a percentage
                        profileValue = profilePercentGetValue.multiply(BigDecimal.valueOf(100L));
                    }
                    // With no value, profilePercentValue stays null and String.format still runs,
                    // receiving a null argument rather than being skipped.
                    if (profileValue != null) {
                        profilePercentValue = profileValue.toString();
                    }
                // read @string/interest_value
                profilePercentText = String.format(this.amountOne.getResources().getString(R.string.interest_value), profilePercentValue);
            }
            if ((dirtyFlags & 0x18000010L) != 0) {
                    MutableLiveData<BigDecimal> profileFee = null;
                    if (profile != null) {
                        // read profile.fee
                        profileFee = profile.allocationFee;
                    }
                    updateLiveDataRegistration(4, profileFee);


                    if (profileFee != null) {
                        // read profile.fee.getValue()
                        profileFeeGetValue = profileFee.getValue();
                    }
            }
            // The Date is formatted even when it is null, and how a null is rendered is left to
            // DateFormatType.
            if ((dirtyFlags & 0x18000020L) != 0) {
                    MutableLiveData<Date> profileDate = null;
                    Date profileDateGetValue = null;
                    if (profile != null) {
                        // read profile.date
                        profileDate = profile.firstInstallmentDate;
                    }
                    updateLiveDataRegistration(5, profileDate);


                    if (profileDate != null) {
                        // read profile.date.getValue()
                        profileDateGetValue = profileDate.getValue();
                    }
                profileDateText = DateFormatType.ddMMyyyyDelimiterWithSlash.format(profileDateGetValue);
            }
            if ((dirtyFlags & 0x18000040L) != 0) {
                    MutableLiveData<Boolean> profileFlagOne = null;
                    if (profile != null) {
                        // read profile.flagOne
                        profileFlagOne = profile.loading;
                    }
                    updateLiveDataRegistration(6, profileFlagOne);


                    if (profileFlagOne != null) {
                        // read profile.flagOne.getValue()
                        profileFlagOneGetValue = profileFlagOne.getValue();
                    }
            }
            if ((dirtyFlags & 0x18000080L) != 0) {
                    MutableLiveData<Boolean> profileEnabled = null;
                    if (profile != null) {
                        // read profile.enabled
                        profileEnabled = profile.accountInfoVisible;
                    }
                    updateLiveDataRegistration(7, profileEnabled);


                    if (profileEnabled != null) {
                        // read profile.enabled.getValue()
                        profileEnabledGetValue = profileEnabled.getValue();
                    }
            }
            if ((dirtyFlags & 0x18000100L) != 0) {
                    MutableLiveData<String> profileLabel = null;
                    if (profile != null) {
                        // read profile.label
                        profileLabel = profile.cardTypeName;
                    }
                    updateLiveDataRegistration(8, profileLabel);


                    if (profileLabel != null) {
                        // read profile.label.getValue()
                        profileLabelGetValue = profileLabel.getValue();
                    }
            }
            // Unlike interestRate, this value is not multiplied by 100 before formatting. For
            // example, 24.5 is passed to interest_value as "24.5".
            if ((dirtyFlags & 0x18000200L) != 0) {
                    MutableLiveData<BigDecimal> profileAmountLabel = null;
                    BigDecimal profileAmountLabelGetValue = null;
                    String profileAmountLabelValue = null;
                    if (profile != null) {
                        // read profile.amountLabel
                        profileAmountLabel = profile.annualCostRate;
                    }
                    updateLiveDataRegistration(9, profileAmountLabel);


                    if (profileAmountLabel != null) {
                        // read profile.amountLabel.getValue()
                        profileAmountLabelGetValue = profileAmountLabel.getValue();
                    }


                    // A null value leaves profileAmountLabelValue null, and the format below still
                    // runs with that null.
                    if (profileAmountLabelGetValue != null) {
                        profileAmountLabelValue = profileAmountLabelGetValue.toString();
                    }
                // read @string/interest_value
                profileAmountLabelText = String.format(this.feeText.getResources().getString(R.string.interest_value), profileAmountLabelValue);
            }
            if ((dirtyFlags & 0x18000400L) != 0) {
                    MutableLiveData<String> profileCode = null;
                    if (profile != null) {
                        // read profile.code
                        profileCode = profile.confirmationCode;
                    }
                    updateLiveDataRegistration(10, profileCode);


                    if (profileCode != null) {
                        // read profile.code.getValue()
                        profileCodeGetValue = profileCode.getValue();
                    }
            }
            // safeUnbox turns a missing LiveData or a null value into false. A view model whose
            // ready has never been set therefore shows details_collapse.
            if ((dirtyFlags & 0x18000800L) != 0) {
                    MutableLiveData<Boolean> profileSelected = null;
                    boolean androidxDatabindingViewDataBindingSafeUnboxProfileSelected = false;
                    if (profile != null) {
                        // read profile.selected
                        profileSelected = profile.ready;
                    }
                    updateLiveDataRegistration(11, profileSelected);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(profile.selected.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxProfileSelected = ViewDataBinding.safeUnbox(profileSelected != null ? profileSelected.getValue() : null);


                    // Records which string was chosen, setting bit 30 for true and bit 29 for
                    // false, in the local copy only. mDirtyFlags itself is not changed by this.
                    if((dirtyFlags & 0x18000800L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxProfileSelected) {
                                dirtyFlags |= 0x40000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(profile.selected.getValue()) ? @string/details : @string/details_collapse
                    profileSelectedText = ((androidxDatabindingViewDataBindingSafeUnboxProfileSelected) ? statusText2.getResources().getString(R.string.details) : statusText2.getResources().getString(R.string.details_collapse));
            }
            if ((dirtyFlags & 0x18001000L) != 0) {
                    MutableLiveData<Boolean> profileVisible = null;
                    if (profile != null) {
                        // read profile.visible
                        profileVisible = profile.infoMessageVisible;
                    }
                    updateLiveDataRegistration(12, profileVisible);


                    if (profileVisible != null) {
                        // read profile.visible.getValue()
                        profileVisibleGetValue = profileVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0x18002000L) != 0) {
                    MutableLiveData<String> profileNote = null;
                    if (profile != null) {
                        // read profile.note
                        profileNote = profile.merchantName;
                    }
                    updateLiveDataRegistration(13, profileNote);


                    if (profileNote != null) {
                        // read profile.note.getValue()
                        profileNoteGetValue = profileNote.getValue();
                    }
            }
            if ((dirtyFlags & 0x18004000L) != 0) {
                    MutableLiveData<String> profileSecondary = null;
                    if (profile != null) {
                        // read profile.secondary
                        profileSecondary = profile.documentRequired;
                    }
                    updateLiveDataRegistration(14, profileSecondary);


                    if (profileSecondary != null) {
                        // read profile.secondary.getValue()
                        profileSecondaryGetValue = profileSecondary.getValue();
                    }
            }
            if ((dirtyFlags & 0x18008000L) != 0) {
                    MutableLiveData<String> profileHeader = null;
                    if (profile != null) {
                        // read profile.header
                        profileHeader = profile.accountNo;
                    }
                    updateLiveDataRegistration(15, profileHeader);


                    if (profileHeader != null) {
                        // read profile.header.getValue()
                        profileHeaderGetValue = profileHeader.getValue();
                    }
            }
            if ((dirtyFlags & 0x18010000L) != 0) {
                    MutableLiveData<String> profilePrimary = null;
                    if (profile != null) {
                        // read profile.primary
                        profilePrimary = profile.accountName;
                    }
                    updateLiveDataRegistration(16, profilePrimary);


                    if (profilePrimary != null) {
                        // read profile.primary.getValue()
                        profilePrimaryValue = profilePrimary.getValue();
                    }
            }
            if ((dirtyFlags & 0x18020000L) != 0) {
                    MutableLiveData<Boolean> profileActive = null;
                    if (profile != null) {
                        // read profile.active
                        profileActive = profile.hasAccount;
                    }
                    updateLiveDataRegistration(17, profileActive);


                    if (profileActive != null) {
                        // read profile.active.getValue()
                        profileActiveValue = profileActive.getValue();
                    }
            }
            if ((dirtyFlags & 0x18040000L) != 0) {
                    MutableLiveData<BigDecimal> profileBalance = null;
                    if (profile != null) {
                        // read profile.balance
                        profileBalance = profile.installmentAmount;
                    }
                    updateLiveDataRegistration(18, profileBalance);


                    if (profileBalance != null) {
                        // read profile.balance.getValue()
                        profileBalanceGetValue = profileBalance.getValue();
                    }
            }
            if ((dirtyFlags & 0x18080000L) != 0) {
                    MutableLiveData<String> profileTotal = null;
                    if (profile != null) {
                        // read profile.total
                        profileTotal = profile.contractNumber;
                    }
                    updateLiveDataRegistration(19, profileTotal);


                    if (profileTotal != null) {
                        // read profile.total.getValue()
                        profileTotalValue = profileTotal.getValue();
                    }
            }
            if ((dirtyFlags & 0x18100000L) != 0) {
                    MutableLiveData<BigDecimal> profilePenalty = null;
                    if (profile != null) {
                        // read profile.penalty
                        profilePenalty = profile.totalRepayment;
                    }
                    updateLiveDataRegistration(20, profilePenalty);


                    if (profilePenalty != null) {
                        // read profile.penalty.getValue()
                        profilePenaltyValue = profilePenalty.getValue();
                    }
            }
            if ((dirtyFlags & 0x18200000L) != 0) {
                    MutableLiveData<Boolean> profileConfirmed = null;
                    if (profile != null) {
                        // read profile.confirmed
                        profileConfirmed = profile.submitting;
                    }
                    updateLiveDataRegistration(21, profileConfirmed);


                    if (profileConfirmed != null) {
                        // read profile.confirmed.getValue()
                        profileConfirmedGetValue = profileConfirmed.getValue();
                    }
            }
            if ((dirtyFlags & 0x18400000L) != 0) {
                    MutableLiveData<Boolean> profileLocked = null;
                    if (profile != null) {
                        // read profile.locked
                        profileLocked = profile.loadingVisible;
                    }
                    updateLiveDataRegistration(22, profileLocked);


                    if (profileLocked != null) {
                        // read profile.locked.getValue()
                        profileLockedGetValue = profileLocked.getValue();
                    }
            }
            if ((dirtyFlags & 0x18800000L) != 0) {
                    MutableLiveData<BigDecimal> profileCap = null;
                    if (profile != null) {
                        // read profile.cap
                        profileCap = profile.loanAmount;
                    }
                    updateLiveDataRegistration(23, profileCap);


                    if (profileCap != null) {
                        // read profile.cap.getValue()
                        profileCapValue = profileCap.getValue();
                    }
            }
            // The list comes from the nested messageQueue object of the view model. Observer id 24
            // watches its items LiveData.
            if ((dirtyFlags & 0x19000000L) != 0) {
                    MutableLiveData<List<BindingItem>> profileItems = null;
                    if (profile != null) {
                        // read profile.form.items
                        profileItems = profile.messageQueue.items;
                    }
                    updateLiveDataRegistration(24, profileItems);


                    if (profileItems != null) {
                        // read profile.form.items.getValue()
                        profileItemsGetValue = profileItems.getValue();
                    }
            }
            // 0x1a000000 is bit 25 plus bits 27 and 28, and this block feeds cityTextView.
            if ((dirtyFlags & 0x1a000000L) != 0) {
                    MutableLiveData<String> profileFooter = null;
                    if (profile != null) {
                        // read profile.footer
                        profileFooter = profile.accountIban;
                    }
                    updateLiveDataRegistration(25, profileFooter);


                    if (profileFooter != null) {
                        // read profile.footer.getValue()
                        profileFooterGetValue = profileFooter.getValue();
                    }
            }
            // 0x1c000000 is bit 26 plus bits 27 and 28, and this block feeds codeText.
            if ((dirtyFlags & 0x1c000000L) != 0) {
                    MutableLiveData<String> profileSummary = null;
                    if (profile != null) {
                        // read profile.summary
                        profileSummary = profile.installmentCount;
                    }
                    updateLiveDataRegistration(26, profileSummary);


                    if (profileSummary != null) {
                        // read profile.summary.getValue()
                        profileSummaryGetValue = profileSummary.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18010000L) != 0) {
                // Each write below repeats the mask of the block that produced its value. A view
                // is updated only when that value was read in this pass, and the text helper is
                // named to change the text only when it differs.
                TextViewBindings.setTextIfChanged(this.addressTextView, profilePrimaryValue);
        }
        if ((dirtyFlags & 0x18008000L) != 0) {
                TextViewBindings.setTextIfChanged(this.birthDateTextView, profileHeaderGetValue);
        }
        if ((dirtyFlags & 0x1a000000L) != 0) {
                TextViewBindings.setTextIfChanged(this.cityTextView, profileFooterGetValue);
        }
        if ((dirtyFlags & 0x18000400L) != 0) {
                TextViewBindings.setTextIfChanged(this.countryTextView, profileCodeGetValue);
        }
        if ((dirtyFlags & 0x18000100L) != 0) {
                TextViewBindings.setTextIfChanged(this.emailTextView, profileLabelGetValue);
        }
        if ((dirtyFlags & 0x18002000L) != 0) {
                TextViewBindings.setTextIfChanged(this.genderTextView, profileNoteGetValue);
        }
        if ((dirtyFlags & 0x18400000L) != 0) {
                // The Boolean is passed through unboxed and may be null. VisibilityBindings
                // decides how null is treated.
                VisibilityBindings.setVisibleIfTrue(this.addressLayout, profileLockedGetValue);
        }
        if ((dirtyFlags & 0x18000080L) != 0) {
                VisibilityBindings.setVisibleIfTrue(this.genderLayout, profileEnabledGetValue);
        }
        if ((dirtyFlags & 0x18020000L) != 0) {
                VisibilityBindings.setVisibleIfTrue(this.emailLayout, profileActiveValue);
        }
        if ((dirtyFlags & 0x18000002L) != 0) {
                TextViewBindings.setTextIfChanged(this.statusTextView, profileSubtitleValue);
        }
        if ((dirtyFlags & 0x18004000L) != 0) {
                TextViewBindings.setTextIfChanged(this.statusTextView2, profileSecondaryGetValue);
        }
        if ((dirtyFlags & 0x18200000L) != 0) {
                VisibilityBindings.setVisibleIfTrue(this.nameLayout, profileConfirmedGetValue);
        }
        if ((dirtyFlags & 0x19000000L) != 0) {
                // Validation errors from messageQueue.items are applied to the root layout as a
                // whole, not to a single field view.
                ValidationBindings.showValidationErrors(this.rootLayout, profileItemsGetValue);
        }
        if ((dirtyFlags & 0x18000040L) != 0) {
                // The loading overlay on rootLayout follows loading. The third argument is always
                // passed as null.
                LoadingOverlays.updateLoadingOverlay(this.rootLayout, profileFlagOneGetValue, null);
        }
        if ((dirtyFlags & 0x18000800L) != 0) {
                TextViewBindings.setTextIfChanged(this.statusText2, profileSelectedText);
        }
        if ((dirtyFlags & 0x18000010L) != 0) {
                // Each amount view goes through AmountBindingAdapter with the fixed "TL" argument
                // and null as the last argument. The BigDecimal may be null.
                AmountBindingAdapter.setAmount(this.percentText, profileFeeGetValue, "TL", null);
        }
        if ((dirtyFlags & 0x1c000000L) != 0) {
                TextViewBindings.setTextIfChanged(this.codeText, profileSummaryGetValue);
        }
        if ((dirtyFlags & 0x18800000L) != 0) {
                AmountBindingAdapter.setAmount(this.amountTwo, profileCapValue, "TL", null);
        }
        if ((dirtyFlags & 0x18000004L) != 0) {
                TextViewBindings.setTextIfChanged(this.labelText, profileStatusGetValue);
        }
        if ((dirtyFlags & 0x18000008L) != 0) {
                // Receives the percentage string built from interestRate multiplied by 100.
                TextViewBindings.setTextIfChanged(this.amountOne, profilePercentText);
        }
        if ((dirtyFlags & 0x18000200L) != 0) {
                // Receives the annualCostRate string, formatted without scaling.
                TextViewBindings.setTextIfChanged(this.feeText, profileAmountLabelText);
        }
        if ((dirtyFlags & 0x18000020L) != 0) {
                TextViewBindings.setTextIfChanged(this.dateText, profileDateText);
        }
        if ((dirtyFlags & 0x18040000L) != 0) {
                AmountBindingAdapter.setAmount(this.amountThree, profileBalanceGetValue, "TL", null);
        }
        if ((dirtyFlags & 0x18100000L) != 0) {
                AmountBindingAdapter.setAmount(this.amountFour, profilePenaltyValue, "TL", null);
        }
        if ((dirtyFlags & 0x18000001L) != 0) {
                TextViewBindings.setTextIfChanged(this.nameTextView, profileTitleValue);
        }
        if ((dirtyFlags & 0x18001000L) != 0) {
                VisibilityBindings.setVisibleIfTrue(this.statusLayout, profileVisibleGetValue);
        }
        if ((dirtyFlags & 0x18080000L) != 0) {
                // statusLayout2 is written with setTextIfChanged, using the contractNumber string.
                TextViewBindings.setTextIfChanged(this.statusLayout2, profileTotalValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profile.title
        flag 1 (0x2L): profile.subtitle
        flag 2 (0x4L): profile.status
        flag 3 (0x8L): profile.percent
        flag 4 (0x10L): profile.fee
        flag 5 (0x20L): profile.date
        flag 6 (0x40L): profile.flagOne
        flag 7 (0x80L): profile.enabled
        flag 8 (0x100L): profile.label
        flag 9 (0x200L): profile.amountLabel
        flag 10 (0x400L): profile.code
        flag 11 (0x800L): profile.selected
        flag 12 (0x1000L): profile.visible
        flag 13 (0x2000L): profile.note
        flag 14 (0x4000L): profile.secondary
        flag 15 (0x8000L): profile.header
        flag 16 (0x10000L): profile.primary
        flag 17 (0x20000L): profile.active
        flag 18 (0x40000L): profile.balance
        flag 19 (0x80000L): profile.total
        flag 20 (0x100000L): profile.penalty
        flag 21 (0x200000L): profile.confirmed
        flag 22 (0x400000L): profile.locked
        flag 23 (0x800000L): profile.cap
        flag 24 (0x1000000L): profile.form.items
        flag 25 (0x2000000L): profile.footer
        flag 26 (0x4000000L): profile.summary
        flag 27 (0x8000000L): profile
        flag 28 (0x10000000L): invalidateAll
        flag 29 (0x20000000L): androidx.databinding.ViewDataBinding.safeUnbox(profile.selected.getValue()) is false
        flag 30 (0x40000000L): androidx.databinding.ViewDataBinding.safeUnbox(profile.selected.getValue()) is true
    flag mapping end*/
}
