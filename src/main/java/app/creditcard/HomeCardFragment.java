/*
 * Builds the contracts pair screen. It inflates the binding, sets the title, gets a FlagViewModel
 * scoped to this fragment, and binds it to the layout. It then routes the loading, error and
 * success states to three observers.
 */
package app.creditcard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import app.card.application.FlagViewModel;
import app.databinding.CardPairBinding;
import inflate.BindingInflater;
import io.codevo.wallet.R;
import io.codevo.wallet.common.fragment.NavigableFragment;

public class HomeCardFragment extends NavigableFragment {
	public CardPairBinding binding;
	public FlagViewModel viewModel;

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = (CardPairBinding) BindingInflater.inflate(inflater, R.layout.card_pair, container, false, this);
		setTitleRes(R.string.sozlesmeler);
		// ViewModelProvider(this) returns the same FlagViewModel across configuration changes, so
		// the binding and the observers share one instance.
		FlagViewModel flagViewModel = new ViewModelProvider(this).get(FlagViewModel.class);
		viewModel = flagViewModel;
		binding.setItem(flagViewModel);
		// The observers are registered with the fragment's view lifecycle as lifecycle owner.
		viewModel.isLoading.observe(getViewLifecycleOwner(), new NavigationObserver(this, 0));
		// The three observers each receive this fragment and 0, but the argument order differs per
		// constructor.
		viewModel.isError.observe(getViewLifecycleOwner(), new DebitCardObserver(0, this));
		viewModel.isSuccess.observe(getViewLifecycleOwner(), new SuppCardObserver(0, this));
		return binding.getRoot();
	}
}
