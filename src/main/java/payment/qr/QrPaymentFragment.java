/*
 * QR payment screen: it runs the camera scanner, and when the view model publishes payment details
 * for a scanned code it stops the camera and opens the next screen, chosen by result code and
 * transaction type. If the details are null, it restarts scanning instead. The camera is started
 * through checkCameraPermission, which requests permission when needed, and is stopped on pause or
 * while the loading counter reports loading. The scanning flag keeps startScanning from restarting
 * a camera it already started, and location updates or stored fallbacks fill latitude and
 * longitude.
 */
package payment.qr;

import app.creditcard.ResultObserver;

import app.talviza.LoanApplicationFragment;
import app.talviza.LoanRefundFragment;
import app.talviza.QrCountdownFragment;

import app.ixdalia.UiUtils;

import app.flow.LoginState;

import app.state.LoadingCounter;
import app.state.SessionManager;

import app.deeplink.CardNavigationRoutes;

import app.wallet.navigation.ScreenName;

import app.databinding.QrScannerBinding;

import app.util3.ByteHelper;

import inflate.BindingInflater;

import com.google.zxing.BarcodeFormat;

import ui.CardDetailViewModel;
import ui.Credentials;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.google.android.gms.common.api.ResolvableApiException;

import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.util.DialogUtils;
import io.codevo.wallet.common.util.PermissionUtil;
import io.codevo.wallet.common.view.qrscanner.QRScannerView;
import io.codevo.wallet.common.view.toolbar.WalletToolbar;
import io.codevo.wallet.pay.paymentviaqrcode.models.model.PaymentDetailsByQRDTO;
import io.codevo.wallet.pay.paymentviaqrcode.models.response.GetPaymentDetailsByQRResponseDTO;

import java.util.Arrays;
import java.util.Map;

@ScreenName("QR Kod ile Odeme QR Okuma")
public class QrPaymentFragment extends NavigableFragment {
    public QrScannerBinding binding;
    public QRScannerView scannerView;
    public CardDetailViewModel viewModel;
    public boolean loggedIn;

    /**
     * True from startScanning until the camera is stopped; every stop outside startScanning resets
     * it, so the next startScanning restarts the camera.
     */
    public boolean scanning = false;
    /**
     * Once set, checkCameraPermission does nothing, so onResume and the loading observer do not
     * ask again; only the settings choice in the denial dialog clears it.
     */
    public boolean permissionDenied = false;

    /**
     * These stay null until a location update or a stored last location supplies them.
     */
    public Double latitude = null;
    public Double longitude = null;

    // Extra params to be forwarded to confirm screen
    public Map<String, String> extraParams = null;

