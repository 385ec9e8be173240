/*
 * Warning screen that offers two actions: check card existence, or go to the home screen. Its root
 * view swallows touches that no child handles. The error text formats a string resource with a
 * String read from the arguments under String's class name. The check button enqueues
 * checkCardExistenceTransaction through the view model with a CheckCardExistenceCallback, and
 * results then arrive through cardExistence. The confirm button goes straight to the home screen.
 */
package valnevel.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import app.ui.common.DebouncedClickListener;

import app.talbefen.viewmodel.CheckCardExistenceCallback;
import app.talbefen.viewmodel.CheckCardExistenceViewModel;

import app.databinding.FabConfirmBinding;

import app.wallet.navigation.ScreenName;

import inflate.BindingInflater;

import io.codevo.wallet.R;
import io.codevo.wallet.talbefen.activity.TalbeFenActivity;
import io.codevo.wallet.talbefen.models.response.CheckCardExistenceResponseDTO;
import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.util.GsonUtils;
import io.codevo.wallet.common.util.IntentExtrasUtils;

import java.text.MessageFormat;

@ScreenName(value = "Sim Kart Bloke Kaldırma - Uyarı")
public class WarningFragment extends NavigableFragment {

    public FabConfirmBinding binding;
    public CheckCardExistenceViewModel viewModel;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = BindingInflater.inflate(inflater, R.layout.fab_confirm, container, false, this);
        this.setBackEnabled(false);
        // The provider scopes the view model to this fragment, so the same instance survives
        // configuration changes.
        viewModel = new ViewModelProvider(this).get(CheckCardExistenceViewModel.class);
        // MessageFormat fills {0} in the resource with the argument string. Apostrophes in the
        // resource act as quote characters and are dropped.
        viewModel.errorMessage.setValue(new MessageFormat(getString(R.string.wallet_ongoing_sim_block_msg)).format(new Object[]{GsonUtils.getFromBundle(getArguments(), String.class.getName(), String.class)}));
        // Each emitted result starts TalbeFenActivity and passes the data as a JSON extra under
        // the DTO's class name.
        viewModel.cardExistence.observe(getViewLifecycleOwner(), data -> {
            Intent intent = new Intent(getActivity(), TalbeFenActivity.class);
            IntentExtrasUtils.putJsonExtra(intent, CheckCardExistenceResponseDTO.class.getName(), data);
            startActivity(intent);
        });

        binding.setViewModel(viewModel);
        binding.actionButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // The request runs asynchronously. Nothing navigates here; only the cardExistence
                // observer above starts the activity.
                viewModel.enqueue2(viewModel.storage.getBankService().checkCardExistenceTransaction(), false, new CheckCardExistenceCallback(viewModel));
            }
        });

        binding.confirmButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                openHomeScreen();
            }
        });

        // The root consumes any touch its children leave unhandled, so taps on empty areas never
        // reach views beneath. Buttons still get their clicks because children see touches first.
        binding.getRoot().setOnTouchListener(new TouchBlocker());

        return binding.getRoot();
    }
}
