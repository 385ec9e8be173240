/*
 * Shows an information screen with a single text view. It takes a ResultViewModel from
 * PostponementInfoViewModelFactory, sets the title, and makes the text view clickable through a
 * ClickListenerAdapter.
 */
package app.ui.listener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import app.currency.CardStackFragment;
import app.databinding.SingleTextBinding3;
import inflate.BindingInflater;
import entertainment.ClickListenerAdapter;
import app.deeplink.CardNavigationRoutes.ScreenId;
import viewmodel2.ResultViewModel;

public class PostponementInfoFragment extends CardStackFragment {
    public SingleTextBinding3 binding;
    public ResultViewModel viewModel;

    @Override
    public final ScreenId getAppConfig() {
        return ScreenId.POSTPONEMENT_ORDER_LIST;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = (SingleTextBinding3) BindingInflater.inflate(inflater, 2131493242, container, false, this);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The factory needs no input, and nothing in this class reads the fragment arguments.
        viewModel = ViewModelProviders.of(this, new PostponementInfoViewModelFactory()).get(ResultViewModel.class);
        setTitle(getString(2131821716));
        // The click goes to the text view itself, and the index 8 passed with the fragment selects
        // the handler's behaviour inside ClickListenerAdapter.
        binding.textView.setOnClickListener(new ClickListenerAdapter(8, this));
    }
}
