/*
 * Abstract binding for a contact form backed by ContactOpetViewModel. The constructor stores the
 * eight views it receives under form-style names, then stores seven of them again under alias
 * names. Each alias therefore shares its object with an earlier field; the button has no alias.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.companytype.ContactOpetViewModel;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;

public abstract class PaymentFormBinding3 extends ViewDataBinding {

    public final WalletButton button;
    public final EditText quantityEditText;
    public final TextView subTitle;
    public final TextView subScoreText;
    public final WalletLabelLayout totalAmountEdittext;
    public final WalletLabelLayout ucampassQrCodeEdittext;
    public ContactOpetViewModel mViewModel;
    public final TextView title;
    public final WalletLabelLayout unitPriceEditText;
    // The names ContactOpetFragment reads (the same views: by id order; MessageFormBinding clears
    // thirdLayout's tag, the label layout with a binding expression).
    public final TextView firstLabel;
    public final WalletLabelLayout contactLabelLayout;
    public final TextView secondLabel;
    public final WalletLabelLayout secondLayout;
    public final TextView thirdLabel;
    public final WalletLabelLayout thirdLayout;
    public final EditText writeUsMessageInput;

    public PaymentFormBinding3(Object bindingComponent, View root, WalletButton button,
                                  TextView titleView,
                                  WalletLabelLayout unitLayout,
                                  TextView paymentView,
                                  WalletLabelLayout qrCodeLayout,
                                  TextView subScoreView,
                                  WalletLabelLayout amountLayout,
                                  EditText unitPriceInput
    ) {
        // Reserves 2 observable local fields for the concrete subclass.
        super(bindingComponent, root, 2);
        this.button = button;
        this.title = titleView;
        this.unitPriceEditText = unitLayout;
        this.subTitle = paymentView;
        this.ucampassQrCodeEdittext = qrCodeLayout;
        this.subScoreText = subScoreView;
        this.totalAmountEdittext = amountLayout;
        this.quantityEditText = unitPriceInput;
        // Alias pairs: title/firstLabel, unitPriceEditText/contactLabelLayout,
        // subTitle/secondLabel, ucampassQrCodeEdittext/secondLayout, subScoreText/thirdLabel,
        // totalAmountEdittext/thirdLayout and quantityEditText/writeUsMessageInput. Moving a
        // constructor parameter changes both names at once.
        this.firstLabel = titleView;
        this.contactLabelLayout = unitLayout;
        this.secondLabel = paymentView;
        this.secondLayout = qrCodeLayout;
        this.thirdLabel = subScoreView;
        this.thirdLayout = amountLayout;
        this.writeUsMessageInput = unitPriceInput;

    }

    public abstract void setViewModel(ContactOpetViewModel viewModel);
}
