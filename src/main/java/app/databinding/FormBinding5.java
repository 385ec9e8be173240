/*
 * Abstract data-binding base for an expense editing form. Seven views are fixed in the
 * constructor: the save button, two texts, a date input, a label layout, a switch and a tab
 * layout. groupButton, reasonButton and the ExpenseEditViewModel are left for a subclass to set,
 * the model through setViewModel. The super call reserves nine observed-field slots.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.cards.viewmodel.ExpenseEditViewModel;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.edittext.DateInputView;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;
import io.codevo.wallet.common.view.switchview.WalletSwitchView;
import io.codevo.wallet.common.view.tab.home.WalletTabLayout;

public abstract  class FormBinding5 extends ViewDataBinding

{
    public final WalletButton saveButton;
    public final TextView firstText;
    public final TextView secondText;
    public final DateInputView dateInput;
    public final WalletLabelLayout labelLayout;
    public final WalletSwitchView switchView;
    public final WalletTabLayout tabLayout;
    /** The expense group and reminder reason pickers (ExpenditureReminderFragment); the subclass sets them. */
    public WalletLabelLayout groupButton;
    public WalletLabelLayout reasonButton;

    public ExpenseEditViewModel viewModel;


    /**
     * Arguments map to the final fields in declaration order: walletButton to saveButton,
     * textView1 to firstText, textView2 to secondText, and so on through walletTabLayout to
     * tabLayout.
     */
    public FormBinding5(Object obj, View view, WalletButton walletButton, TextView textView1, TextView textView2, DateInputView dateInputView,
                        WalletLabelLayout walletLabelLayout, WalletSwitchView walletSwitchView, WalletTabLayout walletTabLayout)
    {
        super(obj, view, 9);
        this.saveButton = walletButton;
        this.firstText = textView1;
        this.secondText = textView2;
        this.dateInput = dateInputView;
        this.labelLayout = walletLabelLayout;
        this.switchView= walletSwitchView;
        this.tabLayout = walletTabLayout;

    }


    public abstract void setViewModel(ExpenseEditViewModel viewModel);

}
