/*
 * Shows the password screen for a remembered user, wiring the layout binding to a LoginViewModel
 * and reacting to its live data. The entered login id starts the login call once it reaches six
 * characters. A non-null result saves the session, marks the app as logged in and moves on to the
 * card list, while error messages open an info dialog. Back navigation stays off until login
 * succeeds, and tapping the avatar goes back. appSession must be set before onCreateView runs,
 * since the picture and name are read from it there.
 */
package app.login.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.ViewModelProvider;

import com.valranix.appconnect.sdk.AppConnectInternal;

import io.codevo.wallet.R;
import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.util.DialogUtils;
import io.codevo.wallet.login.utilities.LoginHelper;
import io.codevo.wallet.login.utilities.ProfilePictureUtils;

import inflate.BindingInflater;
import app.cards.ui2.CardListFragment;
import app.databinding.PasswordProfileBinding3;
import app.flow.LoginState;
import app.login2.LoginViewModel;
import app.wallet.navigation.ScreenName;
import app.platform2.DeviceIdentifier;
import app.session2.AppSession;
import app.state.SessionManager;

@ScreenName(value = "Beni Hatırlalı Login")
public class LoginFragment extends NavigableFragment {
    public LoginViewModel viewModel;
    public AppSession appSession;
    public PasswordProfileBinding3 binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = (PasswordProfileBinding3) BindingInflater.inflate(inflater, R.layout.password_profile, container, false, this);
        viewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        // The layout gets the view model so its bound views can read the view model's live data.
        binding.setModel(viewModel);

        // Marks the session as logged in as soon as this screen is built, before any password is
        // checked.
        SessionManager.loggedInLiveData.setValue(true);

        // Back stays disabled until a login result arrives, where it is turned on again just
        // before navigating away.
        setBackEnabled(false);
        // Boolean.TRUE.equals treats a null validity flag the same as false, so the avatar is
        // shown in that case.
        if (Boolean.TRUE.equals(appSession.getIsProfilePictureDocumentIdValid())) {
            // Kullanıcı bir profil fotoğrafı yüklediyse onu göster.
            ProfilePictureUtils.loadProfilePicture(getContext(), binding.profileImage, false);
        } else {
            // Aksi halde avatar göster.
            ProfilePictureUtils.loadProfilePicture(getContext(), binding.profileImage, true);
        }

        // Name and surname are joined with one space, e.g. "Ada" and "Lee" become "Ada Lee", and
        // the result is passed into the name_surname string resource.
        viewModel.usernameLive.setValue(getString(R.string.name_surname, appSession.getName() + " " + appSession.getSurname()));

        viewModel.loginIdLive.observe(getViewLifecycleOwner(), loginId -> {
            // Login starts only at exactly six characters; null, shorter and longer values are
            // ignored, and each change that lands on six calls startLogin again.
            if (loginId != null && loginId.length() == 6) {
                //hide keyboard
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(getContext().INPUT_METHOD_SERVICE);
                // The keyboard is closed through the window token of the focused view, which then
                // loses focus before the request starts.
                imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
                //remove focus
                getActivity().getCurrentFocus().clearFocus();
                // The request carries built device info, the unique device id and the email held
                // by the SessionManager.
                viewModel.startLogin(getContext(), LoginHelper.buildDeviceInfo(getContext()), DeviceIdentifier.getDeviceUniqueId(getContext()),
                        SessionManager.getInstance(getContext()).userEmail);
            }
        });

        viewModel.loginResultLive.observe(getViewLifecycleOwner(), sessionState -> {
            // Null results are skipped; a non-null state is saved first, then the global login
            // state is set, back is re-enabled and the card list is shown.
            if (sessionState != null) {
                LoginHelper.saveUserSession(LoginFragment.this, sessionState);
                SessionManager.loginStateLiveData.setValue(LoginState.LOGGED_IN);
                setBackEnabled(true);
                navigateTo(new CardListFragment(), 1);
            }
        });

        viewModel.errorMessageLive.observe(getViewLifecycleOwner(), message -> {
            // Each error message opens an info dialog with no extra callback.
            DialogUtils.showInfoDialog(getContext(), message, null);
        });
        binding.avatar.setOnClickListener(v -> {
            // The click is passed to collectButtonClickEvent before returning to the previous
            // screen.
            AppConnectInternal.collectButtonClickEvent(v);
            popBack();
        });

        return binding.getRoot();
    }

    @Override
    public final void onBecameVisible(boolean firstTime) {
        super.onBecameVisible(firstTime);
        // Back is disabled here only on the first visibility; later returns leave the current
        // setting.
        if (firstTime) {
            setBackEnabled(false);
        }
        // On every visibility the password input is focused with the keyboard after a 100 ms
        // delay, posted through a new Handler on the current thread.
        new Handler().postDelayed((Runnable) () -> showKeyboard(binding.passwordInput), 100);
    }
}
