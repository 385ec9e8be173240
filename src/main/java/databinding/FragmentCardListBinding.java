package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.cards4.CardListPager;

import io.codevo.wallet.R;

/**
 * Binding of layout fragment_card_list (the cards tab): its pager only. The layout binds no
 * expressions, so a pass only clears the dirty flags.
 */
public final class FragmentCardListBinding extends ViewDataBinding {
    public final CardListPager viewPager;
    public long mDirtyFlags = -1L;

    public FragmentCardListBinding(Object bindingComponent, View root, CardListPager viewPager) {
        super(bindingComponent, root, 0);
        this.viewPager = viewPager;
    }

    public static FragmentCardListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_card_list, parent, attachToParent);
        return new FragmentCardListBinding(null, root, (CardListPager) root.findViewById(R.id.viewPager));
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
            mDirtyFlags = 0x1L;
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
