/*
 * First reply in wallet activation: it handles the backend's public-key certificate answer for the
 * chosen scheme. A non-null hex certificate is decoded into bytes stored on the view model. An
 * ActivateWalletRequestDTO is then pre-filled with push-service info, device info, SDK version,
 * profile version and scheme, and the SelriVo SDK is asked to generate registration data from the
 * certificate. RegistrationRequestDataCallback receives that data with the half-built request and
 * finishes and posts it. Errors, empty replies and a null certificate go to listener.onFailure().
 */
package wallet.hce;

import android.content.Context;
import android.os.Build;

import io.codevo.selrivo.manager.SelriVoContainer;
import io.codevo.selrivo.model.SelriVoDeviceInfo;
import io.codevo.selrivo.model.SelriVoWalletScheme;
import io.codevo.wallet.pay.mobilepayment.models.model.HceDeviceInfoDTO;
import io.codevo.wallet.pay.mobilepayment.models.model.HceRnsInfoDTO;
import io.codevo.wallet.pay.mobilepayment.models.request.ActivateWalletRequestDTO;
import io.codevo.wallet.pay.mobilepayment.models.response.GetPKCertificateResponseDTO;

import app.util2.CommonUtils;
import app.state.SessionManager;
import app.text.layout.ExceptionLogger;
import app.viewmodel3.BaseViewModel2;

import app.wallet.dialog.WalletHelper;

import retrofit2.Response;

public final class PkCertificateCallback extends BaseViewModel2.BaseCallback {

    public final HceViewModel viewModel;

    public final Context context;

    public final SelriVoWalletScheme scheme;

    public final HceViewModel.ActivationResultListener listener;

    public PkCertificateCallback(HceViewModel hceViewModel, Context context, SelriVoWalletScheme selriVoWalletScheme, HceViewModel.ActivationResultListener activationResultListener) {
        hceViewModel.super();
        this.viewModel = hceViewModel;
        this.context = context;
        this.scheme = selriVoWalletScheme;
        this.listener = activationResultListener;
    }

    @Override
    public final void onError(Throwable throwable) {
        String message = ExceptionLogger.concat("getPkCertificate post failed:", throwable.getMessage());
        this.viewModel.log(message);
        int code = HceViewModel.resultCode;
        this.listener.onFailure();
    }

    @Override
    public final void onEmpty(Response response) {
        String message = ExceptionLogger.concat("getPkCertificate post null:", response.message() != null ? response.message() : "");
        this.viewModel.log(message);
        int code = HceViewModel.resultCode;
        this.listener.onFailure();
    }

