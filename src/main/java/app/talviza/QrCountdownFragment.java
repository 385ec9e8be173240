/*
 * Screen that counts down the validity of a QR for a loan disbursement and lets the user complete
 * the credit opening. onCreateView inflates the binding and obtains an ApplicationViewModel
 * through a factory. The factory initialises its LiveData fields and immediately requests the
 * screen info for the payment method chosen by isSecure. onActivityCreated, which relies on that
 * binding and view model, wires the observers. loanDetails starts the countdown, contractResult
 * stops it and shows a closing dialog, loadFailed pops back and errorText shows an error dialog.
 */
package app.talviza;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.MutableLiveData;

import java.util.Calendar;
import java.util.Date;

import app.databinding.TimerBinding;
import app.deeplink.CardNavigationRoutes;
import inflate.BindingInflater;
import app.installment.InstallmentDetails;
import app.installment.MerchantCallbackInfo;
import io.codevo.wallet.common.fragment.AlertDialogFragment;
import io.codevo.wallet.common.fragment.NavigableFragment;
import app.livedata.MultiObserverLiveData;
import app.loan.ApplicationCallback;
import app.loan.ApplicationErrorCallback;
import app.loan.ApplicationViewModel;
import app.payment.PaymentRequests;
import app.state.AppUtils;
import app.ui.common.DebouncedClickListener;

public class QrCountdownFragment extends NavigableFragment {
    public TimerBinding binding;
    /**
     * Wall-clock deadline of the countdown, set when loanDetails arrives and read by
     * CountdownTickListener on every tick.
     */
    public Date expiryTime;
    /**
     * Must be set before the view is created, since the factory unboxes it when choosing the
     * payment method.
     */
    public Boolean isSecure;
    /**
     * Seconds still to run, written by the loanDetails observer and then by each tick.
     */
    public Long remainingSeconds;
    /**
     * Null until the first loanDetails value arrives.
     */
    public Chronometer timer;
    public ApplicationViewModel viewModel;

    public static String formatCountdown(QrCountdownFragment qrCountdownFragment, Long time) {

        // Hours are dropped by the modulo. For 3725 s, 3725 % 3600 = 125, giving minutes 2,
        // seconds 5 and the string "02:05".
        long minutes = (time.longValue() % 3600) / 60;

        long seconds = (time.longValue() % 3600) % 60;

        String strMinute2 = String.format("%02d", Long.valueOf(minutes));

        String strSecond = strMinute2 + ":" + String.format("%02d", Long.valueOf(seconds));

        return strSecond;

    }

    @Override
    public final CardNavigationRoutes.ScreenId getAppConfig() {

        return CardNavigationRoutes.ScreenId.SHOPPING_LOAN_DISBURSEMENT;

    }

