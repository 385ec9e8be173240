/*
 * Declares the abstract data binding for the home dashboard layout. It holds final references to
 * the layout's views plus five binding variables, and leaves the variable setters to concrete
 * subclasses. The constructor only stores the views it is given and passes the binding component,
 * root view and an observable-field count to ViewDataBinding. Nothing is bound until a subclass
 * implements the setters and runs its bindings. Callers read views through these fields and pass
 * state objects through the setters.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.flow.LoginState;
import fuel.payment.AddPlateViewModel;
import campaign.CampaignViewModel;
import io.codevo.wallet.common.view.favoritebox.FavoriteBoxView;
import io.codevo.wallet.common.view.tab.home.WalletTabLayout;
import io.codevo.wallet.pay.paydashboard.view.LastTransactionsHeaderView;
import io.codevo.wallet.pay.paydashboard.view.PayDashboardTableContainerView;
import transactions.TransactionsViewModel;
import wallet.campaign.ShimmerAdapter;

public abstract class HomeDashboardBinding extends ViewDataBinding
{
    /**
     * Binding variables are left non-final so they can change after construction, unlike the view
     * fields; each starts out null until assigned.
     */
    public LoginState loginState;
    public ShimmerAdapter shimmerAdapter;
    public TransactionsViewModel transactionsViewModel;
    public AddPlateViewModel addPlateViewModel;
    public CampaignViewModel campaignViewModel;
    /**
     * View references are filled once by the constructor and are final, so a binding instance
     * stays tied to one inflated view tree.
     */
    public final AppBarLayout appBar;
    public final AppCompatTextView titleText;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final TextView subtitle;
    public final CardView card;
    public final NestedScrollView scrollView;
    public final FrameLayout cardGridView;
    public final CardView secondCard;
    public final FavoriteBoxView favoriteBoxFirst;
    public final FavoriteBoxView favoriteBoxSecond;
    public final RecyclerView list;
    public final RelativeLayout emptyState;
    public final LinearLayout buttons;
    public final Toolbar toolbar;
    public final WalletTabLayout tabLayout;
    public final PayDashboardTableContainerView tableFirst;
    public final PayDashboardTableContainerView tableSecond;
    public final LastTransactionsHeaderView transactionsHeaderView;
    public final View divider;
    // The view WorldPayHomeFragment's observers put the loading overlay on (PayDashboardBinding3
    // shows it on emptyState).
    public final RelativeLayout loadingOverlay;
    
    public HomeDashboardBinding(final Object bindingComponent, final View view, final AppBarLayout appBar, final AppCompatTextView titleText, final CollapsingToolbarLayout collapsingToolbar, final TextView headerText, final FrameLayout headerLayout, final TextView subtitle, final CardView card, final NestedScrollView scrollView, final FrameLayout cardGridView, final CardView secondCard, final FavoriteBoxView favoriteBoxFirst, final FavoriteBoxView favoriteBoxSecond, final RecyclerView list, final RelativeLayout emptyState, final LinearLayout buttons, final Toolbar toolbar, final WalletTabLayout tabLayout, final PayDashboardTableContainerView tableFirst, final PayDashboardTableContainerView tableSecond, final LastTransactionsHeaderView transactionsHeaderView, final View divider) {
        // The 7 is the number of local observable fields ViewDataBinding reserves listener slots
        // for in this binding.
        super(bindingComponent, view, 7);
        this.appBar = appBar;
        this.titleText = titleText;
        this.collapsingToolbar = collapsingToolbar;
        this.subtitle = subtitle;
        this.card = card;
        this.scrollView = scrollView;
        this.cardGridView = cardGridView;
        this.secondCard = secondCard;
        this.favoriteBoxFirst = favoriteBoxFirst;
        this.favoriteBoxSecond = favoriteBoxSecond;
        this.list = list;
        this.emptyState = emptyState;
        // emptyState and loadingOverlay refer to the very same RelativeLayout, so changing one's
        // visibility or children changes the other.
        this.loadingOverlay = emptyState;
        this.buttons = buttons;
        this.toolbar = toolbar;
        this.tabLayout = tabLayout;
        this.tableFirst = tableFirst;
        this.tableSecond = tableSecond;
        this.transactionsHeaderView = transactionsHeaderView;
        this.divider = divider;
    }
    
    /**
     * Declared for concrete subclasses to implement. Callers pick the setter by its parameter
     * type: for example, setBalance takes an AddPlateViewModel and setSummary takes a LoginState.
     */
    public abstract void setBalance(final AddPlateViewModel balance);
    
    public abstract void setHeader(final CampaignViewModel header);
    
    public abstract void setProfile(final ShimmerAdapter profile);
    
    public abstract void setSummary(final LoginState summary);
    
    public abstract void setTabs(final TransactionsViewModel tabs);
}
