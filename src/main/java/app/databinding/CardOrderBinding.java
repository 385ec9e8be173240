/*
 * Holds typed references to the views of a card-order layout and the RegistrationViewModel bound
 * to them. A concrete subclass passes the inflated views into the constructor, which stores each
 * one in a public final field. The subclass also implements setModel to attach a model.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.login2.RegistrationViewModel;

import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.switchview.WalletSwitchView;

public abstract class CardOrderBinding extends ViewDataBinding {
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    public final LinearLayout thirdLayout;
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final TextView titleView;
    public final WalletButton firstButton;
    public final WalletButton secondButton;
    public final WalletSwitchView switchView;
    public final FrameLayout frameLayout;
    public final LinearLayout contentLayout;
    public final EditText inputField;

    /**
     * The currently bound model. It is null until something assigns it.
     */
    public RegistrationViewModel sourceModel;

    public CardOrderBinding(Object _bindingComponent, View _root, LinearLayout firstLayout, LinearLayout secondLayout, LinearLayout thirdLayout, ImageView firstIcon, ImageView secondIcon, TextView titleView, WalletButton firstButton, WalletButton secondButton, WalletSwitchView switchView, FrameLayout frameLayout, LinearLayout contentLayout, EditText inputField) {
        // Passes 10 to ViewDataBinding as the local field count, which is the number of observable
        // fields this binding can register listeners on.
        super(_bindingComponent, _root, 10);
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.titleView = titleView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.switchView = switchView;
        this.frameLayout = frameLayout;
        this.contentLayout = contentLayout;
        this.inputField = inputField;
    }

    /**
     * Subclasses decide how a new model is stored and applied to the views.
     */
    public abstract void setModel(RegistrationViewModel sourceModel);
}
