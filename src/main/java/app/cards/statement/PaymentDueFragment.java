/*
 * Runs a form that assigns an expense group to a card transaction and sets an optional reminder.
 * The view model is built once from the caller-set account, statementInfo and cardId. The group
 * picker and the reminder reason picker each open a searchable list fragment, and each choice is
 * forwarded to the view model. The reminder switch and the date input also feed the view model.
 * The submit button goes through FormSubmitClickListener, and every result the view model emits
 * opens a transactions screen carrying that response.
 */
package app.cards.statement;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.valranix.appconnect.sdk.AppConnectInternal;

import app.deeplink.CardNavigationRoutes;
import app.currency.CardStackFragment;
import inflate.BindingInflater;
import app.databinding.WalletFormBinding;
import plate.detail.MultiEventListener;
import app.ui.common.DebouncedClickListener;
import io.codevo.wallet.model.cards.transaction.response.CreateExpenseResponse;
import io.codevo.wallet.model.cards.transaction.response.ExpenseGroupResponse;
import app.email.SearchableListFragment;
import app.creditcard.CallbackHandler2;
import app.creditcard.FormSubmitClickListener;
import model4.SelectionItem;
import model4.SelectionOption;
import app.statement.Transaction;
import app.cards.viewmodel.AddExpenseViewModel;

public class PaymentDueFragment
extends CardStackFragment
implements SearchableListFragment.OnItemSelectedListener {
    public WalletFormBinding binding;
    public AddExpenseViewModel viewModel;
    /**
     * cardId, statementInfo and account must be set before onCreateView: they feed the view model
     * factory, and statementInfo also supplies the reminder date's lower bound.
     */
    public String cardId;
    public ExpenseGroupResponse statementInfo;
    public Transaction account;

    @Override
    public final CardNavigationRoutes.ScreenId getAppConfig() {
        return CardNavigationRoutes.ScreenId.EXPENDITURE_OPERATION;
    }

    @Override
    public final void onItemSelected(View view, SelectionOption option) {
        this.binding.startDateText.setText(option.getDisplayText());
        this.viewModel.onExpenseGroupSelected(option);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = (WalletFormBinding)BindingInflater.inflate(inflater, 2131493028, container, false, this);
        this.setTitleRes(2131821972);
        // The factory runs only when this fragment has no AddExpenseViewModel yet, so a recreated
        // view reuses the existing model and ignores later changes to the three fields.
        AddExpenseViewModel model = this.viewModel = ViewModelProviders.of(this, new ViewModelProvider.Factory(){

            @Override
            public final ViewModel create(Class modelClass) {
                PaymentDueFragment paymentDueFragment = PaymentDueFragment.this;
                return new AddExpenseViewModel(paymentDueFragment.account, paymentDueFragment.statementInfo, paymentDueFragment.cardId);
            }
        }).get(AddExpenseViewModel.class);
        this.binding.setFormModel(model);
        this.binding.startDateText.setOnClickListener(new DebouncedClickListener(){

            @Override
            public final void onDebouncedClick(View view) {
                // Group picker: a searchable list anchored to the tapped field, filled from the
                // view model's groupItems, with this fragment as the listener.
                SearchableListFragment listFragment = new SearchableListFragment<>();
                listFragment.listener = PaymentDueFragment.this;
                listFragment.anchorView = view;
                listFragment.showSearch = true;
                listFragment.title = PaymentDueFragment.this.getString(2131821968);
                listFragment.setItems(PaymentDueFragment.this.viewModel.groupItems);
                PaymentDueFragment.this.bindWalletSdk();
                PaymentDueFragment.this.navigateTo(listFragment, 1);
            }
        });
        this.binding.tabLayout.addTab(this.getString(2131821970));
        this.binding.tabLayout.addTab(this.getString(2131821971));
        this.binding.tabLayout.setTabSelectionChangedListener(new MultiEventListener(3, this));
        this.binding.submitButton.setOnClickListener(new FormSubmitClickListener(this, 2));
        // Besides reporting the toggle to the event collector, the switch pushes its checked state
        // into the view model's isReminderActive.
        this.binding.switchView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){

            @Override
            public final void onCheckedChanged(CompoundButton view, boolean isChecked) {
                AppConnectInternal.collectOnCheckedChangeEvents(view, isChecked);
                PaymentDueFragment.this.viewModel.isReminderActive.setValue(isChecked);
            }
        });
        // statementInfo must be non-null here; its minimum notify date is the earliest date the
        // picker accepts.
        this.binding.dateInput.setMinValue(this.statementInfo.getMinNotifyDate());
        this.binding.dateInput.setDateSetListener(new CallbackHandler2(3, this));
        this.binding.endDateText.setOnClickListener(new DebouncedClickListener(){

            @Override
            public final void onDebouncedClick(View view) {
                SearchableListFragment listFragment = new SearchableListFragment<>();
                // Unlike the group list, this one takes the navigator and has no anchor or
                // search. Its selection goes straight to onReminderReasonSelected.
                listFragment.navigator = PaymentDueFragment.this.navigator;
                listFragment.setItems(PaymentDueFragment.this.viewModel.reminderItems);
                listFragment.title = PaymentDueFragment.this.getString(2131821984);
                listFragment.listener = new SearchableListFragment.OnItemSelectedListener<SelectionItem>(){

                    @Override
                    public final void onItemSelected(View anchorView, SelectionOption<SelectionItem> option) {
                        PaymentDueFragment.this.viewModel.onReminderReasonSelected(option);
                    }
                };
                PaymentDueFragment.this.bindWalletSdk();
                PaymentDueFragment.this.navigateTo(listFragment, 1);
            }
        });
        // Every emitted result opens a new CardTransactionsFragment that carries that response.
        this.viewModel.transactionResult.observe(this.getViewLifecycleOwner(), new Observer<CreateExpenseResponse>(){

            @Override
            public final void onChanged(CreateExpenseResponse transactionDetail) {
                CardTransactionsFragment resultFragment = new CardTransactionsFragment();
                resultFragment.card = transactionDetail;
                PaymentDueFragment.this.navigateTo(resultFragment, 1);
            }

        });
        return this.binding.getRoot();
    }

}
