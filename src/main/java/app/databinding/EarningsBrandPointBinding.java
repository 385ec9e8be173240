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
import app.ui.lists.ClickableItemAdapter;
import app.ui.lists.StatusItemAdapter;
import app.wallet.viewmodel2.CardsViewModel;
import app.wallet.viewmodel2.OverviewViewModel;
import io.codevo.wallet.common.view.button.WalletButton;

/**
 * Binding of layout fragment_earnings_brand_point: holds its views and the models; the layout binds no expressions of its own, so a pass only clears the dirty flags.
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
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
