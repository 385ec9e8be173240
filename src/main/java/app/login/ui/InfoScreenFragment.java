/*
 * Shows an information card whose title, message, button label and image come from int fields that
 * the creator sets before the view is built. The texts go into a PinStateViewModel that the
 * binding displays. With showRememberedUser set, the message is formatted with the remembered
 * device's display name, and the button asks the push approval API to make the current device the
 * secure device. Any change of the view model's successFlag clears the session's push-approval
 * offer and replaces this screen with a new instance that has showRememberedUser false. On that
 * instance the button either opens the push-device offer or goes home.
 */
package app.login.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.Observer;

import com.valranix.appconnect.sdk.AppConnectInternal;

import app.databinding.CardOptionsBinding2;
import app.login2.PinStateViewModel;
import app.login2.VerificationCallback;
import app.state.SessionManager;
import app.auth.api.PushApprovalApi;
import api.services.ServiceManager2;
import inflate.BindingInflater;
import app.util.EmptyChecker;
import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.login.utilities.LoginHelper;
import io.codevo.wallet.model.login.model.DeviceDescription;

public class InfoScreenFragment extends NavigableFragment {

    /**
     * Assigned in onCreateView and null until then. The click listener and the observer reach the
     * screen through it.
     */
    public CardOptionsBinding2 binding;

    public PinStateViewModel viewModel;

    /**
     * Resource ids read by onCreateView, so they must be set before the fragment's view is
     * created. Each is passed to getString or setImageResource.
     */
    public int titleRes;

    public int buttonRes;

    public int messageRes;

    public int imageRes;

    /**
     * Chooses both how the message is built and what the action button does, which is either the
     * secure-device request or continuing the login.
     */
    public boolean showRememberedUser;

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup
            container, final Bundle savedInstanceState) {
        this.binding = (CardOptionsBinding2) BindingInflater.inflate(inflater, 2131493249, container,
                false, this);

        // Scoped to this fragment, so the click listener and the successFlag observer share one
        // PinStateViewModel instance.
        this.viewModel = new ViewModelProvider(this).get(PinStateViewModel.class);
        this.binding.setViewModel(this.viewModel);
        this.setBackEnabled(true);
        this.setTitle("Ak\u0131ll\u0131 Bildirim");

        this.viewModel.titleText.setValue(this.getString(this.titleRes));
        String messageText;
        // The display name is built from the remembered device info. Name "N" with description "D"
        // gives "N (D)". An empty name with description "D" gives "D". With no device info, or an
        // empty name and a null description, it stays "".
        if (this.showRememberedUser) {
            int resId = this.messageRes;
            DeviceDescription user = SessionManager.getInstance(this.getContext()).loginModel.getCurrentRememberedDeviceInfo();
            String displayName = "";
            if (user != null) {
                String name = user.getName();
                String description = user.getDeviceDisplayName();
                if (!EmptyChecker.isEmpty(name)) {
                    displayName = !EmptyChecker.isEmpty(description) ? name + " (" + description + ")" : name;
                } else if (description != null) {
                    displayName = description;
                }
            }
            // The message string is formatted with the display name as its argument.
            messageText = this.getString(resId, displayName);
        } else {
            messageText = this.getString(this.messageRes);
        }
        this.viewModel.subtitleText.setValue(messageText);
        // The view model's messageText carries the button label, not the body text, which went
        // into subtitleText.
        this.viewModel.messageText.setValue(this.getString(this.buttonRes));
        this.binding.iconView.setImageResource(this.imageRes);

        this.binding.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                if (showRememberedUser) {
                    PinStateViewModel model = viewModel;
                    ServiceManager2 services = model.storage;
                    // Create the push approval service on first use
                    if (services.pushApprovalApi == null) {
                        // Created once and stored on the shared ServiceManager2, so later clicks
                        // reuse the same PushApprovalApi instance.
                        services.pushApprovalApi = services.retrofit.create(PushApprovalApi.class);
                    }
                    // The request result goes to a VerificationCallback built on this same view
                    // model.
                    model.enqueue2(services.pushApprovalApi.setCurrentDeviceAsSecureDevice(), false, new VerificationCallback(model));
                } else {
                    // On the non-remembered path, LoginHelper decides whether to offer adding a
                    // push device first or to go straight to home.
                    if (LoginHelper.shouldOfferAddPushDevice(getContext())) {
                        pushChild(new LoginPushOfferFragment());
                    } else {
                        LoginHelper.navigateToHome(InfoScreenFragment.this);
                    }
                }
            }
        });
        // Bound to the view's lifecycle, so the observer is removed when this view is destroyed
        // and a rebuilt view adds a fresh one.
        this.viewModel.successFlag.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(final Object o) {
                // The value is ignored, so any change clears offerPushApproval. This screen
                // is then replaced by one whose button takes the non-remembered path.
                Boolean success = (Boolean) o;
                SessionManager.getInstance(getContext()).offerPushApproval = Boolean.FALSE;
                InfoScreenFragment fragment = new InfoScreenFragment();
                fragment.imageRes = 2131166093;
                fragment.titleRes = 2131822120;
                fragment.messageRes = 2131822121;
                fragment.buttonRes = 2131821292;
                fragment.showRememberedUser = false;
                // The replacement has no remembered-user formatting, so its message is plain and
                // its button follows the offer-or-home path.
                navigateTo(fragment, 1);
            }
        });

        return this.binding.getRoot();
    }

    /**
     * Returns true for every back press, whatever the screen's state.
     */
    @Override
    public final boolean handleBack() {
        return true;
    }
}
