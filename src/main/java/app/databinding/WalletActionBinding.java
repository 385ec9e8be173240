/*
 * Exposes an image, a WalletButton and a text view of one layout plus two nullable variables, a
 * PaymentViewModel and a CardDetails, which a subclass receives through the abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.model.card.CardDetails;
import app.payment2.PaymentViewModel;

import io.codevo.wallet.common.view.button.WalletButton;

public abstract class WalletActionBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imageView;

    @NonNull
    public final WalletButton button;

    @NonNull
    public final TextView textView;

    /**
     * Set through setStateViewModel, whose parameter is named viewModel.
     */
    @Nullable
    public PaymentViewModel stateViewModel;

    @Nullable
    public CardDetails actionViewModel;

    public WalletActionBinding(@Nullable Object bindingComponent, @NonNull View root, @NonNull android.widget.ImageView imageView, @NonNull WalletButton button, @NonNull TextView textView) {
        // Reserves two local field slots in the base class.
        super(bindingComponent, root, 2);
        this.imageView = imageView;
        this.button = button;
        this.textView = textView;
    }

    public abstract void setStateViewModel(@Nullable PaymentViewModel viewModel);

    /**
     * Abstract, so whether the argument is kept in actionViewModel is up to the subclass.
     */
    public abstract void setActionViewModel(@Nullable CardDetails actionModel);

}