    @Override
    public final CardNavigationRoutes.ScreenId getAppConfig() {
        return CardNavigationRoutes.ScreenId.PAYMENT_WITH_QR_CODE;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (QrScannerBinding) BindingInflater.inflate(inflater, 2131493224, container, false, this);

        viewModel = (CardDetailViewModel) UiUtils.obtainViewModel(getActivity(), CardDetailViewModel.class);
        binding.setViewModel(viewModel);

        scannerView = binding.scannerView;

        setTitle(getString(2131822988));
        this.setToolbarButton(WalletToolbar.ButtonType.HELP);

        // A snapshot taken when the view is created. It decides the secure flag on every screen
        // opened below, and a later login change does not update it until the view is recreated.
        loggedIn = SessionManager.loginStateLiveData.getValue() == LoginState.LOGGED_IN;

        // Guests get the literal device token "nonsecure", and logged-in users get a null token.
        SessionManager.getInstance(getActivity()).deviceToken = loggedIn ? null : "nonsecure";
        viewModel.paymentDetailsData.observe(getViewLifecycleOwner(), new Observer<GetPaymentDetailsByQRResponseDTO>() {
            @Override
            public void onChanged(GetPaymentDetailsByQRResponseDTO paymentDetailsResponse) {
                if (paymentDetailsResponse != null) {
                    //정상적으로 파싱한 경우 스캐너 중지
                    scannerView.stopCamera();
                    scanning = false;

                    // resultCode stays -1 when the model or its code is missing. For example, a
                    // response with a null model gets -1, fails both code checks below, and ends
                    // on the confirm screen, because the 9006 test needs a non-null model.
                    Integer resultCode = -1;
                    if (paymentDetailsResponse.getPaymentDetailsByQRModel() != null &&
                            paymentDetailsResponse.getPaymentDetailsByQRModel().getResultCode() != null) {
                        resultCode = paymentDetailsResponse.getPaymentDetailsByQRModel().getResultCode();
                    }

                    // Result 21: a non-null transaction type picks the screen through the switch,
                    // and a null one goes to the confirm screen. Reaching here implies a non-null
                    // model, since resultCode only leaves -1 when the model supplied it.
                    if (Integer.valueOf(21).equals(resultCode)) {

                        //transaction type 값으로 어떤 화면으로 넘어갈지 결정하면 됨
                        if (paymentDetailsResponse.getPaymentDetailsByQRModel().getTransactionType() != null) {

                            // Types 9001, 9002 and 9003/9004 open the loan application, countdown
                            // and refund screens, with the secure flag mirroring loggedIn. Any
                            // other type opens nothing and leaves the camera stopped with scanning
                            // false.
                            switch (paymentDetailsResponse.getPaymentDetailsByQRModel().getTransactionType()) {
                                case "9001":
                                    if (loggedIn) {
                                        LoanApplicationFragment fragment = new LoanApplicationFragment();
                                        fragment.secure = Boolean.TRUE;
                                        navigateTo(fragment, 1);
                                    } else {
                                        LoanApplicationFragment fragment = new LoanApplicationFragment();
                                        fragment.secure = Boolean.FALSE;
                                        navigateTo(fragment, 1);
                                    }
                                    break;

                                case "9002":
                                    if (loggedIn) {
                                        QrCountdownFragment fragment = new QrCountdownFragment();
                                        fragment.isSecure = Boolean.TRUE;
                                        navigateTo(fragment, 1);
                                    } else {
                                        QrCountdownFragment fragment = new QrCountdownFragment();
                                        fragment.isSecure = Boolean.FALSE;
                                        navigateTo(fragment, 1);
                                    }
                                    break;
                                case "9003":
                                case "9004":
                                    if (loggedIn) {
                                        LoanRefundFragment fragment = new LoanRefundFragment();
                                        fragment.secure = Boolean.TRUE;
                                        navigateTo(fragment, 1);
                                    } else {
                                        LoanRefundFragment fragment = new LoanRefundFragment();
                                        fragment.secure = Boolean.FALSE;
                                        navigateTo(fragment, 1);
                                    }
                                    break;
                                default:
                                    break;
                            }

                        } else {
                            //default : ödeme ekranına gider
                            QrPaymentConfirmFragment fragment = new QrPaymentConfirmFragment();
                            // The confirm screen gets the full response, the login snapshot and
                            // the current extra params, which may be null.
                            fragment.paymentDetailsResponse = paymentDetailsResponse;
                            fragment.loggedIn = loggedIn;
                            fragment.extras = extraParams;
                            navigateTo(fragment, 1);
                        }
                    } else if (Integer.valueOf(10001).equals(resultCode)) {
                        // Result 10001: cards are loaded for the configured account number and
                        // registrationData is watched; the next step is left to
                        // RegistrationObserver.
                        viewModel.loadCards(viewModel.config.getPaymentConfig().getAccountNumber(), false, new Credentials(viewModel));
                        viewModel.registrationData.observe(getViewLifecycleOwner(), new RegistrationObserver(QrPaymentFragment.this));
                    } else {
                        PaymentDetailsByQRDTO model = paymentDetailsResponse.getPaymentDetailsByQRModel();
                        // Any other code opens the loan application with the alternate title for
                        // type 9006, and the confirm screen otherwise.
                        if (model != null && model.getTransactionType() != null && model.getTransactionType().equals("9006")) {
                            if (loggedIn) {
                                LoanApplicationFragment fragment = new LoanApplicationFragment();
                                fragment.secure = Boolean.TRUE;
                                fragment.useAltTitle = Boolean.TRUE;
                                navigateTo(fragment, 1);
                            } else {
                                LoanApplicationFragment fragment = new LoanApplicationFragment();
                                fragment.secure = Boolean.FALSE;
                                fragment.useAltTitle = Boolean.TRUE;
                                navigateTo(fragment, 1);
                            }
                        } else {
                            QrPaymentConfirmFragment fragment = new QrPaymentConfirmFragment();
                            fragment.paymentDetailsResponse = paymentDetailsResponse;
                            fragment.loggedIn = loggedIn;
                            fragment.extras = extraParams;
                            navigateTo(fragment, 1);
                        }
                    }
                } else {
                    //başarısız olduğunda, tekrar dener.
                    startScanning();
                }
            }
        });
        // Card list and error results go to two different ResultObserver classes, each tied to the
        // view lifecycle like the observer above.
        viewModel.cardListData.observe(getViewLifecycleOwner(), new ResultObserver(this, 6));
        viewModel.errorData.observe(getViewLifecycleOwner(), new app.dashboard.ui.ResultObserver(this, 5));

        // Observed with the fragment rather than its view as owner, so this observer outlives view
        // recreation. When loading ends while resumed (any value other than TRUE, null included),
        // the permission check restarts scanning. Otherwise the camera stops, for example while
        // loading is TRUE or the fragment is not resumed.
        LoadingCounter.getInstance().loadingState.observe(this, (isLoading) -> {
            if (isLoading != Boolean.TRUE && isResumed()) {
                checkCameraPermission();
            } else {
                scannerView.stopCamera();
                scanning = false;
            }
        });

        return binding.getRoot();
    }

    /**
     * Drops the extra parameters that came with the scanned QR, so the next scan starts without them.
     */
    public void clearExtraParams() {
        extraParams = null;
    }

