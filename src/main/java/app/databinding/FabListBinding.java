/*
 * Abstract binding for a screen with a header row (title, icon, subtitle), an actions row, a
 * floating action button and a retry button. It is driven by a PlatesViewModel that a subclass
 * sets through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.zalsavik.PlatesViewModel;

import io.codevo.wallet.common.view.button.WalletButton;

public abstract class FabListBinding extends ViewDataBinding {
    public static final int NO_FLAGS = 0;
    public final LinearLayout headerLayout;
    public final TextView titleText;
    public final ImageView iconImage;
    public final TextView subtitleText;
    public final LinearLayout actionsLayout;
    public final FloatingActionButton fab;
    public final WalletButton retryButton;
    public PlatesViewModel mViewModel;

    public FabListBinding(Object _bindingComponent, View _root, LinearLayout headerLayout, TextView titleText, ImageView iconImage, TextView subtitleText, LinearLayout actionsLayout, FloatingActionButton fab, WalletButton retryButton) {
        // Two observable slots are allocated, so the subclass's registrations must use indexes 0
        // and 1.
        super(_bindingComponent, _root, 2);
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.actionsLayout = actionsLayout;
        this.fab = fab;
        this.retryButton = retryButton;
    }

    public abstract void setViewModel(PlatesViewModel viewModel);
}
