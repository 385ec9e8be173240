/*
 * Builds the mobile-payment settings screen on a data-bound switch layout, using view models
 * created in onCreate. onCreate registers observers that keep the switches in step with server
 * results and with the session's process-status map. onCreateView inflates the binding, requests
 * the preferred app and attaches the click and switch listeners that call into the view models.
 * Card authorization (second switch) and a second process (first switch) are stored in the session
 * map under keys 1290 and 10002. The isAvailable and hasSealAccess observers use binding without a
 * null check, so they rely on onCreateView having run before a value arrives.
 */
package app.wallet.home;

import app.creditcard.CallbackHandler;

import app.campaign.ClickRouter;

import app.home.viewmodel.ProfileSettingsViewModel;
import app.home.viewmodel.PreferredAppResponseCallback;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import inflate.BindingInflater;
import app.dashboard.ui.ActionClickListener;
import app.dashboard.ui.DispatchClickListener;
import app.databinding.SwitchSettingsBinding4;
import app.deeplink.CardNavigationRoutes;
import app.flow.LoginState;
import app.masterpass.viewmodel.PaymentQrViewModel;
import masterpass.ProcessUpdateCallback;
import app.state.SessionManager;
import wallet.hce.HceViewModel;
import plate.detail.IndexedClickListener;

import com.valranix.appconnect.sdk.AppConnectInternal;

import io.codevo.selrivo.manager.SelriVoContainer;
import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.util.AppInstallUtils;
import io.codevo.wallet.common.util.DialogUtils;
import io.codevo.wallet.common.util.IntentExtrasUtils;
import io.codevo.wallet.common.view.toolbar.WalletToolbar;
import io.codevo.wallet.login.utilities.LoginHelper;
import io.codevo.wallet.model.home.ProcessStatus;
import io.codevo.wallet.model.home.request.ProcessStatusRequest;
import io.codevo.wallet.pay.paydashboard.activity.PayDashboardActivity;

import java.util.Map;

public class WorldPaySettingsFragment extends NavigableFragment {
    /**
     * Assigned in onCreateView and null before that, which is why several observers test it first.
     */
    public SwitchSettingsBinding4 binding;
    /**
     * Holds the screen's LiveData (home data, availability, seal access, detail state) and is
     * bound into the layout.
     */
    public ProfileSettingsViewModel viewModel;
    /**
     * Sends card-authorization and process requests; results arrive through cardAuthorizationBody
     * and installmentBody.
     */
    public PaymentQrViewModel cardViewModel;

