/*
 * Binds the card application selected in a ProductViewModel into the step layout's text, image and
 * row views, and drives a loading overlay from two loading flags, one on each model. Setters and
 * LiveData callbacks only OR bits into mDirtyFlags under the object lock and request a rebind.
 * executeBindings later snapshots and clears those bits and recomputes only the groups whose mask
 * they touch. Bits 1, 2 and 4 come from the history model's login-state, selected-product and
 * loading LiveData, bit 8 from the status model's loading LiveData, 16 and 32 from the two setters
 * and 64 from invalidateAll. Each LiveData read is paired with updateLiveDataRegistration, so
 * later value changes come back through onFieldChange with the matching field id.
 */
package app.databinding;

import io.codevo.wallet.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.binding.amount.AmountBindingAdapter;
import app.binding.view.BindingAdapters;
import app.binding.view.LoadingOverlays;
import card.application.CardApplicationRequest;
import app.flow.LoginState;
import app.binding.text.TextViewBindings;
import app.viewmodel3.BaseViewModel2;
import app.wallet.ui.CardDetailsViewModel;
import app.wallet.ui.ProductViewModel;

import io.codevo.wallet.cards.digitaljourney.view.DigitalJourneyHistoryView;
import io.codevo.wallet.cards.digitaljourney.view.DigitalJourneyStepStatusView;
import io.codevo.wallet.common.view.walletstepbar.WalletStepBar;

import java.math.BigDecimal;

public final class DigitalJourneyBinding extends JourneyStepBinding {

    /**
     * Maps three layout ids that carry no binding expression to slots 13 to 15 of the 16-slot
     * array built by mapBindings, so the constructor can hand those views to the superclass.
     */
    public static final SparseIntArray sViewIds;

