/*
 * Abstract binding for a collapsing app-bar header built on the Material AppBarLayout and
 * CollapsingToolbarLayout, with a toolbar, title and subtitle texts, several action images, a
 * Lottie animation, a fence view, a scroll counter with its label, a filter frame and a content
 * area. The AddPlateViewModel arrives through setModel, which a concrete subclass implements. The
 * constructor only stores the fifteen view references it is given and does no binding work itself.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import fuel.payment.AddPlateViewModel;
import io.codevo.wallet.common.view.insidefence.InsideFenceView;
import io.codevo.wallet.common.view.scrollcounter.WalletScrollCounterView;

public abstract class CollapsingHeaderBinding extends ViewDataBinding {
    public AddPlateViewModel model;
    public final com.google.android.material.appbar.AppBarLayout appBar;
    public final LottieAnimationView animation;
    public final InsideFenceView fenceView;
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;
    public final TextView titleText;
    public final android.widget.FrameLayout filterLayout;
    public final TextView subtitleText;
    public final ImageView logoImage;
    public final ImageView backImage;
    public final ImageView menuImage;
    public final WalletScrollCounterView counterView;
    public final TextView counterLabel;
    public final Toolbar toolbar;
    public final LinearLayout contentLayout;
    public final ImageView closeImage;

    public abstract void setModel(AddPlateViewModel addPlateViewModel);

    /**
     * Parameters are matched by position alone: three TextViews and four ImageViews share types,
     * so a caller passing them in a different order would silently swap, for example, the title
     * and subtitle or the back and close images.
     */
    public CollapsingHeaderBinding(Object obj, View view, com.google.android.material.appbar.AppBarLayout appBarLayout, LottieAnimationView lottieAnimationView, InsideFenceView insideFenceView, com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbarLayout, TextView textView, android.widget.FrameLayout frameLayout, TextView textView2, ImageView imageView, ImageView imageView2, ImageView imageView3, WalletScrollCounterView walletScrollCounterView, TextView textView3, Toolbar toolbar, LinearLayout linearLayout, ImageView imageView4) {
        // One observable-field slot is reserved for the concrete subclass.
        super(obj, view, 1);
        this.appBar = appBarLayout;
        this.animation = lottieAnimationView;
        this.fenceView = insideFenceView;
        this.collapsingToolbar = collapsingToolbarLayout;
        this.titleText = textView;
        this.filterLayout = frameLayout;
        this.subtitleText = textView2;
        this.logoImage = imageView;
        this.backImage = imageView2;
        this.menuImage = imageView3;
        this.counterView = walletScrollCounterView;
        this.counterLabel = textView3;
        this.toolbar = toolbar;
        this.contentLayout = linearLayout;
        this.closeImage = imageView4;
    }
}
