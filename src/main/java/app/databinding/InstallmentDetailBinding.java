/*
 * Binds an InstallmentPostponementViewModel to a transaction detail screen: the transaction's
 * amount, date, description, sector and install count, the chosen selection option, a calculated
 * installment or postponement result, a loading overlay and validation errors. setTabItem,
 * invalidateAll and the onChange handlers record what changed as bits in mDirtyFlags.
 * executeBindings later takes and clears those bits, recomputes only the values whose masks match,
 * and pushes them into the views. Each LiveData of the view model is registered under a fixed
 * local field id in executeBindings, and onFieldChange maps that same id back to its bit, so the
 * two numberings must stay aligned. The transaction detail is a plain field, so it is reread only
 * when the view model is replaced or everything is invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.binding.amount.AmountBindingAdapter;
import app.binding.view.LoadingOverlays;
import app.binding.view.ValidationBindings;
import app.installment4.InstallmentPostponementViewModel;
import io.codevo.wallet.cards.installmentandpostponement.models.response.GetCalculateResultResponseDTO;
import io.codevo.wallet.cards.installmentandpostponement.models.response.TransactionDetailForInstallmentAndPostponementDTO;
import io.codevo.wallet.common.util.DateFormatType;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;
import io.codevo.wallet.common.view.tab.home.WalletTabLayout;
import app.binding2.BindingItem;
import ui.labels.LabelBinder;
import model4.SelectionOption;
import app.binding.text.TextViewBindings;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public final class InstallmentDetailBinding extends HomeTabBinding {

    /**
     * Views found by id rather than by a binding tag, mapped to their slots in the bindings array.
     * Slots 23 to 25 follow the tagged views at 0 to 22.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(2131298470, 23);
        VIEWS_WITH_IDS.put(2131298661, 24);
        VIEWS_WITH_IDS.put(2131296935, 25);
    }
    // views
    public final FrameLayout containerLayout;
    public final TextView transactionAmountText;
    public final WalletLabelLayout selectionCountLayout;
    public final WalletLabelLayout installCountLayout;
    public final WalletLabelLayout postponeLayout;
    public final TextView postponeDateText;
    public final WalletLabelLayout pendingLayout;
    public final TextView interestRateText;
    public final TextView totalInterestAmountText;
    public final WalletLabelLayout interestLayout;
    public final TextView installmentDescriptionText;
    public final TextView dateText;
    public final WalletLabelLayout installmentInfoLayout;
    public final TextView installAmountText;
    public final TextView totalAmountText;
    public final TextView descriptionText;
    public final WalletLabelLayout sectorLayout;
    public final TextView sectorText;
    public final WalletLabelLayout installCountContainerLayout;
    public final TextView installCountText;
    public final WalletLabelLayout pendingProvisionLayout;
    public final TextView descriptionSecondaryText;

    /**
     * mapBindings walks the layout into a 26-slot array, indices 0 to 25, which the private
     * constructor then unpacks.
     */
    public InstallmentDetailBinding(DataBindingComponent bindingComponent,
                                   View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26,
                null, VIEWS_WITH_IDS));
    }
    /**
     * Slot 11 becomes the inherited label, slot 24 the inherited tab layout and slot 25 the
     * inherited button; every other slot is cast to its own view type.
     */
    private InstallmentDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (WalletButton) bindings[25]
                , (WalletTabLayout) bindings[24]
                , (TextView) bindings[11]
                );
        WalletLabelLayout actionsLayout = (WalletLabelLayout) bindings[23];
        this.containerLayout = (FrameLayout) bindings[0];
        // Each view's tag is cleared once the view has been located, so the tag does not stay on
        // the view.
        this.containerLayout.setTag(null);
        this.transactionAmountText = (TextView) bindings[1];
        this.transactionAmountText.setTag(null);
        this.selectionCountLayout = (WalletLabelLayout) bindings[10];
        this.selectionCountLayout.setTag(null);
        this.installCountLayout = (WalletLabelLayout) bindings[12];
        this.installCountLayout.setTag(null);
        this.postponeLayout = (WalletLabelLayout) bindings[13];
        this.postponeLayout.setTag(null);
        this.postponeDateText = (TextView) bindings[14];
        this.postponeDateText.setTag(null);
        this.pendingLayout = (WalletLabelLayout) bindings[15];
        this.pendingLayout.setTag(null);
        this.interestRateText = (TextView) bindings[16];
        this.interestRateText.setTag(null);
        this.totalInterestAmountText = (TextView) bindings[17];
        this.totalInterestAmountText.setTag(null);
        this.interestLayout = (WalletLabelLayout) bindings[18];
        this.interestLayout.setTag(null);
        this.installmentDescriptionText = (TextView) bindings[19];
        this.installmentDescriptionText.setTag(null);
        this.dateText = (TextView) bindings[2];
        this.dateText.setTag(null);
        this.installmentInfoLayout = (WalletLabelLayout) bindings[20];
        this.installmentInfoLayout.setTag(null);
        this.installAmountText = (TextView) bindings[21];
        this.installAmountText.setTag(null);
        this.totalAmountText = (TextView) bindings[22];
        this.totalAmountText.setTag(null);
        this.descriptionText = (TextView) bindings[3];
        this.descriptionText.setTag(null);
        this.sectorLayout = (WalletLabelLayout) bindings[4];
        this.sectorLayout.setTag(null);
        this.sectorText = (TextView) bindings[5];
        this.sectorText.setTag(null);
        this.installCountContainerLayout = (WalletLabelLayout) bindings[6];
        this.installCountContainerLayout.setTag(null);
        this.installCountText = (TextView) bindings[7];
        this.installCountText.setTag(null);
        this.pendingProvisionLayout = (WalletLabelLayout) bindings[8];
        this.pendingProvisionLayout.setTag(null);
        this.descriptionSecondaryText = (TextView) bindings[9];
        this.descriptionSecondaryText.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        // The field initializer runs before this body, so invalidateAll replaces the all-ones
        // starting value with bit 0x100 alone and schedules the first full binding.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The flags are overwritten rather than ORed. Every section mask in executeBindings
        // includes 0x100, so the next pass recomputes and applies every value, and the validation
        // key is set only on this bit.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Field id 0 means the selectionCountItem value itself changed. It sets bit 0x1, which
     * executeBindings tests through mask 0x181 to refresh the label text. Any other id returns
     * false and sets nothing.
     */
    public final boolean onChangeTabItemSelectionCountItem(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, tested through mask 0x182, which drives the pending and installment info
     * visibility and the installCountLayout label.
     */
    public final boolean onChangeTabItemProgress(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, tested through mask 0x184, which sets installCountLayout's visibility.
     */
    public final boolean onChangeTabItemVisibility(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8, tested through mask 0x188, which refreshes the loading overlay on
     * containerLayout.
     */
    public final boolean onChangeTabItemIsLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10, tested through mask 0x190, which refreshes every row built from the calculate
     * result.
     */
    public final boolean onChangeTabItemCalculateResult(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x20, tested through mask 0x1a0, which relabels selectionCountLayout and
     * interestLayout.
     */
    public final boolean onChangeTabItemTitleResId(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            case 0 : {
                MutableLiveData liveData = (MutableLiveData) object;
                return onChangeTabItemSelectionCountItem(fieldId);
            }
            case 1 : {
                MutableLiveData liveData = (MutableLiveData) object;
                return onChangeTabItemProgress(fieldId);
            }
            case 2 : {
                MutableLiveData liveData = (MutableLiveData) object;
                return onChangeTabItemVisibility(fieldId);
            }
            case 3 : {
                MutableLiveData liveData = (MutableLiveData) object;
                return onChangeTabItemIsLoading(fieldId);
            }
            case 4 : {
                MutableLiveData liveData = (MutableLiveData) object;
                return onChangeTabItemCalculateResult(fieldId);
            }
            case 5 : {
                MutableLiveData liveData = (MutableLiveData) object;
                return onChangeTabItemTitleResId(fieldId);
            }
            case 6 : {
                MutableLiveData liveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x40L;
                        changed = true;
                    }
                }
                return changed;
            }
            default :
                return false;
        }
    }

    @Override
    public final void setTabItem(InstallmentPostponementViewModel TabItem) {
        this.tabItem = TabItem;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The pending bits are copied and cleared under the lock. A change that arrives during
        // binding sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InstallmentPostponementViewModel tabItem = this.tabItem;
        // Locals start as null or 0, and 0 equals View.VISIBLE. Each one is written to a view only
        // under the same mask that computed it.
        String selectionCountItemDisplayText = null;
        String selectionLabel = null;
        int pendingLayoutVisibility = 0;
        int installmentInfoLayoutVisibility = 0;
        int installCountLayoutVisibility = 0;
        Boolean isLoading = null;
        Integer titleResId = null;
        List<BindingItem> errors = null;
        BigDecimal transactionAmount = null;
        String transactionCurrencyCode = null;
        String transactionDateText = null;
        String description = null;
        String sectorInformation = null;
        Integer installCount = null;
        String installCountString = null;
        boolean hasInstallCount = false;
        int sectorLayoutVisibility = 0;
        int pendingProvisionVisibility = 0;
        String postponedDateText = null;
        String interestRateDescription = null;
        String installmentDescription = null;
        int postponeLayoutVisibility = 0;
        BigDecimal installAmount = null;
        BigDecimal totalAmount = null;
        BigDecimal totalInterestAmount = null;
        String calculateResultCurrencyCode = null;

        // 0x1ff is the union of all nine bits. 0x80 (new view model) and 0x100 (invalidateAll)
        // appear in every mask below, so either one recomputes everything.
        if ((dirtyFlags & 0x1ffL) != 0) {
            long transactionDetailDirtyFlags = dirtyFlags & 0x180L;
            // Only 0x80 or 0x100 lead here, because transactionDetail is not LiveData. With no
            // view model or no detail, every value from it stays null.
            if (transactionDetailDirtyFlags != 0) {
                TransactionDetailForInstallmentAndPostponementDTO transactionDetail = null;
                if (tabItem != null) {
                    transactionDetail = tabItem.transactionDetail;
                }
                Boolean pendingProvision = null;
                Date transactionDate = null;
                if (transactionDetail != null) {
                    sectorInformation = transactionDetail.getSectorInformation();
                    transactionAmount = transactionDetail.getTransactionAmount();
                    transactionDate = transactionDetail.getTransactionDate();
                    pendingProvision = transactionDetail.getPendingProvision();
                    transactionCurrencyCode = transactionDetail.getCurrencyCode();
                    installCount = transactionDetail.getInstallCount();
                    description = transactionDetail.getDescription();
                }
                boolean hasSectorInformation = sectorInformation != null;
                transactionDateText = DateFormatType.ddMMyyyyDelimiterWithSlash.format(transactionDate);
                // safeUnbox turns a null pendingProvision into false, so the pending provision row
                // is hidden when the flag is absent.
                boolean isPendingProvision = ViewDataBinding.safeUnbox(pendingProvision);
                hasInstallCount = installCount != null;
                if (transactionDetailDirtyFlags != 0) {
                    dirtyFlags |= hasSectorInformation ? 65536L : 32768L;
                }
                if ((dirtyFlags & 0x180L) != 0) {
                    dirtyFlags |= isPendingProvision ? 16384L : 8192L;
                }
                // Stores whether an install count exists as bit 0x1000000, in the local copy only.
                // The showInstallCount check after this block reads that bit.
                if ((dirtyFlags & 0x180L) != 0) {
                    if (hasInstallCount) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                installCountString = installCount != null ? installCount.toString() : null;
                // A null sector hides sectorLayout with GONE, so it takes no space. Any non-null
                // sector, even an empty one, shows it.
                sectorLayoutVisibility = hasSectorInformation ? View.VISIBLE : View.GONE;
                pendingProvisionVisibility = isPendingProvision ? View.VISIBLE : View.GONE;
            }
            // Runs for its own bit 0x1 or for 0x80/0x100. Registering under id 0 routes later
            // value changes to case 0 of onFieldChange.
            if ((dirtyFlags & 0x181L) != 0) {
                MutableLiveData<SelectionOption> tabItemSelectionCountItem = null;
                if (tabItem != null) {
                    tabItemSelectionCountItem = tabItem.selectionCountItem;
                }
                updateLiveDataRegistration(0, tabItemSelectionCountItem);
                SelectionOption selectionOption = null;
                if (tabItemSelectionCountItem != null) {
                    selectionOption = tabItemSelectionCountItem.getValue();
                }
                if (selectionOption != null) {
                    selectionCountItemDisplayText = selectionOption.getDisplayText();
                }
            }
            long progressDirtyFlags = dirtyFlags & 0x182L;
            if (progressDirtyFlags != 0) {
                MutableLiveData<Integer> tabItemProgress = null;
                if (tabItem != null) {
                    tabItemProgress = tabItem.progress;
                }
                updateLiveDataRegistration(1, tabItemProgress);
                // safeUnbox maps a null progress to 0. A progress of 0 or no value counts as no
                // selection: pendingLayout is shown, installmentInfoLayout is hidden and
                // installCountLayout gets the first label. Any other value, for example 2, flips
                // all three.
                boolean withoutSelection = ViewDataBinding.safeUnbox(tabItemProgress != null ? tabItemProgress.getValue() : null) == 0;
                if (progressDirtyFlags != 0) {
                    dirtyFlags |= withoutSelection ? 1311744L : 655872L;
                }
                pendingLayoutVisibility = withoutSelection ? View.VISIBLE : View.GONE;
                installmentInfoLayoutVisibility = withoutSelection ? View.GONE : View.VISIBLE;
                selectionLabel = withoutSelection
                        ? installCountLayout.getResources().getString(2131821510)
                        : installCountLayout.getResources().getString(2131821498);
            }
            if ((dirtyFlags & 0x184L) != 0) {
                MutableLiveData<Integer> tabItemVisibility = null;
                if (tabItem != null) {
                    tabItemVisibility = tabItem.visibility;
                }
                updateLiveDataRegistration(2, tabItemVisibility);
                // The LiveData value is used directly as a visibility constant. A null value
                // unboxes to 0, which is View.VISIBLE.
                installCountLayoutVisibility = ViewDataBinding.safeUnbox(tabItemVisibility != null ? tabItemVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x188L) != 0) {
                MutableLiveData<Boolean> tabItemIsLoading = null;
                if (tabItem != null) {
                    tabItemIsLoading = tabItem.loading;
                }
                updateLiveDataRegistration(3, tabItemIsLoading);
                if (tabItemIsLoading != null) {
                    // isLoading stays null when there is no loading LiveData, and that null goes
                    // to updateLoadingOverlay unchanged.
                    isLoading = tabItemIsLoading.getValue();
                }
            }
            long calculateResultDirtyFlags = dirtyFlags & 0x190L;
            if (calculateResultDirtyFlags != 0) {
                MutableLiveData<GetCalculateResultResponseDTO> tabItemCalculateResult = null;
                if (tabItem != null) {
                    tabItemCalculateResult = tabItem.calculateResult;
                }
                updateLiveDataRegistration(4, tabItemCalculateResult);
                GetCalculateResultResponseDTO calculateResult = null;
                if (tabItemCalculateResult != null) {
                    calculateResult = tabItemCalculateResult.getValue();
                }
                BigDecimal interestRate = null;
                String installOrPostponeCount = null;
                Date dateOfPostponed = null;
                // With no calculate result, every amount, rate, count, date and currency stays
                // null and is handed to the formatters and adapters as such.
                if (calculateResult != null) {
                    installAmount = calculateResult.getInstallAmount();
                    interestRate = calculateResult.getInterestRate();
                    totalAmount = calculateResult.getTotalAmount();
                    installOrPostponeCount = calculateResult.getInstallOrPostponeCount();
                    totalInterestAmount = calculateResult.getTotalInterestAmount();
                    dateOfPostponed = calculateResult.getDateOfPostponed();
                    calculateResultCurrencyCode = calculateResult.getCurrencyCode();
                }
                String interestRateString = interestRate != null ? interestRate.toString() : null;
                // Java string concatenation turns a null count into the text "null". A count of
                // "6" gives the prefix "6 " before the resource string.
                String installOrPostponeCountPrefix = installOrPostponeCount + " ";
                postponedDateText = DateFormatType.ddMMyyyyDelimiterWithSlash.format(dateOfPostponed);
                // A missing postponement date hides postponeLayout. Any date shows it, with the
                // text produced by DateFormatType.ddMMyyyyDelimiterWithSlash.
                boolean withoutPostponedDate = dateOfPostponed == null;
                if (calculateResultDirtyFlags != 0) {
                    dirtyFlags |= withoutPostponedDate ? 4194304L : 2097152L;
                }
                String interestRateFormat = interestRateText.getResources().getString(2131821514);
                // The resource string is used as a String.format pattern, with the rate's toString
                // as its argument.
                interestRateDescription = String.format(interestRateFormat, interestRateString);
                installmentDescription = installOrPostponeCountPrefix + installmentDescriptionText.getResources().getString(2131821328);
                postponeLayoutVisibility = withoutPostponedDate ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                MutableLiveData<Integer> tabItemTitleResId = null;
                if (tabItem != null) {
                    tabItemTitleResId = tabItem.titleResId;
                }
                updateLiveDataRegistration(5, tabItemTitleResId);
                if (tabItemTitleResId != null) {
                    titleResId = tabItemTitleResId.getValue();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                MutableLiveData<List<BindingItem>> tabItemErrors = null;
                if (tabItem != null) {
                    // The code reads messageQueue without a null check, so messageQueue must be
                    // set whenever tabItem is non-null. The items are registered under id 6, which
                    // maps to bit 0x40.
                    tabItemErrors = tabItem.messageQueue.items;
                }
                updateLiveDataRegistration(6, tabItemErrors);
                if (tabItemErrors != null) {
                    errors = tabItemErrors.getValue();
                }
            }
        }
        // the install count row is shown only for a present, non-zero install count
        boolean showInstallCount = (dirtyFlags & 0x1000000L) != 0 && ViewDataBinding.safeUnbox(installCount) != 0;
        // Bit 0x1000000 is set only on the 0x180 path, so elsewhere showInstallCount is false and
        // installCountContainerVisibility keeps 0. Neither is applied, because their views update
        // only under 0x180. Example: an install count of 3 shows the row, while 0 or null hides
        // it.
        long transactionDetailFlags = dirtyFlags & 0x180L;
        int installCountContainerVisibility = 0;
        if (transactionDetailFlags != 0) {
            if (!hasInstallCount) {
                showInstallCount = false;
            }
            dirtyFlags |= showInstallCount ? 4096L : 2048L;
            installCountContainerVisibility = showInstallCount ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // Errors and the loading overlay both target containerLayout. Each is applied only
            // when its own bit or 0x80/0x100 is set.
            ValidationBindings.showValidationErrors(this.containerLayout, errors);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            LoadingOverlays.updateLoadingOverlay(this.containerLayout, isLoading, null);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // The transaction amount uses the transaction's own currency code. The description
            // fills both descriptionText and descriptionSecondaryText.
            AmountBindingAdapter.setAmount(this.transactionAmountText, transactionAmount, transactionCurrencyCode, null);
            TextViewBindings.setTextIfChanged(this.dateText, transactionDateText);
            TextViewBindings.setTextIfChanged(this.descriptionText, description);
            this.sectorLayout.setVisibility(sectorLayoutVisibility);
            TextViewBindings.setTextIfChanged(this.sectorText, sectorInformation);
            this.installCountContainerLayout.setVisibility(installCountContainerVisibility);
            TextViewBindings.setTextIfChanged(this.installCountText, installCountString);
            this.pendingProvisionLayout.setVisibility(pendingProvisionVisibility);
            TextViewBindings.setTextIfChanged(this.descriptionSecondaryText, description);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Only 0x100 sets the validation key, so it is applied by the constructor's
            // invalidateAll and any later one. Replacing the view model alone does not re-apply
            // it.
            ValidationBindings.setValidationKey(this.selectionCountLayout, "selectionCountItem");
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // The same titleResId labels both selectionCountLayout and interestLayout, and a null
            // id is passed through.
            LabelBinder.setLabelResource(this.selectionCountLayout, titleResId);
            LabelBinder.setLabelResource(this.interestLayout, titleResId);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            this.installCountLayout.setVisibility(installCountLayoutVisibility);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // The label and both visibilities all come from the progress value computed above.
            this.installCountLayout.setLabel(selectionLabel);
            this.pendingLayout.setVisibility(pendingLayoutVisibility);
            this.installmentInfoLayout.setVisibility(installmentInfoLayoutVisibility);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            this.postponeLayout.setVisibility(postponeLayoutVisibility);
            TextViewBindings.setTextIfChanged(this.postponeDateText, postponedDateText);
            TextViewBindings.setTextIfChanged(this.interestRateText, interestRateDescription);
            // Result amounts use the calculate result's currency code, not the transaction's.
            AmountBindingAdapter.setAmount(this.totalInterestAmountText, totalInterestAmount, calculateResultCurrencyCode, null);
            TextViewBindings.setTextIfChanged(this.installmentDescriptionText, installmentDescription);
            AmountBindingAdapter.setAmount(this.installAmountText, installAmount, calculateResultCurrencyCode, null);
            AmountBindingAdapter.setAmount(this.totalAmountText, totalAmount, calculateResultCurrencyCode, null);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // The inherited label view shows the selected option's display text, or null when no
            // option is selected.
            TextViewBindings.setTextIfChanged(this.label, selectionCountItemDisplayText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
