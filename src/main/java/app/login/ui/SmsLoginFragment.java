/*
 * SMS one-time-code login screen. onCreate subscribes to SMS retriever broadcasts and starts a
 * consent request. Each SMS result goes to a SmsRetrieverCallback, which writes the extracted code
 * into the view model's errorMessage. A 5-character value in errorMessage starts one of three
 * flows: the resend flow, a forget-remembered-applicant request, or startLogin, chosen by
 * sealEnabled, SealV3Manager and the remembered user's type. The loginResult observer saves the
 * session and navigates, and the canProceed observer clears remember-me state. userSession and
 * rememberedFlag must be set before onCreateView.
 */
package app.login.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.Observer;

import com.valranix.appconnect.sdk.AppConnectInternal;

import app.wallet.navigation.ScreenName;
import app.databinding.PasswordInputBinding;
import app.flow.LoginState;
import app.login2.OtpResendViewModel;
import app.login2.SessionCallback;
import app.seal.login.OtpSession;
import app.session2.AppSession;
import app.session2.SessionState;
import app.session2.SmsOtpInfo;
import app.ixdalia.SealV3Manager;
import app.sms.SmsEventHandler;
import app.sms.SmsRetrievalEvent;
import app.sms.SmsRetrieverManager;
import app.state.SessionManager;
import app.util5.CommonUtilities;
import app.viewmodel3.BaseViewModel2;
import calls.CallbackAdapter;
import app.bootstrap.AppUtils;
import inflate.BindingInflater;
import livedata.DistinctLiveData;
import seal.SealContainer;
import journey.ForgetRememberedApplicantRequest;

import io.codevo.wallet.common.activity.NavigationActivity;
import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.sms.SmsRetrieverBroadcastReceiver;
import io.codevo.wallet.common.util.GsonUtil;
import io.codevo.wallet.common.util.StatusBarUtils;
import io.codevo.wallet.common.util.StringUtils;
import io.codevo.wallet.login.utilities.LoginHelper;
import io.codevo.wallet.login.utilities.RememberMeTypeUtils;
import io.codevo.wallet.model.login.model.LoginConfig;

import java.util.Locale;

@ScreenName(value = "Ak\u0131ll\u0131 SMS ile Login")
public class SmsLoginFragment extends NavigableFragment {

    /**
     * Must be non-null before onCreateView, which reads its user info and GSM number.
     * SmsRetrieverCallback reads its matcher model.
     */
    public SmsOtpInfo userSession;

    public PasswordInputBinding binding;

    public OtpResendViewModel viewModel;

