/*
 * OTP entry screen that communicates through local broadcasts tagged with broadcastId. Arguments
 * seed the OtpViewModel (security detail, countdown, secure-save flag, SMS matcher), then the
 * countdown starts and an SMS consent request is issued. Codes read from SMS by OtpSmsCallback
 * land in phoneNumber, the value the confirm button reads. The submit, resend and close listeners
 * send broadcasts, while OtpSmsReceiver passes incoming ones with a matching broadcastId to
 * handleBroadcast. The receiver is registered in onCreateView and removed in onDestroy.
 */
package io.codevo.wallet.common.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.databinding.PasswordScreenBinding;
import app.wallet.dialog.ErrorDialogInfo;
import app.wallet.dialog.WalletHelper;
import inflate.BindingInflater;
import io.codevo.wallet.R;
import io.codevo.wallet.common.sms.SmartSmsOTPMatcherModel;
import io.codevo.wallet.common.sms.SmsRetrieverBroadcastReceiver;
import io.codevo.wallet.common.util.DialogUtils;
import io.codevo.wallet.common.util.StatusBarUtils;
import io.codevo.wallet.login.utilities.LoginHelper;
import app.wallet.navigation.ScreenName;
import app.sms.SmsEventHandler;
import app.sms.SmsRetrievalEvent;
import app.sms.SmsRetrieverManager;
import app.viewmodel3.OtpViewModel;

@ScreenName("OTP Ekranı")
public class OtpFragment extends NavigableFragment {
    public PasswordScreenBinding binding;
    public final OtpSmsReceiver otpReceiver = new OtpSmsReceiver();
    public LocalBroadcastManager localBroadcastManager;
    /**
     * Links this screen's outgoing broadcasts to the replies meant for it; handleBroadcast ignores
     * any intent with a different identifier.
     */
    public double broadcastId;
    /**
     * Read from the isClosable argument; it decides whether the close button is visible.
     */
    public boolean closable;
    public OtpViewModel viewModel;

    @Override
    public final boolean handleBack() {
        return true;
    }

    /**
     * Announces the cancellation with broadcastId, then pops transactions down to and including
     * the most recent one named "OTP". If openHome is set, it then opens the home screen.
     */
    public final void cancelOtp(boolean openHome){
        Intent cancelledBroadcastMessage = WalletHelper.intentFor(23);
        cancelledBroadcastMessage.putExtra("broadcastIdentifier", broadcastId);
        localBroadcastManager.sendBroadcast(cancelledBroadcastMessage);
        FragmentManager fragmentManager = getFragmentManager();
        fragmentManager.popBackStack("OTP", FragmentManager.POP_BACK_STACK_INCLUSIVE);
        if(openHome) {
            openHomeScreen();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this)
                .get(OtpViewModel.class);
        // Missing arguments are treated as an empty bundle, so every value below takes its
        // default.
        Bundle bundle = getArguments() != null ? getArguments() : new Bundle();
        ErrorDialogInfo securityProduct = (ErrorDialogInfo) bundle.getParcelable("securityProductDetail");
        int timer = bundle.getInt("repeatPeriod",0);
        boolean timerActive = bundle.getBoolean("canBeSavedAsSecureTransaction",false);
        SmartSmsOTPMatcherModel matcherModel = (SmartSmsOTPMatcherModel) bundle.getParcelable("otpMatcherModel");
        closable = bundle.getBoolean("isClosable", false);
        viewModel.smsResult.setValue(securityProduct);
        viewModel.remainingSeconds.setValue(timer);
        viewModel.timerActive.setValue(timerActive);
        viewModel.smsMatch.setValue(matcherModel);
        // A non-positive period marks the timer expired at once and cancels any countdown the view
        // model already holds.
        if (timer <= 0) {
            CountDownTimer countDownTimer = viewModel.countDownTimer;
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            viewModel.timerExpired.setValue(Boolean.TRUE);
        }
        viewModel.phoneNumber.setValue("");
        viewModel.startTimer();
        // Hides the keyboard as soon as the code is exactly the required length, for example at
        // the sixth character when level is 6; other lengths leave the keyboard open.
        viewModel.phoneNumber.observe(this, v -> {
            String code = v;
            ErrorDialogInfo securityProductDetail = viewModel.smsResult.getValue();
            if (code != null && securityProductDetail != null && code.length()==securityProductDetail.level) {
                hideKeyboard();
            }
        });
        // Consent events from SmsRetrieverBroadcastReceiver's live data go to SmsRetrieverManager
        // with an OtpSmsCallback bound to this fragment.
        SmsEventHandler<SmsRetrievalEvent> smsHandler = new SmsEventHandler<SmsRetrievalEvent>() {
            @Override
            public void handleEvent(SmsRetrievalEvent event) {
                Intent data = event.intent;
                SmsRetrieverManager.handleResult(data, new OtpSmsCallback(OtpFragment.this));
            }
        };
        // Observed with this fragment as lifecycle owner, so events stop reaching it once it is
        // destroyed.
        SmsRetrieverBroadcastReceiver.messageLiveData.observe(this, smsHandler);
        SmsRetrieverManager.startConsentRequest(getContext());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        binding = (PasswordScreenBinding) BindingInflater.inflate(inflater, R.layout.password_screen, container, false, this);
        binding.setViewModel(viewModel);
        StatusBarUtils.addStatusBarPadding(binding.fab);


        /* Sms2Fa receiver */
        localBroadcastManager = LocalBroadcastManager.getInstance(getContext());
        // Unregistering first keeps the receiver registered once when the view is created again,
        // instead of receiving each broadcast twice.
        localBroadcastManager.unregisterReceiver(otpReceiver);
        localBroadcastManager.registerReceiver(otpReceiver, otpReceiver.filter);
        binding.submitButton.setOnClickListener(new OtpConfirmClickListener(this));
        binding.secondaryButton.setOnClickListener(new OtpResendClickListener(this));
        binding.fab.setOnClickListener(new OtpCloseClickListener(this));
        // INVISIBLE rather than GONE keeps the button's space in the layout.
        binding.fab.setVisibility(closable ? View.VISIBLE :View.INVISIBLE );
        return binding.getRoot();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The manager is set only in onCreateView, hence the null check.
        if (localBroadcastManager != null) {
            localBroadcastManager.unregisterReceiver(otpReceiver);
        }
        hideKeyboard();
    }