    @Override
    public CardNavigationRoutes.ScreenId getAppConfig() {
        return CardNavigationRoutes.ScreenId.WORLD_PAY_SETTINGS;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(ProfileSettingsViewModel.class);
        cardViewModel = new ViewModelProvider(this).get(PaymentQrViewModel.class);
        HceViewModel hceViewModel = new ViewModelProvider(this).get(HceViewModel.class);

        // Copies the shake-to-pay setting from loaded home data onto the third switch; skipped
        // while there is no view or no data.
        viewModel.homeData.observe(this, notificationSettings -> {
            if (binding != null && notificationSettings != null) {
                binding.thirdSwitch.setCheckedSilent(notificationSettings.isShakeToQRPayEnabled());
            }
        });

        // Only a true value changes the second switch's info text; false or null leaves it as it
        // is.
        viewModel.isAvailable.observe(this, isAvailable -> {
            if (Boolean.TRUE.equals(isAvailable)) {
                binding.secondSwitch.setTextInfo(getString(2131821798));
            }
        });

        // A non-null body means the authorization request succeeded, so map entry 1290 takes the
        // switch's current state and seal access follows it. A null body means failure: the switch
        // is flipped back and seal access takes the reverted state. Example: the user turns the
        // switch on and the request fails; the switch returns to off, hasSealAccess becomes false,
        // and its observer hides the preferred-app rows.
        cardViewModel.cardAuthorizationBody.observe(this, responseBody -> {
            if (binding != null) {
                if (responseBody != null) {
                    Map<Integer, ProcessStatus> processStatusHashMap = SessionManager.getInstance(getContext()).itemMap;
                    CardNavigationRoutes.ScreenId cardAuthorization = CardNavigationRoutes.ScreenId.CARD_AUTHORIZATION;
                    // If key 1290 is absent, nothing is stored and seal access is left unchanged.
                    if (processStatusHashMap.containsKey(1290)) {
                        SessionManager.getInstance(getContext()).itemMap.get(1290).setStatus(binding.secondSwitch.isChecked());
                        viewModel.hasSealAccess.setValue(binding.secondSwitch.isChecked());
                    }
                } else {
                    binding.secondSwitch.setCheckedSilent(!binding.secondSwitch.isChecked());
                    viewModel.hasSealAccess.setValue(binding.secondSwitch.isChecked());
                }
            }
        });
        // Follows the same success or failure pattern for key 10002 and the first switch.
        cardViewModel.installmentBody.observe(this, responseBodyResponse -> {
            if (binding != null) {
                if (responseBodyResponse != null) {
                    if (SessionManager.getInstance(getContext()).itemMap.containsKey(10002)) {
                        Map<Integer, ProcessStatus> processStatusHashMap = SessionManager.getInstance(getContext()).itemMap;
                        processStatusHashMap.get(10002).setStatus(binding.firstSwitch.isChecked());
                        // After a successful store the first switch is hidden.
                        binding.firstSwitch.setVisibility(View.GONE);
                    }
                } else {
                    binding.firstSwitch.setCheckedSilent(!binding.firstSwitch.isChecked());
                }
            }
        });

        // Only false acts here: it clears the remembered-user flag and hides both preferred-app
        // rows, while true does not show them again.
        viewModel.hasSealAccess.observe(this, hasSealAccess -> {
            if (Boolean.FALSE.equals(hasSealAccess)) {
                viewModel.isRememberedUser.setValue(false);
                binding.secondPreferredApp.setVisibility(View.GONE);
                binding.firstPreferredApp.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before any observer above or below touches its views.
        binding = (SwitchSettingsBinding4) BindingInflater.inflate(inflater, 2131493220, container, false, this);
        setTitleRes(2131821830);
        setToolbarButton(WalletToolbar.ButtonType.HELP);
        binding.setSwitchSettings(viewModel);
        // Seeds the detail state with the current login state so the layout has a value before the
        // observer below fires.
        viewModel.detailState.setValue(SessionManager.loginStateLiveData.getValue());
        // The preferred-app result is handled by PreferredAppResponseCallback on the same view
        // model.
        viewModel.enqueue2(viewModel.storage.getCardService().getPreferredApp(), false, new PreferredAppResponseCallback(viewModel));
        // Tied to the view lifecycle, so the observer ends with the view. Each LOGGED_IN value
        // reloads home data and syncs both switches from the session map.
        SessionManager.loginStateLiveData.observe(getViewLifecycleOwner(), loginState -> {
            if (LoginState.LOGGED_IN.equals(loginState)) {
                viewModel.loadHome();
                viewModel.detailState.setValue(loginState);
                Map<Integer, ProcessStatus> processStatusHashMap = SessionManager.getInstance(getContext()).itemMap;
                if (processStatusHashMap != null) {
                    CardNavigationRoutes.ScreenId cardAuthorization = CardNavigationRoutes.ScreenId.CARD_AUTHORIZATION;
                    if (processStatusHashMap.containsKey(1290)) {
                        binding.secondSwitch.setCheckedSilent(processStatusHashMap.get(1290).isStatus());
                        viewModel.hasSealAccess.setValue(processStatusHashMap.get(1290).isStatus());
                    }
                }
                // The first switch is checked and shown only when entry 10002 exists and is true.
                // A null map, a missing key or a false status unchecks and hides it.
                if (processStatusHashMap != null && processStatusHashMap.containsKey(10002) && processStatusHashMap.get(10002).isStatus()) {
                    binding.firstSwitch.setCheckedSilent(true);
                    binding.firstSwitch.setVisibility(View.VISIBLE);
                } else {
                    binding.firstSwitch.setCheckedSilent(false);
                    binding.firstSwitch.setVisibility(View.GONE);
                }
            }
        });
        // Checks run in order: blocked cipher state, then eligibility, then login. Only an
        // eligible, logged-in user reaches the dashboard in mobile-payment mode; a logged-out user
        // is sent to login with request code 1991.
        binding.firstSection.setOnClickListener(v -> {
            AppConnectInternal.collectButtonClickEvent(v);
            if (cipher.CipherState.isBlocked()) {
                DialogUtils.showAlertDialogById(getContext(), 2131822957, null);
            } else if (!io.codevo.selrivo.manager.SelriVoContainer.isEligible(getContext())) {
                DialogUtils.showAlertDialogById(getContext(), 2131822933, null);
            } else if (SessionManager.loginStateLiveData.getValue() != LoginState.LOGGED_IN) {
                LoginHelper.startLoginForResult(this, 1991);
            } else {
                Intent intent = new Intent(getActivity(), PayDashboardActivity.class);
                IntentExtrasUtils.putJsonExtra(intent, "MOBILE_PAYMENT", Boolean.TRUE);
                startActivity(intent);
            }
        });

        // The root layout is made visible only for the CAMPUS_PAY whitelist; otherwise it keeps
        // its inflated visibility.
        if (SessionManager.getInstance(getContext()).isWhitelisted("CAMPUS_PAY")) {
            binding.rootLayout.setVisibility(View.VISIBLE);
        }
        binding.rootLayout.setOnClickListener(new DispatchClickListener(5, this));

        // Every toggle sends an authorization request. The cardAuthorizationBody observer then
        // keeps or reverts the switch.
        binding.secondSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            AppConnectInternal.collectOnCheckedChangeEvents(buttonView, isChecked);
            cardViewModel.requestCardAuthorization(isChecked);
        });

        binding.firstSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            AppConnectInternal.collectOnCheckedChangeEvents(buttonView, isChecked);
            // Only turning the switch off needs confirmation; turning it on triggers nothing here.
            if (!isChecked) {
                Context context = getContext();
                DialogUtils.showConfirmDialog(context, context.getString(2131821402), context.getString(2131822976), context.getString(2131821292), context.getString(2131821285), new io.codevo.wallet.common.util.DialogUtils.ConfirmListener() {
                    @Override
                    public final void onConfirm() {
                        PaymentQrViewModel paymentViewModel = cardViewModel;
                        ProcessStatusRequest request = new ProcessStatusRequest();
                        CardNavigationRoutes.ScreenId cardAuthorization = CardNavigationRoutes.ScreenId.CARD_AUTHORIZATION;
                        request.setProcessId(1290);
                        // The request carries process id 1290 and goes through the offer service;
                        // ProcessUpdateCallback receives the reply.
                        paymentViewModel.enqueue2(paymentViewModel.storage.getOfferService().insertOrUpdateProcessDeviceRestriction(request), false, new ProcessUpdateCallback(paymentViewModel));
                    }
                }, new io.codevo.wallet.common.util.DialogUtils.CancelListener() {
                    @Override
                    public final void onCancel() {
                        // Cancelling undoes the user's uncheck by putting the switch back on.
                        binding.firstSwitch.setCheckedSilent(true);
                    }
                });
            }
        });
        binding.thirdSwitch.setOnCheckedChangeListener(new ShakeToPayListener(this));

