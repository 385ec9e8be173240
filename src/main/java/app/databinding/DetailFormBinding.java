/*
 * Abstract binding for a form with two label layouts, a submit button and a container, driven by a
 * CardSelectionViewModel. The static inflate method builds it from the
 * fragment_change_payment_method layout through BindingInflater.
 */
package app.databinding;

import io.codevo.wallet.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import inflate.BindingInflater;

import app.companytype.CardSelectionViewModel;

import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;

public abstract class DetailFormBinding extends ViewDataBinding {
    public final WalletLabelLayout primaryLayout;
    public final WalletLabelLayout secondaryLayout;
    public final WalletButton submitButton;
    public final LinearLayout container;
    public CardSelectionViewModel mViewModel;

    public DetailFormBinding(Object _bindingComponent, View _root, WalletLabelLayout primaryLayout, WalletLabelLayout secondaryLayout, WalletButton submitButton, LinearLayout container) {
        // Three observable slots are allocated for the subclass's registrations.
        super(_bindingComponent, _root, 3);
        this.primaryLayout = primaryLayout;
        this.secondaryLayout = secondaryLayout;
        this.submitButton = submitButton;
        this.container = container;
    }

    public abstract void setViewModel(CardSelectionViewModel viewModel);

    /** Inflates this binding's layout (fragment_change_payment_method). */
    public static DetailFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object owner) {
        // The cast requires the layout's generated binding to be a DetailFormBinding; any other
        // returned type throws ClassCastException. attachToRoot and owner are passed through
        // unchanged.
        return (DetailFormBinding) BindingInflater.inflate(inflater, R.layout.fragment_change_payment_method, root, attachToRoot, owner);
    }
}