    /**
     * Listens for the actions of intentFor(22) and intentFor(21) and hands each intent to
     * handleBroadcast.
     */
    public final class OtpSmsReceiver extends BroadcastReceiver {
        public final IntentFilter filter = new IntentFilter();

        public OtpSmsReceiver() {
            filter.addAction(WalletHelper.intentFor(22).getAction());
            filter.addAction(WalletHelper.intentFor(21).getAction());
        }

        @Override
        public final void onReceive(Context context, Intent intent) {
            handleBroadcast(intent);
        }
    }

    /**
     * Ignores intents whose broadcastIdentifier differs from broadcastId; a missing extra reads as
     * -1. The "io.codevo.wallet.OTP" action reloads the view model with new OTP details and clears
     * the code. The intentFor(22) action cancels the OTP, and the intentFor(21) action shows an
     * error. Every matching intent, whatever its action, ends with resendEnabled set to false.
     */
    public final void handleBroadcast(Intent intent) {
        if (intent.getDoubleExtra("broadcastIdentifier", -1.) != broadcastId) {
            return;
        }
        if (intent.getAction() != null) {
            if (intent.getAction().equals("io.codevo.wallet.OTP")) {
                viewModel.smsResult.setValue((ErrorDialogInfo) intent.getParcelableExtra("securityProductDetail"));
                viewModel.remainingSeconds.setValue(intent.getIntExtra("repeatPeriod",0));
                viewModel.timerActive.setValue(intent.getBooleanExtra("canBeSavedAsSecureTransaction",false));
                viewModel.smsMatch.setValue((SmartSmsOTPMatcherModel) intent.getParcelableExtra("otpMatcherModel"));
                viewModel.phoneNumber.setValue("");

            } else if(intent.getAction().equals(WalletHelper.intentFor(22).getAction())) {
                cancelOtp(false);
            } else if(intent.getAction().equals(WalletHelper.intentFor(21).getAction())) {
                String errMessage = intent.getStringExtra("errorMessage");
                // Falls back to the generic service-call error when the broadcast carries no
                // message.
                if(errMessage == null || errMessage.isEmpty()){
                    errMessage = getString(R.string.error_servicecall);
                }
                String type = intent.getStringExtra("errorType");
                // Too many failed tries: once the dialog is confirmed, errorType 5 or 6 on the
                // current details logs out and restarts the app. Any other type, including 0 or
                // missing details, cancels the OTP and opens home.
                if ("FAILED_TRY_COUNT_EXCEEDED".equalsIgnoreCase(type)) {
                    DialogUtils.showInfoDialog(getContext(), errMessage, () -> {
                            ErrorDialogInfo info = viewModel.smsResult.getValue();
                            if (info != null && info.errorType != 0){
                                switch (info.errorType){
                                    case 6:
                                    case 5:
                                        LoginHelper.logoutAndRestart(getActivity());
                                        return;
                                    default:
                                }

                            }
                            cancelOtp(true);
                       });
                } else if ("ALLOWED_REPEAT_COUNT_EXCEEDED".equalsIgnoreCase(type)) {
                    DialogUtils.showInfoDialog(getContext(), errMessage, null);
                    CountDownTimer countDownTimer = viewModel.countDownTimer;
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    viewModel.timerExpired.setValue(Boolean.TRUE);
                } else {
                    DialogUtils.showInfoDialog(getContext(), errMessage, null);
                }
                // Every error clears the entered code.
                viewModel.phoneNumber.setValue("");
            }
        }
        viewModel.resendEnabled.setValue(false);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 8822 is the request code OtpSmsCallback uses to start the consent intent, so results for
        // that request go back through SmsRetrieverManager.
        if (requestCode == 8822) {
            SmsRetrieverManager.handleResult(data, new OtpSmsCallback(this));
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Opens the keyboard on the code input each time the screen resumes.
        showKeyboard(binding.passwordInput);
    }

}
