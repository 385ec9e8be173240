/*
 * Abstract binding that exposes an app bar layout with a toolbar, back and logo images, four text
 * views and two wallet buttons. It declares no variables, so it only gives typed, non-null
 * references to these views for callers to fill.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.toolbar.WalletToolbar;

public abstract class ToolbarBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final WalletToolbar toolbar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView balanceText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final WalletButton primaryButton;
    @NonNull
    public final WalletButton secondaryButton;

    public ToolbarBinding(Object _bindingComponent, View _root, AppBarLayout appBar, ImageView backImage,
                          ImageView logoImage, WalletToolbar toolbar, TextView titleText,
                          TextView subtitleText, TextView balanceText, TextView hintText,
                          WalletButton primaryButton, WalletButton secondaryButton) {
        // A count of zero means no observable is registered, so nothing in this binding reacts to
        // data changes on its own.
        super(_bindingComponent, _root, 0);
        this.appBar = appBar;
        this.backImage = backImage;
        this.logoImage = logoImage;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.balanceText = balanceText;
        this.hintText = hintText;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }
}
