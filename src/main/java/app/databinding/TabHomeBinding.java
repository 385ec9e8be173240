/*
 * Holds the views of a tabbed home screen: a tab layout, a header, primary and secondary buttons,
 * a toolbar layout, a profile image, a ViewPager and a title. It also carries a nullable
 * FavoritesViewModel that subclasses bind through setPresenter.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.home.viewmodel.FavoritesViewModel;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.profilepicture.ProfileImageView;
import io.codevo.wallet.common.view.tab.home.WalletTabLayout;

public abstract class TabHomeBinding extends ViewDataBinding {

    public final WalletTabLayout tabLayout;
    public final LinearLayout headerLayout;
    public final WalletButton primaryButton;
    public final WalletButton secondaryButton;
    public final RelativeLayout toolbarLayout;
    public final ProfileImageView profileImage;
    public final ViewPager pager;
    public final AppCompatTextView titleText;

    public @Nullable
    FavoritesViewModel presenter;

    /**
     * Views arrive in a fixed order that callers must keep. relativeLayout fills toolbarLayout and
     * linearLayout fills headerLayout.
     */
    public TabHomeBinding(
            Object component,
            View root,
            WalletTabLayout walletTabLayout,
            LinearLayout linearLayout,
            WalletButton primary,
            WalletButton secondary,
            RelativeLayout relativeLayout,
            ProfileImageView profileImageView,
            ViewPager viewPager,
            AppCompatTextView title) {

        // Reserves one observable local field in the base class.
        super(component, root, 1);

        this.tabLayout = walletTabLayout;
        this.headerLayout = linearLayout;
        this.primaryButton = primary;
        this.secondaryButton = secondary;
        this.toolbarLayout = relativeLayout;
        this.profileImage = profileImageView;
        this.pager = viewPager;
        this.titleText = title;
    }

    public abstract void setPresenter(@Nullable FavoritesViewModel vm);
}
