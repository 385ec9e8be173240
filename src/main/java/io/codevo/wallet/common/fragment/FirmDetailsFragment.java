package io.codevo.wallet.common.fragment;

import inflate.BindingInflater;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import api.services.ServiceManager2;

import api2.EDevletService;

import app.databinding.GenericBinding;
import app.flow.FlowType;
import app.redirect.RedirectParams;
import app.viewmodel3.ListenerViewModel;
import viewmodel.RedirectionCallback;

/**
 * Shows a plain screen, then after 3 seconds requests a redirect URL for authMode, which defaults
 * to LOGIN.
 */
public class FirmDetailsFragment extends NavigableFragment {

    public ListenerViewModel viewModel;
    public GenericBinding binding;
    public FlowType authMode = FlowType.LOGIN;

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        binding = (GenericBinding) BindingInflater.inflate(inflater, 2131493155, container, false, this);
        viewModel = new ViewModelProvider(this).get(ListenerViewModel.class);
        binding.getRoot().setBackgroundColor(Color.parseColor("#FF062d54"));
        // A clickable root consumes taps so they do not reach views behind it.
        binding.getRoot().setClickable(true);
        setBackEnabled(false);
        // Runs after 3000 ms on the creating thread's looper; getActivity() must still be non-null
        // at that point.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ListenerViewModel model = viewModel;
                Context baseContext = getActivity().getBaseContext();
                FlowType flowType = authMode;
                ListenerViewModel.RedirectionListener listener = new ListenerViewModel.RedirectionListener() {
                };
                RedirectParams params = new RedirectParams();
                // Only the flow code of authMode is sent.
                params.setFlowCode(flowType.code);
                ServiceManager2 serviceManager = model.serviceManager;
                // The service is created once and then cached on the shared ServiceManager2.
                if (serviceManager.eDevletService == null) {
                    serviceManager.eDevletService = serviceManager.retrofit.create(EDevletService.class);
                }
                model.executeCall(serviceManager.eDevletService.getRedirectUrl(params), false, new RedirectionCallback(model, listener, baseContext));
            }
        }, 3000L);
        return binding.getRoot();
    }
}
