/*
 * Abstract binding for a layout of four WalletButtons, with a NotificationDetail model that a
 * subclass binds through setModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.statement.NotificationDetail;

import io.codevo.wallet.common.view.button.WalletButton;

public abstract class FourButtonBinding extends ViewDataBinding
{
    public final WalletButton buttonFirst;
    public final WalletButton buttonFourth;
    public final WalletButton buttonSecond;
    public final WalletButton buttonThird;
    public NotificationDetail mModel;

    public FourButtonBinding(final Object o, final View view, final WalletButton buttonFirst, final WalletButton buttonSecond, final WalletButton buttonThird, final WalletButton buttonFourth) {
        // No local observable slots are reserved, so this binding tracks no LiveData or observable
        // field by index.
        super(o, view, 0);
        this.buttonFirst = buttonFirst;
        this.buttonSecond = buttonSecond;
        this.buttonThird = buttonThird;
        this.buttonFourth = buttonFourth;
    }

    public abstract void setModel(final NotificationDetail model);
}