        // Uses the same gate order as the first section. When every check passes, it shows a
        // confirm dialog whose accept action is CallbackHandler instead of opening the dashboard.
        binding.secondSection.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                if (cipher.CipherState.isBlocked()) {
                    DialogUtils.showAlertDialogById(getContext(), 2131822957, null);
                } else if (!io.codevo.selrivo.manager.SelriVoContainer.isEligible(getContext())) {
                    DialogUtils.showAlertDialogById(getContext(), 2131822933, null);
                } else if (SessionManager.loginStateLiveData.getValue() != LoginState.LOGGED_IN) {
                    LoginHelper.startLoginForResult(WorldPaySettingsFragment.this, 1991);
                } else {
                    DialogUtils.showConfirmDialog(getContext(), getString(2131821816), getString(2131821814), getString(2131821300), getString(2131821291), new CallbackHandler(3, WorldPaySettingsFragment.this), null);
                }
            }
        });

        binding.switchContainer.setOnClickListener(new ActionClickListener(4, this));

        binding.firstPreferredApp.setOnClickListener(new ClickRouter(this, 3));

        // The second preferred-app row only gets a click action when AppInstallUtils reports the
        // app installed.
        if (AppInstallUtils.isAppInstalled(getContext())) {
            binding.secondPreferredApp.setOnClickListener(new IndexedClickListener(6, this));
        }

        return binding.getRoot();
    }

    @Override
    public void onBecameVisible(boolean refresh) {
        super.onBecameVisible(refresh);
        // Runs only on a non-refresh visibility change while logged in, to reload home data and
        // resync the second switch.
        if (!refresh && LoginState.LOGGED_IN.equals(SessionManager.loginStateLiveData.getValue())) {
            viewModel.loadHome();
            Map<Integer, ProcessStatus> processStatusHashMap = SessionManager.getInstance(getContext()).itemMap;
            if (processStatusHashMap != null) {
                CardNavigationRoutes.ScreenId cardAuthorization = CardNavigationRoutes.ScreenId.CARD_AUTHORIZATION;
                if (processStatusHashMap.containsKey(1290)) {
                    binding.secondSwitch.setCheckedSilent(processStatusHashMap.get(1290).isStatus());
                    // Reads the switch after it was set, so seal access equals entry 1290's
                    // status.
                    viewModel.hasSealAccess.setValue(binding.secondSwitch.isChecked());
                }
            }
        }

    }
}
