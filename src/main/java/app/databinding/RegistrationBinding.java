/*
 * Holds the views of a registration form (email, phone and password inputs, two label layouts, two
 * icons, four text views and a next button) plus two variables: a RegistrationViewModel and a
 * click listener. The concrete subclass implements both setters and owns all binding logic, while
 * this type only stores the views passed to its constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.edittext.PhoneNumberEditText;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;
import app.registration2.RegistrationViewModel;

public abstract class RegistrationBinding extends ViewDataBinding {
  public final WalletLabelLayout firstLabel;

  public final TextView hintText;

  public final WalletLabelLayout secondLabel;

  public final TextView titleText;

  public final EditText emailInput;

  public final TextView errorText;

  public final PhoneNumberEditText phoneInput;

  public final ImageView firstIcon;

  public final ImageView secondIcon;

  public final TextView subtitleText;

  public final WalletButton nextButton;

  public final EditText passwordInput;

  /**
   * Both variables start null, and the constructor sets neither of them.
   */
  public RegistrationViewModel mViewModel;

  public View.OnClickListener mClickHandler;

  /**
   * Views are assigned by position, and several parameters share a type (TextView, EditText,
   * ImageView, WalletLabelLayout), so swapped arguments still compile.
   */
  public RegistrationBinding(Object _bindingComponent, View _root, TextView hintText,
      TextView titleText, WalletLabelLayout firstLabel, TextView errorText,
      WalletLabelLayout secondLabel, EditText emailInput, TextView subtitleText,
      PhoneNumberEditText phoneInput, ImageView firstIcon, ImageView secondIcon,
      WalletButton nextButton, EditText passwordInput) {
    // Reserves eight local observable field slots for the subclass's LiveData or observable
    // registrations.
    super(_bindingComponent, _root, 8);
    this.hintText = hintText;
    this.titleText = titleText;
    this.firstLabel = firstLabel;
    this.errorText = errorText;
    this.secondLabel = secondLabel;
    this.emailInput = emailInput;
    this.subtitleText = subtitleText;
    this.phoneInput = phoneInput;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.nextButton = nextButton;
    this.passwordInput = passwordInput;
  }

  public abstract void setViewModel(RegistrationViewModel viewModel);

  public abstract void setClickHandler(View.OnClickListener clickHandler);
}
