/*
 * Abstract data binding for a card with a status title, a status text and an action button, plus a
 * BillDayViewModel and a click listener that concrete setters supply. The base constructor is
 * given two observable local field slots.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import billday2.BillDayViewModel;

import io.codevo.wallet.common.view.button.WalletButton;

public abstract class ActionCardBinding extends ViewDataBinding {

    public View.OnClickListener clickListener;
    public BillDayViewModel viewModel;
    public final TextView statusText;
    public final WalletButton actionButton;
    public final TextView statusTitle;
    /** The bill-day caption (slot 3, the selected bill text) that opens the option list. */
    public final TextView captionText;

    public ActionCardBinding(
            View root,
            TextView statusText,
            TextView statusTitle,
            WalletButton actionButton,
            Object bindingComponent
    ) {
        super(bindingComponent, root, 2);
        this.statusText = statusText;
        this.actionButton = actionButton;
        this.statusTitle = statusTitle;
        // captionText is not a separate view: it holds the same TextView as statusTitle, so a
        // change through either field affects one view.
        this.captionText = statusTitle;
    }

    public abstract void setViewModel(BillDayViewModel viewModel);

    public abstract void setClickListener(View.OnClickListener clickListener);

}
