/*
 * Binds a card statement screen to a CardStatementViewModel and a TransactionAdapter. The
 * constructor takes the views that mapBindings found and clears their tags, then calls
 * invalidateAll to schedule the first full bind. The model setters and the per-field LiveData
 * callbacks only set bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings takes and clears those bits, then reads and re-observes only the LiveData groups
 * whose bits are set. From those values it works out visibilities, gravity, legend side and
 * formatted text based on the card type letter and the load states, and it pushes them to the
 * views under the same bit masks. Because every view write sits behind a mask, a change in one
 * LiveData field touches only the views that depend on it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.R;
import app.binding.amount.AmountBindingAdapter;
import app.binding.text.TextViewBindings;
import app.binding.view.LoadingOverlays;
import app.cards.viewmodel.CardStatementViewModel;
import app.statement.CardSummary;
import adapter3.TransactionAdapter;
import binding.RecyclerViewBinder;
import model4.LoadState;
import tabs.TabLayoutBindings;

import io.codevo.wallet.common.util.CardUtils;
import io.codevo.wallet.common.util.DateFormatType;
import io.codevo.wallet.common.view.chart.StackedBarInfoView;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;
import io.codevo.wallet.common.view.tab.home.WalletTabLayout;
import io.codevo.wallet.model.cards.transaction.response.CardTransactionInfo;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public final class CardDetailsBinding2 extends StatsTabBinding {

    /**
     * Maps layout ids of views that have no binding expression to their slot in the array that
     * mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.expenseChart, 29);
        sViewsWithIds.put(R.id.summaryLayout, 30);
        sViewsWithIds.put(R.id.imageIcon, 31);
    }

    // Bits 0x1-0x80 track the observed LiveData fields 0-7, 0x100 the wallet model,
    // 0x200 the stats model and 0x400 a full rebind.
    public long mDirtyFlags = -1L;

    @NonNull
    public final WalletLabelLayout labelCardType;
    @NonNull
    public final TextView textCardType;

    @NonNull
    public final WalletLabelLayout labelLimit;
    @NonNull
    public final TextView textLimit;
    @NonNull
    public final android.widget.FrameLayout containerFrame;

    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;
    @NonNull
    public final WalletLabelLayout labelDueDate;
    @NonNull
    public final TextView textDueDate;

    @NonNull
    public final WalletLabelLayout labelBalance;
    @NonNull
    public final TextView textBalance;

    @NonNull
    public final WalletLabelLayout labelMinimum;
    @NonNull
    public final TextView textMinimum;

    @NonNull
    public final TextView textInstallment;

    @NonNull
    public final TextView textPeriod;

    @NonNull
    public final WalletLabelLayout labelStatement;

    @NonNull
    public final TextView textStatement;
    @NonNull
    public final WalletLabelLayout labelInstallment;

    @NonNull
    public final AppCompatImageView imageIcon;
    @NonNull
    public final RelativeLayout footerLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View dividerView;
    @NonNull
    public final LinearLayout summaryLayout;

    /**
     * mapBindings walks the root view tree into a 32-slot array, and the private constructor casts
     * each slot to its view type.
     */
    public CardDetailsBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, null, sViewsWithIds));
    }

    private CardDetailsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot index passed here and below must match the index the layout assigned to that
        // view, or the casts fail or pick up the wrong view.
        super(bindingComponent, root, (WalletTabLayout) bindings[26], (LinearLayout) bindings[2], (RecyclerView) bindings[27], (StackedBarInfoView) bindings[8], (StackedBarInfoView) bindings[4], (View) bindings[3], (View) bindings[9]);

        // Clears the tag each view carried so that mapBindings could locate it.
        this.tabLayout.setTag(null);
        this.contentContainer.setTag(null);
        this.labelCardType = (WalletLabelLayout) bindings[10];
        this.labelCardType.setTag(null);
        this.textCardType = (TextView) bindings[11];
        this.textCardType.setTag(null);

        this.labelLimit = (WalletLabelLayout) bindings[12];
        this.labelLimit.setTag(null);
        this.textLimit = (TextView) bindings[13];
        this.textLimit.setTag(null);

        this.containerFrame = (android.widget.FrameLayout) bindings[0];
        this.containerFrame.setTag(null);

        this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.coordinatorRoot.setTag(null);
        this.labelDueDate = (WalletLabelLayout) bindings[14];
        this.labelDueDate.setTag(null);
        this.textDueDate = (TextView) bindings[15];
        this.textDueDate.setTag(null);

        this.labelBalance = (WalletLabelLayout) bindings[16];
        this.labelBalance.setTag(null);
        this.textBalance = (TextView) bindings[17];
        this.textBalance.setTag(null);

        this.labelMinimum = (WalletLabelLayout) bindings[18];
        this.labelMinimum.setTag(null);
        this.textMinimum = (TextView) bindings[19];
        this.textMinimum.setTag(null);

        this.labelInstallment = (WalletLabelLayout) bindings[20];
        this.labelInstallment.setTag(null);
        this.textInstallment = (TextView) bindings[21];
        this.textInstallment.setTag(null);

        this.textPeriod = (TextView) bindings[22];
        this.textPeriod.setTag(null);

        this.labelStatement = (WalletLabelLayout) bindings[23];
        this.labelStatement.setTag(null);
        this.textStatement = (TextView) bindings[24];
        this.textStatement.setTag(null);

        this.imageIcon = (AppCompatImageView) bindings[25];
        this.imageIcon.setTag(null);
        this.footerLayout = (RelativeLayout) bindings[28];
        this.footerLayout.setTag(null);
        this.titleText = (TextView) bindings[5];
        this.titleText.setTag(null);
        this.dividerView = (View) bindings[6];
        this.dividerView.setTag(null);
        this.summaryLayout = (LinearLayout) bindings[7];
        this.summaryLayout.setTag(null);

        recyclerView.setTag(null);
        this.incomeChart.setTag(null);
        this.expenseChart.setTag(null);
        this.headerView.setTag(null);
        this.footerView.setTag(null);
        // Ties this binding to the root view so the binding can be looked up from the view later.
        this.setRootTag(root);
        // Replaces the initial -1 flags with the full-rebind bit and schedules the first
        // executeBindings.
        this.invalidateAll();
    }

    @Override
    public final void setStatsModel(@Nullable CardStatementViewModel statsModel) {
        // The model is stored before its bit is set, so the next executeBindings reads the new
        // model. Bit 0x200 is part of every group mask (1665, 1826, 1540, 1560, 1600), so every
        // LiveData is read again and re-observed on the new model.
        this.statsModel = statsModel;
        synchronized (this) {
            this.mDirtyFlags |= 0b1000000000L;
        }
        this.notifyPropertyChanged(190);
        // Schedules executeBindings rather than running it inline, so several setter calls made
        // together are folded into one pass.
        requestRebind();
    }

    /**
     * Reached through onFieldChange for local field 1 (transactionList). A fieldId of 0 sets 0x2,
     * which lies inside mask 1826 and so rebinds only the recycler. Any other fieldId leaves the
     * flags unchanged and returns false.
     */
    public final boolean onTransactionsChanged(int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached for local field 0 (pageIndex). Bit 0x1 lies only in mask 1665, so a page change
     * redoes the currency symbol, the amounts and the installment row, but not the card-type
     * layout.
     */
    public final boolean onAmountChanged(int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0b1;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached for local field 3 (includeDebit). It sets 0x8, which falls under mask 1560 and
     * refreshes the tab flags and the image visibility.
     */
    public final boolean onVisibilityFlagChanged(int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached for local field 4 (includeCredit). It sets 0x10, which falls under the same 1560
     * mask as includeDebit.
     */
    public final boolean onFlagChanged(int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached for local field 6 (loading). It sets 0x40, which lies only in mask 1600, so only the
     * loading overlay is redone.
     */
    public final boolean onHasDataChanged(int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached for local field 5 (detailStatus). It sets 0x20, which lies in mask 1826 together
     * with the transaction list.
     */
    public final boolean onStatusChanged(int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached for local field 2 (cardStatus). It sets 0x4, which lies only in mask 1540 and drives
     * the visibility of the content and the empty footer.
     */
    public final boolean onLoadStateChanged(int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and zeroed under the lock. A change that arrives while this pass
        // runs then sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        TransactionAdapter walletModel = this.walletModel;
        CardStatementViewModel statsModel = this.statsModel;
        boolean isTypeV;
        String statementDateText;
        Boolean includeCreditValue;
        boolean includeDebitFlag;
        Boolean cardResponseValue;
        BigDecimal remainingAmount;
        String currencySymbol;
        int typeVVisibility;
        int notTypeMVisibility;
        String cardNumberText;
        List<CardTransactionInfo> transactions;
        int titleGravity;
        Boolean includeDebitValue;
        int noDataVisibility;
        int readyVisibility;
        BigDecimal currentDebt;
        BigDecimal installmentAmount;
        LoadState detailStatusValue;
        int pageIndexValue;
        int typeMVisibility;
        BigDecimal availableCardLimit;
        int typeSVisibility;
        StackedBarInfoView.LegendSide legendSide;
        // 2047 covers every bit from 0x1 to 0x400. If none of them is set, all locals keep their
        // empty defaults and every apply block below is skipped.
        if ((dirtyFlags & 2047L) != 0) {
            // 1665 is 0x400 | 0x200 | 0x80 | 0x1, that is full rebind, stats model, cardInfo or
            // pageIndex. The two LiveData are read together because the installment decision needs
            // both the card type and the page index.
            if ((dirtyFlags & 1665L) != 0) {
                androidx.lifecycle.MutableLiveData<Integer> pageIndex = statsModel != null ? statsModel.pageIndex : null;
                androidx.lifecycle.MutableLiveData<CardSummary> cardInfo = statsModel != null ? statsModel.cardInfo : null;
                // Observes each LiveData under its local field id so that later changes come back
                // through onFieldChange. A null argument drops the observer held for that id.
                updateLiveDataRegistration(0, pageIndex);
                updateLiveDataRegistration(7, cardInfo);

                Integer pageIndexBoxed = pageIndex != null ? pageIndex.getValue() : null;
                CardSummary cardSummary = cardInfo != null ? cardInfo.getValue() : null;
                // safeUnbox turns a missing page index into 0.
                pageIndexValue = ViewDataBinding.safeUnbox(pageIndexBoxed);
                String cardType;
                if (cardSummary != null) {
                    remainingAmount = cardSummary.getRemainingStatementAmount();
                    cardType = cardSummary.getCardType();
                    installmentAmount = cardSummary.getInstallmentAmount();
                    currentDebt = cardSummary.getCurrentDebt();
                } else {
                    remainingAmount = null;
                    cardType = null;
                    installmentAmount = null;
                    currentDebt = null;
                }
                // Only the debt, remaining and installment amounts use this page-dependent symbol.
                // The limit fields further down always use the symbol for index 0.
                currencySymbol = CardUtils.getCurrencySymbol(pageIndexValue);
                isTypeV = cardType != null && cardType.equals("V");

                if ((dirtyFlags & 1664L) != 0) {
                    dirtyFlags |= isTypeV ? 268435456L : 134217728L;
                }
                if ((dirtyFlags & 1665L) != 0) {
                    // Bit 0x800000000 records "not type V" in the local copy. It is read again
                    // when showInstallment is computed.
                    dirtyFlags |= isTypeV ? 0x1000000000L : 0x800000000L;
                }

                // This mask leaves out 0x1, so a change to pageIndex alone gives zero here. The
                // type-dependent values then keep their defaults, and the block that would apply
                // them is skipped as well.
                long flag = dirtyFlags & 1664L;
                // Any card type other than "V", including null, hides the views bound to
                // typeVVisibility.
                if (flag != 0 && !isTypeV) {
                    typeVVisibility = View.GONE;
                } else {
                    typeVVisibility = View.VISIBLE;
                }
                if (flag != 0) {
                    boolean isTypeS = cardType != null && cardType.equals("S");
                    boolean isTypeM = cardType != null && cardType.equals("M");
                    if (flag != 0) {
                        dirtyFlags |= isTypeS ? 20480L : 10240L;
                    }
                    if ((dirtyFlags & 1664L) != 0) {
                        dirtyFlags |= isTypeM ? 18253676544L : 9126838272L;
                    }

                    // For type "S": legend center, S views visible, typeM views GONE, notTypeM
                    // views visible, title gravity CENTER. For type "M": legend left, typeM views
                    // visible, notTypeM and S views GONE, title gravity RIGHT.
                    legendSide = isTypeS ? StackedBarInfoView.LegendSide.center : StackedBarInfoView.LegendSide.left;
                    typeSVisibility = isTypeS ? View.VISIBLE : View.GONE;
                    notTypeMVisibility = isTypeM ? View.GONE : View.VISIBLE;
                    typeMVisibility = isTypeM ? View.VISIBLE : View.GONE;
                    titleGravity = isTypeM ? Gravity.RIGHT : Gravity.CENTER;
                } else {
                    titleGravity = 0;
                    legendSide = null;
                    typeSVisibility = 0;
                    notTypeMVisibility = 0;
                    typeMVisibility = 0;
                }
                // A null summary passes null to the card number and date formatters.
                if ((dirtyFlags & 1664L) != 0) {
                    String cardNumber;
                    Date statementDate;
                    if (cardSummary != null) {
                        cardNumber = cardSummary.getMaskedMainCardNo();
                        statementDate = cardSummary.getNextMonthStatementIssueDate();
                        availableCardLimit = cardSummary.getAvailableCardLimit();
                    } else {
                        statementDate = null;
                        cardNumber = null;
                        availableCardLimit = null;
                    }
                    cardNumberText = CardUtils.formatCardNumber(cardNumber);
                    statementDateText = DateFormatType.ddMMyyyyDelimiterWithSlash.format(statementDate);
                } else {
                    statementDateText = null;
                    cardNumberText = null;
                    availableCardLimit = null;
                }
            } else {
                statementDateText = null;
                pageIndexValue = 0;
                titleGravity = 0;
                remainingAmount = null;
                legendSide = null;
                isTypeV = false;
                typeSVisibility = 0;
                installmentAmount = null;
                currentDebt = null;
                currencySymbol = null;
                typeVVisibility = 0;
                notTypeMVisibility = 0;
                typeMVisibility = 0;
                cardNumberText = null;
                availableCardLimit = null;
            }

            // 1826 is 0x400 | 0x200 | 0x100 | 0x20 | 0x2. It includes the wallet model bit because
            // the adapter, the list and the detail status are bound in one call.
            if ((dirtyFlags & 1826L) != 0) {
                androidx.lifecycle.MutableLiveData<List<CardTransactionInfo>> transactionList = statsModel != null ? statsModel.transactionList : null;
                androidx.lifecycle.MutableLiveData<LoadState> detailStatus = statsModel != null ? statsModel.detailStatus : null;
                updateLiveDataRegistration(1, transactionList);
                updateLiveDataRegistration(5, detailStatus);

                transactions = transactionList != null ? transactionList.getValue() : null;
                detailStatusValue = detailStatus != null ? detailStatus.getValue() : null;
            } else {
                transactions = null;
                detailStatusValue = null;
            }
            // 1540 is 0x400 | 0x200 | 0x4, the cardStatus group.
            long cardStatusFlag = dirtyFlags & 1540L;
            if (cardStatusFlag != 0) {
                androidx.lifecycle.MutableLiveData<LoadState> cardStatus = statsModel != null ? statsModel.cardStatus : null;
                updateLiveDataRegistration(2, cardStatus);

                LoadState cardStatusValue = cardStatus != null ? cardStatus.getValue() : null;

                // READY shows coordinatorRoot and NO_DATA shows footerLayout. Any other state,
                // including null, hides both.
                boolean isReady = cardStatusValue == LoadState.READY;
                boolean isNoData = cardStatusValue == LoadState.NO_DATA;
                if (cardStatusFlag != 0) {
                    dirtyFlags |= isReady ? 4294967296L : 2147483648L;
                }
                if ((dirtyFlags & 1540L) != 0) {
                    dirtyFlags |= isNoData ? 262144L : 131072L;
                }

                readyVisibility = isReady ? View.VISIBLE : View.GONE;
                noDataVisibility = isNoData ? View.VISIBLE : View.GONE;
            } else {
                noDataVisibility = 0;
                readyVisibility = 0;
            }
            // 1560 is 0x400 | 0x200 | 0x10 | 0x8, the includeDebit and includeCredit group.
            long includeFlag = dirtyFlags & 1560L;
            if (includeFlag != 0) {
                androidx.lifecycle.MutableLiveData<Boolean> includeDebit = statsModel != null ? statsModel.includeDebit : null;
                androidx.lifecycle.MutableLiveData<Boolean> includeCredit = statsModel != null ? statsModel.includeCredit : null;
                updateLiveDataRegistration(3, includeDebit);
                updateLiveDataRegistration(4, includeCredit);

                includeDebitValue = includeDebit != null ? includeDebit.getValue() : null;
                includeCreditValue = includeCredit != null ? includeCredit.getValue() : null;
                includeDebitFlag = ViewDataBinding.safeUnbox(includeDebitValue);

                if (includeFlag != 0) {
                    // Bit 0x80000 marks "debit is false". Only in that case is the credit flag
                    // read below.
                    dirtyFlags |= includeDebitFlag ? 0x100000L : 0x80000L;
                }
            } else {
                includeDebitValue = null;
                includeCreditValue = null;
                includeDebitFlag = false;
            }
            // 1600 is 0x400 | 0x200 | 0x40, the loading group.
            if ((dirtyFlags & 1600L) != 0) {
                androidx.lifecycle.MutableLiveData<Boolean> cardResponse = statsModel != null ? statsModel.loading : null;
                updateLiveDataRegistration(6, cardResponse);

                cardResponseValue = cardResponse != null ? cardResponse.getValue() : null;
            } else {
                cardResponseValue = null;
            }
        } else {
            remainingAmount = null;
            noDataVisibility = 0;
            currentDebt = null;
            cardResponseValue = null;
            readyVisibility = 0;
            pageIndexValue = 0;
            includeDebitValue = null;
            currencySymbol = null;
            installmentAmount = null;
            isTypeV = false;
            includeCreditValue = null;
            includeDebitFlag = false;
            typeMVisibility = 0;
            transactions = null;
            detailStatusValue = null;
            legendSide = null;
            titleGravity = 0;
            statementDateText = null;
            typeSVisibility = 0;
            typeVVisibility = 0;
            notTypeMVisibility = 0;
            cardNumberText = null;
            availableCardLimit = null;
        }

        boolean hideImage;
        // The image is hidden when either flag is true. Credit is read only when debit is false,
        // and a true debit forces hiding. With both null the image stays visible.
        if ((dirtyFlags & 0x80000L) != 0) {
            hideImage = ViewDataBinding.safeUnbox(includeCreditValue);
        } else {
            hideImage = false;
        }

        // The result is true when the card is not type V and the page index is not zero, and the V
        // check below also makes it true. Example: type "M" on page 0 gives false, so
        // contentContainer is shown and labelInstallment is GONE. Type "V" on any page hides the
        // content and shows the installment row.
        boolean showInstallment = (dirtyFlags & 0x800000000L) != 0 && pageIndexValue != 0;
        long includeFlagAfter = dirtyFlags & 1560L;
        int imageVisibility;
        if (includeFlagAfter != 0) {
            if (includeDebitFlag) {
                hideImage = true;
            }
            if (includeFlagAfter != 0) {
                dirtyFlags |= hideImage ? 67108864L : 33554432L;
            }
            imageVisibility = hideImage ? View.GONE : View.VISIBLE;
        } else {
            imageVisibility = 0;
        }
        long cardInfoFlagAfter = dirtyFlags & 1665L;
        int contentVisibility;
        int installmentVisibility;
        if (cardInfoFlagAfter != 0) {
            if (isTypeV) {
                showInstallment = true;
            }
            if (cardInfoFlagAfter != 0) {
                dirtyFlags |= showInstallment ? 20971520L : 10485760L;
            }
            contentVisibility = showInstallment ? View.GONE : View.VISIBLE;
            installmentVisibility = showInstallment ? View.VISIBLE : View.GONE;
        } else {
            contentVisibility = 0;
            installmentVisibility = 0;
        }

        if ((dirtyFlags & 1560L) != 0) {
            // The raw Boolean values go to the tabs, null included.
            TabLayoutBindings.bindIncludeFlags(this.tabLayout, includeDebitValue, includeCreditValue);
            this.imageIcon.setVisibility(imageVisibility);
        }
        if ((dirtyFlags & 1665L) != 0) {
            this.contentContainer.setVisibility(contentVisibility);
            // Debt and remaining amount are shown with a sign; the installment amount gets null
            // for that argument.
            Boolean showSign = Boolean.TRUE;
            AmountBindingAdapter.setAmount(this.textCardType, currentDebt, currencySymbol, showSign);
            AmountBindingAdapter.setAmount(this.textLimit, remainingAmount, currencySymbol, showSign);
            this.labelInstallment.setVisibility(installmentVisibility);
            AmountBindingAdapter.setAmount(this.textInstallment, installmentAmount, currencySymbol, null);
        }
        if ((dirtyFlags & 1600L) != 0) {
            // The loading Boolean, possibly null, decides the overlay on containerFrame.
            LoadingOverlays.updateLoadingOverlay(this.containerFrame, cardResponseValue, null);
        }
        if ((dirtyFlags & 1540L) != 0) {
            this.coordinatorRoot.setVisibility(readyVisibility);
            this.footerLayout.setVisibility(noDataVisibility);
        }
        // All three of textDueDate, textBalance and textMinimum show availableCardLimit. Their
        // labels are gated separately: due date for M, balance for S, minimum for V.
        if ((dirtyFlags & 1664L) != 0) {
            labelCardType.setVisibility(typeMVisibility);
            labelLimit.setVisibility(typeMVisibility);
            labelDueDate.setVisibility(typeMVisibility);
            AmountBindingAdapter.setAmount(this.textDueDate, availableCardLimit, CardUtils.getCurrencySymbol(0), null);
            labelBalance.setVisibility(typeSVisibility);
            AmountBindingAdapter.setAmount(this.textBalance, availableCardLimit, CardUtils.getCurrencySymbol(0), null);
            labelMinimum.setVisibility(typeVVisibility);
            AmountBindingAdapter.setAmount(this.textMinimum, availableCardLimit, CardUtils.getCurrencySymbol(0), null);
            TextViewBindings.setTextIfChanged(this.textPeriod, statementDateText);
            labelStatement.setVisibility(notTypeMVisibility);
            TextViewBindings.setTextIfChanged(this.textStatement, cardNumberText);
            titleText.setGravity(titleGravity);
            dividerView.setVisibility(typeMVisibility);
            summaryLayout.setVisibility(typeMVisibility);

            // setLegendSide is called only when the side actually changes.
            if (this.expenseChart.getLegendSide() != legendSide) {
                this.expenseChart.setLegendSide(legendSide);
            }
            headerView.setVisibility(typeSVisibility);
            footerView.setVisibility(typeSVisibility);
        }
        if ((dirtyFlags & 1826L) != 0) {
            // The adapter, the list and the detail status are handed over together. A new wallet
            // model or a change in either LiveData rebinds all three.
            RecyclerViewBinder.bind(recyclerView, walletModel, transactions, detailStatusValue);
        }
        // Only a full rebind reaches here, because 0x400 is the only bit this block tests. The
        // income chart legend is always set to the right.
        if ((dirtyFlags & 0x400L) != 0) {
            StackedBarInfoView.LegendSide right = StackedBarInfoView.LegendSide.right;
            if (this.incomeChart.getLegendSide() != right) {
                this.incomeChart.setLegendSide(right);
            }
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onAmountChanged(fieldId);
            case 1:
                return onTransactionsChanged(fieldId);
            case 2:
                return onLoadStateChanged(fieldId);
            case 3:
                return onVisibilityFlagChanged(fieldId);
            case 4:
                return onFlagChanged(fieldId);
            case 5:
                return onStatusChanged(fieldId);
            case 6:
                return onHasDataChanged(fieldId);
            case 7:
                // Local field 7 (cardInfo) is handled inline. It sets 0x80, which lies in masks
                // 1665 and 1664.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public final void setWalletModel(@Nullable TransactionAdapter walletModel) {
        // The wallet model bit 0x100 appears only in mask 1826, so a new adapter only rebinds the
        // recycler.
        this.walletModel = walletModel;
        synchronized (this) {
            mDirtyFlags |= 0b1_0000_0000L;
        }
        notifyPropertyChanged(183);

        requestRebind();
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

}
