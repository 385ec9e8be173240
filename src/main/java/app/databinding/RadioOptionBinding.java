/*
 * Abstract binding for a radio option row. It holds an icon, a title, an action button, a radio
 * button and the row container, with zero local field slots, so nothing is observed.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.radiobutton.WalletRadioButton;

public abstract class RadioOptionBinding extends ViewDataBinding {

    @NonNull
    public final WalletButton actionButton;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final WalletRadioButton radioButton;

    @NonNull
    public final LinearLayout rowContainer;

    @NonNull
    public final TextView titleText;

    /**
     * The parameters come in the order icon, title, button, radio button, row, which differs from
     * the field declaration order, so callers must follow the parameter list.
     */
    public RadioOptionBinding(Object _bindingComponent, View _root
        , ImageView iconView, TextView titleText, WalletButton actionButton, WalletRadioButton radioButton
        , LinearLayout rowContainer
    ) {
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.radioButton = radioButton;
        this.rowContainer = rowContainer;
    }

}
