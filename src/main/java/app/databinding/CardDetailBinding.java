/*
 * Binds a card-detail screen to four inputs: a TransactionsViewModel callback, a BarItem, a
 * BarProgressAdapter and a SelectableListAdapter. Each setter and each LiveData change sets a bit
 * in mDirtyFlags and asks for a rebind. executeBindings then copies and clears those bits under
 * the instance lock, reads only the inputs whose bits are set and writes only the views those
 * inputs feed. Seven LiveData fields of the callback are observed through registration slots 0–6,
 * and onFieldChange maps each slot back to its bit. The two RecyclerViews given to the superclass
 * receive the transaction list and the category list.
 */
package app.databinding;

import io.codevo.wallet.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.binding.amount.AmountBindingAdapter;
import app.binding.text.TextViewBindings;
import app.binding.view.LoadingOverlays;
import app.cards.viewmodel.TransactionsViewModel;
import app.statement.BarItem;
import app.statement.CardInfo;
import app.statement.SelectableItem;

import adapter3.BarProgressAdapter;
import adapter3.SelectableListAdapter;

import binding.RecyclerViewBinder;

import io.codevo.wallet.common.util.CardUtils;
import io.codevo.wallet.common.util.DateFormatType;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;

import model4.LoadState;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Extends ListPageBinding, whose fields firstList, secondList, listener, viewModel, adapterModel
 * and callback this class assigns and reads; the setters below are its overrides.
 */
