/*
 * Shows the shared view model's options in a spinner. onCreateView obtains the activity-scoped
 * CardDetailViewModel, inflates the option_spinner layout bound to it, and writes each selected
 * entry into messageLive. onActivityCreated then observes optionsLive and sets a fresh
 * CurrencySpinnerAdapter for each non-empty list, so lists published by
 * CardStackFragment.publishCardList appear here.
 */
package app.currency;

import app.cards2.CardDetailViewModel;
import app.databinding.OptionSpinnerBinding;
import app.ixdalia.UiUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.lifecycle.Observer;

import inflate.BindingInflater;

import java.util.List;

import io.codevo.wallet.R;
import io.codevo.wallet.common.fragment.NavigationFragment;

public class CurrencyFragment extends NavigationFragment {

    public CardDetailViewModel viewModel;
    public OptionSpinnerBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must be set here, before onActivityCreated observes its optionsLive.
        viewModel = (CardDetailViewModel) UiUtils.obtainViewModel(getActivity(), CardDetailViewModel.class);

        binding = (OptionSpinnerBinding) BindingInflater.inflate(inflater, R.layout.option_spinner, container, false, this);
        binding.setOption(viewModel);
        binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stores the selected entry's string in messageLive. publishCardList resets it to
                // null whenever a new list is published.
                viewModel.messageLive.setValue((String) parent.getItemAtPosition(position));
            }

            @Override
            public final void onNothingSelected(AdapterView<?> parent) {
            }
        });
        return binding.getRoot();
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Observing with the view lifecycle owner ties the observer to the current view, so it
        // stops with that view and a recreated view registers a new one.
        viewModel.optionsLive.observe(getViewLifecycleOwner(), new Observer<List<String>>() {
            @Override
            public final void onChanged(List<String> items) {
                // Only replace the adapter once there is something to show
                if (items != null && !items.isEmpty()) {
                    final CurrencySpinnerAdapter adapter = new CurrencySpinnerAdapter();
                    adapter.items = items;
                    binding.spinner.setAdapter(adapter);
                }
            }
        });
    }
}