    @Override
    public final boolean handleBack() {
        // Back first clears non-empty extra params and consumes the press, so the screen stays; a
        // null or empty map passes back to the superclass.
        if (extraParams != null && !extraParams.isEmpty()) {
            clearExtraParams();
            return true;
        }
        return super.handleBack();
    }


    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Showing the fragment again restarts the camera directly, without the permission check
        // and without changing the scanning flag.
        if (!hidden) {
            scannerView.startCamera();

        }
    }

    @Override
    public final void onPause() {
        super.onPause();

        //카메라 중지
        scannerView.stopCamera();
        // Resetting the flag lets the startScanning call from onResume restart the camera.
        scanning = false;
    }


    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        //카메라 스캔 권한을 받았을 경우
        if (requestCode == 28173 && grantResults.length > 0) {
            // Reached only for request code 28173, the one checkCameraPermission uses, and only
            // with a non-empty grantResults; an empty array, as from an interrupted request, is
            // ignored.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Same setup as checkCameraPermission: the QR format and callback are set before
                // scanning starts.
                scannerView.setReadFormat(Arrays.asList(BarcodeFormat.QR_CODE));
                scannerView.setQRScannerViewAdapter(new QrScannerCallback(this));

                startScanning();
                // Start location updates if location is enabled
                if (PermissionUtil.isLocationEnabled(getContext())) {
                    startLocationUpdates();
                }

            } else {
                // When a rationale should be shown, the user declined only this time and gets an
                // alert with ExitFinishCallback. Otherwise a confirm dialog offers app settings or
                // finishing the activity. Both paths set permissionDenied, so onResume does not
                // request permission again.
                boolean showRationale = shouldShowRequestPermissionRationale(Manifest.permission.CAMERA);
                // user denied WITHOUT never ask again
                if (showRationale) {
                    permissionDenied = true;

                    String message = getString(2131822855);
                    DialogUtils.showAlertDialog(getContext(), message, new ExitFinishCallback(this));

                } else {
                    // user denied WITH never ask again
                    permissionDenied = true;

                    String message = getString(2131821402);
                    String title = getString(2131822854);
                    DialogUtils.showConfirmDialog(getContext(),
                            message, title, getString(2131821332), getString(2131821285),
                            new DialogUtils.ConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    // Clearing the flag before opening settings lets the next
                                    // onResume check the permission again after the user returns.
                                    permissionDenied = false;
                                    ByteHelper.openAppSettings(getContext());
                                }
                            },
                            new DialogUtils.CancelListener() {
                                @Override
                                public void onCancel() {
                                    getActivity().finish();
                                }
                            });
                }
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        //카메라 권한 체크
        checkCameraPermission();
    }

    public final void startScanning() {
        // The flag means repeated calls from onResume, the loading observer and the permission
        // result start the camera only once until something resets it. The camera is stopped
        // before starting, so each start begins from a stopped state.
        if (!scanning) {
            //스캔 시작 (카메라 중지 -> 카메라 시작)
            scannerView.stopCamera();
            scannerView.startCamera();
            scanning = true;
        }
    }

    public final void checkCameraPermission() {
        if (!permissionDenied) {
            //카메라 권한 있는지 체크
            boolean allowUseCamera = PermissionUtil.isPermissionGranted(getContext(), Manifest.permission.CAMERA);

            // With permission granted, location updates start only if location is enabled. The
            // scanner is then configured before startScanning, so scanning starts with the QR
            // format and callback already set.
            if (allowUseCamera) {
                // Start location updates if location is enabled
                if (PermissionUtil.isLocationEnabled(getContext())) {
                    startLocationUpdates();
                }
                //카메라 권한 있음. 카메라 시작 및 QR read format 지정
                scannerView.setReadFormat(Arrays.asList(BarcodeFormat.QR_CODE));
                scannerView.setQRScannerViewAdapter(new QrScannerCallback(this));

                startScanning();
            } else {
                //카메라 권한 요청
                requestPermissions(new String[]{Manifest.permission.CAMERA}, 28173);
            }
        }
    }

    @Override
    public final void onResolutionRequired(ResolvableApiException e) {
        // Location settings need resolution, but this screen does not prompt. It falls back to the
        // last location stored in SessionManager and leaves the coordinates unchanged if none is
        // stored.
        Location lastLocation = SessionManager.getInstance(getContext()).lastLocation;
        if (lastLocation != null) {
            latitude = lastLocation.getLatitude();
            longitude = lastLocation.getLongitude();
        }
    }

    @Override
    public final void onLocationUpdate(Location loc, boolean complete) {
        super.onLocationUpdate(loc, complete);
        // A null location leaves the previous coordinates in place.
        if (loc != null) {
            latitude = loc.getLatitude();
            longitude = loc.getLongitude();
        }
    }

    @Override
    public final void onLocationTimeout() {
        // Same fallback as onResolutionRequired when no update arrives in time.
        Location lastLocation = SessionManager.getInstance(getContext()).lastLocation;
        if (lastLocation != null) {
            latitude = lastLocation.getLatitude();
            longitude = lastLocation.getLongitude();
        }
    }
}
