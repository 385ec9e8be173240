/*
 * Binds a tab layout and a non-swipeable view pager to one CardDetailViewModel named pageState,
 * which is set through the abstract setPageState.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.cards2.CardDetailViewModel;
import io.codevo.wallet.common.view.tab.home.WalletTabLayout;
import io.codevo.wallet.common.view.viewpager.NonSwipeableViewPager;

public abstract class TabPagerBinding8 extends ViewDataBinding {
    public final WalletTabLayout tabLayout;
    public final NonSwipeableViewPager viewPager;
    public CardDetailViewModel pageState;

    /**
     * Unlike the other bindings, the root comes first and the binding component last, so callers
     * must pass the arguments in this order.
     */
    public TabPagerBinding8(View _root, WalletTabLayout tabLayout, NonSwipeableViewPager viewPager, Object _bindingComponent) {
        super(_bindingComponent, _root, 1);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public abstract void setPageState(CardDetailViewModel pageState);
}
