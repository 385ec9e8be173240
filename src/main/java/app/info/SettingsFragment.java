/*
 * Password-change-frequency settings screen with two modes chosen by fromHome. The home mode reads
 * homeInfo and the profile mode reads profileInfo, so the matching one must be set before the view
 * is created. The action button either flags loading directly or first fetches the frequency. When
 * loaded turns true, a success sheet is built and pushed on a later UI pass through DelayedShow.
 * updateSealGuid sends an RSA-encrypted guid to be checked.
 */
package app.info;

import io.codevo.wallet.R;

import inflate.BindingInflater;
import app.bootstrap.CommonUtils;
import app.creditcard.ResultTypeObserver;
import app.campaign.DispatchingObserver;
import app.dashboard.ui.ResultObserver;
import app.dispatch.ClickRouter;
import app.databinding.ViewModelBinding;
import app.login2.LoginViewModel;
import seal.RequestHandle;
import app.seal.login.SealLoginState;
import app.ixdalia.SealV3Manager;
import app.session2.SessionState;
import app.settings.ErrorMessageCallback;
import app.settings.RefreshOnSuccessCallback;
import app.settings.SettingsViewModel;
import app.talviza.SwitchingObserver;
import app.state.SessionManager;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.valranix.appconnect.sdk.AppConnectInternal;

import io.codevo.wallet.common.fragment.AlertDialogFragment;
import io.codevo.wallet.model.home.PasswordChangeForm;
import io.codevo.wallet.model.home.response.SuccessSettingsResponse;

import java.util.ArrayList;

public class SettingsFragment extends BaseInfoFragment {
    public LoginViewModel cardViewModel;
    public PasswordChangeForm homeInfo;
    public ViewModelBinding binding;
    public RequestHandle pendingRequest;
    public SuccessSettingsResponse profileInfo;
    public AlertDialogFragment sheet;
    public SettingsViewModel viewModel;
    public boolean fromHome = false;
    /** Handed on from PasswordChangeFragment (MultiKindObserver kind 7). */
    public auth.AuthChain pendingSealAction;
    public app.home.cards.SelriVoCallbackAdapter retryHandler;

    /**
     * Stores the encrypted guid on the shared seal helper, then sends that helper in
     * checkSealGuid. Failures go to ErrorMessageCallback.
     */
    public final void updateSealGuid(String str) {
        SealLoginState helperInstance = SealV3Manager.getHelperInstance();
        helperInstance.setSealV3Guid(CommonUtils.rsaEncrypt(str));
        SettingsViewModel settingsViewModel = this.viewModel;
        settingsViewModel.enqueue2(settingsViewModel.storage.getPaymentCardService().checkSealGuid(helperInstance), false, new ErrorMessageCallback(settingsViewModel));
    }

    public final AlertDialogFragment buildOptionsSheet(boolean enabled, AlertDialogFragment.DismissListener dialogListener) {
        // Clears the shared selected index every time a sheet is built.
        SessionManager.selectedIndex = -1;
        ArrayList arrayList = new ArrayList();
        View.OnClickListener listener;
        String message;
        boolean hideContinue;
        // enabled is used only on the home path, where it sets the toggle value and whether a
        // success message shows.
        if (this.fromHome) {
            listener = new ToggleClickListener(this, enabled);
            message = enabled ? this.homeInfo.getSuccessMessage() : null;
            hideContinue = this.homeInfo.isDontShowContinueButton();
        } else {
            Context context = requireContext();
            SessionState sessionState = SealV3Manager.pendingActivation;
            // Activation runs only when a pending activation exists and its pilot flag is exactly
            // TRUE.
            if (sessionState != null && Boolean.TRUE.equals(sessionState.getSealV3Pilot())) {
                SealV3Manager.activate(context, SealV3Manager.pendingActivation);
            }
            listener = new ClickRouter(9, this);
            message = this.profileInfo.getSuccessMessage();
            // A null flag counts as false, so the continue button shows.
            hideContinue = Boolean.TRUE.equals(this.profileInfo.getDontShowContinueButton());
        }
        if (!hideContinue) {
            arrayList.add(new AlertDialogFragment.DialogButton(2131821289, listener));
        }
        AlertDialogFragment newInstance = AlertDialogFragment.newInstance(null, getString(R.string.separate_title_success), message, arrayList);
        // The sheet is kept on the fragment, so a ToggleClickListener click reads this instance.
        this.sheet = newInstance;
        newInstance.dismissListener = dialogListener;
        return newInstance;
    }

