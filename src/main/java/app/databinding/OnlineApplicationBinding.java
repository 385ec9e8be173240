/*
 * Abstract binding for an income entry form. It holds the submit button, five label layouts, three
 * text views, a popover view and an amount field, all supplied by a concrete subclass when the
 * layout is mapped. The view model lives in viewModel, while setViewModel and all expression logic
 * are left to that subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import io.codevo.wallet.cards.onlineapplicationutilization.views.PopoverDisplayView;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.edittext.AmountEditText;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;
import app.limit4.IncomeProfileViewModel;

public abstract class OnlineApplicationBinding extends ViewDataBinding {
    /**
     * A plain field that is not observed here; nothing in this class updates views when it is
     * replaced.
     */
    public IncomeProfileViewModel viewModel;
    public final WalletButton submitButton;
    public final WalletLabelLayout firstLabel;
    public final WalletLabelLayout secondLabel;
    public final WalletLabelLayout thirdLabel;
    public final TextView statusText;
    public final WalletLabelLayout fourthLabel;
    public final TextView statusDetail;
    public final WalletLabelLayout fifthLabel;
    public final TextView footerText;
    public final PopoverDisplayView popoverView;
    /** The income amount field of the layout (binding index 8, inside the "principal" label). */
    public final AmountEditText amountInput;

    public OnlineApplicationBinding(Object bindingComponent, View root, WalletButton submitButton, WalletLabelLayout firstLabel, WalletLabelLayout secondLabel, WalletLabelLayout thirdLabel, TextView statusText, WalletLabelLayout fourthLabel, TextView statusDetail, WalletLabelLayout fifthLabel, TextView footerText, PopoverDisplayView popoverView, AmountEditText amountInput) {
        // Reserves fifteen local observable slots, one for each LiveData or observable field a
        // subclass may register.
        super(bindingComponent, root, 15);
        this.submitButton = submitButton;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.statusText = statusText;
        this.fourthLabel = fourthLabel;
        this.statusDetail = statusDetail;
        this.fifthLabel = fifthLabel;
        this.footerText = footerText;
        this.popoverView = popoverView;
        this.amountInput = amountInput;
    }

    public abstract void setViewModel(IncomeProfileViewModel ViewModel);
}
