/*
 * Decision screen bound to a SimpleStatusViewModel. onCreateView builds the binding and sets its
 * state, and onViewCreated attaches a WorldpayChoiceListener.Owner to the decision view's buttons.
 */
package app.ralnozo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import inflate.BindingInflater;
import app.databinding.WorldpayDecisionBinding;
import app.registration2.SimpleStatusViewModel;

import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.ralnozo.view.RalnozoWorldpayDecisionView;

public class WorldpayDecisionFragment extends NavigableFragment {
    public WorldpayDecisionBinding binding;
    public SimpleStatusViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = (WorldpayDecisionBinding) BindingInflater.inflate(inflater, 2131493298, container, false, this);
        this.viewModel = new ViewModelProvider(this).get(SimpleStatusViewModel.class);
        this.binding.setDecision(this.viewModel);
        this.setBackEnabled(false);
        // The flag is set each time the view is created, including after recreation when
        // ViewModelProvider returns the same view model.
        this.viewModel.secondFlag.setValue(true);
        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The button listener is attached in onViewCreated, after onCreateView has set binding, so
        // decisionView can be reached here.
        this.binding.decisionView.setOnButtonClickListener(new WorldpayChoiceListener.Owner(this));
    }
}