    @Override // io.codevo.wallet.common.fragment.NavigableFragment, androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = (ViewModelBinding) BindingInflater.inflate(layoutInflater, R.layout.view_model, viewGroup, false, this);
        this.viewModel = new ViewModelProvider(this).get(SettingsViewModel.class);
        this.cardViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        setTitle(getString(R.string.content_title_settings));
        SettingsViewModel settingsViewModel = this.viewModel;
        // Both text fields show a fixed mask rather than real values.
        settingsViewModel.stateText = "******";
        settingsViewModel.stateLabel = "******";
        if (this.fromHome) {
            settingsViewModel.stateHint = this.homeInfo.getSelectedFrequencyValue();
        } else {
            // For example, a frequency of 90 gives "90 " followed by the day string.
            settingsViewModel.stateHint = this.profileInfo.getPwdChangeFreq() + " " + getString(R.string.button_title_day);
        }
        // In home mode the data is already present, so the button skips the fetch.
        this.viewModel.isReady = this.fromHome;
        this.binding.actionButton.setOnClickListener(new View.OnClickListener() { // from class: app.info.SettingsFragment.1
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                SettingsViewModel settingsViewModel2 = SettingsFragment.this.viewModel;
                // When ready, it only sets isLoading. Otherwise it requests the frequency, and
                // RefreshOnSuccessCallback handles the response.
                if (settingsViewModel2.isReady) {
                    settingsViewModel2.isLoading.setValue(Boolean.TRUE);
                } else {
                    settingsViewModel2.enqueue2(settingsViewModel2.storage.getSettingsService().getPwdChangeFrequency(), false, new RefreshOnSuccessCallback(settingsViewModel2));
                }
            }
        });
        this.viewModel.errorMessage.observe(getViewLifecycleOwner(), new ResultObserver(this, 4));
        this.viewModel.loaded.observe(getViewLifecycleOwner(), new Observer<Boolean>() { // from class: app.info.SettingsFragment.2
            @Override // androidx.lifecycle.Observer
            public final void onChanged(Boolean loaded) {
                if (Boolean.TRUE.equals(loaded)) {
                    SettingsFragment settingsFragment = SettingsFragment.this;
                    settingsFragment.getClass();
                    SessionState sessionState = SealV3Manager.pendingActivation;
                    if (sessionState != null && Boolean.TRUE.equals(sessionState.getSealV3Pilot())) {
                        SealV3Manager.activate(settingsFragment.requireContext(), SealV3Manager.pendingActivation);
                    }
                    // Built with enabled false and no dismiss listener. On the home path that
                    // means no success message.
                    AlertDialogFragment buildOptionsSheet = settingsFragment.buildOptionsSheet(false, null);
                    settingsFragment.binding.getRoot().post(new DelayedShow(settingsFragment, buildOptionsSheet));
                }
            }
        });
        this.viewModel.isLoading.observe(getViewLifecycleOwner(), new ResultTypeObserver(this, 7));
        SessionManager.selectedCardLiveData.observe(getViewLifecycleOwner(), new SwitchingObserver(this, 2));
        this.cardViewModel.loginResultLive.observe(getViewLifecycleOwner(), new DispatchingObserver(this, 4));
        this.binding.setWalletViewModel(this.viewModel);
        // Set at the end and not reset, because this onCreateView doesn't call the base version,
        // so back uses the parent handling.
        this.useDefaultBack = true;
        return this.binding.getRoot();
    }
}