    @Override
    public final void onActivityCreated(final Bundle bundle) {

        super.onActivityCreated(bundle);
        this.binding.actionButton.setOnClickListener(new DebouncedClickListener() {

            @Override

            public void onDebouncedClick(View view) {

                final ApplicationViewModel av = QrCountdownFragment.this.viewModel;
                // Completes the credit opening with the request method derived from the payment
                // method the factory picked, and routes failures to ApplicationErrorCallback.
                av.enqueue2(av.storage.getAccountService().completeCreditOpening(PaymentRequests.toRequestMethod(av.paymentMethod)), false, new ApplicationErrorCallback(av));

            }

        });

        this.viewModel.loanDetails.observe(this.getViewLifecycleOwner(), new Observer<InstallmentDetails>() {

            @Override

            public void onChanged(InstallmentDetails installmentDetails) {

                // Stops any countdown already running, so a repeated loanDetails value restarts it
                // instead of leaving an old tick listener going.
                if (QrCountdownFragment.this.timer != null) {

                    QrCountdownFragment.this.timer.stop();

                }

                QrCountdownFragment.this.timer = binding.timer;

                binding.statusIcon.setColorFilter(AppUtils.resolveThemeColor(2130903291, QrCountdownFragment.this.getContext()));

                // A null QR remaining time throws on unboxing.
                QrCountdownFragment.this.remainingSeconds = installmentDetails.getQrRemainingTime().longValue();

                Calendar computeNow = Calendar.getInstance();
                // The expiry is now plus the remaining seconds, so 90 gives a deadline 90 s ahead.
                // Ticks then measure against this clock time rather than counting ticks.
                computeNow.add(Calendar.SECOND, QrCountdownFragment.this.remainingSeconds.intValue());

                QrCountdownFragment.this.expiryTime = computeNow.getTime();

                QrCountdownFragment.this.timer.setOnChronometerTickListener(new CountdownTickListener(QrCountdownFragment.this));

                QrCountdownFragment.this.timer.start();

            }

        });
        // Observed with the view lifecycle as owner. A TRUE value pops back, and
        // null throws on unboxing.
        this.viewModel.loadFailed.observe(this.getViewLifecycleOwner(), new Observer<Boolean>() {

            @Override

            public void onChanged(Boolean b) {

                if (b) {

                    QrCountdownFragment.this.popBack();

                }

            }

        });
        final Observer<MerchantCallbackInfo> conResObserver2 = new Observer<MerchantCallbackInfo>() {

            @Override
            public void onChanged(MerchantCallbackInfo merchantCallbackInfo) {

                // Stops the countdown so its expiry dialog cannot follow this one.
                if (QrCountdownFragment.this.timer != null) {
                    QrCountdownFragment.this.timer.stop();
                }

                AlertDialogFragment s1 = AlertDialogFragment.newInstance(2131822238
                        , QrCountdownFragment.this.getString(2131822236)
                        , QrCountdownFragment.this.getString(2131822237));
                // With finishOnDismiss set, this dialog ends the screen rather than returning to
                // the countdown.
                s1.finishOnDismiss = true;
                QrCountdownFragment.this.showDialog(s1);

            }

        };

        this.viewModel.contractResult.observe(this.getViewLifecycleOwner(), conResObserver2);
        // Error texts go to the shared observer with type 0, which shows them in an info dialog or
        // uses a fallback text when empty.
        this.viewModel.errorText.observe(this.getViewLifecycleOwner(), new StateChangeObserver(this, 0));
        this.binding.setViewModel(this.viewModel);

    }

    @Override

    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        this.binding = (TimerBinding) BindingInflater.inflate(inflater, 2131493260, container, false, this);
        this.setTitleRes(2131822238);

        // The factory runs only when no ApplicationViewModel is stored for this fragment yet, so
        // the screen info request is sent once per view model, not on every view recreation.
        this.viewModel = androidx.lifecycle.ViewModelProviders.of(this, new ViewModelProvider.Factory() {

            @Override

            public ViewModel create(Class cls) {

                Boolean isSecure2 = QrCountdownFragment.this.isSecure;
                ApplicationViewModel viewModel = new ApplicationViewModel();
                new MutableLiveData<>();
                viewModel.applicantName = new MutableLiveData<>();
                viewModel.loanAmount = new MutableLiveData<>();
                viewModel.loanNumber = new MutableLiveData<>();
                viewModel.loanStatus = new MutableLiveData<>();
                viewModel.monthlyPayment = new MutableLiveData<>();
                viewModel.totalCost = new MutableLiveData<>();
                viewModel.loanDetails = new MutableLiveData<>();
                viewModel.contractResult = new MultiObserverLiveData<>();
                viewModel.paymentMethod = PaymentRequests.PaymentMethod.NON_SECURE;
                viewModel.detailsLoaded = new MutableLiveData<>();
                viewModel.loadFailed = new MutableLiveData<>();
                viewModel.errorText = new MultiObserverLiveData<>();
                PaymentRequests.PaymentMethod paymentMethod =
                        isSecure2 ? PaymentRequests.PaymentMethod.SECURE : PaymentRequests.PaymentMethod.NON_SECURE;
                viewModel.paymentMethod = paymentMethod;
                viewModel.enqueue2(viewModel.storage.getAccountService().getScreenInfoForDisbursement(PaymentRequests.toRequestMethod(paymentMethod)), false, new ApplicationCallback(viewModel));
                return viewModel;

            }

            @Override

            public ViewModel create(Class cls, androidx.lifecycle.viewmodel.CreationExtras extras) {

                // Calls with CreationExtras are handled like the plain create.
                return create(cls);

            }

        }).get(ApplicationViewModel.class);

        return this.binding.getRoot();

    }

}
