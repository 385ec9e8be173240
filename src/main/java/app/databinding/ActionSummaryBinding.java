/*
 * Declares the abstract binding for an action-summary layout: it holds seven views and an
 * ActivationViewModel, and leaves setting the model to a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodels.ActivationViewModel;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;

public abstract class ActionSummaryBinding extends ViewDataBinding {

    public final WalletButton actionButton;
    public final WalletLabelLayout detailsLayout;
    public final TextView amountText;
    public final TextView dateText;
    public final TextView noteText;
    public final TextView subtitleText;
    public final TextView titleText;

    public ActivationViewModel viewModel;

    public ActionSummaryBinding(Object root, View view,
                                TextView textView1, TextView textView2,
                                TextView textView3, TextView textView4,
                                WalletButton walletButton, WalletLabelLayout walletLabelLayout,
                                TextView detailText) {
        // The 3 is the number of observable fields the concrete binding may register.
        super(root, view, 3);
        // Parameters map by position: the first four TextViews become title, subtitle, amount and
        // date, and the last one becomes noteText.
        this.titleText = textView1;
        this.subtitleText = textView2;
        this.amountText = textView3;
        this.dateText = textView4;
        this.actionButton = walletButton;
        this.detailsLayout = walletLabelLayout;
        this.noteText = detailText;
    }

    public abstract void setViewModel(ActivationViewModel viewModel);
}
