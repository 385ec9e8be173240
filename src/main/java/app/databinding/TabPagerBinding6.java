/*
 * Declares the base binding for a layout with a non-swipeable view pager and a wallet tab layout,
 * plus a campaign view model that subclasses apply through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import campaign.CampaignViewModel;
import io.codevo.wallet.common.view.tab.home.WalletTabLayout;
import io.codevo.wallet.common.view.viewpager.NonSwipeableViewPager;

public abstract class TabPagerBinding6
extends ViewDataBinding {
    public final NonSwipeableViewPager pager;
    public final WalletTabLayout tabLayout;
    public CampaignViewModel viewModel;

    public TabPagerBinding6(View view, WalletTabLayout walletTabLayout, NonSwipeableViewPager nonSwipeableViewPager, Object object) {
        // The final argument is the binding's count of observed local fields, here one.
        super(object, view, 1);
        this.pager = nonSwipeableViewPager;
        this.tabLayout = walletTabLayout;
    }

    public abstract void setViewModel(CampaignViewModel viewModel);
}
