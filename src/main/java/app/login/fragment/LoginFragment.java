/*
 * Password entry screen of the login flow. onCreateView builds the binding and a fragment-scoped
 * LoginViewModel, then wires observers for the login id, the login result, the remember-me value
 * and error messages. The login result broadcasts completion, sets session flags, saves the
 * session and navigates. The remember-me value drives a confirm dialog or the KVKK screen, shared
 * with the listener classes through rememberMeDismissed. tckn, cardModel and index are read as
 * they stand when the message is built or PassDefine is opened.
 */
package app.login.fragment;

import app.binding.view.LoadingOverlays;
import app.creditcard.MultiKindObserver;

import app.dispatch.DispatchRunnable;
import app.talviza.LeftIconClickListener;
import app.talviza.StateChangeObserver;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import io.codevo.wallet.R;
import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.util.DialogUtils;
import io.codevo.wallet.common.util.IntentExtrasUtils;
import io.codevo.wallet.home.activity.AboutActivity;
import io.codevo.wallet.home.activity.MobileSecurityActivity;
import io.codevo.wallet.passdefine.activity.PassDefineActivity;

import java.text.MessageFormat;

import androidx.appcompat.widget.PopupMenu;

import app.databinding.PasswordInputBinding2;
import app.login2.LoginViewModel;
import app.session2.SessionState;
import app.state.SessionManager;
import livedata.PreviousLiveData;
import card.application.CardApplication;
import card.ui.CardInfoUtils;
import app.info.KvkkFragment;
import app.ralnozo.ButtonClickRouter;
import app.dashboard.ui.DispatchClickListener;
import io.codevo.wallet.login.utilities.LoginHelper;
import inflate.BindingInflater;

public class LoginFragment extends NavigableFragment {

    public LoginViewModel viewModel;
    public PasswordInputBinding2 binding;
    /**
     * Shown masked in the prompt message and passed unmasked as the TCKN extra to PassDefine.
     */
    public String tckn;
    public PopupMenu popupMenu;
    /**
     * True while the turn-off confirmation is pending, so the TRUE written back on confirm does
     * not open the KVKK screen; cleared by the next TRUE emission or by cancel.
     */
    public boolean rememberMeDismissed = false;
    public CardApplication cardModel;
    public Integer index;
    /**
     * Owner that loading10 is currently observed with, so showLoading registers one observer per
     * view lifecycle.
     */
    private LifecycleOwner loadingObservedOwner;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (PasswordInputBinding2) BindingInflater.inflate(inflater, R.layout.password_input, container, false, this);
        // Scoped to this fragment, unlike the activity-owned ProductViewModel of the card tracking
        // screens, so each LoginFragment has its own login state.
        viewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        binding.setViewModel(viewModel);

        // Anchored to the right icon; item ids 0, 1 and 3 are what the menu click listener below
        // switches on, so ids and cases must change together.
        popupMenu = new PopupMenu(getContext(), binding.rightIcon);
        popupMenu.getMenu().add(0, 0, 0, "Uygulama Hakkında");
        popupMenu.getMenu().add(0, 1, 0, "Uygulama Güvenliği");
        popupMenu.getMenu().add(0, 3, 0, getString(R.string.launchkvkk));

        setBackEnabled(false);
        // MessageFormat fills the resource string's placeholder with the masked tckn.
        String message = MessageFormat.format(getResources().getString(R.string.enter_your_password_msg), CardInfoUtils.maskNumber(tckn));
        binding.errorText.setText(message);
        viewModel.loginIdLive.observe(getViewLifecycleOwner(), new StateChangeObserver(this, 5));
        viewModel.loginResultLive.observe(getViewLifecycleOwner(), new Observer<SessionState>() {
            @Override
            public void onChanged(SessionState sessionState) {
                // A null result is ignored. The broadcast and PK_LLO flag run only while an
                // activity is attached, and REMEMBER_ME_TURNED_OFF is set when rememberMe is null
                // or false.
                if (sessionState != null) {
                    if (getActivity() != null) {
                        getActivity().sendBroadcast(new Intent("DJ_LOGIN_FINISHED_INTENT"));
                        SessionManager.getInstance(getContext()).setFlag("PK_LLO");
                    }
                    if (viewModel.rememberMe.getValue() == null || !Boolean.TRUE.equals(viewModel.rememberMe.getValue())) {
                        SessionManager.getInstance(getContext()).setFlag("REMEMBER_ME_TURNED_OFF");
                    }
                    // The session is saved before navigateByResponse runs, and navigation receives
                    // rememberMe as it stands, which may be null.
                    LoginHelper.saveUserSession(LoginFragment.this, sessionState);
                    LoginHelper.navigateByResponse(LoginFragment.this, sessionState, viewModel.rememberMe.getValue());
                }
            }
        });

