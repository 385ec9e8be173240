/*
 * Builds the date-range and group filter page that ExpenditureTabsFragment shows as its second
 * tab. Its transaction and filter must be set before onCreateView. That method feeds both into a
 * new ExpenseFilterViewModel, copies the filter's start and end dates into the two date inputs and
 * into the view model, and wires a group picker and a submit button. Submit writes the choice back
 * through the view model and then flips shouldClose, which the tabs fragment observes.
 */
package app.cards.statement;

import app.currency.CardStackFragment;
import app.databinding.DateAmountBinding;
import app.cards.viewmodel.ExpenseFilterViewModel;
import app.cards.viewmodel.CardListViewModel;
import app.creditcard.ResultHandler;
import app.creditcard.CallbackHandler2;
import inflate.BindingInflater;
import app.ui.common.DebouncedClickListener;
import app.email.SearchableListFragment;
import model4.SelectionItem;
import model4.SelectionOption;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;

import io.codevo.wallet.R;
import io.codevo.wallet.model.cards.transaction.response.SmartDateExpenseResponse;

public class ExpenditureDateRangeFragment extends CardStackFragment {

    public DateAmountBinding binding;
    public ExpenseFilterViewModel viewModel;
    /**
     * Both are read in onCreateView, so they must be assigned first; ExpenditureTabsFragment sets
     * them right after constructing this fragment.
     */
    public SmartDateExpenseResponse transaction;
    public CardListViewModel filter;
    /**
     * Starts false, so an observer added before any submit receives false and does nothing; only
     * the submit handler sets it true.
     */
    public final MutableLiveData<Boolean> shouldClose = new MutableLiveData<>(false);

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (DateAmountBinding) BindingInflater.inflate(inflater, R.layout.view_table_eft_date_range, container, false, this);
        viewModel = new ExpenseFilterViewModel(transaction, filter);
        binding.setForm(viewModel);
        binding.endDate.setDateSetListener(new ResultHandler(5, this));
        binding.startDate.setDateSetListener(new CallbackHandler2(4, this));
        // The filter's dates go into both the visible inputs and the view model's LiveData, so the
        // form starts on the card list's current range.
        binding.endDate.setValue(filter.endDate);
        binding.startDate.setValue(filter.startDate);
        viewModel.getStartDate().setValue(filter.startDate);
        viewModel.getEndDate().setValue(filter.endDate);
        binding.errorText.setOnClickListener(new DebouncedClickListener() {
            @Override
            public final void onDebouncedClick(View clickedView) {
                // Opens a searchable list of the view model's group options on the same navigator;
                // the picked option is handed to onGroupSelected.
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
                listFragment.setBackEnabled(true);
                navigateTo(listFragment, 1);
            }
        });
        // Submit applies the chosen range, group and amounts to the card list (keeping its search
        // text), then shouldClose lets ExpenditureTabsFragment pop this page.
        binding.submitButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public final void onDebouncedClick(View clickedView) {
                viewModel.apply(filter.searchText.getValue());
                shouldClose.setValue(true);
            }
        });
        return binding.getRoot();
    }
}
