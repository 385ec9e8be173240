/*
 * Holds the views of a card-add screen: two switches, a submit button, a frame container, a title
 * and a subtitle. It also carries a nullable CardAddViewModel and two nullable click listeners.
 * Subclasses implement the setters that fill these.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.card.viewmodel.CardAddViewModel;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.switchview.WalletSwitchView;


public abstract class SwitchActionBinding extends ViewDataBinding {

    public final WalletSwitchView firstSwitch;
    public final WalletButton submitButton;
    public final WalletSwitchView secondSwitch;
    public final FrameLayout container;
    public final TextView titleText;
    public final TextView subtitleText;

    public @Nullable
    CardAddViewModel viewModel;
    public @Nullable
    View.OnClickListener onAddClick;
    public @Nullable
    View.OnClickListener onRemoveClick;

    public SwitchActionBinding(
            Object component,
            View root,
            WalletSwitchView first,
            WalletButton button,
            WalletSwitchView second,
            FrameLayout frameLayout,
            TextView title,
            TextView subtitle) {

        // Reserves four observable local fields in the base class.
        super(component, root, 4);

        this.firstSwitch = first;
        this.submitButton = button;
        this.secondSwitch = second;
        this.container = frameLayout;
        this.titleText = title;
        this.subtitleText = subtitle;
    }

    /**
     * setCallback and setClickListener both take a View.OnClickListener. Which of the two listener
     * fields each one fills is decided by the implementing subclass.
     */
    public abstract void setCallback(@Nullable View.OnClickListener handler);

    public abstract void setViewModel(@Nullable CardAddViewModel vm);

    public abstract void setClickListener(@Nullable View.OnClickListener listener);
}