        final PreviousLiveData<Boolean> previous = new PreviousLiveData<>(viewModel.rememberMe);
        previous.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean checked) {
                // Emissions with no earlier value, where lastValue is null, are skipped, so only
                // changes are tracked.
                if (previous.lastValue != null) {
                    trackEvent("RememberMe", "Beni Hatırlasız Login", checked ? "On" : "Off");

                    // Trace: the user unchecks, rememberMeDismissed becomes true and the dialog
                    // opens. On confirm, RememberMeConfirmListener writes TRUE back, and this
                    // observer sees checked true with the flag set, skips the KVKK screen and
                    // clears the flag. On cancel, RememberMeCancelListener clears the flag and the
                    // value stays false.
                    if (!checked) {
                        // Turning the option off asks for confirmation first
                        rememberMeDismissed = true;
                        Context ctx = getContext();
                        DialogUtils.showConfirmDialog(ctx, ctx.getString(R.string.remember_me_title), ctx.getString(R.string.remember_me_warning), ctx.getString(R.string.ok_button), ctx.getString(R.string.cancel), new RememberMeConfirmListener(LoginFragment.this), new RememberMeCancelListener(LoginFragment.this));
                    } else {
                        // The KVKK screen with type 2 opens only for a switch to on that did not
                        // come from a confirmed dialog and where lastValue differs from checked.
                        if (!rememberMeDismissed && previous.lastValue != checked) {
                            pushChildFragment(R.id.root_fragment, KvkkFragment.newInstance(2, new PhoneStatePermissionListener(LoginFragment.this)), 3);
                        }
                        rememberMeDismissed = false;
                    }
                }
            }
        });
        viewModel.errorMessageLive.observe(getViewLifecycleOwner(), new MultiKindObserver(this, 8));
        binding.leftIcon.setOnClickListener(new LeftIconClickListener(this, 5));
        binding.rightIcon.setOnClickListener(new ButtonClickRouter(8, this));
        binding.setClickHandler(new DispatchClickListener(9, this));

        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Each item returns true, including ids with no case, so the click counts as
                // handled. Item 3 opens KVKK with type 3, while the remember-me path uses type 2.
                switch (item.getItemId()) {
                    case 0:
                        startActivity(new Intent(getContext(), AboutActivity.class));
                        break;
                    case 1:
                        startActivity(new Intent(getContext(), MobileSecurityActivity.class));
                        break;
                    case 3:
                        pushChildFragment(R.id.root_fragment, KvkkFragment.newInstance(3, new PhoneStatePermissionListener(LoginFragment.this)), 3);
                        break;
                }
                return true;
            }
        });

        return binding.getRoot();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Handler() takes the main looper here because onResume runs on it. The type 6
        // DispatchRunnable runs 100 ms after each resume, and the confirm in showConfirmDialog
        // posts the same one.
        new Handler().postDelayed(new DispatchRunnable(6, LoginFragment.this), 100);
    }

    /**
     * Opens PassDefineActivity in journey mode with cardModel, index and tckn as JSON extras,
     * started for result with request code 1. It then leaves this screen through the activity's
     * onBackPressed. Reached when the user answers no in showConfirmDialog.
     */
    public final void openPassDefine() {
        Intent intent = new Intent(getActivity(), PassDefineActivity.class);
        IntentExtrasUtils.putJsonExtra(intent, "IS_JOURNEY", Boolean.TRUE);
        IntentExtrasUtils.putJsonExtra(intent, "CARD_MODEL_DTO", cardModel);
        IntentExtrasUtils.putJsonExtra(intent, "INDEX", index);
        IntentExtrasUtils.putJsonExtra(intent, "TCKN", tckn);
        startActivityForResultWithTransition(1, intent);
        getActivity().onBackPressed();
    }

    /**
     * Called by the login-id observer (StateChangeObserver type 5) just before the login request:
     * the loading overlay over the screen follows the view model's loading10 flag, which the
     * request sets now and clears on its result or failure.
     */
    public final void showLoading() {
        // Repeated calls with the same owner add no extra observers. After the view is recreated
        // the owner differs and a new observer is registered, since the old one ended with its
        // owner.
        LifecycleOwner owner = getViewLifecycleOwner();
        if (loadingObservedOwner != owner) {
            loadingObservedOwner = owner;
            viewModel.loading10.observe(owner, loading -> LoadingOverlays.setOverlayEnabled(binding.getRoot(), loading));
        }
    }

    /**
     * Yes/no warning dialog with the given message: yes repeats the delayed dispatch from
     * onResume, and no opens PassDefine through openPassDefine.
     */
    public final void showConfirmDialog(String message) {
        String title = getResources().getString(R.string.warning);
        String yes = getResources().getString(R.string.yes);
        String no = getResources().getString(R.string.no);
        DialogUtils.showConfirmDialog(getContext(), title, message, yes, no, new DialogUtils.ConfirmListener() {
            @Override
            public void onConfirm() {
                new Handler().postDelayed(new DispatchRunnable(6, LoginFragment.this), 100);
            }
        }, new DialogUtils.CancelListener() {
            @Override
            public void onCancel() {
                openPassDefine();
            }
        });
    }
}
