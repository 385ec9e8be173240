/*
 * Abstract binding for a switch row with a validation view. It declares setters for a click
 * router, a switch model and a toggle callback, all implemented by a subclass. It stores the two
 * views and observes no fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.product.SwitchUiModel;
import app.ralnozo.ButtonClickRouter;
import io.codevo.wallet.common.view.switchview.WalletSwitchView;
import io.codevo.wallet.common.view.validation.WrappedValidationView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class SwitchFieldBinding extends ViewDataBinding {
    /**
     * setSwitchModel takes this field's type, while setBinding takes a ButtonClickRouter.
     */
    public SwitchUiModel binding;
    public abstract void setBinding(@Nullable ButtonClickRouter binding);
    public static final int NO_ID;

    static {
        NO_ID = 0;
    }

    public SwitchFieldBinding(Object _bindingComponent, View _root
    ,WalletSwitchView switchView, WrappedValidationView validationView
    ) {
        super(_bindingComponent, _root, 0);
        this.switchView = switchView;
        this.validationView = validationView;
    }
    public final WalletSwitchView switchView;
    public final WrappedValidationView validationView;
    /**
     * A Kotlin function taking a Boolean and returning Unit, stored for the subclass through
     * setOnToggle.
     */
    public Function1<Boolean, Unit> onToggle;
    public abstract void setSwitchModel(@Nullable SwitchUiModel binding);
    public abstract void setOnToggle(Function1<Boolean, Unit> onToggle);
    public View.OnClickListener clickListener;
}
