/*
 * Abstract binding for a list screen with two RecyclerViews, header, banner and summary sections,
 * a title, an image and a submit button, alongside a NestedScrollView. Five variables (two view
 * models, a login state and two adapters) each arrive through their own abstract setter and are
 * kept in public fields for a concrete subclass to bind. The constructor only stores the ten view
 * references.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.flow.LoginState;
import app.ui.lists.ClickableItemAdapter;
import app.ui.lists.StatusItemAdapter;
import app.wallet.viewmodel2.CardsViewModel;
import app.wallet.viewmodel2.OverviewViewModel;
import io.codevo.wallet.common.view.button.WalletButton;

public abstract class ListScreenBinding3 extends ViewDataBinding {
    /**
     * The names of these five fields do not follow their types: summaryModel holds a
     * StatusItemAdapter and listModel a ClickableItemAdapter, so go by the type when wiring them.
     */
    public CardsViewModel headerModel;
    public OverviewViewModel footerModel;
    public LoginState bannerModel;
    public StatusItemAdapter summaryModel;
    public ClickableItemAdapter listModel;
    public final RecyclerView firstList;
    public final LinearLayout rootLayout;
    public final NestedScrollView scrollView;
    public final LinearLayout headerLayout;
    public final WalletButton submitButton;
    public final LinearLayout bannerLayout;
    public final LinearLayout summaryLayout;
    public final TextView titleText;
    public final RecyclerView secondList;
    public final ImageView imageView;

    public abstract void setBannerModel(LoginState loginState);

    public abstract void setFooterModel(OverviewViewModel overviewViewModel);

    public abstract void setHeaderModel(CardsViewModel cardsViewModel);

    public abstract void setListModel(ClickableItemAdapter clickableItemAdapter);

    public abstract void setSummaryModel(StatusItemAdapter statusItemAdapter);

    /**
     * Two RecyclerViews and four LinearLayouts are told apart only by parameter position, so
     * callers must keep this exact order or views will be swapped.
     */
    public ListScreenBinding3(Object obj, View view, RecyclerView recyclerView, LinearLayout linearLayout, NestedScrollView nestedScrollView, LinearLayout linearLayout2, WalletButton walletButton, LinearLayout linearLayout3, LinearLayout linearLayout4, TextView textView, RecyclerView recyclerView2, ImageView imageView) {
        // Eight observable-field slots are reserved for the concrete subclass.
        super(obj, view, 8);
        this.firstList = recyclerView;
        this.rootLayout = linearLayout;
        this.scrollView = nestedScrollView;
        this.headerLayout = linearLayout2;
        this.submitButton = walletButton;
        this.bannerLayout = linearLayout3;
        this.summaryLayout = linearLayout4;
        this.titleText = textView;
        this.secondList = recyclerView2;
        this.imageView = imageView;
    }
}
