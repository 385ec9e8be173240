/*
 * Holds typed references to the views of a campaign detail screen, plus three handler slots whose
 * setters are abstract. The constructor only stores what it is given and performs no lookups or
 * view updates. Any concrete subclass must implement the three setters, and the handler fields
 * start out null.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.home.viewmodel.CampaignDetailViewModel;
import app.home.viewmodel.CampaignSubmitter;
import app.home.viewmodel.CampaignViewModel;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.campaignstatus.CampaignStatusView;
import io.codevo.wallet.common.view.enddate.WalletCampaignEndDateView;
import io.codevo.wallet.common.view.loading.LoadingView;
import io.codevo.wallet.home.view.CampaignCondition;
import io.codevo.wallet.home.view.LastLoginDateView;

public abstract class CampaignDetailBinding extends ViewDataBinding {

    public final AppBarLayout appBar;

    public final View statusBarSpacer;

    public final View shadowView;

    public final CampaignCondition conditionView;

    public final LottieAnimationView loadingAnimation;

    public final LinearLayout contentLayout;

    public final WalletButton actionButton;

    public final ImageView backImage;

    public final RelativeLayout headerLayout;

    public final WalletCampaignEndDateView endDateView;

    public final ImageView shareImage;

    public final LinearLayout footerLayout;

    public final AppCompatTextView titleText3;

    public final CampaignStatusView statusView;

    public final LoadingView loadingView;

    public final RelativeLayout bottomLayout;

    public final CollapsingToolbarLayout collapsingToolbar;

    public final ConstraintLayout rootConstraintLayout;

    public final AppCompatImageButton menuButton;

    public final CoordinatorLayout coordinatorLayout;

    public final LoadingView secondLoadingView;

    public final TextView titleText;

    public final TextView detailText;

    public final LastLoginDateView lastLoginView;

    public final AppCompatImageButton closeButton;

    public final ConstraintLayout contentConstraintLayout;

    public final NestedScrollView scrollView;

    public final AppCompatImageButton favoriteButton;

    public final View bottomDivider;

    /**
     * Null until something assigns it; nothing in this class reads it.
     */
    public CampaignSubmitter detailHandler;

    /**
     * Typed as CampaignDetailViewModel, the same type that setStatusHandler takes.
     */
    public CampaignDetailViewModel statusHandler2;

    /**
     * Typed as CampaignViewModel, matching the parameter of setEndDateHandler.
     */
    public CampaignViewModel endDateHandler2;

    /**
     * Only declared here; the handling of each value belongs to the implementing class.
     */
    public abstract void setEndDateHandler(CampaignViewModel viewModel);

    public abstract void setStatusHandler(CampaignDetailViewModel viewModel);

    public abstract void setDetailHandler(CampaignSubmitter submitter);

    /**
     * Views are stored by position, and several land in fields with other names: bottomViewLayout
     * becomes headerLayout, header becomes footerLayout, titleText becomes titleText3, titleText2
     * becomes titleText, closeImagebutton becomes menuButton and shareIcon becomes closeButton.
     * Callers must keep this exact order. Many parameters share a type, so a swap would still
     * compile.
     */
    public CampaignDetailBinding(Object dataBindingComponent, View root, AppBarLayout appBar,
                                 View statusBarSpacer, View shadowView, RelativeLayout conditionScoreLayout,
                                 CampaignCondition conditionView, LottieAnimationView loadingAnimation,
                                 LinearLayout contentLayout, WalletButton actionButton,
                                 ImageView backImage, RelativeLayout bottomViewLayout,
                                 WalletCampaignEndDateView endDateView,
                                 ImageView shareImage, LinearLayout header, AppCompatTextView titleText,
                                 CampaignStatusView statusView, LoadingView loadingView,
                                 RelativeLayout conditionRecyclerLayout, CollapsingToolbarLayout collapsingToolbarLayout,
                                 ConstraintLayout parentLayout, AppCompatImageButton closeImagebutton,
                                 CoordinatorLayout parentLayout2,
                                 LoadingView loadingView2, TextView titleText2,
                                 TextView detailText, LastLoginDateView lastLoginView,
                                 AppCompatImageButton shareIcon, ConstraintLayout parentLayout3,
                                 NestedScrollView parentLayout4,
                                 AppCompatImageButton favoriteButton, View parentlLayout) {
        // 7 is the local field count passed to ViewDataBinding, the number of observable slots
        // reserved for this binding's tracked fields.
        super(dataBindingComponent, root, 7);
        // Only references are copied. The fields are final, so a binding keeps the same views for
        // its whole life.
        this.appBar = appBar;
        this.statusBarSpacer = statusBarSpacer;
        this.shadowView = shadowView;
        this.conditionView = conditionView;
        this.loadingAnimation = loadingAnimation;
        this.contentLayout = contentLayout;
        this.actionButton = actionButton;
        this.backImage = backImage;
        this.headerLayout = bottomViewLayout;
        this.endDateView = endDateView;
        this.shareImage = shareImage;
        this.footerLayout = header;
        this.titleText3 = titleText;
        this.statusView = statusView;
        this.loadingView = loadingView;
        this.bottomLayout = conditionRecyclerLayout;
        this.collapsingToolbar = collapsingToolbarLayout;
        this.rootConstraintLayout = parentLayout;
        this.menuButton = closeImagebutton;
        this.coordinatorLayout = parentLayout2;
        this.secondLoadingView = loadingView2;
        this.titleText = titleText2;
        this.detailText = detailText;
        this.lastLoginView = lastLoginView;
        this.closeButton = shareIcon;
        this.contentConstraintLayout = parentLayout3;
        this.scrollView = parentLayout4;
        this.favoriteButton = favoriteButton;
        this.bottomDivider = parentlLayout;
    }
}
