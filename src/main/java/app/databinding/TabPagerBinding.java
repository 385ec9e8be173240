/*
 * Holds a WalletTabLayout and a NonSwipeableViewPager of one layout, with no variables and no
 * observable field slots.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.codevo.wallet.common.view.tab.home.WalletTabLayout;
import io.codevo.wallet.common.view.viewpager.NonSwipeableViewPager;

public abstract class TabPagerBinding extends ViewDataBinding {

    @NonNull
    public final WalletTabLayout tabLayout;

    @NonNull
    public final NonSwipeableViewPager viewPager;

    /**
     * Unlike the other bindings here, root comes first and bindingComponent last, so callers must
     * pass arguments in this order.
     */
    public TabPagerBinding(@NonNull View root, @NonNull WalletTabLayout tabLayout, @NonNull NonSwipeableViewPager viewPager, @Nullable Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

}
