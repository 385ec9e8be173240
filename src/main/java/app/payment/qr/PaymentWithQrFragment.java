/*
 * The screen that decides whether a QR payment may begin. The view model is created in
 * onCreateView, before onViewCreated and onResume use it. onViewCreated records the login state,
 * sets the session device token, binds the view and observes the card authorization response.
 * onResume registers the home-response and loading observers once and requests home data. The
 * public fields are state shared with CardAuthObserver and the two dialog listeners.
 */
package app.payment.qr;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.creditcard.TypedQrObserver;
import app.databinding.ItemBinding;
import app.deeplink.CardNavigationRoutes;
import app.flow.LoginState;
import app.masterpass.viewmodel.PaymentQrViewModel;
import app.state.LoadingCounter;
import app.state.SessionManager;
import app.wallet.navigation.ScreenName;

import inflate.BindingInflater;

import io.codevo.wallet.R;
import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.view.toolbar.WalletToolbar;
import io.codevo.wallet.model.home.ProcessStatus;

import okhttp3.ResponseBody;

import payment.qr.QrPaymentFragment;

import java.util.Map;

@ScreenName("QR Kod ile Odeme QR Okuma")
public class PaymentWithQrFragment extends NavigableFragment {

    /**
     * These are boxed flags. loggedIn picks the analytics category and the exit path in the dialog
     * listeners, and resumed guards observer registration. cardAuthMissing is set when an
     * authorization response arrives but the session has no process 1290 entry.
     */
    public Boolean loggedIn = false, cardAuthMissing = false, resumed = false;
    /**
     * Stays null unless set from outside, and is handed on unchanged to QrPaymentFragment on both
     * navigation paths.
     */
    public Map<String, String> extraParams = null;
    public PaymentQrViewModel viewModel;
    public ItemBinding binding;

    @Override
    public final CardNavigationRoutes.ScreenId getAppConfig() {
        return CardNavigationRoutes.ScreenId.PAYMENT_WITH_QR_CODE;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = BindingInflater.inflate(inflater, R.layout.fragment_decide_pay_qr, container, false, this);
        // Scoping the provider to this fragment keeps the same view model, and its LiveData
        // values, across recreation of the view.
        viewModel = new ViewModelProvider(this).get(PaymentQrViewModel.class);
        return binding.getRoot();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // onResume runs every time the screen returns to the foreground. Without this flag, each
        // return would add another pair of observers, and every one of them would react to the
        // same emission. The authorization observer clears the flag so that the next onResume
        // registers again.
        if (!this.resumed) {
            this.resumed = true;
            this.viewModel.homeResponse.observe(this, new CardAuthObserver(this));
            LoadingCounter.getInstance().loadingState.observe(this.getViewLifecycleOwner(), new TypedQrObserver(1, this));
            // LiveData hands its current value to a new observer, so a cached response is checked
            // at once. Data is loaded only when nothing is cached yet.
            if (this.viewModel.homeResponse.getValue() == null) {
                this.viewModel.loadHomeData();
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.loggedIn = (SessionManager.loginStateLiveData.getValue() == LoginState.LOGGED_IN);
        // Users who are not fully logged in continue in the "nonsecure" mode
        SessionManager.getInstance(this.getActivity()).deviceToken = this.loggedIn ? null : "nonsecure";
        binding.setItem(viewModel);
        setTitle(this.getString(R.string.decide_pay));
        setToolbarButton(WalletToolbar.ButtonType.HELP);
        // Tying the observer to the view lifecycle removes it when the view is destroyed, and a
        // new one is added in the next onViewCreated.
        this.viewModel.cardAuthorizationBody.observe(this.getViewLifecycleOwner(), new Observer() {
            @Override
            public final void onChanged(Object o) {
                final ResponseBody body = (ResponseBody)o;
                // A null body means no authorization response arrived, and nothing happens. The
                // binding check stops work once the view is gone.
                if (null != binding && null != body) {
                    final Map<Integer, ProcessStatus> itemMap = SessionManager.getInstance(PaymentWithQrFragment.this.getContext()).itemMap;
                    final CardNavigationRoutes.ScreenId cardAuthorization = CardNavigationRoutes.ScreenId.CARD_AUTHORIZATION;
                    // 1290 is the process id of the card authorization
                    if (itemMap != null && itemMap.containsKey(1290)) {
                        final ProcessStatus processStatus = SessionManager.getInstance(PaymentWithQrFragment.this.getContext()).itemMap.get(1290);
                        // Marks the process as granted in the session map. Later checks by
                        // CardAuthObserver then find the user authorized and skip the dialog.
                        processStatus.setStatus(true);
                        // Clears the "nonsecure" marker set in onViewCreated once authorization
                        // has succeeded.
                        SessionManager.getInstance(PaymentWithQrFragment.this.getActivity()).deviceToken = null;
                        final Map<String, String> extraParams = PaymentWithQrFragment.this.extraParams;
                        final QrPaymentFragment qrPaymentFragment = new QrPaymentFragment();
                        qrPaymentFragment.extraParams = extraParams;
                        PaymentWithQrFragment.this.navigateTo(qrPaymentFragment, 1);
                    }
                    else {
                        // With no process 1290 entry the payment cannot continue. Resetting
                        // resumed makes the next onResume run the whole check again.
                        PaymentWithQrFragment.this.cardAuthMissing = true;
                        PaymentWithQrFragment.this.resumed = false;
                    }
                }
            }
        });
    }
}
