package app.creditcard;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import app.card.application.OtpConfirmCallback;
import app.card.application.OtpRequestCallback;
import app.card.application.OtpViewModel;
import app.creditcard.application2.CardOpeningResponse;
import app.creditcard.application2.InquiryStatusResponse;
import app.databinding.AnimationTextBinding;
import inflate.BindingInflater;
import io.codevo.wallet.R;
import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.util.GsonUtils;

/**
 * The credit card application's evaluation screen (fragment_creditcard_application_inquiry), which
 * ChangeObserver kind 0 opens with the polling settings of the createApplication reply. While
 * animationInfoMessage shows, it asks inquireApplicationStatus every pollingInterval seconds
 * (TaskRunnable kind 0 is the tick) for at most pollingDuration seconds. An approval loads the
 * opening data (getUtilizationFields) and hands it with approveInfoMessage to CountdownFragment,
 * which waits redirectDuration seconds before the next step. A refusal, a reply that asks no retry
 * or the end of the polling time shows rejectInfoMessage. Failed requests show their error
 * (OtpRequestCallback, OtpConfirmCallback).
 */
public class RefreshFirmDetailsCoroutine extends NavigableFragment {
    public Integer pollingInterval;
    public Integer pollingDuration;
    public String animationInfoMessage;
    public String approveInfoMessage;
    public String rejectInfoMessage;
    public Integer redirectDuration;

    public AnimationTextBinding binding;
    public OtpViewModel viewModel;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public long startedAt;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (AnimationTextBinding) BindingInflater.inflate(inflater, R.layout.fragment_creditcard_application_inquiry, container, false, this);
        viewModel = new ViewModelProvider(this).get(OtpViewModel.class);
        binding.setAnimationItem(viewModel);
        binding.messageText.setText(animationInfoMessage);
        viewModel.otpRequestResult.observe(getViewLifecycleOwner(), this::onStatus);
        viewModel.otpConfirmResult.observe(getViewLifecycleOwner(), this::openCountdown);
        startedAt = SystemClock.elapsedRealtime();
        pollStatus();
        return binding.getRoot();
    }

    /** One inquiry; its reply comes back through OtpRequestCallback to onStatus. */
    public final void pollStatus() {
        if (!isAdded() || viewModel == null) {
            return;
        }
        viewModel.enqueue2(viewModel.storage.getTransactionService().inquireApplicationStatus(), false, new OtpRequestCallback(viewModel));
    }

    public final void onStatus(InquiryStatusResponse status) {
        if (status == null) {
            return;
        }
        if (Boolean.TRUE.equals(status.getIsApproved())) {
            viewModel.enqueue2(viewModel.storage.getTransactionService().getUtilizationFields(), false, new OtpConfirmCallback(viewModel));
            return;
        }
        long interval = seconds(pollingInterval);
        long elapsed = SystemClock.elapsedRealtime() - startedAt;
        if (Boolean.TRUE.equals(status.getRetryInquiry()) && elapsed + interval <= seconds(pollingDuration)) {
            handler.postDelayed(new TaskRunnable(0, this), interval);
            return;
        }
        viewModel.otpMessage.setValue(rejectInfoMessage);
        viewModel.isOtpLoading.setValue(Boolean.TRUE);
    }

    /** CountdownFragment reads the opening data and its text from the arguments, under their class names. */
    public final void openCountdown(CardOpeningResponse response) {
        CountdownFragment countdown = new CountdownFragment();
        Bundle arguments = GsonUtils.toBundle(response);
        if (approveInfoMessage != null) {
            GsonUtils.putObjectIntoBundle(approveInfoMessage, arguments);
        }
        countdown.setArguments(arguments);
        if (redirectDuration != null) {
            countdown.remainingSeconds = redirectDuration;
        }
        replaceFragment(countdown, 1);
    }

    private static long seconds(Integer value) {
        return value == null ? 0L : value * 1000L;
    }

    @Override
    public void onDestroyView() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }
}