    /**
     * Pending work as a bit set, read and written only under synchronized(this). The -1 start
     * value is replaced by 64 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public final FrameLayout rootLayout;
    public final LinearLayout extraRow;
    public final ImageView iconView;
    public final TextView amountView;
    public final TextView dateView;
    public final TextView labelView;
    public final LinearLayout detailRow;
    public final TextView noteView;
    public final LinearLayout statusRow;
    public final LinearLayout footerRow;
    public final TextView subtitleView;
    public final TextView titleView;
    public final TextView valueView;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.stepBody, 13);
        sViewIds.put(R.id.stepMeta, 14);
        sViewIds.put(R.id.stepTitle, 15);
    }

    public DigitalJourneyBinding(DataBindingComponent bindingComponent, View root) {
        // 16 is the slot count for this layout: views with a binding tag land at indexes 0 to 12,
        // and the ids in sViewIds land at 13 to 15.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewIds));
    }

    private DigitalJourneyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 15, 13 and 14 go to the superclass as its history view, step bar and status view,
        // in that parameter order.
        super(bindingComponent, root, (DigitalJourneyHistoryView) bindings[15], (WalletStepBar) bindings[13],
                (DigitalJourneyStepStatusView) bindings[14]);
        rootLayout = (FrameLayout) bindings[0];
        // Clearing the tag after capture removes the marker that mapBindings used to find the
        // view; the same is done for every bound view below.
        rootLayout.setTag(null);
        titleView = (TextView) bindings[1];
        titleView.setTag(null);
        valueView = (TextView) bindings[10];
        valueView.setTag(null);
        statusRow = (LinearLayout) bindings[11];
        statusRow.setTag(null);
        subtitleView = (TextView) bindings[12];
        subtitleView.setTag(null);
        iconView = (ImageView) bindings[2];
        iconView.setTag(null);
        dateView = (TextView) bindings[3];
        dateView.setTag(null);
        noteView = (TextView) bindings[4];
        noteView.setTag(null);
        detailRow = (LinearLayout) bindings[5];
        detailRow.setTag(null);
        labelView = (TextView) bindings[6];
        labelView.setTag(null);
        footerRow = (LinearLayout) bindings[7];
        footerRow.setTag(null);
        amountView = (TextView) bindings[8];
        amountView.setTag(null);
        extraRow = (LinearLayout) bindings[9];
        extraRow.setTag(null);
        // setRootTag links this binding to its root view; invalidateAll then marks everything
        // dirty, so the first executeBindings fills all views.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any dirty bit is set, meaning a change has been recorded that executeBindings
        // has not yet consumed.
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 64 alone forces a full refresh because every group mask tested in executeBindings
            // (0x7f, 0x63, 0x62, 0x7c) includes it.
            this.mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object localFieldObject, int value) {
        // Field ids match the updateLiveDataRegistration calls in executeBindings: 0 is
        // loginState, 1 selectedProduct, 2 the history model's loading and 3 the status model's
        // loading, whatever the helper names say. Only value 0 counts as a change; any other value
        // or an unknown id returns false and marks nothing.
        if (fieldId != 0) {
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        return false;
                    }
                    MutableLiveData liveData = (MutableLiveData) localFieldObject;
                    if (value == 0) {
                        synchronized (this) {
                            // Bit 8 falls only inside the 0x7c loading mask, so a status-loading
                            // change recomputes the overlay without touching the card views.
                            this.mDirtyFlags = this.mDirtyFlags | 8;
                        }
                        return true;
                    }
                    return false;
                }
                MutableLiveData liveData = (MutableLiveData) localFieldObject;
                return onChangeStepMeta(value);
            }
            MutableLiveData liveData = (MutableLiveData) localFieldObject;
            return onChangeStepBody(value);
        }
        MutableLiveData liveData = (MutableLiveData) localFieldObject;
        return onChangeStepTitle(value);
    }

    /**
     * Bit 1 falls inside 0x63 but not 0x62 or 0x7c, so a login change re-reads the card's limit
     * and rewrites only the footer visibility.
     */
    public final boolean onChangeStepTitle(int value) {
        if (value == 0) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 2 is in both 0x63 and 0x62, so a new selected product refills every card view and the
     * footer.
     */
    public final boolean onChangeStepBody(int value) {
        if (value == 0) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 4 lies only in the 0x7c mask, so a history-loading change updates just the overlay.
     */
    public final boolean onChangeStepMeta(int value) {
        if (value == 0) {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 4;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setStatusModel(CardDetailsViewModel value) {
        // Bit 16 makes the next pass re-read the status model's loading LiveData through the 0x7c
        // group; notifyPropertyChanged then reports the property id to this binding's observers.
        this.statusModel = value;
        synchronized (this) {
            this.mDirtyFlags = this.mDirtyFlags | 16;
        }
        notifyPropertyChanged(40);
        requestRebind();
    }

    @Override
    public final void setHistoryModel(ProductViewModel value) {
        // Bit 32 is in every group mask, so swapping the history model re-registers all three of
        // its LiveData and refills every view.
        this.historyModel = value;
        synchronized (this) {
            this.mDirtyFlags = this.mDirtyFlags | 32;
        }
        notifyPropertyChanged(190);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock: changes recorded while this pass runs set fresh
            // bits and are handled by the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only the loading LiveData is read from the status model.
        BaseViewModel2 statusModel = this.statusModel;
        ProductViewModel historyModel = this.historyModel;
        // 8 is View.GONE, used for the footer when the card has no limit amount.
        int goneVisibility = 8;
        String iconName;
        boolean isTypeD;
        int statusRowVisibility;
        boolean amountMissing;
        boolean historyLoading;
        BigDecimal amount;
        String subtitle;
        String date;
        String title;
        String iconUrl;
        String label;
        String note;
        int dateVisibility;
        int extraRowVisibility;
        int noteVisibility;
        int detailRowVisibility;
        String value;
        if ((dirtyFlags & 0x7fL) != 0L) {
            // 0x63 covers loginState, selectedProduct, the history setter and invalidateAll;
            // selectedProduct is re-read even on a pure login change because the footer below
            // needs the card's limit.
            if ((dirtyFlags & 0x63L) != 0L) {
                MutableLiveData<CardApplicationRequest> selectedProduct;
                if (historyModel != null) {
                    selectedProduct = historyModel.selectedProduct;
                } else {
                    selectedProduct = null;
                }
                // Passing null when there is no history model drops any earlier observation held
                // under field id 1.
                updateLiveDataRegistration(1, selectedProduct);
                CardApplicationRequest card;
                if (selectedProduct != null) {
                    card = selectedProduct.getValue();
                } else {
                    card = null;
                }
                long cardFlags = dirtyFlags & 0x62L;
                if (cardFlags != 0L) {
                    String iconType;
                    if (card != null) {
                        iconName = card.getProductCode();
                        subtitle = card.getCardType();
                        date = card.getApplicationDate();
                        title = card.getCardName();
                        iconUrl = card.getClubCode();
                        iconType = card.getCardTypeCode();
                        label = card.getMaskedCardNo();
                        value = card.getEmbossName();
                        note = card.getApplicationReason();
                    } else {
                        iconType = null;
                        subtitle = null;
                        date = null;
                        iconName = null;
                        title = null;
                        iconUrl = null;
                        label = null;
                        value = null;
                        note = null;
                    }
                    // Each missing string hides one view: a null card type hides statusRow, a null
                    // date hides dateView, a null masked number hides detailRow, a null emboss
                    // name hides extraRow and a null reason hides noteView. For example, a card
                    // with only a name and a date leaves dateView visible while statusRow,
                    // detailRow, extraRow and noteView are GONE.
                    boolean subtitleMissing = subtitle == null;
                    boolean dateMissing = date == null;
                    // Calling equals on the constant means a null type code gives false instead of
                    // throwing.
                    isTypeD = "D".equals(iconType);
                    boolean labelMissing = label == null;
                    boolean valueMissing = value == null;
                    boolean noteMissing = note == null;
                    if (cardFlags != 0L) {
                        // Bits above 64 record the outcome of a test within this pass; 0x2000 and
                        // 0x20000 later decide whether the status loading flag and the login state
                        // are read.
                        dirtyFlags |= subtitleMissing ? 65536L : 32768L;
                    }
                    if ((dirtyFlags & 0x62L) != 0L) {
                        dirtyFlags |= dateMissing ? 4096L : 2048L;
                    }
                    if ((dirtyFlags & 0x62L) != 0L) {
                        dirtyFlags |= labelMissing ? 256L : 128L;
                    }
                    if ((dirtyFlags & 0x62L) != 0L) {
                        dirtyFlags |= valueMissing ? 1024L : 512L;
                    }
                    if ((dirtyFlags & 0x62L) != 0L) {
                        dirtyFlags |= noteMissing ? 1048576L : 524288L;
                    }
                    statusRowVisibility = subtitleMissing ? View.GONE : View.VISIBLE;
                    dateVisibility = dateMissing ? View.GONE : View.VISIBLE;
                    detailRowVisibility = labelMissing ? View.GONE : View.VISIBLE;
                    extraRowVisibility = valueMissing ? View.GONE : View.VISIBLE;
                    noteVisibility = noteMissing ? View.GONE : View.VISIBLE;
                } else {
                    // Defaults for a pass where only the login state changed; none of them reach
                    // the views, because the writes below are gated by the same 0x62 mask.
                    statusRowVisibility = 0;
                    isTypeD = false;
                    detailRowVisibility = 0;
                    subtitle = null;
                    date = null;
                    iconName = null;
                    title = null;
                    iconUrl = null;
                    label = null;
                    value = null;
                    note = null;
                    dateVisibility = 0;
                    extraRowVisibility = 0;
                    noteVisibility = 0;
                }
                if (card != null) {
                    // The limit is read whenever 0x63 is dirty, not only 0x62, because the
                    // footer's visibility depends on it.
                    amount = card.getCardLimit();
                } else {
                    amount = null;
                }
                amountMissing = amount == null;
                if ((dirtyFlags & 0x63L) != 0L) {
                    if (amountMissing) {
                        // 0x20000 means a limit exists; only then is loginState read below.
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
            } else {
                amount = null;
                statusRowVisibility = 0;
                isTypeD = false;
                detailRowVisibility = 0;
                subtitle = null;
                date = null;
                iconName = null;
                title = null;
                iconUrl = null;
                label = null;
                value = null;
                note = null;
                dateVisibility = 0;
                extraRowVisibility = 0;
                noteVisibility = 0;
                amountMissing = false;
            }
            // 0x7c covers both loading LiveData, both setters and invalidateAll.
            long loadingFlags = dirtyFlags & 0x7cL;
            if (loadingFlags != 0L) {
                MutableLiveData<Boolean> loading;
                if (historyModel != null) {
                    loading = historyModel.loading;
                } else {
                    loading = null;
                }
                updateLiveDataRegistration(2, loading);
                // safeUnbox turns a null holder or a null value into false.
                historyLoading = ViewDataBinding.safeUnbox(loading != null ? loading.getValue() : null);
                if (loadingFlags != 0L) {
                    // 8192 (0x2000) marks history as not loading, which is the only case in which
                    // the status model's loading flag is read below.
                    dirtyFlags |= historyLoading ? 16384L : 8192L;
                }
            } else {
                historyLoading = false;
            }
        } else {
            title = null;
            statusRowVisibility = 0;
            isTypeD = false;
            value = null;
            historyLoading = false;
            subtitle = null;
            date = null;
            amount = null;
            iconUrl = null;
            iconName = null;
            detailRowVisibility = 0;
            amountMissing = false;
            label = null;
            note = null;
            dateVisibility = 0;
            extraRowVisibility = 0;
            noteVisibility = 0;
        }
        // Login state is read and registered only when a limit exists; with no limit the footer is
        // GONE whatever the login state.
        long loginFlags = 0x20000L & dirtyFlags;
        int loginVisibility;
        if (loginFlags != 0L) {
            MutableLiveData<LoginState> loginState;
            if (historyModel != null) {
                loginState = historyModel.loginState;
            } else {
                loginState = null;
            }
            updateLiveDataRegistration(0, loginState);
            LoginState state = loginState != null ? loginState.getValue() : null;
            // Calling equals on the constant makes a null or unset state count as not logged in,
            // which hides the footer.
            boolean notLoggedIn = !LoginState.LOGGED_IN.equals(state);
            if (loginFlags != 0L) {
                dirtyFlags |= notLoggedIn ? 4194304L : 2097152L;
            }
            if (notLoggedIn) {
                loginVisibility = 8;
            } else {
                loginVisibility = 0;
            }
        } else {
            loginVisibility = 0;
        }
        boolean loading;
        // When history is already loading, the overlay is on regardless, so the status flag is
        // neither read nor registered.
        if ((dirtyFlags & 0x2000L) != 0L) {
            MutableLiveData<Boolean> statusLoading;
            if (statusModel != null) {
                statusLoading = statusModel.loading;
            } else {
                statusLoading = null;
            }
            updateLiveDataRegistration(3, statusLoading);
            loading = ViewDataBinding.safeUnbox(statusLoading != null ? statusLoading.getValue() : null);
        } else {
            loading = false;
        }
        long overlayFlags = dirtyFlags & 0x7cL;
        if (overlayFlags != 0L) {
            // The overlay is on if either model reports loading. For example, with history false
            // and status true, 0x2000 was set, the status flag reads true and the overlay shows;
            // with history true, the status read is skipped and the overlay shows directly.
            if (historyLoading) {
                loading = true;
            }
        } else {
            loading = false;
        }
        long footerFlags = dirtyFlags & 0x63L;
        // The footer is hidden without an amount; otherwise it follows the login state.
        int footerVisibility = footerFlags != 0L ? !amountMissing ? loginVisibility : goneVisibility : 0;
        if (overlayFlags != 0L) {
            // The overlay is applied to the root FrameLayout from slot 0, with the third argument
            // passed as null.
            LoadingOverlays.updateLoadingOverlay(this.rootLayout, loading, null);
        }
        if ((dirtyFlags & 0x62L) != 0L) {
            // titleView gets the card name and valueView the emboss name; these writes run only
            // for the 0x62 group.
            TextViewBindings.setTextIfChanged(this.titleView, title);
            TextViewBindings.setTextIfChanged(this.valueView, value);
            this.statusRow.setVisibility(statusRowVisibility);
            TextViewBindings.setTextIfChanged(this.subtitleView, subtitle);
            // setClubImage receives the club code as iconUrl and the product code as iconName,
            // plus the type-D flag; every other argument is null.
            BindingAdapters.setClubImage(this.iconView, iconUrl, iconName, null, isTypeD, null, null, null);
            TextViewBindings.setTextIfChanged(this.dateView, date);
            this.dateView.setVisibility(dateVisibility);
            TextViewBindings.setTextIfChanged(this.noteView, note);
            this.noteView.setVisibility(noteVisibility);
            this.detailRow.setVisibility(detailRowVisibility);
            TextViewBindings.setTextIfChanged(this.labelView, label);
            // setAmount receives the card limit, which is null when there is no card or no limit.
            AmountBindingAdapter.setAmount(this.amountView, amount, null, null);
            this.extraRow.setVisibility(extraRowVisibility);
        }
        if (footerFlags != 0L) {
            // Written for any 0x63 change, including a login-only change that skips the text
            // updates above.
            this.footerRow.setVisibility(footerVisibility);
        }
    }
}
