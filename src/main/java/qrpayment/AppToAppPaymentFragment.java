/*
 * Screen that takes a scanned QR text through card authorization to the payment details request.
 * onCreateView fixes the login state and device token, and onResume loads home data and registers
 * CardAuthorizationObserver, which either asks the user to enable card authorization or requests
 * the QR payment details right away. Once authorization is granted, the cardAuthorizationBody
 * observer set in onCreate marks process 1290 done and requests the details itself, and
 * QrPaymentDetailsObserver then navigates onward. The observers and listeners write back into the
 * public fields here, so those fields are the state shared across the flow.
 */
package qrpayment;

import app.creditcard.TypedPaymentObserver;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.R;
import app.databinding.SimpleItemBinding;
import app.deeplink.CardNavigationRoutes;
import app.flow.LoginState;
import app.masterpass.viewmodel.PaymentQrViewModel;
import app.ixdalia.UiUtils;
import app.state.LoadingCounter;
import app.state.SessionManager;
import app.wallet.navigation.ScreenName;

import inflate.BindingInflater;

import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.view.toolbar.WalletToolbar;
import io.codevo.wallet.pay.paymentviaqrcode.models.response.GetPaymentDetailsByQRResponseDTO;

import okhttp3.ResponseBody;

import ui.CardDetailViewModel;

@ScreenName("App to App Payment")
public class AppToAppPaymentFragment extends NavigableFragment {

    public SimpleItemBinding binding;

    /**
     * Captured once in onCreateView from the login LiveData; later login changes don't update it.
     */
    public Boolean isLoggedIn = false;

    /**
     * Passed unchanged to getQrPaymentDetails; this class only reads it.
     */
    public String qrCodeText;

    public PaymentQrViewModel walletViewModel;

    public GetPaymentDetailsByQRResponseDTO paymentDetails;

    public CardDetailViewModel viewModel;

    /**
     * Set by the confirm listener; true stops onResume from reloading and re-registering.
     */
    public Boolean authorizationHandled = false;

    /**
     * Set when a null details response arrives; not read in this class.
     */
    public Boolean paymentFailed = false;

    private CardAuthorizationObserver cardAuthorizationObserver;

    private TypedPaymentObserver loadingStateObserver;

    @Override
    public final CardNavigationRoutes.ScreenId getAppConfig() {
        return CardNavigationRoutes.ScreenId.APP_TO_APP_MOBILE_PAYMENT;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Scoped to this fragment, so the wallet state lives as long as the fragment, not the
        // activity.
        walletViewModel = new ViewModelProvider(this)
                .get(PaymentQrViewModel.class);

        walletViewModel.cardAuthorizationBody.observe(this, new Observer<ResponseBody>() {
            @Override
            public void onChanged(ResponseBody responseBody) {
                // binding being non-null means onCreateView has run, so viewModel and the view
                // lifecycle owner exist.
                if (binding != null && responseBody != null) {
                    // 1290 is the process id of the card authorization step
                    if (SessionManager.getInstance(getContext()).itemMap != null && SessionManager.getInstance(getContext()).itemMap.containsKey(1290)){
                        SessionManager.getInstance(getContext()).itemMap.get(1290).setStatus(true);
                        // Clears the token the same way onCreateView does for logged-in users.
                        SessionManager.getInstance(getActivity()).deviceToken = null;

                        viewModel.qrPaymentDetails.observe(getViewLifecycleOwner(), new QrPaymentDetailsObserver(AppToAppPaymentFragment.this));
                        viewModel.getQrPaymentDetails(qrCodeText);
                    }

                }
            }
        });
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        binding = (SimpleItemBinding) BindingInflater.inflate(inflater, R.layout.simple_item, container, false, this);

        LiveData<LoginState> loginStateLiveData = SessionManager.loginStateLiveData;
        isLoggedIn = loginStateLiveData.getValue() == LoginState.LOGGED_IN;
        // Guests get the "nonsecure" marker token, while logged-in users get none.
        SessionManager.getInstance(getActivity()).deviceToken = isLoggedIn ? null : "nonsecure";

        viewModel = (CardDetailViewModel) UiUtils.obtainViewModel(getActivity(), CardDetailViewModel.class);
        binding.setFlag(loginStateLiveData.getValue());
        binding.setModel(viewModel);
        setBackEnabled(true);
        setTitle(getString(R.string.app_to_app_payment));
        setToolbarButton(WalletToolbar.ButtonType.HELP);

        return binding.getRoot();
    }

    @Override
    public final void onResume() {
        super.onResume();

        if (!authorizationHandled) {
            // Home data is fetched only when the LiveData has no value yet, so a resume reuses a
            // cached response.
            if (walletViewModel.homeResponse.getValue() == null) {
                walletViewModel.loadHomeData();
            }
            // Once details are loaded, a resume registers nothing, so coming back from a later
            // screen does not restart authorization.
            if (paymentDetails == null) {
                // Registered once on the fragment lifecycle, so a later resume neither adds another
                // observer nor hands it the status again. The loading observer is bound to the
                // view, so the previous one is removed first and only one stays active.
                if (cardAuthorizationObserver == null) {
                    cardAuthorizationObserver = new CardAuthorizationObserver(this);
                    walletViewModel.homeResponse.observe(this, cardAuthorizationObserver);
                }

                if (loadingStateObserver != null) {
                    LoadingCounter.getInstance().loadingState.removeObserver(loadingStateObserver);
                }
                loadingStateObserver = new TypedPaymentObserver(this, 1);
                LoadingCounter.getInstance().loadingState
                        .observe(getViewLifecycleOwner(), loadingStateObserver);
            }

        }
    }

}
