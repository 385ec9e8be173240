/*
 * Shows the refund QR countdown screen. onCreateView inflates the chronometer card and builds a
 * SummaryViewModel from secure, and onActivityCreated uses both the binding and the view model.
 * The action button requests the summary detail. A summary response starts the Chronometer with a
 * fresh expiry time, and on every tick LoanRefundCountdownTickListener reads and writes
 * remainingSeconds, expiryTime and countdownTimer. A score of 9003 shows the in-progress texts and
 * any other score shows the error texts. A failure pops back, and the detail event stops the timer
 * and opens home with a completion dialog.
 */
package app.talviza;

import io.codevo.wallet.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;

import java.util.Calendar;
import java.util.Date;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.ChronometerCardBinding;
import app.installment.QrTransactionInfo;
import app.loan.SummaryDetailCallback;
import app.loan.SummaryViewModel;
import app.payment.PaymentRequests;
import app.state.AppUtils;
import app.ui.common.DebouncedClickListener;
import inflate.BindingInflater;
import io.codevo.wallet.common.fragment.AlertDialogFragment;
import io.codevo.wallet.common.fragment.NavigableFragment;
import app.deeplink.CardNavigationRoutes;

public class LoanRefundFragment extends NavigableFragment
{
    public ChronometerCardBinding binding;
    public SummaryViewModel viewModel;

    /**
     * Read by the view model factory during onCreateView, so it must be set before then.
     */
    public Boolean secure;
    public Chronometer countdownTimer;
    /**
     * Set from each summary response, then counted down by the tick listener. It is assigned
     * before the timer starts, so the listener's unboxing comparison never sees null.
     */
    public Long remainingSeconds;
    /**
     * Wall-clock end of the countdown; each tick subtracts the current time from it.
     */
    public Date expiryTime;


    @Override
    public final CardNavigationRoutes.ScreenId getAppConfig() {
        return CardNavigationRoutes.ScreenId.SHOPPING_LOAN_REFUND;
    }


    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        binding.actionButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                SummaryViewModel viewModel = LoanRefundFragment.this.viewModel;
                // Sends a summary-detail request whose method comes from the view model's
                // securityMode. SummaryDetailCallback receives the result.
                viewModel.enqueue2(
                        viewModel.storage
                                .getAccountService()
                                .getSummaryDetail(PaymentRequests.toRequestMethod(viewModel.securityMode)),
                        false, new SummaryDetailCallback(viewModel));
            }
        });

        // This observer uses the fragment itself as lifecycle owner, while the others use the view
        // lifecycle owner. The equals call would throw on a null score.
        viewModel.score.observe(this, new Observer() {
            @Override
            public void onChanged(Object x) {
                if (((Integer) x).equals(9003)) {
                    binding.subtitleText.setText(R.string.loan_operation_shopping_loan_application_title_in_progress);
                    binding.titleText.setText(R.string.shopping_loan_success_message);
                } else {
                    binding.subtitleText.setText(R.string.loan_operation_shopping_loan_application_error_message2);
                    binding.titleText.setText(R.string.error_message_title);
                }
            }
        });

        viewModel.summary.observe(this.getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object x) {
                QrTransactionInfo response = (QrTransactionInfo) x;

                // Stopping first means a repeated summary restarts the countdown with a new
                // listener and a new expiry time.
                if (countdownTimer != null)
                    countdownTimer.stop();

                countdownTimer = binding.timer;

                binding.iconView.setColorFilter(AppUtils.resolveThemeColor(R.attr.textColor, getContext()));

                remainingSeconds = response.getQrRemainingTime().longValue();
                Calendar calendar = Calendar.getInstance();
                // Example: 120 remaining seconds gives an expiry time two minutes from now.
                // intValue would truncate a count beyond the int range.
                calendar.add(Calendar.SECOND, remainingSeconds.intValue());
                expiryTime = calendar.getTime();

                countdownTimer.setOnChronometerTickListener(new LoanRefundCountdownTickListener(LoanRefundFragment.this));
                countdownTimer.start();
            }
        });

        viewModel.failed.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object x) {
                if ((Boolean) x)
                    popBack();
            }
        });


        viewModel.detailEvent.observe(getViewLifecycleOwner(),new Observer() {
            @Override
            public void onChanged(Object x) {
                // Stopping here keeps the tick listener from showing its timeout dialog after the
                // completion dialog opens.
                if (countdownTimer != null)
                    countdownTimer.stop();

                String title = getString(R.string.virtual_credit_card_limit_set_popup_title);
                String message = getString(R.string.loan_completed_email_message);
                AlertDialogFragment dialog = AlertDialogFragment.newInstance(R.string.loan_operations_repayment_info_pay, message, title);
                dialog.finishOnDismiss = true;
                openHome(dialog);
            }
        });

        binding.setTimerModel(viewModel);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle b) {
        binding = (ChronometerCardBinding) BindingInflater.inflate(inflater, R.layout.chronometer_card, container, false, this);

        setTitleRes(R.string.loan_operation_shopping_loan_application_title);

        viewModel = androidx.lifecycle.ViewModelProviders.of(this, new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new SummaryViewModel(secure);
            }
        }).get(SummaryViewModel.class);

        return binding.getRoot();
    }


    /**
     * Hours are dropped. Example: 3725 % 3600 = 125, which gives 125 / 60 = 2 minutes and 125 % 60
     * = 5 seconds, shown as 02:05. A null time throws on unboxing.
     */
    public static String formatTime(LoanRefundFragment fragment, Long time) {
        Long minutes = time % 3600 / 60;
        Long seconds = time % 3600 % 60;
        return String.format("%02d", minutes) + ":" + String.format("%02d", seconds);
    }
}
