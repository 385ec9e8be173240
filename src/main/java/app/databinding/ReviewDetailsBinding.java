/*
 * Abstract binding for a confirmation screen that lays out a title label, eleven text views and a
 * confirm button inside a linear layout, holding a ConfirmFirmViewModel. All view references are
 * final and set once in the constructor; binding values into them and setViewModel belong to a
 * concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.companytype.ConfirmFirmViewModel;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;

public abstract class ReviewDetailsBinding extends ViewDataBinding {
    /**
     * Unlike the view fields it is not final, so it can be replaced after construction.
     */
    public ConfirmFirmViewModel viewModel;
    public final LinearLayout rootLayout;
    public final WalletLabelLayout titleLabel;
    public final TextView dateText;
    public final TextView amountText;
    public final TextView referenceText;
    public final TextView statusText;
    public final TextView feeText;
    public final TextView typeText;
    public final TextView totalText;
    public final TextView noteText;
    public final TextView cardText;
    public final TextView balanceText;
    public final TextView footerText;
    public final WalletButton confirmButton;

    public ReviewDetailsBinding(Object bindingComponent, View root, LinearLayout rootLayout, WalletLabelLayout titleLabel, TextView dateText, TextView amountText, TextView referenceText, TextView statusText, TextView feeText, TextView typeText, TextView totalText, TextView noteText, TextView cardText, TextView balanceText, TextView footerText, WalletButton confirmButton) {
        // Two local observable slots are reserved for fields a subclass registers.
        super(bindingComponent, root, 2);
        this.rootLayout = rootLayout;
        this.titleLabel = titleLabel;
        this.dateText = dateText;
        this.amountText = amountText;
        this.referenceText = referenceText;
        this.statusText = statusText;
        this.feeText = feeText;
        this.typeText = typeText;
        this.totalText = totalText;
        this.noteText = noteText;
        this.cardText = cardText;
        this.balanceText = balanceText;
        this.footerText = footerText;
        this.confirmButton = confirmButton;
    }

    public abstract void setViewModel(ConfirmFirmViewModel ViewModel);
}
