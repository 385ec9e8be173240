/*
 * Edits an expense's group, reminder switch, reminder reason and reminder date, then saves it and
 * opens ExpenditureSummaryFragment with the result. transaction and selectedType must be set
 * before onCreateView, since the view model factory and the switch and date setup all read them.
 * Group and reason are picked from searchable lists pushed on the shared navigator, and the two
 * tabs decide whether a group is chosen from the list or named. Save runs validate and then save,
 * and the view model's saveResult emits the item that opens the summary page.
 */
package app.cards.statement;

import app.currency.CardStackFragment;
import inflate.BindingInflater;
import app.garlezo.FragmentActionListener;
import app.databinding.FormBinding5;
import app.cards.viewmodel.ExpenseEditViewModel;
import app.email.SearchableListFragment;
import app.deeplink.CardNavigationRoutes.ScreenId;
import app.statement.ExpenseItem;
import app.ui.common.DebouncedClickListener;
import model4.SelectionItem;
import model4.SelectionOption;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;

import com.valranix.appconnect.sdk.AppConnectInternal;

import io.codevo.wallet.R;
import io.codevo.wallet.common.view.tab.home.WalletTabLayout;
import io.codevo.wallet.model.cards.transaction.response.ExpenseSummaryInfo;

public class ExpenditureReminderFragment extends CardStackFragment {

    public ExpenseEditViewModel viewModel;

    public FormBinding5 binding;
    public ExpenseSummaryInfo transaction;
    public ExpenseScreen.ExpenseMode selectedType = ExpenseScreen.ExpenseMode.MENU;

    @Override
    public final ScreenId getAppConfig() {
        return ScreenId.EXPENDITURE_OPERATION;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (FormBinding5) BindingInflater.inflate(inflater, R.layout.view_item2, container, false, this);
        setTitleRes(R.string.transaction_reminder_update_expense);
        // The provider keeps one ExpenseEditViewModel per fragment, so the factory runs only when
        // none is stored yet; a stored one survives view recreation and is not rebuilt from later
        // changes to transaction or selectedType. The factory ignores modelClass.
        viewModel = ViewModelProviders.of(this, new ViewModelProvider.Factory() {
            @Override
            public final ViewModel create(Class modelClass) {
                return new ExpenseEditViewModel(transaction, selectedType);
            }
        }).get(ExpenseEditViewModel.class);
        binding.setViewModel(viewModel);
        binding.groupButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public final void onDebouncedClick(View clickedView) {
                // The chosen group goes to onGroupSelected, and the list fragment shares this
                // fragment's navigator.
                SearchableListFragment<SelectionItem> listFragment = new SearchableListFragment<>();
                listFragment.navigator = navigator;
                listFragment.setItems(viewModel.groupOptions);
                listFragment.title = getString(R.string.transaction_group_name);
                listFragment.listener = new SearchableListFragment.OnItemSelectedListener<SelectionItem>() {
                    @Override
                    public final void onItemSelected(View itemView, SelectionOption<SelectionItem> option) {
                        viewModel.onGroupSelected(option);
                    }
                };
                bindWalletSdk();
                navigateTo(listFragment, 1);
            }
        });
        binding.reasonButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public final void onDebouncedClick(View clickedView) {
                // Same pattern as the group picker, but over reminderOptions with
                // onReminderReasonSelected.
                SearchableListFragment<SelectionItem> listFragment = new SearchableListFragment<>();
                listFragment.navigator = navigator;
                listFragment.setItems(viewModel.reminderOptions);
                listFragment.title = getString(R.string.transaction_reminder_reason);
                listFragment.listener = new SearchableListFragment.OnItemSelectedListener<SelectionItem>() {
                    @Override
                    public final void onItemSelected(View itemView, SelectionOption<SelectionItem> option) {
                        viewModel.onReminderReasonSelected(option);
                    }
                };
                bindWalletSdk();
                navigateTo(listFragment, 1);
            }
        });
        // Tab order fixes the positions used below: the first tab added is position 0, which turns
        // on group selection, and the second is position 1, which turns on the group name.
        binding.tabLayout.addTab(getString(R.string.transaction_update_group_name));
        binding.tabLayout.addTab(getString(R.string.transaction_create_group));
        binding.tabLayout.setTabSelectionChangedListener(new WalletTabLayout.TabSelectionListener() {
            @Override
            public final void onPositionSelected(int position) {
                // clearErrors runs before the new position is stored. The two flags come from the
                // stored index, so exactly one is true for positions 0 and 1, and any other
                // position leaves both false.
                viewModel.clearErrors();
                viewModel.selectedIndex.setValue(position);
                viewModel.isGroupNameActive.setValue(viewModel.selectedIndex.getValue().intValue() == 1);
                viewModel.isGroupSelectionActive.setValue(viewModel.selectedIndex.getValue().intValue() == 0);
            }
        });
        binding.switchView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The switch's checked state is mirrored into isReminderActive on every change,
                // including the programmatic one below.
                AppConnectInternal.collectOnCheckedChangeEvents(buttonView, isChecked);
                viewModel.isReminderActive.setValue(isChecked);
            }
        });

        // The listener is attached first, so if this call changes the checked state, for example a
        // notify status of 1 on an unchecked switch, isReminderActive becomes true too; any other
        // status asks for unchecked.
        binding.switchView.setChecked(transaction.getNotifyStatus() == 1);

        // The minimum date is set before any value, and the saved notification date is loaded only
        // when notify status is 1; otherwise the input keeps its initial value.
        binding.dateInput.setMinValue(transaction.getMinNotifyDate());
        binding.dateInput.setDateSetListener(new FragmentActionListener(3, this));
        if (transaction.getNotifyStatus() == 1) {
            binding.dateInput.setValue(transaction.getNotificationDate());
        }
        binding.saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clickedView) {
                AppConnectInternal.collectButtonClickEvent(clickedView);
                // Nothing is saved while validate returns false, and this handler gives no other
                // feedback.
                if (viewModel.validate()) {
                    viewModel.save();
                }
            }
        });
        // Each item emitted while the view exists pushes a new summary page showing it.
        viewModel.saveResult.observe(getViewLifecycleOwner(), new Observer<ExpenseItem>() {
            @Override
            public final void onChanged(ExpenseItem item) {
                ExpenditureSummaryFragment summaryFragment = new ExpenditureSummaryFragment();
                summaryFragment.summary = item;
                navigateTo(summaryFragment, 1);
            }
        });
        return binding.getRoot();
    }

}
