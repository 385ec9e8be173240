package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.flow.LoginState;
import ui.CardDetailViewModel;

public abstract class SimpleItemBinding extends ViewDataBinding {
    public CardDetailViewModel model;

    public abstract void setModel(CardDetailViewModel model);

    /** The login state the screen was opened in (AppToAppPaymentFragment sets it before the model). */
    public LoginState flag;

    public void setFlag(LoginState flag) {
        this.flag = flag;
    }

    /**
     * The subclass passes how many local observable field slots to reserve.
     */
    public SimpleItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
