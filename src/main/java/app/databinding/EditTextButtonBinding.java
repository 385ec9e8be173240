/*
 * Holds an edit text and a wallet submit button for a layout that has no bindable variables. The
 * zero count passed up means nothing is observed.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import io.codevo.wallet.common.view.button.WalletButton;

public abstract class EditTextButtonBinding extends ViewDataBinding {
    @NonNull
    public final EditText input;
    @NonNull
    public final WalletButton submitButton;

    public EditTextButtonBinding(Object _bindingComponent, View _root, EditText input, WalletButton submitButton) {
        super(_bindingComponent, _root, 0);
        this.input = input;
        this.submitButton = submitButton;
    }
}
