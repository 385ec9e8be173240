/*
 * Binds the views of the installment and postponement confirmation screen to an
 * InstallmentConfirmViewModel. The constructor pulls 22 views out of the inflated layout and hands
 * the button and one label layout to ButtonLabelBinding. It then calls invalidateAll, so the first
 * executeBindings fills every view. Setting a view model, or a change in its loading LiveData,
 * only sets bits in mDirtyFlags and requests a rebind. executeBindings later reads and clears
 * those bits, derives texts, amounts and visibilities from the view model's confirmResponse,
 * transactionDetail and counters, and writes them to the views. mDirtyFlags is shared by these
 * callers and guarded by synchronizing on the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.amount.AmountBindingAdapter;
import app.binding.text.TextViewBindings;
import app.binding.view.LoadingOverlays;
import app.format.AmountFormatter;
import app.installment4.InstallmentConfirmViewModel;
import builders.StringBuilders;
import io.codevo.wallet.cards.installmentandpostponement.models.response.InstallmentAndPostponementGiveOrderConfirmResponseDTO;
import io.codevo.wallet.cards.installmentandpostponement.models.response.TransactionDetailForInstallmentAndPostponementDTO;
import io.codevo.wallet.common.util.DateFormatType;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;
import ui.labels.LabelBinder;

import java.math.BigDecimal;
import java.util.Date;

public final class InstallmentPostponementConfirmBinding extends ButtonLabelBinding {
    /**
     * Lets mapBindings find the view for slot 21, the button passed to the superclass, by its view
     * id rather than by a binding tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Bit 0: loading changed, bit 1: view model changed, bit 2: full rebind.
    public long mDirtyFlags = -1L;
    /**
     * Each view field below holds the object that mapBindings placed at the matching slot, cast in
     * the private constructor and set once.
     */
    public final FrameLayout rootLayout;
    public final TextView transactionAmountText;
    public final TextView postponedDateText;
    public final TextView interestRateText;
    public final TextView totalInterestText;
    public final WalletLabelLayout installmentCountLayout;
    public final TextView installmentInfoText;
    public final WalletLabelLayout interestLayout;
    public final TextView installAmountText;
    public final TextView totalAmountText;
    public final TextView informationText2View;
    public final TextView transactionDateText;
    public final TextView informationTextView;
    public final TextView descriptionText;
    public final WalletLabelLayout dateLayout;
    public final TextView installCountText;
    public final WalletLabelLayout statusLayout;
    public final TextView noteText;
    public final WalletLabelLayout transactionLayout;
    public final WalletLabelLayout paymentLayout;

    static {
        sViewsWithIds.put(2131296934, 21);
    }

    public InstallmentPostponementConfirmBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills a 22-slot array: slots 0 to 20 come from tagged views
        // and slot 21 from the id mapping in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }

    private InstallmentPostponementConfirmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 21, the button, and slot 11, a WalletLabelLayout, go to ButtonLabelBinding; slot 11
        // is then reached through the inherited labelLayout field, so this class has no field of
        // its own for it.
        super(bindingComponent, root, (WalletButton) bindings[21], (WalletLabelLayout) bindings[11]);
        // Each setTag(null) clears the tag the view carried when mapBindings located it.
        this.labelLayout.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.transactionAmountText = (TextView) bindings[1];
        this.transactionAmountText.setTag(null);
        this.postponedDateText = (TextView) bindings[10];
        this.postponedDateText.setTag(null);
        this.interestRateText = (TextView) bindings[12];
        this.interestRateText.setTag(null);
        this.totalInterestText = (TextView) bindings[13];
        this.totalInterestText.setTag(null);
        this.installmentCountLayout = (WalletLabelLayout) bindings[14];
        this.installmentCountLayout.setTag(null);
        this.installmentInfoText = (TextView) bindings[15];
        this.installmentInfoText.setTag(null);
        this.interestLayout = (WalletLabelLayout) bindings[16];
        this.interestLayout.setTag(null);
        this.installAmountText = (TextView) bindings[17];
        this.installAmountText.setTag(null);
        this.totalAmountText = (TextView) bindings[18];
        this.totalAmountText.setTag(null);
        this.informationText2View = (TextView) bindings[19];
        this.informationText2View.setTag(null);
        this.transactionDateText = (TextView) bindings[2];
        this.transactionDateText.setTag(null);
        this.informationTextView = (TextView) bindings[20];
        this.informationTextView.setTag(null);
        this.descriptionText = (TextView) bindings[3];
        this.descriptionText.setTag(null);
        this.dateLayout = (WalletLabelLayout) bindings[4];
        this.dateLayout.setTag(null);
        this.installCountText = (TextView) bindings[5];
        this.installCountText.setTag(null);
        this.statusLayout = (WalletLabelLayout) bindings[6];
        this.statusLayout.setTag(null);
        this.noteText = (TextView) bindings[7];
        this.noteText.setTag(null);
        this.transactionLayout = (WalletLabelLayout) bindings[8];
        this.transactionLayout.setTag(null);
        this.paymentLayout = (WalletLabelLayout) bindings[9];
        this.paymentLayout.setTag(null);
        // setRootTag ties root to this binding; invalidateAll then marks bit 4 so the first
        // executeBindings fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 4 alone already makes executeBindings recompute
            // everything: every check there tests mask 6 or 7, and both include it.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit waits for executeBindings, including the initial -1 before
            // invalidateAll replaces it with 4.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setViewModel(InstallmentConfirmViewModel viewModel) {
        // The field itself is written outside the lock and only the dirty bit is guarded; bit 2
        // makes the next pass reread every view-model value and register loading again.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        // notifyPropertyChanged tells property listeners the variable changed; requestRebind then
        // schedules executeBindings instead of running it here.
        notifyPropertyChanged(190);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only observer slot 0, the loading LiveData registered in executeBindings, is watched;
        // any other slot returns false and no rebind follows.
        if (localFieldId != 0) {
            return false;
        }
        LiveData<?> liveData = (LiveData<?>) object;
        // Only fieldId 0 sets bit 0, and returning true lets the framework request a rebind; that
        // pass refreshes only the loading overlay, because the view setters need bit 1 or 2.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing mDirtyFlags under one lock means a change that arrives during
            // this pass sets fresh bits for the next pass instead of being wiped out.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        InstallmentConfirmViewModel viewModel = this.viewModel;
        Integer detailInstallCount;
        boolean hasDetailInstallCount;
        int interestVisibility;
        BigDecimal installAmount;
        BigDecimal totalInterestAmount;
        String transactionDateString;
        String formattedInterestRate;
        int labelVisibility;
        int paymentVisibility;
        BigDecimal totalAmount;
        String detailInstallCountString;
        Boolean loadingValue;
        String currencyCode;
        int statusVisibility;
        BigDecimal transactionAmount;
        String transactionLabel;
        String installmentInfo;
        String postponedDateString;
        Integer installCountLabel;
        String informationText2;
        String informationText;
        String description;
        // Any of bits 0, 1 or 2 means there is work to do; every local is assigned on each path so
        // the setters below can use it.
        if ((dirtyFlags & 7L) != 0L) {
            long viewModelDirty = dirtyFlags & 6L;
            // View-model data is recomputed only for bit 1 or 2; a loading-only change skips
            // straight to the LiveData read below.
            if (viewModelDirty != 0L) {
                Boolean finished;
                Integer currentInstallCount;
                InstallmentAndPostponementGiveOrderConfirmResponseDTO confirmResponse;
                TransactionDetailForInstallmentAndPostponementDTO transactionDetail;
                // A null view model leaves every source null, so each derived value falls back to
                // null or to its unboxed default.
                if (viewModel != null) {
                    finished = viewModel.finished;
                    currentInstallCount = viewModel.currentInstallCount;
                    installCountLabel = viewModel.installCount;
                    confirmResponse = viewModel.confirmResponse;
                    transactionDetail = viewModel.transactionDetail;
                } else {
                    installCountLabel = null;
                    confirmResponse = null;
                    finished = null;
                    currentInstallCount = null;
                    transactionDetail = null;
                }
                // safeUnbox turns null into false and 0, so a missing finished flag hides
                // statusLayout and a missing currentInstallCount counts as zero.
                boolean isFinished = ViewDataBinding.safeUnbox(finished);
                int currentInstallCountValue = ViewDataBinding.safeUnbox(currentInstallCount);
                if (viewModelDirty != 0L) {
                    dirtyFlags |= isFinished ? 4096L : 2048L;
                }
                Integer responseInstallCount;
                Date transactionDate;
                BigDecimal interestRate;
                Date dateOfPostponed;
                // Every amount, date and text except the transaction amount and the detail install
                // count comes from confirmResponse; with no response all of them are null.
                if (confirmResponse != null) {
                    dateOfPostponed = confirmResponse.getDateOfPostponed();
                    description = confirmResponse.getDescription();
                    responseInstallCount = confirmResponse.getInstallCount();
                    currencyCode = confirmResponse.getCurrencyCode();
                    totalAmount = confirmResponse.getTotalAmount();
                    informationText = confirmResponse.getInformationText();
                    transactionDate = confirmResponse.getTransactionDate();
                    interestRate = confirmResponse.getInterestRate();
                    installAmount = confirmResponse.getInstallAmount();
                    totalInterestAmount = confirmResponse.getTotalInterestAmount();
                    informationText2 = confirmResponse.getInformationText2();
                } else {
                    transactionDate = null;
                    interestRate = null;
                    dateOfPostponed = null;
                    responseInstallCount = null;
                    description = null;
                    currencyCode = null;
                    totalAmount = null;
                    informationText = null;
                    informationText2 = null;
                    installAmount = null;
                    totalInterestAmount = null;
                }
                // transactionDetail supplies the transaction amount and the install count that
                // fills installCountText and decides dateLayout.
                if (transactionDetail != null) {
                    detailInstallCount = transactionDetail.getInstallCount();
                    transactionAmount = transactionDetail.getTransactionAmount();
                } else {
                    transactionAmount = null;
                    detailInstallCount = null;
                }
                if (isFinished) {
                    statusVisibility = View.VISIBLE;
                } else {
                    statusVisibility = View.GONE;
                }
                // A currentInstallCount of null or 0 gives true, which shows labelLayout and gives
                // transactionLayout the first of two string resources; a count of 3 gives false,
                // which hides labelLayout and uses the second resource.
                boolean noCurrentInstallCount = currentInstallCountValue == 0;
                // Without a postponed date paymentLayout is hidden, but the same null date still
                // goes to the formatter for postponedDateText.
                boolean noPostponedDate = dateOfPostponed == null;
                // One format instance serves both the postponed date and the transaction date, so
                // both render alike.
                DateFormatType dateFormat = DateFormatType.ddMMyyyyDelimiterWithSlash;
                postponedDateString = dateFormat.format(dateOfPostponed);
                transactionDateString = dateFormat.format(transactionDate);
                // The rate is formatted with 2 digits here and inserted into a string resource
                // pattern further down.
                String interestRateValue = AmountFormatter.formatWithDigits(2, interestRate);
                // A null installAmount hides interestLayout, and any present amount shows it.
                boolean noInstallAmount = installAmount == null;
                hasDetailInstallCount = detailInstallCount != null;
                if ((dirtyFlags & 6L) != 0L) {
                    dirtyFlags |= noCurrentInstallCount ? 1088L : 544L;
                }
                if ((dirtyFlags & 6L) != 0L) {
                    dirtyFlags |= noPostponedDate ? 256L : 128L;
                }
                if ((dirtyFlags & 6L) != 0L) {
                    dirtyFlags |= noInstallAmount ? 65536L : 32768L;
                }
                if ((dirtyFlags & 6L) != 0L) {
                    // Bit 0x4000 in the local copy records that transactionDetail has an install
                    // count; showDateLayout reads it below.
                    if (hasDetailInstallCount) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                // The Integer counts become Strings for the text setters, and a null count stays
                // null.
                String responseInstallCountString = responseInstallCount != null ? responseInstallCount.toString() : null;
                if (detailInstallCount != null) {
                    detailInstallCountString = detailInstallCount.toString();
                } else {
                    detailInstallCountString = null;
                }
                if (noCurrentInstallCount) {
                    labelVisibility = View.VISIBLE;
                } else {
                    labelVisibility = View.GONE;
                }
                if (noCurrentInstallCount) {
                    transactionLabel = this.transactionLayout.getResources().getString(2131821510);
                } else {
                    transactionLabel = this.transactionLayout.getResources().getString(2131821498);
                }
                if (noPostponedDate) {
                    paymentVisibility = View.GONE;
                } else {
                    paymentVisibility = View.VISIBLE;
                }
                // String.format inserts the formatted rate into the resource's pattern, which is
                // read through interestRateText's resources.
                formattedInterestRate = String.format(this.interestRateText.getResources().getString(2131821514), interestRateValue);
                interestVisibility = noInstallAmount ? View.GONE : View.VISIBLE;
                // Builds the response install count, a space, then a string resource; a count of 6
                // gives "6 " followed by that text.
                installmentInfo = StringBuilders.create(responseInstallCountString + " ").append(this.installmentInfoText.getResources().getString(2131821328)).toString();
            } else {
                interestVisibility = 0;
                formattedInterestRate = null;
                transactionLabel = null;
                paymentVisibility = 0;
                installCountLabel = null;
                postponedDateString = null;
                statusVisibility = 0;
                installmentInfo = null;
                hasDetailInstallCount = false;
                transactionAmount = null;
                detailInstallCountString = null;
                labelVisibility = 0;
                description = null;
                currencyCode = null;
                totalAmount = null;
                informationText = null;
                informationText2 = null;
                installAmount = null;
                totalInterestAmount = null;
                detailInstallCount = null;
                transactionDateString = null;
            }
            // The loading LiveData is read on every pass, including loading-only ones, which is
            // how bit 0 refreshes the overlay.
            LiveData<Boolean> loading;
            if (viewModel != null) {
                loading = viewModel.loading;
            } else {
                loading = null;
            }
            // Registering in slot 0 makes later changes to loading arrive at onFieldChange with
            // localFieldId 0; a new view model's LiveData takes that slot over.
            updateLiveDataRegistration(0, loading);
            if (loading != null) {
                loadingValue = loading.getValue();
            } else {
                loadingValue = null;
            }
        } else {
            // With no dirty bits nothing below runs, so these values only satisfy definite
            // assignment.
            interestVisibility = 0;
            labelVisibility = 0;
            installmentInfo = null;
            totalAmount = null;
            installAmount = null;
            informationText2 = null;
            installCountLabel = null;
            transactionAmount = null;
            totalInterestAmount = null;
            postponedDateString = null;
            hasDetailInstallCount = false;
            formattedInterestRate = null;
            currencyCode = null;
            loadingValue = null;
            paymentVisibility = 0;
            transactionLabel = null;
            statusVisibility = 0;
            detailInstallCountString = null;
            description = null;
            informationText = null;
            detailInstallCount = null;
            transactionDateString = null;
        }
        // The date layout shows only when transactionDetail has a nonzero install count: a count
        // of 3 gives VISIBLE, while 0 or a missing count gives GONE.
        boolean showDateLayout = (dirtyFlags & 0x4000L) != 0L && ViewDataBinding.safeUnbox(detailInstallCount) != 0;
        long bindingDirty = dirtyFlags & 6L;
        int dateLayoutVisibility;
        if (bindingDirty != 0L) {
            if (!hasDetailInstallCount) {
                showDateLayout = false;
            }
            dateLayoutVisibility = showDateLayout ? View.VISIBLE : View.GONE;
            dirtyFlags = bindingDirty != 0L ? dirtyFlags | (showDateLayout ? 16L : 8L) : dirtyFlags;
        } else {
            dateLayoutVisibility = 0;
        }
        // Every setter driven by the view model runs together, and only on bit 1 or 2.
        if ((dirtyFlags & 6L) != 0L) {
            this.labelLayout.setVisibility(labelVisibility);
            // All four amount views take currencyCode from confirmResponse, although
            // transactionAmount itself comes from transactionDetail.
            AmountBindingAdapter.setAmount(this.transactionAmountText, transactionAmount, currencyCode, null);
            TextViewBindings.setTextIfChanged(this.postponedDateText, postponedDateString);
            TextViewBindings.setTextIfChanged(this.interestRateText, formattedInterestRate);
            AmountBindingAdapter.setAmount(this.totalInterestText, totalInterestAmount, currencyCode, null);
            // installCountLabel is the view model's installCount Integer, passed unchanged to
            // LabelBinder.
            LabelBinder.setLabelResource(this.installmentCountLayout, installCountLabel);
            TextViewBindings.setTextIfChanged(this.installmentInfoText, installmentInfo);
            this.interestLayout.setVisibility(interestVisibility);
            AmountBindingAdapter.setAmount(this.installAmountText, installAmount, currencyCode, null);
            AmountBindingAdapter.setAmount(this.totalAmountText, totalAmount, currencyCode, null);
            TextViewBindings.setTextIfChanged(this.informationText2View, informationText2);
            TextViewBindings.setTextIfChanged(this.transactionDateText, transactionDateString);
            TextViewBindings.setTextIfChanged(this.informationTextView, informationText);
            TextViewBindings.setTextIfChanged(this.descriptionText, description);
            this.dateLayout.setVisibility(dateLayoutVisibility);
            TextViewBindings.setTextIfChanged(this.installCountText, detailInstallCountString);
            this.statusLayout.setVisibility(statusVisibility);
            // noteText and descriptionText both show confirmResponse's description.
            TextViewBindings.setTextIfChanged(this.noteText, description);
            this.transactionLayout.setLabel(transactionLabel);
            this.paymentLayout.setVisibility(paymentVisibility);
        }
        // The overlay follows the loading value on every pass, including loading-only ones; with
        // no loading LiveData it receives null.
        if ((dirtyFlags & 7L) != 0L) {
            LoadingOverlays.updateLoadingOverlay(this.rootLayout, loadingValue, null);
        }
    }
}