    @Override
    public final void onSuccess(Object obj) {
        GetPKCertificateResponseDTO getPKCertificateResponseDTO = (GetPKCertificateResponseDTO) obj;
        // The log records only whether the certificate was null, not its content.
        StringBuilder sb = new StringBuilder("getPkCertificate response received->certificate_null[");
        String certificate = getPKCertificateResponseDTO.getPkCertificate();
        this.viewModel.log(WalletHelper.appendFlagAndChar(sb, certificate == null, ']'));
        if (getPKCertificateResponseDTO.getPkCertificate() != null) {
            HceViewModel hceViewModel = this.viewModel;
            String pkCertificate = getPKCertificateResponseDTO.getPkCertificate();
            int length = pkCertificate.length();
            // Two hex digits make one byte, so an odd length can't be decoded and leads to the
            // IllegalArgumentException below instead of a listener call.
            if (length % 2 == 0) {
                // Decode the hex-encoded certificate into raw bytes.
                byte[] bytes = new byte[(length / 2)];
                int position = 0;
                while (position < length) {
                    int byteIndex = position / 2;
                    int next = position + 2;
                    // Example: for "0AFF" the loop reads "0A" at position 0 into bytes[0] as 10,
                    // then "FF" at position 2 into bytes[1], where parseInt gives 255 and the byte
                    // cast stores -1. A non-hex pair throws NumberFormatException.
                    bytes[byteIndex] = (byte) Integer.parseInt(pkCertificate.substring(position, next), 16);
                    position = next;
                }
                hceViewModel.pkCertificate = bytes;
                ActivateWalletRequestDTO activateWalletRequestDTO = new ActivateWalletRequestDTO();
                HceRnsInfoDTO hceRnsInfoDTO = new HceRnsInfoDTO();
                Context context2 = this.context;
                // The push service is reported as FCM when Google Play services are available and
                // as HMS otherwise; the token is the device token stored in the session.
                if (CommonUtils.isGooglePlayServicesAvailable(context2)) {
                    hceRnsInfoDTO.setRns("FCM");
                } else {
                    hceRnsInfoDTO.setRns("HMS");
                }
                hceRnsInfoDTO.setRnsToken(SessionManager.getInstance(context2).getDeviceToken());
                activateWalletRequestDTO.setRnsInfo(hceRnsInfoDTO);
                SelriVoDeviceInfo deviceInfo = SelriVoDeviceInfo.getDeviceInfo(context2);
                HceDeviceInfoDTO hceDeviceInfoDTO = new HceDeviceInfoDTO();
                // The OS version is set before the null check, so it is sent even without SelriVo
                // device info; the other device fields then stay unset.
                hceDeviceInfoDTO.setOsVersion(Build.VERSION.RELEASE);
                if (deviceInfo != null) {
                    hceDeviceInfoDTO.setDeviceName(deviceInfo.getDeviceName());
                    hceDeviceInfoDTO.setSerialNumber(deviceInfo.getSerialNumber());
                    hceDeviceInfoDTO.setDeviceType(deviceInfo.getDeviceType());
                    hceDeviceInfoDTO.setOsName(deviceInfo.getOsName());
                    hceDeviceInfoDTO.setOsVersion(Build.VERSION.RELEASE);
                    hceDeviceInfoDTO.setImei(deviceInfo.getImei());
                    hceDeviceInfoDTO.setMsisdn(deviceInfo.getMsisdn());
                    hceDeviceInfoDTO.setNfcCapable(deviceInfo.isNfcCapable());
                    // This fingerprint is later overwritten by the one in the SDK's registration
                    // data.
                    hceDeviceInfoDTO.setDeviceFingerprint(deviceInfo.getDeviceFingerprint());
                }
                activateWalletRequestDTO.setDeviceInfo(hceDeviceInfoDTO);
                activateWalletRequestDTO.setSdkVersion(SelriVoContainer.getSelriVoVersion());
                SelriVoWalletScheme selriVoWalletScheme = SelriVoWalletScheme.MASTERCARD;
                SelriVoWalletScheme selriVoWalletScheme2 = this.scheme;
                // Only MASTERCARD gets profile version V2; every other scheme gets V1.
                if (selriVoWalletScheme2 == selriVoWalletScheme) {
                    activateWalletRequestDTO.setProfileVersion("V2");
                } else {
                    activateWalletRequestDTO.setProfileVersion("V1");
                }
                activateWalletRequestDTO.setWalletScheme(selriVoWalletScheme2.toString());
                this.viewModel.log("ActivateWalletRequest->scheme[" + activateWalletRequestDTO.getWalletScheme() + "], profileVersion[" + activateWalletRequestDTO.getProfileVersion() + "]");
                // The certificate is read back from the view model field just set; the listener,
                // the request, the context and the scheme travel on to the next callback.
                SelriVoContainer.getActivationManager().generateRegistrationRequestData(context2, hceViewModel.pkCertificate, selriVoWalletScheme2, new RegistrationRequestDataCallback(hceViewModel, this.listener, activateWalletRequestDTO, context2, selriVoWalletScheme2));
                return;
            }
            throw new IllegalArgumentException("Hex string has odd number of characters");
        }
        this.listener.onFailure();
    }
}
