/*
 * Abstract binding for a form with a submit button and two edit fields, each wrapped in its own
 * WalletLabelLayout. Its one CardPasswordViewModel variable, formState, is stored by concrete
 * subclasses through setFormState.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import app.cardpassword.CardPasswordViewModel;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;

public abstract class LabelEditBinding extends ViewDataBinding {
   public final WalletButton submitButton;
   public final EditText cvvEdit;
   public final WalletLabelLayout cvvLabel;
   public final EditText newPasswordEdit;
   public final WalletLabelLayout newPasswordLabel;
   /**
    * Null until setFormState runs.
    */
   public CardPasswordViewModel formState;

   public LabelEditBinding(Object _bindingComponent, View _root, WalletButton submitButton
      , EditText cvvEdit, WalletLabelLayout cvvLabel, EditText newPasswordEdit
      , WalletLabelLayout newPasswordLabel) {
      // 5 is the number of observable field slots the base binding reserves for change tracking.
      super(_bindingComponent, _root, 5);
      this.submitButton = submitButton;
      this.cvvEdit = cvvEdit;
      this.cvvLabel = cvvLabel;
      this.newPasswordEdit = newPasswordEdit;
      this.newPasswordLabel = newPasswordLabel;
   }

   public abstract void setFormState(CardPasswordViewModel formState);

}