    /**
     * Copied into sealEnabled and passed to navigateByResponse. A null value acts as false in the
     * code observer, because Boolean.TRUE.equals(null) is false.
     */
    public Boolean rememberedFlag;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tied to the fragment's lifecycle, not the view's. Each event's intent is handled with a
        // new SmsRetrieverCallback on this fragment.
        SmsRetrieverBroadcastReceiver.messageLiveData.observe(this, new SmsEventHandler<SmsRetrievalEvent>() {
            @Override
            public final void handleEvent(SmsRetrievalEvent event) {
                SmsRetrieverManager.handleResult(event.intent, new SmsRetrieverCallback(SmsLoginFragment.this));
            }
        });
        // Started once per creation and again on each resend click, so a new SMS can be caught
        // each time.
        SmsRetrieverManager.startConsentRequest(getContext());
        SessionManager.loginStateLiveData.setValue(LoginState.ON_LOGIN_OTP);
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final
    Bundle savedInstanceState) {
        this.binding = (PasswordInputBinding) BindingInflater.inflate(inflater, 2131493341, container,
                false, this);
        StatusBarUtils.addStatusBarPadding(this.binding.container);
        this.viewModel = new ViewModelProvider(this).get(OtpResendViewModel.class);
        viewModel.resendConfig = this.userSession;
        // sealEnabled later chooses between the seal login paths and the resend flow.
        this.viewModel.sealEnabled.setValue(this.rememberedFlag);
        this.viewModel.pinCode.setValue(getString(2131822127, this.userSession.getUserInfo()
                .getFullName()));
        // startResendTimer runs before the binding is attached, so the countdown starts as soon as
        // the screen is built.
        this.viewModel.startResendTimer();
        this.viewModel.phoneNumber.setValue(getString(2131822116, this.userSession.getGsmNumber()));
        this.binding.setViewModel(this.viewModel);
        ((NavigationActivity) this.getActivity()).setToolbarVisibility(View.GONE);
        // Here errorMessage carries the OTP code, typed by the user or filled in by
        // SmsRetrieverCallback. The wrapper is observed with the view lifecycle.
        new DistinctLiveData<>(this.viewModel.errorMessage).observe(this.getViewLifecycleOwner(),
                new Observer() {
                    @Override
                    public void onChanged(final Object o) {
                        String s = (String) o;
                        // Only a full 5-character code proceeds. "1234" and null are ignored,
                        // while "12345" hides the keyboard and continues.
                        if (s != null && s.length() == 5) {
                            hideKeyboard();
                            // sealEnabled TRUE with a SealV3 user runs startResendFlow. TRUE with
                            // a non-V3 user runs the forget request if the remembered user is of
                            // type REMEMBERED_APPLICANT, and startLogin otherwise. Any other
                            // sealEnabled value runs startResendFlow.
                            if (Boolean.TRUE.equals(viewModel.sealEnabled.getValue())) {
                                if (SealV3Manager.isSealV3User()) {
                                    viewModel.startResendFlow(requireContext());
                                } else {
                                    final String rememberedUser =
                                            SealContainer.getInstance().getRememberedUser();
                                    Locale locale = StringUtils.TURKISH_LOCALE;
                                    if (CommonUtilities.isNotEmpty(rememberedUser)
                                            && "REMEMBERED_APPLICANT".equals(RememberMeTypeUtils
                                            .getRememberMeType(getContext(), rememberedUser))) {
                                        // statusMessage keeps the remembered user id so the
                                        // request below can read it back as the applicant id.
                                        viewModel.statusMessage.setValue(rememberedUser);
                                        OtpResendViewModel model = viewModel;
                                        Context context = requireContext();
                                        // The entered code is hashed with AppUtils.getHashedNumber
                                        // and handed to a new OtpSession before the request is
                                        // sent.
                                        new OtpSession().setOtpValue(AppUtils.getHashedNumber(model.errorMessage.getValue()));
                                        // Loading is shown before the request is enqueued, and its
                                        // result goes to a SessionCallback holding this model and
                                        // context.
                                        model.loading.setValue(Boolean.TRUE);
                                        ForgetRememberedApplicantRequest request = new ForgetRememberedApplicantRequest();
                                        request.setApplicantId(model.statusMessage.getValue());
                                        model.enqueue2(model.storage.getFraudService().forgetRememberedApplicant(request),
                                                false, new SessionCallback(model, context));
                                    } else {
                                        viewModel.startLogin(requireContext());
                                    }
                                }
                            } else {
                                viewModel.startResendFlow(requireContext());
                            }
                        }
                    }
                });
        this.viewModel.loginResult.observe(this.getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(final Object o) {
                SessionState session = (SessionState) o;
                // A null session is skipped, so nothing is saved and no navigation happens.
                if (session == null) {
                    return;
                }
                GsonUtil.getGson().toJson(session);
                // loggedInLiveData is set to whether the response reports a newly created
                // remembered user.
                SessionManager.loggedInLiveData.setValue(session.getNewRememberedUserCreated());
                // The session is saved before navigation, so the next screen can already read it.
                LoginHelper.saveUserSession(SmsLoginFragment.this, session);
                LoginHelper.navigateByResponse(SmsLoginFragment.this, session, rememberedFlag);
            }
        });
        this.binding.toggleIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                BaseViewModel2 model = viewModel;
                // Asks the payment card service to resend the SMS, with the result going to a
                // CallbackAdapter on this model. The consent request is then restarted to catch
                // the new message.
                model.storage.getPaymentCardService().resendSms().enqueue(new CallbackAdapter(model));
                SmsRetrieverManager.startConsentRequest(getContext());
            }
        });
        this.viewModel.canProceed.observe(this.getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(final Object o) {
                Boolean canProceed = (Boolean) o;
                // Only TRUE acts. It clears stored remember-me types, sets loggedInLiveData to
                // false and replaces cardProvider with a new AppSession built from an empty
                // LoginConfig.
                if (Boolean.TRUE.equals(canProceed)) {
                    RememberMeTypeUtils.clearRememberMeTypes(getContext());
                    SessionManager.loggedInLiveData.setValue(false);
                    SessionManager.getInstance(getContext()).cardProvider = new AppSession(new
                            LoginConfig());
                }
            }
        });
        return this.binding.getRoot();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Posted 100 ms later instead of called directly, so the keyboard request runs after
        // onResume has returned.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showKeyboard(binding.passwordInput);
            }
        }, 100);
    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 8822 is the request code that SmsRetrieverCallback uses to start the consent activity.
        // The returned data goes through handleResult again, this time to read the SMS.
        if (requestCode == 8822) {
            SmsRetrieverManager.handleResult(data, new SmsRetrieverCallback(SmsLoginFragment.this));
        }
    }
}
