/*
 * Declares the abstract binding for a plate-entry form. The form has an
 * InternationalPlateInputView with its label layout, a toggle switch, a submit button, and title,
 * hint and error texts. An AddPlateViewModel and two click listeners come through abstract setters
 * a concrete subclass implements. Those setters may store their values in the matching mutable
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.input.InternationalPlateInputView;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;
import io.codevo.wallet.common.view.switchview.WalletSwitchView;

import fuel.payment.AddPlateViewModel;

public abstract class TransferFormBinding2 extends ViewDataBinding {
    public final WalletSwitchView toggleSwitch;
    public final WalletButton submitButton;
    public final TextView titleText;
    public final WalletLabelLayout plateLayout;
    public final InternationalPlateInputView plateInput;
    public final TextView hintText;
    public final TextView errorText;
    /** PlateAddFragment's foundation picker field: the "selectedFoundation" label layout. */
    public final WalletLabelLayout fab;

    public AddPlateViewModel mModel;
    /**
     * Neither listener field is read or written in this class; the subclass setters decide which
     * one holds which listener.
     */
    public android.view.View.OnClickListener mOnSecondClickHandler;
    public android.view.View.OnClickListener mOnClickHandler;

    /**
     * The three TextView parameters are positional: textView becomes titleText, textView2 hintText
     * and textView3 errorText. Swapping them compiles but binds the wrong text.
     */
    public TransferFormBinding2(Object obj, View view, WalletSwitchView walletSwitch, WalletButton button, TextView textView, WalletLabelLayout walletLayout, InternationalPlateInputView plateInputView, TextView textView2, TextView textView3) {
        // 6 is the count of observable local fields the subclass may register.
        super(obj, view, 6);
        this.toggleSwitch = walletSwitch;
        this.submitButton = button;
        this.titleText = textView;
        this.plateLayout = walletLayout;
        this.plateInput = plateInputView;
        this.hintText = textView2;
        this.errorText = textView3;
        this.fab = walletLayout;
    }

    /**
     * setEvent and setClickHandler both take a platform OnClickListener; they
     * are separate hooks.
     */
    public abstract void setEvent(android.view.View.OnClickListener clickHandler);

    /**
     * Implemented by the concrete subclass; the abstract class itself never reads mModel.
     */
    public abstract void setModel(AddPlateViewModel addPlateViewModel);

    public abstract void setClickHandler(android.view.View.OnClickListener onClickListener);
}
