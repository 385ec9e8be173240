/*
 * Abstract binding for a form with name and email inputs, each with its own WalletLabelLayout,
 * plus a message text and a confirm button, tied to a NotificationSettingsViewModel. It stores the
 * views given by a concrete subclass in final fields. It reserves ten observable local fields,
 * slots 0 to 9, in ViewDataBinding. setViewModel is abstract.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.settings.NotificationSettingsViewModel;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;

public abstract class NameFormBinding extends ViewDataBinding {
    public NotificationSettingsViewModel viewModel;

    public NameFormBinding(Object parent, View root, WalletButton confirmButton,
                           TextView messageText, EditText nameInput,
                           WalletLabelLayout nameLayout, EditText emailInput,
                           WalletLabelLayout emailLayout) {
        super(parent, root, 10);
        this.confirmButton = confirmButton;
        this.messageText = messageText;
        this.nameInput = nameInput;
        this.nameLayout = nameLayout;
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
    }

    public final WalletButton confirmButton;

    public final TextView messageText;

    public final EditText nameInput;

    public final WalletLabelLayout nameLayout;

    public final EditText emailInput;

    public final WalletLabelLayout emailLayout;

    public abstract void setViewModel(NotificationSettingsViewModel viewModel);
}