public final class CardDetailBinding extends ListPageBinding {
    /**
     * Maps the ids of views that carry no binding expression to their slots in the mapBindings
     * array, so the constructor can still reach them.
     */
    public static final SparseIntArray sViewsWithIds;
    public final FrameLayout frameContainer;
    public final CoordinatorLayout coordinatorLayout;
    public final TextView limitText;
    public final WalletLabelLayout limitLayout;
    public final TextView availableText;
    public final TextView expiryText;
    public final WalletLabelLayout expiryLayout;
    public final TextView amountText;
    public final WalletLabelLayout cardTypeLayout;
    public final TextView cardTypeText;
    public final TextView dateText;
    public final TextView totalText;
    public final RelativeLayout detailsLayout;
    public final WalletLabelLayout feeLayout;
    public final TextView feeText;
    public final WalletLabelLayout limitValueLayout;
    public final TextView limitValueText;
    public final WalletLabelLayout dueLayout;
    public final TextView dueText;
    public final WalletLabelLayout minimumLayout;
    /**
     * Pending-work bitmask guarded by this object's monitor. Bits 1, 2, 4, 8, 16, 32 and 64 mark
     * changes in LiveData slots 0–6. Bit 128 marks the listener, 256 viewModel, 512 adapterModel
     * and 1024 callback. Bit 2048 means rebind everything.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 22 and 23 come after the tagged views in slots 0–21, which is why mapBindings is
        // sized 24.
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 22);
        sViewsWithIds.put(R.id.txtHeader, 23);
    }

    public CardDetailBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the inflated tree once and fills a 24-entry array, indexed by binding
        // tag or by sViewsWithIds, which the private constructor then unpacks.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 24, null, sViewsWithIds));
    }

    private CardDetailBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Slots 2 and 20 are the two RecyclerViews handed to the ListPageBinding constructor.
        super(bindingComponent, view, (RecyclerView) objects[2], (RecyclerView) objects[20]);
        // Every bit is set at first; invalidateAll at the end of the constructor replaces this
        // value with 2048.
        this.mDirtyFlags = -1L;
        CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout) objects[22];
        TextView headerText = (TextView) objects[23];
        // Clearing each bound view's tag removes the binding marker the layout placed on it.
        this.firstList.setTag(null);
        this.frameContainer = (FrameLayout) objects[0];
        this.frameContainer.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) objects[1];
        this.coordinatorLayout.setTag(null);
        this.limitText = (TextView) objects[10];
        this.limitText.setTag(null);
        this.limitLayout = (WalletLabelLayout) objects[11];
        this.limitLayout.setTag(null);
        this.availableText = (TextView) objects[12];
        this.availableText.setTag(null);
        this.expiryText = (TextView) objects[13];
        this.expiryText.setTag(null);
        this.expiryLayout = (WalletLabelLayout) objects[14];
        this.expiryLayout.setTag(null);
        this.amountText = (TextView) objects[15];
        this.amountText.setTag(null);
        this.cardTypeLayout = (WalletLabelLayout) objects[16];
        this.cardTypeLayout.setTag(null);
        this.cardTypeText = (TextView) objects[17];
        this.cardTypeText.setTag(null);
        this.dateText = (TextView) objects[18];
        this.dateText.setTag(null);
        this.totalText = (TextView) objects[19];
        this.totalText.setTag(null);
        this.detailsLayout = (RelativeLayout) objects[21];
        this.detailsLayout.setTag(null);
        this.feeLayout = (WalletLabelLayout) objects[3];
        this.feeLayout.setTag(null);
        this.feeText = (TextView) objects[4];
        this.feeText.setTag(null);
        this.limitValueLayout = (WalletLabelLayout) objects[5];
        this.limitValueLayout.setTag(null);
        this.limitValueText = (TextView) objects[6];
        this.limitValueText.setTag(null);
        this.dueLayout = (WalletLabelLayout) objects[7];
        this.dueLayout.setTag(null);
        this.dueText = (TextView) objects[8];
        this.dueText.setTag(null);
        this.minimumLayout = (WalletLabelLayout) objects[9];
        this.minimumLayout.setTag(null);
        this.secondList.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(view);
        // Schedules the first full pass, so every bound view is written once.
        this.invalidateAll();
    }

    @Override
    public final void setListener(BarProgressAdapter listener) {
        // The field is stored before the dirty bit is set, so a pass that sees bit 128 also sees
        // the new adapter. Only firstList uses it (mask 0xc86).
        this.listener = listener;
        synchronized (this) {
            this.mDirtyFlags |= 128L;
        }
        // Notifies this binding's property listeners of the change; the view update itself is
        // queued by requestRebind.
        this.notifyPropertyChanged(127);
        this.requestRebind();
    }

    @Override
    public final void setViewModel(BarItem adapterModel) {
        // Bit 256 feeds only the date and total rows, through masks 0x900 and 0xd01.
        this.viewModel = adapterModel;
        synchronized (this) {
            this.mDirtyFlags |= 256L;
        }
        this.notifyPropertyChanged(170);
        this.requestRebind();
    }

    @Override
    public final void setCallback(TransactionsViewModel callback) {
        // Bit 1024 is in each mask that reads a LiveData field, so a new callback has all seven
        // fields re-read and re-registered on the next pass.
        this.callback = callback;
        synchronized (this) {
            this.mDirtyFlags |= 1024L;
        }
        this.notifyPropertyChanged(190);
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object object, int i) {
        boolean changed = false;
        switch (fieldId) {
            case 0: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                return this.onAvailableChanged(i);
            }
            case 1: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                return this.onDateChanged(i);
            }
            case 2: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                return this.onCardTypeChanged(i);
            }
            case 3: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                return this.onExpiryChanged(i);
            }
            case 4: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                return this.onAmountChanged(i);
            }
            case 5: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                return this.onLimitChanged(i);
            }
            case 6: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                // Only a whole-object change (property id 0) marks bit 64 for summary; any other
                // id leaves changed false.
                if (i == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 64L;
                        changed = true;
                    }
                }
                return changed;
            }
            default:
                return false;
        }
    }

    /**
     * Marks bit 1 for slot 0 (callback.totalPages) and returns true so a rebind is scheduled;
     * other property ids are ignored.
     */
    public final boolean onAvailableChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 4 for slot 2 (callback.transactions).
     */
    public final boolean onCardTypeChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 2 for slot 1 (callback.loadState).
     */
    public final boolean onDateChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 16 for slot 4 (callback.categories).
     */
    public final boolean onAmountChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 32 for slot 5 (callback.loading).
     */
    public final boolean onLimitChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 8 for slot 3 (callback.detailsState).
     */
    public final boolean onExpiryChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copying and zeroing the mask under the lock lets setters on other threads add bits
        // during the pass; those bits start a new pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Each variable is read once into a local, so the whole pass uses one value of each even
        // if a setter runs meanwhile.
        BarProgressAdapter listener = this.listener;
        BarItem adapterModel = this.viewModel;
        SelectableListAdapter selectionAdapter = this.adapterModel;
        TransactionsViewModel callback = this.callback;
        // Each mask selects the views whose inputs changed since the last pass.
        long transactionsFlags = dirtyFlags & 0xc86L;
        BigDecimal itemAmount;
        String itemDate;
        // 0xd01 covers the total row: viewModel, totalPages, callback and full rebind. A null
        // BarItem gives a null amount.
        if ((dirtyFlags & 0xd01L) != 0L) {
            if (adapterModel != null) {
                itemAmount = adapterModel.getAmount();
            } else {
                itemAmount = null;
            }
            // The date is formatted only when the BarItem changed or everything is dirty (0x900).
            // A null BarItem passes a null Date to the formatter.
            if ((dirtyFlags & 0x900L) != 0L) {
                Date date = adapterModel != null ? adapterModel.getDate() : null;
                itemDate = DateFormatType.ddMMyyyyDelimiterWithSlash.format(date);
            } else {
                itemDate = null;
            }
        } else {
            itemDate = null;
            itemAmount = null;
        }
        LoadState loadState;
        List<BarItem> transactions;
        int cardTypeVisibility;
        LoadState detailsState;
        int noDataVisibility;
        BigDecimal currentPeriodTrxTotalAmount;
        BigDecimal remainingTotalInstallmentAmount;
        BigDecimal availableCardLimit;
        String statementDate;
        int typeVVisibility;
        Boolean loading;
        BigDecimal currentDebt;
        int readyVisibility;
        String cardNumber;
        int typeMVisibility;
        List<SelectableItem> categories;
        int typeSVisibility;
        String currency;
        // 0xfff spans bits 0–11, the only bits mDirtyFlags can hold, so this block runs whenever
        // anything is pending.
        if ((0xfffL & dirtyFlags) != 0L) {
            // 0xd41 includes summary and viewModel as well as totalPages, so the currency is
            // recomputed for every row that prints it (masks 0xc41 and 0xd01).
            if ((0xd41L & dirtyFlags) != 0L) {
                androidx.lifecycle.MutableLiveData<Integer> totalPages;
                if (callback != null) {
                    totalPages = callback.totalPages;
                } else {
                    totalPages = null;
                }
                // Each registration observes the given LiveData in the named slot and replaces
                // whatever that slot watched before; a null argument only drops the old observer.
                this.updateLiveDataRegistration(0, totalPages);
                // safeUnbox turns a null Integer into 0, so an unset totalPages still yields
                // CardUtils.getCurrencySymbol(0).
                currency = CardUtils.getCurrencySymbol(ViewDataBinding.safeUnbox(totalPages != null ? totalPages.getValue() : null));
            } else {
                currency = null;
            }
            if (transactionsFlags != 0L) {
                androidx.lifecycle.MutableLiveData<LoadState> loadStateData;
                androidx.lifecycle.MutableLiveData<List<BarItem>> transactionsData;
                if (callback != null) {
                    loadStateData = callback.loadState;
                    transactionsData = callback.transactions;
                } else {
                    loadStateData = null;
                    transactionsData = null;
                }
                // Slots 1 and 2 are registered together because the first list needs both its
                // items and their load state.
                this.updateLiveDataRegistration(1, loadStateData);
                this.updateLiveDataRegistration(2, transactionsData);
                if (loadStateData != null) {
                    loadState = loadStateData.getValue();
                } else {
                    loadState = null;
                }
                transactions = transactionsData != null ? transactionsData.getValue() : null;
                // 0xc02 narrows the check to the inputs of the two layout visibilities: loadState,
                // callback and full rebind.
                long stateFlags = dirtyFlags & 0xc02L;
                if (stateFlags != 0L) {
                    boolean noData = loadState == LoadState.NO_DATA;
                    boolean ready = loadState == LoadState.READY;
                    if (stateFlags != 0L) {
                        // These bits above 2048 are set only on the local copy and record which
                        // way each condition went; the view-update masks below test bits 0–11
                        // only.
                        dirtyFlags |= noData ? 8388608L : 4194304L;
                    }
                    if ((dirtyFlags & 0xc02L) != 0L) {
                        dirtyFlags |= ready ? 2097152L : 1048576L;
                    }
                    // READY shows coordinatorLayout and NO_DATA shows detailsLayout; any other
                    // state, including null, hides both.
                    noDataVisibility = noData ? View.VISIBLE : View.GONE;
                    readyVisibility = ready ? View.VISIBLE : View.GONE;
                } else {
                    // Zero and null placeholders here and below never reach a view, because each
                    // view write is guarded by the same mask that computed its value or by a
                    // narrower one.
                    noDataVisibility = 0;
                    readyVisibility = 0;
                }
            } else {
                noDataVisibility = 0;
                readyVisibility = 0;
                loadState = null;
                transactions = null;
            }
            // 0xe18 covers the category list: slots 3 and 4, adapterModel (512), callback and full
            // rebind.
            if ((dirtyFlags & 0xe18L) != 0L) {
                androidx.lifecycle.MutableLiveData<LoadState> detailsStateData;
                androidx.lifecycle.MutableLiveData<List<SelectableItem>> categoriesData;
                if (callback != null) {
                    detailsStateData = callback.detailsState;
                    categoriesData = callback.categories;
                } else {
                    categoriesData = null;
                    detailsStateData = null;
                }
                this.updateLiveDataRegistration(3, detailsStateData);
                this.updateLiveDataRegistration(4, categoriesData);
                if (detailsStateData != null) {
                    detailsState = detailsStateData.getValue();
                } else {
                    detailsState = null;
                }
                if (categoriesData != null) {
                    categories = categoriesData.getValue();
                } else {
                    categories = null;
                }
            } else {
                categories = null;
                detailsState = null;
            }
            // Only slot 5 feeds the loading overlay on frameContainer.
            if ((dirtyFlags & 0xc20L) != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> loadingData;
                if (callback != null) {
                    loadingData = callback.loading;
                } else {
                    loadingData = null;
                }
                this.updateLiveDataRegistration(5, loadingData);
                if (loadingData != null) {
                    loading = loadingData.getValue();
                } else {
                    loading = null;
                }
            } else {
                loading = null;
            }
            // Slot 6 holds the CardInfo summary that every card-level row reads.
            if ((dirtyFlags & 0xc41L) != 0L) {
                androidx.lifecycle.MutableLiveData<CardInfo> summary;
                if (callback != null) {
                    summary = callback.summary;
                } else {
                    summary = null;
                }
                this.updateLiveDataRegistration(6, summary);
                CardInfo cardInfo;
                if (summary != null) {
                    cardInfo = summary.getValue();
                } else {
                    cardInfo = null;
                }
                // 0xc40 leaves out bit 1, because the card number, statement date, limit and type
                // visibilities do not use the totalPages-derived currency.
                long cardFlags = dirtyFlags & 0xc40L;
                if (cardFlags != 0L) {
                    String maskedMainCardNo;
                    Date nextMonthStatementIssueDate;
                    String cardType;
                    if (cardInfo != null) {
                        maskedMainCardNo = cardInfo.getMaskedMainCardNo();
                        cardType = cardInfo.getCardType();
                        nextMonthStatementIssueDate = cardInfo.getNextMonthStatementIssueDate();
                        availableCardLimit = cardInfo.getAvailableCardLimit();
                    } else {
                        nextMonthStatementIssueDate = null;
                        cardType = null;
                        maskedMainCardNo = null;
                        availableCardLimit = null;
                    }
                    cardNumber = CardUtils.formatCardNumber(maskedMainCardNo);
                    statementDate = DateFormatType.ddMMyyyyDelimiterWithSlash.format(nextMonthStatementIssueDate);
                    boolean isTypeV;
                    boolean isTypeS;
                    boolean isTypeM;
                    // Card type codes are compared exactly and case-sensitively; a null or unknown
                    // code makes all three flags false.
                    if (cardType != null) {
                        isTypeV = cardType.equals("V");
                        isTypeS = cardType.equals("S");
                        isTypeM = cardType.equals("M");
                    } else {
                        isTypeM = false;
                        isTypeV = false;
                        isTypeS = false;
                    }
                    if (cardFlags != 0L) {
                        dirtyFlags |= isTypeV ? 131072L : 65536L;
                    }
                    if ((dirtyFlags & 0xc40L) != 0L) {
                        dirtyFlags |= isTypeS ? 8192L : 4096L;
                    }
                    if ((dirtyFlags & 0xc40L) != 0L) {
                        dirtyFlags |= isTypeM ? 557056L : 278528L;
                    }
                    // For example, "M" shows expiryLayout, feeLayout and dueLayout and hides
                    // cardTypeLayout. "S" shows limitValueLayout and minimumLayout, and "V" shows
                    // limitLayout. cardTypeLayout stays visible for every code except "M".
                    typeVVisibility = isTypeV ? View.VISIBLE : View.GONE;
                    typeSVisibility = isTypeS ? View.VISIBLE : View.GONE;
                    cardTypeVisibility = isTypeM ? View.GONE : View.VISIBLE;
                    typeMVisibility = isTypeM ? View.VISIBLE : View.GONE;
                } else {
                    typeVVisibility = 0;
                    typeSVisibility = 0;
                    cardTypeVisibility = 0;
                    typeMVisibility = 0;
                    cardNumber = null;
                    availableCardLimit = null;
                    statementDate = null;
                }
                // These amounts are read outside the 0xc40 branch, so a currency change alone (bit
                // 1) still re-prints them with the new symbol.
                if (cardInfo != null) {
                    remainingTotalInstallmentAmount = cardInfo.getRemainingTotalInstallmentAmount();
                    currentPeriodTrxTotalAmount = cardInfo.getCurrentPeriodTrxTotalAmount();
                    currentDebt = cardInfo.getCurrentDebt();
                } else {
                    remainingTotalInstallmentAmount = null;
                    currentPeriodTrxTotalAmount = null;
                    currentDebt = null;
                }
            } else {
                availableCardLimit = null;
                typeVVisibility = 0;
                cardNumber = null;
                typeSVisibility = 0;
                statementDate = null;
                cardTypeVisibility = 0;
                currentDebt = null;
                remainingTotalInstallmentAmount = null;
                currentPeriodTrxTotalAmount = null;
                typeMVisibility = 0;
            }
        } else {
            // Nothing is pending: every output keeps its placeholder and no view below is touched.
            availableCardLimit = null;
            loading = null;
            typeVVisibility = 0;
            typeMVisibility = 0;
            readyVisibility = 0;
            cardNumber = null;
            typeSVisibility = 0;
            loadState = null;
            noDataVisibility = 0;
            transactions = null;
            statementDate = null;
            cardTypeVisibility = 0;
            categories = null;
            detailsState = null;
            currentDebt = null;
            remainingTotalInstallmentAmount = null;
            currency = null;
            currentPeriodTrxTotalAmount = null;
        }
        // Listener, transactions and loadState are passed together, so a change to any one of them
        // rebinds the list with all three current values.
        if ((dirtyFlags & 0xc86L) != 0L)
            RecyclerViewBinder.bind(this.firstList, listener, transactions, loadState);
        if ((dirtyFlags & 0xc20L) != 0L)
            LoadingOverlays.updateLoadingOverlay(this.frameContainer, loading, null);
        if ((dirtyFlags & 0xc02L) != 0L) {
            this.coordinatorLayout.setVisibility(readyVisibility);
            this.detailsLayout.setVisibility(noDataVisibility);
        }
        // limitText, availableText and dueText all show availableCardLimit with
        // CardUtils.getCurrencySymbol(0), whatever totalPages holds. They pass null as the last
        // argument, where the summary amounts below pass Boolean.TRUE.
        if ((dirtyFlags & 0xc40L) != 0L) {
            AmountBindingAdapter.setAmount(this.limitText, availableCardLimit, CardUtils.getCurrencySymbol(0), null);
            this.limitLayout.setVisibility(typeVVisibility);
            AmountBindingAdapter.setAmount(this.availableText, availableCardLimit, CardUtils.getCurrencySymbol(0), null);
            // expiryText shows the formatted next statement issue date, and cardTypeText shows the
            // formatted masked card number.
            TextViewBindings.setTextIfChanged(this.expiryText, statementDate);
            this.expiryLayout.setVisibility(typeMVisibility);
            this.cardTypeLayout.setVisibility(cardTypeVisibility);
            TextViewBindings.setTextIfChanged(this.cardTypeText, cardNumber);
            this.feeLayout.setVisibility(typeMVisibility);
            this.limitValueLayout.setVisibility(typeSVisibility);
            this.dueLayout.setVisibility(typeMVisibility);
            AmountBindingAdapter.setAmount(this.dueText, availableCardLimit, CardUtils.getCurrencySymbol(0), null);
            this.minimumLayout.setVisibility(typeSVisibility);
        }
        if ((dirtyFlags & 0xc41L) != 0L) {
            AmountBindingAdapter.setAmount(this.amountText, remainingTotalInstallmentAmount, currency, Boolean.TRUE);
            AmountBindingAdapter.setAmount(this.feeText, currentDebt, currency, Boolean.TRUE);
            AmountBindingAdapter.setAmount(this.limitValueText, currentPeriodTrxTotalAmount, currency, Boolean.TRUE);
        }
        // dateText and totalText show the BarItem's date and amount. The total also uses the
        // totalPages-derived currency, which is why mask 0xd01 includes bit 1.
        if ((dirtyFlags & 0x900L) != 0L)
            TextViewBindings.setTextIfChanged(this.dateText, itemDate);
        if ((dirtyFlags & 0xd01L) != 0L) {
            AmountBindingAdapter.setAmount(this.totalText, itemAmount, currency, Boolean.TRUE);
        }
        // secondList gets the selection adapter, categories and details state together.
        if ((dirtyFlags & 0xe18L) != 0L) {
            RecyclerViewBinder.bind(this.secondList, selectionAdapter, categories, detailsState);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The mask is replaced with 2048 rather than OR-ed, and every view mask includes that
            // bit, so the next pass re-reads all inputs and writes every view.
            mDirtyFlags = 2048L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including 2048 from invalidateAll, means executeBindings still has work
            // to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setAdapterModel(SelectableListAdapter selectionAdapter) {
        // Bit 512 feeds only secondList, through mask 0xe18.
        this.adapterModel = selectionAdapter;
        synchronized (this) {
            this.mDirtyFlags |= 512L;
        }
        this.notifyPropertyChanged(126);
        this.requestRebind();
    }
}
