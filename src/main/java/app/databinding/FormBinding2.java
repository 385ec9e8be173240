/*
 * Abstract binding for the add-car-plate form: it holds the email input, cancel and confirm
 * buttons, title, list and validation view, and inflate() builds a concrete instance from that
 * layout. A subclass implements setViewModel to bind an AddOrUpdateCarPlateViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import io.codevo.wallet.R;
import androidx.recyclerview.widget.RecyclerView;

import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.validation.WrappedValidationView;
import plate.detail.AddOrUpdateCarPlateViewModel;

public abstract class FormBinding2 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final WalletButton cancelButton;
    public final ConstraintLayout formLayout;
    public final TextView titleView;
    public final RecyclerView itemList;
    public final WalletButton confirmButton;
    public final WrappedValidationView validationView;
    public final EditText emailInput;

    public AddOrUpdateCarPlateViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public FormBinding2(Object obj, View view, EditText emailInput, WalletButton cancelButton, WalletButton confirmButton, ConstraintLayout formLayout, TextView titleView, RecyclerView itemList, WrappedValidationView validationView) {
        // Three observable local-field slots are reserved in the base binding.
        super(obj, view, 3);
        this.emailInput = emailInput;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.formLayout = formLayout;
        this.titleView = titleView;
        this.itemList = itemList;
        this.validationView = validationView;
    }

    public abstract void setViewModel(AddOrUpdateCarPlateViewModel addOrUpdateCarPlateViewModel);

    /** Inflates this binding's layout (fragment_add_car_plate). */
    public static FormBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; the cast throws
        // ClassCastException if the layout's generated binding is not a FormBinding2 subtype.
        return (FormBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_car_plate, root, attachToRoot, null);
    }
}
