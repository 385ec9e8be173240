/*
 * Offers to register the device for push approval at the end of login. The secondary button sends
 * an OTP through SmsOtpViewModel, first requesting location permission if it is missing; the
 * permission result then decides what sendOtp gets. The primary button finishes login right away,
 * and so does any change of the view model's verified value. Every secondary click also records
 * the offer through LoginHelper.
 */
package app.login.ui;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.Observer;

import com.valranix.appconnect.sdk.AppConnectInternal;

import app.wallet.navigation.ScreenName;
import app.databinding.ButtonPairBinding;
import app.login2.SmsOtpViewModel;
import app.state.SessionManager;
import inflate.BindingInflater;
import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.util.PermissionUtil;
import io.codevo.wallet.login.utilities.LoginHelper;

@ScreenName(value = "Login Push Device Offer")
public class LoginPushOfferFragment extends NavigableFragment {

    public SmsOtpViewModel viewModel;

    public ButtonPairBinding binding;

    /**
     * onCreateView can run more than once for one fragment instance. Without this flag, each run
     * would add another verified observer tied to the fragment's lifecycle.
     */
    private boolean verifiedObserved;

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup
            container, final Bundle savedInstanceState) {
        this.binding = (ButtonPairBinding) BindingInflater.inflate(inflater, 2131492909, container,
                false, this);
        this.viewModel = new ViewModelProvider(this).get(SmsOtpViewModel.class);
        binding.setViewModel(viewModel);

        // The body text is the login info's message held by the session.
        this.viewModel.message.setValue(SessionManager.getInstance(getContext().getApplicationContext
                ()).loginInfo.getMessage());
        this.setBackEnabled(true);
        this.setTitle("Bildirim \u0130zinleri");

        this.binding.secondaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                // With permission already held, the OTP is sent at once with true. Otherwise it is
                // sent from onRequestPermissionsResult after the user answers.
                if (PermissionUtil.hasLocationPermission(getContext())) {
                    viewModel.sendOtp(true);
                } else {
                    // From API 30 a request that adds background location is ignored, so only
                    // fine location is asked.
                    requestPermissions(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                            ? new String[]{"android.permission.ACCESS_FINE_LOCATION"}
                            : new String[]{"android.permission.ACCESS_FINE_LOCATION",
                            "android.permission.ACCESS_BACKGROUND_LOCATION"}, 43234);
                }
                // Runs on both branches, right after the permission request starts and before its
                // result arrives.
                LoginHelper.setOfferedAddPushDevice(SessionManager.getInstance(getContext()).paymentConfig.getNotSensibleUserId(), false);

            }
        });

        this.binding.primaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                LoginHelper.finishLogin(LoginPushOfferFragment.this);
            }
        });

        if (!this.verifiedObserved) {
            this.verifiedObserved = true;
            // The value is never tested, so true and false both finish the login.
            this.viewModel.verified.observe(this, new Observer() {
                @Override
                public void onChanged(final Object o) {
                    Boolean verified = (Boolean) o;
                    LoginHelper.finishLogin(LoginPushOfferFragment.this);
                }
            });
        }

        return binding.getRoot();
    }

    @Override
    public final void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 43234) {
            // The permission is checked again instead of reading grantResults: sendOtp gets true
            // if location permission is held after the dialog, and false if the user denied it.
            this.viewModel.sendOtp(PermissionUtil.hasLocationPermission(getContext()));
        }
    }

    @Override
    public final boolean handleBack() {
        // Always consumes back.
        return true;
    }
}
