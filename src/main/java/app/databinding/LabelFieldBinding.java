/*
 * Abstract binding that holds a label layout, an error text and an input field, with a
 * FormViewModel slot whose setter a subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.payment2.FormViewModel;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;

public abstract class LabelFieldBinding extends ViewDataBinding {

    public final WalletLabelLayout labelLayout;

    public final TextView errorText;

    public final EditText inputField;

    public FormViewModel viewModel2;

    public abstract void setViewModel(FormViewModel viewModel);

    public LabelFieldBinding(Object dataBindingComponent, View root, WalletLabelLayout labelLayout,
                             TextView errorText, EditText inputField) {
        // Passes 11 as the local field count reserved for observed fields.
        super(dataBindingComponent, root, 11);
        this.labelLayout = labelLayout;
        this.errorText = errorText;
        this.inputField = inputField;
    }
}
