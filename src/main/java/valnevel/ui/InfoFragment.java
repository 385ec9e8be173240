/*
 * Info screen built from a StartRemoveValneVelResponseDTO in the arguments. It shows an error text
 * with the user's full name and a success text with the phone number inserted in bold. The button
 * enqueues a card existence check through the view model. Each cardExistence value then opens
 * CardEntryFragment with the result, a false fromTransaction flag and the rememberedUser flag. A
 * back press logs out and restarts.
 */
package valnevel.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import app.ui.common.DebouncedClickListener;

import app.talbefen.viewmodel.CardCheckResultCallback;
import app.talbefen.viewmodel.CardCheckViewModel;

import app.databinding.ButtonListBinding;

import app.wallet.navigation.ScreenName;

import inflate.BindingInflater;

import io.codevo.wallet.R;
import io.codevo.wallet.talbefen.models.response.StartRemoveValneVelResponseDTO;
import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.util.GsonUtils;
import io.codevo.wallet.common.util.StatusBarUtils;
import io.codevo.wallet.login.utilities.LoginHelper;

import java.text.MessageFormat;

@ScreenName(value = "Sim Kart Bloke Kaldırma - Bilgi")
public class InfoFragment extends NavigableFragment {

    public ButtonListBinding binding;
    public CardCheckViewModel viewModel;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = BindingInflater.inflate(inflater, R.layout.button_list, container, false, this);
        StatusBarUtils.addStatusBarPadding(binding.container);
        // The arguments must hold this DTO under its class name, because result is dereferenced
        // right away.
        StartRemoveValneVelResponseDTO result = GsonUtils.getFromBundle(getArguments(), StartRemoveValneVelResponseDTO.class.getName(), StartRemoveValneVelResponseDTO.class);
        // Wraps the phone in bold tags; 30 is only the starting capacity, and the buffer grows as
        // needed.
        final StringBuffer numberStringBuffer = new StringBuffer(30);
        numberStringBuffer.append("<b>").append(result.getPhone()).append("</b>");
        viewModel = new ViewModelProvider(this).get(CardCheckViewModel.class);
        viewModel.errorMessage.setValue(getString(R.string.wallet_ongoing_sim_block_info, result.getUserInfo().getFullName()));
        // MessageFormat replaces {0} in the info message with the bolded phone. Single quotes in
        // that message act as escape characters and are dropped from the output.
        viewModel.successMessage.setValue(new MessageFormat(result.getInfoMessage()).format(new Object[]{numberStringBuffer.toString()}));
        binding.setViewModel(viewModel);
        // Back is disabled here, and handleBack below logs out instead.
        setBackEnabled(false);
        // Every emission navigates. isDualSim is fixed to false, and rememberedUser is read under
        // Boolean's class name but written under rememberedUser for CardEntryFragment.
        viewModel.cardExistence.observe(getViewLifecycleOwner(), CardEntryResult -> {
            final Boolean isDualSim = false;
            final Boolean rememberedUser = GsonUtils.getFromBundle(getArguments(), Boolean.class.getName(), Boolean.class);
            final Bundle bundle = new Bundle();
            GsonUtils.putObjectIntoBundle(CardEntryResult, bundle);
            GsonUtils.putIntoBundle("fromTransaction", bundle, isDualSim);
            GsonUtils.putIntoBundle("rememberedUser", bundle, rememberedUser);
            CardEntryFragment CardEntryFragment = new CardEntryFragment();
            CardEntryFragment.setArguments(bundle);
            navigateTo(CardEntryFragment, 1);
        });

        binding.actionButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // The request is enqueued through the view model with a CardCheckResultCallback
                // built on it; navigation happens only when cardExistence later emits.
                viewModel.enqueue2(viewModel.storage.getBankService().checkCardExistenceLogin(), false, new CardCheckResultCallback(viewModel));
            }
        });

        return binding.getRoot();
    }

    @Override
    public final boolean handleBack() {
        // Returning true consumes the back press, so the base navigation never runs after logout.
        LoginHelper.logoutAndRestart(getContext());
        return true;
    }
}
