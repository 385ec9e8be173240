/*
 * Abstract binding that holds a WalletButton and the FrameLayout around it, and passes zero local
 * field slots to ViewDataBinding, so it observes no LiveData itself. The static inflate method
 * builds an instance from a layout resource.
 */
package app.databinding;

import io.codevo.wallet.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import io.codevo.wallet.common.view.button.WalletButton;

public abstract class ButtonFrameBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    @NonNull
    public final WalletButton actionButton;

    @NonNull
    public final FrameLayout container;

    static {
        DEFAULT_VALUE = 0;
    }

    public ButtonFrameBinding(View _root, FrameLayout container, WalletButton actionButton
        , Object _bindingComponent
    ) {
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.container = container;
    }

    /** Inflates this binding's layout (add_other_bank_masterpass_card_view). */
    public static ButtonFrameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // A null binding component is passed and the result is cast, so the inflated layout must
        // produce a ButtonFrameBinding or the cast throws ClassCastException.
        return (ButtonFrameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.add_other_bank_masterpass_card_view, root, attachToRoot, null);
    }
}
