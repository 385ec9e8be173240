/*
 * Abstract binding that keeps the six views of a date and text input form plus a
 * PersonalInfoViewModel variable; a subclass implements setViewModel and the view updates. The
 * constructor stores the views and reserves 11 observable slots in ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.card.application.PersonalInfoViewModel;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.edittext.DateInputView;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;

public abstract class DateInputBinding2 extends ViewDataBinding {

    // views
    public final WalletButton submitButton;
    public final DateInputView dateInput;
    public final WalletLabelLayout labelLayout;
    public final TextView titleView;
    public final TextView hintView;
    public final EditText textInput;
    // variables
    public PersonalInfoViewModel viewModel;

    /**
    * views: submitButton dateInput labelLayout titleView hintView textInput 
    * variables: viewModel 
    **/
    public DateInputBinding2(Object _bindingComponent, View _root
        , WalletButton submitButton, DateInputView dateInput, WalletLabelLayout labelLayout, TextView titleView, TextView hintView, EditText textInput 
    ) {
        // Subclass registrations must use local field ids 0 to 10 to fit these 11 slots.
        super(_bindingComponent, _root, 11);
        this.submitButton = submitButton;
        this.dateInput = dateInput;
        this.labelLayout = labelLayout;
        this.titleView = titleView;
        this.hintView = hintView;
        this.textInput = textInput;
    }

    /** Variable setters. **/
    public abstract void setViewModel(PersonalInfoViewModel ViewModel);
}
