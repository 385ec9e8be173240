/*
 * Holds a wallet button, a left panel and a right panel, plus a FormStateHolder variable that a
 * subclass binds.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.card.application.FormStateHolder;

import io.codevo.wallet.common.view.button.WalletButton;

public abstract class TwoPanelButtonBinding extends ViewDataBinding {
    @NonNull
    public final WalletButton button;
    @NonNull
    public final LinearLayout leftPanel;
    @NonNull
    public final LinearLayout rightPanel;
    @Bindable
    public FormStateHolder viewModel;

    public TwoPanelButtonBinding(Object _bindingComponent, View _root, WalletButton button, LinearLayout leftPanel, LinearLayout rightPanel) {
        // Reserves eight observable slots in the base class for values the subclass registers from
        // the form state. The count must cover every slot id the subclass uses.
        super(_bindingComponent, _root, 8);
        this.button = button;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
    }

    public abstract void setViewModel(@Nullable FormStateHolder Model);
}
