/*
 * Abstract binding holding an action button, a Chronometer and a status icon, tied to an
 * ApplicationViewModel through the abstract setViewModel. It reserves eight observable local
 * fields, slots 0 to 7, in ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.loan.ApplicationViewModel;
import io.codevo.wallet.common.view.button.WalletButton;

public abstract class TimerBinding extends ViewDataBinding {
    public ApplicationViewModel viewModel;

    public TimerBinding(Object parent, View root, WalletButton actionButton,
                        Chronometer timer, ImageView statusIcon) {
        super(parent, root, 8);
        this.actionButton = actionButton;
        this.timer = timer;
        this.statusIcon = statusIcon;
    }

    public final WalletButton actionButton;

    public final Chronometer timer;

    public final ImageView statusIcon;

    public abstract void setViewModel(ApplicationViewModel viewModel);
}
