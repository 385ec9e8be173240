/*
 * Holds the views of a form layout and an AddExpenseViewModel for a subclass to bind. The seven
 * typed views come in through the constructor and are fixed from then on. setFormModel is
 * abstract, so any concrete subclass must supply it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.cards.viewmodel.AddExpenseViewModel;

public abstract class WalletFormBinding extends ViewDataBinding {
    public final io.codevo.wallet.common.view.button.WalletButton submitButton;
    public final android.widget.TextView startDateText;
    public final android.widget.TextView endDateText;
    public final io.codevo.wallet.common.view.edittext.DateInputView dateInput;
    public final io.codevo.wallet.common.view.labellayout.WalletLabelLayout labelLayout;
    public final io.codevo.wallet.common.view.switchview.WalletSwitchView switchView;
    public final io.codevo.wallet.common.view.tab.home.WalletTabLayout tabLayout;

    /**
     * Starts as null. Nothing in this class assigns it.
     */
    public AddExpenseViewModel formModel;

    public WalletFormBinding(
            final Object _bindingComponent,
            final View _root,
            final io.codevo.wallet.common.view.button.WalletButton submitButton,
            final android.widget.TextView startDateText,
            final android.widget.TextView endDateText,
            final io.codevo.wallet.common.view.edittext.DateInputView dateInput,
            final io.codevo.wallet.common.view.labellayout.WalletLabelLayout labelLayout,
            final io.codevo.wallet.common.view.switchview.WalletSwitchView switchView,
            final io.codevo.wallet.common.view.tab.home.WalletTabLayout tabLayout) {
        // The third argument sets how many local observable slots ViewDataBinding allocates, so
        // observers can be registered under slot ids 0 to 8.
        super(_bindingComponent, _root, 9);

        this.submitButton = submitButton;

        this.startDateText = startDateText;

        this.endDateText = endDateText;

        this.dateInput = dateInput;

        this.labelLayout = labelLayout;

        this.switchView = switchView;

        this.tabLayout = tabLayout;

    }

    public abstract void setFormModel(AddExpenseViewModel formModel);

}
