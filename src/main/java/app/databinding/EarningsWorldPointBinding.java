package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import app.binding.amount.AmountBindingAdapter;
import app.flow.LoginState;
import app.points.AdvancePointSummary;
import app.points.AvailablePointSummary;
import app.points.WorldpointSummary;
import app.points2.PointTransaction;
import app.ui.lists.ItemListAdapter;
import app.ui.lists.StatusItemAdapter;
import app.ui.lists.SummaryItemAdapter;
import app.wallet.viewmodel2.OverviewViewModel;
import app.wallet.viewmodel2.ProfileViewModel;
import binding.RecyclerViewBinder;
import io.codevo.wallet.common.view.button.WalletButton;
import java.util.List;

/**
 * Binding of layout fragment_earnings_world_point: the point transactions, advance points and term
 * points lists with their adapters, the world and plus points, and the sections shown as the
 * points view model's flags say. Bits: 1 a variable set, 2 a full rebind, 4 a watched LiveData
 * changed; any of them rebinds the whole page.
 */
public final class EarningsWorldPointBinding extends DetailBinding2 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final TextView worldPointText;
    public final TextView plusPointText;

    public EarningsWorldPointBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private EarningsWorldPointBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (LinearLayout) bindings[1],
                (RecyclerView) bindings[2],
                (NestedScrollView) bindings[3],
                (LinearLayout) bindings[4],
                (WalletButton) bindings[5],
                (LinearLayout) bindings[6],
                (LinearLayout) bindings[7],
                (LinearLayout) bindings[8],
                (ImageView) bindings[9],
                (RecyclerView) bindings[10],
                (TextView) bindings[11],
                (RecyclerView) bindings[12],
                (ImageView) bindings[13]);
        this.worldPointText = (TextView) bindings[14];
        this.plusPointText = (TextView) bindings[15];
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setMenuState(SummaryItemAdapter value) {
        this.menuState = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void setSummaryState(ProfileViewModel value) {
        this.summaryState = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void setTabState(ItemListAdapter value) {
        this.tabState = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void setDetailState(OverviewViewModel value) {
        this.detailState = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void setCardState(StatusItemAdapter value) {
        this.cardState = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void setBannerState(LoginState value) {
        this.bannerState = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        ProfileViewModel points = summaryState;
        LiveData<List<PointTransaction>> transactions = points != null ? points.transactions : null;
        LiveData<List<AdvancePointSummary>> advancePoints = points != null ? points.extraCards : null;
        LiveData<List<AvailablePointSummary>> termPoints = points != null ? points.items : null;
        LiveData<WorldpointSummary> worldPoints = points != null ? points.profileInfo : null;
        LiveData<WorldpointSummary> plusPoints = points != null ? points.accountInfo : null;
        LiveData<Boolean> advanceOpen = points != null ? points.cardsLoading : null;
        LiveData<Boolean> termOpen = points != null ? points.transactionsLoading : null;
        LiveData<Boolean> hasAdvance = points != null ? points.hasCredits : null;
        LiveData<Boolean> hasTerm = points != null ? points.hasPendingItems : null;
        LiveData<Boolean> hasPlus = points != null ? points.hasBalanceChange : null;
        LiveData<Boolean> canTransfer = points != null ? points.hasNonDebit : null;
        LiveData<Boolean> loaded = points != null ? points.loaded : null;
        updateLiveDataRegistration(0, transactions);
        updateLiveDataRegistration(1, advancePoints);
        updateLiveDataRegistration(2, termPoints);
        updateLiveDataRegistration(3, worldPoints);
        updateLiveDataRegistration(4, plusPoints);
        updateLiveDataRegistration(5, advanceOpen);
        updateLiveDataRegistration(6, termOpen);
        updateLiveDataRegistration(7, hasAdvance);
        updateLiveDataRegistration(8, hasTerm);
        updateLiveDataRegistration(9, hasPlus);
        updateLiveDataRegistration(10, canTransfer);
        updateLiveDataRegistration(11, loaded);
        WorldpointSummary world = worldPoints != null ? worldPoints.getValue() : null;
        WorldpointSummary plus = plusPoints != null ? plusPoints.getValue() : null;

        RecyclerViewBinder.bind(cardList, cardState, transactions != null ? transactions.getValue() : null, null);
        RecyclerViewBinder.bind(menuList, menuState, advancePoints != null ? advancePoints.getValue() : null, null);
        RecyclerViewBinder.bind(tabList, tabState, termPoints != null ? termPoints.getValue() : null, null);
        AmountBindingAdapter.setAmount(worldPointText, world != null ? world.getAvailableWorldpointAmount() : null, null, null);
        AmountBindingAdapter.setAmount(plusPointText, plus != null ? plus.getAmount() : null, null, null);
        bannerLayout.setVisibility(bannerState != LoginState.LOGGED_IN ? View.VISIBLE : View.GONE);
        scrollView.setVisibility(visibility(loaded));
        cardsLayout.setVisibility(visibility(hasAdvance));
        menuList.setVisibility(visibility(advanceOpen));
        tabsLayout.setVisibility(visibility(hasTerm));
        tabList.setVisibility(visibility(termOpen));
        plusPointText.setVisibility(visibility(hasPlus));
        footerLayout.setVisibility(visibility(canTransfer));
    }

    /** Shown while the flag holds TRUE. */
    private static int visibility(LiveData<Boolean> flag) {
        return ViewDataBinding.safeUnbox(flag != null ? flag.getValue() : null) ? View.VISIBLE : View.GONE;
    }
}
