/*
 * Confirmation screen reached from card entry. Its button completes the confirmation locally when
 * the view model's isDualSim is true, and otherwise through an asynchronous confirmTalbeFenLogin
 * request. onActivityCreated builds the view model from the RemoveValneVelConfirmResponseDTO and
 * the fromTransaction flag in the arguments, then watches two outcomes. A valneVelResult value
 * shows a success dialog, and its okay button saves the session and navigates through
 * ConfirmClickListener. A true showDialog passes the same kind of success dialog to openHome.
 */
package valnevel.ui;

import app.support.StaticHelpers;

import app.telemetry.DispatchCallback;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.ui.common.DebouncedClickListener;

import app.talbefen.viewmodel.RemoveValneVelConfirmViewModel;

import app.databinding.ActionButtonBinding;

import app.wallet.navigation.ScreenName;

import inflate.BindingInflater;

import io.codevo.wallet.R;
import io.codevo.wallet.talbefen.models.response.RemoveValneVelConfirmResponseDTO;
import io.codevo.wallet.common.fragment.AlertDialogFragment;
import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.util.GsonUtils;

@ScreenName(value = "Sim Kart Bloke Kaldırma - Onay")
public class ValneVelConfirmFragment extends NavigableFragment {

    public RemoveValneVelConfirmViewModel viewModel;
    public ActionButtonBinding binding;

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The flag is captured both by the factory and by each ConfirmClickListener, so both use
        // the value from the arguments.
        final Boolean isDualSim = GsonUtils.getFromBundle(getArguments(), "fromTransaction", Boolean.class);
        final Boolean rememberedUser = GsonUtils.getFromBundle(getArguments(), "rememberedUser", Boolean.class);
        // As in CardEntryFragment, the factory runs only when no view model is stored for this
        // fragment yet.
        viewModel = ViewModelProviders.of(this, new ViewModelProvider.Factory() {
            @Override
            public final ViewModel create(Class modelClass) {
                RemoveValneVelConfirmResponseDTO result = GsonUtils.getFromBundle(getArguments(), RemoveValneVelConfirmResponseDTO.class.getName(), RemoveValneVelConfirmResponseDTO.class);
                return new RemoveValneVelConfirmViewModel(result, isDualSim);
            }

            @Override
            public final ViewModel create(Class modelClass, androidx.lifecycle.viewmodel.CreationExtras extras) {
                return StaticHelpers.createViewModel(this, modelClass, extras);
            }
        }).get(RemoveValneVelConfirmViewModel.class);

        binding.setModel(viewModel);

        // The dialog text comes from resources; userSession is only handed to
        // ConfirmClickListener, which uses it once okay is tapped.
        viewModel.valneVelResult.observe(getViewLifecycleOwner(), userSession -> {
            AlertDialogFragment dialog = AlertDialogFragment.newInstance(R.string.wallet_information, getString(R.string.remove_sim_block_success), getString(R.string.wallet_message_dialog));

            dialog.addButton(new AlertDialogFragment.DialogButton(R.string.wallet_okay, new ConfirmClickListener(isDualSim, dialog, userSession)));

            dialog.setBackEnabled(false);

            replaceFragment(dialog, 1);
        });

        viewModel.showDialog.observe(getViewLifecycleOwner(), showDialog -> {

            // Only an explicit true opens home; null and false are ignored.
            if(Boolean.TRUE.equals(showDialog))
            {
                AlertDialogFragment dialog = AlertDialogFragment.newInstance(R.string.wallet_information, getString(R.string.remove_sim_block_success), getString(R.string.wallet_message_dialog));

                openHome(dialog);
            }
        });

    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = BindingInflater.inflate(inflater, R.layout.fragment_blocked_sim_confirm, container, false, this);
        this.setTitle(getString(R.string.wallet_information));


        binding.actionButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // Loading is raised before either path. The dual-SIM path clears it at once, while
                // the request path leaves it set here.
                viewModel.loading.setValue(Boolean.TRUE);
                // Dual SIM finishes without a request. Otherwise the raw-cast Call is enqueued
                // asynchronously with a DispatchCallback built on the view model.
                if (viewModel.isDualSim) {
                    viewModel.finishConfirmation();
                    viewModel.loading.setValue(Boolean.FALSE);
                } else {
                    ((retrofit2.Call) viewModel.storage.getBankService().confirmTalbeFenLogin()).enqueue(new DispatchCallback(4, viewModel));
                }
            }
        });

        return binding.getRoot();
    }
}
