/*
 * Abstract binding for a WalletTabLayout above a NonSwipeableViewPager, bound to a
 * CardDetailViewModel through setModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.cards2.CardDetailViewModel;

import io.codevo.wallet.common.view.tab.home.WalletTabLayout;
import io.codevo.wallet.common.view.viewpager.NonSwipeableViewPager;

public abstract class TabPagerBinding7 extends ViewDataBinding
{
    public final NonSwipeableViewPager pager;
    public CardDetailViewModel mModel;
    public final WalletTabLayout tabLayout;

    public TabPagerBinding7(final View view, final WalletTabLayout tabLayout, final NonSwipeableViewPager pager, final Object o) {
        // Reserves no local observable slots; as in ButtonTextBinding3, the binding component
        // arrives as the last constructor argument.
        super(o, view, 0);
        this.tabLayout = tabLayout;
        this.pager = pager;
    }

    public abstract void setModel(final CardDetailViewModel model);
}
