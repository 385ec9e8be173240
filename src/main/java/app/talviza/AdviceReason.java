package app.talviza;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.AnimationBinding;
import app.deeplink.CardNavigationRoutes;
import app.installment.ApprovalResult;
import app.installment.CreditApplicationInfo;
import app.livedata.MultiObserverLiveData;
import app.loan.OfferCallback;
import app.loan.QuoteCallback;
import app.loan.QuoteViewModel;
import app.payment.PaymentRequests;
import inflate.BindingInflater;
import io.codevo.wallet.R;
import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.util.GsonUtils;

/**
 * The shopping-loan application inquiry (layout fragment_talviza_application_inquiry, QuoteViewModel
 * with its OfferCallback and QuoteCallback). LoanApplicationFragment opens it when the application
 * goes to assessment. It asks applicationInquiry; while the reply says to retry and retryMode is
 * on, it asks again every pollingInterval seconds for at most pollingDuration seconds. A reply that
 * continues the process loads the application (enterInfo) and opens RoutingWaitFragment, which
 * leads to the manual assessment; any other reply shows its message.
 */
public class AdviceReason extends NavigableFragment {

    public Boolean secure;
    public Boolean retryMode;
    public Boolean useAltTitle;
    public Integer pollingInterval;
    public Integer pollingDuration;
    public Integer routingDuration;

    public AnimationBinding binding;
    public QuoteViewModel viewModel;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public long startTime;

    @Override
    public CardNavigationRoutes.ScreenId getAppConfig() {
        return CardNavigationRoutes.ScreenId.SHOPPING_LOAN_APPLICATION;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (AnimationBinding) BindingInflater.inflate(inflater, R.layout.fragment_talviza_application_inquiry, container, false, this);
        setTitleRes(Boolean.TRUE.equals(useAltTitle) ? R.string.credit_appeal : R.string.purchase_credit_and_online);
        viewModel = new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                QuoteViewModel model = new QuoteViewModel();
                model.documentNeeded = new androidx.lifecycle.MutableLiveData<>();
                model.loadingVisible = new androidx.lifecycle.MutableLiveData<>();
                model.offerResult = new MultiObserverLiveData<>();
                model.phoneRequired = new androidx.lifecycle.MutableLiveData<>();
                model.quoteError = new androidx.lifecycle.MutableLiveData<>();
                model.quoteResult = new MultiObserverLiveData<>();
                model.quoteReady = new androidx.lifecycle.MutableLiveData<>();
                model.paymentMethod = PaymentRequests.resolveSecurityMode(secure, useAltTitle);
                return (T) model;
            }
        }).get(QuoteViewModel.class);
        binding.setModel(viewModel);
        viewModel.offerResult.observe(getViewLifecycleOwner(), this::onOffer);
        viewModel.quoteResult.observe(getViewLifecycleOwner(), this::openRouting);
        viewModel.quoteError.observe(getViewLifecycleOwner(), message -> binding.messageText.setText(message));
        startTime = SystemClock.elapsedRealtime();
        refresh();
        return binding.getRoot();
    }

    /** Asks the application's state once more. */
    public final void refresh() {
        viewModel.enqueue2(viewModel.storage.getAccountService().inquireApplication(PaymentRequests.toRequestMethod(viewModel.paymentMethod)), false, new OfferCallback(viewModel));
    }

    public final void onOffer(ApprovalResult result) {
        long elapsed = SystemClock.elapsedRealtime() - startTime;
        long interval = pollingInterval != null ? pollingInterval * 1000L : 0L;
        long duration = pollingDuration != null ? pollingDuration * 1000L : 0L;
        if (Boolean.TRUE.equals(retryMode) && Boolean.TRUE.equals(result.getRetryInquiry()) && elapsed + interval <= duration) {
            handler.postDelayed(this::refresh, interval);
        } else if (Boolean.TRUE.equals(result.getContinueProcess())) {
            viewModel.enqueue2(viewModel.storage.getAccountService().enterInfo(PaymentRequests.toRequestMethod(viewModel.paymentMethod)), false, new QuoteCallback(viewModel));
        } else {
            binding.messageText.setText(result.getResultMessage());
        }
    }

    /** The routing wait screen gets the application and the message, then opens the assessment. */
    public final void openRouting(CreditApplicationInfo info) {
        RoutingWaitFragment fragment = new RoutingWaitFragment();
        Bundle arguments = GsonUtils.toBundle(info);
        GsonUtils.putIntoBundle(String.class.getName(), arguments, String.valueOf(binding.messageText.getText()));
        fragment.setArguments(arguments);
        fragment.firstFlag = secure;
        fragment.secondFlag = useAltTitle;
        if (routingDuration != null) {
            fragment.secondsLeft = routingDuration;
        }
        replaceFragment(fragment, 1);
    }

    @Override
    public void onDestroyView() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }
}
