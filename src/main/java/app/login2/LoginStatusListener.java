/*
 * Handles a SEAL step error for LoginViewModel. The PinStatus in the error context decides whether
 * to publish an error key or resend the shared SealLoginState to the login endpoint with extra
 * SEAL fields. The five constructor values are captured when the step starts. onSealError changes
 * the request before each resend, and most resends go through enqueueLogin.
 */
package app.login2;

import android.content.Context;

import app.util.CallbackBinder;
import app.bootstrap.CommonUtils;
import app.home.cards.SelriVoCallbackAdapter;
import app.seal.login.SealLoginState;

import io.codevo.sealmfa.RequestContext;

import java.util.Objects;

import okhttp3.ResponseBody;

import auth.AuthChain;
import auth.AuthRequest;
import pin.PinStatus;
import pin.PinStatusType;

import retrofit2.Call;

import seal.SealContainer;

import steps.StepListener;

public final class LoginStatusListener implements StepListener {

    public final LoginViewModel viewModel;
    public final SealLoginState request;
    public final Context context;
    public final AuthRequest pinState;
    public final AuthChain sealHandle;

    public LoginStatusListener(LoginViewModel viewModel, SealLoginState request, Context context, AuthRequest pinState, AuthChain sealHandle) {
        this.viewModel = viewModel;
        this.request = request;
        this.context = context;
        this.pinState = pinState;
        this.sealHandle = sealHandle;
    }


    @Override
    public final void onSealError(RequestContext x) {
        LoginViewModel vm = viewModel;
        vm.getClass();
        PinStatus status = x.getConfig();

        Objects.toString(status);
        // Branches on the status constant's position in PinStatus
        switch (status.ordinal()) {
            // Cases match ordinal positions. Ordinal 0 leaves every LiveData as it is, and
            // ordinals 2, 3 and any beyond 5 reach default.
            case 0:
                break;
            case 1:
                vm.loginIdLive.setValue(null);
                String guid = x.getHeaders().get("GUID");
                // A missing GUID header ends the flow with the INVALID key and sends no login
                // call.
                if (guid == null) {
                    vm.sealErrorLive.setValue(LoginViewModel.INVALID);
                    break;
                }
                SealLoginState request = this.request;
                request.setSealV3Guid(CommonUtils.rsaEncrypt(guid));
                Call<ResponseBody> call = vm.storage.getPaymentCardService().login(request);
                vm.enqueueLogin(context, call, request);
                break;
            case 5:
                vm.loginIdLive.setValue(null);
                vm.sealErrorLive.setValue(LoginViewModel.LOCKED);
                break;
            case 4:
                vm.loginIdLive.setValue(null);
                PinStatusType pinStatus = pinState.getStatusType();
                // Any other PIN status type only clears loginIdLive. No request is sent and
                // loading10 keeps its value.
                if (pinStatus == PinStatusType.PIN_EXPIRED) {
                    SealLoginState request3 = this.request;
                    request3.setSealV3Guid(CommonUtils.rsaEncrypt(x.getHeaders().get("GUID")));
                    // The SEAL chain and a SelriVoCallbackAdapter over this request are left on
                    // the view model before the call goes out.
                    vm.pendingSealAction = sealHandle;
                    vm.retryHandler = new SelriVoCallbackAdapter(vm, request3);
                    Call<ResponseBody> call3 = vm.storage.getPaymentCardService().login(request3);
                    vm.loading10.setValue(true);
                    CallbackBinder binder = new CallbackBinder();
                    binder.secondary = vm;

                    binder.primary = request3;
                    // This path does not use enqueueLogin, so loading10 is raised here.
                    // CallbackBinder gets the request as primary and the view model as secondary.
                    call3.enqueue((retrofit2.Callback) binder);
                }
                break;
            default:
                SealLoginState request2 = this.request;
                // The default path replaces the SEAL fingerprint with the current registration id
                // and logs in again.
                request2.setSealFingerprint(SealContainer.getInstance().getRegistrationId());
                Call<ResponseBody> call2 = vm.storage.getPaymentCardService().login(request2);
                vm.enqueueLogin(context, call2, request2);
                break;
        }
    }
}
