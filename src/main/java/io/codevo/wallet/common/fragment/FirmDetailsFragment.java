/*
 * Shows a full-screen view with a fixed background colour and back navigation turned off, then,
 * after a delay, asks the e-Devlet service for an access token for internet-banking redirection.
 * The request goes through the fragment's ListenerViewModel, and its reply is handled by an
 * ActivityDismissCallback built from the view model, an Actions-based listener and the activity's
 * base context. The redirect URL type sent with the request is the code of authMode, which starts
 * as LOGIN.
 */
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
import app.viewmodel3.ActivityDismissCallback;

public class FirmDetailsFragment extends NavigableFragment {

    public ListenerViewModel viewModel;
    public GenericBinding binding;
    /**
     * Read only when the delayed request fires, so a value set before then is the one that gets
     * sent.
     */
    public FlowType authMode = FlowType.LOGIN;

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        binding = (GenericBinding) BindingInflater.inflate(inflater, 2131493155, container, false, this);
        viewModel = new ViewModelProvider(this).get(ListenerViewModel.class);
        // A clickable root consumes touches so they do not pass through to views beneath this
        // fragment.
        binding.getRoot().setBackgroundColor(Color.parseColor("#FF062d54"));
        binding.getRoot().setClickable(true);
        setBackEnabled(false);
        // Runs after 3000 ms on the creating thread's looper; does nothing if the fragment is no
        // longer attached at that point.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getActivity() == null) {
                    return;
                }
                ListenerViewModel model = viewModel;
                Context baseContext = getActivity().getBaseContext();
                FlowType flowType = authMode;
                // Actions holds this fragment, and the DismissListener wraps that Actions for the
                // callback.
                Actions.DismissListener listener = new Actions.DismissListener(new Actions(FirmDetailsFragment.this));
                RedirectParams params = new RedirectParams();
                params.setRedirectUrlType(flowType.code);
                ServiceManager2 serviceManager = model.storage;
                // The service is created on first use and cached on this ServiceManager2, so later
                // requests reuse it.
                if (serviceManager.eDevletService == null) {
                    serviceManager.eDevletService = serviceManager.retrofit.create(EDevletService.class);
                }
                model.enqueue2(serviceManager.eDevletService.getAccessTokenForIntBankRedirection(params), false, new ActivityDismissCallback(model, listener, baseContext));
            }
        }, 3000L);
        return binding.getRoot();
    }

    /** What the screen does once the redirect token arrives: ActivityDismissCallback closes it through the fragment. */
    public static final class Actions {
        public final FirmDetailsFragment fragment;

        public Actions(FirmDetailsFragment fragment) {
            this.fragment = fragment;
        }

        public static final class DismissListener implements ListenerViewModel.Listener {
            public final Actions actions;

            public DismissListener(Actions actions) {
                this.actions = actions;
            }
        }
    }
}
