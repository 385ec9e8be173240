/*
 * Abstract binding for a plate-definition form backed by DefinePlateViewModel. The constructor
 * stores each view it receives under a form-field name. Seven of those views are stored a second
 * time under plate-form names, so both sets of fields point at the same objects. A concrete
 * subclass supplies the view model through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.edittext.AmountEditText;
import io.codevo.wallet.common.view.edittext.PhoneNumberEditText;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;
import io.codevo.wallet.pay.utts.viewmodel.DefinePlateViewModel;

public abstract class DefinePlateBinding extends ViewDataBinding {

    public final WalletButton button;
    public final EditText branchEditText;
    public final EditText countEditText;
    public final EditText quantityEditText;
    public final WalletLabelLayout labelLayout;
    public final WalletLabelLayout quantityLayout;
    public final WalletLabelLayout totalAmountLayout;
    public DefinePlateViewModel mViewModel;
    public final PhoneNumberEditText phoneNumberInput;
    public final LinearLayout priceLayout;
    public final AmountEditText unitPriceInputView;
    public final TextView title;
    public final TextView unitPriceLabel;
    public final AmountEditText unitPriceTextView;
    // The names PlateFormFragment reads (the same views; by id order and the limit layouts that
    // hold them: plate, name, surname, phone, one-time and monthly limit).
    public final EditText plateInput;
    public final TextView plateLabel;
    public final EditText ownerInput;
    public final EditText extraInput;
    public final PhoneNumberEditText phoneInput;
    public final AmountEditText firstAmountInput;
    public final AmountEditText secondAmountInput;

    public DefinePlateBinding(
            Object bindingComponent,
            View root,
            WalletButton button,
            TextView titleView,
            WalletLabelLayout
                    unitLayout,
            AmountEditText unitPriceInput,
            AmountEditText unitPriceText,
            LinearLayout priceLayout,
            PhoneNumberEditText phoneNumberInput,
            TextView unitPriceView,
            EditText quantityInput,
            WalletLabelLayout quantityLayout,
            WalletLabelLayout totalAmountLayout,
            EditText priceAmountView,
            EditText qualityInp
    ) {
        // Reserves 2 observable local fields for the concrete subclass.
        super(bindingComponent, root, 2);
        this.button = button;
        this.title = titleView;
        this.labelLayout = unitLayout;
        this.unitPriceInputView = unitPriceInput;
        this.unitPriceTextView = unitPriceText;
        this.priceLayout = priceLayout;
        this.phoneNumberInput = phoneNumberInput;
        this.unitPriceLabel = unitPriceView;
        this.quantityEditText = quantityInput;
        this.quantityLayout = quantityLayout;
        this.totalAmountLayout = totalAmountLayout;
        this.countEditText = priceAmountView;
        this.branchEditText = qualityInp;
        // From here on each alias reuses a parameter already stored above. quantityInput is both
        // quantityEditText and plateInput, priceAmountView is countEditText and ownerInput, and
        // qualityInp is branchEditText and extraInput.
        this.plateInput = quantityInput;
        this.plateLabel = unitPriceView;
        this.ownerInput = priceAmountView;
        this.extraInput = qualityInp;
        this.phoneInput = phoneNumberInput;
        // The amount aliases cross over. unitPriceText becomes firstAmountInput as well as
        // unitPriceTextView, and unitPriceInput becomes secondAmountInput as well as
        // unitPriceInputView. Reordering these changes which amount view each alias reaches.
        this.firstAmountInput = unitPriceText;
        this.secondAmountInput = unitPriceInput;
    }

    public abstract void setViewModel(DefinePlateViewModel viewModel);
}
