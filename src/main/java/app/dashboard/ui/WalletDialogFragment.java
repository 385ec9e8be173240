/*
 * Shows a bottom-sheet styled dialog over a transparent, half-dimmed window. It is bound to its
 * parent fragment's PlatesViewModel and to the PaymentViewModel shared across the activity.
 * onViewCreated connects the plate, refresh and failure LiveData to observers and sets the retry
 * and fab click handlers. onResume installs BackKeyListener, so pressing back finishes the whole
 * activity rather than only closing the dialog.
 */
package app.dashboard.ui;

import io.codevo.wallet.R;

import app.creditcard.CardAccountObserver;
import app.creditcard.MultiKindObserver;
import app.creditcard.ResultObserver2;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import java.util.Objects;

import app.databinding.FabListBinding;
import app.zalsavik.PlatesViewModel;
import fuel.payment.PaymentViewModel;

public class WalletDialogFragment extends DialogFragment {

    /**
     * Both bounds are always null, because the only constructor assigns null and the fields are
     * final.
     */
    public final Double minAmount;
    public final Double maxAmount;

    public PlatesViewModel viewModel;
    public PaymentViewModel sharedViewModel;
    public FabListBinding binding;

    public WalletDialogFragment() {
        minAmount = null;
        maxAmount = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate, before onCreateDialog builds the dialog, so that the theme
        // applies to it.
        setStyle(STYLE_NORMAL, R.style.Theme_FinCore_BottomSheet);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fab_list, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The listener is set again on every resume and replaces any earlier one on the same
        // dialog; requireDialog throws IllegalStateException if no dialog exists.
        requireDialog().setOnKeyListener(new BackKeyListener(this));
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireParentFragment throws IllegalStateException if this dialog is not hosted by a
        // fragment; the payment view model is scoped to the activity, so other fragments there
        // share it.
        viewModel = new ViewModelProvider(requireParentFragment()).get(PlatesViewModel.class);
        sharedViewModel = new ViewModelProvider(requireActivity()).get(PaymentViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);

        viewModel.getPlatesMapped().observe(getViewLifecycleOwner(), new ResultObserver2(1, this));

        sharedViewModel.refreshSignal.observe(getViewLifecycleOwner(), new ResultObserver2(2, this));

        sharedViewModel.failureSignal.observe(getViewLifecycleOwner(), new MultiKindObserver(this, 1));
        binding.retryButton.setOnClickListener(new DispatchClickListener(0, this));
        binding.fab.setOnClickListener(new ActionClickListener(0, this));
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // requireNonNull fails fast if the dialog has no window; the background is made
        // transparent and the area behind is dimmed to half strength.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setDimAmount(0.5f);
        return dialog;
    }
}
