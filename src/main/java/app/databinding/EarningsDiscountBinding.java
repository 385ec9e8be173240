package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import app.flow.LoginState;
import app.points.PointTransactionDiscount;
import app.ui.lists.AmountItemAdapter;
import app.wallet.viewmodel2.TransactionsViewModel;
import binding.RecyclerViewBinder;
import java.util.List;

/**
 * Binding of layout fragment_earnings_discount: the discount list with its adapter, shown once the
 * discounts view model has its page. Bits: 1 a variable set, 2 a full rebind, 4 a watched LiveData
 * changed; any of them rebinds the page.
 */
public final class EarningsDiscountBinding extends HomeContentBinding2 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    public EarningsDiscountBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private EarningsDiscountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (RecyclerView) bindings[1],
                (NestedScrollView) bindings[2],
                (LinearLayout) bindings[3],
                (LinearLayout) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[6]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setSummary(LoginState value) {
        this.summary = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void setDetail(TransactionsViewModel value) {
        this.detail = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void setHeader(AmountItemAdapter value) {
        this.header = value;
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
        TransactionsViewModel discounts = detail;
        LiveData<List<PointTransactionDiscount>> items = discounts != null ? discounts.items : null;
        LiveData<Boolean> loaded = discounts != null ? discounts.isLoading : null;
        updateLiveDataRegistration(0, items);
        updateLiveDataRegistration(1, loaded);

        RecyclerViewBinder.bind(recyclerView, header, items != null ? items.getValue() : null, null);
        leftPanel.setVisibility(summary != LoginState.LOGGED_IN ? View.VISIBLE : View.GONE);
        scrollContainer.setVisibility(ViewDataBinding.safeUnbox(loaded != null ? loaded.getValue() : null) ? View.VISIBLE : View.GONE);
    }
}
