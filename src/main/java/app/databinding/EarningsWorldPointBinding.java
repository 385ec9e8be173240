package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.flow.LoginState;
import app.ui.lists.ItemListAdapter;
import app.ui.lists.StatusItemAdapter;
import app.ui.lists.SummaryItemAdapter;
import app.wallet.viewmodel2.OverviewViewModel;
import app.wallet.viewmodel2.ProfileViewModel;
import io.codevo.wallet.common.view.button.WalletButton;

/**
 * Binding of layout fragment_earnings_world_point: holds its views and the states; the layout binds no expressions of its own, so a pass only clears the dirty flags.
 */
public final class EarningsWorldPointBinding extends DetailBinding2 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    public EarningsWorldPointBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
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
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
