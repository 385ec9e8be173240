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
import app.flow.LoginState;
import app.points.WorldpointSummary;
import app.points2.PointTransaction;
import app.ui.lists.ClickableItemAdapter;
import app.ui.lists.StatusItemAdapter;
import app.wallet.viewmodel2.CardsViewModel;
import app.wallet.viewmodel2.OverviewViewModel;
import binding.RecyclerViewBinder;
import io.codevo.wallet.common.view.button.WalletButton;
import java.util.List;

/**
 * Binding of layout fragment_earnings_brand_point: the brand points and point transactions lists
 * with their adapters, and the sections shown as the brand points view model's flags say. Bits: 1
 * a variable set, 2 a full rebind, 4 a watched LiveData changed; any of them rebinds the page.
 */
public final class EarningsBrandPointBinding extends ListScreenBinding3 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    public EarningsBrandPointBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private EarningsBrandPointBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (RecyclerView) bindings[1],
                (LinearLayout) bindings[2],
                (NestedScrollView) bindings[3],
                (LinearLayout) bindings[4],
                (WalletButton) bindings[5],
                (LinearLayout) bindings[6],
                (LinearLayout) bindings[7],
                (TextView) bindings[8],
                (RecyclerView) bindings[9],
                (ImageView) bindings[10]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setBannerModel(LoginState value) {
        this.bannerModel = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void setFooterModel(OverviewViewModel value) {
        this.footerModel = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void setHeaderModel(CardsViewModel value) {
        this.headerModel = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void setListModel(ClickableItemAdapter value) {
        this.listModel = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void setSummaryModel(StatusItemAdapter value) {
        this.summaryModel = value;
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
        CardsViewModel brands = headerModel;
        LiveData<List<WorldpointSummary>> brandPoints = brands != null ? brands.visibleCards : null;
        LiveData<List<PointTransaction>> transactions = brands != null ? brands.transactions : null;
        LiveData<Boolean> canExpand = brands != null ? brands.canExpand : null;
        LiveData<Boolean> canTransfer = brands != null ? brands.needsVerification : null;
        LiveData<Boolean> ready = brands != null ? brands.isReady : null;
        updateLiveDataRegistration(0, brandPoints);
        updateLiveDataRegistration(1, transactions);
        updateLiveDataRegistration(2, canExpand);
        updateLiveDataRegistration(3, canTransfer);
        updateLiveDataRegistration(4, ready);

        RecyclerViewBinder.bind(firstList, listModel, brandPoints != null ? brandPoints.getValue() : null, null);
        RecyclerViewBinder.bind(secondList, summaryModel, transactions != null ? transactions.getValue() : null, null);
        bannerLayout.setVisibility(bannerModel != LoginState.LOGGED_IN ? View.VISIBLE : View.GONE);
        scrollView.setVisibility(visibility(ready));
        rootLayout.setVisibility(visibility(canExpand));
        summaryLayout.setVisibility(visibility(canTransfer));
    }

    /** Shown while the flag holds TRUE. */
    private static int visibility(LiveData<Boolean> flag) {
        return ViewDataBinding.safeUnbox(flag != null ? flag.getValue() : null) ? View.VISIBLE : View.GONE;
    }
}
