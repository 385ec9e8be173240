/*
 * Abstract binding for a registration date-entry layout. It exposes a button, two icons, a date
 * input and a label layout, and holds a RegistrationViewModel and a click listener that subclasses
 * take through the two abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.edittext.DateInputView;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;
import app.registration.RegistrationViewModel;

public abstract class DateInputBinding extends ViewDataBinding {

    public RegistrationViewModel mViewModel;
    public View.OnClickListener mClickListener;
    public final WalletButton button;
    public final DateInputView dateInputView;
    public final ImageView firstIconView;
    public final ImageView thirdIconView;
    public final WalletLabelLayout labelLayout;

    public DateInputBinding(Object bindingComponent, View root, WalletButton button,
                               ImageView firstIcon, ImageView thirdIcon, DateInputView input, WalletLabelLayout edText) {
        // Reserves 5 observable local fields for the concrete subclass.
        super(bindingComponent, root, 5);
        this.button = button;
        this.firstIconView = firstIcon;
        this.thirdIconView = thirdIcon;
        this.dateInputView = input;
        // The label layout arrives as the parameter named edText, after the date input in argument
        // order.
        this.labelLayout = edText;
    }

    public abstract void setViewModel(RegistrationViewModel viewModel);

    public abstract void setClickListener(View.OnClickListener clickListener);
}
